/*
 * Shows stored daily records from the LZH001 table as a horizontal bar list, one entry per day in
 * ascending date order, and fills four text views with the entry that gains focus. initData
 * queries the window from getSomeDay(-89) to getSomeDay(0). On the first onResume, the activity
 * uses that result directly when it has at least 90 rows; otherwise it requests the range from the
 * server and queries again after saving. A failed request swaps the list for an update button that
 * retries the same range.
 */
package com.example.mark.inteligentsport.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.adapter.SportColumnAdapter;
import com.example.mark.inteligentsport.base.BaseBlueActivity;
import com.example.mark.inteligentsport.http.bean.A061;
import com.example.mark.inteligentsport.impl.BaseActivityImp;
import com.example.mark.inteligentsport.sys.Date;
import com.example.mark.inteligentsport.sys.User;
import com.example.mark.inteligentsport.widget.view.MyRecyclerView;
import com.dravitro.mark.gglibrary.http.HttpClient;
import com.dravitro.mark.gglibrary.http.HttpClientHandler;
import com.dravitro.mark.gglibrary.utils.JavaUtils;
import com.dravitro.mark.gglibrary.utils.SystemDebug;
import com.dravitro.mark.social.greendao.GreenOpenHelper;
import com.dravitro.mark.social.greendao.entity.LZH001;
import com.dravitro.mark.social.greendao.entity.LZH001Dao;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class ColumnChartAirActivity extends BaseBlueActivity implements BaseActivityImp {

    @Bind(R.id.rec)
    MyRecyclerView rec;
    @Bind(R.id.t1)
    TextView t1;
    @Bind(R.id.t2)
    TextView t2;
    @Bind(R.id.t3)
    TextView t3;
    @Bind(R.id.t4)
    TextView t4;
    @Bind(R.id.update)
    Button update;
    /**
     * Lets onResume load or fetch only on the first resume, not after returning from another
     * screen.
     */
    private Boolean init = false;
    private SportColumnAdapter adapter = new SportColumnAdapter(this);
    private A061.Utils recordUtils = new A061.Utils();
    private LZH001Dao dao = null;
    private List<LZH001> list = null;
    private String date1;
    private String date2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContainer(R.layout.activity_column_chart_air);
        ButterKnife.bind(this);
        init();
        initData();
        initViews();
    }

    @Override
    public void init() {
       // Days that recordUtils lacks are fetched with the same range request and updateHandler.
       recordUtils.setmExInterface(new A061.Utils.ExInterface() {
           @Override
           public void updateLocal(String date1, String date2) {
               ColumnChartAirActivity.this.updateLocal(date1, date2);
           }
       });
    }

    @Override
    public void initData() {
        date1 = A061.Utils.getSomeDay(-89);
        date2 = A061.Utils.getSomeDay(0);
        dao = GreenOpenHelper.getSession().getLZH001Dao();
        list =  dao.queryBuilder().orderAsc(LZH001Dao.Properties.F_date).
                where(LZH001Dao.Properties.F_date.between(date1, date2)).list();
        // Logging only; the list itself is read later by onResume.
        if(list != null) {
            SystemDebug.d("list:" + list.size());
        }
    }

    @Override
    public void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rec.setLayoutManager(manager);
        // The second margin is the text-height dimension. Adding 0.1 before the int cast truncates
        // means, for example, 47.95 becomes 48 rather than 47.
        rec.addItemDecoration(new VerticalDividerItemDecoration.Builder(this).
                margin(0, (int) (getResources().getDimension(R.dimen.air_column_chart_text_height) + 0.1)).build());
        rec.setAdapter(adapter);
        adapter.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The focused entry carries its LZH001 in its tag and gets the highlight colour on
                // its v1 child; losing focus restores the theme colour.
                View view = v.findViewById(R.id.v1);
                if(hasFocus) {
                    LZH001 d = (LZH001) v.getTag();
                    ColumnChartAirActivity.this.onRefresh(d);
                    view.setBackgroundResource(R.color.list_head_blue);
                } else {
                    view.setBackgroundResource(R.color.theme_blue);
                }
            }
        });
    }

    /**
     * Queries the same date window again, replaces the adapter's contents and scrolls to the last
     * entry, which is the newest day given the ascending order.
     */
    private void updateData() {
        list =  dao.queryBuilder().orderAsc(LZH001Dao.Properties.F_date).
                where(LZH001Dao.Properties.F_date.between(date1, date2)).list();
        adapter.getList().clear();
        adapter.getList().addAll(list);
        adapter.onDataChanged();
        adapter.notifyDataSetChanged();
        rec.scrollToPosition(list.size() - 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!init) {
            init = true;
            // With fewer than 90 stored rows the window is fetched from the server, and the
            // adapter is filled only after that succeeds; otherwise it is filled straight from the
            // database.
            if(list.size() < 90) {
                updateLocal(date1, date2);
            } else {
                updateData();
            }
        }
    }

    /**
     * With null d, all values show as zero and the date text is left empty. Distance and energy
     * are divided by 1000, but only distance is formatted to two decimals.
     */
    public void onRefresh(LZH001 d) {
        int step = 0;
        float calorie = 0f;
        float dis = 0f;
        String date = null;
        if(d != null) {
            step = d.getF_steps();
            calorie = d.getF_energy() / 1000f;
            dis = d.getF_distance()/ 1000f;
            date = Date.getFormatTime(d.getF_date(), "yyyyMMdd", "MM/dd");
        }

        // Each value gets a unit label appended.
        t1.setText(JavaUtils.getFormatDoubleDown(dis, 2) + "公里");
        t2.setText(step + "");
        t3.setText(calorie + "千卡");
        t4.setText(date);
    }

    private void updateLocal(String date1, String date2) {
        A061 cmd = new A061();
        cmd.setF_pid(User.getPid());
        cmd.setF_sign(User.getSign());
        cmd.setF_date1(date1);
        cmd.setF_date2(date2);
        // Sent through HttpClient.post with a null third argument. The dialog is shown only when
        // the request was sent and is dismissed in onEnd.
        boolean sent = HttpClient.post(this, JavaUtils.objToJsonObj(cmd), null, "a061", updateHandler);
        if(sent) {
            dialog.show();
        }
    }

    private HttpClientHandler updateHandler = new HttpClientHandler(this) {
        @Override
        public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            // On failure the chart is hidden and the update button is offered for a retry.
            update.setVisibility(View.VISIBLE);
            rec.setVisibility(View.GONE);
        }

        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
            // Saves the reply, rebuilds the list from the database and shows the chart again in
            // place of the button.
            A061.Utils.saveRecords(1, body);
            ColumnChartAirActivity.this.updateData();
            update.setVisibility(View.GONE);
            rec.setVisibility(View.VISIBLE);
        }

        @Override
        public void onEnd() {
            dialog.dismiss();
        }
    };

    @OnClick({R.id.update})
    public void onClick(View v) {
        switch (v.getId()) {
            // Retries the same date window that initData set.
            case R.id.update:
                updateLocal(date1, date2);
                break;
        }
    }
}
