// Stand-in for the Unity Ads SDK (com.unity3d.ads), which no registry serves: no network, only
// the members that Plugin_Unity calls. Once initialize has run every placement is ready.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {

    public enum FinishState { COMPLETED }

    public enum UnityAdsError { }

    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener, boolean testMode) {
        listener = adsListener;
    }

    public static boolean isReady() {
        return listener != null;
    }

    public static boolean isReady(String placementId) {
        return isReady();
    }

    public static void show(Activity activity) {
        show(activity, "defaultVideoAndPictureZone");
    }

    public static void show(Activity activity, String placementId) {
        if (!isReady()) {
            return;
        }
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
