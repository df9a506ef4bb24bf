package com.bx.frame.http;

/**
 * 请求回调，在主线程执行；onFinish 在 onSuccess 或 onFailure 之后调用。
 */
public class HttpCallBack {

    public void onSuccess(String t) {
    }

    /**
     * @param errorNo HTTP 状态码，网络错误时为 -1
     */
    public void onFailure(int errorNo, String strMsg) {
    }

    public void onFinish() {
    }
}
