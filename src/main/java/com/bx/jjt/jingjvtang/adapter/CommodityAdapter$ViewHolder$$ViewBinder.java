/*
 * Fills a commodity row holder with its image, title and container views from an inflated row, and
 * nulls them on unbind. A row layout missing any of the three ids fails binding at once.
 */
package com.bx.jjt.jingjvtang.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;

public class CommodityAdapter$ViewHolder$$ViewBinder<T extends CommodityAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.img_commodity, "field 'imgCommodity'");
    target.imgCommodity = finder.castView(view, R.id.img_commodity, "field 'imgCommodity'");
    view = finder.findRequiredView(source, R.id.tv_commodity, "field 'tvCommodity'");
    target.tvCommodity = finder.castView(view, R.id.tv_commodity, "field 'tvCommodity'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
  }

  /**
   * There is no superclass binder, so only these three fields are cleared.
   */
  @Override public void unbind(T target) {
    target.imgCommodity = null;
    target.tvCommodity = null;
    target.rl = null;
  }
}
