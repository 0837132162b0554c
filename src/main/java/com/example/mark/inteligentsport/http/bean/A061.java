/*
 * Holds the parameters of a paged, date-bounded request, and turns the "recs" array of a JSON
 * reply into LZH001 rows stored through DaoUtil. Utils.saveRecords first inserts one row per
 * received day that is not yet stored. It then inserts empty placeholder rows for the 90 days
 * before a day offset, so that later local lookups find a row for each day in that window.
 * Utils.getData reads the row for the day next to an offset. When that row is missing, it asks the
 * registered ExInterface to refresh the 90-day range on that side. All day offsets count from
 * today through Date.getSomeDay.
 */
package com.example.mark.inteligentsport.http.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.activity.WristBand.utils.DaoUtil;
import com.example.mark.inteligentsport.sys.Date;
import com.dravitro.mark.gglibrary.utils.JavaUtils;
import com.dravitro.mark.gglibrary.utils.SystemDebug;
import com.dravitro.mark.social.greendao.entity.LZH001;
import com.dravitro.mark.social.greendao.entity.LZH001Dao;

import java.util.ArrayList;
import java.util.List;

public class A061 {
    String f_date1;
    String f_date2;
    String f_pid;
    String f_sign;
    String f_telephone;
    /**
     * Paging values start at 0 until a caller sets them.
     */
    int rows=0;
    int page=0;

    public String getF_date1() {
        return f_date1;
    }

    public void setF_date1(String f_date1) {
        this.f_date1 = f_date1;
    }

    public String getF_date2() {
        return f_date2;
    }

    public void setF_date2(String f_date2) {
        this.f_date2 = f_date2;
    }

    public String getF_pid() {
        return f_pid;
    }

    public void setF_pid(String f_pid) {
        this.f_pid = f_pid;
    }

    public String getF_sign() {
        return f_sign;
    }

    public void setF_sign(String f_sign) {
        this.f_sign = f_sign;
    }

    public String getF_telephone() {
        return f_telephone;
    }

    public void setF_telephone(String f_telephone) {
        this.f_telephone = f_telephone;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }



    /**
     * One element of the "recs" array, built by fastjson in saveRecords; numbers left unset stay 0
     * and the date stays null.
     */
    public static class Rec
    {
        String   F_DATE=null;
        int      F_STEPS=0;
        int      F_DISTANCE=0;
        int      F_ENERGY=0;
        int      F_UPCNT=0;

        public String getF_DATE() {
            return F_DATE;
        }

        public void setF_DATE(String f_DATE) {
            F_DATE = f_DATE;
        }

        public int getF_DISTANCE() {
            return F_DISTANCE;
        }

        public void setF_DISTANCE(int f_DISTANCE) {
            F_DISTANCE = f_DISTANCE;
        }

        public int getF_ENERGY() {
            return F_ENERGY;
        }

        public void setF_ENERGY(int f_ENERGY) {
            F_ENERGY = f_ENERGY;
        }

        public int getF_STEPS() {
            return F_STEPS;
        }

        public void setF_STEPS(int f_STEPS) {
            F_STEPS = f_STEPS;
        }

        public int getF_UPCNT() {
            return F_UPCNT;
        }

        public void setF_UPCNT(int f_UPCNT) {
            F_UPCNT = f_UPCNT;
        }

        @Override
        public String toString() {
            return "Rec{" +
                    "F_DATE='" + F_DATE + '\'' +
                    ", F_STEPS=" + F_STEPS +
                    ", F_DISTANCE=" + F_DISTANCE +
                    ", F_ENERGY=" + F_ENERGY +
                    ", F_UPCNT=" + F_UPCNT +
                    '}';
        }
    }


    public static class Utils
    {
        /**
         * Only the instance method getData reads this listener; saveRecords is static and cannot
         * reach it.
         */
        private ExInterface mExInterface=null;
        /**
         * Window size in days shared by both methods: saveRecords back-fills this many days and
         * getData asks for a range this long.
         */
        public static final int queryLength=90;


