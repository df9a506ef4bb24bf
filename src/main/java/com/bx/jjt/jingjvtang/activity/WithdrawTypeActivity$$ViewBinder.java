/*
 * Fills the three row fields of a withdrawal-type screen from its layout and clears them again,
 * running the base binder first in both directions so inherited views are handled before these.
 * Each lookup is required, so a layout without any of the three ids fails at bind time instead of
 * leaving a null field.
 */
package com.bx.jjt.jingjvtang.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.util.BaseActivity$$ViewBinder;

public class WithdrawTypeActivity$$ViewBinder<T extends WithdrawTypeActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rl_zhifubao_withdrawtype, "field 'rlZhifubaoWithdrawtype'");
    target.rlZhifubaoWithdrawtype = finder.castView(view, R.id.rl_zhifubao_withdrawtype, "field 'rlZhifubaoWithdrawtype'");
    view = finder.findRequiredView(source, R.id.rl_weixin_withdrawtype, "field 'rlWeixinWithdrawtype'");
    target.rlWeixinWithdrawtype = finder.castView(view, R.id.rl_weixin_withdrawtype, "field 'rlWeixinWithdrawtype'");
    view = finder.findRequiredView(source, R.id.rl_yinlian_withdrawtype, "field 'rlYinlianWithdrawtype'");
    target.rlYinlianWithdrawtype = finder.castView(view, R.id.rl_yinlian_withdrawtype, "field 'rlYinlianWithdrawtype'");
  }

  /**
   * Nulling the fields drops the screen's references to these views, so the three rows must be
   * bound again before any further use.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.rlZhifubaoWithdrawtype = null;
    target.rlWeixinWithdrawtype = null;
    target.rlYinlianWithdrawtype = null;
  }
}
