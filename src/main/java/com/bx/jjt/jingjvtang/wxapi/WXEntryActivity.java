/*
 * Binds the WeChat share or login callback to the Umeng SDK handler.
 */
package com.bx.jjt.jingjvtang.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    
}
