/*
 * Connects to Tapjoy when constructed. Once the connection succeeds, it creates a popup placement
 * and a video placement that share one placement listener and one video listener, then requests
 * content for both. showAd picks one placement at random to try first and falls back to the other.
 * When neither has content ready, it requests content again and returns false. Both placements are
 * re-requested after any failed request and each time content starts showing, so the next ad loads
 * while the current one is on screen.
 */
package com.google.auto.minhgamer.ads;

import android.app.Activity;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;
import java.util.Random;

public class AdTapjoy extends Base_Game {

    public AdTapjoy(Activity activity) {
        super(activity);
        initTapjoy();
    }

    /**
     * Options handed to Tapjoy.connect; only the logging flag is set here.
     */
    Hashtable<String, Object> connectFlags = new Hashtable<>();
    private void initTapjoy() {
        connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "true");
        // The connection completes asynchronously, and the placements are assigned only in
        // mTJConnectListener.onConnectSuccess, so both stay null until then.
        Tapjoy.connect(mActivity.getApplicationContext(), Config_Ads.Id_Tapjoy, connectFlags, mTJConnectListener);
    }

    /**
     * Both are null until the connect callback runs and are assigned there once per successful
     * connection.
     */
    TJPlacement popupPlacement;
    TJPlacement videoPlacement;
    TJPlacementListener mTJPlacementListener = new TJPlacementListener() {
        @Override
        public void onRequestSuccess(TJPlacement tjPlacement) {
            // content request was made
        }

        // A failed request re-requests both placements, not just the failing one, and this code
        // adds no delay or retry limit.
        @Override
        public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
            // content request failed to fetch
            loadAd();
        }

        @Override
        public void onContentReady(TJPlacement tjPlacement) {
            // content request was successful
        }

        // Requesting again as soon as content shows keeps a fresh ad loading while the current one
        // is displayed.
        @Override
        public void onContentShow(TJPlacement tjPlacement) {
            // content is being shown, request the next one
            loadAd();
        }

        @Override
        public void onContentDismiss(TJPlacement tjPlacement) {
            // content was displayed and closed by user.
        }

        @Override
        public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s) {
            // your purchase request has come through
        }

        @Override
        public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i) {
            // virtual currency request
        }

        @Override
        public void onClick(TJPlacement tjPlacement) {
            // you have a click on showing content
        }
    };

    TJConnectListener mTJConnectListener = new TJConnectListener() {
        @Override
        public void onConnectSuccess() {
            // The host activity is registered with Tapjoy before any placement is created or
            // requested.
            Tapjoy.setActivity(mActivity);
            //Init Popup
            popupPlacement = Tapjoy.getPlacement("popup", mTJPlacementListener);
            popupPlacement.setVideoListener(mPlacementVideoListener);

            //Init Video
            videoPlacement = Tapjoy.getPlacement("video", mTJPlacementListener);
            videoPlacement.setVideoListener(mPlacementVideoListener);

            //Load
            loadAd();
        }

        // A failed connection leaves both placements null, so the readiness checks keep returning
        // false.
        @Override
        public void onConnectFailure() {
        }
    };

    private void loadAd() {
        // This guard keeps requestContent from running before the connect callback has created the
        // placements.
        if (Tapjoy.isConnected()) {
            popupPlacement.requestContent();
            videoPlacement.requestContent();
        }
    }

    /**
     * This public check covers only the popup placement. Any exception, including the one from a
     * still-null placement before connection, is printed and reported as not ready.
     */
    public boolean isReady() {
        boolean result = false;
        try {
            result = popupPlacement.isContentReady();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private TJPlacementVideoListener mPlacementVideoListener = new TJPlacementVideoListener() {
        @Override
        public void onVideoStart(TJPlacement tjPlacement) {
            // video content has started
        }

        @Override
        public void onVideoError(TJPlacement tjPlacement, String s) {
            // video content failed to play
        }

        @Override
        public void onVideoComplete(TJPlacement tjPlacement) {
            // video content has completed
        }
    };

    private boolean isReadyVideo() {
        boolean result = false;
        try {
            result = videoPlacement.isContentReady();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns true as soon as showContent is called. For example, if the coin lands true, the
     * popup is not ready and the video is ready, the video is shown and true is returned; if
     * neither is ready, loadAd runs and false is returned.
     */
    public boolean showAd() {
        boolean result = false;
        if (new Random().nextBoolean()) {
            if (isReady()) {
                popupPlacement.showContent();
                result = true;
            } else if (isReadyVideo()) {
                videoPlacement.showContent();
                result = true;
            } else {
                loadAd();
            }
        } else {
            if (isReadyVideo()) {
                videoPlacement.showContent();
                result = true;
            } else if (isReady()) {
                popupPlacement.showContent();
                result = true;
            } else {
                loadAd();
            }
        }
        return result;
    }

}
