// Stand-in for the game's own activity (a Unity game, not rebuilt here): the class that
// Config_IAP.MAIN_GAME_CLASS names. It does only the game's part: it makes GameInnerAds, opens
// the purchase screen for its result, and calls the billing buttons, each from a plain Button.
package com.grannyiron.chapter2mod.granpairon.grannyiron20;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billing.config.AdsActivity;
import com.android.billing.config.BaseActivity;
import com.android.billing.config.Config_IAP;
import com.google.auto.minhgamer.ads.GameInnerAds;

public class MainGame extends BaseActivity {

    GameInnerAds mGameInnerAds;
    TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGameInnerAds = new GameInnerAds(this);
        LinearLayout screenMain = new LinearLayout(this);
        screenMain.setOrientation(LinearLayout.VERTICAL);
        status = new TextView(this);
        screenMain.addView(status);
        addButton(screenMain, "Ad", () -> status.setText("Ad shown: " + mGameInnerAds.showAd()));
        addButton(screenMain, "Shop", () -> startActivityForResult(new Intent(this, AdsActivity.class), Config_IAP.REQUESTCODE));
        addButton(screenMain, "Granny", this::iAPFreeClick);
        addButton(screenMain, "Granpa", this::iAPSubClick);
        setContentView(screenMain);
    }

    private void addButton(LinearLayout screenMain, String text, Runnable action) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> action.run());
        screenMain.addView(button);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Config_IAP.REQUESTCODE && data != null) {
            status.setText("comeback: " + data.getBooleanExtra("comeback", false));
        }
    }
}
