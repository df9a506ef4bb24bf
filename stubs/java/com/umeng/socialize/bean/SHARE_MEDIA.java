// Stand-in for the UMeng share SDK's com.umeng.socialize.bean.SHARE_MEDIA, written here from the app's calls
// (WebViewActivity lists these four platforms on its share board). Not the vendor's code.
package com.umeng.socialize.bean;

/** The platforms a share can go to. */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
