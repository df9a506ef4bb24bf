/*
 * Connects MainActivity's view fields to the views of its layout through ButterKnife and releases
 * them again. bind first lets the BaseActivity binder fill the inherited fields, then looks up
 * each id in source through the Finder and stores the view, cast to the field's declared type, on
 * the target. unbind mirrors this: the base binder clears its fields, then each field set here is
 * reset to null. The two methods must stay in step, so a field added to bind needs a matching line
 * in unbind.
 */
package com.bx.jjt.jingjvtang.activity;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.util.BaseActivity$$ViewBinder;
import com.bx.jjt.jingjvtang.weight.MyGridView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The bound T lets the binder write MainActivity's package-private fields directly, and because T
 * only has to extend MainActivity, a subclass of it can reuse this binder.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * source is the object whose views are searched and target the object whose fields are filled;
   * every lookup below is required, so binding stops at the first id the layout lacks.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the fields declared by BaseActivity are bound before this class's own; a
    // failure there stops binding before any field below is set.
    super.bind(finder, target, source);

    // One scratch reference is reused for every lookup; it holds the raw View between
    // findRequiredView and castView.
    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view is not of
    // the field's type, for example if vp_mine_Banner were not a ViewPager; both use the quoted
    // third argument to name the field in the error.
    view = finder.findRequiredView(source, R.id.vp_mine_Banner, "field 'vpMineBanner'");
    target.vpMineBanner = finder.castView(view, R.id.vp_mine_Banner, "field 'vpMineBanner'");
    view = finder.findRequiredView(source, R.id.rg_Home_Banner, "field 'rgHomeBanner'");
    target.rgHomeBanner = finder.castView(view, R.id.rg_Home_Banner, "field 'rgHomeBanner'");
    view = finder.findRequiredView(source, R.id.fm_main, "field 'fmMain'");
    target.fmMain = finder.castView(view, R.id.fm_main, "field 'fmMain'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    // view1 is declared as a plain View, so no cast is needed and the found view is stored as is.
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.rb1_main, "field 'rb1Main'");
    // rb1Main to rb4Main are declared as Button, so castView only needs each view to be a Button
    // or a subclass of it; a RadioButton in the layout satisfies that.
    target.rb1Main = finder.castView(view, R.id.rb1_main, "field 'rb1Main'");
    view = finder.findRequiredView(source, R.id.rb2_main, "field 'rb2Main'");
    target.rb2Main = finder.castView(view, R.id.rb2_main, "field 'rb2Main'");
    view = finder.findRequiredView(source, R.id.rb3_main, "field 'rb3Main'");
    target.rb3Main = finder.castView(view, R.id.rb3_main, "field 'rb3Main'");
    view = finder.findRequiredView(source, R.id.rb4_main, "field 'rb4Main'");
    target.rb4Main = finder.castView(view, R.id.rb4_main, "field 'rb4Main'");
    view = finder.findRequiredView(source, R.id.rg_main, "field 'rgMain'");
    target.rgMain = finder.castView(view, R.id.rg_main, "field 'rgMain'");
    view = finder.findRequiredView(source, R.id.tv_kehunums_main_left, "field 'tvKehunumsMainLeft'");
    target.tvKehunumsMainLeft = finder.castView(view, R.id.tv_kehunums_main_left, "field 'tvKehunumsMainLeft'");
    view = finder.findRequiredView(source, R.id.tv_kehu_main_left, "field 'tvKehuMainLeft'");
    target.tvKehuMainLeft = finder.castView(view, R.id.tv_kehu_main_left, "field 'tvKehuMainLeft'");
    view = finder.findRequiredView(source, R.id.icon_main_left, "field 'iconMainLeft'");
    target.iconMainLeft = finder.castView(view, R.id.icon_main_left, "field 'iconMainLeft'");
    view = finder.findRequiredView(source, R.id.tv_moneynums_main_left, "field 'tvMoneynumsMainLeft'");
    target.tvMoneynumsMainLeft = finder.castView(view, R.id.tv_moneynums_main_left, "field 'tvMoneynumsMainLeft'");
    view = finder.findRequiredView(source, R.id.tv_money_main_left, "field 'tvMoneyMainLeft'");
    target.tvMoneyMainLeft = finder.castView(view, R.id.tv_money_main_left, "field 'tvMoneyMainLeft'");
    view = finder.findRequiredView(source, R.id.tv_username_main_left, "field 'tvUsernameMainLeft'");
    target.tvUsernameMainLeft = finder.castView(view, R.id.tv_username_main_left, "field 'tvUsernameMainLeft'");
    view = finder.findRequiredView(source, R.id.rl_icon_main_left, "field 'rlIconMainLeft'");
    target.rlIconMainLeft = finder.castView(view, R.id.rl_icon_main_left, "field 'rlIconMainLeft'");
    view = finder.findRequiredView(source, R.id.tv_daifukuan_main_left, "field 'tvDaifukuanMainLeft'");
    target.tvDaifukuanMainLeft = finder.castView(view, R.id.tv_daifukuan_main_left, "field 'tvDaifukuanMainLeft'");
    view = finder.findRequiredView(source, R.id.tv_daifahuo_main_left, "field 'tvDaifahuoMainLeft'");
    target.tvDaifahuoMainLeft = finder.castView(view, R.id.tv_daifahuo_main_left, "field 'tvDaifahuoMainLeft'");
    view = finder.findRequiredView(source, R.id.tv_daishouhou_main_left, "field 'tvDaishouhouMainLeft'");
    target.tvDaishouhouMainLeft = finder.castView(view, R.id.tv_daishouhou_main_left, "field 'tvDaishouhouMainLeft'");
    view = finder.findRequiredView(source, R.id.tv_yiwancheng_main_left, "field 'tvYiwanchengMainLeft'");
    target.tvYiwanchengMainLeft = finder.castView(view, R.id.tv_yiwancheng_main_left, "field 'tvYiwanchengMainLeft'");
    view = finder.findRequiredView(source, R.id.ll_wallet_main_left, "field 'llWalletMainLeft'");
    target.llWalletMainLeft = finder.castView(view, R.id.ll_wallet_main_left, "field 'llWalletMainLeft'");
    view = finder.findRequiredView(source, R.id.ll_message_main_left, "field 'llMessageMainLeft'");
    target.llMessageMainLeft = finder.castView(view, R.id.ll_message_main_left, "field 'llMessageMainLeft'");
    view = finder.findRequiredView(source, R.id.ll_setting_main_left, "field 'llSettingMainLeft'");
    target.llSettingMainLeft = finder.castView(view, R.id.ll_setting_main_left, "field 'llSettingMainLeft'");
    view = finder.findRequiredView(source, R.id.rl_left_main, "field 'rlLeftMain'");
    target.rlLeftMain = finder.castView(view, R.id.rl_left_main, "field 'rlLeftMain'");
    view = finder.findRequiredView(source, R.id.dl_main, "field 'dlMain'");
    // dlMain is the DrawerLayout that onClick opens from the left; a layout element of another
    // type under this id fails here at bind time.
    target.dlMain = finder.castView(view, R.id.dl_main, "field 'dlMain'");
    view = finder.findRequiredView(source, R.id.ll_home_main, "field 'llHomeMain'");
    target.llHomeMain = finder.castView(view, R.id.ll_home_main, "field 'llHomeMain'");
    view = finder.findRequiredView(source, R.id.ll_water_main, "field 'llWaterMain'");
    target.llWaterMain = finder.castView(view, R.id.ll_water_main, "field 'llWaterMain'");
    view = finder.findRequiredView(source, R.id.gv, "field 'gv'");
    // gv is cast to the project's MyGridView, so the layout element with this id must be that
    // class or a subclass of it.
    target.gv = finder.castView(view, R.id.gv, "field 'gv'");
    view = finder.findRequiredView(source, R.id.img_home_main, "field 'imgHomeMain'");
    target.imgHomeMain = finder.castView(view, R.id.img_home_main, "field 'imgHomeMain'");
    view = finder.findRequiredView(source, R.id.img_water_main, "field 'imgWaterMain'");
    target.imgWaterMain = finder.castView(view, R.id.img_water_main, "field 'imgWaterMain'");
    view = finder.findRequiredView(source, R.id.ll_indent_main_left, "field 'llIndentMainLeft'");
    target.llIndentMainLeft = finder.castView(view, R.id.ll_indent_main_left, "field 'llIndentMainLeft'");
    view = finder.findRequiredView(source, R.id.ll_shopping_main_left, "field 'llShoppingMainLeft'");
    target.llShoppingMainLeft = finder.castView(view, R.id.ll_shopping_main_left, "field 'llShoppingMainLeft'");
    view = finder.findRequiredView(source, R.id.ll_service_main_left, "field 'llServiceMainLeft'");
    target.llServiceMainLeft = finder.castView(view, R.id.ll_service_main_left, "field 'llServiceMainLeft'");
    view = finder.findRequiredView(source, R.id.img_dingdan_main_left, "field 'imgDingdanMainLeft'");
    target.imgDingdanMainLeft = finder.castView(view, R.id.img_dingdan_main_left, "field 'imgDingdanMainLeft'");
    view = finder.findRequiredView(source, R.id.img_shop_main_left, "field 'imgShopMainLeft'");
    target.imgShopMainLeft = finder.castView(view, R.id.img_shop_main_left, "field 'imgShopMainLeft'");
  }

  /**
   * Clears every field that bind set, so after this call any access to these fields on the target
   * reads null.
   */
  @Override public void unbind(T target) {
    // Hands the inherited fields to the base binder before clearing this class's own, the same
    // order bind uses.
    super.unbind(target);

    // Each assignment here pairs with one lookup in bind; a field left out would keep its view
    // reachable from the activity after unbinding.
    target.vpMineBanner = null;
    target.rgHomeBanner = null;
    target.fmMain = null;
    target.view1 = null;
    target.rb1Main = null;
    target.rb2Main = null;
    target.rb3Main = null;
    target.rb4Main = null;
    target.rgMain = null;
    target.tvKehunumsMainLeft = null;
    target.tvKehuMainLeft = null;
    target.iconMainLeft = null;
    target.tvMoneynumsMainLeft = null;
    target.tvMoneyMainLeft = null;
    target.tvUsernameMainLeft = null;
    target.rlIconMainLeft = null;
    target.tvDaifukuanMainLeft = null;
    target.tvDaifahuoMainLeft = null;
    target.tvDaishouhouMainLeft = null;
    target.tvYiwanchengMainLeft = null;
    target.llWalletMainLeft = null;
    target.llMessageMainLeft = null;
    target.llSettingMainLeft = null;
    target.rlLeftMain = null;
    target.dlMain = null;
    target.llHomeMain = null;
    target.llWaterMain = null;
    target.gv = null;
    target.imgHomeMain = null;
    target.imgWaterMain = null;
    target.llIndentMainLeft = null;
    target.llShoppingMainLeft = null;
    target.llServiceMainLeft = null;
    target.imgDingdanMainLeft = null;
    target.imgShopMainLeft = null;
  }
}
