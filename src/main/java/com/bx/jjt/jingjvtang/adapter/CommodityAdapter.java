/*
 * Feeds a list of products in which each row shows the product picture, loaded by Picasso, above
 * its name. Rows are recycled through a ViewHolder kept in the row's tag, so each getView call
 * must reset every view it touches. The picture height is recomputed from the screen width on
 * every call, and the context is cast to Activity for that, so the adapter must be built with an
 * Activity.
 */
package com.bx.jjt.jingjvtang.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.utils.BxUtil;
import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.urlentry.ProductInfo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名：CommodityAdapter
 * 描述：商品适配器
 */
public class CommodityAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Starts empty so that getCount returns 0 before setData is ever called.
     */
    private List<ProductInfo> data = new ArrayList<>();

    public CommodityAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws; passing null would make getCount
     * throw.
     */
    public void setData(List<ProductInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<ProductInfo> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commodity, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //设置商品图片大小
        Activity activity = (Activity) context;
        // Height is (screen width − 20dp) / 2; for example, 1080 px wide at density 3 gives (1080
        // − 60) / 2 = 510 px.
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        // The cast requires the image's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.imgCommodity.getLayoutParams();
        layoutParams.height = (width - BxUtil.dip2px(context, 20.0F)) / 2;
        viewHolder.imgCommodity.setLayoutParams(layoutParams);
        // Only an exact empty string takes the fallback branch below; any other value, null
        // included, is passed to Picasso.
        ProductInfo productInfo = data.get(position);
        //设置商品图片
        if (!"".equals(productInfo.getProimg())) {
            Picasso.with(context).load(productInfo.getProimg()).error(R.mipmap.errimage_picasso).into(viewHolder.imgCommodity);
        } else {
            // A recycled row drops the load and the picture of the product it showed before.
            Picasso.with(context).cancelRequest(viewHolder.imgCommodity);
            viewHolder.imgCommodity.setImageResource(R.mipmap.errimage_picasso);
        }
        //设置商品标题
        viewHolder.tvCommodity.setText(productInfo.getProductname());
        return convertView;
    }

    /**
     * Created once per inflated row and stored as its tag, so recycled rows skip the view lookups.
     */
    static class ViewHolder {
        @Bind(R.id.img_commodity)
        ImageView imgCommodity;
        @Bind(R.id.tv_commodity)
        TextView tvCommodity;
        @Bind(R.id.rl)
        LinearLayout rl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
