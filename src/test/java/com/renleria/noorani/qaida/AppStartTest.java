/*
 * Checks the splash screen's timed hand-off to the menu on both sides of the two-second mark. It
 * then builds the menu from the very intent the splash started, as the system would.
 */
package com.renleria.noorani.qaida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.tenses.in.urdu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Starts the app as the launcher does: the splash screen, then the main menu after two seconds. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashOpensMainMenuAfterTwoSeconds() {
        long created = SystemClock.uptimeMillis();
        splashscreen splash = Robolectric.buildActivity(splashscreen.class).setup().get();
        // Idles the main looper up to 1999 ms after a time taken before the splash was built, so
        // time spent in setup counts toward the wait; the hand-off must not have happened yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 1999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // One millisecond more reaches 2000 ms, when the splash must have started the menu and be
        // finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        AppActivity menu = Robolectric.buildActivity(AppActivity.class, next).setup().get();
        assertNotNull(menu.findViewById(R.id.b1));
        assertEquals("Tenses in Urdu", menu.getTitle().toString());
    }
}
