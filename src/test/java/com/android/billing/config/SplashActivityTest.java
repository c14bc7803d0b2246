/*
 * Tests that SplashActivity shows its background and then starts the activity named by
 * Config_IAP.MAIN_GAME_CLASS exactly once. The start comes either from a tap, which finishes the
 * splash at once, or from its timer. Both tests use real sleeps because they wait on real time.
 */
package com.android.billing.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void showsSplashAndTapLeadsIntoGame() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.bgSplash.getBackground());
        splash.bgSplash.performClick();
        assertTrue(splash.isFinishing());
        // getNextStartedActivity removes the intent it returns, so the later check sees only
        // starts made after this one.
        assertEquals(Config_IAP.MAIN_GAME_CLASS, shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The timer must not start the game a second time.
        Thread.sleep(1500);
        // After 1.5 s of waiting, null means the timer did not queue a second start.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void timerLeadsIntoGame() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Polls every 100 ms for at most 50 rounds, about 5 s, and stops as soon as an intent
        // appears.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        // If no intent arrived in time, next is still null and this line throws instead of failing
        // an assertion.
        assertEquals(Config_IAP.MAIN_GAME_CLASS, next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
