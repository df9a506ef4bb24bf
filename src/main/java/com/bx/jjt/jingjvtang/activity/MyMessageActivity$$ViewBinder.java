/*
 * Binds MyMessageActivity's list, check-all box, delete and cancel buttons and the edit bar to its
 * fields, and clears them again in unbind. Each view is found by id under source and cast to the
 * field's type. A missing id makes findRequiredView throw with the quoted field name.
 */
package com.bx.jjt.jingjvtang.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;

public class MyMessageActivity$$ViewBinder<T extends com.bx.jjt.jingjvtang.activity.MyMessageActivity> extends com.bx.jjt.jingjvtang.util.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The inherited BaseActivity fields are bound first, before the message screen's own six
    // views.
    super.bind(finder, target, source);

    View view;
    // The view is cast to the declared field type, here a PullToRefreshListView; a layout element
    // of another type fails in castView.
    view = finder.findRequiredView(source, R.id.plv_message, "field 'plvMessage'");
    target.plvMessage = finder.castView(view, R.id.plv_message, "field 'plvMessage'");
    view = finder.findRequiredView(source, R.id.cb_checkAll_message, "field 'cbCheckAllMessage'");
    target.cbCheckAllMessage = finder.castView(view, R.id.cb_checkAll_message, "field 'cbCheckAllMessage'");
    view = finder.findRequiredView(source, R.id.ll_checkAll_message, "field 'llCheckAllMessage'");
    target.llCheckAllMessage = finder.castView(view, R.id.ll_checkAll_message, "field 'llCheckAllMessage'");
    view = finder.findRequiredView(source, R.id.tv_delete_message, "field 'tvDeleteMessage'");
    target.tvDeleteMessage = finder.castView(view, R.id.tv_delete_message, "field 'tvDeleteMessage'");
    view = finder.findRequiredView(source, R.id.tv_cancel_message, "field 'tvCancelMessage'");
    target.tvCancelMessage = finder.castView(view, R.id.tv_cancel_message, "field 'tvCancelMessage'");
    view = finder.findRequiredView(source, R.id.ll_bianji_message, "field 'llBianjiMessage'");
    target.llBianjiMessage = finder.castView(view, R.id.ll_bianji_message, "field 'llBianjiMessage'");
  }

  @Override public void unbind(T target) {
    // Every field set in bind is reset to null here after the base fields, so the two lists must
    // stay in step.
    super.unbind(target);

    target.plvMessage = null;
    target.cbCheckAllMessage = null;
    target.llCheckAllMessage = null;
    target.tvDeleteMessage = null;
    target.tvCancelMessage = null;
    target.llBianjiMessage = null;
  }
}
