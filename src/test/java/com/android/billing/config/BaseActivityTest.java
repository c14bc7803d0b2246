/*
 * Runs BaseActivity with no billing service behind it. Both check methods answer false, and the
 * click and subscribe calls leave isPurchased false. A billing error callback shows the "Buy
 * Error" toast.
 */
package com.android.billing.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void billingWithoutPlayAnswersUnpaidAndAnErrorShowsToast() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertFalse(activity.checkPayIAP(Config_IAP.iap_granny_pro));
        assertFalse(activity.checkPaySUB(Config_IAP.iap_granpa_pro));
        activity.iAPFreeClick();
        activity.iAPSubClick();
        activity.paymentSUB(Config_IAP.iap_granpa_pro);
        assertFalse(activity.isPurchased);

        // The error code 1 and the null cause are only what the callback is given; the test checks
        // only the toast text.
        activity.billingHandler.onBillingError(1, null);
        assertEquals("Buy Error", ShadowToast.getTextOfLatestToast());
    }
}
