/*
 * Shows a paged list of customer records in a pull-to-refresh list, loading pages from a remote
 * service and appending them as the user scrolls to the end. getData posts the uid, pncode, a
 * fixed type of 1 and the current page. A successful reply is parsed, and unless its status
 * signals a logout, its result list is stored in a shared field and a handler message applies it
 * to the adapter. The handler replaces the adapter's data for page 1, appends it otherwise, and
 * advances page only when the reply held at least ten records. Pull-to-refresh resets both page
 * counters and clears the list before reloading.
 */
package com.bx.jjt.jingjvtang.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.adapter.VipAdapter;
import com.bx.jjt.jingjvtang.urlentry.CustomerClientEntity;
import com.bx.jjt.jingjvtang.urlentry.CustomerInfo;
import com.bx.jjt.jingjvtang.urlentry.CustomerServiceEntity;
import com.bx.jjt.jingjvtang.util.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class MyVipActivity extends BaseActivity implements PullToRefreshBase.OnLastItemVisibleListener{

    public static final int TRADER = 1; //商家专享
    public static final int ADMINISTRATE = 2; //管理人员


    @Bind(R.id.plv_vip)
    PullToRefreshListView plvVip;
    private List<CustomerInfo> results;
    /**
     * Next page to request; starts at 1 and grows only in the handler, after a reply of at least
     * ten records.
     */
    private int page = 1;
    /**
     * Page for which a load-more request was last sent; onLastItemVisible fires only when page has
     * moved past it, so repeated scrolls to the bottom send one request per page.
     */
    private int oldPage = 1;
    private VipAdapter adapter;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_vip);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(getResources().getString(R.string.activity_vip_title));
        tvOk.setVisibility(View.GONE);
        adapter = new VipAdapter(this);
        // getData only starts the request; the data reaches the adapter later through
        // setDataHandler.
        getData();
        plvVip.setAdapter(adapter);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        plvVip.setOnLastItemVisibleListener(this);
        plvVip.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting both counters makes the handler replace rather than append (page == 1)
                // and lets load-more fire again once page reaches 2.
                page = 1;
                oldPage = 1;
                adapter.setData(new ArrayList<CustomerInfo>());
                getData();
            }
        });
    }

    private void getData(){
        CustomerClientEntity cce = new CustomerClientEntity();
        cce.setUid(app.getUid());
        cce.setPncode(app.getPncode());
        cce.setType(1);
        cce.setPage(page);

        MyBxHttp.getBXhttp().post("https://pay.shop.example/tradeAction/service.do", cce.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                CustomerServiceEntity cse = Parser.getSingleton().getParserServiceEntity(CustomerServiceEntity.class,t);
                // A logout status hands control to MainActivity.loginOut and leaves the list and
                // the refresh indicator as they are.
                if(MainActivity.KEY_LOGOUT.equals(cse.getStatus())){
                    MainActivity.loginOut(cse,MyVipActivity.this,app);
                }else{
                    // Kept in a field because the handler reads it when the message is processed,
                    // not when it is sent.
                    results = cse.getResults();
                    setDataHandler.sendEmptyMessage(1);
                    plvVip.onRefreshComplete();
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage(strMsg);
                plvVip.onRefreshComplete();
            }
        });
    }

    /**
     * Example: page 1 returns 10 records, so the data is replaced and page becomes 2; reaching the
     * end then sees page 2 != oldPage 1 and loads page 2; if that returns 4 records they are
     * appended, page stays 2, and later scrolls send nothing because oldPage is now 2.
     */
    Handler setDataHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (page == 1) {
                adapter.setData(results);
            } else {
                adapter.addData(results);
            }
            // Fewer than ten records is treated as the last page: page is not advanced, so no
            // further load-more request follows.
            if(results.size() >= 10){
                page++;
            }

            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void onLastItemVisible() {
        if (page != oldPage) {
            oldPage = page;
            getData();
        }
    }

}
