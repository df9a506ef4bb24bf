/*
 * Holds one case record made of text fields and two integer counts, each with a setter that passes
 * old and new values to triggerAttributeChangeListener. It builds no request; parserJson(String)
 * turns text into a JSONObject for parserJson(JSONObject), which copies recognised keys into the
 * fields. SampleListServiceEntity creates one of these for each element of its results array.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SampleInfo extends ServiceBaseEntity {

	/**
	 * 案例编号
	 */
	private int caseid = 0;
	
	/**
	 * 标题
	 */
	private String title = "";
	
	/**
	 * 备注
	 */
	private String remark = "";
	
	/**
	 * 图片地址
	 */
	private String image = "";
	
	/**
	 * 图片缩略图
	 */
	private String imgabb = "";
	
	/**
	 * 发布的时间
	 */
	private String sendTime = "";
	
	/**
	 * 发布人
	 */
	private String releaser = "";
		
	/**
	 * 浏览次数
	 */
	private int scannum = 0;
	
	/**
	 * 分享的地址
	 */
	private String shareurl = "";

	public int getCaseid() {
		return caseid;
	}

	public void setCaseid(int caseid) {
		if(this.caseid != caseid) {
			int oldValue = this.caseid;
			this.caseid = caseid;
			this.triggerAttributeChangeListener("caseid", oldValue, this.caseid);
		}
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		// The != test compares String references, so an equal string held in a different object
		// still counts as a change and triggers the listener call.
		if(this.title != title) {
			String oldValue = this.title;
			this.title = title;
			this.triggerAttributeChangeListener("title", oldValue, this.title);
		}
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		if(this.remark != remark) {
			String oldValue = this.remark;
			this.remark = remark;
			this.triggerAttributeChangeListener("remark", oldValue, this.remark);
		}
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		if(this.image != image) {
			String oldValue = this.image;
			this.image = image;
			this.triggerAttributeChangeListener("image", oldValue, this.image);
		}
	}

	public String getImgabb() {
		return imgabb;
	}

	public void setImgabb(String imgabb) {
		if(this.imgabb != imgabb) {
			String oldValue = this.imgabb;
			this.imgabb = imgabb;
			this.triggerAttributeChangeListener("imgabb", oldValue, this.imgabb);
		}
	}

	public String getSendTime() {
		return sendTime;
	}

	public void setSendTime(String sendTime) {
		if(this.sendTime != sendTime) {
			String oldValue = this.sendTime;
			this.sendTime = sendTime;
			this.triggerAttributeChangeListener("sendTime", oldValue, this.sendTime);
		}
	}

	public String getReleaser() {
		return releaser;
	}

	public void setReleaser(String releaser) {
		if(this.releaser != releaser) {
			String oldValue = this.releaser;
			this.releaser = releaser;
			this.triggerAttributeChangeListener("releaser", oldValue, this.releaser);
		}
	}

	public int getScannum() {
		return scannum;
	}

	public void setScannum(int scannum) {
		if(this.scannum != scannum) {
			int oldValue = this.scannum;
			this.scannum = scannum;
			this.triggerAttributeChangeListener("scannum", oldValue, this.scannum);
		}
	}

	public String getShareurl() {
		return shareurl;
	}

	public void setShareurl(String shareurl) {
		if(this.shareurl != shareurl) {
			String oldValue = this.shareurl;
			this.shareurl = shareurl;
			this.triggerAttributeChangeListener("shareurl", oldValue, this.shareurl);
		}
	}

	@Override
	public boolean parserJson(String jsonStr) {
		boolean result = false;
		
		if(!TextUtils.isEmpty(jsonStr)) {
			try {
				// Malformed text throws JSONException here; the trace is printed and false is
				// returned with every field unchanged.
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
							// Keys are trimmed and lowercased, which is why the send time is
							// matched as "sendtime": a key "sendTime" or " SENDTIME " both land in
							// that field.
							key = key.trim().toLowerCase();
							
							if(TextUtils.equals(key, "caseid")) {
								// A value whose text is not an integer, such as "3.0", makes
								// parseInt throw NumberFormatException. That escapes the
								// JSONException handler, so the method throws instead of returning
								// false, and keys read earlier keep their values.
								caseid = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key, "title")) {
								title = val.toString();
							}
							if(TextUtils.equals(key, "remark")) {
								remark = val.toString();
							}
							if(TextUtils.equals(key, "image")) {
								image = val.toString();
							}
							if(TextUtils.equals(key, "imgabb")) {
								imgabb = val.toString();
							}
							if(TextUtils.equals(key, "sendtime")) {
								sendTime = val.toString();
							}
							if(TextUtils.equals(key, "releaser")) {
								releaser = val.toString();
							}
							if(TextUtils.equals(key, "scannum")) {
								scannum = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key, "shareurl")) {
								shareurl = val.toString();
							}
						}
					}
				}
				
				// Set only after all keys are visited; unlisted keys are ignored, and absent keys
				// leave fields at their defaults or earlier values.
				result = true;
			} catch (JSONException e) {			
			}
		}
		
		return result;
	}

}
