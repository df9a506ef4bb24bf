/*
 * Drives LoginActivity and BackPassActivity by typing into their fields and tapping, then checks
 * what was stored and which screen started next. logIn returns the login button so a test can read
 * its state right after the tap, while a request may still be out. The tests cover a successful
 * login, a wrong password, an empty field, password recovery through the code countdown and a
 * reset, a code request that fails, and a session taken over elsewhere that sends every open
 * screen back to login.
 */
package com.bx.jjt.jingjvtang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.GridView;

import com.bx.jjt.jingjvtang.activity.BackPassActivity;
import com.bx.jjt.jingjvtang.activity.LoginActivity;
import com.bx.jjt.jingjvtang.activity.MainActivity;
import com.bx.jjt.jingjvtang.activity.MyVipActivity;
import com.bx.jjt.jingjvtang.util.SP;

import java.util.Timer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Login, password recovery and the server's forced logout, driven through the screens. */
public class LoginTest extends ShopTest {

    /**
     * Used both for typing and for looking up the code the service issued to that number.
     */
    private static final String PHONE = "13800000000";


    /** Types the credentials into the login screen and taps the login button. */
    private static Button logIn(LoginActivity login, String user, String pass) {
        type(login, R.id.etv_user_login, user);
        type(login, R.id.etv_pass_login, pass);
        Button button = login.findViewById(R.id.btn_login);
        // Clicking only sends the request; the reply is handled later on the main looper.
        button.performClick();
        return button;
    }

    private static String started(Activity a) {
        Intent next = nextStarted(a);
        // Null when the activity started nothing.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void logsInWithTheDemoAccount() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        logIn(login, "demo", "123456");
        // Login finishes the screen only after a successful reply.
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), started(login));
        assertEquals("demo", SP.getUserName(app));
        assertEquals("123456", SP.getPassWord(app));
        // After login, the app holds the same pncode token as the service.
        assertEquals(shop.store().getJSONObject("seller").getString("pncode"), app.getPncode());
    }

    @Test
    public void wrongPasswordShowsTheServiceMessage() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        Button button = logIn(login, "demo", "654321");
        // The button is disabled while the request is out and enabled again once the error toast
        // is shown.
        assertFalse(button.isEnabled());
        waitFor(() -> ShadowToast.showedToast("用户名或密码错误"));
        assertTrue(button.isEnabled());
        assertFalse(login.isFinishing());
        // On a failed login no password is stored.
        assertEquals("", SP.getPassWord(app));
    }

    @Test
    public void emptyFieldSendsNothing() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        // a sent request keeps the button disabled until its reply is handled on the main looper
        assertTrue(logIn(login, "demo", "").isEnabled());
        // The sleep and idle give any request time to come back before checking that no error
        // toast appeared.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowToast.showedToast("用户名或密码错误"));
    }

    @Test
    public void recoversTheForgottenPassword() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.tv_backPass_login).performClick();
        // Starts recovery from the intent that the link on the login screen produced.
        BackPassActivity back = start(BackPassActivity.class, nextStarted(login));
        Button code = back.findViewById(R.id.btn_code_backPass);
        code.performClick();
        // an empty phone sends nothing, so the button must stay usable for the next tap
        assertTrue(code.isClickable());
        type(back, R.id.etv_phone_backPass, PHONE);
        code.performClick();
        // Disabled while the countdown runs.
        assertFalse(code.isClickable());
        waitFor(() -> "60".equals(code.getText().toString()));
        // Seeing 60 and then 59 shows the countdown ticking down.
        waitFor(() -> "59".equals(code.getText().toString()));
        // the countdown's timer outlives the test: stop it so it does not tick into later tests
        ((Timer) ReflectionHelpers.getField(back, "timer")).cancel();

        // The code that the service issued for PHONE.
        type(back, R.id.etv_code_backPass, shop.authCode(PHONE));
        type(back, R.id.etv_newPass_backPass, "654321");
        // The confirmation differs from the new password by one digit.
        type(back, R.id.etv_newPassAgin_backPass, "654322");
        back.findViewById(R.id.btn_ok_backPass).performClick();
        // A mismatch only shows the hint and does not send.
        waitFor(() -> ShadowToast.showedToast(back.getString(R.string.activity_backPass_noPassHint)));

        // had the mismatched passwords been sent, the code would be spent and this would fail
        type(back, R.id.etv_newPassAgin_backPass, "654321");
        back.findViewById(R.id.btn_ok_backPass).performClick();
        // Peeks rather than reads, so the intent is still there for the start just below.
        waitFor(() -> shadowOf(back).peekNextStartedActivity() != null);
        login = start(LoginActivity.class, nextStarted(back));
        // Logging in with the new password shows the reset reached the service.
        logIn(login, "demo", "654321");
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), started(login));
    }

    @Test
    public void codeButtonIsUsableAgainAfterAFailedRequest() throws Exception {
        BackPassActivity back = start(BackPassActivity.class);
        // The service is cut off before the code request is sent.
        reachShop(false);
        type(back, R.id.etv_phone_backPass, PHONE);
        Button code = back.findViewById(R.id.btn_code_backPass);
        code.performClick();
        waitForToast();
        // After the failure, the button can be tapped again.
        assertTrue(code.isClickable());
    }

    @Test
    public void serverLogoutOpensLoginAndClosesTheScreens() throws Exception {
        login();
        MainActivity main = start(MainActivity.class);
        // every request the home screen sends at start is answered first
        ViewPager banner = main.findViewById(R.id.vp_mine_Banner);
        GridView products = main.findViewById(R.id.gv);
        // All four start-up replies must be in, so that none of them can be the one that reports
        // the session as lost.
        waitFor(() -> app.getTradeInfo() != null && app.getMenuUlr() != null && banner.getAdapter() != null
                && products.getAdapter().getCount() > 0);
        // the seller logs in elsewhere: the app's token is no longer the service's
        synchronized (shop.store()) {
            // Changing the service's pncode makes the app's token stale.
            shop.store().getJSONObject("seller").put("pncode", "elsewhere");
        }
        // The customers screen sends a request with the old token.
        main.findViewById(R.id.tv_kehu_main_left).performClick();
        MyVipActivity vip = start(MyVipActivity.class, nextStarted(main));
        waitFor(() -> ShadowToast.showedToast("登录已失效,请重新登录"));
        assertEquals(LoginActivity.class.getName(), started(vip));
        assertTrue(main.isFinishing());
        // Both the main screen and the customers screen close when login is started.
        assertTrue(vip.isFinishing());
    }
}
