// Stand-in for the UMeng share SDK's com.umeng.socialize.shareboard.SnsPlatform, written here from the app's
// calls (WebViewActivity's ShareBoardlistener receives one). Not the vendor's code.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** One entry of the share board: the platform and the name the board shows for it. */
public class SnsPlatform {
    public final SHARE_MEDIA media;
    public final String showWord;

    public SnsPlatform(SHARE_MEDIA media) {
        this.media = media;
        switch (media) {
            case WEIXIN:
                showWord = "微信";
                break;
            case WEIXIN_CIRCLE:
                showWord = "微信朋友圈";
                break;
            case QQ:
                showWord = "QQ";
                break;
            case QZONE:
                showWord = "QQ空间";
                break;
            default:
                showWord = media.name();
        }
    }
}
