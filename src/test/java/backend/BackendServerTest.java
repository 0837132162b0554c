package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.gglibrary.http.HttpClient;
import com.dravitro.mark.gglibrary.http.HttpClientHandler;
import com.dravitro.mark.gglibrary.utils.JavaUtils;
import com.dravitro.mark.gglibrary.utils.MD5Util;
import com.loopj.android.http.RequestParams;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cz.msebera.android.httpclient.Header;

/** A request whose signature does not fit its data is refused, and HttpClientHandler shows why. */
@RunWith(RobolectricTestRunner.class)
public class BackendServerTest {

    @BeforeClass
    public static void serve() {
        BackendServer.start(System.getProperty("app.host"));
    }

    static class Reply extends HttpClientHandler {
        boolean done;
        String rc;

        Reply() {
            super(null);
        }

        @Override public void Success(int statusCode, Header[] headers, JSONObject body) {
            rc = "0000";
        }

        @Override public void showMessage(String rc, String message) {
            this.rc = rc;
            super.showMessage(rc, message);
        }

        @Override public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            rc = "failure " + statusCode;
        }

        @Override public void onEnd() {
            done = true;
        }

        Reply await() throws InterruptedException {
            for (int i = 0; i < 250 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue("no reply", done);
            return this;
        }
    }

    @Test
    public void wrongSignatureIsRefused() throws Exception {
        String clear = "{\"body\":{\"f_pid\":\"u1\",\"f_date1\":\"20240101\",\"f_date2\":\"20240131\"}}";
        String signature = MD5Util.getStrMd5String(clear + "other token");
        RequestParams params = new RequestParams();
        params.add(HttpClient.SIGNATURE, signature);
        params.add(HttpClient.DATA, JavaUtils.cryptData(clear, signature));
        Reply bad = new Reply();
        HttpClient.getInstance().post(HttpClient.Host_Url + "/apisvc/mobile/ap1/a061", params, bad);
        assertEquals("1001", bad.await().rc);
        assertEquals("签名错误", ShadowToast.getTextOfLatestToast());
    }
}
