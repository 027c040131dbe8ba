/*
 * Exercises the PDF screens under Robolectric, where the PDF view posts its load callbacks to the
 * main looper. Those callbacks run only when a test idles the looper, so each test checks a screen
 * before or after that point.
 */
package com.renleria.noorani.qaida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.shockwave.pdfium.PdfDocument;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The PDF screens: the lessons, the introduction, privacy and listview. */
@RunWith(RobolectricTestRunner.class)
public class LessonsTest {

    /**
     * Runs every task queued on the main looper, including the PDF view's listener calls and the
     * interstitial's close callback.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Back returns to the main menu under the screen, which closes the screen, and stacks no new main menu. */
    private static void assertBackReturnsToMainMenu(Activity screen) {
        screen.onBackPressed();
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, main.getFlags());
    }

    @Test
    public void lessonShowsItsPageNumber() {
        presentperfect lesson = Robolectric.buildActivity(presentperfect.class).setup().get();
        idle();
        // The expected title appears only once idle() has run the load callbacks; it shows that
        // the lesson's PDF has one page.
        assertEquals("Page Number 1 / 1", lesson.getTitle().toString());
    }

    @Test
    public void outlineIsLoggedWithItsDepth() {
        futureperfect lesson = Robolectric.buildActivity(futureperfect.class).setup().get();
        idle();
        PdfDocument.Bookmark will = new PdfDocument.Bookmark("Will", 1, Collections.<PdfDocument.Bookmark>emptyList());
        PdfDocument.Bookmark shall = new PdfDocument.Bookmark("Shall", 2, Collections.<PdfDocument.Bookmark>emptyList());
        PdfDocument.Bookmark tense = new PdfDocument.Bookmark("Future Perfect", 0, Arrays.asList(will, shall));
        // Drops whatever was logged during setup and loading, so only this call's output is
        // compared.
        ShadowLog.clear();
        lesson.printBookmarksTree(Collections.singletonList(tense), "-");
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("futureperfect")) {
            logged.add(item.msg);
        }
        // Each level of depth adds one dash. The root prints with the given prefix as "- Future
        // Perfect, p 0", and its two children print with "--", in list order, each as its title
        // and then its page index.
        assertEquals(Arrays.asList("- Future Perfect, p 0", "-- Will, p 1", "-- Shall, p 2"), logged);
    }

    @Test
    public void privacyBackReturnsToMainMenuBeforeAndAfterLoading() {
        // Stops at resume without idling, so the load callbacks are still queued and the title is
        // still the one set before loading.
        privacy policy = Robolectric.buildActivity(privacy.class).create().start().resume().get();
        assertEquals("Tenses in Urdu", policy.getTitle().toString());
        assertBackReturnsToMainMenu(policy);
        idle();
        assertEquals("Page Number 1 / 1", policy.getTitle().toString());
        // Each getNextStartedActivity call takes one intent off the queue, so this second check
        // sees the intent from the second back press.
        assertBackReturnsToMainMenu(policy);
    }

    @Test
    @Config(shadows = MenusTest.ReadyInterstitial.class)
    public void privacyBackReturnsToMainMenuAfterTheAd() {
        privacy policy = Robolectric.buildActivity(privacy.class).setup().get();
        idle();
        // With the shadow, the interstitial reports ready, so back shows the ad first; the stub
        // posts the close callback, which starts the menu only once the looper is idled.
        policy.onBackPressed();
        assertNull(shadowOf(policy).getNextStartedActivity());
        idle();
        Intent main = shadowOf(policy).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, main.getFlags());
    }

    @Test
    public void listviewBackReturnsToMainMenu() {
        listview list = Robolectric.buildActivity(listview.class).setup().get();
        idle();
        assertBackReturnsToMainMenu(list);
    }

    @Test
    public void missingPdfLeavesTheScreenAsItWas() throws Exception {
        introductionpdf1 lesson = Robolectric.buildActivity(introductionpdf1.class).setup().get();
        idle();
        CharSequence title = lesson.getTitle();
        // loadPdf is reached by reflection and made accessible, then given an asset name that does
        // not exist.
        Method loadPdf = introductionpdf1.class.getDeclaredMethod("loadPdf", String.class);
        loadPdf.setAccessible(true);
        loadPdf.invoke(lesson, "missing.pdf");
        idle();
        // The PDF view logs the failure and returns before posting anything, so no listener runs
        // and the title stays as the first load left it.
        assertEquals(title, lesson.getTitle());
        assertFalse(lesson.isFinishing());
        boolean named = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            named |= item.msg.contains("missing.pdf");
        }
        assertTrue(named);
    }
}
