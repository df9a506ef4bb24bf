/*
 * Holds the reply to action 1000118: a status, a message and a single ProductInfo.
 * parserJson(String) parses text and delegates to parserJson(JSONObject). That method sets status
 * and message and lets the held ProductInfo read a results object into itself.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductShareServiceEntity extends ServiceBaseEntity {

	/**
	 * 产品信息
	 */
	private ProductInfo results;
	
	public ProductShareServiceEntity() {
		this.status = "2000118";
		this.message = "获取成功";
		// Created up front because parserJson writes into this instance instead of making a new
		// one; replacing it through setResults changes which object receives later parses.
		this.results = new ProductInfo();
	}

	public ProductInfo getResults() {
		return results;
	}

	public void setResults(ProductInfo results) {
		if(this.results != results) {
			ProductInfo oldValue = this.results;
			this.results = results;
			this.triggerAttributeChangeListener("results", oldValue, this.results);
		}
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
							
							if(TextUtils.equals(key, "status")) {
								status = val.toString();
							}
							if(TextUtils.equals(key, "message")) {
								message = val.toString();
							}
							if(TextUtils.equals(key, "results")) {
								// Only an object value is read; the inner parserJson result is not
								// checked, so this method still returns true when that inner parse
								// reports false.
								if(val instanceof JSONObject) {
									results.parserJson((JSONObject)val);
								}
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
