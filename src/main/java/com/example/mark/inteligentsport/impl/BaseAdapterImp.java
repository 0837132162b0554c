/*
 * Declares one hook that returns the View an implementer builds for its layout.
 */
package com.example.mark.inteligentsport.impl;

import android.view.View;

public interface BaseAdapterImp {
    public View layout();
}
