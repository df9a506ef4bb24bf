/*
 * Reads the login response. The constructor presets the status, the message and a fresh UserInfo.
 * parserJson overwrites status and message from matching keys and hands a nested results object to
 * that UserInfo's own parserJson. setResults reports replacement through
 * triggerAttributeChangeListener, while parsing writes fields directly.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class TradeLoginServiceEntity extends ServiceBaseEntity {
	//用户参数
	private UserInfo results;

	public TradeLoginServiceEntity() {
		status = "2000101";
		message = "登录成功";
		// results starts non-null so that parserJson can fill it in place without creating an
		// object.
		results = new UserInfo();

	}

	/**
	 * 用户参数
	 */
	public UserInfo getResults() {
		return results;
	}

	/**
	 * 用户参数
	 */
	public void setResults(UserInfo results) {
		if (this.results != results) {
			UserInfo old = this.results;
			this.results = results;
			// The listener receives the previous UserInfo instance as the old value; replacing
			// with the same instance sends nothing.
			triggerAttributeChangeListener("results", old, this.results);
		}
	}

	@Override
	public boolean parserJson(String json) {
		boolean result = false;
		try {
			if (!TextUtils.isEmpty(json)) {
				JSONObject jsonObject = new JSONObject(json);
				result = parserJson(jsonObject);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json != null) {
			try {
				Iterator<String> iterator = json.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					if (!json.isNull(key)) {
						Object val = json.get(key);
						if (val != null) {
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "status")) {
								status = val.toString();
							}
							if (TextUtils.equals(key, "message")) {
								message = val.toString();
							}
							// A results value that is not a JSON object, such as a string or
							// array, is skipped and the current UserInfo is kept.
							if (TextUtils.equals(key, "results")
									&& val instanceof JSONObject) {
								results.parserJson((JSONObject) val);
							}
						}
					}
				}
				// Returns true after the walk even when no status, message or results key was
				// present, leaving the constructor defaults.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
}
