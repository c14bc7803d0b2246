/*
 * Robolectric tests of AdsActivity. Each test gets a fresh instance of this class under JUnit, so
 * the field below builds a new activity taken through setup. The test then presses a button, goes
 * back, or calls the billing handler. It checks that the screen finishes with RESULT_OK and a
 * "comeback" extra that is true only after a purchase.
 */
package com.android.billing.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsActivityTest {

    private final AdsActivity shop = Robolectric.buildActivity(AdsActivity.class).setup().get();

    private void assertComeback(boolean expected) {
        assertTrue(shop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(shop).getResultCode());
        // The default is the opposite of the expected value, so a result intent without the extra
        // fails here instead of passing by accident.
        assertEquals(expected, shadowOf(shop).getResultIntent().getBooleanExtra("comeback", !expected));
    }

    @Test
    public void showsArtAndCancelHandsBackComeback() {
        assertNotNull(shop.screenMain.getBackground());
        assertNotNull(shop.btnTry.getBackground());
        assertNotNull(shop.btnCancel.getBackground());
        shop.btnCancel.performClick();
        assertComeback(false);
    }

    @Test
    public void payLeavesTheScreenOpenAndUnpaid() {
        // Pressing the pay button must not close the screen; leaving with back afterwards still
        // reports false.
        shop.btnTry.performClick();
        assertFalse(shop.isFinishing());
        shop.onBackPressed();
        assertComeback(false);
    }

    @Test
    public void backAfterAPurchaseHandsBackTrue() {
        // Calls the handler's purchase callback directly with the pro product and no details,
        // which sets the state that back then reports as true.
        shop.billingHandler.onProductPurchased(Config_IAP.iap_granny_pro, null);
        shop.onBackPressed();
        assertComeback(true);
    }
}
