/*
 * Holds the reply to action 1000117: a status, a message and a list of ProductInfo objects read
 * from a results array. parserJson(String) turns text into a JSONObject and passes it to
 * parserJson(JSONObject). That method sets status and message and builds one ProductInfo per array
 * element by calling the element's own parserJson.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductInfoServiceEntity extends ServiceBaseEntity {

	/**
	 * 产品信息
	 */
	private List<ProductInfo> results = new ArrayList<ProductInfo>();
	
	public ProductInfoServiceEntity() {
		// These defaults stay in place unless the parsed JSON carries non-null status or message
		// keys.
		this.status = "1000117";
		this.message = "获取成功";
	}
	
	public List<ProductInfo> getResults() {
		return results;
	}
	
	public void setResults(List<ProductInfo> results) {
		if(this.results != results) {
			List<ProductInfo> oldValue = this.results;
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
								// A results value that is not an array is ignored, leaving the
								// list as it was.
								if(val instanceof JSONArray) {
									JSONArray jArray = (JSONArray)val;
									int length = jArray.length();
									for(int i = 0; i < length; i++) {
										// getJSONObject throws JSONException when an element is
										// not an object; the loop stops there, items added so far
										// remain, and the method returns false.
										JSONObject item = jArray.getJSONObject(i);
										ProductInfo rs = new ProductInfo();
										rs.parserJson(item);
										// Items are appended without clearing the list, so parsing
										// two replies into one instance keeps both sets, e.g.
										// replies with 3 and then 2 elements give 5 entries.
										results.add(rs);
									}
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
