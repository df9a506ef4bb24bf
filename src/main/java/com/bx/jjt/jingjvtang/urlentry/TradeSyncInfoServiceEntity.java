/*
 * Holds the reply to the order-sync call: the inherited status and message plus a nested TradeInfo
 * result. parserJson(String) turns text into a JSONObject and hands it to parserJson(JSONObject).
 * That method copies status and message and passes a nested "results" object on to the TradeInfo
 * instance already held.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内容摘要: 订单同步
 */
public class TradeSyncInfoServiceEntity extends ServiceBaseEntity {


    /**
     * 返回结果
     */
    private TradeInfo results;

    public TradeSyncInfoServiceEntity() {
        // These defaults, with the message meaning "sync succeeded", stay in place for any key the
        // reply omits.
        status = "2000102";
        message = "同步成功";
        results = new TradeInfo();
    }

    /**
     * 返回结果
     *
     * @return 返回结果
     */
    public TradeInfo getResults() {
        return results;
    }

    /**
     * 返回结果
     *
     * @param results 返回结果
     */
    public void setResults(TradeInfo results) {
        // Reference comparison; results is created in the constructor, and a replacement set here
        // is the object that later parsing fills.
        if (this.results != results) {
            TradeInfo oldValue = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldValue, this.results);
        }
    }


    @Override
    public boolean parserJson(String jsonString) {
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
            try {
                @SuppressWarnings("rawtypes")
                Iterator keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next().toString();
                    if (!json.isNull(key)) {
                        Object objValue = json.get(key);
                        if (objValue != null) {
                            // Key matching ignores case and surrounding spaces, so "Status" also
                            // sets status; values are stored through toString.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "status")) {
                                status = objValue.toString();
                            }
                            if (TextUtils.equals(key, "message")) {
                                message = objValue.toString();
                            }
                            if (TextUtils.equals(key, "results")) {
                                // Only an object value is parsed; an array or string under
                                // "results" is ignored. The nested parser's own boolean is not
                                // checked, so this method can return true when the nested parse
                                // returned false.
                                if (objValue instanceof JSONObject) {
                                    results.parserJson((JSONObject) objValue);
                                }
                            }
                        }
                    }
                }
                return true;
            } catch (JSONException e) {
                return false;
            }
        }
        return false;
    }


}
