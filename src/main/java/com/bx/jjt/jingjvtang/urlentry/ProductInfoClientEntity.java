/*
 * Builds the request for action code 1000117 from uid and pncode, and can also read those values
 * back from JSON. getHttpParams calls getJsonString, which serializes the object that getJson
 * assembles from action, uid and pncode. When the BxDes singleton reports it is enabled, that text
 * goes through its encode, and the outcome is sent as the single bxjson parameter.
 * parserJson(String) parses text and hands the object to parserJson(JSONObject), which copies
 * matching keys into the same fields that getJson reads.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductInfoClientEntity extends ClientBaseEntity {

	/**
	 * 用户编号
	 */
	private String uid = "";
	
	/**
	 * 产品编号
	 */
	private String pncode = "";
	
	/**
	 * The action code is set only here; getJson writes whatever action holds at the time,
	 * including a value replaced by parserJson.
	 */
	public ProductInfoClientEntity() {
		this.action = "1000117";
	}
	
	public String getUid() {
		return uid;
	}
	
	public void setUid(String uid) {
		// The != test compares String references, so triggerAttributeChangeListener is called
		// whenever a different String object is passed, even one with equal text, and it receives
		// the old and new values.
		if(this.uid != uid) {
			String oldValue = this.uid;
			this.uid = uid;
			this.triggerAttributeChangeListener("uid", oldValue, this.uid);
		}
	}
	
	public String getPncode() {
		return pncode;
	}
	
	public void setPncode(String pncode) {
		if(this.pncode != pncode) {
			String oldValue = this.pncode;
			this.pncode = pncode;
			this.triggerAttributeChangeListener("pncode", oldValue, this.pncode);
		}
	}
		
	@Override
	public HttpParams getHttpParams() {
		// Stays null when getJsonString returns empty text, which happens when getJson gave null
		// or serializing failed; callers then get no parameters at all.
		HttpParams result = null;
		
		String jsonStr = this.getJsonString();
		if(!TextUtils.isEmpty(jsonStr)) {
			String inputData = null;
			try {
				if(BxDes.getSingleton().isEnable()) {
					inputData = BxDes.getSingleton().encode(jsonStr);
				} else {
					inputData = jsonStr;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			result = new HttpParams();
			result.put("bxjson", inputData);
		}
		
		return result;
	}
	
	public String getJsonString() {
		String result = "";
		
		try {
			JSONObject json = this.getJson();
			if(json != null) {
				result = json.toString();
			}
		} catch (Exception e) {
			
		}
		
		return result;
	}
		
	public JSONObject getJson() {
		JSONObject result = null;
		
		try {
			result = new JSONObject();
			result.put("action", action);
			result.put("uid", uid);
			result.put("pncode", pncode);
		} catch (JSONException e) {
			e.printStackTrace();
			result = null;
		}
		
		return result;
	}

	@Override
	public boolean parserJson(String jsonStr) {
		boolean result = false;
		
		if(!TextUtils.isEmpty(jsonStr)) {
			try {
				JSONObject json = new JSONObject(jsonStr);
				result = this.parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}	
		}
		
		return result;
	}

	@Override
	public boolean parserJson(JSONObject jObj) {
		boolean result = false;
		
		if(jObj != null) {
			try {
				Iterator<?> it = jObj.keys();				
				while(it.hasNext()) {
					String key = it.next().toString();
					if(!jObj.isNull(key)) {
						Object val = jObj.get(key);
						if(val != null) {
							// Keys are trimmed and lowercased before matching, so " UID" or
							// "PnCode" fill the same fields; keys whose value is JSON null were
							// already skipped by isNull and leave the field unchanged.
							key = key.trim().toLowerCase();
							
							if(TextUtils.equals(key, "action")) {
								action = val.toString();
							}
							if(TextUtils.equals(key, "uid")) {
								uid = val.toString();
							}
							if(TextUtils.equals(key, "pncode")) {
								pncode = val.toString();
							}
						}
					}
				}
				
				// Reached only after every key has been visited; keys not matched above are
				// ignored, and fields assigned before a JSONException keep their new values even
				// though false is returned.
				result = true;
			} catch (JSONException e) {			
			}
		}
		
		return result;
	}
}
