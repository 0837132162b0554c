/*
 * RecyclerView adapter that draws one vertical bar per LZH001 day record, labelled with its date.
 * Each bar's height is that day's steps divided by stepMax, scaled to the column-height dimension.
 * onDataChanged must run after the list changes so that stepMax covers the largest step count.
 * Each column container gets the base adapter's focus listener and carries its record as the tag.
 */
package com.example.mark.inteligentsport.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseListRecycAdapter;
import com.example.mark.inteligentsport.sys.Date;
import com.dravitro.mark.social.greendao.entity.LZH001;

import java.util.List;

public class SportColumnAdapter extends BaseListRecycAdapter {

    /**
     * Starts at 1 so the division in onBindViewHolder never divides by zero, even before
     * onDataChanged runs.
     */
    public long stepMax = 1;
    private Context context;

    public SportColumnAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root layout params from the XML are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.column_sport_data, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder h = (Holder) holder;
        LZH001 lzh001 = (LZH001) list.get(position);
        // Reformats the stored date from the yyyyMMdd pattern to MM/dd for the label.
        String s = Date.getFormatTime(lzh001.getF_date(), "yyyyMMdd", "MM/dd");
        h.getT1().setText(s);

        // Adding 0.1 before truncating keeps a dimension such as 199.9999 from dropping to 199.
        int HeightMax = (int) (context.getResources().getDimension(R.dimen.air_column_chart_column_height) + 0.1);
        float percent = (float) lzh001.getF_steps() / (float) stepMax;
        // Example: with HeightMax 200, stepMax 8000 and 2000 steps, percent is 0.25 and the bar is
        // 50 px tall; if steps exceed a stale stepMax, the bar is taller than HeightMax.
        int Height = (int) (percent * (float) HeightMax);
        // v1 is removed and added back so the new layout params take effect; re-adding places it
        // as the last child of l1.
        h.getL1().removeView(h.getV1());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Height);
        h.getV1().setLayoutParams(params);
        h.getL1().addView(h.getV1());
        h.getR1().setOnFocusChangeListener(getOnFocusChangeListener());
        h.getR1().setClickable(true);
        // Listeners on this container find the day's record through this tag.
        h.getR1().setTag(lzh001);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // stepMax only ever grows, so bar heights stay relative to the largest step count seen
    public void onDataChanged() {
        List<LZH001> ls = list;
        // Only raises stepMax, so removing the largest day leaves every bar scaled to the old
        // maximum.
        for (LZH001 lzh : ls) {
            long steps = lzh.getF_steps();
            if (steps > stepMax) {
                stepMax = steps;
            }
        }
    }

    /**
     * ButterKnife binds the four views in the constructor, so the holder is fully populated before
     * onBindViewHolder reads them.
     */
    class Holder extends RecyclerView.ViewHolder {
        @Bind(R.id.t1)
        TextView t1;
        @Bind(R.id.r1)
        RelativeLayout r1;
        @Bind(R.id.v1)
        View v1;
        @Bind(R.id.l1)
        LinearLayout l1;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public TextView getT1() {
            return t1;
        }

        public void setT1(TextView t1) {
            this.t1 = t1;
        }

        public RelativeLayout getR1() {
            return r1;
        }

        public void setR1(RelativeLayout r1) {
            this.r1 = r1;
        }

        public View getV1() {
            return v1;
        }

        public void setV1(View v1) {
            this.v1 = v1;
        }

        public LinearLayout getL1() {
            return l1;
        }

        public void setL1(LinearLayout l1) {
            this.l1 = l1;
        }
    }
}
