// Stand-in for the UMeng share SDK's com.umeng.socialize.media.UMImage, written here from the app's calls
// (WebViewActivity shares a web image URL or the app icon's resource id). Not the vendor's code.
package com.umeng.socialize.media;

import android.content.Context;

/** The image of a share: a URL or a drawable resource id. */
public class UMImage {
    private final String url;
    private final int resId;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
        this.resId = resId;
    }

    /** The URL, or "res:" and the resource id in decimal (as ShareAction logs it). */
    @Override
    public String toString() {
        return url != null ? url : "res:" + resId;
    }
}
