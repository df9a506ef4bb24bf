/*
 * Shows a paged grid of sample entries with pull-to-refresh. getData requests the current page
 * from the service, and a successful reply either logs the user out or hands the results to
 * setDataHandler, which replaces the adapter's data on page 1 and appends to it otherwise. The
 * page and oldPage counters gate paging: page advances only after a reply with ten or more
 * results, and reaching the last item fetches again only when page has moved past oldPage. Pulling
 * down resets both counters to 1 and reloads.
 */
package com.bx.jjt.jingjvtang.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.adapter.AnLiAdapter;
import com.bx.jjt.jingjvtang.urlentry.SampleInfo;
import com.bx.jjt.jingjvtang.urlentry.SampleListClientEntity;
import com.bx.jjt.jingjvtang.urlentry.SampleListServiceEntity;
import com.bx.jjt.jingjvtang.util.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.List;

public class AnLiActivity extends BaseActivity implements PullToRefreshBase.OnLastItemVisibleListener{
    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_anli);
    }

    @Bind(R.id.pgv_anli)
    PullToRefreshGridView pgvAnli;

    private AnLiAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        setTitle(getResources().getString(R.string.activity_main_rb_4));
        tvOk.setVisibility(View.GONE);
        adapter = new AnLiAdapter(this);
        pgvAnli.setAdapter(adapter);
        getData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        pgvAnli.setOnLastItemVisibleListener(this);
        pgvAnli.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<GridView>() {
            @Override
            public void onRefresh(PullToRefreshBase<GridView> refreshView) {
                // Resetting both counters makes the handler replace the grid's data rather than
                // append to it, and lets later scrolling page again from 2.
                page = 1;
                oldPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private int page = 1;

    private int oldPage = 1;

    private void getData() {
        SampleListClientEntity slce = new SampleListClientEntity();
        slce.setPncode(app.getPncode());
        slce.setUid(app.getUid());
        slce.setPages(page);
        slce.setFlag(1);
        MyBxHttp.getBXhttp().get("https://api.example/tradeAction/service.do", slce.getHttpParams(), new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                SampleListServiceEntity slse = Parser.getSingleton().getParserServiceEntity(SampleListServiceEntity.class, t);
                // A logout status hands off to MainActivity.loginOut and leaves the grid
                // untouched.
                if (MainActivity.KEY_LOGOUT.equals(slse.getStatus())){
                    MainActivity.loginOut(slse,AnLiActivity.this,app);
                }else {
                    results = slse.getResults();
                    // The handler reads results later, so results must be assigned before the
                    // message is sent.
                    setDataHandler.sendEmptyMessage(1);
                    pgvAnli.onRefreshComplete();
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                pgvAnli.onRefreshComplete();
            }
        });
    }

    private List<SampleInfo> results;
    Handler setDataHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (page == 1){
                adapter.setData(results);
            }else {
                adapter.addData(results);
            }
            // Example: a first reply of 10 items sets page to 2; a later reply of 4 items leaves
            // it at 2, so onLastItemVisible stops fetching.
            if (results.size() >= 10) page++;
            return false;
        }
    });

    @Override
    public void onLastItemVisible() {
        // Copying page into oldPage before fetching means scrolling requests each page number only
        // once.
        if (oldPage != page){
            oldPage = page;
            getData();
        }
    }
}
