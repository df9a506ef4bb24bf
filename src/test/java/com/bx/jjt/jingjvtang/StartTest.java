package com.bx.jjt.jingjvtang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.bx.jjt.jingjvtang.activity.LoginActivity;
import com.bx.jjt.jingjvtang.activity.MainActivity;
import com.bx.jjt.jingjvtang.activity.MyStartActivity;
import com.bx.jjt.jingjvtang.util.SP;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app from its launcher intent against the service stand-in, runs the splash on and
 * reports the screen reached (the README's run command).
 */
public class StartTest extends ShopTest {

    /** Launches MyStartActivity as the launcher does and follows it to the next screen. */
    private Activity launch() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        final Activity splash = Robolectric.buildActivity(MyStartActivity.class, launcher).setup().get();
        waitFor(() -> splash.isFinishing());
        Intent next = nextStarted(splash);
        @SuppressWarnings("unchecked")
        Activity screen = start((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        System.out.println("Screen reached: " + screen.getClass().getSimpleName());
        return screen;
    }

    @Test
    public void startsAtLoginWithoutSavedCredentials() throws Exception {
        assertEquals(LoginActivity.class, launch().getClass());
    }

    @Test
    public void logsInWithSavedCredentials() throws Exception {
        SP.setUserName(app, "demo");
        SP.setPassWord(app, "123456");
        assertEquals(MainActivity.class, launch().getClass());
        assertFalse(app.getPncode().isEmpty());
    }

    @Test
    public void startsAtLoginWhenTheServiceCannotBeReached() throws Exception {
        SP.setUserName(app, "demo");
        SP.setPassWord(app, "123456");
        reachShop(false);
        assertEquals(LoginActivity.class, launch().getClass());
    }
}
