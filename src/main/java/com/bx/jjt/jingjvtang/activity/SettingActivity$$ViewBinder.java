/*
 * Fills the view fields of a SettingActivity target once the parent binder has bound its own. For
 * each of seventeen ids it finds the required view in the source, casts it to the declared widget
 * type and stores it. Most entries come in groups of a text, an image and a RelativeLayout: for
 * address, customer service, agreement, feedback and password. The invoice layout and the logout
 * text are bound on their own. unbind runs the parent's unbind and then sets all seventeen fields
 * back to null.
 */
package com.bx.jjt.jingjvtang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.util.BaseActivity$$ViewBinder;

public class SettingActivity$$ViewBinder<T extends SettingActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Address group: the text that shows the current address, its image, and the layout that
    // receives taps.
    view = finder.findRequiredView(source, R.id.tv_address_setting, "field 'tvAddressSetting'");
    target.tvAddressSetting = (TextView) finder.castView(view, R.id.tv_address_setting, "field 'tvAddressSetting'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.rl_adress_setting, "field 'rlAdressSetting'");
    target.rlAdressSetting = (RelativeLayout) finder.castView(view, R.id.rl_adress_setting, "field 'rlAdressSetting'");
    // The invoice layout is bound alone, with no text or image field.
    view = finder.findRequiredView(source, R.id.rl_fapiao_setting, "field 'rlFapiaoSetting'");
    target.rlFapiaoSetting = (RelativeLayout) finder.castView(view, R.id.rl_fapiao_setting, "field 'rlFapiaoSetting'");
    // Customer-service group; its text shows the contact value set in SettingActivity.initData,
    // and its layout opens the contact dialog.
    view = finder.findRequiredView(source, R.id.tv_service_setting, "field 'tvServiceSetting'");
    target.tvServiceSetting = (TextView) finder.castView(view, R.id.tv_service_setting, "field 'tvServiceSetting'");
    view = finder.findRequiredView(source, R.id.img1, "field 'img1'");
    target.img1 = (ImageView) finder.castView(view, R.id.img1, "field 'img1'");
    view = finder.findRequiredView(source, R.id.rl_kefu_setting, "field 'rlKefuSetting'");
    target.rlKefuSetting = (RelativeLayout) finder.castView(view, R.id.rl_kefu_setting, "field 'rlKefuSetting'");
    // Agreement group; its layout opens the agreement page.
    view = finder.findRequiredView(source, R.id.tv_xieyi_setting, "field 'tvXieyiSetting'");
    target.tvXieyiSetting = (TextView) finder.castView(view, R.id.tv_xieyi_setting, "field 'tvXieyiSetting'");
    view = finder.findRequiredView(source, R.id.img2, "field 'img2'");
    target.img2 = (ImageView) finder.castView(view, R.id.img2, "field 'img2'");
    view = finder.findRequiredView(source, R.id.rl_xieyi_setting, "field 'rlXieyiSetting'");
    target.rlXieyiSetting = (RelativeLayout) finder.castView(view, R.id.rl_xieyi_setting, "field 'rlXieyiSetting'");
    // Feedback group.
    view = finder.findRequiredView(source, R.id.tv_idea_setting, "field 'tvIdeaSetting'");
    target.tvIdeaSetting = (TextView) finder.castView(view, R.id.tv_idea_setting, "field 'tvIdeaSetting'");
    view = finder.findRequiredView(source, R.id.img3, "field 'img3'");
    target.img3 = (ImageView) finder.castView(view, R.id.img3, "field 'img3'");
    view = finder.findRequiredView(source, R.id.rl_idea_setting, "field 'rlIdeaSetting'");
    target.rlIdeaSetting = (RelativeLayout) finder.castView(view, R.id.rl_idea_setting, "field 'rlIdeaSetting'");
    // Logout is a plain text view, bound without an image or layout, and is itself the tap target.
    view = finder.findRequiredView(source, R.id.tv_logout_setting, "field 'tvLogoutSetting'");
    target.tvLogoutSetting = (TextView) finder.castView(view, R.id.tv_logout_setting, "field 'tvLogoutSetting'");
    // Password group, bound last even though its image is img0.
    view = finder.findRequiredView(source, R.id.tv_pass_setting, "field 'tvPassSetting'");
    target.tvPassSetting = (TextView) finder.castView(view, R.id.tv_pass_setting, "field 'tvPassSetting'");
    view = finder.findRequiredView(source, R.id.img0, "field 'img0'");
    target.img0 = (ImageView) finder.castView(view, R.id.img0, "field 'img0'");
    view = finder.findRequiredView(source, R.id.rl_pass_setting, "field 'rlPassSetting'");
    target.rlPassSetting = (RelativeLayout) finder.castView(view, R.id.rl_pass_setting, "field 'rlPassSetting'");
  }

  /**
   * Fields are cleared in the same order they were bound, after the parent's unbind has run.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvAddressSetting = null;
    target.img = null;
    target.rlAdressSetting = null;
    target.rlFapiaoSetting = null;
    target.tvServiceSetting = null;
    target.img1 = null;
    target.rlKefuSetting = null;
    target.tvXieyiSetting = null;
    target.img2 = null;
    target.rlXieyiSetting = null;
    target.tvIdeaSetting = null;
    target.img3 = null;
    target.rlIdeaSetting = null;
    target.tvLogoutSetting = null;
    target.tvPassSetting = null;
    target.img0 = null;
    target.rlPassSetting = null;
  }
}
