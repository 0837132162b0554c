/*
 * Builds an LZH001 record from a date, step count, distance and energy, then writes it with
 * insert-or-replace through the shared greenDAO session. The plain variant passes false for the
 * upload flag. If the session or the DAO is missing, the write is skipped and only an error is
 * logged.
 */
package com.example.mark.inteligentsport.activity.WristBand.utils;

import com.dravitro.mark.gglibrary.utils.SystemDebug;
import com.dravitro.mark.social.greendao.GreenOpenHelper;
import com.dravitro.mark.social.greendao.entity.DaoSession;
import com.dravitro.mark.social.greendao.entity.LZH001;
import com.dravitro.mark.social.greendao.entity.LZH001Dao;

public class LZH001DaoUtil {
    //存入时间，计步，距离，热量
    //如果要存入的时间数据以前已经存在，则更新此条数据，没有则在数据库中插入这条数据
    public static void insertOrReplaceLZH001(String f_date, long f_steps, long f_distance, long f_energy) {
        // Records written by this overload always carry upload = false.
        insertOrReplaceLZH001WithUpload(f_date, f_steps, f_distance, f_energy, false);
    }

    public static void insertOrReplaceLZH001WithUpload(String f_date, long f_steps, long f_distance, long f_energy, Boolean f_upload) {
        DaoSession daoSession = GreenOpenHelper.getSession();
        // No exception is thrown here; a missing session means the record is silently not stored
        // beyond the log line.
        if (daoSession == null) {
            SystemDebug.e("session is null onGetHisSp");
            return;
        }
        LZH001Dao lzh001Dao = daoSession.getLZH001Dao();
        if (lzh001Dao == null) {
            SystemDebug.e("LZHOO1Dao is null onGetHisSp");
            return;
        }
        LZH001 lzh001 = new LZH001();
        lzh001.setF_date(f_date);
        // The long inputs are narrowed to int, so values outside the int range wrap around, for
        // example 2147483648 becomes -2147483648.
        lzh001.setF_steps((int) f_steps);
        lzh001.setF_distance((int) f_distance);
        lzh001.setF_energy((int) f_energy);
        lzh001.setF_upload(f_upload);
        lzh001Dao.insertOrReplace(lzh001);//写入数据
    }
}
