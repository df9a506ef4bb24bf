/*
 * Holds the logged-in account's profile, balances, order counts, badge counts and page URLs,
 * filled from server JSON and built on the shared service-entity base. Each setter stores a value
 * and passes the field name with its old and new values to triggerAttributeChangeListener.
 * parserJson(String) turns text into a JSONObject and delegates to parserJson(JSONObject). That
 * method walks every key and writes matching fields directly, bypassing the setters, so parsing
 * raises no change notifications. Fields that the JSON omits or sends as null keep their current
 * values, which start as "" or 0.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field starts as an empty string or zero, so a new instance reads as blank data until it is
 * parsed or set.
 */
public class TradeInfo extends ServiceBaseEntity {

	// 已经登录的账户名
	private String username = "";
	// 已经登录的账户姓名
	private String name = "";
	// 已经登录的账户性别
	private int sex = 0;
	// 已经登录的账户电话
	private String phone = "";
	// 已经登录的账户地址
	private String address = "";
	// 已经登录的账户省
	private String province = "";
	// 已经登录的账户市
	private String city = "";
	// 已经登录的账户区/县
	private String area = "";
	// 已经登录的账户客户经理
	private String managerid = "";
	// 客户经理名称
	private String managename = "";
	// 已经登录的账户所在代理点Id
	private String agencyid = "";
	// 已经登录的账户所在代理点名称
	private String agencyname = "";

	// 佣金账户
	private double brokerage = 0.0d;
	// 合作商派赠码
	private String pncode = "";
	// 赠币收益
	private double money = 0.0d;
	// Vip会员数
	private int vipnum = 0;
	// 奖励积分
	private int rewardnum = 0;
	// 头像原图
	private String headImg = "";
	// 头像略缩图
	private String headImgAbb = "";
	// 待付款订单
	private int obligationnum = 0;
	// 待发货订单
	private int shipnum = 0;
	// 待收货订单
	private int salenum = 0;
	// 已完成订单
	private int completenum = 0;
	// 商品收藏夹url
	private String producturl = "";
	// 站尾url
	private String tailurl = "";
	// 购物车红点
	private int carred = 0;
	// 用户订单红点
	private int orderred = 0;
	// 首页消息红点数量
	private int msgorder = 0;
	// 用户订单url
	private String orderurl = "";
	// 购物车url
	private String shopcarurl = "";

	/**
	 * @return 已经登录的账户名
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * @param username
	 *            已经登录的账户名
	 */
	public void setUsername(String username) {
		// The check compares references, not string contents: an equal string held in a different
		// object still replaces the field and calls the listener, while passing the same instance
		// does nothing. The old value is captured before assignment so the listener receives both
		// states.
		if (this.username != username) {
			String old = this.username;
			this.username = username;
			// The attribute name passed here is the field name, so listeners keyed on "username"
			// receive this change.
			triggerAttributeChangeListener("username", old, this.username);
		}
	}

	/**
	 * @return 已经登录的账户姓名
	 */
	@Override
	public String getName() {
		// This overrides the base entity's getName, so code holding this object through its base
		// type reads the account name from this field.
		return name;
	}

	/**
	 * @param name
	 *            已经登录的账户姓名
	 */
	public void setName(String name) {
		if (this.name != name) {
			String old = this.name;
			this.name = name;
			triggerAttributeChangeListener("name", old, this.name);
		}
	}

	/**
	 * @return 已经登录的账户性别
	 */
	public int getSex() {
		return sex;
	}

	/**
	 * @param sex
	 *            已经登录的账户性别
	 */
	public void setSex(int sex) {
		// Numeric setters compare by value, so setting sex to its current value, for example 0 on
		// a new instance, sends no notification.
		if (this.sex != sex) {
			int old = this.sex;
			this.sex = sex;
			triggerAttributeChangeListener("sex", old, this.sex);
		}
	}

	/**
	 * @return 已经登录的账户电话
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * @param phone
	 *            已经登录的账户电话
	 */
	public void setPhone(String phone) {
		if (this.phone != phone) {
			String old = this.phone;
			this.phone = phone;
			triggerAttributeChangeListener("phone", old, this.phone);
		}
	}

	/**
	 * @return 已经登录的账户地址
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * @param address
	 *            已经登录的账户地址
	 */
	public void setAddress(String address) {
		if (this.address != address) {
			String old = this.address;
			this.address = address;
			triggerAttributeChangeListener("address", old, this.address);
		}
	}

	/**
	 * @return 已经登录的账户省
	 */
	public String getProvince() {
		return province;
	}

	/**
	 * @param province
	 *            已经登录的账户省
	 */
	public void setProvince(String province) {
		if (this.province != province) {
			String old = this.province;
			this.province = province;
			triggerAttributeChangeListener("province", old, this.province);
		}
	}

