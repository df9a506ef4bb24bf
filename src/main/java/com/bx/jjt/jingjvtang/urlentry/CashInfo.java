/*
 * One cash record from a server reply: an integer cashid plus nine text fields. Values arrive in
 * two ways. Each setter reports an actual change, with old and new value, to the inherited
 * attribute-change listener. parserJson assigns fields directly and raises no notifications. Every
 * text field starts empty and cashid starts at 0, so keys missing from a reply or holding JSON
 * null leave those defaults. The String parser only turns text into a JSONObject and delegates to
 * the JSONObject parser, which does the field matching.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CashInfo extends ServiceBaseEntity {

    private int cashid = 0;
    private String money = "";
    private String addtime = "";
    private String type = "";
    private String account = "";
    private String state = "";
    private String note = "";
    private String passman = "";
    private String passtime = "";
    private String paytime = "";

    public CashInfo() {
        super();
    }

    public int getCashid() {
        return cashid;
    }

    /**
     * Notifies the listener with the old and new id only when they differ. All ten setters follow
     * this pattern, each passing its own field name.
     */
    public void setCashid(int cashid) {
        if (this.cashid != cashid) {
            int tempCashid = this.cashid;
            this.cashid = cashid;
            triggerAttributeChangeListener("cashid", tempCashid, this.cashid);
        }
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        if (this.money != money) {
            String tempMoney = this.money;
            this.money = money;
            triggerAttributeChangeListener("money", tempMoney, this.money);
        }
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        if (this.addtime != addtime) {
            String tempAddtime = this.addtime;
            this.addtime = addtime;
            triggerAttributeChangeListener("addtime", tempAddtime, this.addtime);
        }
    }

    public String getType() {
        return type;
    }

    /**
     * Here type is text rather than a number, so it is kept exactly as the reply gives it.
     */
    public void setType(String type) {
        if (this.type != type) {
            String tempType = this.type;
            this.type = type;
            triggerAttributeChangeListener("type", tempType, this.type);
        }
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        if (this.account != account) {
            String tempAccount = this.account;
            this.account = account;
            triggerAttributeChangeListener("account", tempAccount, this.account);
        }
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        if (this.state != state) {
            String tempState = this.state;
            this.state = state;
            triggerAttributeChangeListener("state", tempState, this.state);
        }
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        if (this.note != note) {
            String tempNote = this.note;
            this.note = note;
            triggerAttributeChangeListener("note", tempNote, this.note);
        }
    }

    public String getPassman() {
        return passman;
    }

    public void setPassman(String passman) {
        if (this.passman != passman) {
            String tempPassman = this.passman;
            this.passman = passman;
            triggerAttributeChangeListener("passman", tempPassman, this.passman);
        }
    }

    public String getPasstime() {
        return passtime;
    }

    public void setPasstime(String passtime) {
        if (this.passtime != passtime) {
            String tempPasstime = this.passtime;
            this.passtime = passtime;
            triggerAttributeChangeListener("passtime", tempPasstime, this.passtime);
        }
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        if (this.paytime != paytime) {
            String tempPaytime = this.paytime;
            this.paytime = paytime;
            triggerAttributeChangeListener("paytime", tempPaytime, this.paytime);
        }
    }

    @Override
    public boolean parserJson(String str) {
        // Null or empty text returns false without parsing. Malformed JSON prints its trace and
        // returns false.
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
                    // Skipping JSON null avoids storing the text "null" and keeps the current
                    // value.
                    if (json.isNull(fieldName)) {
                        continue;
                    }
                    Object fieldValue = json.get(fieldName);
                    if (fieldValue == null) {
                        continue;
                    }
                    // Keys are trimmed and lower-cased first, so "CashId" or " PayTime " still
                    // match. Keys matching no field are ignored.
                    fieldName = fieldName.trim().toLowerCase();
                    // Each known key has its own check, and a key can match at most one of them,
                    // so the order of checks and the order of keys in the reply do not affect the
                    // result.
                    if (TextUtils.equals(fieldName, "cashid")) {
                        // The id is parsed from toString, so 15 and "15" both give 15.
                        cashid = Integer.parseInt(fieldValue.toString());
                    }
                    if (TextUtils.equals(fieldName, "money")) {
                        // Text fields take toString of whatever value arrives, so a numeric amount
                        // 100.5 is stored as "100.5".
                        money = fieldValue.toString();
                    }
                    if (TextUtils.equals(fieldName, "addtime")) {
                        addtime = fieldValue.toString();
                    }
                    if (TextUtils.equals(fieldName, "type")) {
                        type = fieldValue.toString();
                    }
                    if (TextUtils.equals(fieldName, "account")) {
                        account = fieldValue.toString();
                    }
                    if (TextUtils.equals(fieldName, "state")) {
                        state = fieldValue.toString();
                    }
                    if (TextUtils.equals(fieldName, "note")) {
                        note = fieldValue.toString();
                    }
                    if (TextUtils.equals(fieldName, "passman")) {
                        passman = fieldValue.toString();
                    }
                    if (TextUtils.equals(fieldName, "passtime")) {
                        passtime = fieldValue.toString();
                    }
                    if (TextUtils.equals(fieldName, "paytime")) {
                        paytime = fieldValue.toString();
                    }
                }
                // Returns true once every key has been visited, even if none matched.
                return true;
            } catch (JSONException exp) {
            }

        }
        // Reached for a null object or when reading a value throws JSONException. Fields set
        // before the failure keep their new values.
        return false;
    }

}
