/*
 * Builds a profile edit request. getJson puts action and the four fields into a JSONObject,
 * getJsonString turns it into text, and getHttpParams sends it as one bxjson parameter, encoded
 * through the BxDes singleton when it is enabled. The parserJson overloads fill the same fields
 * back from JSON text or an object. Each setter tells attribute change listeners the old and new
 * value when the value changes by reference.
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
 * Profile edit request (uid, pncode, type, content), sent with action 1000122 as one bxjson field.
 */
public class TradeEditInfoClientEntity extends ClientBaseEntity {

	// 账户名
	private String uid = "";
	// 合作商派赠码
	private String pncode = "";
	// 修改类型 2 姓名 3 电话 4 性别 5 地址
	private int type = 1;
	// 修改内容
	private String content = "";

	/**
	 * Only action is set here; the other fields keep their declared defaults, which are empty
	 * strings and type 1.
	 */
	public TradeEditInfoClientEntity() {
		// The matching TradeEditInfoServiceClientEntity starts with status "2000122".
		action = "1000122";
	}

	/**
	 * @return 账户名
	 */
	public String getUid() {
		return uid;
	}

	/**
	 * @param uid
	 *            账户名
	 */
	public void setUid(String uid) {
		if (this.uid != uid) {
			String old = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", old, this.uid);
		}
	}

	/**
	 * @return 合作商派赠码
	 */
	public String getPncode() {
		return pncode;
	}

	/**
	 * @param pncode
	 *            合作商派赠码
	 */
	public void setPncode(String pncode) {
		if (this.pncode != pncode) {
			String old = this.pncode;
			this.pncode = pncode;
			triggerAttributeChangeListener("pncode", old, this.pncode);
		}
	}

	/**
	 * @return 修改类型
	 */
	public int getType() {
		return type;
	}

	/**
	 * @param type
	 *            修改类型
	 */
	public void setType(int type) {
		if (this.type != type) {
			int old = this.type;
			this.type = type;
			triggerAttributeChangeListener("type", old, this.type);
		}
	}

	/**
	 * @return 修改内容
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @param content
	 *            修改内容
	 */
	public void setContent(String content) {
		if (this.content != content) {
			String old = this.content;
			this.content = content;
			triggerAttributeChangeListener("content", old, this.content);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams params = null;
		String json = getJsonString();
		// An empty string from getJsonString means getJson failed, and in that case no params are
		// returned.
		if (TextUtils.isEmpty(json)) {
			params = null;
		} else {
			String srcJson = null;
			try {
				// The same JSON text is either BxDes-encoded or sent as is; either way the server
				// gets it under the one key bxjson.
				if (BxDes.getSingleton().isEnable()) {
					srcJson = BxDes.getSingleton().encode(json);
				} else {
					srcJson = json;
				}
			} catch (Exception e) {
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
			// A null object from getJson, or any exception, gives "" so that getHttpParams can
			// tell nothing was built.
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
		// type is put as a number, so it appears as, for example, "type":3 rather than "type":"3".
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", action);
			json.put("uid", uid);
			json.put("pncode", pncode);
			json.put("type", type);
			json.put("content", content);
		} catch (JSONException e) {
			// getJsonString turns this null, rather than a partly filled object, into the empty
			// string.
			json = null;
			e.printStackTrace();
		}

		return json;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		try {
			// Empty text returns false without parsing; malformed text prints the JSONException
			// and also returns false.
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
							// Keys are trimmed and lowercased, so "UID" sets uid; JSON nulls are
							// skipped, so those fields keep their values.
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "action")) {
								action = val.toString();
							}
							if (TextUtils.equals(key, "uid")) {
								uid = val.toString();
							}
							if (TextUtils.equals(key, "pncode")) {
								pncode = val.toString();
							}
							if (TextUtils.equals(key, "type")) {
								// type goes through Integer.parseInt on the value's text, so 4 and
								// "4" both give 4.
								type = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "content")) {
								content = val.toString();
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
