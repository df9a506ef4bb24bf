/*
 * Holds, in memory for the whole process, the signed-in account's identifiers, profile text and
 * the objects screens pass to each other, through plain getters and setters with no notification.
 * It also keeps the list of open activities: BaseActivity adds itself on create and removes itself
 * on destroy through getActivityList, and exit finishes every activity still listed. Nothing in
 * this class is written to storage, so values are gone when the process ends; SP keeps the user
 * name and password across restarts.
 */
package com.bx.jjt.jingjvtang.util;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.bx.jjt.jingjvtang.urlentry.MenuUlr;
import com.bx.jjt.jingjvtang.urlentry.ProductInfo;
import com.bx.jjt.jingjvtang.urlentry.TradeInfo;
import com.bx.jjt.jingjvtang.urlentry.WxpayEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用：登录信息、用户信息和打开的界面。
 */
public class JJTApplication extends Application {

    // 账户ID
    private String uid = "";
    // 登录令牌
    private String pncode = "";
    // 登录密码
    private String passWord = "";
    // 首页链接
    private MenuUlr menuUlr;
    // 交易信息
    private TradeInfo tradeInfo;
    // 待分享的商品
    private ProductInfo productInfo;
    // 微信支付信息
    private WxpayEntity wxpayEntity;
    // 姓名
    private String name = "";
    // 账户名
    private String user = "";
    // 性别
    private String sex = "";
    // 手机号
    private String phone = "";
    // 头像地址
    private String iconPath = "";
    // 地址
    private String address = "";
    // 产品图片地址
    private String producturl = "";
    // 定制图片地址
    private String tailorurl = "";

    /**
     * This is the mutable list returned by getActivityList; callers change it directly, as
     * BaseActivity.onDestroy does.
     */
    private final List<Activity> activityList = new ArrayList<Activity>();

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPncode() {
        return pncode;
    }

    public void setPncode(String pncode) {
        this.pncode = pncode;
    }

    /**
     * @return 已登录（有账户ID）时为 true
     */
    public boolean getLoginFlag() {
        // Login is judged only by uid, so a uid of "" or null counts as logged out; pncode and
        // password are not checked.
        return !TextUtils.isEmpty(uid);
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public MenuUlr getMenuUlr() {
        return menuUlr;
    }

    public void setMenuUlr(MenuUlr menuUlr) {
        this.menuUlr = menuUlr;
    }

    public TradeInfo getTradeInfo() {
        return tradeInfo;
    }

    public void setTradeInfo(TradeInfo tradeInfo) {
        this.tradeInfo = tradeInfo;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public WxpayEntity getWxpayEntity() {
        return wxpayEntity;
    }

    public void setWxpayEntity(WxpayEntity wxpayEntity) {
        this.wxpayEntity = wxpayEntity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Named username but backed by the user field.
     */
    public String getUsername() {
        return user;
    }

    public void setUsername(String user) {
        this.user = user;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProducturl() {
        return producturl;
    }

    public void setProducturl(String producturl) {
        this.producturl = producturl;
    }

    public String getTailorurl() {
        return tailorurl;
    }

    public void setTailorurl(String tailorurl) {
        this.tailorurl = tailorurl;
    }

    /**
     * There is no duplicate check, so adding the same activity twice lists it twice, and one
     * remove drops only one copy.
     */
    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Activity> getActivityList() {
        return activityList;
    }

    /**
     * 关闭所有已打开的界面（进程不退出，之前启动的界面照常显示）
     */
    public void exit() {
        // Looping over a copy lets the list change while activities finish; clearing afterwards
        // empties it even if an onDestroy has not yet run.
        for (Activity activity : new ArrayList<Activity>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }
}
