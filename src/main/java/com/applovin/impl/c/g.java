/*
 * Parses an image element from an XML node into a resource with a required URI, an optional second
 * URI, and a display width and height scaled to a limit read from the sdk settings. The static
 * a(XmlNode, o) checks its inputs and rejects the element when the main URL is missing or invalid.
 * Otherwise it computes the size, and the getters expose the result. A separate static a(Uri,
 * Context, o) builds a hidden, clickable ImageView and passes the URI to ImageLoader.
 */
package com.applovin.impl.c;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.XmlNode;
import com.applovin.impl.sdk.y;

import java.util.HashSet;
import java.util.Set;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * An image resource.
 * Holds a mandatory and an optional URI and the scaled width and height.
 */
public class g {

    // The primary URI (mandatory).
    private Uri c;
    // The second URI (optional, may be null).
    private Uri d;
    // Desired (scaled) width.
    private int e;
    // Desired (scaled) height.
    private int f;

    public static String wˏᵢˉⁱʿᐧp() {
        return StringDecryptor.decrypt("038fd83863f0ba2c4997ae15b5905a71acfb4f658afcdf3c0bbdf5b226fd0191", "06e92d515e3da11c");
    }

    public static String sⁱᵔʿˈˑR() {
        return StringDecryptor.decrypt("19e9d509b6b00b684ad11e544a57a5a0", "06e92d515e3da11c");
    }

    public static String OˎﹳᵎᴵﹳᵔL() {
        return StringDecryptor.decrypt("cfedc46b936fbfafb25b9a626bcde89ddb27017dfa97a9ef4f98cdac3b70f487", "06e92d515e3da11c");
    }

    public static String Cˏיᴵˏʽˊj() {
        return StringDecryptor.decrypt("44364c73be8c23b6e273e11479509928", "06e92d515e3da11c");
    }

    public static String pʼʾᐧʾˉٴM() {
        return StringDecryptor.decrypt("b4a9c3ce80ceced3ed4cc4c7ede452b8", "06e92d515e3da11c");
    }

    public static String Gᴵˉʿʾˋe() {
        return StringDecryptor.decrypt("6626ec5dbff2d98bbd4fa8a7fe73bc5cdb27017dfa97a9ef4f98cdac3b70f487", "06e92d515e3da11c");
    }

    public static String nˑʽᵢˉⁱʻu() {
        return StringDecryptor.decrypt("d4c6d0518c9114eb8d477ad350114d21d4c33b3220b7d230b8d6194e0a5a8f0a05df71d8790709d907a4ee26be227bc95a7dbbc1855de9ddd08324b474dc984c", "06e92d515e3da11c");
    }

    /**
     * Starts empty and nothing here fills it; e() returns this same instance, not a copy, so
     * callers add trackers to it directly, and f() does the same for b.
     */
    public final Set<VastTracker> a = new HashSet<>();
    public final Set<VastTracker> b = new HashSet<>();

