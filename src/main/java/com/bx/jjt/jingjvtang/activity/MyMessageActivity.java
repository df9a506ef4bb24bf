/*
 * Lists the user's messages in a pull-to-refresh list, loads them page by page, and lets the user
 * select and delete them. getData posts the current page. Its reply is stored in msgData, and
 * setDataHandler applies it to the adapter on the main thread: page 1 replaces the rows and later
 * pages are appended. onLastItemVisible compares page with oldPage so that each page is requested
 * once, and pull-to-refresh resets both to 1. tvOk toggles an edit mode that shows the adapter's
 * selection controls and the edit bar. In that mode the check-all box marks every row, and
 * deleteData sends the ids of the marked rows.
 */
package com.bx.jjt.jingjvtang.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.adapter.MessageAdapter;
import com.bx.jjt.jingjvtang.urlentry.MessageClientEntity;
import com.bx.jjt.jingjvtang.urlentry.MessageDelClientEntity;
import com.bx.jjt.jingjvtang.urlentry.MessageDelServiceEntity;
import com.bx.jjt.jingjvtang.urlentry.MessageInfo;
import com.bx.jjt.jingjvtang.urlentry.MessageServiceEntity;
import com.bx.jjt.jingjvtang.util.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, PullToRefreshBase.OnLastItemVisibleListener {
    @Bind(R.id.plv_message)
    PullToRefreshListView plvMessage;
    @Bind(R.id.cb_checkAll_message)
    CheckBox cbCheckAllMessage;
    @Bind(R.id.ll_checkAll_message)
    LinearLayout llCheckAllMessage;
    @Bind(R.id.tv_delete_message)
    TextView tvDeleteMessage;
    @Bind(R.id.tv_cancel_message)
    TextView tvCancelMessage;
    @Bind(R.id.ll_bianji_message)
    LinearLayout llBianjiMessage;
    private List<MessageInfo> msgData;
    /**
     * page is the next page to request, and oldPage is the last page that a last-row event asked
     * for. For example, the first reply holds 10 rows, so page becomes 2. Reaching the end sets
     * oldPage to 2 and loads page 2. If that reply holds 4 rows, page stays 2 and later end events
     * do nothing.
     */
    private int page = 1;
    private int oldPage = 1;
    private MessageAdapter adapter;
    /**
     * These are the two labels for tvOk. Its current text, compared with bianjiStr, is the only
     * record of whether edit mode is on.
     */
    private String okStr;
    private String bianjiStr;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_message);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(getResources().getString(R.string.activity_message_title));
        bianjiStr = getResources().getString(R.string.activity_message_bianji);
        okStr = getResources().getString(R.string.activity_message_ok);
        tvOk.setText(bianjiStr);
        getData();
        adapter = new MessageAdapter(this);
        plvMessage.setAdapter(adapter);
        // The edit bar and tvOk start hidden; setDataHandler shows tvOk once a reply contains at
        // least one message.
        llBianjiMessage.setVisibility(View.GONE);
        tvOk.setVisibility(View.GONE);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        imgBack.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        cbCheckAllMessage.setOnCheckedChangeListener(this);
        tvDeleteMessage.setOnClickListener(this);
        tvCancelMessage.setOnClickListener(this);
        plvMessage.setOnLastItemVisibleListener(this);
        plvMessage.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A refresh restarts paging at 1 and empties the list at once. The page 1 reply
                // then fills it through setData.
                page = 1;
                oldPage = 1;
                getData();
                adapter.setData(new ArrayList<MessageInfo>());
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_delete_message:
                deleteData();
                break;
            case R.id.tv_cancel_message:
                // This leaves edit mode exactly as tvOk does when it reads okStr: the bar is
                // hidden, the label and colour are restored, all rows are unmarked, the selection
                // controls are hidden and check-all is unchecked.
                llBianjiMessage.setVisibility(View.GONE);
                tvOk.setText(bianjiStr);
                tvOk.setTextColor(Color.BLACK);
                adapter.setDataAll(false);
                adapter.setViewVisibility(false);
                cbCheckAllMessage.setChecked(false);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_ok:
                // The text decides the mode. While tvOk shows bianjiStr, edit mode is off, so this
                // branch turns it on and relabels tvOk with okStr in red.
                if (bianjiStr.equals(tvOk.getText().toString())) {
                    llBianjiMessage.setVisibility(View.VISIBLE);
                    tvOk.setText(okStr);
                    tvOk.setTextColor(Color.RED);
                    adapter.setViewVisibility(true);
                } else {
                    llBianjiMessage.setVisibility(View.GONE);
                    tvOk.setText(bianjiStr);
                    tvOk.setTextColor(Color.BLACK);
                    adapter.setDataAll(false);
                    adapter.setViewVisibility(false);
                    cbCheckAllMessage.setChecked(false);
                }
                break;
        }
    }

    /**
     * Collects each row whose click flag is set, walking from the last index down, and posts their
     * ids. If nothing is marked, no request is sent. data and chosen are captured at the time of
     * the tap. On a matching status, those same objects are removed from data, and data is passed
     * to adapter.setData.
     */
    private void deleteData() {
        MessageDelClientEntity mdce = new MessageDelClientEntity();
        final List<MessageInfo> data = adapter.getData();
        mdce.setPncode(app.getPncode());
        mdce.setUid(app.getUid());
        List<Integer> list = new ArrayList<>();
        final List<MessageInfo> chosen = new ArrayList<>();
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i).getClickFlag()) {
                list.add(Integer.valueOf(data.get(i).getMid()));
                chosen.add(data.get(i));
            }
        }
        if (list.size() >= 1) {
            mdce.setMessageid(list);
            MyBxHttp.getBXhttp().post("https://pay.service.example/tradeAction/service.do"
                    , mdce.getHttpParams(), new HttpCallBack() {
                        @Override
                        public void onSuccess(String t) {
                            super.onSuccess(t);
                            MessageDelServiceEntity mdse = Parser.getSingleton().getParserServiceEntity(MessageDelServiceEntity.class, t);
                            if (MainActivity.KEY_LOGOUT.equals(mdse.getStatus())) {
                                MainActivity.loginOut(mdse, MyMessageActivity.this, app);
                            } else {
                                showMessage(mdse.getMessage());
                                // the rows go once the service has deleted them
                                if (MainActivity.firstIsTwo(mdse.getStatus())) {
                                    data.removeAll(chosen);
                                    adapter.setData(data);
                                }
                            }
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            super.onFailure(errorNo, strMsg);
                            showMessage(strMsg);
                        }
                    });
        }
    }

    private void getData() {
        MessageClientEntity mce = new MessageClientEntity();
        mce.setUid(app.getUid());
        mce.setPncode(app.getPncode());
        // Type 1 is sent with the current page. page itself advances only in setDataHandler, after
        // a reply has arrived.
        mce.setType(1);
        mce.setPage(page);
        MyBxHttp.getBXhttp().post("https://pay.service.example/tradeAction/service.do", mce.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                MessageServiceEntity mse = Parser.getSingleton().getParserServiceEntity(MessageServiceEntity.class, t);
                if (MainActivity.KEY_LOGOUT.equals(mse.getStatus())) {
                    MainActivity.loginOut(mse, MyMessageActivity.this, app);
                } else {
                    // The rows pass to the handler through the msgData field rather than in the
                    // message, so the handler reads whatever reply was stored last.
                    msgData = mse.getResults();
                    setDataHandler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage(strMsg);
                // the next last-row event asks for the failed page again
                oldPage = page - 1;
                // Ends the refresh indicator on failure too; otherwise a pulled list would stay in
                // its refreshing state.
                plvMessage.onRefreshComplete();
            }
        });
    }

    Handler setDataHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msgData.size() > 0) {
                // tvOk becomes visible once any reply has rows; nothing in this class hides it
                // again except the initial setup.
                tvOk.setVisibility(View.VISIBLE);
            }
            // page is still the number that was requested at this point, because it only advances
            // below. So 1 means a fresh list and any other number means the rows are appended.
            if (page == 1) {
                adapter.setData(msgData);
            } else {
                adapter.addData(msgData);
            }
            // Ten or more rows count as a full page, so only then is a next page assumed. A short
            // page leaves page equal to oldPage, which stops further last-row loads.
            if (msgData.size() >= 10) {
                page++;
            }
            plvMessage.onRefreshComplete();
            // Returning false lets the Handler go on to its own handleMessage, which does nothing
            // by default.
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Marks or unmarks every row in the adapter. setChecked(false) in onClick also ends up
        // here when the box was checked.
        adapter.setDataAll(isChecked);
    }

    @Override
    public void onLastItemVisible() {
        // Each page is fetched at most once per end-of-list event. The fetch runs only when a full
        // page has advanced page past oldPage, or when a failure has lowered oldPage.
        if (page != oldPage) {
            oldPage = page;
            getData();
        }
    }
}