        /**
         * index is a day offset from today and body must not be null. If body has no "recs" array,
         * nothing is written at all, not even placeholders.
         */
        public static void saveRecords(int index,JSONObject body)
        {
            JSONArray array = body.getJSONArray("recs") ;

            if(array!=null)
            {
                // Round-trips the array through its JSON text to get typed Rec objects.
                List<A061.Rec> list=JSONArray.parseArray(array.toJSONString(), A061.Rec.class);

                if(list==null)
                {
                    list=new ArrayList<>();
                }

                // Real records go in before the placeholder loop, so a received day gets its
                // values instead of an empty row; days already stored are left as they are.
                for (A061.Rec t : list) {
                    List<LZH001> tlist= DaoUtil.getEntitysWithCond(LZH001.class, LZH001Dao.
                            Properties.F_date.eq(t.getF_DATE()));

                    if(JavaUtils.isListEmpty(tlist))
                    {
                        LZH001 lzh001=new LZH001();
                        lzh001.setF_date(t.getF_DATE());
                        lzh001.setF_upload(true);
                        lzh001.setF_distance(t.getF_DISTANCE());
                        lzh001.setF_energy(t.getF_ENERGY());
                        lzh001.setF_steps(t.getF_STEPS());
                        DaoUtil.insert(LZH001.class,lzh001);
                    }
                }

                // Walks offsets index-1 down to index-90, 90 days in all; with index 0 that is
                // yesterday back to 90 days ago, and the index day itself is never filled.
                for(int i=index-1;i>index-queryLength-1;i--)
                {
                    String date=getSomeDay(i);
                    List<LZH001> tlist= DaoUtil.getEntitysWithCond(LZH001.class, LZH001Dao.
                            Properties.F_date.eq(date));

                    if(JavaUtils.isListEmpty(tlist))
                    {
                        LZH001 lzh001=new LZH001();
                        lzh001.setF_date(date);
                        lzh001.setF_upload(true);//db相同，无需重新上传
                        DaoUtil.insert(LZH001.class,lzh001);
                    }
                }
            }
        }


        /**
         * update and right are unboxed, so null for either throws. With right it checks day
         * index+1 and the window index+1..index+90, otherwise day index-1 and index-90..index-1;
         * it returns the first stored row for that single day or null.
         */
        public LZH001 getData(int index,Boolean update,Boolean right)
        {
            LZH001 lzh001 = null;

            String f_date;//单日
            String f_date_start;//日期区间开始
            String f_date_end;//日期区间结束

            if(right)
            {
                f_date       = getSomeDay(index+1);
                f_date_start =getSomeDay(index+1);
                f_date_end   = getSomeDay(index+queryLength);
            }else{
                f_date       = getSomeDay(index-1);//不包括当前日
                f_date_start =getSomeDay(index-queryLength);
                f_date_end   = getSomeDay(index-1);
            }

            List<LZH001> list=DaoUtil.getEntitysWithCond(LZH001.class,LZH001Dao.Properties.F_date.eq(f_date));
            if(JavaUtils.isListEmpty(list))
            {
                SystemDebug.e("list is null when getData");
            }else{
                lzh001=list.get(0);
            }



            // The refresh asks for the whole window, not only the missing day, and only when
            // update is true and a listener is set; this call still returns null either way.
            if(lzh001==null)
            {
                if(update)
                {
                    if(mExInterface!=null)
                    {
                        mExInterface.updateLocal(f_date_start,f_date_end);
                    }
                }
            }

            return lzh001;
        }


        /**
         * Formats today plus index days as yyyyMMdd, the same form saveRecords stores in F_date,
         * so the equality lookups match.
         */
        public static String getSomeDay(int index) {
            return Date.getSomeDay(Date.YYYYMMDD, index);
        }

        public ExInterface getmExInterface() {
            return mExInterface;
        }

        public void setmExInterface(ExInterface mExInterface) {
            this.mExInterface = mExInterface;
        }

        /**
         * Receives yyyyMMdd start and end dates, start always the earlier one on both sides of
         * getData.
         */
        public interface ExInterface{
            void updateLocal(String f_date_start,String f_date_end);
        }
    }

}
