/*
 * Stand-in for the support library's colour state list inflater under the name android/support/v7/b/a/b.java
 * calls; the support library is not served here. Only the member b.java calls, done by the framework.
 */
package android.support.v7.b.a;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public final class a {

    /** Inflates a colour state list from its XML. */
    public static ColorStateList a(Resources resources, XmlPullParser parser, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        return ColorStateList.createFromXml(resources, parser, theme);
    }
}
