/*
 * Holds one customer record: an id, a phone number, address parts, the time it was added, a name
 * and four share fields, all kept as strings. parserJson fills it from one JSON object, and
 * CustomerServiceEntity creates one such object for each element of its results array. Each setter
 * reports changes through the listener mechanism of ServiceBaseEntity, while parsing assigns the
 * fields directly, so parsing does not notify listeners.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerInfo extends ServiceBaseEntity {
    /**
     * Every field is kept as text, so a numeric id such as 15 arrives through toString as "15".
     */
    private String customerid;
    private String phone;
    /**
     * province, city, area, street and address are stored separately; nothing in this class joins
     * them into one line.
     */
    private String province;
    private String city;
    private String area;
    private String street;
    private String address;
    /**
     * Kept as the raw text received; no date parsing or formatting is done here.
     */
    private String addtime;
    private String name;
    /**
     * shareurl, sharetitle, sharecontent and shareimg are only stored and returned; this class
     * does not combine or check them.
     */
    private String shareurl;
    private String sharetitle;
    private String sharecontent;
    private String shareimg;
    /**
     * Empty strings, not null, are the defaults, so every getter returns "" for a field the reply
     * left out or sent as JSON null.
     */
    public CustomerInfo(){
        customerid = "";
        phone = "";
        province = "";
        city = "";
        area = "";
        street = "";
        address = "";
        addtime = "";
        name = "";
        shareurl = "";
        sharetitle = "";
        sharecontent = "";
        shareimg = "";
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        // Listeners are notified only when the new value is a different reference; they receive
        // the old value and then the new one.
        if (this.customerid != customerid) {
            String remem = this.customerid;
            this.customerid = customerid;
            triggerAttributeChangeListener("customerid", remem, this.customerid);
        }
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        if (this.phone != phone) {
            String remem = this.phone;
            this.phone = phone;
            triggerAttributeChangeListener("phone", remem, this.phone);
        }
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        if (this.province != province) {
            String remem = this.province;
            this.province = province;
            triggerAttributeChangeListener("province", remem, this.province);
        }
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        if (this.city != city) {
            String remem = this.city;
            this.city = city;
            triggerAttributeChangeListener("city", remem, this.city);
        }
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        if (this.area != area) {
            String remem = this.area;
            this.area = area;
            triggerAttributeChangeListener("area", remem, this.area);
        }
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        if (this.street != street) {
            String remem = this.street;
            this.street = street;
            triggerAttributeChangeListener("street", remem, this.street);
        }
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        if (this.address != address) {
            String remem = this.address;
            this.address = address;
            triggerAttributeChangeListener("address", remem, this.address);
        }
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        if (this.addtime != addtime) {
            String remem = this.addtime;
            this.addtime = addtime;
            triggerAttributeChangeListener("addtime", remem, this.addtime);
        }
    }

    /**
     * Overrides the base-class getName so that code holding this object as a ServiceBaseEntity
     * receives the customer name field.
     */
    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        if (this.name != name) {
            String remem = this.name;
            this.name = name;
            triggerAttributeChangeListener("name", remem, this.name);
        }
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        if (this.shareurl != shareurl) {
            String remem = this.shareurl;
            this.shareurl = shareurl;
            triggerAttributeChangeListener("shareurl", remem, this.shareurl);
        }
    }

    public String getSharetitle() {
        return sharetitle;
    }

    public void setSharetitle(String sharetitle) {
        if (this.sharetitle != sharetitle) {
            String remem = this.sharetitle;
            this.sharetitle = sharetitle;
            triggerAttributeChangeListener("sharetitle", remem, this.sharetitle);
        }
    }

    public String getSharecontent() {
        return sharecontent;
    }

    public void setSharecontent(String sharecontent) {
        if (this.sharecontent != sharecontent) {
            String remem = this.sharecontent;
            this.sharecontent = sharecontent;
            triggerAttributeChangeListener("sharecontent", remem, this.sharecontent);
        }
    }

    public String getShareimg() {
        return shareimg;
    }

    public void setShareimg(String shareimg) {
        if (this.shareimg != shareimg) {
            String remem = this.shareimg;
            this.shareimg = shareimg;
            triggerAttributeChangeListener("shareimg", remem, this.shareimg);
        }
    }

    @Override
    public boolean parserJson(String json) {
        // Null or empty text and malformed JSON return false; otherwise the JSONObject overload
        // decides the result.
        if (TextUtils.isEmpty(json))
            return false;
        boolean ret = false;
        try {
            JSONObject jo = new JSONObject(json);
            ret = parserJson(jo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public boolean parserJson(JSONObject jo) {
        // A null object returns false and leaves every field as it was.
        if (jo == null)
            return false;
        boolean ret = false;
        try {
            Iterator<?> iter = jo.keys();
            while (iter.hasNext()) {
                String key = iter.next().toString();
                // A key holding JSON null is skipped, so the field keeps its earlier value, which
                // is "" when the object is new.
                if (jo.isNull(key))
                    continue;
                Object value = jo.get(key);
                if (value == null)
                    continue;
                // Keys are trimmed and lower-cased, so "CustomerID" sets customerid; keys that
                // match no field are ignored.
                key = key.trim().toLowerCase();
                if (TextUtils.equals(key, "customerid"))
                    customerid = value.toString();
                if (TextUtils.equals(key, "phone"))
                    phone = value.toString();
                if (TextUtils.equals(key, "province"))
                    province = value.toString();
                if (TextUtils.equals(key, "city"))
                    city = value.toString();
                if (TextUtils.equals(key, "area"))
                    area = value.toString();
                if (TextUtils.equals(key, "street"))
                    street = value.toString();
                if (TextUtils.equals(key, "address"))
                    address = value.toString();
                if (TextUtils.equals(key, "addtime"))
                    addtime = value.toString();
                if (TextUtils.equals(key, "name"))
                    name = value.toString();
                if (TextUtils.equals(key, "shareurl"))
                    shareurl = value.toString();
                if (TextUtils.equals(key, "sharetitle"))
                    sharetitle = value.toString();
                if (TextUtils.equals(key, "sharecontent"))
                    sharecontent = value.toString();
                if (TextUtils.equals(key, "shareimg"))
                    shareimg = value.toString();
            }
            // True once every key has been visited; a JSONException partway returns false, but
            // fields assigned before it stay set.
            ret = true;
        } catch (JSONException e) {
        }
        return ret;
    }
}
