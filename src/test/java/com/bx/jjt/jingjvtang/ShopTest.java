package com.bx.jjt.jingjvtang;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.bx.jjt.jingjvtang.urlentry.TradeLoginClientEntity;
import com.bx.jjt.jingjvtang.urlentry.TradeLoginServiceEntity;
import com.bx.jjt.jingjvtang.util.JJTApplication;
import com.bx.stub.ShopServer;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the screen tests: a fresh service stand-in on a free port for each test, the app pointed
 * at it through bx.server, and helpers to wait for replies on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {

    protected ShopServer shop;
    protected JJTApplication app;

    @Before
    public void startShop() throws Exception {
        shop = ShopServer.start(0);
        reachShop(true);
        app = (JJTApplication) RuntimeEnvironment.getApplication();
    }

    /** Points the app at the stand-in, or at a closed port where every request fails. */
    protected void reachShop(boolean reachable) {
        System.setProperty("bx.server", "http://127.0.0.1:" + (reachable ? shop.port() : 1));
    }

    /** Lets the requests still under way end inside this test, then stops the stand-in. */
    @After
    public void stopShop() throws Exception {
        Field executor = MyBxHttp.class.getDeclaredField("executor");
        executor.setAccessible(true);
        final ThreadPoolExecutor requests = (ThreadPoolExecutor) executor.get(MyBxHttp.getBXhttp());
        waitFor(() -> requests.getActiveCount() == 0 && requests.getQueue().isEmpty());
        System.clearProperty("bx.server");
        shop.stop();
    }

    /** Runs the main looper until the condition holds (replies arrive from other threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Waits for the next toast and gives its text. */
    protected static String waitForToast() throws Exception {
        ShadowToast.reset();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in as the demo seller through the app's own login request and stores the session. */
    protected void login() throws Exception {
        TradeLoginClientEntity tlce = new TradeLoginClientEntity();
        tlce.setUsername("demo");
        tlce.setPassword("123456");
        final TradeLoginServiceEntity[] reply = new TradeLoginServiceEntity[1];
        MyBxHttp.getBXhttp().post("http://pay.shop.example/tradeAction/service.do", tlce.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                reply[0] = Parser.getSingleton().getParserServiceEntity(TradeLoginServiceEntity.class, t);
            }
        });
        waitFor(() -> reply[0] != null);
        app.setUid(reply[0].getResults().getUid());
        app.setPncode(reply[0].getResults().getPncode());
        app.setPassWord("123456");
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        return controller.setup().get();
    }

    /** Types into a field of the screen. */
    protected static void type(Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    /** The text a view of the screen shows. */
    protected static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    /** The text a view inside a row or cell shows. */
    protected static String text(View row, int view) {
        return ((TextView) row.findViewById(view)).getText().toString();
    }

    /** The screen the activity started last, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
