/*
 * Binds MyStartActivity's single start image field after the base fields, and clears it again in
 * unbind.
 */
package com.bx.jjt.jingjvtang.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;

public class MyStartActivity$$ViewBinder<T extends com.bx.jjt.jingjvtang.activity.MyStartActivity> extends com.bx.jjt.jingjvtang.util.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.img_start, "field 'imgStart'");
    target.imgStart = finder.castView(view, R.id.img_start, "field 'imgStart'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.imgStart = null;
  }
}
