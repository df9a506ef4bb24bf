/*
 * Drives the paged lists inside pull-to-refresh views for cases, customers, wallet and withdrawal
 * records. list finds the inner AbsListView and waits for its first rows, scrollTo shows a row and
 * runs the looper so scroll-triggered loads start, pull fakes a finger dragging down, and settle
 * runs the looper for a fixed time when a reply must not come. Pages hold ten rows, and a shorter
 * page ends the paging. The tests also check row texts, pictures, colours and visibility,
 * reloading by pull, and asking again for a page whose request failed.
 */
package com.bx.jjt.jingjvtang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.bx.jjt.jingjvtang.activity.AnLiActivity;
import com.bx.jjt.jingjvtang.activity.MyVipActivity;
import com.bx.jjt.jingjvtang.activity.ToMoneyActivity;
import com.bx.jjt.jingjvtang.activity.ToMoneyRecordActivity;
import com.bx.jjt.jingjvtang.activity.WalletActivity;
import com.bx.jjt.jingjvtang.activity.WebViewActivity;
import com.bx.jjt.jingjvtang.urlentry.TradeSyncInfoClientEntity;
import com.bx.jjt.jingjvtang.urlentry.TradeSyncInfoServiceEntity;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The paged lists: cases, customers, wallet and withdrawal records, against the service stand-in. */
public class ListsTest extends ShopTest {

