/*
 * Fills a withdrawal-record row holder with its six text views from an inflated row, and nulls
 * them on unbind. Each lookup is required, so a row layout missing any of the ids fails when the
 * holder is created in getView, not when the view is first used.
 */
package com.bx.jjt.jingjvtang.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;

public class ToMoneyRecordAdapter$ViewHolder$$ViewBinder<T extends ToMoneyRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * castView checks each found view against the field's TextView type, so a layout that puts
   * another kind of view under one of these ids also fails here.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tv_date_item_record, "field 'tvDateItemRecord'");
    target.tvDateItemRecord = finder.castView(view, R.id.tv_date_item_record, "field 'tvDateItemRecord'");
    view = finder.findRequiredView(source, R.id.tv_tixian_item_record, "field 'tvTixianItemRecord'");
    target.tvTixianItemRecord = finder.castView(view, R.id.tv_tixian_item_record, "field 'tvTixianItemRecord'");
    view = finder.findRequiredView(source, R.id.tv_money_item_record, "field 'tvMoneyItemRecord'");
    target.tvMoneyItemRecord = finder.castView(view, R.id.tv_money_item_record, "field 'tvMoneyItemRecord'");
    view = finder.findRequiredView(source, R.id.tv_flag_item_record, "field 'tvFlagItemRecord'");
    target.tvFlagItemRecord = finder.castView(view, R.id.tv_flag_item_record, "field 'tvFlagItemRecord'");
    view = finder.findRequiredView(source, R.id.tv_liyou_item_record, "field 'tvLiyouItemRecord'");
    target.tvLiyouItemRecord = finder.castView(view, R.id.tv_liyou_item_record, "field 'tvLiyouItemRecord'");
    view = finder.findRequiredView(source, R.id.tv_content_item_record, "field 'tvContentItemRecord'");
    target.tvContentItemRecord = finder.castView(view, R.id.tv_content_item_record, "field 'tvContentItemRecord'");
  }

  /**
   * Clears all six fields set in bind.
   */
  @Override public void unbind(T target) {
    target.tvDateItemRecord = null;
    target.tvTixianItemRecord = null;
    target.tvMoneyItemRecord = null;
    target.tvFlagItemRecord = null;
    target.tvLiyouItemRecord = null;
    target.tvContentItemRecord = null;
  }
}
