/*
 * Drives MainActivity after a login and checks its banner, menu pictures, product grid, bottom
 * buttons, left drawer, hotline dialog, back key and session expiry. open logs in, starts the
 * screen and waits until the banner, menu, sync and product replies are all handled. Taps go
 * through tap, and assertWebPage and assertStarted check the intent that the screen started next.
 * slide exists because Robolectric draws no frames, so the drawer would not move without it. The
 * last test skips open on purpose, so no login took place.
 */
package com.bx.jjt.jingjvtang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bx.jjt.jingjvtang.activity.AnLiActivity;
import com.bx.jjt.jingjvtang.activity.LoginActivity;
import com.bx.jjt.jingjvtang.activity.MainActivity;
import com.bx.jjt.jingjvtang.activity.MyMessageActivity;
import com.bx.jjt.jingjvtang.activity.MyVipActivity;
import com.bx.jjt.jingjvtang.activity.SettingActivity;
import com.bx.jjt.jingjvtang.activity.UserInfoActivity;
import com.bx.jjt.jingjvtang.activity.WalletActivity;
import com.bx.jjt.jingjvtang.activity.WebViewActivity;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen (MainActivity) against the service stand-in, after logging in. */
public class MainScreenTest extends ShopTest {

    /**
     * Set by open, or directly in the expired-session test.
     */
    private MainActivity main;

    /** Logs in, opens the main screen and waits for its banner, menu, sync and product replies. */
    private void open() throws Exception {
        login();
        main = start(MainActivity.class);
        final ViewPager banner = (ViewPager) main.findViewById(R.id.vp_mine_Banner);
        final GridView grid = (GridView) main.findViewById(R.id.gv);
        // The menu URL and trade info are kept on the application object; the banner and grid are
        // filled on the screen itself.
        waitFor(() -> banner.getAdapter() != null && app.getMenuUlr() != null && app.getTradeInfo() != null
                && grid.getAdapter().getCount() > 0);
    }

