/*
 * Shows the user's wallet balance and a paged list of commission log entries fetched from the
 * trade service. initData fills the title, adapter and balance, then requests page 1.
 * getWalletData posts the uid, pncode and current page; its success callback stores the parsed
 * results in walletList and signals setDataHandler, which writes them into the adapter. Two
 * counters coordinate paging: page is the next page to fetch, and oldPage is the last page
 * requested, so reaching the end of the list asks for each page once. Pull-to-refresh resets both
 * counters and starts again from page 1.
 */
package com.bx.jjt.jingjvtang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.adapter.WalletAdapter;
import com.bx.jjt.jingjvtang.urlentry.BrokerageInfo;
import com.bx.jjt.jingjvtang.urlentry.BrokerageLogClientEntity;
import com.bx.jjt.jingjvtang.urlentry.BrokerageLogServiceEntity;
import com.bx.jjt.jingjvtang.util.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 钱包
 * @see {@link BaseActivity}
 */
public class WalletActivity extends BaseActivity implements PullToRefreshBase.OnLastItemVisibleListener {


    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_top)
    RelativeLayout rlTop;
    @Bind(R.id.civ_oval)
    CircleImageView civOval;
    @Bind(R.id.tv_money_wallet)
    TextView tvMoneyWallet;
    @Bind(R.id.tv_yongjinmore_wallet)
    TextView tvYongjinmoreWallet;
    @Bind(R.id.plv_wallet)
    PullToRefreshListView plvWallet;
    @Bind(R.id.tv_tixian_wallet)
    TextView tvTixianWallet;
    @Bind(R.id.tv_tixianjilu_wallet)
    TextView tvTixianjiluWallet;
    @Bind(R.id.cimg_spot)
    CircleImageView cimgSpot;
    /**
     * Holds the latest batch from the service; the success callback writes it and setDataHandler
     * reads it.
     */
    private List<BrokerageInfo> walletList;
    private WalletAdapter adapter;
    /**
     * Trace: page 1 returns 10 rows, so page becomes 2. Reaching the end sees 2 != oldPage 1, sets
     * oldPage to 2 and fetches page 2. If that returns 4 rows, page stays 2, so later end-of-list
     * events fetch nothing until a refresh.
     */
    private int page = 1;
    private int oldPage = 1;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_wallet);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks views up in the current content view, so it finds them only once
        // setRootView has set the layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        tvTitle.setText(getResources().getString(R.string.fragment_mine_txt_wallet));
        // tvOk is an inherited view, hidden on this screen.
        tvOk.setVisibility(View.GONE);
        adapter = new WalletAdapter(this);
        plvWallet.setAdapter(adapter);
        if (app.getTradeInfo() != null) {
            // Appending an empty string makes setText receive a String whatever type getMoney
            // returns. Without trade info the layout's own text stays.
            tvMoneyWallet.setText(app.getTradeInfo().getMoney() + "");
        }
        getWalletData();
    }

    private void getWalletData() {
        BrokerageLogClientEntity blce = new BrokerageLogClientEntity();
        blce.setUid(app.getUid());
        blce.setPncode(app.getPncode());
        blce.setPages(page);
        MyBxHttp.getBXhttp().post("https://pay.shop.example/tradeAction/service.do", blce.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                BrokerageLogServiceEntity blse = Parser.getSingleton().getParserServiceEntity(BrokerageLogServiceEntity.class, t);
                walletList = blse.getResults();
                // The adapter update happens in setDataHandler, not here; the message code itself
                // is never examined.
                setDataHandler.sendEmptyMessage(1);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage(strMsg);
                // the next last-row event asks for the failed page again
                oldPage = page - 1;
                // Stops the pull-to-refresh indicator on failure as well, just as setDataHandler
                // does on success.
                plvWallet.onRefreshComplete();
            }
        });
    }


    @Override
    public void initWidget() {
        super.initWidget();
        tvTixianWallet.setOnClickListener(this);
        tvTixianjiluWallet.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        plvWallet.setOnLastItemVisibleListener(this);
        plvWallet.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                oldPage = 1;
                // Clearing first means the old rows disappear even if the request fails. A
                // successful page 1 then replaces the data through setData.
                adapter.setData(new ArrayList<BrokerageInfo>());
                getWalletData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_tixian_wallet:
                startActivity(new Intent(this, ToMoneyActivity.class));
                break;
            case R.id.tv_tixianjilu_wallet:
                startActivity(new Intent(this, ToMoneyRecordActivity.class));
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * 滑到底部监听
     */
    @Override
    public void onLastItemVisible() {
        // While the list bottom stays visible this fires repeatedly; a request goes out only after
        // page has moved past the last requested page.
        if (page != oldPage) {
            oldPage = page;
            getWalletData();
        }
    }


    /**
     * Built while the activity is constructed, so it delivers messages on the UI thread's looper,
     * where the adapter and list may be touched.
     */
    Handler setDataHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Page 1, from the first load or a pull-to-refresh, replaces the list; later pages are
            // appended.
            if (page == 1) {
                adapter.setData(walletList);
            } else {
                adapter.addData(walletList);
            }
            // A batch of 10 or more counts as a full page, so the next one is requested. A shorter
            // batch leaves page unchanged, which stops end-of-list loading.
            if (walletList.size() >= 10) {
                page++;
            }
            plvWallet.onRefreshComplete();
            // Returning false lets the Handler's own handleMessage run as well, and for this plain
            // Handler that method does nothing.
            return false;
        }
    });
}
