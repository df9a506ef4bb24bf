// Stand-in for the UMeng share SDK's com.umeng.socialize.ShareAction, written here from the app's calls
// (WebViewActivity: share board and share). Not the vendor's code.
//
// open() shows a share board: a dialog listing, by name, the platforms given to setDisplayList; choosing one
// closes it and calls the board listener with that platform. No share app exists here, so share() hands the
// share to the listener: it logs one line (tag "ShareAction", level INFO)
//   share platform=<SHARE_MEDIA> | title=<title> | text=<text> | url=<target url> | image=<url or res:<id>>
// and calls the listener's onResult(platform) on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private static final String TAG = "ShareAction";

    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private String title;
    private String text;
    private String targetUrl;
    private UMImage media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list == null ? new SHARE_MEDIA[0] : list.clone();
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener boardListener) {
        this.boardListener = boardListener;
        return this;
    }

    /** Shows the share board. Without a board listener, the chosen platform is shared to at once. */
    public void open() {
        final SnsPlatform[] platforms = new SnsPlatform[displayList.length];
        String[] names = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) {
            platforms[i] = new SnsPlatform(displayList[i]);
            names[i] = platforms[i].showWord;
        }
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SnsPlatform chosen = platforms[which];
                        if (boardListener != null) {
                            boardListener.onclick(chosen, chosen.media);
                        } else {
                            setPlatform(chosen.media).share();
                        }
                    }
                })
                .show();
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    /** Hands the share to the listener (see the top of this file). */
    public void share() {
        Log.i(TAG, "share platform=" + platform + " | title=" + title + " | text=" + text
                + " | url=" + targetUrl + " | image=" + media);
        final UMShareListener l = listener;
        final SHARE_MEDIA p = platform;
        if (l == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            l.onResult(p);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    l.onResult(p);
                }
            });
        }
    }
}
