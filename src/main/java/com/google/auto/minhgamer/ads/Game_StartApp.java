/*
 * Wraps StartApp with two ad objects, an automatic-mode interstitial and a rewarded video, both
 * loaded right after SDK initialization. showAd picks one of them at random to try first, falls
 * back to the other, and returns what StartAppAd.showAd reports. In this class, loadAd runs only
 * at initialization and from the display listener when a show attempt does not display.
 */
package com.google.auto.minhgamer.ads;

import android.app.Activity;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.Random;

public class Game_StartApp extends Base_Game {

    public Game_StartApp(Activity activity) {
        super(activity);
        initStartApp();
    }

    private StartAppAd mStartAppAdInter;
    private StartAppAd mStartAppAdReward;

    private void initStartApp() {
        // Any exception during setup is only printed, and loadAd below sits outside the try, so it
        // runs even after a failure here.
        try {
            mStartAppAdInter = new StartAppAd(mActivity);
            mStartAppAdReward = new StartAppAd(mActivity);

            StartAppSDK.init(mActivity, Config_Ads.Id_Startapp, false);
            StartAppAd.disableSplash();
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadAd();
    }

    private void loadAd() {
        // Both load requests use empty listeners, so the outcome of a load is seen only later
        // through isReady.
        mStartAppAdReward.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) { }
            @Override
            public void onFailedToReceiveAd(Ad ad) { }
        });
        mStartAppAdInter.loadAd(StartAppAd.AdMode.AUTOMATIC, new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) { }
            @Override
            public void onFailedToReceiveAd(Ad ad) { }
        });
    }

    /**
     * An exception from isReady is printed and treated as not ready; isReadyReward follows the
     * same pattern.
     */
    private boolean isReadyInter() {
        boolean result = false;
        try {
            result = mStartAppAdInter.isReady();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private boolean isReadyReward() {
        boolean result = false;
        try {
            result = mStartAppAdReward.isReady();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private AdDisplayListener mAdDisplayListener = new AdDisplayListener() {
        @Override
        public void adHidden(Ad ad) { }
        @Override
        public void adDisplayed(Ad ad) { }
        // A show attempt that fails to display triggers a reload of both ads, not only the one
        // that failed.
        @Override
        public void adNotDisplayed(Ad ad) {
            loadAd();
        }
        @Override
        public void adClicked(Ad ad) { }
    };

    /**
     * For example, if the coin lands true, the interstitial is not ready and the reward is ready,
     * the reward's showAd result is returned. If neither is ready, false is returned without any
     * reload.
     */
    public boolean showAd() {
        boolean result = false;
        try {
            if (new Random().nextBoolean()) {
                if (isReadyInter()) {
                    result = mStartAppAdInter.showAd(mAdDisplayListener);
                } else if (isReadyReward()) {
                    result = mStartAppAdReward.showAd(mAdDisplayListener);
                }
            } else {
                if (isReadyReward()) {
                    result = mStartAppAdReward.showAd(mAdDisplayListener);
                } else if (isReadyInter()) {
                    result = mStartAppAdInter.showAd(mAdDisplayListener);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return  result;
    }

}