    /** Runs the screen for a second, drawing its frames (Robolectric draws none), so the drawer slides open. */
    private void slide() {
        // A 1 x 1 bitmap is enough, since only the draw pass matters, not the pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Twenty 50 ms steps: one second of clock time in all.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Each draw advances the drawer's slide by the time just idled.
            main.getWindow().getDecorView().draw(canvas);
        }
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
    }


    private String page(String name) {
        // Pages are served by the local service on its own port.
        return "http://127.0.0.1:" + shop.port() + "/page/" + name;
    }

    /** Asserts that the screen started last is a WebViewActivity for the page, with the title and type given. */
    private void assertWebPage(String name, String title, int type) {
        Intent next = nextStarted(main);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The extras are read by their string keys, "url", "title" and "type".
        assertEquals(page(name), next.getStringExtra("url"));
        assertEquals(title, next.getStringExtra("title"));
        // A missing type also reads as 0, so type 0 passes whether or not the extra was set.
        assertEquals(type, next.getIntExtra("type", 0));
    }

    private void assertStarted(Class<? extends Activity> screen) {
        assertEquals(screen.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void bannerPagesWithDotsAndATapOpensTheLink() throws Exception {
        open();
        ViewPager banner = (ViewPager) main.findViewById(R.id.vp_mine_Banner);
        RadioGroup dots = (RadioGroup) main.findViewById(R.id.rg_Home_Banner);
        assertEquals(3, banner.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        // The first dot is checked before any paging.
        assertEquals(dots.getChildAt(0).getId(), dots.getCheckedRadioButtonId());

        // A tap on the first page opens its link in a web page.
        banner.getChildAt(0).performClick();
        assertWebPage("banner-1", "夏季净水节", 0);

        banner.setCurrentItem(2);
        // Moving the pager to page 2 checks the third dot.
        assertEquals(dots.getChildAt(2).getId(), dots.getCheckedRadioButtonId());
    }

    @Test
    public void menuPicturesOpenTheirPages() throws Exception {
        open();
        tap(R.id.ll_home_main);
        assertWebPage("water", main.getString(R.string.activity_main_btn1), 0);
        tap(R.id.ll_water_main);
        assertWebPage("water-intro", main.getString(R.string.activity_main_btn2), 0);
    }

    @Test
    public void productGridTapOpensTheProductAndRemembersIt() throws Exception {
        open();
        GridView grid = (GridView) main.findViewById(R.id.gv);
        // All twelve products from the reply.
        assertEquals(12, grid.getAdapter().getCount());
        // A null convertView makes the adapter inflate a new cell.
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals("厨下净水器 K2", text(cell, R.id.tv_commodity));

        // Item position 1 is the second product.
        grid.performItemClick(cell, 1, 1);
        assertWebPage("product-2", null, 3);
        // The tapped product is also kept on the application object.
        assertEquals("厨下净水器 K2", app.getProductInfo().getProductname());
    }

    @Test
    public void productWithoutIdOrPictureIsListedWithoutTheCellsLastPicture() throws Exception {
        // Blanking product 2's id and picture before open makes the products reply carry them
        // empty.
        synchronized (shop.store()) {
            JSONObject product = shop.store().getJSONArray("products").getJSONObject(2);
            product.put("productid", "");
            product.put("img", "");
        }
        open();
        GridView grid = (GridView) main.findViewById(R.id.gv);
        assertEquals(12, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(0, null, grid);
        // the cell is used again for the product without a picture before the first one's arrives
        grid.getAdapter().getView(2, cell, grid);
        assertEquals("前置过滤器 F3", text(cell, R.id.tv_commodity));
        ImageView image = (ImageView) cell.findViewById(R.id.img_commodity);
        // A product without a picture shows the error image at once.
        assertEquals(R.mipmap.errimage_picasso, shadowOf(image.getDrawable()).getCreatedFromResId());
        // The sleep and the second of clock time give the picture requested for position 0 time to
        // land; the cell must still show the error image.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(R.mipmap.errimage_picasso, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void bottomButtonsOpenCompanyProductCustomAndCases() throws Exception {
        open();
        tap(R.id.rb1_main);
        assertWebPage("company", main.getString(R.string.fragment_home_ll_company), 0);
        tap(R.id.rb2_main);
        // The product pages open with no title and type 3.
        assertWebPage("products", null, 3);
        tap(R.id.rb3_main);
        assertWebPage("tailor", null, 3);
        tap(R.id.rb4_main);
        assertStarted(AnLiActivity.class);
    }

    @Test
    public void drawerShowsTheUserCountersAndRedDots() throws Exception {
        open();
        // This image opens the left drawer.
        tap(R.id.img_back);
        slide();
        // Opened only after slide has run the animation.
        assertTrue(((DrawerLayout) main.findViewById(R.id.dl_main)).isDrawerOpen(Gravity.LEFT));
        assertEquals("王小明", text(main, R.id.tv_username_main_left));
        assertEquals("23", text(main, R.id.tv_kehunums_main_left));
        assertEquals("3280.75", text(main, R.id.tv_moneynums_main_left));
        assertEquals("2", text(main, R.id.tv_daifukuan_main_left));
        assertEquals("3", text(main, R.id.tv_daifahuo_main_left));
        assertEquals("1", text(main, R.id.tv_daishouhou_main_left));
        assertEquals("18", text(main, R.id.tv_yiwancheng_main_left));
        // The order and shop red dots are shown.
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_dingdan_main_left).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_shop_main_left).getVisibility());
    }

    @Test
    public void drawerEntriesAndMessageIconOpenTheirScreens() throws Exception {
        open();
        tap(R.id.rl_icon_main_left);
        ShadowActivity.IntentForResult profile = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(UserInfoActivity.class.getName(), profile.intent.getComponent().getClassName());
        // The profile screen is started for a result with request code 1.
        assertEquals(1, profile.requestCode);
        tap(R.id.tv_kehunums_main_left);
        assertStarted(MyVipActivity.class);
        tap(R.id.ll_indent_main_left);
        assertWebPage("orders", main.getString(R.string.fragment_mine_txt_dingdan), 3);
        tap(R.id.ll_shopping_main_left);
        assertWebPage("cart", main.getString(R.string.fragment_mine_txt_gouwuche), 3);
        tap(R.id.ll_wallet_main_left);
        assertStarted(WalletActivity.class);
        tap(R.id.ll_setting_main_left);
        assertStarted(SettingActivity.class);
        tap(R.id.img_search);
        assertStarted(MyMessageActivity.class);
    }

    @Test
    public void hotlineDialogShowsTheMenuPhoneAndDialsIt() throws Exception {
        open();
        tap(R.id.ll_service_main_left);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView phone = (TextView) dialog.findViewById(R.id.text_phone);
        // The hotline number comes from the menu reply.
        assertEquals("400-800-1234", phone.getText().toString());

        phone.performClick();
        Intent dial = nextStarted(main);
        // Tapping the number opens the dialler with it filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void backOnceHintsAndTwiceWithinTwoSecondsCloses() throws Exception {
        open();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A first back press only shows the hint toast.
        assertEquals(main.getString(R.string.activity_main_exitBy2Click), waitForToast());
        assertFalse(main.isFinishing());

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The second press follows at once, well within two seconds, so the screen closes.
        assertTrue(main.isFinishing());
    }

    @Test
    public void anExpiredSessionLeadsToLoginAndClosesTheScreen() throws Exception {
        // Without a login the screen has no session.
        main = start(MainActivity.class);
        waitFor(() -> main.isFinishing());
        // The expired-session toast is shown and login is started.
        assertEquals("登录已失效,请重新登录", ShadowToast.getTextOfLatestToast());
        assertStarted(LoginActivity.class);
    }
}
