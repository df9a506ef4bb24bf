/*
 * Runs HomeFragment and MineFragment inside a bare Robolectric Activity after logging in, then
 * checks what the service's replies put on screen. show must run first in each test because it
 * creates host, which every lookup and assertOpens reads. Views are filled only after replies come
 * back and are handled on the main looper, so the tests wait on a condition before asserting. The
 * removal test instead removes the fragment while its banner request is still out.
 */
package com.bx.jjt.jingjvtang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.bx.jjt.jingjvtang.activity.MyMessageActivity;
import com.bx.jjt.jingjvtang.activity.MyVipActivity;
import com.bx.jjt.jingjvtang.activity.SettingActivity;
import com.bx.jjt.jingjvtang.activity.UserInfoActivity;
import com.bx.jjt.jingjvtang.activity.WalletActivity;
import com.bx.jjt.jingjvtang.fragment.HomeFragment;
import com.bx.jjt.jingjvtang.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** HomeFragment and MineFragment added to a running screen, against the service stand-in. */
public class FragmentTest extends ShopTest {

    /**
     * Null until show runs; every test reads it after show.
     */
    private Activity host;

    /** Logs in and adds the fragment to a plain running activity. */
    private void show(Fragment fragment) throws Exception {
        login();
        // setup() takes the activity through create, start and resume, so the fragment can be
        // added and inflated.
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // The commit is asynchronous, so the fragment's views exist only once the main looper has
        // run it.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }


    private void assertOpens(int id, Class<? extends Activity> screen) {
        host.findViewById(id).performClick();
        // Robolectric's getNextStartedActivity takes the oldest unread start, so any earlier start
        // must already be read or this compares against it.
        assertEquals(screen.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeFragmentShowsTheBannerPages() throws Exception {
        show(HomeFragment.newInstance());
        // Both checks are needed: the pager appears with the layout, but its adapter is set only
        // when the banner reply is handled.
        waitFor(() -> host.findViewById(R.id.vp_Home_Banner) != null
                && ((ViewPager) host.findViewById(R.id.vp_Home_Banner)).getAdapter() != null);
        // One page and one dot per banner item, three of each here.
        assertEquals(3, ((ViewPager) host.findViewById(R.id.vp_Home_Banner)).getAdapter().getCount());
        assertEquals(3, ((RadioGroup) host.findViewById(R.id.rg_Home_Banner)).getChildCount());
    }

    @Test
    public void homeFragmentLeftBeforeTheBannerArrives() throws Exception {
        HomeFragment home = HomeFragment.newInstance();
        show(home);
        // Forces the add to happen now, so the removal below acts on an attached fragment whose
        // banner request is already sent.
        host.getFragmentManager().executePendingTransactions();
        host.getFragmentManager().beginTransaction().remove(home).commit();
        host.getFragmentManager().executePendingTransactions();
        // the banner reply is then handled with the views unbound
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // With the fragment removed, its pager is no longer in the activity's views.
        assertNull(host.findViewById(R.id.vp_Home_Banner));
    }

    @Test
    public void mineFragmentShowsTheSyncedUserAndOpensItsEntries() throws Exception {
        show(MineFragment.newInstance());
        // Waits for the completed-orders count, which only the sync reply fills; the other
        // counters are then checked from the same reply.
        waitFor(() -> host.findViewById(R.id.tv_yiwancheng_fragment_mine) != null
                && "18".equals(text(host, R.id.tv_yiwancheng_fragment_mine)));
        assertEquals("王小明", text(host, R.id.tv_username_fragment_mine));
        // The stored icon path is an absolute URL on the local service's port.
        assertEquals("http://127.0.0.1:" + shop.port() + "/img/avatar-demo.png", app.getIconPath());
        assertEquals("23", text(host, R.id.tv_kehunums_fragment_mine));
        assertEquals("3280.75", text(host, R.id.tv_moneynums_fragment_mine));
        assertEquals("2", text(host, R.id.tv_daifukuan_fragment_mine));
        assertEquals("3", text(host, R.id.tv_daifahuo_fragment_mine));
        assertEquals("1", text(host, R.id.tv_daishouhou_fragment_mine));

        host.findViewById(R.id.icon_fragment_mine).performClick();
        // The profile screen is started for a result, so it is read here rather than through
        // assertOpens.
        ShadowActivity.IntentForResult profile = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(UserInfoActivity.class.getName(), profile.intent.getComponent().getClassName());
        assertOpens(R.id.tv_kehunums_fragment_mine, MyVipActivity.class);
        assertOpens(R.id.ll_wallet_fragment_mine, WalletActivity.class);
        assertOpens(R.id.ll_message_fragment_mine, MyMessageActivity.class);
        assertOpens(R.id.ll_setting_fragment_mine, SettingActivity.class);
    }
}
