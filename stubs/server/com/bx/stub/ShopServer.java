/*
 * Stand-in for the shop's JSON service /tradeAction/service.do, which can't be had here.
 *
 * A small working replacement on the JDK's com.sun.net.httpserver: it answers the service path
 * under any host name (GET query or POST form/multipart, one parameter "bxjson", DES-encoded
 * when the system property bx.des holds the key), serves placeholder images under /img/ and
 * tiny pages under /page/, and keeps a store seeded from /shop-data.json on the class path.
 * The actions themselves are in ShopActions.
 */
package com.bx.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class ShopServer {
    /** The one service path, answered under any host name. */
    public static final String SERVICE_PATH = "/tradeAction/service.do";

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final Charset LATIN1 = Charset.forName("ISO-8859-1");

    private final HttpServer server;
    private final ExecutorService pool;
    private final ShopActions actions;
    /** Set by main: one console line per service request. */
    private volatile boolean verbose;

    private ShopServer(HttpServer server, ExecutorService pool, ShopActions actions) {
        this.server = server;
        this.pool = pool;
        this.actions = actions;
    }

    /** Starts a stand-in on the port (0 = a free one) with a store freshly seeded from the data file. */
    public static ShopServer start(int port) throws IOException {
        ShopActions actions = new ShopActions(loadSeed());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "shop-stand-in");
            t.setDaemon(true);
            return t;
        });
        ShopServer shop = new ShopServer(server, pool, actions);
        server.createContext("/", shop::handle);
        server.setExecutor(pool);
        server.start();
        return shop;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The last recovery code made for the phone by 1000105, or null. */
    public String authCode(String phone) {
        return actions.authCode(phone);
    }

    /** The live store (the seed data as changed by requests); requests lock on this object. */
    public JSONObject store() {
        return actions.store();
    }

    /** Starts the stand-in on args[0] (default 8089) and serves until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ShopServer shop = start(port);
        shop.verbose = true;
        JSONObject seller = shop.store().getJSONObject("seller");
        String base = "http://127.0.0.1:" + shop.port();
        System.out.println("Shop service stand-in at " + base + SERVICE_PATH);
        System.out.println("Demo seller: user name " + seller.optString("username")
                + ", password " + seller.optString("password") + ", phone " + seller.optString("phone"));
        System.out.println("Point the app at it with -Dbx.server=" + base);
        String key = System.getProperty("bx.des");
        System.out.println(key == null || key.isEmpty()
                ? "bxjson is read as plain JSON (set -Dbx.des=<8-character key> for DES)"
                : "bxjson is DES-decoded with the bx.des key");
        System.out.println("Recovery codes are printed here. Stop with Ctrl-C.");
        new CountDownLatch(1).await();
    }

    private static JSONObject loadSeed() throws IOException {
        InputStream in = ShopServer.class.getResourceAsStream("/shop-data.json");
        if (in == null) {
            throw new IOException("/shop-data.json is not on the class path");
        }
        try {
            return new JSONObject(new JSONTokener(new String(readAll(in), UTF8)));
        } catch (JSONException e) {
            throw new IOException("/shop-data.json is not valid JSON: " + e.getMessage(), e);
        } finally {
            in.close();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (SERVICE_PATH.equals(path)) {
                serveService(exchange);
            } else if (path.startsWith("/img/")) {
                serveImage(exchange, path.substring("/img/".length()));
            } else if (path.startsWith("/page/")) {
                byte[] html = actions.pageHtml(path.substring("/page/".length())).getBytes(UTF8);
                send(exchange, 200, "text/html; charset=utf-8", html);
            } else {
                send(exchange, 404, "text/plain; charset=utf-8", ("No such path: " + path).getBytes(UTF8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(UTF8));
        } finally {
            exchange.close();
        }
    }

    private void serveService(HttpExchange exchange) throws IOException, JSONException {
        Map<String, String> params = new HashMap<String, String>();
        Map<String, byte[]> files = new HashMap<String, byte[]>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
                parseMultipart(body, boundaryOf(type), params, files);
            } else {
                parseForm(new String(body, UTF8), params);
            }
        }
        JSONObject reply;
        String action = "?";
        try {
            JSONObject request = decode(params.get("bxjson"));
            action = request.optString("action", "?");
            reply = actions.answer(request, files.get("image"), baseUrl(exchange));
        } catch (IllegalArgumentException e) {
            reply = ShopActions.reply("4000000", e.getMessage(), null);
        }
        if (verbose) {
            System.out.println("[shop stand-in] " + exchange.getRequestMethod() + " " + action
                    + " -> " + reply.optString("status") + " " + reply.optString("message"));
        }
        send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(UTF8));
    }

    private void serveImage(HttpExchange exchange, String file) throws IOException {
        String name = file.endsWith(".png") ? file.substring(0, file.length() - 4) : file;
        byte[] upload = actions.upload(name);
        if (upload != null) {
            boolean jpeg = upload.length > 2 && (upload[0] & 0xff) == 0xff && (upload[1] & 0xff) == 0xd8;
            boolean png = upload.length > 4 && upload[0] == (byte) 0x89 && upload[1] == 'P';
            send(exchange, 200, jpeg ? "image/jpeg" : png ? "image/png" : "application/octet-stream", upload);
        } else {
            send(exchange, 200, "image/png", placeholderPng(name));
        }
    }

    /** A 120x80 PNG of one colour derived from the name (pixels set directly: no display needed). */
    static byte[] placeholderPng(String name) throws IOException {
        int width = 120;
        int height = 80;
        int colour = 0x404040 + (name.hashCode() & 0x7f7f7f);
        int[] pixels = new int[width * height];
        java.util.Arrays.fill(pixels, colour);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The request object in bxjson, DES-decoded first when the system property bx.des holds a key. */
    private static JSONObject decode(String bxjson) {
        if (bxjson == null || bxjson.trim().isEmpty() || "null".equals(bxjson)) {
            throw new IllegalArgumentException("missing parameter bxjson");
        }
        String key = System.getProperty("bx.des");
        boolean des = key != null && !key.isEmpty();
        try {
            return new JSONObject(des ? desDecode(bxjson, key) : bxjson);
        } catch (Exception e) {
            throw new IllegalArgumentException((des ? "bxjson could not be DES-decoded (bx.des is set) to a JSON"
                    + " object: " : "bxjson is not a JSON object: ") + e);
        }
    }

    /** Base64 (standard alphabet) of DES/ECB/PKCS5Padding over UTF-8 JSON, keyed by the UTF-8 bytes of key. */
    static String desDecode(String text, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "DES"));
        // A '+' sent unescaped arrives as a space; Base64 has no spaces, so put it back.
        byte[] raw = Base64.getMimeDecoder().decode(text.trim().replace(' ', '+'));
        return new String(cipher.doFinal(raw), UTF8);
    }

    /** Where the client reached us: image and page URLs in replies are built on this. */
    private String baseUrl(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host);
    }

    private static void parseForm(String text, Map<String, String> into) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IllegalArgumentException e) {
                System.out.println("[shop stand-in] bad URL encoding in parameter " + name);
            }
        }
    }

    private static String boundaryOf(String contentType) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)", Pattern.CASE_INSENSITIVE).matcher(contentType);
        return m.find() ? m.group(1).trim() : "";
    }

    /** Splits a multipart/form-data body: text parts into texts (UTF-8), parts with a filename into files. */
    static void parseMultipart(byte[] body, String boundary, Map<String, String> texts, Map<String, byte[]> files) {
        if (boundary.isEmpty()) {
            return;
        }
        byte[] first = ("--" + boundary).getBytes(LATIN1);
        byte[] next = ("\r\n--" + boundary).getBytes(LATIN1);
        byte[] blank = "\r\n\r\n".getBytes(LATIN1);
        int pos = indexOf(body, first, 0);
        while (pos >= 0) {
            int start = pos + first.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;  // closing delimiter
            }
            int headersEnd = indexOf(body, blank, start);
            if (headersEnd < 0) {
                break;
            }
            int dataEnd = indexOf(body, next, headersEnd + blank.length);
            if (dataEnd < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, UTF8);
            byte[] data = java.util.Arrays.copyOfRange(body, headersEnd + blank.length, dataEnd);
            String name = headerParam(headers, "name");
            if (name != null) {
                if (headerParam(headers, "filename") != null) {
                    files.put(name, data);
                } else {
                    texts.put(name, new String(data, UTF8));
                }
            }
            pos = dataEnd + 2;
        }
    }

    /** The value of param="..." in a part's headers (Content-Disposition), or null. */
    private static String headerParam(String headers, String param) {
        Matcher m = Pattern.compile("[; ]" + param + "=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE).matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
