/*
 * Shows a single message handed over by the caller and reports to the server that it has been
 * read. initData reads the MessageInfo stored under KEY_MESSAGE in the launching Intent and copies
 * its title, content and time into the bound text views. It then calls setLook, which posts
 * pncode, uid, the message id and LOOK_YES. A reply whose status is MainActivity.KEY_LOGOUT goes
 * to MainActivity.loginOut. Any other reply, and any request failure, only shows the returned
 * text.
 */
package com.bx.jjt.jingjvtang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.urlentry.MessageInfo;
import com.bx.jjt.jingjvtang.urlentry.MessageInfoClientEntity;
import com.bx.jjt.jingjvtang.urlentry.MessageInfoServiceEntity;
import com.bx.jjt.jingjvtang.util.BaseActivity;

public class MessageMoreActivity extends BaseActivity {
    @Bind(R.id.img_bianji)
    ImageView imgBianji;
    @Bind(R.id.tv_dian_messagemore)
    TextView tvDianMessagemore;
    @Bind(R.id.tv_type_messagemore)
    TextView tvTypeMessagemore;
    @Bind(R.id.tv_title_messagemore)
    TextView tvTitleMessagemore;
    @Bind(R.id.tv_time_messagemore)
    TextView tvTimeMessagemore;
    @Bind(R.id.llt)
    RelativeLayout llt;
    @Bind(R.id.tv_content_messagemore)
    TextView tvContentMessagemore;
    @Bind(R.id.llt1)
    RelativeLayout llt1;
    @Bind(R.id.rl_zong)
    RelativeLayout rlZong;
    private MessageInfo messageInfo;
    /**
     * Intent extra key under which callers must put a Serializable MessageInfo; initData casts it
     * to MessageInfo without a check.
     */
    public static final String KEY_MESSAGE = "message";

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_message_more);
    }

    /**
     * These are the values for the type field of the read-state request; this class only ever
     * sends LOOK_YES, which is 1.
     */
    public static final int LOOK_NO = 0;
    public static final int LOOK_YES = 1;

    @Override
    public void initData() {
        super.initData();
        // The title stays blank, and the inherited tvOk action is hidden on this screen.
        setTitle("");
        tvOk.setVisibility(View.GONE);
        messageInfo = (MessageInfo) getIntent().getSerializableExtra(KEY_MESSAGE);
        tvTitleMessagemore.setText(messageInfo.getTitle());
        tvContentMessagemore.setText(messageInfo.getContent());
        tvTimeMessagemore.setText(messageInfo.getMsgtime());
        setLook();
    }

    /**
     * Nothing on screen changes on the reply except the shown message text, or the switch to
     * loginOut.
     */
    private void setLook() {
        MessageInfoClientEntity mice = new MessageInfoClientEntity();
        mice.setPncode(app.getPncode());
        mice.setUid(app.getUid());
        mice.setMessageid(messageInfo.getMid());
        // The type sent is LOOK_YES, so every opening of this screen posts the same read-state
        // request for the message.
        mice.setType(LOOK_YES);
        MyBxHttp.getBXhttp().post("https://pay.service.example/tradeAction/service.do",
                mice.getHttpParams(), new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        MessageInfoServiceEntity mise = Parser.getSingleton().getParserServiceEntity(MessageInfoServiceEntity.class, t);
                        // Any status other than KEY_LOGOUT, success included, only calls
                        // showMessage with the server's message field.
                        if (MainActivity.KEY_LOGOUT.equals(mise.getStatus())) {
                            MainActivity.loginOut(mise, MessageMoreActivity.this, app);
                        } else {
                            showMessage(mise.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        showMessage(strMsg);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns, so the @Bind fields are set only from this
        // point on.
        ButterKnife.bind(this);
    }
}