	/**
	 * @return 已经登录的账户市
	 */
	public String getCity() {
		return city;
	}

	/**
	 * @param city
	 *            已经登录的账户市
	 */
	public void setCity(String city) {
		if (this.city != city) {
			String old = this.city;
			this.city = city;
			triggerAttributeChangeListener("city", old, this.city);
		}
	}

	/**
	 * @return 已经登录的账户区/县
	 */
	public String getArea() {
		return area;
	}

	/**
	 * @param area
	 *            已经登录的账户区/县
	 */
	public void setArea(String area) {
		if (this.area != area) {
			String old = this.area;
			this.area = area;
			triggerAttributeChangeListener("area", old, this.area);
		}
	}

	/**
	 * @return 客户经理id
	 */
	public String getManagerid() {
		return managerid;
	}

	/**
	 * @param managerid
	 *            客户经理id
	 */
	public void setManagerid(String managerid) {
		if (this.managerid != managerid) {
			String old = this.managerid;
			this.managerid = managerid;
			triggerAttributeChangeListener("managerid", old, this.managerid);
		}
	}

	/**
	 * @return 客户经理名称
	 */
	public String getManagename() {
		return managename;
	}

	/**
	 * @param managename
	 *            客户经理名称
	 */
	public void setManagename(String managename) {
		if (this.managename != managename) {
			String old = this.managename;
			this.managename = managename;
			triggerAttributeChangeListener("managename", old, this.managename);
		}
	}

	/**
	 * @return 已经登录的账户所在代理点Id
	 */
	public String getAgencyid() {
		return agencyid;
	}

	/**
	 * @param agencyid
	 *            已经登录的账户所在代理点Id
	 */
	public void setAgencyid(String agencyid) {
		if (this.agencyid != agencyid) {
			String old = this.agencyid;
			this.agencyid = agencyid;
			triggerAttributeChangeListener("agencyid", old, this.agencyid);
		}
	}

	/**
	 * @return 已经登录的账户所在代理点名称
	 */
	public String getAgencyname() {
		return agencyname;
	}

	/**
	 * @param agencyname
	 *            已经登录的账户所在代理点名称
	 */
	public void setAgencyname(String agencyname) {
		if (this.agencyname != agencyname) {
			String old = this.agencyname;
			this.agencyname = agencyname;
			triggerAttributeChangeListener("agencyname", old, this.agencyname);
		}
	}

	/**
	 * @return 佣金账户
	 */
	public double getBrokerage() {
		return brokerage;
	}

