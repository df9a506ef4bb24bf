/*
 * Base fragment that splits setup into steps: the subclass builds the view in inflaterView, then
 * once the view exists initData and initWidget run on it. The fragment is also a click listener
 * with an empty handler, so subclasses can register it on their widgets and override onClick.
 */
package com.bx.frame.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment 基类：onCreateView 由 inflaterView 创建界面，子类绑定控件后再调用 initData 和 initWidget。
 */
public abstract class BxBaseFragment extends Fragment implements View.OnClickListener {

    protected abstract View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflaterView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs before initWidget, so widget setup can already use the data prepared
        // there.
        initData();
        initWidget(view);
    }

    protected void initData() {
    }

    protected void initWidget(View parentView) {
    }

    @Override
    public void onClick(View v) {
    }
}
