/*
 * Binds AnLiActivity's views for ButterKnife: the parent binder runs first, then the grid is
 * looked up and stored, and unbind reverses this.
 */
package com.bx.jjt.jingjvtang.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.util.BaseActivity$$ViewBinder;

public class AnLiActivity$$ViewBinder<T extends AnLiActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // A required lookup; the quoted field name labels the error if the view is absent.
        view = finder.findRequiredView(source, R.id.pgv_anli, "field 'pgvAnli'");
        target.pgvAnli = finder.castView(view, R.id.pgv_anli, "field 'pgvAnli'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.pgvAnli = null;
    }
}
