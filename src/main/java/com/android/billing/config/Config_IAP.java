/*
 * Constants for the billing activities: the game class the splash screen opens, two product IDs,
 * and the values passed to BillingProcessor.
 */
package com.android.billing.config;

public class Config_IAP {

    public static final String MAIN_GAME_CLASS="com.grannyiron.chapter2mod.granpairon.grannyiron20.MainGame";
    public static final String iap_granpa_pro="prover.irongranpa.9.99";
    public  static final String iap_granny_pro="prover.irongranny.19.99";

    public static final String LICENSE_KEY="YOUR_LICENSE_KEY";

    public static final int REQUESTCODE=101;


    public static final String MERCHANT_ID = null;
}
