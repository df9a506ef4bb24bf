/*
 * Drives the request layer directly and checks BxUtil and BaseActivity. send issues a GET or POST
 * through MyBxHttp with a callback that records the outcome in a Reply and sets finished in
 * onFinish, then waits on that flag. The tests change behaviour through the bx.des and bx.server
 * system properties, checking that entity JSON survives encoding with and without a key, that a
 * file goes as multipart and comes back byte for byte, and that refused, unreachable and 404
 * requests call onFailure with an error number and no body. Toasts from a background thread and
 * BaseActivity's title, back button and setup order are checked as well.
 */
package com.bx.jjt.jingjvtang;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.BxUtil;
import com.bx.frame.utils.MyBxHttp;
import com.bx.jjt.jingjvtang.activity.BackPassActivity;
import com.bx.jjt.jingjvtang.activity.ToMoneyActivity;
import com.bx.jjt.jingjvtang.urlentry.ImgUploadClientEntity;
import com.bx.jjt.jingjvtang.urlentry.ImgUploadServiceEntity;
import com.bx.jjt.jingjvtang.urlentry.TradeEditInfoClientEntity;
import com.bx.jjt.jingjvtang.urlentry.TradeLoginServiceEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The com.bx.frame request path (MyBxHttp, entities, BxDes, Parser), BxUtil and BaseActivity. */
public class FrameTest extends ShopTest {

    private static final String URL = "http://pay.example/tradeAction/service.do";

    /** What a request got back: the body on success, the error number on failure. */
    private static class Reply {
        /**
         * Stays null unless onSuccess ran.
         */
        String body;
        /**
         * Stays 0 unless onFailure ran: -1 for a connection that cannot be made, the HTTP status
         * otherwise.
         */
        int error;
        /**
         * Set in onFinish, which follows success and failure alike, so send can wait on it in
         * either case.
         */
        boolean finished;
    }

    /** Sends through MyBxHttp and runs the main looper until onFinish. */
    private static Reply send(boolean get, HttpParams params) throws Exception {
        // Final so the anonymous callback can write into it.
        final Reply reply = new Reply();
        HttpCallBack callBack = new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                // Success and failure callbacks are both expected on the main thread, not on the
                // thread that did the network work.
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                reply.body = t;
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                reply.error = errorNo;
            }

