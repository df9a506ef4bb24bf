/*
 * Builds the request for action code 1000104, a paged query that carries uid, pncode, a page
 * number and a flag, and can read those values back from JSON. getHttpParams gets its text from
 * getJsonString, which serializes the object from getJson. When the BxDes singleton is enabled,
 * the text goes through its encode, and the outcome is sent as the single bxjson parameter.
 * parserJson(String) parses text and hands the object to parserJson(JSONObject), which fills the
 * fields that getJson writes.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SampleListClientEntity extends ClientBaseEntity {

	/**
	 * 成员编号
	 */
	private String uid = "";
	
	/**
	 * 产品编码
	 */
	private String pncode = "";
	
	/**
	 * 页数
	 */
	private int pages = 1;
	
	/**
	 * 查询标志
	 */
	private int flag = 1;
	
	public SampleListClientEntity() {
		this.action = "1000104";
	}
	
	public String getUid() {
		return uid;
	}
	
	public void setUid(String uid) {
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
	
	public int getPages() {
		return pages;
	}

	public void setPages(int pages) {
		// For a paging loop, setPages(2) after 1 calls triggerAttributeChangeListener with old 1
		// and new 2, while setting 2 again does nothing.
		if(this.pages != pages) {
			int oldValue = this.pages;
			this.pages = pages;
			this.triggerAttributeChangeListener("pages", oldValue, this.pages);
		}
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		if(this.flag != flag) {
			int oldValue = this.flag;
			this.flag = flag;
			this.triggerAttributeChangeListener("flag", oldValue, this.flag);
		}
	}
	
	@Override
	public HttpParams getHttpParams() {
		HttpParams result = null;
		
		String jsonStr = this.getJsonString();
		// Empty only when getJson gave null or serialization failed; in that case no parameters
		// are built and null is returned.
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
			// Every field is written on each call, so an unset uid or pncode goes out as an empty
			// string instead of being left out.
			result = new JSONObject();
			result.put("action", action);
			result.put("uid", uid);
			result.put("pncode", pncode);
			result.put("pages", pages);
			result.put("flag", flag);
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
							if(TextUtils.equals(key, "pages")) {
								// Both JSON numbers and numeric strings are accepted because
								// parseInt reads the text form: 3 and "3" each give pages 3.
								pages = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key, "flag")) {
								flag = Integer.parseInt(val.toString());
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
