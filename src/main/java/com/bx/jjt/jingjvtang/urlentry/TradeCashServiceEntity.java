/*
 * Reads only status and message from a withdrawal reply, keeping the success defaults set in the
 * constructor when a key is missing or null; the String overload parses the text and delegates to
 * the JSONObject overload.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Withdrawal response (action 1000108) with no payload. Only status and message are read.
 */
public class TradeCashServiceEntity extends ServiceBaseEntity {

	public TradeCashServiceEntity() {
		status = "2000108";
		message = "申请成功";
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
					// Keys are trimmed and lowercased before matching, so "Message" also sets
					// message; other keys are ignored, and the method returns true even when
					// neither key is present.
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
