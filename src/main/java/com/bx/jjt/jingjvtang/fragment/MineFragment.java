/*
 * Shows the user's profile screen. initData posts the stored pncode and uid to a trade service,
 * parses the reply, and either logs the user out or keeps the returned TradeInfo and signals a
 * Handler. The handler calls setUserInfo, which copies profile fields into the shared
 * JJTApplication object, loads the avatar with Picasso and writes the order and customer counts
 * into text views. Clicks on the avatar, the header and several rows open other activities, and
 * returning from one refreshes the name and avatar from the application object.
 */
package com.bx.jjt.jingjvtang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.ui.BxBaseFragment;
import com.bx.frame.utils.BxUtil;
import com.bx.frame.utils.MyBxHttp;
import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.activity.MainActivity;
import com.bx.jjt.jingjvtang.activity.MyMessageActivity;
import com.bx.jjt.jingjvtang.activity.MyVipActivity;
import com.bx.jjt.jingjvtang.activity.SettingActivity;
import com.bx.jjt.jingjvtang.activity.UserInfoActivity;
import com.bx.jjt.jingjvtang.activity.WalletActivity;
import com.bx.jjt.jingjvtang.urlentry.TradeInfo;
import com.bx.jjt.jingjvtang.urlentry.TradeSyncInfoClientEntity;
import com.bx.jjt.jingjvtang.urlentry.TradeSyncInfoServiceEntity;
import com.bx.jjt.jingjvtang.util.JJTApplication;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment extends BxBaseFragment {

    /**
     * Application-wide store of login and profile values; it is read to build the request and
     * written by setUserInfo.
     */
    private JJTApplication app;
    @Bind(R.id.icon_fragment_mine)
    CircleImageView iconFragmentMine;
    @Bind(R.id.tv_daifukuan_fragment_mine)
    TextView tvDaifukuanFragmentMine;
    @Bind(R.id.tv_daifahuo_fragment_mine)
    TextView tvDaifahuoFragmentMine;
    @Bind(R.id.tv_daishouhou_fragment_mine)
    TextView tvDaishouhouFragmentMine;
    @Bind(R.id.tv_yiwancheng_fragment_mine)
    TextView tvYiwanchengFragmentMine;
    @Bind(R.id.tv_username_fragment_mine)
    TextView tvUsernameFragmentMine;
    @Bind(R.id.ll_setting_fragment_mine)
    LinearLayout llSettingFragmentMine;
    @Bind(R.id.tv_kehunums_fragment_mine)
    TextView tvKehunumsFragmentMine;
    @Bind(R.id.tv_moneynums_fragment_mine)
    TextView tvMoneynumsFragmentMine;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.ll_wallet_fragment_mine)
    LinearLayout llWalletFragmentMine;
    @Bind(R.id.tv_kehu_fragment_mine)
    TextView tvKehuFragmentMine;
    @Bind(R.id.tv_money_fragment_mine)
    TextView tvMoneyFragmentMine;
    @Bind(R.id.ll_message_fragment_mine)
    LinearLayout llMessageFragmentMine;
    /**
     * Carries the payload from the network callback to setUserInfo. It is set to null once its
     * counts are shown, so it is non-null only between a successful reply and the next setUserInfo
     * call.
     */
    private TradeInfo results;

    public MineFragment() {
    }

    /**
     * The arguments Bundle is empty; no method shown reads it.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container,
                                Bundle bundle) {
        // With a null root, the layout_ attributes on the layout's own root are not resolved
        // against a parent container.
        return inflater.inflate(R.layout.fragment_mine, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the root returned by the base class; every later use of
        // those fields needs this to have run first.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initData() {
        super.initData();
        // The cast holds only if the app's Application class is JJTApplication; the value must be
        // set before the request reads pncode and uid.
        app = (JJTApplication) getActivity().getApplication();
        sysncUserInfo();
    }

    private void sysncUserInfo() {
        TradeSyncInfoClientEntity tsice = new TradeSyncInfoClientEntity();
        tsice.setPncode(app.getPncode());
        tsice.setUid(app.getUid());
        // The request carries only the pncode and uid set above, and the reply arrives in the
        // callback below rather than as a return value.
        MyBxHttp.getBXhttp().post("https://pay.trade.example/tradeAction/service.do", tsice.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                TradeSyncInfoServiceEntity tsise = Parser.getSingleton().getParserServiceEntity(TradeSyncInfoServiceEntity.class, response);
                // A status equal to MainActivity.KEY_LOGOUT ends the session through
                // MainActivity.loginOut and keeps no data. Any other status is treated as a result
                // to show.
                if (MainActivity.KEY_LOGOUT.equals(tsise.getStatus())){
                    MainActivity.loginOut(tsise, getActivity(),app);
                }else {
                    results = tsise.getResults();
                    // The view update goes through the handler as message 1 instead of calling
                    // setUserInfo directly.
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                BxUtil.showMessage(getActivity(),strMsg);
            }
        });

    }

    /**
     * Built as a field with no Looper given, so it posts to the looper of the thread that creates
     * the fragment. Message 1 runs setUserInfo and other codes are ignored; returning false also
     * lets the Handler's own handleMessage run.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    setUserInfo();
                    break;

                default:
                    break;
            }
            return false;
        }
    });

    private void setUserInfo() {
        // Read again because this method can also run from onActivityResult.
        app = (JJTApplication) getActivity().getApplication();
        if (results != null) {
            app.setUsername(results.getName());
            // Codes 1 and 2 each store a fixed label; any other value leaves the sex already held
            // by the application unchanged.
            switch (results.getSex()) {
                case 1:
                    app.setSex("男");
                    break;
                case 2:
                    app.setSex("女");
                    break;
            }
            app.setPhone(results.getPhone());
            app.setIconPath(results.getHeadImgAbb());
            app.setAddress(results.getAddress());
        }
        // An empty path skips loading and leaves the current image; a path that fails to load
        // shows the touxiang placeholder instead.
        if (!"".equals(app.getIconPath())) {
            Picasso.with(getActivity())
                    .load(app.getIconPath())
                    .error(R.mipmap.touxiang)
                    .into(iconFragmentMine);
        }
        // Runs whether or not results is set, so after returning from another screen the name
        // comes from whatever the application object holds.
        tvUsernameFragmentMine.setText(app.getUsername());
        if (results != null){
            // Each count becomes text by concatenation with an empty string; for example, a vipnum
            // of 12 shows as "12".
            tvKehunumsFragmentMine.setText(results.getVipnum() + "");
            tvMoneynumsFragmentMine.setText(results.getBrokerage() + "");
            tvDaifukuanFragmentMine.setText(results.getObligationnum() + "");
            tvDaifahuoFragmentMine.setText(results.getShipnum() + "");
            tvDaishouhouFragmentMine.setText(results.getSalenum() + "");
            tvYiwanchengFragmentMine.setText(results.getCompletenum() + "");
            // After this, a later call such as the one from onActivityResult updates only the name
            // and avatar and leaves the counters as they are.
            results =null;
        }

    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        // All these views must already be bound. The fragment itself is the listener, so every
        // click arrives at onClick.
        iconFragmentMine.setOnClickListener(this);
        tvUsernameFragmentMine.setOnClickListener(this);
        llSettingFragmentMine.setOnClickListener(this);
        rl.setOnClickListener(this);
        llWalletFragmentMine.setOnClickListener(this);
        llMessageFragmentMine.setOnClickListener(this);
        tvKehunumsFragmentMine.setOnClickListener(this);
        tvKehuFragmentMine.setOnClickListener(this);
        tvMoneynumsFragmentMine.setOnClickListener(this);
        tvMoneyFragmentMine.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The header layout and the avatar both open UserInfoActivity with request code 1.
            // Views registered as listeners without a case here fall to default and do nothing.
            case R.id.rl:
            case R.id.icon_fragment_mine:
                Intent intentInfo = new Intent(getActivity(), UserInfoActivity.class);
                startActivityForResult(intentInfo, 1);
                break;

            case R.id.tv_kehunums_fragment_mine:
            case R.id.tv_kehu_fragment_mine:
                Intent intentVIP = new Intent(getActivity(), MyVipActivity.class);
                startActivity(intentVIP);

                break;
            case R.id.ll_wallet_fragment_mine:
                Intent intentWallet = new Intent(getActivity(), WalletActivity.class);
                startActivity(intentWallet);
                break;

            case R.id.ll_message_fragment_mine:
                Intent intentMessage = new Intent(getActivity(), MyMessageActivity.class);
                startActivity(intentMessage);
                break;
            case R.id.ll_setting_fragment_mine:
                Intent intentSetting = new Intent(getActivity(), SettingActivity.class);
                startActivity(intentSetting);
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setUserInfo();
    }
}
