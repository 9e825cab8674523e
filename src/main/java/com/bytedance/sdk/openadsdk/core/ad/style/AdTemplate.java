package com.bytedance.sdk.openadsdk.core.ad.style;

import android.content.Context;
import android.graphics.Point;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Resource kinds of an ad XML end card or companion: the MIME types read, where the resource came from, and its size. */
public class AdTemplate {

    public static final Set<String> imageTypes = new HashSet<>(Arrays.asList("image/jpeg", "image/png", "image/bmp", "image/gif"));
    public static final Set<String> htmlTypes = new HashSet<>(Arrays.asList("application/x-javascript", "text/html"));
    public static final Set<String> PRIMARY_TYPES = imageTypes;
    public static final Set<String> SECONDARY_TYPES = htmlTypes;

    /** The resource's kind; AdSizeParser and CreativeXmlParser name the same three kinds differently. */
    public enum AdSource {
        DEFAULT, IMAGE, OTHER, UNTYPED, PRIMARY, SECONDARY
    }

    /** The tag a resource came from; AdSizeParser and CreativeXmlParser name them differently. */
    public enum ImageStyle {
        COMPACT, EXTENDED, STANDARD, TYPED, FALLBACK, PREFERRED
    }

    /** The size in dp a resource of width x height (dp) takes; a missing side takes the screen's. */
    public static Point computeSize(Context context, int width, int height, ImageStyle style) {
        float density = context.getResources().getDisplayMetrics().density;
        int w = width > 0 ? width : (int) (context.getResources().getDisplayMetrics().widthPixels / density);
        int h = height > 0 ? height : (int) (context.getResources().getDisplayMetrics().heightPixels / density);
        return new Point(w, h);
    }
}
