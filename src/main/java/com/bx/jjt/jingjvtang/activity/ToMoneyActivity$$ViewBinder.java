/*
 * Connects the ToMoneyActivity fields to the views of its layout, and releases them later. bind
 * first lets the BaseActivity binder fill the inherited fields. It then looks up each of the 17
 * views by resource id and stores it on the target. unbind undoes this in the same order, base
 * class first. Every lookup is required, so bind must run after the activity's content view is
 * set; the first id that is absent stops it.
 */
package com.bx.jjt.jingjvtang.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.util.BaseActivity$$ViewBinder;

public class ToMoneyActivity$$ViewBinder<T extends ToMoneyActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * source is the object whose view tree is searched; ToMoneyActivity passes itself when it calls
   * ButterKnife.bind(this), and finder decides how the lookup is carried out.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so the inherited fields are bound before the fields declared by
    // ToMoneyActivity itself.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description if no view has this id, so a layout
    // missing any of these ids breaks the whole bind rather than leaving a null field behind.
    view = finder.findRequiredView(source, R.id.tv_usertype_tomoney, "field 'tvUsertypeTomoney'");
    // castView converts the found view to the field's declared type, here TextView; a view of
    // another type fails with the same description instead of being stored.
    target.tvUsertypeTomoney = finder.castView(view, R.id.tv_usertype_tomoney, "field 'tvUsertypeTomoney'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.rl_usertype_tomoney, "field 'rlUsertypeTomoney'");
    target.rlUsertypeTomoney = finder.castView(view, R.id.rl_usertype_tomoney, "field 'rlUsertypeTomoney'");
    view = finder.findRequiredView(source, R.id.tv_user_tomoney, "field 'tvUserTomoney'");
    target.tvUserTomoney = finder.castView(view, R.id.tv_user_tomoney, "field 'tvUserTomoney'");
    view = finder.findRequiredView(source, R.id.rl_user_tomoney, "field 'rlUserTomoney'");
    target.rlUserTomoney = finder.castView(view, R.id.rl_user_tomoney, "field 'rlUserTomoney'");
    view = finder.findRequiredView(source, R.id.tv_tomoney_tomoney, "field 'tvTomoneyTomoney'");
    target.tvTomoneyTomoney = finder.castView(view, R.id.tv_tomoney_tomoney, "field 'tvTomoneyTomoney'");
    // This EditText and the ones at etv_money, etv_bank and etv_username each get a text watcher
    // in the activity's initWidget, which uses these fields directly.
    view = finder.findRequiredView(source, R.id.etv_user_tomoney, "field 'etvUserTomoney'");
    target.etvUserTomoney = finder.castView(view, R.id.etv_user_tomoney, "field 'etvUserTomoney'");
    view = finder.findRequiredView(source, R.id.etv_money_tomoney, "field 'etvMoneyTomoney'");
    target.etvMoneyTomoney = finder.castView(view, R.id.etv_money_tomoney, "field 'etvMoneyTomoney'");
    view = finder.findRequiredView(source, R.id.tv_money_tomoney, "field 'tvMoneyTomoney'");
    target.tvMoneyTomoney = finder.castView(view, R.id.tv_money_tomoney, "field 'tvMoneyTomoney'");
    view = finder.findRequiredView(source, R.id.tv_btn_tomoney, "field 'tvBtnTomoney'");
    target.tvBtnTomoney = finder.castView(view, R.id.tv_btn_tomoney, "field 'tvBtnTomoney'");
    view = finder.findRequiredView(source, R.id.tv_bank_tomoney, "field 'tvBankTomoney'");
    target.tvBankTomoney = finder.castView(view, R.id.tv_bank_tomoney, "field 'tvBankTomoney'");
    view = finder.findRequiredView(source, R.id.etv_bank_tomoney, "field 'etvBankTomoney'");
    target.etvBankTomoney = finder.castView(view, R.id.etv_bank_tomoney, "field 'etvBankTomoney'");
    view = finder.findRequiredView(source, R.id.rl_bank_tomoney, "field 'rlBankTomoney'");
    target.rlBankTomoney = finder.castView(view, R.id.rl_bank_tomoney, "field 'rlBankTomoney'");
    view = finder.findRequiredView(source, R.id.tv_username_tomoney, "field 'tvUsernameTomoney'");
    target.tvUsernameTomoney = finder.castView(view, R.id.tv_username_tomoney, "field 'tvUsernameTomoney'");
    view = finder.findRequiredView(source, R.id.etv_username_tomoney, "field 'etvUsernameTomoney'");
    target.etvUsernameTomoney = finder.castView(view, R.id.etv_username_tomoney, "field 'etvUsernameTomoney'");
    view = finder.findRequiredView(source, R.id.rl_username_tomoney, "field 'rlUsernameTomoney'");
    target.rlUsernameTomoney = finder.castView(view, R.id.rl_username_tomoney, "field 'rlUsernameTomoney'");
    // The last binding is the container that the activity shows or hides depending on the chosen
    // withdrawal type.
    view = finder.findRequiredView(source, R.id.ll_bank_tomoney, "field 'llBankTomoney'");
    target.llBankTomoney = finder.castView(view, R.id.ll_bank_tomoney, "field 'llBankTomoney'");
  }

  /**
   * Clears exactly the fields that bind set, after the base class clears its own, so the target no
   * longer holds these views once unbound.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvUsertypeTomoney = null;
    target.img = null;
    target.rlUsertypeTomoney = null;
    target.tvUserTomoney = null;
    target.rlUserTomoney = null;
    target.tvTomoneyTomoney = null;
    target.etvUserTomoney = null;
    target.etvMoneyTomoney = null;
    target.tvMoneyTomoney = null;
    target.tvBtnTomoney = null;
    target.tvBankTomoney = null;
    target.etvBankTomoney = null;
    target.rlBankTomoney = null;
    target.tvUsernameTomoney = null;
    target.etvUsernameTomoney = null;
    target.rlUsernameTomoney = null;
    target.llBankTomoney = null;
  }
}
