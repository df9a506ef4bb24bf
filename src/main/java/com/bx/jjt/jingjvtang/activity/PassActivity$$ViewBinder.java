/*
 * Binds the three password inputs of PassActivity: after the parent binder runs, each required
 * view is found by id in the source, cast to EditText and stored in the matching target field, in
 * the order old password, new password, confirmation. unbind calls the parent first, then nulls
 * all three references so the activity keeps no view after it.
 */
package com.bx.jjt.jingjvtang.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.util.BaseActivity$$ViewBinder;

public class PassActivity$$ViewBinder<T extends PassActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.etv_oldpass, "field 'etvOldpass'");
    target.etvOldpass = (EditText) finder.castView(view, R.id.etv_oldpass, "field 'etvOldpass'");
    view = finder.findRequiredView(source, R.id.etv_newpass, "field 'etvNewpass'");
    target.etvNewpass = (EditText) finder.castView(view, R.id.etv_newpass, "field 'etvNewpass'");
    view = finder.findRequiredView(source, R.id.etv_after_newpass, "field 'etvAfterNewpass'");
    target.etvAfterNewpass = (EditText) finder.castView(view, R.id.etv_after_newpass, "field 'etvAfterNewpass'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.etvOldpass = null;
    target.etvNewpass = null;
    target.etvAfterNewpass = null;
  }
}
