/*
 * Data object for one banner entry from a server reply: an integer id plus four text fields.
 * BannerServiceEntity creates one of these for each element of its results array and fills it
 * through parserJson(JSONObject). The setters report each change to the inherited attribute-change
 * listener, while parserJson assigns fields directly and reports nothing. Text fields start empty
 * and bid starts at 0, so absent or null keys leave those defaults in place.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class Banner extends ServiceBaseEntity {

    private int bid = 0;
    private String headimg = "";
    private String headimgabb = "";
    private String url = "";
    private String title = "";

    public Banner() {
        super();
    }

    public int getBid() {
        return bid;
    }

    /**
     * Notifies the listener with the old and new id only when they differ. Every setter in this
     * class follows the same pattern.
     */
    public void setBid(int bid) {
        if (this.bid != bid) {
            int tempBid = this.bid;
            this.bid = bid;
            triggerAttributeChangeListener("bid", tempBid, this.bid);
        }
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        if (this.headimg != headimg) {
            String tempHeadimg = this.headimg;
            this.headimg = headimg;
            triggerAttributeChangeListener("headimg", tempHeadimg, this.headimg);
        }
    }

    public String getHeadimgabb() {
        return headimgabb;
    }

    public void setHeadimgabb(String headimgabb) {
        if (this.headimgabb != headimgabb) {
            String tempHeadimgabb = this.headimgabb;
            this.headimgabb = headimgabb;
            triggerAttributeChangeListener("headimgabb", tempHeadimgabb, this.headimgabb);
        }
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        if (this.url != url) {
            String tempUrl = this.url;
            this.url = url;
            triggerAttributeChangeListener("url", tempUrl, this.url);
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        if (this.title != title) {
            String tempTitle = this.title;
            this.title = title;
            triggerAttributeChangeListener("title", tempTitle, this.title);
        }
    }

    @Override
    public boolean parserJson(String str) {
        // Null or empty text returns false. Malformed JSON prints its trace and returns false.
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject json = new JSONObject(str);
                return parserJson(json);
            } catch (JSONException exp) {
                exp.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        if (json != null) {
            try {
                Iterator<?> it = json.keys();
                while (it.hasNext()) {
                    String fieldName = it.next().toString();
                    // Skipping JSON null keeps the default, instead of storing the text "null"
                    // that toString of a null value would give.
                    if (json.isNull(fieldName)) {
                        continue;
                    }
                    Object fieldValue = json.get(fieldName);
                    if (fieldValue == null) {
                        continue;
                    }
                    // Matching is case- and whitespace-insensitive, so "HeadImg" fills headimg.
                    // Keys that match no field are ignored.
                    fieldName = fieldName.trim().toLowerCase();
                    if (TextUtils.equals(fieldName, "bid")) {
                        // The id is parsed from toString, so 7 and "7" both give 7.
                        bid = Integer.parseInt(fieldValue.toString());
                    }
                    if (TextUtils.equals(fieldName, "headimg")) {
                        headimg = fieldValue.toString();
                    }
                    if (TextUtils.equals(fieldName, "headimgabb")) {
                        headimgabb = fieldValue.toString();
                    }
                    if (TextUtils.equals(fieldName, "url")) {
                        url = fieldValue.toString();
                    }
                    if (TextUtils.equals(fieldName, "title")) {
                        title = fieldValue.toString();
                    }
                }
                // Returns true once iteration finishes, whether or not any field was set.
                return true;
            } catch (JSONException exp) {
            }

        }
        return false;
    }

}
