package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class WxpayEntity extends ServiceBaseEntity {

    /**
     * appid	string	微信支付商家应用程序唯一标识
     */
    private String appid;
    /**
     * partnerid	string	微信支付商家标识
     */
    private String partnerid;
    /**
     * prepayid	string	微信支付预支付标识
     */
    private String prepayid;
    /**
     * package	string	微信支付扩展号
     */
    private String packAge;
    /**
     * noncestr	string	微信支付验证随机字符串
     */
    private String noncestr;
    /**
     * timestamp	string	微信支付商家时间戳
     */
    private String timestamp;
    /**
     * sign	string	微信支付签名
     */
    private String sign;
    /**
     * orderid	string	订单编号
     */
    private String orderid;
    /**
     * ipaddress	string	支付用户ip地址
     */
    private String ipaddress;

    /**
     * Every field starts as an empty string, so a response that omits a key leaves that getter
     * returning "" rather than null.
     */
    public WxpayEntity() {
        appid = "";
        partnerid = "";
        prepayid = "";
        packAge = "";
        noncestr = "";
        timestamp = "";
        sign = "";
        orderid = "";
        ipaddress = "";
    }

    /**
     * appid	string	微信支付商家应用程序唯一标识
     *
     * @return appid	string	微信支付商家应用程序唯一标识
     */
    public String getAppid() {
        return appid;
    }

    /**
     * appid	string	微信支付商家应用程序唯一标识
     *
     * @param appid	string	微信支付商家应用程序唯一标识
     */
    public void setAppid(String appid) {
        // This compares references, so a different String object with equal text still fires the
        // listener.
        if (this.appid != appid) {
            String oldValue = this.appid;
            this.appid = appid;
            triggerAttributeChangeListener("appid", oldValue, this.appid);
        }
    }

    /**
     * partnerid	string	微信支付商家标识
     *
     * @return partnerid	string	微信支付商家标识
     */
    public String getPartnerid() {
        return partnerid;
    }

    /**
     * partnerid	string	微信支付商家标识
     *
     * @param partnerid	string	微信支付商家标识
     */
    public void setPartnerid(String partnerid) {
        if (this.partnerid != partnerid) {
            String oldValue = this.partnerid;
            this.partnerid = partnerid;
            triggerAttributeChangeListener("partnerid", oldValue, this.partnerid);
        }
    }

    /**
     * prepayid	string	微信支付预支付标识
     *
     * @return prepayid	string	微信支付预支付标识
     */
    public String getPrepayid() {
        return prepayid;
    }

    /**
     * prepayid	string	微信支付预支付标识
     *
     * @param prepayid	string	微信支付预支付标识
     */
    public void setPrepayid(String prepayid) {
        if (this.prepayid != prepayid) {
            String oldValue = this.prepayid;
            this.prepayid = prepayid;
            triggerAttributeChangeListener("prepayid", oldValue, this.prepayid);
        }
    }

    /**
     * package	string	微信支付扩展号
     *
     * @return package	string	微信支付扩展号
     */
    public String getPackAge() {
        // The field is named packAge because package is a Java keyword. parserJson fills it from
        // the JSON key "package", while the listener reports the name "packAge".
        return packAge;
    }

    /**
     * package	string	微信支付扩展号
     *
     * @param packAge	string	微信支付扩展号
     */
    public void setPackAge(String packAge) {
        if (this.packAge != packAge) {
            String oldValue = this.packAge;
            this.packAge = packAge;
            triggerAttributeChangeListener("packAge", oldValue, this.packAge);
        }
    }

    /**
     * noncestr	string	微信支付验证随机字符串
     *
     * @return noncestr	string	微信支付验证随机字符串
     */
    public String getNoncestr() {
        return noncestr;
    }

    /**
     * noncestr	string	微信支付验证随机字符串
     *
     * @param noncestr	string	微信支付验证随机字符串
     */
    public void setNoncestr(String noncestr) {
        if (this.noncestr != noncestr) {
            String oldValue = this.noncestr;
            this.noncestr = noncestr;
            triggerAttributeChangeListener("noncestr", oldValue, this.noncestr);
        }
    }

    /**
     * timestamp	string	微信支付商家时间戳
     *
     * @return timestamp	string	微信支付商家时间戳
     */
    public String getTimestamp() {
        return timestamp;
    }

    /**
     * timestamp	string	微信支付商家时间戳
     *
     * @param timestamp	string	微信支付商家时间戳
     */
    public void setTimestamp(String timestamp) {
        if (this.timestamp != timestamp) {
            String oldValue = this.timestamp;
            this.timestamp = timestamp;
            triggerAttributeChangeListener("timestamp", oldValue, this.timestamp);
        }
    }

    /**
     * sign	string	微信支付签名
     *
     * @return sign	string	微信支付签名
     */
    public String getSign() {
        return sign;
    }

    /**
     * sign	string	微信支付签名
     *
     * @param sign	string	微信支付签名
     */
    public void setSign(String sign) {
        if (this.sign != sign) {
            String oldValue = this.sign;
            this.sign = sign;
            triggerAttributeChangeListener("sign", oldValue, this.sign);
        }
    }

    /**
     * orderid	string	订单编号
     *
     * @return orderid	string	订单编号
     */
    public String getOrderid() {
        return orderid;
    }

    /**
     * orderid	string	订单编号
     *
     * @param orderid	string	订单编号
     */
    public void setOrderid(String orderid) {
        if (this.orderid != orderid) {
            String oldValue = this.orderid;
            this.orderid = orderid;
            triggerAttributeChangeListener("orderid", oldValue, this.orderid);
        }
    }

    /**
     * ipaddress	string	支付用户ip地址
     *
     * @return ipaddress	string	支付用户ip地址
     */
    public String getIpaddress() {
        return ipaddress;
    }

    /**
     * ipaddress	string	支付用户ip地址
     *
     * @param ipaddress	string	支付用户ip地址
     */
    public void setIpaddress(String ipaddress) {
        if (this.ipaddress != ipaddress) {
            String oldValue = this.ipaddress;
            this.ipaddress = ipaddress;
            triggerAttributeChangeListener("ipaddress", oldValue, this.ipaddress);
        }
    }


    @Override
    public boolean parserJson(String jsonString) {
        // Null, empty or malformed text returns false and leaves every field unchanged.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                return parserJson(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        if (json != null) {
            // Parsing writes into the current fields. A key missing from the response keeps its
            // earlier value, so reusing an instance can mix values from two responses.
            try {
                @SuppressWarnings("rawtypes")
                Iterator keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next().toString();
                    // Keys holding JSON null are skipped, so the field keeps its current value.
                    if (!json.isNull(key)) {
                        Object objValue = json.get(key);
                        if (objValue != null) {
                            // Keys are trimmed and lower-cased before matching, so "PartnerId" or
                            // "NONCESTR" still fill their fields. Unknown keys are ignored.
                            key = key.trim().toLowerCase();

                            // Every value is stored in its text form. For example, a JSON number
                            // 1500000000 becomes "1500000000", and true becomes "true".
                            if (TextUtils.equals(key, "appid")) {
                                appid = objValue.toString();
                            }
                            if (TextUtils.equals(key, "partnerid")) {
                                partnerid = objValue.toString();
                            }
                            if (TextUtils.equals(key, "prepayid")) {
                                prepayid = objValue.toString();
                            }
                            // The lower-cased key "package" maps to the packAge field.
                            if (TextUtils.equals(key, "package")) {
                                packAge = objValue.toString();
                            }
                            if (TextUtils.equals(key, "noncestr")) {
                                noncestr = objValue.toString();
                            }
                            if (TextUtils.equals(key, "timestamp")) {
                                timestamp = objValue.toString();
                            }
                            if (TextUtils.equals(key, "sign")) {
                                sign = objValue.toString();
                            }
                            if (TextUtils.equals(key, "orderid")) {
                                orderid = objValue.toString();
                            }
                            if (TextUtils.equals(key, "ipaddress")) {
                                ipaddress = objValue.toString();
                            }
                        }
                    }
                }
                // Returns true for any well-formed object, even one holding none of the nine keys.
                return true;
            } catch (JSONException e) {
                return false;
            }
        }
        return false;
    }

}
