/*
 * Home screen that loads banner entries over HTTP and shows them in a pager with a radio-group
 * indicator, alongside a set of entry rows and a list. initData reads the user id and code from
 * the application object, then requests the banners. The reply is parsed and checked for the
 * logged-out status. Otherwise it is stored in bannerList and announced with a SET_BANNER message
 * on handler, whose callback builds MyBanner from the bound views. onDestroyView unbinds the views
 * and removes queued SET_BANNER messages. setBanner also checks vpHomeBanner for null to cover
 * replies that arrive after that.
 */
package com.bx.jjt.jingjvtang.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.ui.BxBaseFragment;
import com.bx.frame.utils.MyBxHttp;
import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.activity.MainActivity;
import com.bx.jjt.jingjvtang.urlentry.Banner;
import com.bx.jjt.jingjvtang.urlentry.BannerClientEntity;
import com.bx.jjt.jingjvtang.urlentry.BannerServiceEntity;
import com.bx.jjt.jingjvtang.util.JJTApplication;
import com.bx.jjt.jingjvtang.weight.MyBanner;

import java.util.List;

public class HomeFragment extends BxBaseFragment {@Bind(R.id.vp_Home_Banner)
ViewPager vpHomeBanner;
    @Bind(R.id.rg_Home_Banner)
    RadioGroup rgHomeBanner;
    @Bind(R.id.fm)
    FrameLayout fm;
    @Bind(R.id.ll_company_fragment_home)
    LinearLayout llCompanyFragmentHome;
    @Bind(R.id.ll_water_fragment_home)
    LinearLayout llWaterFragmentHome;
    @Bind(R.id.ll_house_fragment_home)
    LinearLayout llHouseFragmentHome;
    @Bind(R.id.ll_jingdong_fragment_home)
    LinearLayout llJingdongFragmentHome;
    @Bind(R.id.ll_companyhtml_fragment_home)
    LinearLayout llCompanyhtmlFragmentHome;
    @Bind(R.id.ll_weixin_fragment_home)
    LinearLayout llWeixinFragmentHome;
    @Bind(R.id.lv_fragment_home)
    ListView lvFragmentHome;

    /**
     * The message what value that makes the handler callback run setBanner.
     */
    public static final int SET_BANNER=1;
    /**
     * Written by the HTTP success callback just before SET_BANNER is sent, and read by setBanner
     * when that message is processed.
     */
    private List<Banner>bannerList;
    private JJTApplication app;

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static HomeFragment newInstance() {
        Bundle args=new Bundle();
        HomeFragment fragment=new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view=inflater.inflate(R.layout.fragment_home,null);
        ButterKnife.bind(this,view);
        return view;
    }
    @Override
    protected void initData() {
        super.initData();
        // app must be assigned before getBanner, which reads the uid and pncode from it.
        app= (JJTApplication) getActivity().getApplication();
        getBanner();
    }

    private void getBanner(){
        BannerClientEntity bce=new BannerClientEntity();
        bce.setUid(app.getUid());
        bce.setPncode(app.getPncode());
        // The query parameters come from the entity filled above. The success callback parses the
        // reply body into a BannerServiceEntity.
        MyBxHttp.getBXhttp().get("https://pay.example/tradeAction/service.do", bce.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                BannerServiceEntity bse= Parser.getSingleton().getParserServiceEntity(BannerServiceEntity.class,t);
                // status sent when the login has expired
                if(MainActivity.KEY_LOGOUT.equals(bse.getStatus())){
                    MainActivity.loginOut(bse,getActivity(),app);
                }else {
                    bannerList=bse.getResults();
                    // The callback does not touch the views itself. It stores the list and sends a
                    // message, and setBanner runs when the handler processes that message.
                    handler.sendEmptyMessage(SET_BANNER);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private void setBanner(){
        // a reply that comes after onDestroyView finds the views unbound: there is nothing to fill
        if (vpHomeBanner != null) {
            MyBanner myBanner=new MyBanner(vpHomeBanner,rgHomeBanner,bannerList,getContext(),0,0);
            myBanner.initMyBanner();
        }
    }

    /**
     * SET_BANNER runs setBanner and other what values are ignored. Returning false lets the
     * Handler also run its own handleMessage for the same message.
     */
    Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SET_BANNER:
                    setBanner();
                    break;
            }
            return false;
        }
    });

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        // Only the company row is given the click listener, so its taps are the only row taps that
        // reach onClick.
        llCompanyFragmentHome.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null, and removeMessages drops a SET_BANNER still
        // waiting in the queue. A reply that arrives after this still sends SET_BANNER, which
        // setBanner ignores because vpHomeBanner is now null.
        ButterKnife.unbind(this);
        handler.removeMessages(SET_BANNER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,rootView);
        return rootView;
    }
}
