/*
 * Fills a message row holder with its nine views (one image, five text views and three containers)
 * from an inflated row, and nulls them again on unbind. Every lookup is required, so a row layout
 * missing any of these ids fails when the holder is built rather than later in getView.
 */
package com.bx.jjt.jingjvtang.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;

public class MessageAdapter$ViewHolder$$ViewBinder<T extends MessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The order of the lookups does not matter, because each field is set from its own id. The
   * description string only names the field in the error raised when that id is missing.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.img_bianji, "field 'imgBianji'");
    target.imgBianji = finder.castView(view, R.id.img_bianji, "field 'imgBianji'");
    view = finder.findRequiredView(source, R.id.tv_dian_item_message, "field 'tvDianItemMessage'");
    target.tvDianItemMessage = finder.castView(view, R.id.tv_dian_item_message, "field 'tvDianItemMessage'");
    view = finder.findRequiredView(source, R.id.tv_type_item_message, "field 'tvTypeItemMessage'");
    target.tvTypeItemMessage = finder.castView(view, R.id.tv_type_item_message, "field 'tvTypeItemMessage'");
    view = finder.findRequiredView(source, R.id.tv_title_item_message, "field 'tvTitleItemMessage'");
    target.tvTitleItemMessage = finder.castView(view, R.id.tv_title_item_message, "field 'tvTitleItemMessage'");
    view = finder.findRequiredView(source, R.id.tv_time_item_message, "field 'tvTimeItemMessage'");
    target.tvTimeItemMessage = finder.castView(view, R.id.tv_time_item_message, "field 'tvTimeItemMessage'");
    view = finder.findRequiredView(source, R.id.llt, "field 'llt'");
    target.llt = finder.castView(view, R.id.llt, "field 'llt'");
    view = finder.findRequiredView(source, R.id.tv_content_item_message, "field 'tvContentItemMessage'");
    target.tvContentItemMessage = finder.castView(view, R.id.tv_content_item_message, "field 'tvContentItemMessage'");
    view = finder.findRequiredView(source, R.id.llt1, "field 'llt1'");
    target.llt1 = finder.castView(view, R.id.llt1, "field 'llt1'");
    view = finder.findRequiredView(source, R.id.rl_zong, "field 'rlZong'");
    target.rlZong = finder.castView(view, R.id.rl_zong, "field 'rlZong'");
  }

  /**
   * Clears every field set in bind, leaving the holder unusable until it is bound again.
   */
  @Override public void unbind(T target) {
    target.imgBianji = null;
    target.tvDianItemMessage = null;
    target.tvTypeItemMessage = null;
    target.tvTitleItemMessage = null;
    target.tvTimeItemMessage = null;
    target.llt = null;
    target.tvContentItemMessage = null;
    target.llt1 = null;
    target.rlZong = null;
  }
}
