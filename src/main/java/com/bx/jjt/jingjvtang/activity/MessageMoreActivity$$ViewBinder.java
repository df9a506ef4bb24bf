/*
 * Binds MessageMoreActivity's view fields to views in its layout and releases them again. bind
 * first lets the base binder fill the inherited fields. It then finds each view by resource id and
 * casts it to the field's declared type. findRequiredView throws with the quoted field name if the
 * id is missing. unbind clears the same fields so that the activity no longer holds its views.
 */
package com.bx.jjt.jingjvtang.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;

public class MessageMoreActivity$$ViewBinder<T extends com.bx.jjt.jingjvtang.activity.MessageMoreActivity> extends com.bx.jjt.jingjvtang.util.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so fields declared in BaseActivity are set before this class's
    // own lookups.
    super.bind(finder, target, source);

    View view;
    // Each field takes two steps: find the view under source by id, then cast it to the field's
    // type. The quoted string names the field in the error when either step fails.
    view = finder.findRequiredView(source, R.id.img_bianji, "field 'imgBianji'");
    target.imgBianji = finder.castView(view, R.id.img_bianji, "field 'imgBianji'");
    view = finder.findRequiredView(source, R.id.tv_dian_messagemore, "field 'tvDianMessagemore'");
    target.tvDianMessagemore = finder.castView(view, R.id.tv_dian_messagemore, "field 'tvDianMessagemore'");
    view = finder.findRequiredView(source, R.id.tv_type_messagemore, "field 'tvTypeMessagemore'");
    target.tvTypeMessagemore = finder.castView(view, R.id.tv_type_messagemore, "field 'tvTypeMessagemore'");
    view = finder.findRequiredView(source, R.id.tv_title_messagemore, "field 'tvTitleMessagemore'");
    target.tvTitleMessagemore = finder.castView(view, R.id.tv_title_messagemore, "field 'tvTitleMessagemore'");
    view = finder.findRequiredView(source, R.id.tv_time_messagemore, "field 'tvTimeMessagemore'");
    target.tvTimeMessagemore = finder.castView(view, R.id.tv_time_messagemore, "field 'tvTimeMessagemore'");
    view = finder.findRequiredView(source, R.id.llt, "field 'llt'");
    target.llt = finder.castView(view, R.id.llt, "field 'llt'");
    view = finder.findRequiredView(source, R.id.tv_content_messagemore, "field 'tvContentMessagemore'");
    target.tvContentMessagemore = finder.castView(view, R.id.tv_content_messagemore, "field 'tvContentMessagemore'");
    view = finder.findRequiredView(source, R.id.llt1, "field 'llt1'");
    target.llt1 = finder.castView(view, R.id.llt1, "field 'llt1'");
    view = finder.findRequiredView(source, R.id.rl_zong, "field 'rlZong'");
    target.rlZong = finder.castView(view, R.id.rl_zong, "field 'rlZong'");
  }

  @Override public void unbind(T target) {
    // The base fields are cleared first, then each field that bind set; a field added to bind must
    // also be reset here.
    super.unbind(target);

    target.imgBianji = null;
    target.tvDianMessagemore = null;
    target.tvTypeMessagemore = null;
    target.tvTitleMessagemore = null;
    target.tvTimeMessagemore = null;
    target.llt = null;
    target.tvContentMessagemore = null;
    target.llt1 = null;
    target.rlZong = null;
  }
}
