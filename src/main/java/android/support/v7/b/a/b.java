/*
 * Resolves color state lists for a context, with a per-context cache keyed by resource id that is
 * invalidated when the context's configuration changes. On API 23 and above it defers entirely to
 * the framework. Below that it checks the cache first, then tries to inflate the resource as XML
 * with the context's theme and caches any success, and finally hands off to a_2.b. The cache is a
 * weak map from context to sparse array, guarded by the shared lock c, so lookups, evictions and
 * inserts never interleave. Drawables are passed straight to another helper.
 */
package android.support.v7.b.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.a.a_2;
import android.support.v7.widget.i;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public final class b {
    /**
     * One TypedValue per thread, so e can query resource types without allocating on each call and
     * without sharing a mutable value across threads.
     */
    private static final ThreadLocal<TypedValue> a_4 = new ThreadLocal<>();
    /**
     * Weak keys let a context's entries be dropped once nothing else holds that context strongly.
     * The initial capacity is zero.
     */
    private static final WeakHashMap<Context, SparseArray<a>> b = new WeakHashMap<>(0);
    /**
     * Lock held around every read and write of b, in both a(Context, int, ColorStateList) and d.
     */
    private static final Object c = new Object();

    /**
     * Cache entry pairing an inflated list with the configuration it was inflated under; d
     * compares that configuration to decide whether the entry is still usable.
     */
    private static class a {
        final ColorStateList a;
        final Configuration b;

        a(ColorStateList colorStateList, Configuration configuration) {
            this.a = colorStateList;
            this.b = configuration;
        }
    }

    /**
     * Order matters: cache, then inflation, then fallback. Only a successful inflation is cached;
     * results from the fallback are never stored here.
     */
    public static ColorStateList a(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(resId);
        }
        ColorStateList colorStateList = d(context, resId);
        if (colorStateList != null) {
            return colorStateList;
        }
        colorStateList = c(context, resId);
        if (colorStateList != null) {
            a(context, resId, colorStateList);
            return colorStateList;
        }
        // Reached when the cache misses and c returns null, either because the resource is a plain
        // color value or because inflation threw.
        return a_2.b(context, resId);
    }

    public static Drawable b(Context context, int resId) {
        return i.a().a(context, resId);
    }

    /**
     * Lazily creates this thread's TypedValue on first use and returns the same instance
     * afterwards, so a caller must not keep it across calls that refill it.
     */
    private static TypedValue a() {
        TypedValue typedValue = a_4.get();
        if (typedValue != null) {
            return typedValue;
        }
        typedValue = new TypedValue();
        a_4.set(typedValue);
        return typedValue;
    }

    /**
     * The per-context array is created on the first insert for that context, and the current
     * configuration is stored with the list for later comparison in d.
     */
    private static void a(Context context, int resId, ColorStateList colorStateList) {
        synchronized (c) {
            SparseArray<a> sparseArray = b.get(context);
            if (sparseArray == null) {
                sparseArray = new SparseArray<>();
                b.put(context, sparseArray);
            }
            sparseArray.append(resId, new a(colorStateList, context.getResources().getConfiguration()));
        }
    }

    /**
     * Returns null without parsing when e reports a color value; otherwise it parses the XML with
     * the context's theme. Any exception is logged and turned into null, so the caller falls
     * through to the framework path.
     */
    private static ColorStateList c(Context context, int resId) {
        if (e(context, resId)) {
            return null;
        }
        Resources resources = context.getResources();
        XmlResourceParser xml = resources.getXml(resId);
        try {
            return android.support.v7.b.a.a.a(resources, xml, context.getTheme());
        } catch (Exception e) {
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            return null;
        }
    }

    /**
     * An entry whose stored configuration no longer equals the current one is removed and null is
     * returned, so the caller re-inflates under the new configuration.
     */
    private static ColorStateList d(Context context, int resId) {
        synchronized (c) {
            SparseArray<a> sparseArray = b.get(context);
            if (sparseArray != null) {
                if (sparseArray.size() > 0) {
                    a entry = sparseArray.get(resId);
                    if (entry != null) {
                        if (entry.b.equals(context.getResources().getConfiguration())) {
                            ColorStateList colorStateList = entry.a;
                            return colorStateList;
                        }
                        sparseArray.remove(resId);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Passing true resolves references, so the type checked belongs to the final value rather than
     * to a reference. The result is true only for types 28 through 31 inclusive.
     */
    private static boolean e(Context context, int resId) {
        Resources resources = context.getResources();
        TypedValue typedValue = a();
        resources.getValue(resId, typedValue, true);
        // Color ints (TYPE_FIRST_COLOR_INT..TYPE_LAST_COLOR_INT) are not inflated as XML
        if (typedValue.type < 28 || typedValue.type > 31) {
            return false;
        }
        return true;
    }
}
