// Stand-in for the UMeng share SDK's com.umeng.socialize.utils.ShareBoardlistener, written here from the app's
// calls (WebViewActivity.MyShareBoardlistener). Not the vendor's code.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

/** Told which platform the user chose on the share board. */
public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA shareMedia);
}
