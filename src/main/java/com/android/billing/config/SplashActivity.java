/*
 * Shows a full-screen splash image from the app's assets, then opens the game activity named in
 * Config_IAP. This happens after about 1.1 seconds, or at once if the image is tapped. A
 * background thread handles the timed wait. A tap interrupts that thread, so the timer path stops
 * and only the tap path launches the game.
 */
package com.android.billing.config;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SplashActivity extends BaseActivity {

    Context mContext;
    private Thread mThread;
    LinearLayout screenMain;
    ImageView bgSplash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext=this;
        initView(this);
        mThread=new Thread(){
            @Override
            public void run() {
                super.run();
                // Eleven sleeps of 100 ms each (i = 0, 100, ..., 1000) make the delay about 1.1
                // seconds.
                for (int i=0;i<1100;i=i+100){
                    try {
                        sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // Returning here keeps the timer from launching the game a second time
                        // after a tap has already done so.
                        return;
                    }
                }
                finish();
                nextToMain();
            }
        };
        mThread.start();

    }
    private void initView(Context context){
        try {
            screenMain=new LinearLayout(context);
            FrameLayout.LayoutParams paramsRoot=new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
            screenMain.setLayoutParams(paramsRoot);

            bgSplash=new ImageView(context);
            LinearLayout.LayoutParams paramsbgSplash=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
            bgSplash.setLayoutParams(paramsbgSplash);
            Drawable drawbgSplash=Drawable.createFromStream(getAssets().open("bin/Data/Ui/vendering/splash.png"),null);
            bgSplash.setBackground(drawbgSplash);
            bgSplash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    taptoPlay();
                }
            });
            screenMain.addView(bgSplash);
            setContentView(screenMain);
        }catch (Exception ex){}
    }

    private void taptoPlay() {
        try {
            // The interrupt must come before nextToMain, so the waiting thread exits instead of
            // reaching its own nextToMain call.
            mThread.interrupt();
            nextToMain();
        }catch (Exception ex){}
    }
    private void nextToMain(){
        finish();
        // Looks up the game activity by name through BaseActivity.getClass and starts it without a
        // transition animation.
        Intent intent = new Intent(this,getClass(Config_IAP.MAIN_GAME_CLASS));
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

}
