/*
 * Base activity that creates one BillingProcessor per instance in onCreate and gives subclasses
 * purchase and ownership helpers. onCreate resets the isPurchased flag, and the billing handler
 * sets it once a product is bought, so subclasses can read it when they close. Billing errors show
 * a short toast. The helpers need onCreate to have run first, because bp and mActivity are
 * assigned there.
 */
package com.android.billing.config;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

import java.util.Random;

public class BaseActivity extends Activity{

    protected Activity mActivity;
    private BillingProcessor bp;
    protected boolean isPurchased=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity=BaseActivity.this;
        isPurchased=false;
        initBilling();
    }
    private void initBilling(){
        bp = new BillingProcessor(this,Config_IAP.LICENSE_KEY, Config_IAP.MERCHANT_ID, billingHandler);
    }
    /**
     * Callbacks passed to the BillingProcessor. Only a completed purchase changes state, by
     * setting isPurchased; restore and initialization events do nothing.
     */
    BillingProcessor.IBillingHandler billingHandler=new BillingProcessor.IBillingHandler() {
        @Override
        public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
            try {
                isPurchased=true;
            }catch (Exception ex){}
        }
        @Override
        public void onPurchaseHistoryRestored() {

        }
        @Override
        public void onBillingError(int errorCode, @Nullable Throwable error) {
            showToastMsg("Buy Error");
        }

        @Override
        public void onBillingInitialized() {


        }
    };
    /**
     * Posts the toast to the UI thread, so this method can be called from any thread.
     */
    private void showToastMsg(final String msg){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mActivity,msg,Toast.LENGTH_SHORT).show();
            }
        });
    }

    public boolean checkPayIAP(String iap){
            return bp.isPurchased(iap);
    }

    public boolean checkPaySUB(String sub){
        return  bp.isSubscribed(sub);
    }

    public  void paymentIAP(String iap){
        bp.purchase(mActivity,iap);
    }
    public void paymentSUB(String sub){
        bp.subscribe(mActivity,sub);
    }


    /**
     * Overloads Object.getClass with a lookup by name; when no class has that name, it prints the
     * stack trace and returns null.
     */
    public Class<?> getClass(String className){
        Class<?> classType=null;
        try {
            classType = Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return classType;
    }

    public void iAPFreeClick(){
        paymentIAP(Config_IAP.iap_granny_pro);
    }

    public void iAPSubClick(){
        paymentIAP(Config_IAP.iap_granpa_pro);
    }

    /**
     * nextInt(5) returns 0 to 4, and only 2 selects iap_granpa_pro. That product is therefore
     * requested one time in five, and iap_granny_pro four times in five.
     */
    public void saleClick(){
        Random ra=new Random();
        int i=ra.nextInt(5);
        switch (i){
            case 1:
                paymentIAP(Config_IAP.iap_granny_pro);
                break;
            case 2:
                paymentIAP(Config_IAP.iap_granpa_pro);
                break;
            default:
                paymentIAP(Config_IAP.iap_granny_pro);
                break;
        }
    }

}