            @Override
            public void onFinish() {
                reply.finished = true;
            }
        };
        if (get) {
            MyBxHttp.getBXhttp().get(URL, params, callBack);
        } else {
            MyBxHttp.getBXhttp().post(URL, params, callBack);
        }
        // Waits on finished rather than body, since a failed request never sets body.
        waitFor(() -> reply.finished);
        return reply;
    }

    /** Sends a name edit and gives the name the service stored. */
    private String editName(boolean get, String name) throws Exception {
        TradeEditInfoClientEntity edit = new TradeEditInfoClientEntity();
        edit.setUid(app.getUid());
        edit.setPncode(app.getPncode());
        edit.setType(2);
        edit.setContent(name);
        // The reply is not used; the result is read from what the service stored.
        send(get, edit.getHttpParams());
        // The store is also written by the service's thread, so it is read under its lock.
        synchronized (shop.store()) {
            return shop.store().getJSONObject("seller").getString("name");
        }
    }

    @Test
    public void entityJsonReachesTheServiceIntact() throws Exception {
        login();
        // Mixes characters that form encoding or JSON escaping would change if mishandled: &, +,
        // =, %, quotes and CJK text.
        String name = "张三 & 李四+1=100% \"ok\"";
        assertEquals(name, editName(false, name));
        // The GET variant puts the parameters in the query string, and the extra question mark
        // checks that it is escaped there too.
        assertEquals(name + "?", editName(true, name + "?"));
        // With this property set, the request body is sent encrypted under the given key.
        System.setProperty("bx.des", "jjt2016k");
        try {
            // the stand-in decodes bxjson with the same key, so plain JSON would be refused
            assertEquals(name + "!", editName(false, name + "!"));
            // an empty key is no key, for the app as for the stand-in
            System.setProperty("bx.des", "");
            assertEquals(name, editName(false, name));
        } finally {
            // Cleared in finally so later tests send plain JSON even if an assertion above fails.
            System.clearProperty("bx.des");
        }
        // no params at all still reach the service, which answers that bxjson is missing
        TradeLoginServiceEntity none = Parser.getSingleton().getParserServiceEntity(TradeLoginServiceEntity.class,
                send(false, null).body);
        assertEquals("4000000", none.getStatus());
    }

    @Test
    public void avatarFileGoesAsMultipartAndTheReplyParses() throws Exception {
        login();
        // 3000 bytes of a non-repeating pattern, so a cut or re-encoded upload would not compare
        // equal.
        byte[] image = new byte[3000];
        for (int i = 0; i < image.length; i++) {
            // The cast wraps: for example i = 37 gives 259, stored as byte 3.
            image[i] = (byte) (i * 7);
        }
        File file = File.createTempFile("avatar", ".jpg");
        file.deleteOnExit();
        FileOutputStream out = new FileOutputStream(file);
        out.write(image);
        out.close();
        ImgUploadClientEntity upload = new ImgUploadClientEntity();
        upload.setUid(app.getUid());
        upload.setPncode(app.getPncode());
        HttpParams params = upload.getHttpParams();
        // Adding a File to the params is what makes the request multipart.
        params.put("image", file);
        ImgUploadServiceEntity reply = Parser.getSingleton().getParserServiceEntity(ImgUploadServiceEntity.class,
                send(false, params).body);
        assertEquals("2000107", reply.getStatus());
        // the stand-in serves the stored upload at the URL it replied
        InputStream in = new URL(reply.getResults()).openStream();
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        // Reads byte by byte until read() returns -1 at the end of the stream.
        for (int b = in.read(); b >= 0; b = in.read()) {
            got.write(b);
        }
        in.close();
        assertArrayEquals(image, got.toByteArray());
    }

    @Test
    public void failuresCallOnFailureThenOnFinish() throws Exception {
        // Binding to port 0 yields a free port; closing it at once leaves a port on which
        // connections are refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("bx.server", "http://127.0.0.1:" + closed.getLocalPort());
        Reply refused = send(false, new TradeEditInfoClientEntity().getHttpParams());
        assertEquals(-1, refused.error);
        assertNull(refused.body);
        // a request that cannot be made at all fails the same way instead of never answering
        System.setProperty("bx.server", "http://127.0.0.1:70000");
        assertEquals(-1, send(false, null).error);
        System.setProperty("bx.server", "http://127.0.0.1:" + shop.port() + "/missing");
        Reply notFound = send(true, new TradeEditInfoClientEntity().getHttpParams());
        // An HTTP error status is passed to onFailure as the error number, with no body.
        assertEquals(404, notFound.error);
        assertNull(notFound.body);
    }

    @Test
    public void showMessageFromABackgroundThread() throws Exception {
        // showMessage is called off the main thread; join makes sure the call is done before the
        // wait for the toast starts.
        Thread thread = new Thread(() -> BxUtil.showMessage(app, "来自后台"));
        thread.start();
        thread.join();
        waitFor(() -> ShadowToast.showedToast("来自后台"));
    }

    @Test
    public void baseActivityShowsTheTitleClosesOnBackAndWiresBeforeData() throws Exception {
        BackPassActivity back = start(BackPassActivity.class);
        // The title bar shows the screen's title string.
        assertEquals(back.getString(R.string.activity_login_forgetPass),
                text(back, R.id.tv_title));
        back.findViewById(R.id.img_back).performClick();
        // The back image finishes the activity.
        assertTrue(back.isFinishing());
        // initWidget runs before initData: the submit's listener must not make it clickable again
        assertFalse(start(ToMoneyActivity.class).findViewById(R.id.tv_btn_tomoney).isClickable());
    }
}
