/*
 * Holds the Activity that each ad network wrapper works with.
 */
package com.google.auto.minhgamer.ads;

import android.app.Activity;

abstract class Base_Game {
    protected Base_Game(Activity activity) {
        this.mActivity = activity;
    }

    protected Activity mActivity;

}
