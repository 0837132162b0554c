/*
 * Stand-in for the app's backend API (HttpClient: Host_Url + "/apisvc/mobile/ap1/" + name), which
 * can't be had here. It serves, on 127.0.0.1 only, the four APIs the app posts to:
 * a063 (wristband days uploaded, kept in memory per user), a061 (those days for a date range),
 * a076x5 (morning run submit) and a077x3 (own exercise submit), judged from the request itself.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.gglibrary.utils.MD5Util;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BackendServer {
    private static final String PREFIX = "/apisvc/mobile/ap1/";
    /** The access token HttpClient appends to the clear text before taking its MD5. */
    private static final String ACCESSTOKEN = "0000000000000000";
    public static final String OK = "0000";
    public static final String BAD_SIGNATURE = "1001";
    public static final String BAD_REQUEST = "1002";
    public static final String UNKNOWN_API = "1004";
    private static final int MORNING_MIN_DISTANCE = 1500;
    /** Fastest plausible average, km/h: a run for a076x5, any own exercise for a077x3. */
    private static final double MORNING_MAX_SPEED = 25, SELF_MAX_SPEED = 40;

    private final HttpServer server;
    /** f_pid -> yyyyMMdd -> {steps, distance, energy, times uploaded}. */
    private final Map<String, TreeMap<String, int[]>> days = new HashMap<>();

    private BackendServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Serves at hostUrl's port on 127.0.0.1. When that port is already bound (e.g. by the server
     * another Robolectric sandbox started) it returns a handle that owns nothing.
     */
    public static synchronized BackendServer start(String hostUrl) {
        URI uri = URI.create(hostUrl);
        int port = uri.getPort() == -1 ? 80 : uri.getPort();
        HttpServer s;
        try {
            s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (BindException e) {
            return new BackendServer(null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        BackendServer backend = new BackendServer(s);
        s.createContext(PREFIX, backend::handle);
        s.start();
        return backend;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        JSONObject reply;
        try {
            String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply = reply(OK, "成功", answer(ex.getRequestURI().getPath().substring(PREFIX.length()), form));
        } catch (Fault f) {
            reply = reply(f.code, f.getMessage(), new JSONObject());
        } catch (RuntimeException e) {
            reply = reply(BAD_REQUEST, "请求有误: " + e.getMessage(), new JSONObject());
        }
        byte[] out = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JSONObject reply(String code, String message, JSONObject body) {
        JSONObject header = new JSONObject();
        header.put("ResultCode", code);
        header.put("Message", message);
        JSONObject reply = new JSONObject();
        reply.put("header", header);
        reply.put("body", body);
        return reply;
    }

    /** Undoes HttpClient's encoding, checks the signature and runs the named API. */
    private JSONObject answer(String api, String form) {
        Map<String, String> params = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String signature = params.get("signature"), data = params.get("data");
        if (signature == null || signature.isEmpty() || data == null) throw new Fault(BAD_REQUEST, "缺少signature或data");
        byte[] bytes = Base64.getDecoder().decode(data);
        byte[] key = signature.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) bytes[i] ^= key[i % key.length];
        String clear = new String(bytes, StandardCharsets.UTF_8);
        if (!MD5Util.getStrMd5String(clear + ACCESSTOKEN).equalsIgnoreCase(signature)) throw new Fault(BAD_SIGNATURE, "签名错误");

        JSONObject cmd = JSON.parseObject(clear);
        JSONObject in = cmd == null ? null : cmd.getJSONObject("body");
        // HttpClient.post wraps the fields once more: {"body":{"header":…,"body":fields}}
        if (in != null && in.get("body") instanceof JSONObject) in = in.getJSONObject("body");
        if (in == null) throw new Fault(BAD_REQUEST, "缺少body");
        switch (api) {
            case "a061": return a061(in);
            case "a063": return a063(in);
            case "a076x5": return exercise(in, true);
            case "a077x3": return exercise(in, false);
            default: throw new Fault(UNKNOWN_API, "未知接口: " + api);
        }
    }

    /** The user's stored days from f_date1 to f_date2 (both yyyyMMdd, inclusive). */
    private JSONObject a061(JSONObject in) {
        String pid = need(in, "f_pid");
        String from = date(in.getString("f_date1")), to = date(in.getString("f_date2"));
        if (from.compareTo(to) > 0) throw new Fault(BAD_REQUEST, "f_date1晚于f_date2");
        JSONArray recs = new JSONArray();
        synchronized (days) {
            TreeMap<String, int[]> user = days.getOrDefault(pid, new TreeMap<>());
            for (Map.Entry<String, int[]> e : user.subMap(from, true, to, true).entrySet()) {
                JSONObject rec = new JSONObject();
                rec.put("F_DATE", e.getKey());
                rec.put("F_STEPS", e.getValue()[0]);
                rec.put("F_DISTANCE", e.getValue()[1]);
                rec.put("F_ENERGY", e.getValue()[2]);
                rec.put("F_UPCNT", e.getValue()[3]);
                recs.add(rec);
            }
        }
        JSONObject body = new JSONObject();
        body.put("recs", recs);
        return body;
    }

    /** Stores each day of f_data for f_pid. */
    private JSONObject a063(JSONObject in) {
        String pid = need(in, "f_pid");
        List<JSONObject> rows = new ArrayList<>();
        JSONArray data = in.getJSONArray("f_data");
        if (data != null) for (int i = 0; i < data.size(); i++) rows.add(data.getJSONObject(i));
        Map<String, int[]> got = new TreeMap<>();
        for (JSONObject r : rows) {
            got.put(date(r.getString("f_date")), new int[]{r.getIntValue("f_steps"),
                    r.getIntValue("f_distance"), r.getIntValue("f_energy")});
        }
        synchronized (days) {
            TreeMap<String, int[]> user = days.computeIfAbsent(pid, k -> new TreeMap<>());
            for (Map.Entry<String, int[]> e : got.entrySet()) {
                int[] old = user.get(e.getKey());
                int[] v = e.getValue();
                user.put(e.getKey(), new int[]{v[0], v[1], v[2], old == null ? 1 : old[3] + 1});
            }
        }
        JSONObject body = new JSONObject();
        body.put("f_pid", pid);
        body.put("count", got.size());
        return body;
    }

    /**
     * Judges a submitted exercise: f_distance (m), f_tlong (s) and f_xyarr (x, y pairs: longitude,
     * latitude of each fix) as BodyBuildActivity sends them.
     */
    private JSONObject exercise(JSONObject in, boolean morning) {
        need(in, "f_pid");
        int distance = Integer.parseInt(need(in, "f_distance"));
        int tlong = Integer.parseInt(need(in, "f_tlong"));
        JSONArray xy = in.getJSONArray("f_xyarr");
        if (xy == null) throw new Fault(BAD_REQUEST, "缺少f_xyarr");
        if (xy.size() % 2 != 0) throw new Fault(BAD_REQUEST, "f_xyarr坐标不成对");
        double route = 0;
        for (int i = 2; i < xy.size(); i += 2) {
            route += metres(xy.getDoubleValue(i - 2), xy.getDoubleValue(i - 1), xy.getDoubleValue(i), xy.getDoubleValue(i + 1));
        }
        double speed = tlong > 0 ? distance / 1000.0 / (tlong / 3600.0) : 0;
        double maxSpeed = morning ? MORNING_MAX_SPEED : SELF_MAX_SPEED;
        String fail = null;
        if (xy.isEmpty()) fail = "没有运动路线。";
        else if (morning && distance < MORNING_MIN_DISTANCE) fail = "晨跑距离" + distance + "米，不足" + MORNING_MIN_DISTANCE + "米。";
        else if (distance <= 0) fail = "没有运动距离。";
        else if (tlong <= 0) fail = "没有运动时间。";
        else if (distance > route * 1.02 + 10) fail = "距离" + distance + "米超出路线长度" + (int) route + "米。";
        else if (speed > maxSpeed) fail = String.format("平均速度%.1f公里/小时，超过%.0f公里/小时。", speed, maxSpeed);
        JSONObject body = new JSONObject();
        body.put("F_PASS", fail == null ? "1" : "0");
        body.put("F_FAILMSG", fail == null ? "" : fail);
        return body;
    }

    /** Great-circle distance in metres between two longitude/latitude points. */
    private static double metres(double x1, double y1, double x2, double y2) {
        double dLat = Math.toRadians(y2 - y1), dLng = Math.toRadians(x2 - x1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(y1)) * Math.cos(Math.toRadians(y2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static String need(JSONObject in, String name) {
        String v = in.getString(name);
        if (v == null || v.isEmpty()) throw new Fault(BAD_REQUEST, "缺少" + name);
        return v;
    }

    /** A yyyyMMdd date, as A061.Utils.getSomeDay makes them. */
    private static String date(String s) {
        if (s == null || !s.matches("\\d{8}")) throw new Fault(BAD_REQUEST, "日期应为yyyyMMdd: " + s);
        LocalDate.parse(s, DateTimeFormatter.BASIC_ISO_DATE);
        return s;
    }

    private static class Fault extends RuntimeException {
        final String code;

        Fault(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
