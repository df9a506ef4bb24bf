/*
 * List adapter for commission records in the wallet: it holds BrokerageInfo rows, recycles row
 * views through a ViewHolder in the view tag, and shows title, time and amount. setData replaces
 * the list and addData appends a page, each refreshing the list view.
 */
package com.bx.jjt.jingjvtang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.urlentry.BrokerageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名：WalletAdapter
 * 描述：钱包佣金记录适配器
 */
public class WalletAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Empty until setData, so no rows show before the first page arrives.
     */
    private List<BrokerageInfo> list;

    public WalletAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void setData(List<BrokerageInfo> list) {
        // Adopts the list itself; addData then appends into it, so it must accept additions.
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List<BrokerageInfo> list) {
        // Appends another page to the current list; the new rows show at the end.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count follows the held list, including rows added by addData.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflate only when no row can be reused; otherwise the tag already holds the ViewHolder.
        if (convertView == null) {
            // A null parent means the item layout's root layout parameters are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wallet, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The amount below is shown as the value's string form plus a space and 元, with no number
        // formatting.
        BrokerageInfo brokerageInfo = list.get(position);
        //设置佣金标题
        viewHolder.tvTitleItemWallet.setText(brokerageInfo.getTitle());
        //设置时间
        viewHolder.tvDateItemWallet.setText(brokerageInfo.getAddtime());
        //设置佣金金额
        viewHolder.tvMoneyItemWallet.setText(brokerageInfo.getMoney() + " 元");
        return convertView;
    }

    /**
     * Caches the three text views of a row, found once at inflation.
     */
    static class ViewHolder {
        TextView tvTitleItemWallet;
        TextView tvDateItemWallet;
        TextView tvMoneyItemWallet;

        ViewHolder(View view) {
            tvTitleItemWallet = (TextView) view.findViewById(R.id.tv_title_item_wallet);
            tvDateItemWallet = (TextView) view.findViewById(R.id.tv_date_item_wallet);
            tvMoneyItemWallet = (TextView) view.findViewById(R.id.tv_money_item_wallet);
        }
    }
}
