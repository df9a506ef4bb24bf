/*
 * Builds the feedback request. The constructor fixes the action code and the setters hold uid,
 * pncode and content. getJson packs these with the action code into a JSONObject, and
 * getJsonString turns it into text. getHttpParams sends that text as the form parameter bxjson,
 * encoded by the shared BxDes singleton when it is enabled. parserJson reads the same four keys
 * back into the fields directly, without calling the setters.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class TradeReplyClientEntity extends ClientBaseEntity {

	// 账户名
	private String uid = "";
	// 合作商派赠码
	private String pncode = "";
	// 反馈内容
	private String content = "";

	public TradeReplyClientEntity() {
		// getJson writes this code into every request body this instance builds.
		action = "1000109";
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
			// Listeners receive "uid" as the attribute name, with the old and new references.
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
	 * @return 反馈内容
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @param content
	 *            反馈内容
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
		// When getJson failed, getJsonString returns "", and this yields null params.
		if (TextUtils.isEmpty(json)) {
			params = null;
		} else {
			String srcJson = null;
			try {
				// The payload is encoded only while BxDes reports itself enabled; otherwise the
				// plain JSON text is sent.
				if (BxDes.getSingleton().isEnable()) {
					srcJson = BxDes.getSingleton().encode(json);
				} else {
					srcJson = json;
				}
			} catch (Exception e) {
				// If encoding throws, srcJson remains null and is still put under bxjson.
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
				// For a new instance this gives an object with action set and uid, pncode and
				// content as empty strings.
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
			json.put("uid", uid);
			json.put("pncode", pncode);
			json.put("content", content);
		} catch (JSONException e) {
			// A failed put drops the partial object, so callers see null and getJsonString falls
			// back to "".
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
							// Keys are trimmed and lowercased before matching, so "Content" fills
							// content. Null or absent keys keep the current values.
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
							if (TextUtils.equals(key, "content")) {
								content = val.toString();
							}
						}
					}
				}
				// Returns true once every key has been visited, whether or not any matched.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
}
