/*
 * Builds the request for action code 1000118 from an integer productid and a tradeid string, and
 * can read them back from JSON. getHttpParams takes the text from getJsonString, which serializes
 * the object made by getJson. The BxDes singleton encodes that text when it is enabled, and the
 * result is sent as the one bxjson parameter. parserJson(String) feeds parserJson(JSONObject),
 * which fills the same fields that getJson writes.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductShareClientEntity extends ClientBaseEntity {

	/**
	 * 产品的编号
	 */
	private int productid = 0;
	
	/**
	 * 交易序号
	 */
	private String tradeid = "";
	
	public ProductShareClientEntity() {
		this.action = "1000118";
	}

	public int getProductid() {
		return productid;
	}

	public void setProductid(int productid) {
		// This is a primitive comparison, so triggerAttributeChangeListener is called only when
		// the number actually changes, e.g. from 5 to 7 but not from 5 to 5.
		if(this.productid != productid) {
			int oldValue = this.productid;
			this.productid = productid;
			this.triggerAttributeChangeListener("productid", oldValue, this.productid);
		}
	}

	public String getTradeid() {
		return tradeid;
	}

	public void setTradeid(String tradeid) {
		if(this.tradeid != tradeid) {
			String oldValue = this.tradeid;
			this.tradeid = tradeid;
			this.triggerAttributeChangeListener("tradeid", oldValue, this.tradeid);
		}
	}
		
	@Override
	public HttpParams getHttpParams() {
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
			// This is the only request parameter; with encoding off it is the plain JSON text
			// built by getJson.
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
			result.put("productid", productid);
			result.put("tradeid", tradeid);
		} catch (JSONException e) {
			e.printStackTrace();
			// A null here makes getJsonString return empty text, and getHttpParams then returns
			// null.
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
							if(TextUtils.equals(key, "productid")) {
								// parseInt reads the value's text form, so both 12 and "12" give
								// 12, while 12.5 becomes "12.5" and throws NumberFormatException,
								// which the JSONException handler does not catch.
								productid = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key, "tradeid")) {
								tradeid = val.toString();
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
