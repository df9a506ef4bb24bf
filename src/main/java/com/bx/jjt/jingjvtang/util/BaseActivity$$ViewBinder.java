/*
 * Binds the title bar views of an activity. bind looks up each id in source through the finder and
 * stores the cast view in the matching protected field of the target. unbind sets the same six
 * fields back to null.
 */
package com.bx.jjt.jingjvtang.util;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;

public class BaseActivity$$ViewBinder<T extends com.bx.jjt.jingjvtang.util.BaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the layout lacks the id, so the
    // bound layout must contain all six ids.
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    view = finder.findRequiredView(source, R.id.img_search, "field 'imgSearch'");
    target.imgSearch = finder.castView(view, R.id.img_search, "field 'imgSearch'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
  }

  /**
   * Clearing the fields drops the references to the views, so after unbind the activity must not
   * touch them.
   */
  @Override public void unbind(T target) {
    target.rlTop = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.imgSearch = null;
    target.view = null;
  }
}
