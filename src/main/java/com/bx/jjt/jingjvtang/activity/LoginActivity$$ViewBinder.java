/*
 * Binds the nine login-screen views of LoginActivity by id after the base binder has bound the
 * shared views. On unbind it clears them so the activity holds no view references once released.
 */
package com.bx.jjt.jingjvtang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.util.BaseActivity$$ViewBinder;

public class LoginActivity$$ViewBinder<T extends LoginActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each view is looked up with findRequiredView, which fails at bind time if the layout lacks
    // that id. castView then casts it to the declared field type, so a field declared with the
    // wrong widget type fails here and not later.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ll_topbar, "field 'llTopbar'");
    target.llTopbar = finder.castView(view, R.id.ll_topbar, "field 'llTopbar'");
    view = finder.findRequiredView(source, R.id.img_user_login, "field 'imgUserLogin'");
    target.imgUserLogin = finder.castView(view, R.id.img_user_login, "field 'imgUserLogin'");
    view = finder.findRequiredView(source, R.id.etv_user_login, "field 'etvUserLogin'");
    target.etvUserLogin = finder.castView(view, R.id.etv_user_login, "field 'etvUserLogin'");
    view = finder.findRequiredView(source, R.id.img_pass_login, "field 'imgPassLogin'");
    target.imgPassLogin = finder.castView(view, R.id.img_pass_login, "field 'imgPassLogin'");
    view = finder.findRequiredView(source, R.id.etv_pass_login, "field 'etvPassLogin'");
    target.etvPassLogin = finder.castView(view, R.id.etv_pass_login, "field 'etvPassLogin'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view = finder.findRequiredView(source, R.id.tv_message2_login, "field 'tvMessage2Login'");
    target.tvMessage2Login = finder.castView(view, R.id.tv_message2_login, "field 'tvMessage2Login'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.tv_backPass_login, "field 'tvBackPassLogin'");
    target.tvBackPassLogin = finder.castView(view, R.id.tv_backPass_login, "field 'tvBackPassLogin'");
  }

  @Override public void unbind(T target) {
    // super.unbind runs first to release the base views. Every field set in bind is then nulled,
    // so the two lists must be kept in step when a view is added or removed.
    super.unbind(target);

    target.llTopbar = null;
    target.imgUserLogin = null;
    target.etvUserLogin = null;
    target.imgPassLogin = null;
    target.etvPassLogin = null;
    target.btnLogin = null;
    target.tvMessage2Login = null;
    target.ll = null;
    target.tvBackPassLogin = null;
  }
}