	/**
	 * @param brokerage
	 *            佣金账户
	 */
	public void setBrokerage(double brokerage) {
		// Doubles are compared with !=, so storing 12.5 over 12.5 is skipped, while any difference
		// is reported with the previous amount as the old value.
		if (this.brokerage != brokerage) {
			double old = this.brokerage;
			this.brokerage = brokerage;
			triggerAttributeChangeListener("brokerage", old, this.brokerage);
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
	 * @return 赠币收益
	 */
	public double getMoney() {
		return money;
	}

	/**
	 * @param money
	 *            赠币收益
	 */
	public void setMoney(double money) {
		if (this.money != money) {
			double old = this.money;
			this.money = money;
			triggerAttributeChangeListener("money", old, this.money);
		}
	}

	/**
	 * @return Vip会员数
	 */
	public int getVipnum() {
		return vipnum;
	}

	/**
	 * @param vipnum
	 *            Vip会员数
	 */
	public void setVipnum(int vipnum) {
		if (this.vipnum != vipnum) {
			int old = this.vipnum;
			this.vipnum = vipnum;
			triggerAttributeChangeListener("vipnum", old, this.vipnum);
		}
	}

	/**
	 * @return 奖励积分
	 */
	public int getRewardnum() {
		return rewardnum;
	}

	/**
	 * @param rewardnum
	 *            奖励积分
	 */
	public void setRewardnum(int rewardnum) {
		if (this.rewardnum != rewardnum) {
			int old = this.rewardnum;
			this.rewardnum = rewardnum;
			triggerAttributeChangeListener("rewardnum", old, this.rewardnum);
		}
	}

	/**
	 * @return 头像原图
	 */
	public String getHeadImg() {
		return headImg;
	}

	/**
	 * @param headImg
	 *            头像原图
	 */
	public void setHeadImg(String headImg) {
		if (this.headImg != headImg) {
			String old = this.headImg;
			this.headImg = headImg;
			// The listener name keeps the field's camel case "headImg", unlike the lowercase key
			// "headimg" that parserJson matches.
			triggerAttributeChangeListener("headImg", old, this.headImg);
		}
	}

	/**
	 * @return 头像略缩图
	 */
	public String getHeadImgAbb() {
		return headImgAbb;
	}

	/**
	 * @param headImgAbb
	 *            头像略缩图
	 */
	public void setHeadImgAbb(String headImgAbb) {
		if (this.headImgAbb != headImgAbb) {
			String old = this.headImgAbb;
			this.headImgAbb = headImgAbb;
			triggerAttributeChangeListener("headImgAbb", old, this.headImgAbb);
		}
	}

	/**
	 * @return 待付款订单
	 */
	public int getObligationnum() {
		return obligationnum;
	}

	/**
	 * @param obligationnum
	 *            待付款订单
	 */
	public void setObligationnum(int obligationnum) {
		if (this.obligationnum != obligationnum) {
			int old = this.obligationnum;
			this.obligationnum = obligationnum;
			triggerAttributeChangeListener("obligationnum", old, this.obligationnum);
		}
	}

	/**
	 * @return 待发货订单
	 */
	public int getShipnum() {
		return shipnum;
	}

	/**
	 * @param shipnum
	 *            待发货订单
	 */
	public void setShipnum(int shipnum) {
		if (this.shipnum != shipnum) {
			int old = this.shipnum;
			this.shipnum = shipnum;
			triggerAttributeChangeListener("shipnum", old, this.shipnum);
		}
	}

	/**
	 * @return 待收货订单
	 */
	public int getSalenum() {
		return salenum;
	}

	/**
	 * @param salenum
	 *            待收货订单
	 */
	public void setSalenum(int salenum) {
		if (this.salenum != salenum) {
			int old = this.salenum;
			this.salenum = salenum;
			triggerAttributeChangeListener("salenum", old, this.salenum);
		}
	}

	/**
	 * @return 已完成订单
	 */
	public int getCompletenum() {
		return completenum;
	}

	/**
	 * @param completenum
	 *            已完成订单
	 */
	public void setCompletenum(int completenum) {
		if (this.completenum != completenum) {
			int old = this.completenum;
			this.completenum = completenum;
			triggerAttributeChangeListener("completenum", old, this.completenum);
		}
	}

	/**
	 * @return 商品收藏夹url
	 */
	public String getProducturl() {
		return producturl;
	}

	/**
	 * @param producturl
	 *            商品收藏夹url
	 */
	public void setProducturl(String producturl) {
		if (this.producturl != producturl) {
			String old = this.producturl;
			this.producturl = producturl;
			triggerAttributeChangeListener("producturl", old, this.producturl);
		}
	}

	/**
	 * @return 站尾url
	 */
	public String getTailurl() {
		return tailurl;
	}

	/**
	 * @param tailurl
	 *            站尾url
	 */
	public void setTailurl(String tailurl) {
		if (this.tailurl != tailurl) {
			String old = this.tailurl;
			this.tailurl = tailurl;
			triggerAttributeChangeListener("tailurl", old, this.tailurl);
		}
	}

	/**
	 * @return 购物车红点
	 */
	public int getCarred() {
		return carred;
	}

	/**
	 * @param carred
	 *            购物车红点
	 */
	public void setCarred(int carred) {
		if (this.carred != carred) {
			int old = this.carred;
			this.carred = carred;
			triggerAttributeChangeListener("carred", old, this.carred);
		}
	}

	/**
	 * @return 用户订单红点
	 */
	public int getOrderred() {
		return orderred;
	}

	/**
	 * @param orderred
	 *            用户订单红点
	 */
	public void setOrderred(int orderred) {
		if (this.orderred != orderred) {
			int old = this.orderred;
			this.orderred = orderred;
			triggerAttributeChangeListener("orderred", old, this.orderred);
		}
	}

	/**
	 * @return 首页消息红点数量
	 */
	public int getMsgorder() {
		return msgorder;
	}

	/**
	 * @param msgorder
	 *            首页消息红点数量
	 */
	public void setMsgorder(int msgorder) {
		if (this.msgorder != msgorder) {
			int old = this.msgorder;
			this.msgorder = msgorder;
			triggerAttributeChangeListener("msgorder", old, this.msgorder);
		}
	}

	/**
	 * @return 用户订单url
	 */
	public String getOrderurl() {
		return orderurl;
	}

	/**
	 * @param orderurl
	 *            用户订单url
	 */
	public void setOrderurl(String orderurl) {
		if (this.orderurl != orderurl) {
			String old = this.orderurl;
			this.orderurl = orderurl;
			triggerAttributeChangeListener("orderurl", old, this.orderurl);
		}
	}

	/**
	 * @return 购物车url
	 */
	public String getShopcarurl() {
		return shopcarurl;
	}

	/**
	 * @param shopcarurl
	 *            购物车url
	 */
	public void setShopcarurl(String shopcarurl) {
		if (this.shopcarurl != shopcarurl) {
			String old = this.shopcarurl;
			this.shopcarurl = shopcarurl;
			triggerAttributeChangeListener("shopcarurl", old, this.shopcarurl);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		// Starts false, so null, empty or unparsable text reports failure to the caller.
		boolean result = false;
		try {
			// TextUtils.isEmpty treats null and "" alike, so neither reaches the JSONObject
			// constructor and no field changes.
			if (!TextUtils.isEmpty(jsonString)) {
				// Text that is not a JSON object, such as an array or malformed input, throws
				// JSONException here, which is caught below.
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			}
		} catch (JSONException e) {
			// The failure is only printed; the caller learns of it through the false return.
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		// A null object returns false without touching any field.
		if (json != null) {
			try {
				// keys() is declared with a raw Iterator type, hence the suppressed unchecked
				// conversion.
				@SuppressWarnings("unchecked")
				Iterator<String> iterator = json.keys();
				// Each key maps to at most one field, so the iteration order of keys() does not
				// change the final values when parsing completes.
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					// isNull is true for JSON null, so {"phone":null} leaves the current phone
					// unchanged instead of storing text.
					if (!json.isNull(key)) {
						Object val = json.get(key);
						if (val != null) {
							// Keys are trimmed and lowercased before matching, so " City " from
							// the server matches "city" below. Each key can satisfy at most one of
							// the following independent if blocks.
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "username")) {
								// String fields take the value's text form, so a number such as
								// 10086 is stored as "10086" and a nested object as its JSON text.
								username = val.toString();
							}
							if (TextUtils.equals(key, "name")) {
								name = val.toString();
							}
							if (TextUtils.equals(key, "sex")) {
								// Integer fields go through the value's text, so both 1 and "1"
								// give 1. Text such as "1.0" or "abc" makes Integer.parseInt throw
								// NumberFormatException, which the JSONException handler does not
								// catch, so it leaves this method with any earlier keys already
								// written.
								sex = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "phone")) {
								phone = val.toString();
							}
							if (TextUtils.equals(key, "address")) {
								address = val.toString();
							}
							if (TextUtils.equals(key, "province")) {
								province = val.toString();
							}
							if (TextUtils.equals(key, "city")) {
								city = val.toString();
							}
							if (TextUtils.equals(key, "area")) {
								area = val.toString();
							}
							if (TextUtils.equals(key, "managerid")) {
								managerid = val.toString();
							}
							if (TextUtils.equals(key, "managename")) {
								managename = val.toString();
							}
							if (TextUtils.equals(key, "agencyid")) {
								agencyid = val.toString();
							}
							if (TextUtils.equals(key, "agencyname")) {
								agencyname = val.toString();
							}
							if (TextUtils.equals(key, "brokerage")) {
								// Double fields accept integral or decimal text: 5 becomes 5.0 and
								// "12.34" becomes 12.34. Non-numeric text throws
								// NumberFormatException in the same way as the integer fields.
								brokerage = Double.parseDouble(val.toString());
							}
							if (TextUtils.equals(key, "pncode")) {
								pncode = val.toString();
							}
							if (TextUtils.equals(key, "money")) {
								money = Double.parseDouble(val.toString());
							}
							if (TextUtils.equals(key, "vipnum")) {
								vipnum = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "rewardnum")) {
								rewardnum = Integer.parseInt(val.toString());
							}
							// The match is on the lowercase key, so both HeadImg and headimg from
							// the server land in the headImg field.
							if (TextUtils.equals(key, "headimg")) {
								headImg = val.toString();
							}
							if (TextUtils.equals(key, "headimgabb")) {
								headImgAbb = val.toString();
							}
							if (TextUtils.equals(key, "obligationnum")) {
								obligationnum = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "shipnum")) {
								shipnum = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "salenum")) {
								salenum = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "completenum")) {
								completenum = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "producturl")) {
								producturl = val.toString();
							}
							if (TextUtils.equals(key, "tailurl")) {
								tailurl = val.toString();
							}
							if (TextUtils.equals(key, "carred")) {
								carred = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "orderred")) {
								orderred = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "msgorder")) {
								// msgorder is read as an integer like the other badge counts, so
								// "3" sets it to 3.
								msgorder = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "orderurl")) {
								orderurl = val.toString();
							}
							if (TextUtils.equals(key, "shopcarurl")) {
								shopcarurl = val.toString();
							}
						}
					}
				}
				// Reached after every key has been visited, so an object with no recognised keys,
				// such as {}, still returns true.
				result = true;
			} catch (JSONException e) {
			}
		}
		// Returns false only for a null object or when a JSONException is thrown during the walk.
		return result;
	}
}
