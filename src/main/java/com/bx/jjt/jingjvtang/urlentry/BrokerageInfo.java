/*
 * One entry of a brokerage log, with title, addtime and money all held as text.
 * BrokerageLogServiceEntity creates one per results element and fills it through
 * parserJson(JSONObject). The setters report changes to the inherited attribute-change listener,
 * while parsing writes fields directly without notifying. Values are kept as the server sends
 * them, so money is never converted to a number here.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BrokerageInfo extends ServiceBaseEntity {

    private String          title                   = "";
    private String          addtime                 = "";
    private String          money                   = "";

    public BrokerageInfo() {
        super();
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

    public String getMoney() {
        return money;
    }

    /**
     * Notifies the listener with the old and new amount only when they differ. The other setters
     * do the same.
     */
    public void setMoney(String money) {
        if (this.money != money) {
            String tempMoney = this.money;
            this.money = money;
            triggerAttributeChangeListener("money", tempMoney, this.money);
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
                    // JSON null values are skipped, leaving the field at its previous value ("" on
                    // a fresh object).
                    if (json.isNull(fieldName)) {
                        continue;
                    }
                    Object fieldValue = json.get(fieldName);
                    if (fieldValue == null) {
                        continue;
                    }
                    // Keys are trimmed and lower-cased, so "AddTime" fills addtime. Unknown keys
                    // are ignored.
                    fieldName = fieldName.trim().toLowerCase();
                    if (TextUtils.equals(fieldName, "title")) {
                        title = fieldValue.toString();
                    }
                    if (TextUtils.equals(fieldName, "addtime")) {
                        addtime = fieldValue.toString();
                    }
                    if (TextUtils.equals(fieldName, "money")) {
                        // Numbers are stored through toString, so a numeric 12.5 becomes "12.5".
                        money = fieldValue.toString();
                    }
                }
                // Returns true after the last key, even if nothing matched.
                return true;
            } catch (JSONException exp) {
            }

        }
        return false;
    }

}
