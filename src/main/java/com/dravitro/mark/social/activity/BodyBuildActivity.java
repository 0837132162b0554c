/*
 * Runs one workout screen that, depending on f_activity, either records a live route on an AMap
 * map or replays a route and totals passed in through jsonObject. For the recording types "1" and
 * "3", gginitdata loads or inserts today's T001 row through GreenT001. Location broadcasts then
 * feed onMessageET001, which extends the route, adds up distance and energy and writes the row
 * back. A one-second Counter plus per-second broadcasts advance f_tlong, and f_is_start gates all
 * of this recording. toEnd posts the stored route and deletes the row when the server accepts it.
 * The hooks must run in the order gginitdata, gginitview, gginitelse, because each one reads state
 * that the one before it sets.
 */
package com.dravitro.mark.social.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.example.mark.inteligentsport.R;
import com.dravitro.mark.gglibrary.Timer.BaseTimerTask;
import com.dravitro.mark.gglibrary.Timer.TimerProcessor;
import com.dravitro.mark.gglibrary.base.BaseAppActivity;
import com.dravitro.mark.gglibrary.broacast.BaseBroadcast;
import com.dravitro.mark.gglibrary.eventbus.ET001;
import com.dravitro.mark.gglibrary.http.HttpClient;
import com.dravitro.mark.gglibrary.http.HttpClientHandler;
import com.dravitro.mark.gglibrary.location.AmapLocation;
import com.dravitro.mark.gglibrary.receiver.BaseReceiver;
import com.dravitro.mark.gglibrary.utils.DateUtils;
import com.dravitro.mark.gglibrary.utils.JavaUtils;
import com.dravitro.mark.gglibrary.utils.SnackShow;
import com.dravitro.mark.gglibrary.utils.SystemDebug;
import com.dravitro.mark.gglibrary.widget.CustomToolbar;
import com.dravitro.mark.gglibrary.widget.Dialog.BaseAlert;
import com.dravitro.mark.social.greendao.GreenOpenHelper;
import com.dravitro.mark.social.greendao.entity.T001;
import com.dravitro.mark.social.greendao.entity.T001Dao;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BodyBuildActivity extends BaseAppActivity {

    public static String TAG = BodyBuildActivity.class.getSimpleName();

    /**
     * Types "1" and "3" record a live workout and show the finish button; types "2" and "4" only
     * redraw a route and totals passed in jsonObject.
     */
    public final static String ACTIVITY_TYPE_MORNINIG_BUILD = "1";
    public final static String ACTIVITY_TYPE_MORNINIG_RECORD = "2";
    public final static String ACTIVITY_TYPE_SELF_BUILD = "3";
    public final static String ACTIVITY_TYPE_SELF_RECORD = "4";

    /**
     * Selectors for initPolyLine: "1" replaces newPolyline and "2" replaces oldPolyline; any other
     * value adds nothing.
     */
    private final static String INIT_OLD_LINE = "2";
    private final static String INIT_NEW_LINE = "1";

    /**
     * Gap in meters between consecutive points. Above it, the replayed route is split into a new
     * segment, and a live jump is left out of the distance.
     */
    private final static int MORNING_DISTANCE_VALUE_FLOAT = 100;

    /**
     * Factor in energy = meters × WEIGHT_CALORIE × body weight; the product is stored as an int
     * and shown divided by 1000.
     */
    public static final float WEIGHT_CALORIE = 1.036f;

    private String f_date,f_sex,f_pid,f_sign,f_activity;
    private MyView myView = new MyView();
    private MapWrap mapWrap = new MapWrap();
    private GreenT001 greenT001;
    private Bundle savedInstanceState;
    private LocalReceiver localReceiver;
    /**
     * f_is_exist means an unfinished row for today and this type was found. f_is_start decides
     * whether fixes and ticks are recorded; the resume dialog, toEnd and the upload's onEnd switch
     * it.
     */
    private Boolean f_is_exist = false;
    private Boolean f_is_start = false;
    private Counter counter = new Counter();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs; gginitview hands it to the map's onCreate and then
        // clears it.
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
        // Location stays on for the activity's whole lifetime and is stopped in onDestroy.
        AmapLocation.startLocation(true,5000);

    }

    @Override
    protected void gginitdata() {
        super.gginitdata();
        f_date = jsonObject.getString("f_date");
        f_sex = jsonObject.getString("f_sex");
        f_pid = jsonObject.getString("f_pid");
        f_sign = jsonObject.getString("f_sign");
        f_activity = jsonObject.getString("f_activity");
        List<T001> list;
        greenT001 = new GreenT001(GreenOpenHelper.getSession().getT001Dao());

        // Recording types look for a row with this date and type. If there is none, a fresh row is
        // inserted and recording starts at once. If one is found, it is loaded, and recording
        // waits for the resume dialog in gginitelse.
        if(ACTIVITY_TYPE_MORNINIG_BUILD.equals(f_activity) || ACTIVITY_TYPE_SELF_BUILD.equals(f_activity)){
            list = greenT001.t001Dao.queryBuilder().where(T001Dao.Properties.F_date.eq(f_date), T001Dao.Properties.F_type.eq(f_activity)).list();
            if (list.size()==0) {
                greenT001.init();
                greenT001.t001Dao.insert(greenT001.t001);
                f_is_exist = false;
                f_is_start = true;
            }else{
                greenT001.init(list.get(0));
                f_is_exist = true;
                f_is_start = false;
            }
        }else{
            // Replay types fill only the in-memory totals, and greenT001.t001 stays null, so
            // nothing is written back. f_xyarr must be present; its numbers arrive as BigDecimal
            // and are converted to Double.
            greenT001.f_tlong = jsonObject.getIntValue("f_tlong");
            greenT001.f_energy = jsonObject.getIntValue("f_energy");
            greenT001.f_distance = jsonObject.getIntValue("f_distance");
            List<BigDecimal> tlist = (List<BigDecimal>) jsonObject.get("f_xyarr");
            greenT001.f_xyarr = new ArrayList<>();
            for (BigDecimal obj : tlist) {
                greenT001.f_xyarr.add(obj.doubleValue());
            }
        }
    }

    @Override
    protected void gginitview() {
        super.gginitview();
        View view = getLayoutInflater().inflate(R.layout.activity_body_build,null);
        rootView.getContainer().addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Both binds target the inflated view: myView receives the six views, and the activity
        // receives the bottom_bt click wired to toEnd.
        ButterKnife.bind(myView,view);
        ButterKnife.bind(this,view);

        if(ACTIVITY_TYPE_MORNINIG_BUILD.equals(f_activity) || ACTIVITY_TYPE_SELF_BUILD.equals(f_activity)){
            myView.bottom_bt.setVisibility(View.VISIBLE);
        }else{
            myView.bottom_bt.setVisibility(View.INVISIBLE);
        }


        // The map gets the saved state before its AMap is taken and polylines are added.
        myView.map.onCreate(savedInstanceState);
        mapWrap.mapView = myView.map;
        mapWrap.aMap = myView.map.getMap();

        // Both polylines exist before any point arrives, so onMessageET001 and drawInitLine can
        // call setPoints on them.
        initPolyLine(INIT_NEW_LINE);
        mapWrap.oldPolyline = mapWrap.aMap.addPolyline(new PolylineOptions().width(10).color(getResources().getColor(com.example.oldsocial.R.color.light_green)));

        // Clears the field once the map has used it.
        savedInstanceState = null;
    }

    /**
     * Adds a new light-green polyline of width 10 and makes it the current newPolyline or
     * oldPolyline; earlier polylines stay on the map.
     */
    private void initPolyLine(String type){
        if(INIT_NEW_LINE.equals(type))
            mapWrap.newPolyline = mapWrap.aMap.addPolyline(new PolylineOptions().width(10).color(getResources().getColor(com.example.oldsocial.R.color.light_green)));
        else if(INIT_OLD_LINE.equals(type))
            mapWrap.oldPolyline = mapWrap.aMap.addPolyline(new PolylineOptions().width(10).color(getResources().getColor(com.example.oldsocial.R.color.light_green)));
    }
    @Override
    protected void gginitelse() {
        super.gginitelse();

        // Centers on the last position AmapLocation holds, before any route point is known.
        moveCenter(new LatLng(AmapLocation.latitude, AmapLocation.longtitude));

        if(ACTIVITY_TYPE_MORNINIG_BUILD.equals(f_activity) || ACTIVITY_TYPE_SELF_BUILD.equals(f_activity)) {

            // Resume prompt. Button 0 redraws the saved route and continues from it. Button 1
            // deletes the saved row and starts a fresh one with a new time1 and an empty route.
            // Both choices turn recording on.
            if(f_is_exist){
                BaseAlert.BaseData data = new BaseAlert.BaseData();
                data.setMessage("您要继续上次的锻炼吗");
                data.buttons[0] = new BaseAlert.BaseButton(){

                    @Override
                    public void onclick(View view) {
                        BodyBuildActivity.this.drawInitLine();
                        f_is_start = true;
                    }
                };
                data.buttons[1] = new BaseAlert.BaseButton(){
                    @Override
                    public void onclick(View view) {
                        greenT001.t001Dao.delete(greenT001.t001);
                        // Replaces the whole accumulator, so distance, energy, time and points
                        // restart at zero; the DAO is carried over.
                        greenT001 = new GreenT001(greenT001.t001Dao);
                        greenT001.init();
                        greenT001.t001Dao.insert(greenT001.t001);
                        f_is_start = true;
                    }
                };
                alertDialog.show(data);
            }

            // The toolbar back arrow asks for confirmation, just like the system back key.
            CustomToolbar customToolbar = rootView.getToolbar();
            customToolbar.getBack().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showHint();
                }
            });

        }else {

            // Replay: nothing is recorded, and the passed route and totals are drawn once.
            f_is_start = false;
            f_is_exist = false;
            drawInitLine();
        }

        // Both actions go to LocalReceiver: location fixes feed onMessageET001, and per-second
        // ticks feed onMessageForLoc.
        localReceiver = new LocalReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BaseBroadcast.CODE.INTENT_EVERY_LOCATION);
        intentFilter.addAction(BaseBroadcast.CODE.INTENT_EVERY_SENCOD);
        LocalBroadcastManager.getInstance(this).registerReceiver(localReceiver,intentFilter);

        // Counter fires at once and then every second; onDestroy cancels it.
        TimerProcessor.timer.schedule(counter, 0, 1000);

    }

    /**
     * Only recording types ask before exiting; for other types this does nothing, and
     * onBackPressed finishes directly.
     */
    private void showHint(){
        if (ACTIVITY_TYPE_MORNINIG_BUILD.equals(f_activity) || ACTIVITY_TYPE_SELF_BUILD.equals(f_activity)) {
            BaseAlert.BaseData data = new BaseAlert.BaseData();
            data.setMessage("您要退出吗");
            data.buttons[0] = new BaseAlert.BaseButton(){
                @Override public void onclick(View view) {
                    BodyBuildActivity.this.finish();
                }
            };
            data.buttons[1] = new BaseAlert.BaseButton(){
                @Override public void onclick(View view) {}
            };
            alertDialog.show(data);
        }
    }

    /**
     * Redraws the stored route. f_xyarr holds flat longitude, latitude pairs, so its length must
     * be even, or array.get(i + 1) throws.
     */
    private void drawInitLine(){
        List<Double> array = greenT001.f_xyarr;
        List<LatLng> tmp = null;
        List<List<LatLng>> listArray = new ArrayList<>();
        LatLng old = null,latLng = null;
        double endx = 0.0,endy = 0.0;

        for(int i=0; i < array.size(); i += 2){
            endx = array.get(i);
            endy = array.get(i + 1);
            // LatLng takes latitude first, hence (endy, endx).
            latLng = new LatLng(endy, endx);
            mapWrap.oldList.add(latLng);
        }

        // The last stored point becomes the start of the live track. newx/newy become the base for
        // the next distance, and newList begins with this point so the new line joins the old one.
        // This step is skipped when the route is empty.
        if(latLng != null){
            mapWrap.newx = endx;
            mapWrap.newy = endy;
            mapWrap.isGetXy = true;
            moveCenter(latLng);
            mapWrap.newList.add(latLng);
        }
        float distance;

        // Splits oldList into runs wherever consecutive points are more than 100 m apart. For
        // example, A, then B 50 m from A, then C 250 m from B gives [A, B] and [C].
        for(LatLng t : mapWrap.oldList){
            if(old == null){
                old = t;
                tmp = new ArrayList<>();
                tmp.add(t);
                listArray.add(tmp);
                continue;
            }
            distance = AMapUtils.calculateLineDistance(old, t);
            old = t;
            SystemDebug.e(TAG,"drawInitLine distance:" + distance);
            if(distance > MORNING_DISTANCE_VALUE_FLOAT ) {
                tmp = new ArrayList<>();
                listArray.add(tmp);
            }
            tmp.add(old);
        }

        // Each run gets its own polyline, so no line is drawn across a gap.
        for (List<LatLng> tl :  listArray) {
            initPolyLine(INIT_OLD_LINE);
            mapWrap.oldPolyline.setPoints(tl);
        }

       onRefresh();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        counter.cancel();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver);
        myView.map.onDestroy();
        AmapLocation.stopLocation();
    }

    @Override
    public void onBackPressed() {
        if(ACTIVITY_TYPE_MORNINIG_BUILD.equals(f_activity) || ACTIVITY_TYPE_SELF_BUILD.equals(f_activity)){
            showHint();
        }else{
            finish();
        }
    }

    //显示数据
    private void onRefresh(){
        // f_distance is in meters, and f_energy is in the units onMessageET001 computes; both are
        // shown divided by 1000.
        double distance = greenT001.f_distance;
        distance = distance / 1000; //km
        double calorie = greenT001.f_energy;
        calorie = calorie / 1000; //kc
        double speed;
        String speedString;

        // Speed is km per second × 3600, which gives km/h, cut down to 2 decimals. For example,
        // 1500 m in 600 s gives about 9 km/h. Zero time skips the division, and any speed that
        // comes out as 0 is shown as "--".
        if(greenT001.f_tlong == 0) speed = 0d;
        else
            speed = JavaUtils.getFormatDoubleDown((distance / greenT001.f_tlong) * (60 * 60), 2);

        speedString = speed + "";
        if(speed == 0.0d){
            speedString = "--";
        }

        myView.distance.setText(JavaUtils.getFormatDoubleDown(distance,2) + "");
        myView.time.setText(DateUtils.formatCustom(greenT001.f_tlong, DateUtils.Format.TYPE_TIMER_001));
        myView.calorie.setText(JavaUtils.getFormatDoubleDown(calorie, 2) + "");
        myView.speed.setText(speedString);
    }

    //路线收集数据
    public void onMessageET001(ET001 et001){

        boolean test1 = false;

        // Only fixes whose F_type is 1 are used, and only while recording is on.
        if(f_is_start && (et001.getF_type() == 1 || test1)){

            float distance = 0f;
            boolean isFloat = false;
            double x,y,oldx,oldy;

            x = et001.getF_x();
            y = et001.getF_y();
            //生成测试假数据
            if(test1){
                // When test1 holds, odd samples add 2 offset steps and even samples add 1, so two
                // samples add 3; otherwise sampleIndex is reset.
                sampleIndex++;
                if(sampleIndex % 2 == 0){
                    xOffsetSteps++;
                }else{
                    xOffsetSteps = xOffsetSteps + 2;
                }
            }else{
                sampleIndex = 0;
            }
            // Shifts x by xOffsetSteps × 0.0005; while xOffsetSteps is 0, x is unchanged.
            x = x + xOffsetSteps * 0.0005d;

            // Distance is measured from the previous accepted fix. That fix is replaced by this
            // one even after a jump, so the next measurement starts from the new position. The
            // first fix only sets the base and adds 0.
            if(mapWrap.isGetXy){
                oldx = mapWrap.newx;
                oldy = mapWrap.newy;
                LatLng start = new LatLng(oldy, oldx);
                LatLng end = new LatLng(y, x);
                distance = AMapUtils.calculateLineDistance(start,end);
                SystemDebug.e("distance:" + distance);
                mapWrap.newx = x;
                mapWrap.newy = y;

                if(distance > MORNING_DISTANCE_VALUE_FLOAT){
                    isFloat = true;
                }
            } else{
                mapWrap.newx = x;
                mapWrap.newy = y;
                mapWrap.isGetXy = true;
            }


            Marker marker = mapWrap.marker;
            LatLng latLng = new LatLng(mapWrap.newy, mapWrap.newx);
            // The marker is created once with the location icon and is only moved after that.
            if(mapWrap.marker == null){
                marker = mapWrap.aMap.addMarker(new MarkerOptions().position(latLng).title(""));
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_loc_marker));
                mapWrap.marker = marker;
            }else{
                marker.setPosition(latLng);
            }

            // A jump over 100 m is left out of the distance and the drawn line, but the point is
            // still stored in f_xyarr. The compound += truncates the float sum to an int, so 10 +
            // 7.8 gives 17.
            if(!isFloat){
                greenT001.f_distance += distance;

                mapWrap.newList.add(latLng);
            }

            SystemDebug.e(TAG,"is float:" + isFloat + "--distance:" + distance);

            mapWrap.newPolyline.setPoints(mapWrap.newList);

            moveCenter(latLng);

            greenT001.f_xyarr.add(mapWrap.newx);
            greenT001.f_xyarr.add(mapWrap.newy);

            float bodyWeight;
            // Body weight is 65 when f_sex is "1", otherwise 55. Energy is recomputed from the
            // total distance: 1000 m × 1.036 × 65 is about 67340, shown as about 67.34.
            if("1".equals(f_sex))
                bodyWeight = 65;
            else
                bodyWeight = 55;

            greenT001.f_energy = (int) (greenT001.f_distance * WEIGHT_CALORIE * bodyWeight);

            // f_time2 marks the last update. update() copies the accumulator into t001, and the
            // DAO then writes it, so the stored row follows each accepted fix. f_tlong ticks reach
            // the database only through this write.
            greenT001.f_time2 = DateUtils.formatDate(Calendar.getInstance().getTime(),"yyyyMMddHHmmss");
            greenT001.update();
            SystemDebug.e("update:" + JSONObject.toJSONString(greenT001.t001));
            greenT001.t001Dao.update(greenT001.t001);
            SystemDebug.e("update1:" + JSONObject.toJSONString(greenT001.t001));

            onRefresh();
        }

    }
    int sampleIndex = 0;
    int xOffsetSteps = 0;
    private void moveCenter(LatLng latLng){
        // CameraPosition takes the target, zoom 17, tilt 30 and bearing 0.
        mapWrap.aMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition(latLng, 17, 30, 0)));
    }
    public class LocalReceiver extends BaseReceiver {
        /**
         * Location payloads arrive as JSON and are turned into an ET001 through a string round
         * trip.
         */
        @Override protected void exe(Context context, Intent intent, JSONObject jsonObject) {
            String action = intent.getAction();

            if(BaseBroadcast.CODE.INTENT_EVERY_SENCOD.equals(action)){
                onMessageForLoc();
            }else if(BaseBroadcast.CODE.INTENT_EVERY_LOCATION.equals(action)){
                ET001 et001 = JSONObject.parseObject(jsonObject.toJSONString(),ET001.class);
                onMessageET001(et001);
            }
        }
    }
    /**
     * Timer task that switches to the UI thread, because onMessageForLoc updates views and
     * greenT001, which the receiver also uses.
     */
    public class Counter extends BaseTimerTask{
        @Override
        protected void exe() {
            BodyBuildActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BodyBuildActivity.this.onMessageForLoc();
                }
            });
        }
    }
    /**
     * Each call adds one second to f_tlong and refreshes the display; both Counter and every
     * INTENT_EVERY_SENCOD broadcast call it. For type "1", the clock waits until the first point
     * is stored.
     */
    public void onMessageForLoc(){
        boolean canCount = true;
        if(f_is_start){
            if(ACTIVITY_TYPE_MORNINIG_BUILD.equals(f_activity)){
                if(greenT001.f_xyarr.size() < 1){
                    canCount = false;
                }
            }
            if(canCount) greenT001.f_tlong++;
            onRefresh();
        }
    }

    @OnClick(R.id.bottom_bt)
    public void toEnd(View v){

        // Only recording types can upload; each type has its own endpoint suffix.
        String URL_SUFFIX;

        if(ACTIVITY_TYPE_MORNINIG_BUILD.equals(f_activity)){
            URL_SUFFIX= "a076x5";
        }else if(ACTIVITY_TYPE_SELF_BUILD.equals(f_activity)){
            URL_SUFFIX = "a077x3";
        }else{
            return;
        }

        T001 t001 = greenT001.t001;
        // Distance, energy, route and times come from the stored t001 as of the last accepted fix,
        // while f_tlong is read live from greenT001.
        int distance = t001.getF_distance();
        List f_xyarr = JSONObject.parseArray(t001.getF_xyarr());

        if(ACTIVITY_TYPE_MORNINIG_BUILD.equals(f_activity)){
            // Type "1" needs at least 1500 m; type "3" has no minimum.
            if(distance < 1500) {
                SnackShow.show(this,"您运动的距离还没有达到1500米。");
                return;
            }

        }else if(ACTIVITY_TYPE_SELF_BUILD.equals(f_activity)){

        }else{
            return;
        }

        // An empty route is not uploaded.
        if(f_xyarr.size() <= 0) {
            SnackShow.show(this,"目前没有可上传的数据。");
            return;
        }

        // Recording pauses during the request; onEnd turns it back on whatever the outcome.
        f_is_start = false;

        // f_dtime0 is the upload time, f_dtime1 the row's start time and f_dtime2 its last update.
        JSONObject body = new JSONObject();
        body.put("f_pid",f_pid);
        body.put("f_sign",f_sign);
        body.put("f_state","0");
        body.put("f_distance",distance);
        body.put("f_energy",t001.getF_energy());
        body.put("f_xyarr",f_xyarr);
        body.put("f_dtime0", DateUtils.formatDate(Calendar.getInstance().getTime(),"yyyyMMddHHmmss"));
        body.put("f_dtime1", t001.getF_time1());
        body.put("f_dtime2", t001.getF_time2());
        body.put("f_done","1");
        body.put("f_tlong",greenT001.f_tlong);

        HttpClient.toPost(this,body,URL_SUFFIX,submitHandler);
        // root1 is shown while the request runs and hidden again in onEnd.
        rootView.getRoot1().setVisibility(View.VISIBLE);
    }

    private HttpClientHandler submitHandler = new HttpClientHandler(this) {
        @Override
        public void Success( int statusCode, Header[] headers, JSONObject body) {
            String F_PASS = body.getString("F_PASS");
            String F_FAILMSG = body.getString("F_FAILMSG");

            SystemDebug.e("err:" + F_FAILMSG + "--" +  F_PASS);

            // F_PASS "1" means the run was accepted, so the local row is deleted and the screen
            // closes. F_PASS "0" shows F_FAILMSG and keeps the row for another try. Any other
            // value changes nothing.
            if("1".equals(F_PASS)){
                greenT001.t001Dao.delete(greenT001.t001);
                finish();
                SnackShow.show(BodyBuildActivity.this,"恭喜~任务完成");
            }else if("0".equals(F_PASS)){
                SnackShow.show(BodyBuildActivity.this,F_FAILMSG);
            }
        }
        @Override
        public void Failure( int statusCode, Header[] headers, String responseString, Throwable throwable) {

        }

        @Override
        public void onEnd() {
            f_is_start = true;
            rootView.getRoot1().setVisibility(View.GONE);
        }
    };
    /**
     * Map state for the live track: newx/newy hold the previous accepted fix, and isGetXy tells
     * whether one exists. newList holds the points drawn on newPolyline, and oldList holds the
     * replayed points.
     */
    private class MapWrap{
        public MapView mapView = null;
        public AMap aMap = null;
        public Marker marker = null;
        public Polyline newPolyline = null,oldPolyline = null;

        public List<LatLng> newList = new ArrayList<>();
        public List<LatLng> oldList = new ArrayList<>();
        public double oldx = 0.0,oldy = 0.0,newx = 0.0,newy = 0.0;
        public boolean isGetXy = false;
    }

    /**
     * View holder, bound apart from the activity in gginitview.
     */
    public class MyView {
        @Bind(R.id.map) public MapView map;
        @Bind(R.id.distance) public TextView distance;
        @Bind(R.id.calorie) public TextView calorie;
        @Bind(com.example.oldsocial.R.id.time) public TextView time;
        @Bind(R.id.speed) public TextView speed;

        @Bind(R.id.bottom_bt) public TextView bottom_bt;
    }

    /**
     * In-memory working copy of one T001 row. Its fields are edited directly; update() copies them
     * into t001, and only the DAO calls write t001 to the database.
     */
    public class GreenT001 {
        public T001 t001 = null;
        public T001Dao t001Dao = null;

        public GreenT001(T001Dao t001Dao) {
            this.t001Dao = t001Dao;
        }

        public Integer f_wayid = null;
        public List<Double> f_xyarr = new ArrayList<>();
        public int f_step = 0,f_distance = 0,f_energy = 0,f_tlong = 0;
        public String f_date = null,f_time1 = null,f_time2=null;

        /**
         * Builds a new entity for the current date and type with time1 set to now. update() then
         * fills the other columns from the zeroed fields, so the insert gets a complete row.
         */
        public void init(){
            String f_time = DateUtils.formatDate(Calendar.getInstance().getTime(),"yyyyMMddHHmmss");
            t001 = new T001();
            this.t001.setF_date(BodyBuildActivity.this.f_date);
            this.t001.setF_time1(f_time);
            this.t001.setF_type(f_activity);
            update();
        }

        /**
         * Loads a stored row; f_xyarr is kept as a JSON array string and parsed back into Doubles.
         */
        public void init(T001 t001){
            this.t001 = t001;
            this.f_xyarr = JSONObject.parseArray(t001.getF_xyarr(),Double.class);
            this.f_step = t001.getF_step();
            this.f_distance = t001.getF_distance();
            this.f_energy = t001.getF_energy();
            this.f_tlong = t001.getF_tlong();
            this.f_time1 = t001.getF_time1();
            this.f_time2 = t001.getF_time2();
            this.f_date = t001.getF_date();
        }

        /**
         * Serializes f_xyarr to JSON; date, time1 and type are left as they are.
         */
        public void update(){
            this.t001.setF_xyarr(JSONObject.toJSONString(f_xyarr));
            this.t001.setF_wayid(f_wayid);
            this.t001.setF_step(f_step);
            this.t001.setF_distance(f_distance);
            this.t001.setF_energy(f_energy);
            this.t001.setF_tlong(f_tlong);
            this.t001.setF_time2(f_time2);
        }
    }
}
