/*
 * Holds one product record read from JSON: productid, proimg, prourl, productname, brief and
 * shareurl. It extends ServiceBaseEntity but sets no status or message of its own and has no
 * serialization back to JSON. Data comes in only through parserJson, which accepts text or an
 * already parsed object, so it can be filled from an element of a larger reply. Setters fire
 * attribute-change listeners on change, but parsing does not.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p/>
 * 商品信息
 * <p/>
 */
public class ProductInfo extends ServiceBaseEntity {
    private int productid;
    private String proimg;
    private String prourl;
    private String productname;
    private String brief;
    private String shareurl;

    /**
     * Starts with id 0 and empty strings, so fields never parsed or set read as 0 or "" rather
     * than null.
     */
    public ProductInfo() {
        this.productid = 0;
        this.proimg = "";
        this.prourl = "";
        this.productname = "";
        this.brief = "";
        this.shareurl = "";
    }

    public int getProductid() {
        return productid;
    }

    public void setProductid(int productid) {
        // For the int id, assigning the same number fires nothing; for example, setProductid(0) on
        // a new instance is a no-op.
        if (this.productid != productid) {
            int oldValue = this.productid;
            this.productid = productid;
            triggerAttributeChangeListener("productid", oldValue, this.productid);
        }
    }

    public String getProimg() {
        return proimg;
    }

    public void setProimg(String proimg) {
        // String fields compare by reference, so an equal but distinct String still notifies
        // listeners.
        if (this.proimg != proimg) {
            String oldValue = this.proimg;
            this.proimg = proimg;
            triggerAttributeChangeListener("proimg", oldValue, this.proimg);
        }
    }

    public String getProurl() {
        return prourl;
    }

    public void setProurl(String prourl) {
        if (this.prourl != prourl) {
            String oldValue = this.prourl;
            this.prourl = prourl;
            triggerAttributeChangeListener("prourl", oldValue, this.prourl);
        }
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        if (this.productname != productname) {
            String oldValue = this.productname;
            this.productname = productname;
            triggerAttributeChangeListener("productname", oldValue, this.productname);
        }
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        if (this.brief != brief) {
            String oldValue = this.brief;
            this.brief = brief;
            triggerAttributeChangeListener("brief", oldValue, this.brief);
        }
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        if (this.shareurl != shareurl) {
            String oldValue = this.shareurl;
            this.shareurl = shareurl;
            triggerAttributeChangeListener("shareurl", oldValue, this.shareurl);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // Null or empty text returns false and leaves every field as it is, and malformed JSON is
        // printed and also returns false.
        if (!TextUtils.isEmpty(jsonString)) {
            JSONObject json = null;
            try {
                json = new JSONObject(jsonString);
                result = this.parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (null != json) {
            try {
                // Keys holding JSON null are skipped, so {"brief":null} keeps the current brief.
                Iterator iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    if (!json.isNull(key)) {
                        Object value = json.get(key);
                        if (null == value) {
                            continue;
                        }
                        // Trimming and lower-casing let "ProductName" or " proimg " match the
                        // lower-case constants below; other keys are ignored.
                        key = key.trim().toLowerCase();
                        // productid accepts 42, "42" or 42.5, whose whole part is kept. Empty or
                        // non-numeric text keeps the current id.
                        if (TextUtils.equals(key, "productid") && value.toString().matches("-?\\d+(\\.\\d+)?"))
                            this.productid = (int) Double.parseDouble(value.toString());

                        // String fields take value.toString(), so a number such as 12 under
                        // "proimg" is stored as "12".
                        if (TextUtils.equals(key, "proimg"))
                            this.proimg = value.toString();

                        if (TextUtils.equals(key, "prourl"))
                            this.prourl = value.toString();

                        if (TextUtils.equals(key, "productname"))
                            this.productname = value.toString();

                        if (TextUtils.equals(key, "brief"))
                            this.brief = value.toString();

                        if (TextUtils.equals(key, "shareurl"))
                            this.shareurl = value.toString();
                    }
                }
                // True once every key is processed. A JSONException midway returns false, and
                // earlier assignments are kept.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }

}
