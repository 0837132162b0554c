/*
 * Holds one priced product slot: ids, a date, a period flag, original and current prices, a count,
 * four int counters, and a public sum and num. The accessors only copy values and no method
 * computes anything, so any totals in sum and num must be filled in by the caller.
 */
package com.example.mark.inteligentsport.http.bean;

public class A031_Recs {
    public int F_PRODUCTID;
    public String F_PRODUCTNAME;
    /**
     * F_GROUND_SN is an int while F_GROUNDID is a string. The two are stored independently, and
     * nothing here keeps them consistent.
     */
    public int F_GROUND_SN;//场台编号
    public String F_GROUNDID;//场台编号
    public String F_DATE;//时间
    public String F_PERIOD;//时段标志
    /**
     * Prices are doubles, so binary rounding applies: adding 0.1 and 0.2 gives
     * 0.30000000000000004. Exact comparisons or displayed amounts need rounding by the caller.
     */
    public double F_OLDPRICE;//原始价格
    public double F_PRICE;//现在价格
    public int F_COUNT;
    public String FF_T;
    /**
     * These four counters are package-private and explicitly start at 0, which matches Java's
     * default for int, so a fresh record reports 0 for each until a setter runs.
     */
    int F_N1 = 0;
    int F_N2 = 0;
    int F_TN1 = 0;
    int F_TN2 = 0;

    /**
     * sum and num start at 0 and are public, so code can update them directly or through setSum
     * and setNum with the same result.
     */
    public double sum = 0;
    public int num = 0;


    public int getF_PRODUCTID() {
        return F_PRODUCTID;
    }

    public void setF_PRODUCTID(int f_PRODUCTID) {
        F_PRODUCTID = f_PRODUCTID;
    }

    public String getF_PRODUCTNAME() {
        return F_PRODUCTNAME;
    }

    public void setF_PRODUCTNAME(String f_PRODUCTNAME) {
        F_PRODUCTNAME = f_PRODUCTNAME;
    }

    public int getF_GROUND_SN() {
        return F_GROUND_SN;
    }

    public void setF_GROUND_SN(int f_GROUND_SN) {
        F_GROUND_SN = f_GROUND_SN;
    }

    public String getF_GROUNDID() {
        return F_GROUNDID;
    }

    public void setF_GROUNDID(String f_GROUNDID) {
        F_GROUNDID = f_GROUNDID;
    }

    public String getF_DATE() {
        return F_DATE;
    }

    public void setF_DATE(String f_DATE) {
        F_DATE = f_DATE;
    }

    public String getF_PERIOD() {
        return F_PERIOD;
    }

    public void setF_PERIOD(String f_PERIOD) {
        F_PERIOD = f_PERIOD;
    }

    public double getF_OLDPRICE() {
        return F_OLDPRICE;
    }

    public void setF_OLDPRICE(double f_OLDPRICE) {
        F_OLDPRICE = f_OLDPRICE;
    }

    public double getF_PRICE() {
        return F_PRICE;
    }

    public void setF_PRICE(double f_PRICE) {
        F_PRICE = f_PRICE;
    }

    public int getF_COUNT() {
        return F_COUNT;
    }

    public void setF_COUNT(int f_COUNT) {
        F_COUNT = f_COUNT;
    }

    public String getFF_T() {
        return FF_T;
    }

    public void setFF_T(String FF_T) {
        this.FF_T = FF_T;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getSum() {
        return sum;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public int getF_N1()
    {
        return F_N1;
    }

    public void setF_N1(int f_N1)
    {
        F_N1 = f_N1;
    }

    public int getF_N2()
    {
        return F_N2;
    }

    public void setF_N2(int f_N2)
    {
        F_N2 = f_N2;
    }

    public int getF_TN1()
    {
        return F_TN1;
    }

    public void setF_TN1(int f_TN1)
    {
        F_TN1 = f_TN1;
    }

    public int getF_TN2()
    {
        return F_TN2;
    }

    public void setF_TN2(int f_TN2)
    {
        F_TN2 = f_TN2;
    }
}
