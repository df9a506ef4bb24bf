/*
 * Lists withdrawal records. Each row shows the request time, the amount with a yuan suffix, an
 * optional note, and a status text whose colour is chosen by matching the record's state against a
 * string-array resource. setData replaces the list with the caller's own and addData appends to
 * it, and both redraw. Rows are recycled through a ViewHolder kept in the tag, so getView sets the
 * note views' visibility both ways on every call.
 */
package com.bx.jjt.jingjvtang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.urlentry.CashInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名：ToMoneyRecordAdapter
 * 描述：提现记录
 */
public class ToMoneyRecordAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Starts empty so the list shows nothing before setData; after setData it is the caller's
     * list, which addData then grows.
     */
    private List<CashInfo> list;

    public ToMoneyRecordAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void setData(List<CashInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List<CashInfo> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tomoney_record, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CashInfo cashInfo = list.get(position);
        //设置申请时间
        viewHolder.tvDateItemRecord.setText(cashInfo.getAddtime());
        //设置提现金额
        viewHolder.tvMoneyItemRecord.setText(cashInfo.getMoney() + " 元");
        // Only an exact empty note hides the reason views; a null note takes the visible branch
        // and sets null text.
        if ("".equals(cashInfo.getNote())) {
            //未填写原因时，原因、内容隐藏
            viewHolder.tvLiyouItemRecord.setVisibility(View.GONE);
            viewHolder.tvContentItemRecord.setVisibility(View.GONE);
        } else {
            viewHolder.tvLiyouItemRecord.setVisibility(View.VISIBLE);
            viewHolder.tvContentItemRecord.setVisibility(View.VISIBLE);
            viewHolder.tvContentItemRecord.setText(cashInfo.getNote());
        }
        //按状态设置颜色
        String[] stateArray = context.getResources().getStringArray(R.array.array_record);
        // Runs parallel to the array_record entries: the entry matched at index i picks
        // colorArray[i], so a state equal to the third entry picks the colour at index 2. A
        // resource array longer than six entries would throw for a match past index 5.
        int[] colorArray = {
                R.color.daishenhe,
                R.color.weiwanchengde,
                R.color.daishenhe,
                R.color.weiwanchengde,
                R.color.weiwanchengde,
                R.color.daishenhe};
        // The first match wins. With no match, a null state included, the colour stays as it was,
        // which on a recycled row is the previous record's colour.
        for (int i = 0; i < stateArray.length; i++) {
            if (stateArray[i].equals(cashInfo.getState())) {
                viewHolder.tvFlagItemRecord.setTextColor(context.getResources().getColor(colorArray[i]));
                break;
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_date_item_record)
        TextView tvDateItemRecord;
        @Bind(R.id.tv_tixian_item_record)
        TextView tvTixianItemRecord;
        @Bind(R.id.tv_money_item_record)
        TextView tvMoneyItemRecord;
        @Bind(R.id.tv_flag_item_record)
        TextView tvFlagItemRecord;
        @Bind(R.id.tv_liyou_item_record)
        TextView tvLiyouItemRecord;
        @Bind(R.id.tv_content_item_record)
        TextView tvContentItemRecord;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
