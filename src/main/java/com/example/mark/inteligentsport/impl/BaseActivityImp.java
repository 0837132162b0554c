/*
 * Declares three no-argument hooks, init, initViews and initData, for implementers to provide; the
 * interface itself fixes no call order.
 */
package com.example.mark.inteligentsport.impl;

public interface BaseActivityImp
{
    public void init();
    public void initViews();
    public void initData();
}