    /** The real list or grid inside the pull-to-refresh view with the given id, once it shows rows. */
    static AbsListView list(Activity activity, int id) throws Exception {
        // The inner list is taken as the pull-to-refresh view's child at index 1, so a change in
        // the order of that view's children breaks every test here.
        final AbsListView list = (AbsListView) ((ViewGroup) activity.findViewById(id)).getChildAt(1);
        // Rows only show once the first page's reply is handled.
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /** Shows the given row, as a scroll to it would. */
    static void scrollTo(AbsListView list, int position) {
        // Selecting the row moves it into view, and idle() lets layout and the scroll listener
        // run, which is where the next page is asked for.
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger pulling the pull-to-refresh view down 80 dp from its top. */
    static void pull(View view) {
        // 80 dp in pixels: at a density of 1.0 the finger ends 80 px lower, at 5 + 80 = 85.
        float down = 80 * view.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // All four events share the downTime t, so the view treats them as one gesture; it starts
        // at y = 5, at the very top.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 5, 0));
        // Two moves, halfway and then the whole way, so the view sees a drag rather than a jump.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 5 + down / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, 5 + down, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 50, 5 + down, 0));
    }

    /** Runs the looper a while, for replies that must not come. */
    static void settle() throws Exception {
        // 500 ms from now; polling the clock keeps the looper running for that long.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void casesPageOnScrollStopAfterShortPageAndReloadOnPull() throws Exception {
        login();
        AnLiActivity activity = start(AnLiActivity.class);
        final AbsListView grid = list(activity, R.id.pgv_anli);
        // First page: ten cases.
        waitFor(() -> grid.getCount() == 10);
        scrollTo(grid, 9);
        // The second page brings only three, 13 in all; a page shorter than ten means the end was
        // reached.
        waitFor(() -> grid.getCount() == 13);
        // 20 more cases at the service: any further page asked for would now bring rows
        JSONArray cases = shop.store().getJSONArray("cases");
        for (int i = 0; i < 20; i++) {
            // Each added case is a separate copy of the first, made through its JSON text.
            cases.put(new JSONObject(cases.getJSONObject(0).toString()));
        }
        scrollTo(grid, 12);
        settle();
        // Still 13 after settling: after a short page no further page is asked for, though the
        // service now has more.
        assertEquals(13, grid.getCount());

        // a pull at the top reloads page 1 alone, with the service's new first case
        cases.getJSONObject(0).put("title", "新案例");
        // Back to the top first, since the pull is made from the top of the list.
        scrollTo(grid, 0);
        pull(activity.findViewById(R.id.pgv_anli));
        // A count of 10 rather than 23 shows the reload replaced the rows instead of adding to
        // them.
        waitFor(() -> grid.getCount() == 10 && "新案例".equals(
                text(grid.getChildAt(0), R.id.tv_title_rlanli)));
    }

    @Test
    public void caseShowsPictureTextsAndMoreOpensItsSharePage() throws Exception {
        login();
        AnLiActivity activity = start(AnLiActivity.class);
        View row = list(activity, R.id.pgv_anli).getChildAt(0);
        assertEquals("滨江某小区全屋净水", text(row, R.id.tv_title_rlanli));
        assertEquals("三室两厅，前置+中央+厨下", text(row, R.id.tv_content_anli_item));
        assertEquals("2024-06-13 10:00:00", text(row, R.id.tv_date_anli_item));
        // the stand-in's 120 x 80 picture, not the placeholder or error image (96 x 96)
        ImageView image = (ImageView) row.findViewById(R.id.img_anli_item);
        // Gives the picture ten seconds to arrive before the loop fails.
        long end = System.currentTimeMillis() + 10000;
        // Loops until the drawable is a bitmap 120 pixels wide, which tells the served picture
        // from the 96-pixel placeholder and error images.
        while (!(image.getDrawable() instanceof BitmapDrawable)
                || ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() != 120) {
            assertTrue("no picture", System.currentTimeMillis() < end);
            // Picasso batches its deliveries on a delayed message: let the clock run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // A short real sleep lets the loader's background threads decode the picture between
            // looper runs.
            Thread.sleep(20);
        }

        // The "more" text opens the share page for this case.
        row.findViewById(R.id.tv_contentmore_anli_item).performClick();
        Intent web = nextStarted(activity);
        String base = "http://127.0.0.1:" + shop.port();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(WebViewActivity.TYPE_SHARE_ANLI, web.getIntExtra(WebViewActivity.KEY_TYPE, 0));
        assertEquals(base + "/page/case-13", web.getStringExtra(WebViewActivity.KEY_WEBVIEW_SHAREURL));
        assertEquals(base + "/img/case-13.png", web.getStringExtra(WebViewActivity.KEY_SHRE_IMAGE));
        assertEquals("三室两厅，前置+中央+厨下", web.getStringExtra(WebViewActivity.KEY_CONTENT));
    }

    @Test
    public void customersShowNamePhoneAndAddress() throws Exception {
        login();
        MyVipActivity activity = start(MyVipActivity.class);
        final AbsListView list = list(activity, R.id.plv_vip);
        // One page of ten customers.
        assertEquals(10, list.getCount());
        View row = list.getChildAt(0);
        assertEquals("赵一", text(row, R.id.tv_name_item_vip));
        assertEquals("13900000023", text(row, R.id.tv_phone_item_vip));
        // The address is shown after a label, not bare.
        assertEquals("地址：浙江省杭州市滨江区长河街道江汉路10号", text(row, R.id.tv_address_item_vip));
    }

    @Test
    public void walletShowsBalanceAndCommissionsAndOpensWithdrawAndRecords() throws Exception {
        login();
        // The wallet balance comes from the trade info kept on the application object, so it is
        // synced here before the screen starts.
        TradeSyncInfoClientEntity sync = new TradeSyncInfoClientEntity();
        sync.setUid(app.getUid());
        sync.setPncode(app.getPncode());
        MyBxHttp.getBXhttp().post("https://pay.shop.example/tradeAction/service.do", sync.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                // The parsed results replace the application's trade info.
                app.setTradeInfo(Parser.getSingleton().getParserServiceEntity(TradeSyncInfoServiceEntity.class, t).getResults());
            }
        });
        // The balance is checked right after start, so the trade info must be in place first.
        waitFor(() -> app.getTradeInfo() != null);

        WalletActivity activity = start(WalletActivity.class);
        assertEquals("5000.5", text(activity, R.id.tv_money_wallet));
        AbsListView list = list(activity, R.id.plv_wallet);
        assertEquals(10, list.getCount());
        View row = list.getChildAt(0);
        assertEquals("订单 JJT202406200001 佣金", text(row, R.id.tv_title_item_wallet));
        assertEquals("2024-06-20 12:00:00", text(row, R.id.tv_date_item_wallet));
        // Commission amounts show two decimals followed by the unit.
        assertEquals("58.00 元", text(row, R.id.tv_money_item_wallet));

        activity.findViewById(R.id.tv_tixian_wallet).performClick();
        assertEquals(ToMoneyActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        activity.findViewById(R.id.tv_tixianjilu_wallet).performClick();
        assertEquals(ToMoneyRecordActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void walletAsksAgainForAPageThatFailed() throws Exception {
        login();
        WalletActivity activity = start(WalletActivity.class);
        AbsListView list = list(activity, R.id.plv_wallet);
        // With reachShop(false), the request for page 2 fails and a toast is expected.
        reachShop(false);
        // Cleared so that the wait below sees only the failure's toast.
        ShadowToast.reset();
        scrollTo(list, 9);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        reachShop(true);
        // Scrolling away and back to the last row triggers loading again.
        scrollTo(list, 0);
        scrollTo(list, 9);
        // Fifteen rows: the page that failed was asked for again and five more rows arrived.
        waitFor(() -> list.getCount() == 15);
    }

    @Test
    public void recordsShowDateAmountStatusColourAndReasonOnlyWithNote() throws Exception {
        login();
        ToMoneyRecordActivity activity = start(ToMoneyRecordActivity.class);
        AbsListView list = list(activity, R.id.plv_tomoney_record);
        assertEquals(10, list.getCount());
        View waiting = list.getChildAt(0);   // 待审核, no note
        View refused = list.getChildAt(3);   // 未通过, with a note
        assertEquals("2024-06-16 11:00:00", text(waiting, R.id.tv_date_item_record));
        assertEquals("1500.00 元", text(waiting, R.id.tv_money_item_record));
        // The status text colour depends on the record's status.
        assertEquals(color(R.color.daishenhe), ((TextView) waiting.findViewById(R.id.tv_flag_item_record)).getCurrentTextColor());
        assertEquals(color(R.color.weiwanchengde), ((TextView) refused.findViewById(R.id.tv_flag_item_record)).getCurrentTextColor());
        // The reason row stays hidden for a record without a note.
        assertEquals(View.GONE, waiting.findViewById(R.id.tv_liyou_item_record).getVisibility());
        assertEquals(View.VISIBLE, refused.findViewById(R.id.tv_liyou_item_record).getVisibility());
        assertEquals("账户信息与实名不符", text(refused, R.id.tv_content_item_record));
    }

    private int color(int id) {
        // Resolves the colour resource for comparing with a text view's current colour.
        return app.getResources().getColor(id);
    }
}
