/*
 * Sends signed, encrypted form POSTs to the backend through one shared AsyncHttpClient. Endpoint
 * URLs are built from Host_Url once at class load and again in init, so Host_Url has to be set
 * before init runs. toPost wraps the caller's JSON under a body key, signs the text with an MD5
 * digest, encrypts it using that digest, and posts both as form fields. post adds a header/body
 * pair before handing it to toPost.
 */
package com.dravitro.mark.gglibrary.http;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dravitro.mark.gglibrary.utils.JavaUtils;
import com.dravitro.mark.gglibrary.utils.MD5Util;
import com.dravitro.mark.gglibrary.utils.SystemDebug;

import cz.msebera.android.httpclient.Header;

public class HttpClient {
    private static final String TAG = "HTTP";
    public static final String SIGNATURE = "signature";
    public static final String DATA = "data";
    public static final String FILE = "file";
    private static final String Base_ACCESSTOKEN = "0000000000000000";
    private static final String BODY = "body";
    private static final String HEADER = "header";
    public static String Host_Url = "http://192.168.30.236:80";
    private static String Base_Url = Host_Url + "/apisvc/mobile/ap1/";//指定http的固定前缀
    public static String Menu_Url = Host_Url + "/apisvc/sport/modules/ggbody/ggbodymenu.html";
    public static String Base_Html_Url = "";
    private static String md5 = null;

    private static AsyncHttpClient client = null;

    public static void init() {
        Base_Url = Host_Url + "/apisvc/mobile/ap1/";//指定http的固定前缀
        Menu_Url = Host_Url + "/apisvc/sport/modules/ggbody/ggbodymenu.html";
        // Base_Html_Url stays empty until init; it ends in the k query key, so callers append its
        // value.
        Base_Html_Url = Host_Url + "/apisvc/mobile/ap3/s010x1?k=";
    }

    /**
     * Lazily creates the shared client with a 10000 ms timeout; later calls return that same
     * instance.
     */
    public static AsyncHttpClient getInstance() {
        if (client == null) {
            client = new AsyncHttpClient();
            client.setTimeout(10000);
        }

        return client;
    }

    public class ClientResponseHandler extends AsyncHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

        }
    }

    public static Boolean toPost(Context context, JSONObject data, String url, AsyncHttpResponseHandler handler) {
        JSONObject cmd = new JSONObject();
        // For url "login" the request goes to Host_Url + "/apisvc/mobile/ap1/login".
        String requestUrl = Base_Url + url;
        cmd.put(BODY, data);
        SystemDebug.d(TAG, "url:" + requestUrl);

        Boolean status = false;
        RequestParams params = new RequestParams();
        client = getInstance();

        String cleartxt = cmd.toJSONString();
        // The MD5 of the JSON text with the access token appended serves twice: as the signature
        // field and as the key for JavaUtils.cryptData.
        md5 = MD5Util.getStrMd5String(cleartxt + Base_ACCESSTOKEN);
        String encryptxt = JavaUtils.cryptData(cleartxt, md5);

        SystemDebug.d(TAG, "md5:" + md5);
        params.add(SIGNATURE, md5);
        params.add(DATA, encryptxt);

        SystemDebug.d(TAG, "cleartxt:" + cleartxt);
        SystemDebug.d(TAG, "encryptxt:" + encryptxt);

        // With a context, every pending request tied to it is cancelled first, interrupting
        // running ones, so a new post replaces earlier ones from the same screen; without a
        // context nothing is cancelled. Either way the result is true when the library returns a
        // request handle.
        if (context != null) {
            client.cancelRequests(context, true);
            if (client.post(context, requestUrl, params, handler) != null) {
                status = true;
            }
        } else {
            if (client.post(requestUrl, params, handler) != null) {
                status = true;
            }
        }

        return status;

    }

    /**
     * For body B and header H the posted JSON is {"body":{"header":H,"body":B}}, because toPost
     * wraps it again under body.
     */
    public static Boolean post(Context context, JSONObject body, JSONObject header, String url, AsyncHttpResponseHandler handler) {
        JSONObject data = new JSONObject();
        data.put(HEADER, header);
        data.put(BODY, body);
        // toPost prepends Base_Url itself
        return toPost(context, data, url, handler);

    }

    /**
     * Does nothing until some request has created the client.
     */
    public static void CancelAll(Context context, Boolean isAll) {
        if (client != null) {
            client.cancelRequests(context, isAll);
        }
    }

}
