/*
 * Calls two static methods of b with the Robolectric application and framework resource ids, and
 * checks that the first result's default colour is black and that the second result is not null.
 */
package android.support.v7.b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppCompatResourcesTest {

    @Test
    public void returnsColourStateListsAndDrawables() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(Color.BLACK, b.a(context, android.R.color.black).getDefaultColor());
        assertNotNull(b.b(context, android.R.drawable.ic_delete));
    }
}
