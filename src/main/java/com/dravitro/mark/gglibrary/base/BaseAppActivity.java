package com.dravitro.mark.gglibrary.base;

/**
 * A native screen on the base layout; subclasses fill in the steps they need and call super.
 */
public class BaseAppActivity extends BaseActivity {

    @Override
    protected void gginitdata() {
    }

    @Override
    protected void gginitview() {
    }

    @Override
    protected void gginitelse() {
    }
}
