/*
 * Builds the login request. The constructor fixes the action code and the setters hold the account
 * name and password. getJson packs action, username and password into a JSONObject, and
 * getJsonString turns that object into text. getHttpParams sends the text as the single form
 * parameter bxjson, encoded by BxDes when it is enabled. parserJson reads the same three keys back
 * into the fields.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class TradeLoginClientEntity extends ClientBaseEntity {

	// 账户名
	private String username = "";
	// 密码
	private String password = "";

	public TradeLoginClientEntity() {
		// getJson writes this code into every request body, and an "action" key seen by parserJson
		// overwrites it.
		action = "1000101";
	}

	/**
	 * @return 账户名
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * @param username
	 *            账户名
	 */
	public void setUsername(String username) {
		if (this.username != username) {
			String old = this.username;
			this.username = username;
			triggerAttributeChangeListener("username", old, this.username);
		}
	}

	/**
	 * @return 密码
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * @param password
	 *            密码
	 */
	public void setPassword(String password) {
		if (this.password != password) {
			String old = this.password;
			this.password = password;
			triggerAttributeChangeListener("password", old, this.password);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams params = null;
		String json = getJsonString();
		// An empty string, which getJsonString returns when getJson fails, yields null params
		// instead of a request with no body.
		if (TextUtils.isEmpty(json)) {
			params = null;
		} else {
			String srcJson = null;
			try {
				// BxDes is reached through a shared singleton, so whether the payload goes out
				// encoded depends on its enable flag.
				if (BxDes.getSingleton().isEnable()) {
					srcJson = BxDes.getSingleton().encode(json);
				} else {
					srcJson = json;
				}
			} catch (Exception e) {
				// If encode throws, srcJson stays null, and that null is what gets put under
				// bxjson.
				e.printStackTrace();
			}

			params = new HttpParams();
			params.put("bxjson", srcJson);
		}
		return params;
	}

	@Override
	public String getJsonString() {
		String json = "";
		try {
			JSONObject object = getJson();
			if (object == null) {
				json = "";
			} else {
				json = object.toString();
			}
		} catch (Exception e) {
		}
		return json;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", action);
			json.put("username", username);
			json.put("password", password);
		} catch (JSONException e) {
			// A put failure discards the partial object, so getJsonString sees null and returns
			// "".
			json = null;
			e.printStackTrace();
		}

		return json;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		try {
			if (!TextUtils.isEmpty(jsonString)) {
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json != null) {
			try {
				@SuppressWarnings("unchecked")
				Iterator<String> iterator = json.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					if (!json.isNull(key)) {
						Object val = json.get(key);
						if (val != null) {
							// Keys are trimmed and lowercased, so "UserName" also fills username.
							// Absent or null keys leave their fields unchanged, and the setters'
							// listeners are not called.
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "action")) {
								action = val.toString();
							}
							if (TextUtils.equals(key, "username")) {
								username = val.toString();
							}
							if (TextUtils.equals(key, "password")) {
								password = val.toString();
							}
						}
					}
				}
				// Returns true once all keys are visited, even if none matched.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
}
