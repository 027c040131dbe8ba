/*
 * Stand-in for the support library's context helper under the name android/support/v7/b/a/b.java imports;
 * the support library is not served here. Only the member b.java calls, done by the framework.
 */
package android.support.v4.a;

import android.content.Context;
import android.content.res.ColorStateList;

public final class a_2 {

    /** The colour state list of a resource id. */
    public static ColorStateList b(Context context, int resId) {
        return context.getResources().getColorStateList(resId, context.getTheme());
    }
}
