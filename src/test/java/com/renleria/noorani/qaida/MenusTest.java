/*
 * Drives the main menu and its four sub-menus under Robolectric by clicking buttons and pressing
 * back, then reads which activity each action started from the shadow's queue of started intents.
 * A shadow interstitial that reports ready makes the menu wait for the ad's posted close callback
 * before going on.
 */
package com.renleria.noorani.qaida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import com.tenses.in.urdu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The main menu and the four menus under it, driven by their buttons and the back key. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /**
     * Returns the next intent the click started, or null if the click started none. Each call
     * takes that intent off the queue, so successive clicks see only their own intents.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Only the target class name is compared; the intent's action, data, extras and flags are not
     * checked.
     */
    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void mainMenuOpensEachPart() {
        AppActivity menu = Robolectric.buildActivity(AppActivity.class).setup().get();
        // b4 and b5 send view intents instead, and the next test checks them.
        assertOpens(introduction.class, click(menu, R.id.b1));
        assertOpens(pastscreen.class, click(menu, R.id.b2));
        assertOpens(presentscreen.class, click(menu, R.id.b3));
        assertOpens(futurescreen.class, click(menu, R.id.b6));
        assertOpens(privacy.class, click(menu, R.id.privacy));
    }

    @Test
    public void rateAndMoreAppsOpenTheStore() {
        AppActivity menu = Robolectric.buildActivity(AppActivity.class).setup().get();
        Intent rate = click(menu, R.id.b4);
        // Both buttons send ACTION_VIEW with a fixed URI, and the test compares the exact strings.
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.tenses.in.urdu", rate.getDataString());
        Intent more = click(menu, R.id.b5);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", more.getDataString());
    }

    /** An interstitial that is ready, as one is once the ad network has served it. */
    @Implements(InterstitialAd.class)
    public static class ReadyInterstitial {
        /**
         * Replaces only isLoaded of the InterstitialAd stub, which otherwise reports false; the
         * stub's show still posts the close callback to the main looper.
         */
        @Implementation
        public boolean isLoaded() {
            return true;
        }
    }

    @Test
    @Config(shadows = ReadyInterstitial.class)
    public void mainMenuGoesOnWhereTheUserAskedAfterTheAd() {
        AppActivity menu = Robolectric.buildActivity(AppActivity.class).setup().get();
        // With an ad ready, the click starts nothing at once; the privacy screen starts only when
        // the idled looper runs the ad's close callback.
        assertNull(click(menu, R.id.privacy));
        shadowOf(Looper.getMainLooper()).idle();
        assertOpens(privacy.class, shadowOf(menu).getNextStartedActivity());
        // Back also goes through the ad first, so close waits for the looper too.
        menu.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertOpens(close.class, shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void backOnMainMenuClosesTheApp() {
        AppActivity menu = Robolectric.buildActivity(AppActivity.class).setup().get();
        menu.onBackPressed();
        Intent exit = shadowOf(menu).getNextStartedActivity();
        assertOpens(close.class, exit);
        // close calls finishAffinity in onCreate, so building it from the intent leaves it
        // finishing.
        close closing = Robolectric.buildActivity(close.class, exit).setup().get();
        assertTrue(closing.isFinishing());
    }

    @Test
    public void eachMenuOpensItsLessons() {
        // Each row lists a menu, its button ids in order and the lesson each button opens, matched
        // by index. Both arrays must be the same length, or the loop runs past the lessons or
        // leaves some of them untested.
        Object[][] menus = {
                {introduction.class, new int[]{R.id.b1, R.id.b2}, new Class<?>[]{introductionpdf1.class, introductionpdf2.class}},
                {pastscreen.class, new int[]{R.id.b1, R.id.b2, R.id.b3, R.id.b4},
                        new Class<?>[]{pastindifinite.class, pastcontinuous.class, pastperfect.class, pastperfectcontinuous.class}},
                {presentscreen.class, new int[]{R.id.b1, R.id.b2, R.id.b3, R.id.b4},
                        new Class<?>[]{presentindifinite.class, presentcontinuous.class, presentperfect.class, presentperfectcontinuous.class}},
                {futurescreen.class, new int[]{R.id.b1, R.id.b2, R.id.b3, R.id.b4},
                        new Class<?>[]{futureindifinite.class, futurecontinuous.class, futureperfect.class, futureperfectcontinuous.class}},
        };
        for (Object[] menu : menus) {
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) menu[0]).setup().get();
            int[] buttons = (int[]) menu[1];
            Class<?>[] lessons = (Class<?>[]) menu[2];
            for (int i = 0; i < buttons.length; i++) {
                // For example, on pastscreen, button b3 must open pastperfect.
                assertOpens(lessons[i], click(screen, buttons[i]));
            }
        }
    }
}
