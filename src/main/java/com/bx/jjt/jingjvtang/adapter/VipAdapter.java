/*
 * List adapter for the customer list: it holds CustomerInfo rows, recycles row views through a
 * ViewHolder in the view tag, and shows name, phone and a joined address. setData swaps the list
 * and addData appends a page, each refreshing the list view.
 */
package com.bx.jjt.jingjvtang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.urlentry.CustomerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名：VipAdapter
 * 描述：我的客户适配器
 */
public class VipAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Empty until setData, so the list shows no rows at first.
     */
    private List<CustomerInfo> data;

    public VipAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    public void setData(List<CustomerInfo> data) {
        // The given list becomes the backing list, so addData later appends into it; it must allow
        // additions.
        this.data = data;
        notifyDataSetChanged();
    }

    public void addData(List<CustomerInfo> data) {
        // Appends after the current rows; a null argument throws from addAll.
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
        // The position doubles as the id, so ids follow row order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflate only when no row can be reused; otherwise the tag already holds the ViewHolder.
        if (convertView == null) {
            // A null parent means the item layout's root layout parameters are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vip, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CustomerInfo customerInfo = data.get(position);
        //设置客户姓名
        viewHolder.tvNameItemVip.setText(customerInfo.getName());
        //设置手机号
        viewHolder.tvPhoneItemVip.setText(customerInfo.getPhone());
        //设置地址：省市区、街道和详细地址连在一起
        String address = customerInfo.getProvince() + customerInfo.getCity() + customerInfo.getArea()
                + customerInfo.getStreet() + customerInfo.getAddress();
        // The five parts are joined with no separator, so parts A, B, C, D and E give ABCDE and a
        // null part shows as the word null; the result fills the format argument of
        // item_vip_content.
        viewHolder.tvAddressItemVip.setText(context.getResources().getString(R.string.item_vip_content, address));
        return convertView;
    }

    /**
     * Caches the three text views of a row, found once at inflation.
     */
    static class ViewHolder {
        TextView tvNameItemVip;
        TextView tvPhoneItemVip;
        TextView tvAddressItemVip;

        ViewHolder(View view) {
            tvNameItemVip = (TextView) view.findViewById(R.id.tv_name_item_vip);
            tvPhoneItemVip = (TextView) view.findViewById(R.id.tv_phone_item_vip);
            tvAddressItemVip = (TextView) view.findViewById(R.id.tv_address_item_vip);
        }
    }

}
