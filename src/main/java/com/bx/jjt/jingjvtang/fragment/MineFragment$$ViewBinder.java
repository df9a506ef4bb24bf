/*
 * Wires each annotated view field of the mine fragment to its view in a given root: bind looks up
 * fourteen ids in turn and stores each cast view on the target. unbind sets the same fourteen
 * fields back to null. The two methods must cover the same fields, so any field that bind fills is
 * cleared again once the view goes away.
 */
package com.bx.jjt.jingjvtang.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;

public class MineFragment$$ViewBinder<T extends com.bx.jjt.jingjvtang.fragment.MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder and source decide where views are looked up; for a fragment the source is the
   * inflated root view. One local view variable is reused for every lookup, and each pair of lines
   * first finds the view, then casts it to the field's declared type. A layout that lacks an id,
   * or holds a view of another type, stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field in the error raised when the id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.icon_fragment_mine, "field 'iconFragmentMine'");
    target.iconFragmentMine = finder.castView(view, R.id.icon_fragment_mine, "field 'iconFragmentMine'");
    view = finder.findRequiredView(source, R.id.tv_daifukuan_fragment_mine, "field 'tvDaifukuanFragmentMine'");
    target.tvDaifukuanFragmentMine = finder.castView(view, R.id.tv_daifukuan_fragment_mine, "field 'tvDaifukuanFragmentMine'");
    view = finder.findRequiredView(source, R.id.tv_daifahuo_fragment_mine, "field 'tvDaifahuoFragmentMine'");
    target.tvDaifahuoFragmentMine = finder.castView(view, R.id.tv_daifahuo_fragment_mine, "field 'tvDaifahuoFragmentMine'");
    view = finder.findRequiredView(source, R.id.tv_daishouhou_fragment_mine, "field 'tvDaishouhouFragmentMine'");
    target.tvDaishouhouFragmentMine = finder.castView(view, R.id.tv_daishouhou_fragment_mine, "field 'tvDaishouhouFragmentMine'");
    view = finder.findRequiredView(source, R.id.tv_yiwancheng_fragment_mine, "field 'tvYiwanchengFragmentMine'");
    target.tvYiwanchengFragmentMine = finder.castView(view, R.id.tv_yiwancheng_fragment_mine, "field 'tvYiwanchengFragmentMine'");
    view = finder.findRequiredView(source, R.id.tv_username_fragment_mine, "field 'tvUsernameFragmentMine'");
    target.tvUsernameFragmentMine = finder.castView(view, R.id.tv_username_fragment_mine, "field 'tvUsernameFragmentMine'");
    view = finder.findRequiredView(source, R.id.ll_setting_fragment_mine, "field 'llSettingFragmentMine'");
    target.llSettingFragmentMine = finder.castView(view, R.id.ll_setting_fragment_mine, "field 'llSettingFragmentMine'");
    view = finder.findRequiredView(source, R.id.tv_kehunums_fragment_mine, "field 'tvKehunumsFragmentMine'");
    target.tvKehunumsFragmentMine = finder.castView(view, R.id.tv_kehunums_fragment_mine, "field 'tvKehunumsFragmentMine'");
    view = finder.findRequiredView(source, R.id.tv_moneynums_fragment_mine, "field 'tvMoneynumsFragmentMine'");
    target.tvMoneynumsFragmentMine = finder.castView(view, R.id.tv_moneynums_fragment_mine, "field 'tvMoneynumsFragmentMine'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.ll_wallet_fragment_mine, "field 'llWalletFragmentMine'");
    target.llWalletFragmentMine = finder.castView(view, R.id.ll_wallet_fragment_mine, "field 'llWalletFragmentMine'");
    view = finder.findRequiredView(source, R.id.tv_kehu_fragment_mine, "field 'tvKehuFragmentMine'");
    target.tvKehuFragmentMine = finder.castView(view, R.id.tv_kehu_fragment_mine, "field 'tvKehuFragmentMine'");
    view = finder.findRequiredView(source, R.id.tv_money_fragment_mine, "field 'tvMoneyFragmentMine'");
    target.tvMoneyFragmentMine = finder.castView(view, R.id.tv_money_fragment_mine, "field 'tvMoneyFragmentMine'");
    view = finder.findRequiredView(source, R.id.ll_message_fragment_mine, "field 'llMessageFragmentMine'");
    target.llMessageFragmentMine = finder.castView(view, R.id.ll_message_fragment_mine, "field 'llMessageFragmentMine'");
  }

  /**
   * Nulls every field set in bind, in the same order, so the fragment keeps no reference to views
   * of a destroyed layout. After this call those fields stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.iconFragmentMine = null;
    target.tvDaifukuanFragmentMine = null;
    target.tvDaifahuoFragmentMine = null;
    target.tvDaishouhouFragmentMine = null;
    target.tvYiwanchengFragmentMine = null;
    target.tvUsernameFragmentMine = null;
    target.llSettingFragmentMine = null;
    target.tvKehunumsFragmentMine = null;
    target.tvMoneynumsFragmentMine = null;
    target.rl = null;
    target.llWalletFragmentMine = null;
    target.tvKehuFragmentMine = null;
    target.tvMoneyFragmentMine = null;
    target.llMessageFragmentMine = null;
  }
}
