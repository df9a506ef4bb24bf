package com.bx.jjt.jingjvtang;

import static com.bx.jjt.jingjvtang.ListsTest.list;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.jjt.jingjvtang.activity.MessageMoreActivity;
import com.bx.jjt.jingjvtang.activity.MyMessageActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The message list: reading a message, and deleting in edit mode, against the service stand-in. */
public class MessagesTest extends ShopTest {

    private MyMessageActivity activity;
    private AbsListView list;

    private void open() throws Exception {
        login();
        activity = start(MyMessageActivity.class);
        list = list(activity, R.id.plv_message);
    }

    private View row(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(position);
    }

    private int titleColour(int position) {
        return ((TextView) row(position).findViewById(R.id.tv_title_item_message)).getCurrentTextColor();
    }

    /** The selection icon of a row: 0 hidden, else its picture. */
    private int icon(int position) {
        ImageView icon = (ImageView) row(position).findViewById(R.id.img_bianji);
        return icon.getVisibility() != View.VISIBLE ? 0 : shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void readMessagesGreyAndTapOpensItMarkingItRead() throws Exception {
        open();
        int grey = app.getResources().getColor(R.color.gray);
        assertEquals(app.getResources().getColor(R.color.black), titleColour(0));   // mid 14, unread
        assertEquals(grey, titleColour(2));                                          // mid 12, read

        row(0).performClick();
        Intent more = nextStarted(activity);
        assertEquals(grey, titleColour(0));
        ShadowToast.reset();
        MessageMoreActivity screen = start(MessageMoreActivity.class, more);
        assertEquals("订单已发货", text(screen, R.id.tv_title_messagemore));
        assertEquals("您的客户赵一的订单 JJT202406150001 已发货。",
                text(screen, R.id.tv_content_messagemore));
        assertEquals("2024-06-20 09:12:00", text(screen, R.id.tv_time_messagemore));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("查看成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shop.store().getJSONArray("messages").getJSONObject(0).getInt("state"));
    }

    @Test
    public void editModeSelectsAllCancelsAndDeletesChosenHereAndAtService() throws Exception {
        open();
        click(R.id.tv_ok);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bianji_message).getVisibility());
        assertEquals(R.mipmap.bianji1, icon(0));
        click(R.id.cb_checkAll_message);
        assertEquals(R.mipmap.bianji2, icon(0));
        assertEquals(R.mipmap.bianji2, icon(3));

        click(R.id.tv_cancel_message);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bianji_message).getVisibility());
        assertEquals(0, icon(0));
        assertEquals("编辑", text(activity, R.id.tv_ok));

        click(R.id.tv_ok);
        row(0).performClick();
        row(2).performClick();
        assertEquals(R.mipmap.bianji2, icon(2));
        click(R.id.tv_delete_message);
        assertEquals("删除成功", waitForToast());
        assertEquals(8, list.getCount());
        assertEquals("佣金到账", ListsTest.text(row(0), R.id.tv_title_item_message));   // mid 13
        JSONArray left = shop.store().getJSONArray("messages");
        assertEquals(12, left.length());
        assertEquals(13, left.getJSONObject(0).getInt("mid"));
        assertEquals(11, left.getJSONObject(1).getInt("mid"));
    }
}
