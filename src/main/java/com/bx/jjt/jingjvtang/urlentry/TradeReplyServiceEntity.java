/*
 * Reads the feedback response. The constructor presets the status code and message, and parserJson
 * replaces them with any status or message keys in the reply, ignoring all other keys.
 * parserJson(String) returns false for empty or malformed text and leaves the defaults in place.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class TradeReplyServiceEntity extends ServiceBaseEntity {

	public TradeReplyServiceEntity() {
		status = "2000109";
		message = "反馈成功";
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
							// Keys are trimmed and lowercased, so "Status" or " message " still
							// match.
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
				// Returns true after the walk, even if the reply held neither key.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
}
