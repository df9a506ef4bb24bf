// Stand-in for the UMeng share SDK's com.umeng.socialize.UMShareListener, written here from the app's calls
// (WebViewActivity.umShareListener). Not the vendor's code.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Told how a share ended; called on the main thread. */
public interface UMShareListener {
    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
