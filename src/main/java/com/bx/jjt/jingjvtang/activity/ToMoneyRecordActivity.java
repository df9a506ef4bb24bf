/*
 * Shows the user's withdrawal records as a paged list. It loads more when the last row becomes
 * visible and starts over on pull-to-refresh. page is the next page to request, and oldPage is the
 * last page a scroll-triggered load was started for. getData posts page, and its reply advances
 * page only when 10 or more rows came back. The last-row listener loads only when page and oldPage
 * differ, so a short page stops further loading until the user refreshes.
 */
package com.bx.jjt.jingjvtang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.adapter.ToMoneyRecordAdapter;
import com.bx.jjt.jingjvtang.urlentry.CashInfo;
import com.bx.jjt.jingjvtang.urlentry.TradeCashListClientEntity;
import com.bx.jjt.jingjvtang.urlentry.TradeCashListServiceEntity;
import com.bx.jjt.jingjvtang.util.BaseActivity;
import com.bx.jjt.jingjvtang.util.JJTApplication;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ToMoneyRecordActivity extends BaseActivity {

    private ToMoneyRecordAdapter adapter;
    private int page=1;//当前请求页数 满一页时+1
    private int oldPage=1;//上一次请求页数
    @Bind(R.id.plv_tomoney_record)
    PullToRefreshListView plvTomoneyRecord;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_tomoneyrecord);
    }

    @Override
    public void initData() {
        super.initData();
        adapter=new ToMoneyRecordAdapter(this);
        app = (JJTApplication) getApplication();
        plvTomoneyRecord.setAdapter(adapter);
        setTitle(getResources().getString(R.string.activity_record_title));
        tvOk.setVisibility(View.GONE);
        // Fetches page 1 at once; that reply fills the list through setData.
        getData();
    }

    /**
     * 获取提现记录
     */
    private void getData() {
        // A reply for another page than the current one (a refresh came in between) is dropped.
        final int requestPage = page;
        TradeCashListClientEntity tclce = new TradeCashListClientEntity();
        tclce.setUid(app.getUid());
        tclce.setPncode(app.getPncode());
        tclce.setPages(page);
        tclce.setType(1);
        MyBxHttp.getBXhttp().post("https://pay.example/tradeAction/service.do", tclce.getHttpParams(), new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                TradeCashListServiceEntity tclse = Parser.getSingleton().getParserServiceEntity(TradeCashListServiceEntity.class,t);
                // 登录失效
                if (MainActivity.KEY_LOGOUT.equals(tclse.getStatus())) {
                    MainActivity.loginOut(tclse, ToMoneyRecordActivity.this, app);
                } else if (requestPage == page) {
                    List<CashInfo> results = tclse.getResults();
                    // Page 1 replaces the adapter contents, while later pages are appended to
                    // them.
                    if (page==1){
                        adapter.setData(results);
                    }else{
                        adapter.addData(results);
                    }
                    // Example: page 1 returns 10 rows, so page becomes 2 and the next last-row
                    // event loads page 2. If that returns 4 rows, page stays 2, equal to oldPage,
                    // and no further page is requested.
                    if (results.size()>=10){
                        page++;
                    }
                    // Ends the refresh indicator for pull-to-refresh and scroll loads alike.
                    plvTomoneyRecord.onRefreshComplete();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage(strMsg);
                // the next last-row event asks for the failed page again
                oldPage = page - 1;
                plvTomoneyRecord.onRefreshComplete();
            }
        });

    }

    @Override
    public void initWidget() {
        super.initWidget();
        imgBack.setOnClickListener(this);
        plvTomoneyRecord.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // Loads only when the previous response advanced page or failed, so repeated
                // last-row events do not refetch the same page.
                if (page!=oldPage){
                    oldPage=page;
                    getData();
                }
            }
        });
        plvTomoneyRecord.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resets both counters and empties the list before asking for page 1. That reply
                // takes the setData branch, and a pending reply for a higher page now fails the
                // requestPage check.
                page=1;
                oldPage=1;
                adapter.setData(new ArrayList<CashInfo>());
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            default:break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds plvTomoneyRecord through ToMoneyRecordActivity$$ViewBinder.
        ButterKnife.bind(this);
    }
}
