/*
 * Creates the three network wrappers one second after construction. On each showAd call it asks
 * them in a randomized order until one reports success. Until the delayed setup runs, the wrapper
 * fields are null, so showAd's calls throw and it returns false.
 */
package com.google.auto.minhgamer.ads;

import android.app.Activity;
import android.os.Handler;

import java.util.Random;

public class GameInnerAds {

    public Activity activity;
    public GameInnerAds(Activity activity) {
        this.activity = activity;
        initFirst();
    }

    private void initFirst() {
        // The no-argument Handler binds to the calling thread's Looper, so the constructor must
        // run on a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPlugin_Unity = new Plugin_Unity(activity);
                mTapjoy = new AdTapjoy(activity);
                mStartApp = new Game_StartApp(activity);
            }
        }, 1000);
    }

    private Plugin_Unity mPlugin_Unity;
    private AdTapjoy mTapjoy;
    private Game_StartApp mStartApp;

    public boolean showAd() {
        boolean result = false;
        try {
            // Unity is tried with a 6-in-10 chance. Then Tapjoy is tried with an 8-in-10 chance,
            // otherwise StartApp. StartApp and then Tapjoy follow as fallbacks, so the same
            // network can be asked twice in one call.
            if (new Random().nextInt(10)<6)
                result = mPlugin_Unity.showAd();

            if (!result) {
                if (new Random().nextInt(10)<8)
                    result = mTapjoy.showAd();
                else
                    result = mStartApp.showAd();
            }

            if (!result)
                result = mStartApp.showAd();

            if (!result)
                result = mTapjoy.showAd();

        } catch (Exception e) {
            result = false;
        }
        return result;
    }

}
