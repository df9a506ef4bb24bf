/*
 * Shows a list of messages that can switch into an edit mode. In normal mode, tapping a row marks
 * the message read, opens MessageMoreActivity with it and redraws. In edit mode the row shows a
 * marker icon, and tapping flips that message's clickFlag instead. Outside code switches mode with
 * setViewVisibility, sets or clears all rows with setDataAll, and reads the flags back through
 * getData. Every change goes through notifyDataSetChanged, and getView rebuilds each recycled row
 * entirely from the MessageInfo at its position.
 */
package com.bx.jjt.jingjvtang.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.activity.MessageMoreActivity;
import com.bx.jjt.jingjvtang.urlentry.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名：MessageAdapter
 * 描述：消息适配器
 */
public class MessageAdapter extends BaseAdapter {
    private final Context context;
    /**
     * After setData runs, this holds the caller's own list, so addData and the click handler write
     * into that same list.
     */
    private List<MessageInfo> data;
    /**
     * Edit-mode switch: when true, each row shows the marker icon and taps toggle selection
     * instead of opening the message.
     */
    private boolean visibility;

    public MessageAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    public void setData(List<MessageInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, which after setData is the caller's own; if that list is
     * unmodifiable, addAll throws.
     */
    public void addData(List<MessageInfo> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Leaves each message's clickFlag as it was, so selections survive leaving and re-entering
     * edit mode unless setDataAll clears them.
     */
    public void setViewVisibility(boolean visibility) {
        this.visibility = visibility;
        notifyDataSetChanged();
    }

    /**
     * Sets the same flag on every message, for example true to select all and false to clear all;
     * an empty list just redraws.
     */
    public void setDataAll(boolean visibility) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setClickFlag(visibility);
        }
        notifyDataSetChanged();
    }

    public List<MessageInfo> getData() {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_message, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final MessageInfo messageInfo = data.get(position);
        //设置标题
        viewHolder.tvTitleItemMessage.setText(messageInfo.getTitle());
        //设置内容
        viewHolder.tvContentItemMessage.setText(messageInfo.getContent());
        //设置时间
        viewHolder.tvTimeItemMessage.setText(messageInfo.getMsgtime());
        //设置颜色
        viewHolder.tvTitleItemMessage.setTextColor(context.getResources().getColor(R.color.black));
        // All three colours are reset to black first because a recycled row may still be grey from
        // a read message; the grey branch below then overrides them.
        viewHolder.tvContentItemMessage.setTextColor(context.getResources().getColor(R.color.black));
        viewHolder.tvTimeItemMessage.setTextColor(context.getResources().getColor(R.color.black));
        //设置是否显示编辑
        if (visibility) {
            viewHolder.imgBianji.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgBianji.setVisibility(View.GONE);
        }
        //设置编辑
        if (messageInfo.getClickFlag()) {
            viewHolder.imgBianji.setImageResource(R.mipmap.bianji2);
        } else {
            viewHolder.imgBianji.setImageResource(R.mipmap.bianji1);
        }
        //设置阅读、未读
        if (messageInfo.getState() == 1) {
            // State 1 is drawn grey; every other state stays black.
            viewHolder.tvTitleItemMessage.setTextColor(context.getResources().getColor(R.color.gray));
            viewHolder.tvContentItemMessage.setTextColor(context.getResources().getColor(R.color.gray));
            viewHolder.tvTimeItemMessage.setTextColor(context.getResources().getColor(R.color.gray));
        }
        // A new listener replaces the one left on a recycled row, capturing this call's position
        // and message.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (visibility) {
                    messageInfo.setClickFlag(!messageInfo.getClickFlag());
                } else {
                    // Marked read before the extra is written, so the detail screen receives
                    // state 1.
                    data.get(position).setState(1);
                    Intent intent = new Intent(context, MessageMoreActivity.class);
                    intent.putExtra("message", data.get(position));
                    context.startActivity(intent);
                }
                // Redraws in both modes so that the toggled icon or the grey read colours appear
                // at once.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_dian_item_message)
        TextView tvDianItemMessage;
        @Bind(R.id.tv_type_item_message)
        TextView tvTypeItemMessage;
        @Bind(R.id.tv_title_item_message)
        TextView tvTitleItemMessage;
        @Bind(R.id.tv_time_item_message)
        TextView tvTimeItemMessage;
        @Bind(R.id.llt)
        RelativeLayout llt;
        @Bind(R.id.tv_content_item_message)
        TextView tvContentItemMessage;
        @Bind(R.id.llt1)
        RelativeLayout llt1;
        @Bind(R.id.img_bianji)
        ImageView imgBianji;
        @Bind(R.id.rl_zong)
        RelativeLayout rlZong;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
