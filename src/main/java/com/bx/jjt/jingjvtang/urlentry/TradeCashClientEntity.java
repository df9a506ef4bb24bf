/*
 * Turns a withdrawal request into the bxjson parameter: getJson puts action and the five fields
 * into a JSONObject, getJsonString turns it into text, and getHttpParams DES-encrypts that text
 * through BxDes when enabled. Setters call the base class hook only on a change. parserJson reads
 * the same keys back, ignoring case, and converts type and money from their text form.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Withdrawal request (uid, pncode, type, money, account), sent with action 1000108. The matching
 * TradeCashServiceEntity starts with status "2000108".
 */
public class TradeCashClientEntity extends ClientBaseEntity {
    /**
     * 用户id
     */
    private String uid;
    /**
     * 定位编码
     */
    private String pncode;
    /**
     * 提现方式 1 支付宝 2 微信 3 银联
     */
    private int type;
    /**
     * 提现金额
     */
    private double money;
    /**
     * 提现账号
     */
    private String account;

    /**
     * Defaults make getJson work before any setter runs: empty strings, type 1 and money 0.0.
     */
    public TradeCashClientEntity() {
        action = "1000108";
        uid = "";
        pncode = "";
        type = 1;
        money = 0.0d;
        account = "";
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        // Compares references, not content, so an equal but distinct string still fires the hook,
        // while passing the same instance does nothing.
        if (this.uid != uid) {
            String remem = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", remem, this.uid);
        }
    }

    public String getPncode() {
        return pncode;
    }

    public void setPncode(String pncode) {
        if (this.pncode != pncode) {
            String remem = this.pncode;
            this.pncode = pncode;
            triggerAttributeChangeListener("pncode", remem, this.pncode);
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        if (this.type != type) {
            int remem = this.type;
            this.type = type;
            triggerAttributeChangeListener("type", remem, this.type);
        }
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        // With double != a NaN always counts as a change, and 0.0 and -0.0 count as equal.
        if (this.money != money) {
            double remem = this.money;
            this.money = money;
            triggerAttributeChangeListener("money", remem, this.money);
        }
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        if (this.account != account) {
            String remem = this.account;
            this.account = account;
            triggerAttributeChangeListener("account", remem, this.account);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        String json = getJsonString();
        // Empty text, which getJsonString gives on any failure, yields null rather than
        // parameters.
        if (TextUtils.isEmpty(json))
            return null;
        String jsonDes = null;
        try {
            // If encryption throws, the trace is printed and jsonDes stays null, so bxjson holds
            // null and MyBxHttp's encode leaves it out.
            if (BxDes.getSingleton().isEnable())
                jsonDes = BxDes.getSingleton().encode(json);
            else
                jsonDes = json;
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpParams ret = new HttpParams();
        // The whole request travels as one parameter named bxjson, encrypted or plain.
        ret.put("bxjson", jsonDes);
        return ret;
    }

    @Override
    public String getJsonString() {
        // Empty text when getJson gives null or toString throws; getHttpParams reads that as
        // nothing to send.
        String ret = "";
        try {
            JSONObject jo = getJson();
            if (jo != null)
                ret = jo.toString();
        } catch (Exception e) {

        }
        return ret;
    }

    @Override
    public JSONObject getJson() {
        JSONObject ret = null;
        try {
            ret = new JSONObject();
            ret.put("action", action);
            ret.put("uid", uid);
            ret.put("pncode", pncode);
            ret.put("type", type);
            // JSONObject.put rejects a NaN or infinite money with a JSONException, so getJson then
            // returns null.
            ret.put("money", money);
            ret.put("account", account);
        } catch (JSONException e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }

    @Override
    public boolean parserJson(String json) {
        if (TextUtils.isEmpty(json))
            return false;
        boolean ret = false;
        try {
            // Malformed text is logged and gives false, leaving all fields unchanged.
            JSONObject jo = new JSONObject(json);
            ret = parserJson(jo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public boolean parserJson(JSONObject jo) {
        if (jo == null)
            return false;
        boolean ret = false;
        try {
            Iterator<?> iter = jo.keys();
            while (iter.hasNext()) {
                String key = iter.next().toString();
                // A JSON null is skipped, so the field keeps its previous value.
                if (jo.isNull(key))
                    continue;
                Object value = jo.get(key);
                if (value == null)
                    continue;
                // Keys are trimmed and lower-cased before matching, so " UID " and "Uid" both set
                // uid; keys that match nothing are ignored.
                key = key.trim().toLowerCase();
                if (TextUtils.equals(key, "action"))
                    action = value.toString();
                if (TextUtils.equals(key, "uid"))
                    uid = value.toString();
                if (TextUtils.equals(key, "pncode"))
                    pncode = value.toString();
                // type is parsed from its text, so 2 and "2" both work, but "2.0" throws
                // NumberFormatException, which the JSONException catch does not handle, so it
                // leaves parserJson; money goes through parseDouble the same way.
                if (TextUtils.equals(key, "type"))
                    type = Integer.parseInt(value.toString());
                if (TextUtils.equals(key, "money"))
                    money = Double.parseDouble(value.toString());
                if (TextUtils.equals(key, "account"))
                    account = value.toString();
            }
            // true once every key is read; if a JSONException stops the loop, fields already set
            // keep their new values and false is returned.
            ret = true;
        } catch (JSONException e) {
        }
        return ret;
    }
}
