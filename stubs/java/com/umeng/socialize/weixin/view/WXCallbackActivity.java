// Stand-in for the UMeng share SDK's com.umeng.socialize.weixin.view.WXCallbackActivity, written here from the
// app's calls (the app's wxapi.WXEntryActivity extends it). Not the vendor's code.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/** WeChat's share callback screen. No WeChat share can come back here, so it just closes. */
public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
