/*
 * Tests GameInnerAds and the three network wrappers it uses, each on a plain Activity. The
 * wrappers are StartApp, Tapjoy and Unity. GameInnerAds answers false until the main looper has
 * run its posted work, then keeps answering true. StartApp stops after two ads, Tapjoy keeps
 * serving while it is connected, and Unity serves once initialised.
 */
package com.google.auto.minhgamer.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GameInnerAdsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void showsAnAdOnceTheNetworksHaveStarted() {
        GameInnerAds ads = new GameInnerAds(activity);
        // Nothing is ready straight after construction; idling the main looper for one second runs
        // the posted start-up work, and only then do ads show.
        assertFalse(ads.showAd());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // StartApp's two ads are soon used up; the other networks keep answering.
        for (int i = 0; i < 20; i++) {
            // Twenty shows in a row must all succeed even though StartApp runs out after two.
            assertTrue(ads.showAd());
        }
    }

    @Test
    public void startAppAnswersFalseOnceBothAdsAreUsedUp() {
        Game_StartApp startApp = new Game_StartApp(activity);
        assertTrue(startApp.showAd());
        assertTrue(startApp.showAd());
        // The third and fourth calls both answer false, so the count does not reset.
        assertFalse(startApp.showAd());
        assertFalse(startApp.showAd());
    }

    @Test
    public void tapjoyRequestsTheNextAdWhileOneShows() {
        AdTapjoy tapjoy = new AdTapjoy(activity);
        for (int i = 0; i < 3; i++) {
            // TJPlacement.showContent clears its ready flag, so each true after the first depends
            // on AdTapjoy requesting content again.
            assertTrue(tapjoy.showAd());
        }
    }

    @Test
    public void tapjoyAnswersFalseWhenConnectFailed() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, Tapjoy.connect reports failure, and TJPlacement.requestContent
        // then returns without marking content ready.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (int i = 0; i < 4; i++) {
            // A new AdTapjoy each round makes connect run again, so a retry on construction still
            // sees no network.
            assertFalse(new AdTapjoy(activity).showAd());
        }
    }

    @Test
    public void unityShowsOnceInitialised() {
        // UnityAds.isReady is true once initialize has stored a listener, so the first show
        // already succeeds.
        assertTrue(new Plugin_Unity(activity).showAd());
    }
}
