/*
 * Binds the feedback text field of FeedBackActivity on top of the base binder, and clears it on
 * unbind.
 */
package com.bx.jjt.jingjvtang.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.util.BaseActivity$$ViewBinder;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails if the layout lacks this id, so a renamed view shows up at bind time
    // and not as a null later.
    view = finder.findRequiredView(source, R.id.etv_feedback_feedback, "field 'etvFeedbackFeedback'");
    target.etvFeedbackFeedback = finder.castView(view, R.id.etv_feedback_feedback, "field 'etvFeedbackFeedback'");
  }

  @Override public void unbind(T target) {
    // The base views are released first, then the field is nulled so the activity keeps no view
    // reference.
    super.unbind(target);

    target.etvFeedbackFeedback = null;
  }
}
