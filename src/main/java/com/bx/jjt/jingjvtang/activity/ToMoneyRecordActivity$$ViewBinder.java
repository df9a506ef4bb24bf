/*
 * Binds ToMoneyRecordActivity's pull-to-refresh list to the plv_tomoney_record view after the base
 * fields are bound, and clears it again on unbind.
 */
package com.bx.jjt.jingjvtang.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.util.BaseActivity$$ViewBinder;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ToMoneyRecordActivity$$ViewBinder<T extends ToMoneyRecordActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.plv_tomoney_record, "field 'plvTomoneyRecord'");
    // castView yields the PullToRefreshListView type that the activity needs for its paging and
    // refresh listeners.
    target.plvTomoneyRecord = finder.castView(view, R.id.plv_tomoney_record, "field 'plvTomoneyRecord'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.plvTomoneyRecord = null;
  }
}
