/*
 * Gives each screen a shared title bar and back button. It also registers the screen in
 * JJTApplication's activity list for its lifetime, so the application can close all screens
 * together.
 */
package com.bx.jjt.jingjvtang.util;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.utils.BxUtil;
import com.bx.jjt.jingjvtang.R;

/**
 * 界面基类：标题栏控件、返回键、提示信息。
 * onCreate 中调用 setRootView 设置布局；子类在 onCreate 里绑定控件后，onPostCreate 再调用
 * initWidget 和 initData（先注册监听，initData 中的初始状态才不会被监听覆盖）。
 */
public class BaseActivity extends Activity implements View.OnClickListener {

    /**
     * These fields are filled by the ButterKnife binder for this class and stay null until a
     * subclass binds the view.
     */
    @Bind(R.id.rl_top)
    protected RelativeLayout rlTop;
    @Bind(R.id.img_back)
    protected ImageView imgBack;
    @Bind(R.id.tv_title)
    protected TextView tvTitle;
    @Bind(R.id.tv_ok)
    protected TextView tvOk;
    @Bind(R.id.img_search)
    protected ImageView imgSearch;
    @Bind(R.id.view)
    protected View view;

    protected JJTApplication app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast needs JJTApplication to be the app's application class; any other class makes
        // it throw ClassCastException.
        app = (JJTApplication) getApplication();
        app.addActivity(this);
        setRootView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initWidget();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Removing the activity before super.onDestroy keeps the list free of destroyed
        // activities, so exit in JJTApplication only finishes live ones.
        app.getActivityList().remove(this);
        super.onDestroy();
    }

    public void setRootView() {
    }

    public void initData() {
    }

    /**
     * Subclasses that override this must call super to keep the back button working, and imgBack
     * must already be bound or this throws NullPointerException.
     */
    public void initWidget() {
        imgBack.setOnClickListener(this);
    }

    /**
     * 标题栏显示标题
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 显示提示信息，可在任意线程调用
     */
    public void showMessage(String message) {
        BxUtil.showMessage(this, message);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; subclasses override onClick for other views and can
        // pass unknown ids to super.
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }
}
