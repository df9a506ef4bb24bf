/*
 * The actions of the shop service stand-in (see ShopServer): each request's bxjson object is
 * answered from the store, the JSON object parsed from /shop-data.json, changed in place.
 * Replies are {"status", "message", "results"}: "2" + the action's last 6 digits on success,
 * "4" + the same on failure, "4000110" when uid/pncode do not match the logged-in account.
 */
package com.bx.stub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ShopActions {
    static final String LOGOUT = "4000110";
    private static final int PAGE_SIZE = 10;
    private static final String[] NONE = new String[0];
    private static final List<String> KNOWN = Arrays.asList("1000101", "1000102", "1000103", "1000104",
            "1000105", "1000106", "1000107", "1000108", "1000109", "1000111", "1000112", "1000113", "1000114",
            "1000115", "1000116", "1000117", "1000118", "1000119", "1000120", "1000121", "1000122", "1000123",
            "1000124");
    /** Actions sent without uid/pncode. */
    private static final List<String> TOKEN_FREE = Arrays.asList("1000101", "1000105", "1000116", "1000118",
            "1000121", "1000123");

    private final JSONObject store;
    /** phone -> last recovery code. */
    private final Map<String, String> codes = new HashMap<String, String>();
    /** image name -> uploaded bytes, served at /img/name.png. */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<String, byte[]>();
    private final SecureRandom random = new SecureRandom();
    private int avatars;

    ShopActions(JSONObject store) {
        this.store = store;
    }

    JSONObject store() {
        return store;
    }

    String authCode(String phone) {
        synchronized (store) {
            return codes.get(phone);
        }
    }

    byte[] upload(String name) {
        return uploads.get(name);
    }

    static JSONObject reply(String status, String message, Object results) throws JSONException {
        JSONObject reply = new JSONObject();
        reply.put("status", status);
        reply.put("message", message);
        if (results != null) {
            reply.put("results", results);
        }
        return reply;
    }

    private static JSONObject ok(String action, String message, Object results) throws JSONException {
        return reply("2" + action.substring(1), message, results);
    }

    private static JSONObject fail(String action, String message) throws JSONException {
        return reply("4" + action.substring(1), message, null);
    }

    /** Answers one request; image is the multipart file part "image", if any; base is http://host:port. */
    JSONObject answer(JSONObject req, byte[] image, String base) throws JSONException {
        String action = req.optString("action", "");
        synchronized (store) {
            if (!KNOWN.contains(action)) {
                return reply("4000000", "unknown action: \"" + action + "\"", null);
            }
            if (!TOKEN_FREE.contains(action) && !tokenOk(req)) {
                return reply(LOGOUT, "登录已失效,请重新登录", null);
            }
            try {
                return dispatch(action, req, image, base);
            } catch (RuntimeException e) {
                e.printStackTrace();
                return fail(action, "stand-in error: " + e);
            }
        }
    }

    private boolean tokenOk(JSONObject req) throws JSONException {
        JSONObject seller = seller();
        String token = seller.optString("pncode", "");
        return !token.isEmpty() && token.equals(req.optString("pncode", ""))
                && seller.optString("uid").equals(req.optString("uid", ""));
    }

    private JSONObject dispatch(String action, JSONObject req, byte[] image, String base) throws JSONException {
        JSONObject seller = seller();
        switch (action) {
            case "1000101":
                return login(req, seller);
            case "1000102":
                return ok(action, "同步成功", profile(seller, base));
            case "1000103":
                return ok(action, "获取成功", rows("banners", base, keys("headimg", "headimgabb"), keys("url")));
            case "1000104":
                return ok(action, "获取成功", slice(rows("cases", base, keys("image", "imgabb"), keys("shareurl")),
                        req.optInt("pages", 1)));
            case "1000105":
                return makeCode(req, seller);
            case "1000106": {
                String content = store.getJSONObject("contents").optString(String.valueOf(req.optInt("type", 0)), null);
                return content == null ? fail(action, "没有该类型的内容") : ok(action, "获取成功", content);
            }
            case "1000107":
                return avatar(image, seller, base);
            case "1000108":
                return withdraw(req, seller);
            case "1000109":
                return feedback(req);
            case "1000111":
                return ok(action, "获取成功", slice(rows("withdrawals", base, NONE, NONE), req.optInt("pages", 1)));
            case "1000112":
                return ok(action, "获取成功", slice(rows("messages", base, NONE, NONE), req.optInt("page", 1)));
            case "1000113":
                return deleteMessages(req);
            case "1000114":
                return ok(action, "获取成功", slice(customers(base), req.optInt("page", 1)));
            case "1000115":
                return readMessage(req);
            case "1000116":
                return ok(action, "获取成功", menu(base));
            case "1000117":
                return ok(action, "获取成功", products(base));
            case "1000118": {
                JSONObject product = find(products(base), "productid", String.valueOf(req.optInt("productid", -1)));
                return product == null ? fail(action, "商品不存在") : ok(action, "获取成功", product);
            }
            case "1000119":
                return ok(action, "获取成功", slice(rows("commissions", base, NONE, NONE), req.optInt("pages", 1)));
            case "1000120":
                return changePassword(req, seller);
            case "1000121":
                return recoverPassword(req, seller);
            case "1000122":
                return editProfile(req, seller);
            case "1000123":
                return prepay(req);
            case "1000124":
                return payNotice(req);
            default:
                return reply("4000000", "unknown action: \"" + action + "\"", null);
        }
    }

    private JSONObject login(JSONObject req, JSONObject seller) throws JSONException {
        if (!seller.optString("username").equals(req.optString("username", null))
                || !seller.optString("password").equals(req.optString("password", null))) {
            return fail("1000101", "用户名或密码错误");
        }
        seller.put("pncode", randomHex(16));
        JSONObject user = new JSONObject();
        user.put("uid", seller.optString("uid"));
        user.put("pncode", seller.optString("pncode"));
        return ok("1000101", "登录成功", user);
    }

    /** The seller row (its keys are the 1000102 reply keys) without the password, with URLs and vipnum. */
    private JSONObject profile(JSONObject seller, String base) throws JSONException {
        JSONObject info = new JSONObject(seller.toString());
        info.remove("password");
        info.put("vipnum", store.getJSONArray("customers").length());
        info.put("headimg", imgUrl(base, seller.optString("headimg")));
        info.put("headimgabb", info.getString("headimg"));
        for (String key : keys("producturl", "tailurl", "orderurl", "shopcarurl")) {
            info.put(key, pageUrl(base, seller.optString(key)));
        }
        return info;
    }

    private JSONObject makeCode(JSONObject req, JSONObject seller) throws JSONException {
        String phone = req.optString("phone", "");
        if (phone.isEmpty() || !phone.equals(seller.optString("phone"))) {
            return fail("1000105", "该手机号未注册");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[shop stand-in] code for " + phone + ": " + code);
        JSONObject results = new JSONObject();
        results.put("effectivetime", 60);
        results.put("authcode", "");
        return ok("1000105", "验证码已发送", results);
    }

    private JSONObject avatar(byte[] image, JSONObject seller, String base) throws JSONException {
        if (image == null || image.length == 0) {
            return fail("1000107", "没有收到头像文件(multipart 文件字段 image)");
        }
        String name = "avatar-" + (++avatars);
        uploads.put(name, image);
        seller.put("headimg", name);
        return ok("1000107", "上传成功", imgUrl(base, name));
    }

    private JSONObject withdraw(JSONObject req, JSONObject seller) throws JSONException {
        double money = req.optDouble("money", Double.NaN);
        double balance = seller.optDouble("money", 0);
        int type = req.optInt("type", 0);
        String account = req.optString("account", "").trim();
        String why = null;
        if (Double.isNaN(money) || money < 1000) {
            why = "提现金额不能少于1000元";
        } else if (money > balance) {
            why = "提现金额超过可提现余额";
        } else if (account.isEmpty()) {
            why = "提现账号不能为空";
        } else if (type < 1 || type > 3) {
            why = "提现方式错误";
        }
        if (why != null) {
            return fail("1000108", why);
        }
        seller.put("money", Math.round((balance - money) * 100) / 100.0);
        JSONArray old = store.getJSONArray("withdrawals");
        int cashid = 0;
        for (int i = 0; i < old.length(); i++) {
            cashid = Math.max(cashid, old.getJSONObject(i).optInt("cashid"));
        }
        JSONObject record = new JSONObject("{note: '', passman: '', passtime: '', paytime: ''}");
        record.put("cashid", cashid + 1);
        record.put("money", String.format(Locale.ROOT, "%.2f", money));
        record.put("addtime", now());
        record.put("type", String.valueOf(type));
        record.put("account", account);
        record.put("state", "待审核");
        JSONArray records = new JSONArray();
        records.put(record);
        for (int i = 0; i < old.length(); i++) {
            records.put(old.get(i));
        }
        store.put("withdrawals", records);
        return ok("1000108", "提现申请已提交", null);
    }

    private JSONObject feedback(JSONObject req) throws JSONException {
        String content = req.optString("content", "").trim();
        if (content.isEmpty()) {
            return fail("1000109", "反馈内容不能为空");
        }
        JSONObject entry = new JSONObject();
        entry.put("uid", req.optString("uid"));
        entry.put("content", content);
        entry.put("addtime", now());
        store.getJSONArray("feedback").put(entry);
        return ok("1000109", "反馈成功", null);
    }

    private JSONObject deleteMessages(JSONObject req) throws JSONException {
        List<Integer> ids = ids(req.opt("messageid"));
        if (ids.isEmpty()) {
            return fail("1000113", "没有选择要删除的消息");
        }
        JSONArray all = store.getJSONArray("messages");
        JSONArray kept = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            if (!ids.contains(all.getJSONObject(i).optInt("mid"))) {
                kept.put(all.get(i));
            }
        }
        if (kept.length() == all.length()) {
            return fail("1000113", "消息不存在");
        }
        store.put("messages", kept);
        return ok("1000113", "删除成功", null);
    }

    /** messageid as a JSON array of ids. */
    private static List<Integer> ids(Object value) {
        List<Integer> ids = new ArrayList<Integer>();
        JSONArray array = value instanceof JSONArray ? (JSONArray) value : new JSONArray();
        for (int i = 0; i < array.length(); i++) {
            ids.add(array.optInt(i));
        }
        return ids;
    }

    private JSONObject readMessage(JSONObject req) throws JSONException {
        int type = req.optInt("type", 1);
        JSONObject message = find(store.getJSONArray("messages"), "mid", req.optString("messageid"));
        if (message == null) {
            return fail("1000115", "消息不存在");
        }
        if (type != 0 && type != 1) {
            return fail("1000115", "type 只能是 1(已读) 或 0(未读)");
        }
        message.put("state", type);
        return ok("1000115", "查看成功", null);
    }

    private JSONObject menu(String base) throws JSONException {
        JSONObject m = store.getJSONObject("menu");
        JSONObject out = new JSONObject();
        for (String key : keys("waterurl", "waterintroduce", "companyurl", "orderurl", "shopcar", "agreement")) {
            out.put(key, pageUrl(base, m.optString(key)));
        }
        out.put("producturl", imgUrl(base, m.optString("producturl")));
        out.put("tailorurl", imgUrl(base, m.optString("tailorurl")));
        out.put("customer", m.optString("customer"));
        return out;
    }

    private JSONObject changePassword(JSONObject req, JSONObject seller) throws JSONException {
        if (!seller.optString("password").equals(req.optString("oldpwd", null))) {
            return fail("1000120", "原密码错误");
        }
        String newpwd = req.optString("newpwd", "");
        if (newpwd.isEmpty()) {
            return fail("1000120", "新密码不能为空");
        }
        seller.put("password", newpwd);
        return ok("1000120", "修改密码成功!请重新登录", null);
    }

    private JSONObject recoverPassword(JSONObject req, JSONObject seller) throws JSONException {
        String phone = req.optString("phone", "");
        if (phone.isEmpty() || !phone.equals(seller.optString("phone"))) {
            return fail("1000121", "该手机号未注册");
        }
        String code = codes.get(phone);
        if (code == null || !code.equals(req.optString("authCode", "").trim())) {
            return fail("1000121", "验证码错误");
        }
        String password = req.optString("newsPassWord", "");
        if (password.isEmpty()) {
            return fail("1000121", "新密码不能为空");
        }
        seller.put("password", password);
        codes.remove(phone);
        return ok("1000121", "找回密码成功", null);
    }

    /** type 2 name, 3 phone, 4 sex ("1" 男 / "2" 女), 5 address. */
    private JSONObject editProfile(JSONObject req, JSONObject seller) throws JSONException {
        int type = req.optInt("type", 0);
        String content = req.optString("content", "").trim();
        String key = type == 2 ? "name" : type == 3 ? "phone" : type == 4 ? "sex" : type == 5 ? "address" : null;
        if (key == null) {
            return fail("1000122", "不支持的修改类型: " + type);
        } else if (content.isEmpty()) {
            return fail("1000122", "修改内容不能为空");
        } else if (type == 4 && !content.matches("[12]")) {
            return fail("1000122", "性别只能是 1(男) 或 2(女)");
        }
        seller.put(key, type == 4 ? (Object) Integer.valueOf(content) : content);
        return ok("1000122", "修改成功", null);
    }

    private JSONObject prepay(JSONObject req) throws JSONException {
        String orderid = req.optString("orderid", "");
        JSONObject order = find(store.getJSONArray("orders"), "orderid", orderid);
        if (order == null) {
            return fail("1000123", "订单不存在");
        }
        if (order.optBoolean("paid")) {
            return fail("1000123", "订单已支付");
        }
        JSONObject wechat = store.getJSONObject("wechat");
        JSONObject pay = new JSONObject();
        pay.put("appid", wechat.optString("appid"));
        pay.put("noncestr", randomHex(16));
        pay.put("package", "Sign=WXPay");
        pay.put("partnerid", wechat.optString("partnerid"));
        pay.put("prepayid", "wx" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date())
                + randomHex(8));
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder text = new StringBuilder();
        for (String key : keys("appid", "noncestr", "package", "partnerid", "prepayid", "timestamp")) {
            text.append(key).append('=').append(pay.getString(key)).append('&');
        }
        text.append("key=").append(wechat.optString("key"));
        pay.put("sign", md5Upper(text.toString()));
        pay.put("orderid", orderid);
        pay.put("ipaddress", req.optString("ipaddress", ""));
        JSONObject record = new JSONObject(pay.toString());
        record.put("amount", order.optString("amount"));
        record.put("addtime", now());
        store.getJSONArray("prepays").put(record);
        return ok("1000123", "获取成功", pay);
    }

    private JSONObject payNotice(JSONObject req) throws JSONException {
        JSONObject order = find(store.getJSONArray("orders"), "orderid", req.optString("orderid", ""));
        if (order == null) {
            return fail("1000124", "订单不存在");
        }
        order.put("paid", true);
        order.put("payway", req.optInt("payway", 2));
        order.put("paytime", now());
        return ok("1000124", "支付成功", null);
    }

    /** A tiny page: the title of the page (from "pages" or the banner, product or case it belongs to). */
    String pageHtml(String name) throws JSONException {
        String title;
        synchronized (store) {
            title = store.getJSONObject("pages").optString(name, null);
            for (String list : keys("banners", "products", "cases")) {
                JSONObject item = find(store.getJSONArray(list), "page", name);
                if (title == null && item != null) {
                    title = item.optString("productname", item.optString("title"));
                }
            }
        }
        title = escape(title == null ? name : title);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>Shop stand-in page \"" + escape(name) + "\".</p></body></html>";
    }

    /**
     * Copies of the rows of a store list (their keys are the reply keys already), with the row's
     * "img" and "page" names turned into URLs under the given reply keys.
     */
    private JSONArray rows(String list, String base, String[] imgKeys, String[] pageKeys) throws JSONException {
        JSONArray all = store.getJSONArray(list);
        JSONArray out = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject row = new JSONObject(all.getJSONObject(i).toString());
            String img = row.optString("img");
            String page = row.optString("page");
            row.remove("img");
            row.remove("page");
            for (String key : imgKeys) {
                row.put(key, imgUrl(base, img));
            }
            for (String key : pageKeys) {
                row.put(key, pageUrl(base, page));
            }
            out.put(row);
        }
        return out;
    }

    private JSONArray products(String base) throws JSONException {
        return rows("products", base, keys("proimg"), keys("prourl", "shareurl"));
    }

    /** Customers, each with the seller's invitation to share (a page per customer). */
    private JSONArray customers(String base) throws JSONException {
        JSONObject share = store.getJSONObject("share");
        JSONArray out = rows("customers", base, NONE, NONE);
        for (int i = 0; i < out.length(); i++) {
            JSONObject row = out.getJSONObject(i);
            row.put("shareurl", pageUrl(base, share.optString("page") + "-" + row.optString("customerid")));
            row.put("sharetitle", share.optString("title"));
            row.put("sharecontent", share.optString("content"));
            row.put("shareimg", imgUrl(base, share.optString("img")));
        }
        return out;
    }

    private JSONObject seller() throws JSONException {
        return store.getJSONObject("seller");
    }

    /** Rows [(page-1)*10, page*10) of all; an empty array past the end. */
    private static JSONArray slice(JSONArray all, int page) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = (Math.max(page, 1) - 1) * PAGE_SIZE; i < all.length() && out.length() < PAGE_SIZE; i++) {
            out.put(all.get(i));
        }
        return out;
    }

    private static JSONObject find(JSONArray all, String key, String value) throws JSONException {
        for (int i = 0; i < all.length(); i++) {
            JSONObject item = all.getJSONObject(i);
            if (item.has(key) && item.optString(key).equals(value)) {
                return item;
            }
        }
        return null;
    }

    private static String[] keys(String... keys) {
        return keys;
    }

    private static String imgUrl(String base, String name) {
        return name.isEmpty() ? "" : base + "/img/" + name + ".png";
    }

    private static String pageUrl(String base, String name) {
        return name.isEmpty() ? "" : base + "/page/" + name;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private String randomHex(int bytes) {
        byte[] raw = new byte[bytes];
        random.nextBytes(raw);
        return hex(raw, "%02x");
    }

    static String md5Upper(String text) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8")), "%02X");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] raw, String format) {
        StringBuilder hex = new StringBuilder();
        for (byte b : raw) {
            hex.append(String.format(Locale.ROOT, format, b & 0xff));
        }
        return hex.toString();
    }
}
