/*
 * Shows a full-screen purchase offer built entirely in code: a background image loaded from the
 * app's assets, a pay button at the bottom right and a small close button at the top right.
 * Tapping pay starts a purchase through the inherited saleClick. The close button and the back key
 * both finish the activity and return the inherited isPurchased flag to the caller as the
 * "comeback" result extra. Layout sizes are given in dp and converted to pixels before use.
 */
package com.android.billing.config;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Random;

public class AdsActivity extends BaseActivity {


    FrameLayout screenMain;
    ImageView btnTry,btnCancel;
    /**
     * One random index is used for both arrayBG and arrayBtn, so the two arrays must stay the same
     * length; with one entry each, that index is always 0.
     */
    String[] arrayBG={"bin/Data/Ui/vendering/venderImage.png"};

    String[] arrayBtn={"bin/Data/Ui/vendering/btnPay.png"};

    int i;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i=randomIndex();
       initView(this,arrayBG[i],arrayBtn[i]);

    }

    /**
     * Returns a uniform index from 0 to arrayBG.length - 1; arrayBG must not be empty, or nextInt
     * throws.
     */
    private int randomIndex(){
        return new Random().nextInt(arrayBG.length);
    }
    /**
     * Converts dp to pixels using the screen density and rounds the result; at density 2.0,
     * size(45) gives 90 px.
     */
    private int size(int i){
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, r.getDisplayMetrics()));
    }

    private void initView(Context context,String path_bg,String path_btn) {
        try {
            screenMain = new FrameLayout(context);
            FrameLayout.LayoutParams paramsRoot = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            Drawable drawbanner_billing = Drawable.createFromStream(getAssets().open(path_bg), null);
            screenMain.setBackground(drawbanner_billing);
            screenMain.setLayoutParams(paramsRoot);

            btnTry = new ImageView(context);
            // The pay button is 230 by 45 dp, anchored to the bottom-right corner; the second
            // setMargins call replaces the first, which leaves 20 dp on the right and 55 dp at the
            // bottom.
            FrameLayout.LayoutParams parambtnTry = new FrameLayout.LayoutParams(size(230), size(45), Gravity.BOTTOM | Gravity.RIGHT);
            parambtnTry.setMargins(size(3), size(3), 0, 0);
            parambtnTry.setMargins(0, 0, size(20), size(55));
            btnTry.setLayoutParams(parambtnTry);
            btnTry.setPadding(size(4), size(4), size(4), size(4));
            Drawable drawbtnTry = Drawable.createFromStream(getAssets().open(path_btn), null);
            btnTry.setBackground(drawbtnTry);
            btnTry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    btnTryclick();
                }
            });
            screenMain.addView(btnTry);


            btnCancel = new ImageView(context);
            FrameLayout.LayoutParams parambtnCancel = new FrameLayout.LayoutParams(size(25), size(25), Gravity.TOP | Gravity.RIGHT);
            parambtnCancel.setMargins(0, size(3), size(3), 0);
            btnCancel.setLayoutParams(parambtnCancel);
            btnCancel.setPadding(size(4), size(4), size(4), size(4));
            Drawable drawbtnCancel = Drawable.createFromStream(getAssets().open("bin/Data/Ui/vendering/btnCancel.png"), null);
            btnCancel.setBackground(drawbtnCancel);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeClick();
                }
            });
            screenMain.addView(btnCancel);
            setContentView(screenMain);
        } catch (Exception ex){}
    }
    private void btnTryclick(){
        saleClick();
    }
    private void closeClick() {
        close();
    }

    @Override
    public void onBackPressed() {
        close();
    }
    /**
     * Always reports RESULT_OK; the caller learns the outcome from the "comeback" boolean. That
     * flag is true only if the billing handler saw a purchase after this activity's onCreate.
     */
    private void close(){
        Intent intent = new Intent();
        intent.putExtra("comeback", isPurchased);
        setResult(RESULT_OK, intent);
        finish();
    }
}
