/*
 * Carries nine text values from the menu-info reply, each read from a lower-case key with the same
 * name as its field. Every field starts as "", so getters return null only after a setter has
 * stored null. Setters notify attribute listeners through the base class when the stored reference
 * changes. parserJson writes the fields directly and fires no listener. MenuInfoServiceEntity
 * keeps one instance and feeds it the reply's results object.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * parserJson here reads none of the status or message keys; only the nine keys below are matched.
 */
public class MenuUlr extends ServiceBaseEntity {
    // 属性列表
    private String waterurl;
    private String waterintroduce;
    private String companyurl;
    private String producturl;
    private String tailorurl;
    private String orderurl;
    private String shopcar;
    private String agreement;
    private String customer;

    // 构造函数start
    public MenuUlr() {
        // 初始化属性
        waterurl = "";
        waterintroduce = "";
        companyurl = "";
        producturl = "";
        tailorurl = "";
        orderurl = "";
        shopcar = "";
        agreement = "";
        customer = "";
    }


    // 构造函数end

    //	属性方法列表
    public String getWaterurl() {
        return waterurl;
    }

    /**
     * The test compares references, so the listener gets the old and new value only when a
     * different String object is stored. Every setter below follows the same pattern.
     */
    public void setWaterurl(String waterurl) {
        if (this.waterurl != waterurl) {
            String old = this.waterurl;
            this.waterurl = waterurl;
            // The listener receives the field name as a plain string, and that name matches the
            // JSON key that parserJson reads.
            triggerAttributeChangeListener("waterurl", old, this.waterurl);
        }
    }
    public String getWaterintroduce() {
        return waterintroduce;
    }

    public void setWaterintroduce(String waterintroduce) {
        if (this.waterintroduce != waterintroduce) {
            String old = this.waterintroduce;
            this.waterintroduce = waterintroduce;
            triggerAttributeChangeListener("waterintroduce", old, this.waterintroduce);
        }
    }
    public String getCompanyurl() {
        return companyurl;
    }
    public void setCompanyurl(String companyurl) {
        if (this.companyurl != companyurl) {
            String old = this.companyurl;
            this.companyurl = companyurl;
            triggerAttributeChangeListener("companyurl", old, this.companyurl);
        }
    }


    public String getProducturl() {
        return producturl;
    }

    public void setProducturl(String producturl) {
        if (this.producturl != producturl) {
            String old = this.producturl;
            this.producturl = producturl;
            triggerAttributeChangeListener("producturl", old, this.producturl);
        }
    }

    public String getTailorurl() {
        return tailorurl;
    }

    public void setTailorurl(String tailorurl) {
        if (this.tailorurl != tailorurl) {
            String old = this.tailorurl;
            this.tailorurl = tailorurl;
            triggerAttributeChangeListener("tailorurl", old, this.tailorurl);
        }
    }

    public String getOrderurl() {
        return orderurl;
    }

    public void setOrderurl(String orderurl) {
        if (this.orderurl != orderurl) {
            String old = this.orderurl;
            this.orderurl = orderurl;
            triggerAttributeChangeListener("orderurl", old, this.orderurl);
        }
    }

    public String getShopcar() {
        return shopcar;
    }

    public void setShopcar(String shopcar) {
        if (this.shopcar != shopcar) {
            String old = this.shopcar;
            this.shopcar = shopcar;
            triggerAttributeChangeListener("shopcar", old, this.shopcar);
        }
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        if (this.agreement != agreement) {
            String old = this.agreement;
            this.agreement = agreement;
            triggerAttributeChangeListener("agreement", old, this.agreement);
        }
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        if (this.customer != customer) {
            String old = this.customer;
            this.customer = customer;
            triggerAttributeChangeListener("customer", old, this.customer);
        }
    }

    /**
     * 解析对象Json字符串
     */
    @Override
    public boolean parserJson(String jsonString) {
        // Null or empty text returns false without parsing. Malformed JSON prints the error and
        // returns false, and no field changes.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                return parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 解析对象Json对象
     */
    @Override
    public boolean parserJson(JSONObject json) {
        // 参数检测
        if (null == json) {
            return false;
        }

        try {
            // The value's toString is stored, so a number such as 3 becomes "3" and a nested
            // object becomes its JSON text.
            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                String key = it.next().toString();
                // A key mapped to JSON null is skipped, so a null in the reply never clears a
                // field that already has a value.
                if (json.isNull(key)) {
                    continue;
                }

                Object obj = json.get(key);
                if (null == obj) {
                    continue;
                }
                // 对象属性赋值操作
                key = key.trim().toLowerCase();

                // These are separate ifs, but a lower-cased key can match at most one of them. If
                // two raw keys differ only in case or spaces, such as "WaterUrl" and "waterurl",
                // the one iterated later wins.
                if (TextUtils.equals(key, "waterurl")) {
                    this.waterurl = obj.toString();
                }
                if (TextUtils.equals(key, "waterintroduce")) {
                    this.waterintroduce = obj.toString();
                }
                if (TextUtils.equals(key, "companyurl")) {
                    this.companyurl = obj.toString();
                }

                if (TextUtils.equals(key, "producturl")) {
                    this.producturl = obj.toString();
                }

                if (TextUtils.equals(key, "tailorurl")) {
                    this.tailorurl = obj.toString();
                }

                if (TextUtils.equals(key, "orderurl")) {
                    this.orderurl = obj.toString();
                }

                if (TextUtils.equals(key, "shopcar")) {
                    this.shopcar = obj.toString();
                }

                if (TextUtils.equals(key, "agreement")) {
                    this.agreement = obj.toString();
                }

                if (TextUtils.equals(key, "customer")) {
                    this.customer = obj.toString();
                }
            }
            // Keys absent from the reply leave their fields untouched. Parsing two replies into
            // the same instance therefore merges their values.
            return true;

        } catch (JSONException e) {
            return false;
        }
    }
}
