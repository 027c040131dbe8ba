/*
 * Stand-in for the support library's drawable manager under the name android/support/v7/b/a/b.java imports;
 * the support library is not served here. Only the members b.java calls, done by the framework.
 */
package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class i {

    private static final i INSTANCE = new i();

    /** The one shared instance. */
    public static i a() {
        return INSTANCE;
    }

    /** The drawable of a resource id. */
    public Drawable a(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