    @Nullable
    public static g a(final XmlNode imageNode, final com.applovin.impl.sdk.o sdk) {
        if (imageNode == null) {
            throw new IllegalArgumentException(qˏᵎʿʾٴᵔE());
        }
        if (sdk == null) {
            throw new IllegalArgumentException(wˏᵢˉⁱʿᐧp());
        }
        // Parse the primary URL (mandatory).
        final XmlNode primaryUrlNode = imageNode.b(sⁱᵔʿˈˑR());
        if (primaryUrlNode == null || !URLUtil.isValidUrl(primaryUrlNode.c())) {
            sdk.F();
            // The warning is logged only when y.a() returns true; the null return happens either
            // way.
            if (y.a()) {
                sdk.F().e(Gᴵˉʿʾˋe(), nˑʽᵢˉⁱʻu());
            }
            return null;
        }
        final g resource = new g();
        resource.c = Uri.parse(primaryUrlNode.c());

        // Parse the optional second URL.
        final XmlNode fallbackUrlNode = imageNode.c(OˎﹳᵎᴵﹳᵔL());
        // An invalid second URL is ignored, leaving d null so that b() returns null.
        if (fallbackUrlNode != null && URLUtil.isValidUrl(fallbackUrlNode.c())) {
            resource.d = Uri.parse(fallbackUrlNode.c());
        }

        // Parse width and height attributes.
        int parsedWidth = 0;
        final String widthString = imageNode.b().get(Cˏיᴵˏʽˊj());
        // Zero, negative or non-numeric values leave the width at 0, which sends parsing to the
        // square fallback below.
        if (widthString != null && StringUtils.parseInt(widthString) > 0) {
            parsedWidth = StringUtils.parseInt(widthString);
        }

        int parsedHeight = 0;
        final String heightString = imageNode.b().get(pʼʾᐧʾˉٴM());
        if (heightString != null && StringUtils.parseInt(heightString) > 0) {
            parsedHeight = StringUtils.parseInt(heightString);
        }

        // Cap the longer side at the configured maximum.
        final int maxDimension = sdk.a(com.applovin.impl.sdk.c.b_2.fn).intValue();

        // Scale based on the aspect ratio.
        if (parsedWidth > 0 && parsedHeight > 0) {
            // Casting to float avoids integer division; 800 and 400 give 2.0, while 300 and 600
            // give 0.5.
            final double aspectRatio = (float) parsedWidth / (float) parsedHeight;
            final int longerDimension = Math.max(parsedWidth, parsedHeight);
            // This only shrinks: a 200x100 image with a maximum of 300 keeps 200 as its longer
            // side, so its size is unchanged.
            final int cappedLonger = Math.min(longerDimension, maxDimension);
            if (parsedWidth >= parsedHeight) {
                // Width is the primary dimension; height is derived from the aspect ratio.
                resource.e = cappedLonger;
                // Example: 800x400 with a maximum of 300 gives width 300 and height (int)(300 /
                // 2.0) = 150; the cast drops any fraction.
                resource.f = (int)(cappedLonger / aspectRatio);
            } else {
                // Height is the primary dimension; width is derived from the aspect ratio.
                resource.f = cappedLonger;
                // Example: 300x600 with a maximum of 400 gives height 400 and width (int)(400 *
                // 0.5) = 200.
                resource.e = (int)(cappedLonger * aspectRatio);
            }
        } else {
            // Otherwise use the maximum dimension for both width and height.
            resource.e = maxDimension;
            resource.f = maxDimension;
        }
        return resource;
    }

    public static String qˏᵎʿʾٴᵔE() {
        return StringDecryptor.decrypt("a16500aae4e5628eef104f4d3c3f95fdfcd58995143e808813b9bd42dfb337c5", "06e92d515e3da11c");
    }

    public @Nullable Uri b() {
        return d;
    }

    public int c() {
        return e;
    }

    public int d() {
        return f;
    }

    public @NonNull Set<VastTracker> e() {
        return a;
    }

    public @NonNull Set<VastTracker> f() {
        return b;
    }

    @Override
    @NonNull
    public String toString() {
        // Built from the accessors a() to d(), with fixed fragments from the helper methods
        // between the values.
        return sᵔʾᵔˋˊˎB() + a() + qᐧﹶᵔᵢˆˈL() + b()
                + Nʼʻʿˏﾞﹶy() + c() + bˉٴٴיʼـK() + d()
                + RᴵʾʾʽـʾL();
    }

    public static String sᵔʾᵔˋˊˎB() {
        return StringDecryptor.decrypt("6626ec5dbff2d98bbd4fa8a7fe73bc5c048ec5d9925bb418a685dc49b07889ef", "06e92d515e3da11c");
    }

    public static String qᐧﹶᵔᵢˆˈL() {
        return StringDecryptor.decrypt("0737cc4ab7f127e15915c5fc3a98cf11", "06e92d515e3da11c");
    }

    public static String Nʼʻʿˏﾞﹶy() {
        return StringDecryptor.decrypt("9908bf9e8ea0b860e5024116f88c8539", "06e92d515e3da11c");
    }

    public static String bˉٴٴיʼـK() {
        return StringDecryptor.decrypt("bc7c2089b72c3860ca35ad1ab3ffeeab", "06e92d515e3da11c");
    }

    public static String RᴵʾʾʽـʾL() {
        return StringDecryptor.decrypt("5beca3e354ef68cabc58945600ff7451", "06e92d515e3da11c");
    }

    public static ImageView a(final Uri imageUri, final Context context, final com.applovin.impl.sdk.o sdk) {
        // The view starts GONE, so the caller must make it visible before it shows. FIT_XY
        // stretches the image to the view bounds without keeping its aspect ratio.
        final ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setClickable(true);
        imageView.setVisibility(View.GONE);
        // imageUri must be non-null because toString() is called on it.
        com.applovin.impl.sdk.utils.ImageLoader.a(imageView, imageUri.toString(), sdk);
        return imageView;
    }

    /**
     * Non-null for every instance the parser returns, since a(XmlNode, o) sets c before it
     * returns.
     */
    public @NonNull Uri a() {
        return c;
    }
}
