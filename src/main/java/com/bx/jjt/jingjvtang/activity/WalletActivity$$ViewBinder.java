/*
 * Wires WalletActivity's ten view fields to the views of its inflated layout, and clears them
 * again. bind lets the base binder fill the inherited fields first. It then looks up each field's
 * view by resource id with findRequiredView and casts it to the field's declared type with
 * castView. A layout missing any of these ids therefore fails during binding, with a message
 * naming the field. unbind nulls the same ten fields after the base binder has released its own,
 * so the activity keeps no references to its views.
 */
package com.bx.jjt.jingjvtang.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.util.BaseActivity$$ViewBinder;

public class WalletActivity$$ViewBinder<T extends com.bx.jjt.jingjvtang.activity.WalletActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Every pair repeats the same two steps: findRequiredView fails rather than returning null,
    // and castView converts the view to whatever type the target field declares.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.civ_oval, "field 'civOval'");
    target.civOval = finder.castView(view, R.id.civ_oval, "field 'civOval'");
    view = finder.findRequiredView(source, R.id.tv_money_wallet, "field 'tvMoneyWallet'");
    target.tvMoneyWallet = finder.castView(view, R.id.tv_money_wallet, "field 'tvMoneyWallet'");
    view = finder.findRequiredView(source, R.id.tv_yongjinmore_wallet, "field 'tvYongjinmoreWallet'");
    target.tvYongjinmoreWallet = finder.castView(view, R.id.tv_yongjinmore_wallet, "field 'tvYongjinmoreWallet'");
    view = finder.findRequiredView(source, R.id.plv_wallet, "field 'plvWallet'");
    target.plvWallet = finder.castView(view, R.id.plv_wallet, "field 'plvWallet'");
    view = finder.findRequiredView(source, R.id.tv_tixian_wallet, "field 'tvTixianWallet'");
    target.tvTixianWallet = finder.castView(view, R.id.tv_tixian_wallet, "field 'tvTixianWallet'");
    view = finder.findRequiredView(source, R.id.tv_tixianjilu_wallet, "field 'tvTixianjiluWallet'");
    target.tvTixianjiluWallet = finder.castView(view, R.id.tv_tixianjilu_wallet, "field 'tvTixianjiluWallet'");
    view = finder.findRequiredView(source, R.id.cimg_spot, "field 'cimgSpot'");
    target.cimgSpot = finder.castView(view, R.id.cimg_spot, "field 'cimgSpot'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // These are the same ten fields that bind fills, so a field added there must also be cleared
    // here.
    target.imgBack = null;
    target.tvTitle = null;
    target.rlTop = null;
    target.civOval = null;
    target.tvMoneyWallet = null;
    target.tvYongjinmoreWallet = null;
    target.plvWallet = null;
    target.tvTixianWallet = null;
    target.tvTixianjiluWallet = null;
    target.cimgSpot = null;
  }
}
