/*
 * Parses a verification code reply. status and message overwrite the constructor's success
 * defaults. A results object is passed to the AuthCodeEntity already held, which fills itself in
 * place rather than being replaced. The String overload turns text into a JSONObject and
 * delegates, returning false for empty or malformed text.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Verification code response (action 1000105). status and message start at the success values;
 * results is filled in place from the "results" object.
 */
public class TradeCodeServiceEntity extends ServiceBaseEntity {
	//验证码参数
	private AuthCodeEntity results;

	public TradeCodeServiceEntity() {
		status = "2000105";
		message = "获取成功";
		// Created up front so that getResults is non-null before any parse and results.parserJson
		// can be called directly.
		results = new AuthCodeEntity();

	}

	/**
	 * 验证码参数
	 */
	public AuthCodeEntity getResults() {
		return results;
	}

	/**
	 * 验证码参数
	 */
	public void setResults(AuthCodeEntity results) {
		if (this.results != results) {
			AuthCodeEntity old = this.results;
			this.results = results;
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
							// A results value that is not a JSONObject, such as an array or a
							// string, is ignored and the held entity keeps its values; this method
							// returns true whatever the inner parse returns.
							if (TextUtils.equals(key, "results")
									&& val instanceof JSONObject) {
								results.parserJson((JSONObject) val);
							}
						}
					}
				}
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
}
