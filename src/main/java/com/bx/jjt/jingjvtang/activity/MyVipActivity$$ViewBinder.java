/*
 * Looks up the required plv_vip view in the source, casts it to a pull-to-refresh list and stores
 * it on the target, after the parent binder has bound its own fields; unbind clears that reference
 * after the parent's unbind.
 */
package com.bx.jjt.jingjvtang.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.util.BaseActivity$$ViewBinder;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MyVipActivity$$ViewBinder<T extends MyVipActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.plv_vip, "field 'plvVip'");
    target.plvVip = (PullToRefreshListView) finder.castView(view, R.id.plv_vip, "field 'plvVip'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.plvVip = null;
  }
}
