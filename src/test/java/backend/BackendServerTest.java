package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.gglibrary.http.HttpClient;
import com.dravitro.mark.gglibrary.http.HttpClientHandler;
import com.dravitro.mark.gglibrary.utils.JavaUtils;
import com.dravitro.mark.gglibrary.utils.MD5Util;
import com.dravitro.mark.social.greendao.entity.LZH001;
import com.example.mark.inteligentsport.http.bean.A061;
import com.example.mark.inteligentsport.http.bean.A063;
import com.loopj.android.http.RequestParams;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cz.msebera.android.httpclient.Header;

/** The stand-in answers the app's own HttpClient as HttpClientHandler reads it. */
@RunWith(RobolectricTestRunner.class)
public class BackendServerTest {

    @BeforeClass
    public static void serve() {
        BackendServer.start(System.getProperty("app.host"));
    }

    static class Reply extends HttpClientHandler {
        boolean done;
        JSONObject body;
        String rc;

        Reply() {
            super(null);
        }

        @Override public void Success(int statusCode, Header[] headers, JSONObject body) {
            this.body = body;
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

    private static JSONObject fields(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    @Test
    public void uploadedDayComesBackInItsRange() throws Exception {
        // AirBLEService's request: the not yet uploaded LZH001 rows in f_data
        A063 upload = new A063();
        upload.setF_pid("u1");
        upload.setF_sign("s");
        upload.getF_data().add(new LZH001("20240105", 80000, 4200, 5600, false));
        upload.getF_data().add(new LZH001("20240301", 1, 1, 1, false));
        Reply up = new Reply();
        HttpClient.toPost(null, JavaUtils.objToJsonObj(upload), "a063", up);
        assertEquals("0000", up.await().rc);

        // ColumnChartAirActivity's request: HttpClient.post wraps the fields in {"body":{"body":…}}
        A061 query = new A061();
        query.setF_pid("u1");
        query.setF_date1("20240101");
        query.setF_date2("20240131");
        Reply got = new Reply();
        HttpClient.post(null, JavaUtils.objToJsonObj(query), null, "a061", got);
        List<A061.Rec> recs = JSONArray.parseArray(got.await().body.getJSONArray("recs").toJSONString(), A061.Rec.class);
        assertEquals("[Rec{F_DATE='20240105', F_STEPS=5600, F_DISTANCE=4200, F_ENERGY=80000, F_UPCNT=1}]", recs.toString());

        Reply other = new Reply();
        HttpClient.toPost(null, fields("f_pid", "u2", "f_date1", "20240101", "f_date2", "20240131"), "a061", other);
        assertEquals(0, other.await().body.getJSONArray("recs").size());
    }

    @Test
    public void exerciseJudgedFromItsOwnFields() throws Exception {
        JSONArray route = new JSONArray();
        route.add(116.0);
        route.add(39.0);
        route.add(116.02);
        route.add(39.0); // about 1.73 km
        Reply run = new Reply();
        HttpClient.toPost(null, fields("f_pid", "u1", "f_distance", 1600, "f_tlong", 600, "f_xyarr", route), "a076x5", run);
        assertEquals("1", run.await().body.getString("F_PASS"));

        Reply fast = new Reply();
        HttpClient.toPost(null, fields("f_pid", "u1", "f_distance", 1600, "f_tlong", 100, "f_xyarr", route), "a076x5", fast);
        assertEquals("0", fast.await().body.getString("F_PASS"));
        assertEquals("平均速度57.6公里/小时，超过25公里/小时。", fast.body.getString("F_FAILMSG"));

        Reply far = new Reply();
        HttpClient.toPost(null, fields("f_pid", "u1", "f_distance", 5000, "f_tlong", 1800, "f_xyarr", route), "a077x3", far);
        assertEquals("距离5000米超出路线长度1728米。", far.await().body.getString("F_FAILMSG"));
    }

    @Test
    public void wrongSignatureOrApiIsRefused() throws Exception {
        String clear = "{\"body\":{\"f_pid\":\"u1\",\"f_date1\":\"20240101\",\"f_date2\":\"20240131\"}}";
        String signature = MD5Util.getStrMd5String(clear + "other token");
        RequestParams params = new RequestParams();
        params.add(HttpClient.SIGNATURE, signature);
        params.add(HttpClient.DATA, JavaUtils.cryptData(clear, signature));
        Reply bad = new Reply();
        HttpClient.getInstance().post(HttpClient.Host_Url + "/apisvc/mobile/ap1/a061", params, bad);
        assertEquals("1001", bad.await().rc);
        assertEquals("签名错误", ShadowToast.getTextOfLatestToast());

        Reply unknown = new Reply();
        HttpClient.toPost(null, fields("f_pid", "u1"), "a999", unknown);
        assertEquals("1004", unknown.await().rc);
        assertEquals("未知接口: a999", ShadowToast.getTextOfLatestToast());
    }
}
