/*
 * Binds WebViewActivity's single WebView field after the base binder fills the inherited ones.
 * Binding fails if the layout lacks wv_webview, and unbind nulls the field after the base unbind.
 */
package com.bx.jjt.jingjvtang.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.util.BaseActivity$$ViewBinder;

public class WebViewActivity$$ViewBinder<T extends com.bx.jjt.jingjvtang.activity.WebViewActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.wv_webview, "field 'wvWebview'");
    target.wvWebview = finder.castView(view, R.id.wv_webview, "field 'wvWebview'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.wvWebview = null;
  }
}
