/*
 * Static helpers that hand out greenDAO data-access objects by entity class and use them to query,
 * insert or insert-or-replace rows. Each helper first resolves the DAO through getDao, which maps
 * only LZH001 to the DAO of the shared session from GreenOpenHelper.
 */
package com.example.mark.inteligentsport.activity.WristBand.utils;

import com.dravitro.mark.social.greendao.GreenOpenHelper;
import com.dravitro.mark.social.greendao.entity.LZH001;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.query.WhereCondition;

import java.util.List;

public class DaoUtil {

    /**
     * 通过条件对象从数据库中查询数据
     * @param clazz
     * @param cond
     * @param condMore
     * @return
     */
    public static List getEntitysWithCond(Class clazz, WhereCondition cond, WhereCondition... condMore) {
        // Stays null when getDao finds no DAO for clazz, so callers get null rather than an empty
        // list for an unmapped class.
        List<LZH001> outList = null;
        AbstractDao dao = getDao(clazz);
        if (dao != null) {
            if(cond == null){
                // A null cond returns every row, and any condMore values are then ignored.
                outList = dao.queryBuilder().list();
            }else{
                outList = dao.queryBuilder().where(cond, condMore).list();
            }
        }
        return outList;
    }


    /**
     * 向数据库插入或跟新一个记录
     * @param clazz
     * @param object
     * @return
     */
    public static long insertOrReplace(Class clazz, Object object) {
        // clazz must be LZH001.class; getDao returns null for any other class, and the call below
        // is made without a check.
        AbstractDao dao = getDao(clazz);
        return dao.insertOrReplace(object);
    }

    /**
     * 向数据库插入一个记录
     * @param clazz
     * @param object
     * @return
     */
    public static long insert(Class clazz, Object object) {
        AbstractDao dao = getDao(clazz);
        return dao.insert(object);
    }

    /**
     * 通过一个类获得对应的数据库访问对象
     * @param clazz
     * @return
     */
    public static AbstractDao getDao(Class clazz) {
        AbstractDao dao = null;
        // LZH001 is the only class mapped here; every other class yields null.
        if(clazz.equals(LZH001.class)){
            dao = GreenOpenHelper.getSession().getLZH001Dao();
        }
        return dao;
    }
}
