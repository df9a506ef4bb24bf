/*
 * Sends HTTP requests from a pool of three threads and passes each result to the main thread.
 * request queues a task that builds and writes the connection in open, then reads the status and
 * body; deliver then calls onSuccess for a 2xx code or onFailure otherwise, and onFinish after
 * either. Any exception while sending or reading turns into code -1 with the exception text as
 * body. One shared instance serves all callers, so at most three requests run at once and the rest
 * wait in the executor's queue.
 */
package com.bx.frame.utils;

import android.os.Handler;
import android.os.Looper;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpParams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Http 请求：在后台线程发送，回调在主线程执行。
 * GET 的参数放在查询串中，POST 以表单发送，参数中有文件时以 multipart 发送。
 * 系统属性 bx.server（如 http://127.0.0.1:8089）给出时，替换每个请求地址的协议、主机和端口。
 */
public class MyBxHttp {

    private static final MyBxHttp bxHttp = new MyBxHttp();

    /**
     * Fixed pool of three threads with an unbounded queue; further requests wait until a thread is
     * free.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    /**
     * Bound to the main looper, so deliver runs every callback on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MyBxHttp getBXhttp() {
        return bxHttp;
    }

    public void get(String url, HttpParams params, HttpCallBack callBack) {
        request("GET", url, params, callBack);
    }

    public void post(String url, HttpParams params, HttpCallBack callBack) {
        request("POST", url, params, callBack);
    }

    private void request(final String method, final String url, final HttpParams params, final HttpCallBack callBack) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                int code;
                String body;
                // Opening, writing and reading share one try, so an exception at any step, even
                // after a status code has arrived, is reported as -1.
                try {
                    HttpURLConnection conn = open(method, url, params);
                    code = conn.getResponseCode();
                    // Codes of 400 and above reply through the error stream, which can be null
                    // when there is no body; then the status text stands in as the body.
                    InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                    body = in == null ? conn.getResponseMessage() : read(in);
                    conn.disconnect();
                } catch (Exception e) {
                    // 网络错误，以及无法发出的请求（如 bx.server 端口越界）
                    code = -1;
                    body = e.toString();
                }
                // deliver is called outside the try, once per request, whatever the outcome.
                deliver(code, body, callBack);
            }
        });
    }

    private void deliver(final int code, final String body, final HttpCallBack callBack) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Only 200 to 299 count as success; any other status, and -1, go to onFailure with
                // the body or message.
                if (code >= 200 && code < 300) {
                    callBack.onSuccess(body);
                } else {
                    callBack.onFailure(code, body);
                }
                // onFinish follows either branch, once per request.
                callBack.onFinish();
            }
        });
    }

    private HttpURLConnection open(String method, String url, HttpParams params) throws IOException {
        // With bx.server set, only the path and query of url survive: a url with path /x and query
        // y=1 becomes the bx.server value followed by /x?y=1, so a value ending in a slash gives a
        // double slash.
        String server = System.getProperty("bx.server");
        if (server != null) {
            URL u = new URL(url);
            url = server + u.getFile();
        }
        // Null params give an empty query and no body parts; encode drops text entries whose value
        // is null.
        String query = params == null ? "" : encode(params.getTexts());
        // Any file parameter makes a POST multipart; a GET never sends files, only the text query.
        boolean multipart = params != null && !params.getFiles().isEmpty();
        if ("GET".equals(method) && query.length() > 0) {
            // Uses & when the url already has a query: /list?a=1 plus b=2 gives /list?a=1&b=2.
            url += (url.contains("?") ? "&" : "?") + query;
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // 15 s to connect and 30 s to read; a timeout throws and ends as -1 in request.
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        conn.setRequestMethod(method);
        if ("POST".equals(method)) {
            conn.setDoOutput(true);
            OutputStream out;
            if (multipart) {
                // A random UUID boundary makes a clash with part content very unlikely.
                String boundary = UUID.randomUUID().toString();
                conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                out = conn.getOutputStream();
                writeMultipart(out, boundary, params);
            } else {
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                out = conn.getOutputStream();
                // The form body is the same encoded string a GET would put in the query.
                out.write(query.getBytes("UTF-8"));
            }
            // Closing the stream completes the body before request calls getResponseCode.
            out.close();
        }
        return conn;
    }

    private static String encode(Map<String, String> texts) throws IOException {
        StringBuilder sb = new StringBuilder();
        // Keys and values are URL-encoded as UTF-8, so a space becomes + and a&b becomes a%26b.
        for (Map.Entry<String, String> e : texts.entrySet()) {
            // A null value drops the whole pair, key included, so put(key, null) sends nothing for
            // that key.
            if (e.getValue() == null) {
                continue;
            }
            // The & goes before every pair but the first, so skipped nulls leave no stray
            // separator.
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    private static void writeMultipart(OutputStream out, String boundary, HttpParams params) throws IOException {
        // Text parts come before file parts; null values are skipped as in encode.
        for (Map.Entry<String, String> e : params.getTexts().entrySet()) {
            if (e.getValue() == null) {
                continue;
            }
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                    + "\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n" + e.getValue() + "\r\n").getBytes("UTF-8"));
        }
        // Each file part names the file by its base name and is sent as application/octet-stream;
        // copy closes the file stream once its bytes are written.
        for (Map.Entry<String, File> e : params.getFiles().entrySet()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"; filename=\""
                    + e.getValue().getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
            copy(new FileInputStream(e.getValue()), out);
            out.write("\r\n".getBytes("UTF-8"));
        }
        // The boundary followed by -- marks the end of the multipart body.
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        copy(in, bytes);
        // The body is decoded as UTF-8 whatever charset the reply declares.
        return bytes.toString("UTF-8");
    }

    /** Copies the stream to out and closes the stream. */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buf = new byte[8192];
            int n;
            // Stops when read returns -1 at end of stream.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } finally {
            in.close();
        }
    }
}
