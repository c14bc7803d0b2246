// Stand-in for the Tapjoy SDK's placement (see Tapjoy): a request fills it, a show uses it up.
package com.tapjoy;

public class TJPlacement {

    private final TJPlacementListener listener;
    private TJPlacementVideoListener videoListener;
    private boolean contentReady;

    TJPlacement(TJPlacementListener listener) {
        this.listener = listener;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /**
     * This stub fills content at once when connected, calling onRequestSuccess and onContentReady
     * before returning, unlike the Tapjoy SDK, which fetches content over the network and reports
     * back later.
     */
    public void requestContent() {
        if (!Tapjoy.isConnected()) {
            return;
        }
        listener.onRequestSuccess(this);
        contentReady = true;
        listener.onContentReady(this);
    }

    public boolean isContentReady() {
        return contentReady;
    }

    public void showContent() {
        if (!contentReady) {
            return;
        }
        contentReady = false;
        listener.onContentShow(this);
        if (videoListener != null) {
            videoListener.onVideoStart(this);
            videoListener.onVideoComplete(this);
        }
        listener.onContentDismiss(this);
    }
}
