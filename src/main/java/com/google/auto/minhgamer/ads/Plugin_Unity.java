/*
 * Initializes Unity Ads with a listener whose callbacks all do nothing. It shows an ad from one of
 * three named placements or from the default one. Readiness is queried from UnityAds on every
 * call, so this class keeps no ad state beyond the placement ids. showAd randomly chooses between
 * interstitial-first and reward-first order, with the display placement and then the default
 * placement as later fallbacks.
 */
package com.google.auto.minhgamer.ads;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Random;

public class Plugin_Unity extends Base_Game {

    public Plugin_Unity(Activity activity) {
        super(activity);
        initUnity();
    }

    /**
     * These ids are passed to both UnityAds.isReady and UnityAds.show and must match placements
     * configured for the game.
     */
    private String interPlacementId = "video";
    private String rewardPlacementId = "rewardedVideo";
    private String displayPlacementId = "display";

    private void initUnity() {
        try {
            // Test mode is off, so initialization asks for live ads.
            boolean testMode = false;
            UnityAdsListener unityAdsListener = new UnityAdsListener();
            UnityAds.initialize(mActivity, Config_Ads.Id_Unity, unityAdsListener, testMode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An exception from UnityAds.isReady is printed and reported as not ready; the reward and
     * display checks do the same.
     */
    private boolean isReadyInter() {
        boolean result = false;
        try {
            result = UnityAds.isReady(interPlacementId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private boolean isReadyReward() {
        boolean result = false;
        try {
            result = UnityAds.isReady(rewardPlacementId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private boolean isReadyDisplay() {
        boolean result = false;
        try {
            result = UnityAds.isReady(displayPlacementId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean showAd() {
        boolean result = false;
        // With no argument this checks the default placement; the named ones are checked too. It is
        // called outside the try, so an exception here reaches the caller instead of yielding false.
        boolean hasReady = UnityAds.isReady() || isReadyInter() || isReadyReward() || isReadyDisplay();
        try {
            if (hasReady) {
                // Readiness is checked again inside each branch. For example, if the coin lands
                // false, the reward placement is not ready and the interstitial is, the "video"
                // placement is shown.
                if (new Random().nextBoolean()) {
                    if (isReadyInter()) {
                        UnityAds.show(mActivity, interPlacementId);
                    } else if (isReadyReward()) {
                        UnityAds.show(mActivity, rewardPlacementId);
                    } else if (isReadyDisplay()) {
                        UnityAds.show(mActivity, displayPlacementId);
                    } else {
                        UnityAds.show(mActivity);
                    }
                } else {
                    if (isReadyReward()) {
                        UnityAds.show(mActivity, rewardPlacementId);
                    } else if (isReadyInter()) {
                        UnityAds.show(mActivity, interPlacementId);
                    } else if (isReadyDisplay()) {
                        UnityAds.show(mActivity, displayPlacementId);
                    } else {
                        UnityAds.show(mActivity);
                    }
                }
                // True means show was called, not that the ad played to the end; an exception
                // thrown by show yields false instead.
                result = true;
            }
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    /**
     * Every callback is empty, so start, finish state and errors are ignored, and this class
     * grants nothing when a rewarded video completes.
     */
    private class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
            //load
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            //start
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            //finish
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            //error
        }
    }

}
