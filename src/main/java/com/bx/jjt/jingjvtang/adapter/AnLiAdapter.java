/*
 * List adapter for case items: it holds SampleInfo rows, recycles row views through a ViewHolder
 * stored in the view tag, loads each row's picture with Picasso, and opens WebViewActivity in
 * share mode from the row's more link. setData swaps the whole list and addData appends a page;
 * both refresh the list view.
 */
package com.bx.jjt.jingjvtang.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.activity.WebViewActivity;
import com.bx.jjt.jingjvtang.urlentry.SampleInfo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名：AnLiAdapter
 * 描述：案例适配器
 */
public class AnLiAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Starts as an empty ArrayList, so getCount is 0 before any data arrives; setData can replace
     * it with a list owned by the caller.
     */
    private List<SampleInfo> data;

    public AnLiAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    public void setData(List<SampleInfo> data) {
        // The given list becomes the backing list, so addData later appends into it; it must allow
        // additions.
        this.data = data;
        notifyDataSetChanged();
    }

    public void addData(List<SampleInfo> data) {
        // New rows go after the current ones; addAll throws on a null argument.
        this.data.addAll(data);
        notifyDataSetChanged();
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
        // The position doubles as the id, so ids follow row order and do not stay with an item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // No recycled row: inflate one and keep its ViewHolder in the tag; otherwise take the
        // holder from the tag, so findViewById runs only once per row view.
        if (convertView == null) {
            // With a null parent the item layout's root layout parameters are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fragment_anli, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final SampleInfo sampleInfo = data.get(position);
        //设置案例图片，优先用缩略图
        final String image = "".equals(sampleInfo.getImgabb()) ? sampleInfo.getImage() : sampleInfo.getImgabb();
        if (!"".equals(image)) {
            // A failed load shows errimage_picasso in place of the case image.
            Picasso.with(context).load(image).error(R.mipmap.errimage_picasso).into(viewHolder.imgAnliItem);
        }
        //设置标题
        viewHolder.tvTitleRlanli.setText(sampleInfo.getTitle());
        //设置备注
        viewHolder.tvContentAnliItem.setText(sampleInfo.getRemark());
        //设置发布时间
        viewHolder.tvDateAnliItem.setText(sampleInfo.getSendTime());
        //查看更多：打开案例页面，带上分享的地址、图片和内容
        viewHolder.tvContentmoreAnliItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each bind sets a new listener, so a recycled row always opens the item it shows
                // now; sampleInfo and image are final so the listener can capture them.
                Intent intent = new Intent(context, WebViewActivity.class);
                // The share url serves both as the page to load and as the address to share.
                intent.putExtra(WebViewActivity.KEY_WEBVIEW_URL, sampleInfo.getShareurl());
                intent.putExtra(WebViewActivity.KEY_TITLE, sampleInfo.getTitle());
                intent.putExtra(WebViewActivity.KEY_TYPE, WebViewActivity.TYPE_SHARE_ANLI);
                intent.putExtra(WebViewActivity.KEY_WEBVIEW_SHAREURL, sampleInfo.getShareurl());
                // The picture chosen above, thumbnail or full image, becomes the share image; it
                // can be empty.
                intent.putExtra(WebViewActivity.KEY_SHRE_IMAGE, image);
                intent.putExtra(WebViewActivity.KEY_CONTENT, sampleInfo.getRemark());
                // The constructor's context starts the activity; the Intent sets no new-task flag,
                // so that context needs to be an Activity.
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds the row's child views, found once when the row is inflated.
     */
    static class ViewHolder {
        ImageView imgAnliItem;
        TextView tvTitleRlanli;
        TextView tvContentAnliItem;
        TextView tvContentmoreAnliItem;
        TextView tvDateAnliItem;

        ViewHolder(View view) {
            imgAnliItem = (ImageView) view.findViewById(R.id.img_anli_item);
            tvTitleRlanli = (TextView) view.findViewById(R.id.tv_title_rlanli);
            tvContentAnliItem = (TextView) view.findViewById(R.id.tv_content_anli_item);
            tvContentmoreAnliItem = (TextView) view.findViewById(R.id.tv_contentmore_anli_item);
            tvDateAnliItem = (TextView) view.findViewById(R.id.tv_date_anli_item);
        }
    }

}
