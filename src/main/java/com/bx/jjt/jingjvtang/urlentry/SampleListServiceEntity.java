/*
 * Holds the reply to action 1000104: a status, a message and a list of SampleInfo records.
 * parserJson(String) turns text into a JSONObject for parserJson(JSONObject). That method sets
 * status and message and turns each element of a results array into a SampleInfo through that
 * class's own parserJson.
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

public class SampleListServiceEntity extends ServiceBaseEntity {

	/**
	 * 案例列表
	 */
	private List<SampleInfo> results = new ArrayList<SampleInfo>();
	
	public SampleListServiceEntity() {
		this.status = "2000104";
		this.message = "获取成功";
	}

	public List<SampleInfo> getResults() {
		return results;
	}

	public void setResults(List<SampleInfo> results) {
		if(this.results != results) {
			List<SampleInfo> oldVlaue = this.results;
			this.results = results;
			this.triggerAttributeChangeListener("results", oldVlaue, this.results);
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
								// Only an array is read; any other results value leaves the list
								// untouched.
								if(val instanceof JSONArray) {
									JSONArray jArray = (JSONArray)val;
									int length = jArray.length();
									for(int i = 0; i < length; i++) {
										// A non-object element throws JSONException, which ends
										// the whole parse with false while items already added
										// stay in the list.
										JSONObject item = jArray.getJSONObject(i);
										SampleInfo rs = new SampleInfo();
										// The item's boolean result is ignored, so a record whose
										// parse returns false is still added with whatever fields
										// it had reached.
										rs.parserJson(item);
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
