/*
 * Binds the one edit-text field of ChangeUserInfoActivity on top of the base activity's binder,
 * and clears it again on unbind.
 */
package com.bx.jjt.jingjvtang.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.util.BaseActivity$$ViewBinder;

public class ChangeUserInfoActivity$$ViewBinder<T extends ChangeUserInfoActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // super runs first so the inherited views are bound. findRequiredView fails at bind time if
    // the layout lacks this id.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.etv_name_content_userinfo, "field 'etvNameContentUserinfo'");
    target.etvNameContentUserinfo = finder.castView(view, R.id.etv_name_content_userinfo, "field 'etvNameContentUserinfo'");
  }

  @Override public void unbind(T target) {
    // The base views are released first, then the field is nulled.
    super.unbind(target);

    target.etvNameContentUserinfo = null;
  }
}
