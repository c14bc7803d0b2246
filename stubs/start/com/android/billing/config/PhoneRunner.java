// Stand-in for the phone: runs the add-on in Robolectric, the host here, as a user would. It
// starts the launcher, lets its timer lead on, starts the activity it asked for, uses the game's
// buttons, and prints what each screen shows. Surefire's default includes leave it out of the
// tests; README.md gives the command that runs it.
package com.android.billing.config;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PhoneRunner {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash);
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        System.out.println("splash finished: " + splash.isFinishing());
        Activity game = start(next);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);

        click(game, "Ad");
        print(game);
        click(game, "Shop");
        Intent shopIntent = shadowOf(game).getNextStartedActivityForResult().intent;
        AdsActivity shop = (AdsActivity) start(shopIntent);
        System.out.println("press Pay");
        shop.btnTry.performClick();
        System.out.println("press Back");
        shop.onBackPressed();
        shadowOf(game).receiveResult(shopIntent, shadowOf(shop).getResultCode(), shadowOf(shop).getResultIntent());
        click(game, "Granny");
        click(game, "Granpa");
        print(game);
    }

    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        print(activity);
        return activity;
    }

    private void click(Activity activity, String text) {
        System.out.println("press " + text);
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(android.R.id.content).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        print(activity.findViewById(android.R.id.content), "  ");
    }

    private void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text
                + (view.getBackground() != null ? " background loaded" : ""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
