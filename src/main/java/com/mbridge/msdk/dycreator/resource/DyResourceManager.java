/*
 * A singleton that turns text into Android views and resolves attribute values for them: colors,
 * gradients, dimensions, images, strings and int constants read by reflection. init picks a
 * resource directory from the display height and DyConfig.isLocalMode, stores the Context, and
 * loads an asset XML table into DyResourceCache.strings. createView, parseDimension,
 * loadImageResource, resolveIntConstant and loadStringsFromXml all read the stored Context, so
 * init has to run before them. Two attribute-name-to-AttributeType tables and a string table are
 * built on first use and held through SoftReferences, so the collector may drop them and the next
 * call rebuilds them. Every key, tag, prefix and unit string comes from a static getter that calls
 * StringDecryptor.decrypt with fixed arguments on every use.
 */
package com.mbridge.msdk.dycreator.resource;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;
import android.widget.ImageView;

import com.mbridge.msdk.dycreator.attr.DyConfig;
import com.mbridge.msdk.dycreator.attr.DyResourceCache;
import com.mbridge.msdk.dycreator.attr.ScreenUtils;
import com.mbridge.msdk.dycreator.baseview.GradientOrientationUtils;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.ResourceUtil;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

import obfuscation.runtime.strings.StringDecryptor;

public class DyResourceManager {
    /**
     * Directory name chosen by either init overload from the display height and local mode.
     */
    private String resDir;
    /**
     * Set by init and null until then; while it is null, createView returns null,
     * loadImageResource does nothing and resolveIntConstant returns 0.
     */
    private Context context;
    /**
     * Set only by the two-argument init: the app's files directory in local mode, otherwise the
     * path the caller passed.
     */
    private String filesDir;

    /**
     * String table filled lazily by resolveString from loadStringsFromXml; because the reference
     * is soft, the table can be cleared under memory pressure and is then reloaded from the asset.
     */
    private SoftReference<HashMap<String, String>> stringMap;

    /**
     * Table built by getDefaultTypeMap; rebuilt whenever the soft reference has been cleared.
     */
    private SoftReference<HashMap<String, AttributeType>> defaultTypeMap;

    /**
     * Table built by getExtendedTypeMap, with the same lazy, clearable lifetime as the default
     * table.
     */
    private SoftReference<HashMap<String, AttributeType>> extendedTypeMap;

    /**
     * Volatile so that a thread passing the unlocked check in getInstance sees a fully constructed
     * object.
     */
    private static volatile DyResourceManager instance;

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private DyResourceManager() {
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from creating two instances.
     */
    public static DyResourceManager getInstance() {
        if (instance == null) {
            synchronized (DyResourceManager.class) {
                if (instance == null) {
                    instance = new DyResourceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Uses the alternate directory getters. A display taller than 320 pixels outside local mode
     * selects the high-density directory. For example, a height of 1920 selects it, while a height
     * of exactly 320, or any height in local mode, selects the default one. Any exception is
     * logged and swallowed, so if ScreenUtils throws, the context stays unset.
     */
    public final void init(Context context) {
        try {
            if (ScreenUtils.getDisplayMetrics(context).heightPixels > 320 && !DyConfig.isLocalMode) {
                resDir = getHighDensityDirAlt();
            } else {
                resDir = getDefaultDirAlt();
            }
            // The context must be stored before loading strings, because loadStringsFromXml opens
            // the asset through it.
            this.context = context;
            // The loaded table may be null if parsing failed, so readers of
            // DyResourceCache.strings must allow for that.
            DyResourceCache.strings = DyResourceManager.getInstance().loadStringsFromXml();
        } catch (Exception e) {
            Logger2.d(getInitContextTag(), e.getMessage());
        }
    }

    /**
     * Same flow as the one-argument init, but it also records filesDir; in local mode the
     * filesPath argument is ignored in favour of the app's files directory.
     */
    public final void init(Context context, String filesPath) {
        try {
            if (DyConfig.isLocalMode) {
                filesDir = context.getFilesDir().toString();
            } else {
                filesDir = filesPath;
            }

            // The height and local-mode test matches the other overload; only the directory
            // getters differ.
            if (ScreenUtils.getDisplayMetrics(context).heightPixels > 320 && !DyConfig.isLocalMode) {
                resDir = getHighDensityDir();
            } else {
                resDir = getDefaultDir();
            }
            this.context = context;
            DyResourceCache.strings = DyResourceManager.getInstance().loadStringsFromXml();
        } catch (Exception e) {
            Logger2.d(getInitTag(), e.getMessage());
        }
    }

    // Reads the asset XML and maps each matching tag's first attribute to its text.
    private HashMap<String, String> loadStringsFromXml() {
        // If the asset cannot be opened, the error is printed and the stream stays null. The null
        // stream is still handed to setInput, and any exception raised there is caught below, so
        // the method returns null.
        InputStream inStream = null;
        try {
            inStream = context.getAssets().open(getAssetFileName());
        } catch (IOException e) {
            e.printStackTrace();
        }
        XmlPullParser parser = Xml.newPullParser();

        try {
            parser.setInput(inStream, getEncodingName());
            int eventType = parser.getEventType();
            HashMap<String, String> values = new HashMap<String, String>();
            // Walks parser events until END_DOCUMENT, touching only start tags.
            while (eventType != XmlPullParser.END_DOCUMENT) {

                switch (eventType) {
                    case XmlPullParser.START_TAG: {

                        // Only tags named getItemTag are recorded. The key is the attribute at
                        // index 0, so attribute order in the XML matters, and a repeated key keeps
                        // the last text read. nextText consumes the element text and leaves the
                        // parser on its end tag, which the following next() steps past.
                        if (getItemTag().equals(parser.getName())) {
                            values.put(parser.getAttributeValue(0), parser.nextText());
                        }
                        break;
                    }
                    // End tags need no handling; this case only keeps the switch explicit.
                    case XmlPullParser.END_TAG: {

                        break;
                    }

                }
                eventType = parser.next();
            }
            // Empty, not null, when the asset has no matching tags.
            return values;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the stream on both the success and failure paths.
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after a parse exception; callers treat null as "no table".
        return null;
    }

    /**
     * Builds a new DyViewFactory for each call and inflates the text with no parent. Returns null
     * when init has not stored a context, or when anything throws. A null text fails at toString,
     * and that exception is caught and logged here too.
     */
    public final View createView(String text) {
        View view = null;
        if (context != null) {
            try {
                DyViewFactory dyViewFactory
                        = new DyViewFactory(context);

                new String();
                // Logs the raw input through DyConfig before inflation.
                DyConfig.log(text.toString());

                return dyViewFactory.inflate(text, null);
            } catch (Exception e) {
                Logger2.d(getViewTag(), e.getMessage());
            }
        }
        return view;
    }

    /**
     * Returns Color.BLACK for null, empty or unrecognised input. A value with the hex prefix and 7
     * characters has that prefix replaced by getHexReplacement before Long.decode. A value with 9
     * characters is decoded as it stands. Any other length logs and returns Color.WHITE. A
     * malformed number makes Long.decode throw NumberFormatException, which reaches the caller.
     */
    public final int parseColor(String color) {
        if (!TextUtils.isEmpty(color)) {
            if (color.startsWith(getHexPrefix())) {
                if (color.length() == 7) {
                    String replace = color.replace(getHexPrefix(), getHexReplacement());
                    // The cast keeps the low 32 bits, so a decoded 4278190080 becomes -16777216,
                    // which is the signed int form Android colors use.
                    return (int) Long.decode(replace).longValue();
                } else if (color.length() == 9) {
                    return (int) Long.decode(color).longValue();
                } else {
                    DyConfig.log(getInvalidColorMessage());
                    return Color.WHITE;
                }
            } else if (color.startsWith(getColorPrefix())) {
                // Drops the first seven characters and uses the rest as a color resource name,
                // whatever the actual length of the color prefix.
                String substring = color.substring(7);
                int resColor = Color.BLACK;

                // Context.getColor(int) exists only from API 23, so older devices get Color.BLACK
                // for resource colors.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    resColor = SdkController.getInstance().getContext().getColor(ResourceUtil.getResId(SdkController.getInstance().getContext(), substring, getColorType()));
                }
                return resColor;
            }
        }
        return Color.BLACK;
    }

    /**
     * Expects at least three entries: two colors read by Color.parseColor and an orientation name
     * in colors[2]. Fewer entries, or an unparsable color, is logged and yields null. Because it
     * uses Color.parseColor rather than this class's parseColor, the resource-color form is not
     * accepted here.
     */
    public final GradientDrawable createGradient(String[] colors) {
        try {
            GradientDrawable.Orientation orientation = GradientOrientationUtils.getOrientation(colors[2]);
            int[] colorList = {Color.parseColor(colors[0]), Color.parseColor(colors[1])};
            GradientDrawable drawable = new GradientDrawable(orientation, colorList);
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            return drawable;
        } catch (Exception e) {
            Logger2.d(getGradientTag(), e.getMessage());
            return null;
        }
    }


    /**
     * A plain integer string is returned unchanged.
     */
    public final int parseDimension(String losePosition) {

        try {
            return Integer.parseInt(losePosition);
        } catch (Exception e) {
            // The dip unit is looked for first, and its position bounds the number; the px unit is
            // used only when no dip unit is present.
            int index = losePosition.indexOf(getDipUnit());
            int indexPx = losePosition.indexOf(getPxUnit());

            // With neither unit present, the end index is -1, substring throws, and that exception
            // reaches the caller because it comes from inside the catch block; null input ends the
            // same way. Reaching the dip path needs init to have stored a context.
            int losePositionResult = Integer.parseInt(losePosition.substring(0, index == -1 ? indexPx : index));
            // Dip values are scaled by display density and truncated, so 3 dip at density 1.5
            // gives 4.5, returned as 4; px values keep the parsed number.
            if (losePosition.contains(getDipUnit())) {
                losePositionResult = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, losePositionResult, context.getResources().getDisplayMetrics());
            } else if (losePosition.contains(getPxUnit())) {
            }
            return losePositionResult;
        }
    }

    /**
     * Acts only on non-null paths that start with the drawable prefix. The whole path, prefix
     * included, is passed as the resource name to getIdentifier with the drawable type and the app
     * package. Lookup errors are logged rather than thrown.
     */
    public final void loadImageResource(String imagePath, ImageView imageView) {
        if (imagePath != null) {
            if (imagePath.startsWith(getDrawablePrefix())) {
                if (context != null) {
                    try {
                        imageView.setImageResource(context.getResources().getIdentifier(imagePath, getDrawableType(), context.getPackageName()));
                    } catch (Exception e) {
                        Logger2.d(getImageTag(), e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Builds the table when it has never been built or its soft reference was cleared, then
     * returns the live map. getKeyOne and getKeySixtyFour are each put twice with the same
     * AttributeType, so the later puts repeat earlier entries.
     */
    public final HashMap getDefaultTypeMap() {
        if (defaultTypeMap == null || defaultTypeMap.get() == null) {
            HashMap<String, AttributeType> tmpMap = new HashMap<String, AttributeType>(45);
            tmpMap.put(getKeyFortyThree(), AttributeType.b);
            tmpMap.put(getKeyThirtyOne(), AttributeType.c);
            tmpMap.put(getKeyTwentyOne(), AttributeType.d);
            tmpMap.put(getKeyThirtySeven(), AttributeType.e);
            tmpMap.put(getKeyFortyOne(), AttributeType.f);
            tmpMap.put(getKeyOne(), AttributeType.l);
            tmpMap.put(getKeySixtyFour(), AttributeType.m);
            tmpMap.put(getKeySixtyTwo(), AttributeType.q);
            tmpMap.put(getKeyThirtyFour(), AttributeType.r);
            tmpMap.put(getKeySixteen(), AttributeType.s);
            tmpMap.put(getKeySixtySeven(), AttributeType.x);
            tmpMap.put(getKeySixtyNine(), AttributeType.W);
            tmpMap.put(getKeyThirtyEight(), AttributeType.U);
            tmpMap.put(getKeyFiftyEight(), AttributeType.a);
            tmpMap.put(getKeyTwentyFour(), AttributeType.g);
            tmpMap.put(getKeyFortyEight(), AttributeType.h);
            tmpMap.put(getKeyNineteen(), AttributeType.j);
            tmpMap.put(getKeySeven(), AttributeType.i);
            tmpMap.put(getKeyThirteen(), AttributeType.k);
            tmpMap.put(getKeyTwo(), AttributeType.Q);
            tmpMap.put(getKeyFortySeven(), AttributeType.n);
            tmpMap.put(getKeyFortyTwo(), AttributeType.o);
            tmpMap.put(getKeyOne(), AttributeType.l);
            tmpMap.put(getKeySixtyFour(), AttributeType.m);
            tmpMap.put(getKeyTwenty(), AttributeType.u);
            tmpMap.put(getKeyThree(), AttributeType.v);
            tmpMap.put(getKeySixtyEight(), AttributeType.t);
            tmpMap.put(getKeyFourteen(), AttributeType.w);
            tmpMap.put(getKeyTen(), AttributeType.ad);
            tmpMap.put(getKeyEighteen(), AttributeType.ac);
            tmpMap.put(getKeyFortyFour(), AttributeType.af);
            tmpMap.put(getKeyTwentyTwo(), AttributeType.ag);
            tmpMap.put(getKeyThirtyFive(), AttributeType.ae);
            tmpMap.put(getKeyThirtyNine(), AttributeType.y);
            // Wrapping in a SoftReference lets the table be reclaimed and rebuilt by a later call.
            defaultTypeMap = new SoftReference<HashMap<String, AttributeType>>(tmpMap);
        }


        return defaultTypeMap.get();
    }

    // Reads an int field from a class resolved inside the host app's package.
    public final int resolveIntConstant(String loseIntPosition) {

        // Returns 0 without reflection when init has not stored a context.
        if (context != null) {
            String packName = context.getPackageName();
            // Part [1] of the separator split is appended to the package name and getPackagePrefix
            // to form the class name. For a split [p, Foo, bar], the method reads field bar of
            // class package + prefix + Foo. This split runs outside the try, so input with fewer
            // than two parts throws to the caller.
            String className = packName + getPackagePrefix() + loseIntPosition.split(getSeparator())[1];
            try {
                Class mClass = Class.forName(className);
                // The class needs an accessible no-argument constructor, because the field is read
                // from a fresh instance rather than statically.
                Object objClass = mClass.newInstance();
                Field field = mClass.getDeclaredField(loseIntPosition.split(getSeparator())[2]);

                field.setAccessible(true);
                // The field must hold an Integer; a missing third part, a missing class or field,
                // or a wrong type is printed and falls through to 0.
                return (Integer) field.get(objClass);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return 0;
    }

    /**
     * Same lazy pattern as getDefaultTypeMap with a larger initial capacity. getKeyThirtySix is
     * put twice with AttributeType.Q.
     */
    public final HashMap<String, AttributeType> getExtendedTypeMap() {
        if (extendedTypeMap == null || extendedTypeMap.get() == null) {
            HashMap<String, AttributeType> tmpMap = new HashMap<String, AttributeType>(55);
            tmpMap.put(getKeyEight(), AttributeType.a);
            tmpMap.put(getKeyThirtyTwo(), AttributeType.G);
            tmpMap.put(getKeySixty(), AttributeType.H);
            tmpMap.put(getKeyTwentyNine(), AttributeType.I);
            tmpMap.put(getKeyTwentyThree(), AttributeType.K);
            tmpMap.put(getKeyFive(), AttributeType.J);
            tmpMap.put(getKeySeventyOne(), AttributeType.aa);
            tmpMap.put(getKeyTwentySix(), AttributeType.ab);
            tmpMap.put(getKeyForty(), AttributeType.L);
            tmpMap.put(getKeyFiftyTwo(), AttributeType.M);
            tmpMap.put(getKeySix(), AttributeType.N);
            tmpMap.put(getKeySixtyThree(), AttributeType.O);
            tmpMap.put(getKeyFiftySix(), AttributeType.P);
            tmpMap.put(getKeyThirtySix(), AttributeType.Q);
            tmpMap.put(getKeyEleven(), AttributeType.R);
            tmpMap.put(getKeyFiftyOne(), AttributeType.S);
            tmpMap.put(getKeySeventyTwo(), AttributeType.b);
            tmpMap.put(getKeyFiftySeven(), AttributeType.c);
            tmpMap.put(getKeyNine(), AttributeType.g);
            tmpMap.put(getKeyFiftyNine(), AttributeType.ae);
            tmpMap.put(getKeySeventeen(), AttributeType.W);
            tmpMap.put(getKeyTwentySeven(), AttributeType.T);
            tmpMap.put(getKeyTwelve(), AttributeType.U);
            tmpMap.put(getKeyThirty(), AttributeType.d);
            tmpMap.put(getKeyFifteen(), AttributeType.V);
            tmpMap.put(getKeyFortyNine(), AttributeType.E);
            tmpMap.put(getKeyFifty(), AttributeType.F);
            tmpMap.put(getKeyThirtySix(), AttributeType.Q);
            tmpMap.put(getKeyFiftyThree(), AttributeType.o);
            tmpMap.put(getKeyFiftyFive(), AttributeType.X);
            tmpMap.put(getKeyFortyFive(), AttributeType.Y);
            tmpMap.put(getKeySeventy(), AttributeType.r);
            tmpMap.put(getKeyTwentyEight(), AttributeType.Z);
            tmpMap.put(getKeyFiftyFour(), AttributeType.ah);
            tmpMap.put(getKeyTwentyFive(), AttributeType.ai);
            tmpMap.put(getKeySixtyFive(), AttributeType.aj);
            tmpMap.put(getKeyFortySix(), AttributeType.ak);
            tmpMap.put(getKeyFour(), AttributeType.al);
            tmpMap.put(getKeySixtyOne(), AttributeType.z);
            tmpMap.put(getKeyThirtyThree(), AttributeType.A);
            tmpMap.put(getKeySixtySix(), AttributeType.B);
            // Replaces any cleared reference with a fresh one holding the new table.
            extendedTypeMap = new SoftReference<HashMap<String, AttributeType>>(tmpMap);
        }
        return extendedTypeMap.get();
    }

    public final String resolveString(String loseIntPosition) {
        // Null or empty input yields null; input without the asset prefix is returned unchanged as
        // a literal.
        if (!TextUtils.isEmpty(loseIntPosition)) {
            if (!loseIntPosition.startsWith(getAssetPrefix())) {
                return loseIntPosition;
            }

            // Loads the asset table on first use or after the collector cleared it; a failed load
            // stores a reference to null.
            if (stringMap == null || stringMap.get() == null) {
                stringMap = new SoftReference<HashMap<String, String>>(loadStringsFromXml());
            }

            // Strips the first eight characters to form the lookup key, whatever the actual length
            // of the prefix.
            loseIntPosition = loseIntPosition.substring(8);
            // If the table is null or empty, the method returns null without trying the resource
            // fallback.
            if ((stringMap.get() != null) && (stringMap.get().size() > 0)) {
                String result = stringMap.get().get(loseIntPosition);
                if (!TextUtils.isEmpty(result)) {
                    return result;
                } else {
                    // Fall back to the app's own string resources
                    try {
                        // A missing or empty table entry falls back to the SDK context's
                        // resources, using getItemType as the resource type. A failed lookup is
                        // logged and ends in null.
                        result = SdkController.getInstance().getContext().getString(ResourceUtil.getResId(SdkController.getInstance().getContext(), loseIntPosition, getItemType()));
                        return result;
                    } catch (Exception e) {
                        Logger2.d(getResolveTag(), e.getMessage());
                    }
                }
            }
        }
        return null;
    }

    // Resolves each name to a static int field of a reflected class; the last one wins.
    public final int parseFieldFlags(final String flags) {
        // Names are upper-cased first, and getSeparatorChars is used as a regular expression by
        // String.split.
        String[] split = flags.toUpperCase().split(getSeparatorChars());
        // Returned when the class cannot be loaded or the first name has no matching field.
        int flagsValue = 48;
        try {
            Class<?> ownerClass = Class.forName(getFlagsClassName());
            for (int i = 0; i < split.length; i++) {
                String value = split[i];
                // getField sees only public fields and getInt(null) needs a static int. If a later
                // name is missing, the value from an earlier name is kept; for example, with two
                // names where only the first exists, the first one's value is returned. Empty
                // input splits to one empty name, which fails, so the result is 48.
                Field field = ownerClass.getField(value);
                flagsValue = field.getInt(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return flagsValue;
    }

    /**
     * Each getter below returns StringDecryptor.decrypt of its own fixed arguments; nothing is
     * cached, so every call decrypts again.
     */
    public static String getKeyOne() {
        return StringDecryptor.decrypt("e443d2a5259dc21a445f79ba9482c7a185b62dacc24c435c13d0f8568603f2ed", "27d69eaa7943aa40");
    }

    /**
     * Log tag for createGradient failures; the view, image, resolve and init tags pass the same
     * arguments.
     */
    public static String getGradientTag() {
        return StringDecryptor.decrypt("9dde756405a6be6af3d6ae362d5fc5df", "27d69eaa7943aa40");
    }

    public static String getKeyTwo() {
        return StringDecryptor.decrypt("dec9a5a731335e88f97547dd44d5e9bb", "27d69eaa7943aa40");
    }

    public static String getKeyThree() {
        return StringDecryptor.decrypt("9163420624030c1ce87f59888e017480d2c46abba178336e5c502a2d68256427", "27d69eaa7943aa40");
    }

    /**
     * Name of the asset that loadStringsFromXml opens.
     */
    public static String getAssetFileName() {
        return StringDecryptor.decrypt("526fef8b563faaea683bb1aeae9fd33898f877eb0470a21322a1422f1addb7d2", "27d69eaa7943aa40");
    }

    /**
     * Prefix that parseColor treats as a color resource reference, before dropping seven
     * characters.
     */
    public static String getColorPrefix() {
        return StringDecryptor.decrypt("932443b993c785599f280579f330dbe7", "27d69eaa7943aa40");
    }

    public static String getKeyFour() {
        return StringDecryptor.decrypt("095571ccd146cc647aa0f9a0b3c26e5f", "27d69eaa7943aa40");
    }

    public static String getKeyFive() {
        return StringDecryptor.decrypt("20e48a3fcea9c3c74a2ac5f096528a23", "27d69eaa7943aa40");
    }

    public static String getKeySix() {
        return StringDecryptor.decrypt("b506958577e676be6df8ac1f1f631a03", "27d69eaa7943aa40");
    }

    /**
     * Unit in parseDimension that keeps the parsed number as pixels.
     */
    public static String getPxUnit() {
        return StringDecryptor.decrypt("df291c1e2971949297b43e21d6c05c55", "27d69eaa7943aa40");
    }

    public static String getKeySeven() {
        return StringDecryptor.decrypt("96a01384347c89526145649e2b1a081d98f877eb0470a21322a1422f1addb7d2", "27d69eaa7943aa40");
    }

    public static String getKeyEight() {
        return StringDecryptor.decrypt("c03943ffce3917d2b63132afc175ba3d", "27d69eaa7943aa40");
    }

    /**
     * Unit in parseDimension whose value is scaled by display density; it is checked before the px
     * unit.
     */
    public static String getDipUnit() {
        return StringDecryptor.decrypt("7fa4ff23aa8a32b90bd01f2b65728a18", "27d69eaa7943aa40");
    }

    public static String getKeyNine() {
        return StringDecryptor.decrypt("2442858f38be740a840110171b574c4e", "27d69eaa7943aa40");
    }

    /**
     * Class whose public static int fields parseFieldFlags reads by name.
     */
    public static String getFlagsClassName() {
        return StringDecryptor.decrypt("ef9fbdd60a25ce55f4b52f856f5a00cd7a45e1e049b9663b16a0317ef5ce93f9", "27d69eaa7943aa40");
    }

    public static String getViewTag() {
        return StringDecryptor.decrypt("9dde756405a6be6af3d6ae362d5fc5df", "27d69eaa7943aa40");
    }

    public static String getKeyTen() {
        return StringDecryptor.decrypt("65171d65d113e48ac990d36c09db1259", "27d69eaa7943aa40");
    }

    public static String getKeyEleven() {
        return StringDecryptor.decrypt("e2d53a5bb9c4ef6b8f696b5b2df50925", "27d69eaa7943aa40");
    }

    public static String getKeyTwelve() {
        return StringDecryptor.decrypt("6e894968c0149b9e0a112ee39ce0b9fd", "27d69eaa7943aa40");
    }

    public static String getKeyThirteen() {
        return StringDecryptor.decrypt("bda11112af3d2b392e375c4f7d265adb", "27d69eaa7943aa40");
    }

    public static String getKeyFourteen() {
        return StringDecryptor.decrypt("47079d7f7c6ddc8c8c5ecdcee63bfbffc6f66f5ae2ae40f60a0eabf6fd453e29", "27d69eaa7943aa40");
    }

    public static String getKeyFifteen() {
        return StringDecryptor.decrypt("e516aa04334b0f08afd0e466244e2b43", "27d69eaa7943aa40");
    }

    public static String getKeySixteen() {
        return StringDecryptor.decrypt("9163420624030c1ce87f59888e01748033ac5c6ba51fe881b5a5ad15de78157e", "27d69eaa7943aa40");
    }

    public static String getImageTag() {
        return StringDecryptor.decrypt("9dde756405a6be6af3d6ae362d5fc5df", "27d69eaa7943aa40");
    }

    /**
     * Encoding passed to XmlPullParser.setInput when reading the string asset.
     */
    public static String getEncodingName() {
        return StringDecryptor.decrypt("448b69b0d5f41d11fdcfd1e4944ed1b7", "27d69eaa7943aa40");
    }

    /**
     * Used as a split regex in parseFieldFlags.
     */
    public static String getSeparatorChars() {
        return StringDecryptor.decrypt("4596ace86f92b41ca7c588c1c84dd055", "27d69eaa7943aa40");
    }

    /**
     * Takes the same arguments as getHighDensityDirAlt, which the one-argument init uses.
     */
    public static String getHighDensityDir() {
        return StringDecryptor.decrypt("6dd059527fc6d86745e1153a44568816", "27d69eaa7943aa40");
    }

    public static String getKeySeventeen() {
        return StringDecryptor.decrypt("e0fd0d89aaf09960443abe4df83ce9771ecedc4a586d3e3fbbab2162db126144", "27d69eaa7943aa40");
    }

    public static String getHighDensityDirAlt() {
        return StringDecryptor.decrypt("6dd059527fc6d86745e1153a44568816", "27d69eaa7943aa40");
    }

    public static String getKeyEighteen() {
        return StringDecryptor.decrypt("33c616bf131f50d12bdde864630ed2abd5a0d1cd04da035f3caca56c5e0cee1e", "27d69eaa7943aa40");
    }

    public static String getKeyNineteen() {
        return StringDecryptor.decrypt("ac61aa2cd5efbb2b7fbd3abe213ba92c", "27d69eaa7943aa40");
    }

    public static String getResolveTag() {
        return StringDecryptor.decrypt("9dde756405a6be6af3d6ae362d5fc5df", "27d69eaa7943aa40");
    }

    /**
     * Replacement that parseColor puts in place of the hex prefix on 7-character values.
     */
    public static String getHexReplacement() {
        return StringDecryptor.decrypt("dd3049b10ff7c45e5af7671b10bfecef", "27d69eaa7943aa40");
    }

    public static String getKeyTwenty() {
        return StringDecryptor.decrypt("9163420624030c1ce87f59888e0174800cf9358076747422204b8ca1b59112d7", "27d69eaa7943aa40");
    }

    public static String getKeyTwentyOne() {
        return StringDecryptor.decrypt("1e282d124c7b917e78e367d321f16d0b", "27d69eaa7943aa40");
    }

    /**
     * Prefix that loadImageResource requires before looking up a drawable.
     */
    public static String getDrawablePrefix() {
        return StringDecryptor.decrypt("b6e050abddfc5a3c78878803c8f2b133", "27d69eaa7943aa40");
    }

    /**
     * Takes the same arguments as getDefaultDir, which the two-argument init uses.
     */
    public static String getDefaultDirAlt() {
        return StringDecryptor.decrypt("512e2282fe2958f1f7871bfad6e1c4e8", "27d69eaa7943aa40");
    }

    /**
     * Used as a split regex in resolveIntConstant, whose parts [1] and [2] give the class and the
     * field.
     */
    public static String getSeparator() {
        return StringDecryptor.decrypt("05d1266ff25072bea75165fbededaf21", "27d69eaa7943aa40");
    }

    public static String getKeyTwentyTwo() {
        return StringDecryptor.decrypt("9fc096577be828bc7f24eac70e37dffc85b62dacc24c435c13d0f8568603f2ed", "27d69eaa7943aa40");
    }

    public static String getKeyTwentyThree() {
        return StringDecryptor.decrypt("396cea60b9efffa31ca6ca9c804da235", "27d69eaa7943aa40");
    }

    public static String getKeyTwentyFour() {
        return StringDecryptor.decrypt("2442858f38be740a840110171b574c4e", "27d69eaa7943aa40");
    }

    public static String getKeyTwentyFive() {
        return StringDecryptor.decrypt("4dae43a108cf2f49b2a76ceb05ceb59d", "27d69eaa7943aa40");
    }

    public static String getKeyTwentySix() {
        return StringDecryptor.decrypt("eda2addb68d7069ee165e2e45d2abe28", "27d69eaa7943aa40");
    }

    public static String getKeyTwentySeven() {
        return StringDecryptor.decrypt("5a5e4887f722cdaa80e464c2863890d1", "27d69eaa7943aa40");
    }

    public static String getKeyTwentyEight() {
        return StringDecryptor.decrypt("ce24dcb9ea4e8586fade45a2ba4ac99a", "27d69eaa7943aa40");
    }

    public static String getKeyTwentyNine() {
        return StringDecryptor.decrypt("9e688957a5354bb6876ed5fe9e3222a5", "27d69eaa7943aa40");
    }

    public static String getKeyThirty() {
        return StringDecryptor.decrypt("1e282d124c7b917e78e367d321f16d0b", "27d69eaa7943aa40");
    }

    public static String getKeyThirtyOne() {
        return StringDecryptor.decrypt("3fb09a692399bbea4090322ee4ac3781", "27d69eaa7943aa40");
    }

    public static String getKeyThirtyTwo() {
        return StringDecryptor.decrypt("753ad8ab3145c741fd502ff3e6757059", "27d69eaa7943aa40");
    }

    public static String getKeyThirtyThree() {
        return StringDecryptor.decrypt("0ebb8a8f61e5f7f53dd351d96a746fc2", "27d69eaa7943aa40");
    }

    public static String getKeyThirtyFour() {
        return StringDecryptor.decrypt("ddbfa4219ec90df253e33386aa168888", "27d69eaa7943aa40");
    }

    /**
     * Prefix marking a resolveString argument as a table key rather than a literal.
     */
    public static String getAssetPrefix() {
        return StringDecryptor.decrypt("3eef9fab05d3a1df68d758771e58ab3a", "27d69eaa7943aa40");
    }

    public static String getKeyThirtyFive() {
        return StringDecryptor.decrypt("29456fdbe44c856e9e3e4f94d2a37dff2dfe3059899044b81dea8e5569aaf5d4", "27d69eaa7943aa40");
    }

    public static String getKeyThirtySix() {
        return StringDecryptor.decrypt("dec9a5a731335e88f97547dd44d5e9bb", "27d69eaa7943aa40");
    }

    /**
     * Tag name that loadStringsFromXml matches; it takes the same arguments as getItemType, the
     * resource type for resolveString's fallback.
     */
    public static String getItemTag() {
        return StringDecryptor.decrypt("a5c9fd4ce11df72afc540b3d0cd3c11f", "27d69eaa7943aa40");
    }

    public static String getKeyThirtySeven() {
        return StringDecryptor.decrypt("13010e9b7b51287498edd283fda23dd57685b7f5d628721f457f5ad5bacd2c4e", "27d69eaa7943aa40");
    }

    public static String getItemType() {
        return StringDecryptor.decrypt("a5c9fd4ce11df72afc540b3d0cd3c11f", "27d69eaa7943aa40");
    }

    public static String getKeyThirtyEight() {
        return StringDecryptor.decrypt("6e894968c0149b9e0a112ee39ce0b9fd", "27d69eaa7943aa40");
    }

    public static String getKeyThirtyNine() {
        return StringDecryptor.decrypt("9163420624030c1ce87f59888e017480ad413ef391d1709ee01ee697645efea1", "27d69eaa7943aa40");
    }

    public static String getKeyForty() {
        return StringDecryptor.decrypt("0bf4237740298e20b5d4239bbaffcc34", "27d69eaa7943aa40");
    }

    /**
     * Prefix that selects the numeric branch of parseColor.
     */
    public static String getHexPrefix() {
        return StringDecryptor.decrypt("458beee70f76bf7e86553adef0e3df23", "27d69eaa7943aa40");
    }

    public static String getKeyFortyOne() {
        return StringDecryptor.decrypt("e9414f7b1c24209094b8f92609b182046bf53b6efcbd9f243725ab018e0d3b64", "27d69eaa7943aa40");
    }

    public static String getKeyFortyTwo() {
        return StringDecryptor.decrypt("56afa769acbaa347ac83fcb4821507b5ee20114421b23005bfe1a0b255099ab3", "27d69eaa7943aa40");
    }

    public static String getKeyFortyThree() {
        return StringDecryptor.decrypt("5fd3cd141b80f9216269e932d4b1c7f6", "27d69eaa7943aa40");
    }

    public static String getKeyFortyFour() {
        return StringDecryptor.decrypt("24f91abed7da2286c9f80cb708bd814c98f877eb0470a21322a1422f1addb7d2", "27d69eaa7943aa40");
    }

    public static String getKeyFortyFive() {
        return StringDecryptor.decrypt("f9fa85b3bb1870864cb67f4002116f4b", "27d69eaa7943aa40");
    }

    public static String getKeyFortySix() {
        return StringDecryptor.decrypt("9cc1dd578725937019912fbdb19e3ed1", "27d69eaa7943aa40");
    }

    public static String getKeyFortySeven() {
        return StringDecryptor.decrypt("875d911086614d7a437fbcf8e7673bf698f877eb0470a21322a1422f1addb7d2", "27d69eaa7943aa40");
    }

    public static String getKeyFortyEight() {
        return StringDecryptor.decrypt("40995d29f6e2a5e6060c24be0f145678", "27d69eaa7943aa40");
    }

    public static String getKeyFortyNine() {
        return StringDecryptor.decrypt("e7b7ba25bde720a01abe40dd30fdfb41", "27d69eaa7943aa40");
    }

    public static String getKeyFifty() {
        return StringDecryptor.decrypt("2180493047715d0c1ada60462def3049dc33aeba69017de9a795530e0bece902", "27d69eaa7943aa40");
    }

    public static String getKeyFiftyOne() {
        return StringDecryptor.decrypt("23d52697a84c69273aba57f6699c915c", "27d69eaa7943aa40");
    }

    public static String getKeyFiftyTwo() {
        return StringDecryptor.decrypt("a4f247c45ffa46246fcf0fc980838fad63ff5d0bac1e0ec0c8322a43e9430883", "27d69eaa7943aa40");
    }

    public static String getKeyFiftyThree() {
        return StringDecryptor.decrypt("56afa769acbaa347ac83fcb4821507b5ee20114421b23005bfe1a0b255099ab3", "27d69eaa7943aa40");
    }

    public static String getDefaultDir() {
        return StringDecryptor.decrypt("512e2282fe2958f1f7871bfad6e1c4e8", "27d69eaa7943aa40");
    }

    public static String getKeyFiftyFour() {
        return StringDecryptor.decrypt("23e19005adeced43dc1d93195c5ecd44", "27d69eaa7943aa40");
    }

    public static String getKeyFiftyFive() {
        return StringDecryptor.decrypt("87dc5917f1d76719e0c856e6c68a7e13", "27d69eaa7943aa40");
    }

    public static String getKeyFiftySix() {
        return StringDecryptor.decrypt("4cd29a3db8af03c540494517c1356e08", "27d69eaa7943aa40");
    }

    public static String getKeyFiftySeven() {
        return StringDecryptor.decrypt("3fb09a692399bbea4090322ee4ac3781", "27d69eaa7943aa40");
    }

    /**
     * Resource type given to getIdentifier in loadImageResource.
     */
    public static String getDrawableType() {
        return StringDecryptor.decrypt("8f01b4df35ff44cb2bba5b19b1829228", "27d69eaa7943aa40");
    }

    public static String getKeyFiftyEight() {
        return StringDecryptor.decrypt("c03943ffce3917d2b63132afc175ba3d", "27d69eaa7943aa40");
    }

    public static String getKeyFiftyNine() {
        return StringDecryptor.decrypt("29456fdbe44c856e9e3e4f94d2a37dff2dfe3059899044b81dea8e5569aaf5d4", "27d69eaa7943aa40");
    }

    public static String getKeySixty() {
        return StringDecryptor.decrypt("1660a7130c4b2c5a051f6c2a243dd44a", "27d69eaa7943aa40");
    }

    public static String getKeySixtyOne() {
        return StringDecryptor.decrypt("7a1b49b5b8127f36574c7200615f3717", "27d69eaa7943aa40");
    }

    public static String getInitContextTag() {
        return StringDecryptor.decrypt("9dde756405a6be6af3d6ae362d5fc5df", "27d69eaa7943aa40");
    }

    /**
     * Resource type used to look up color resources in parseColor.
     */
    public static String getColorType() {
        return StringDecryptor.decrypt("86138a7358dec51567095818cf93863f", "27d69eaa7943aa40");
    }

    public static String getInitTag() {
        return StringDecryptor.decrypt("9dde756405a6be6af3d6ae362d5fc5df", "27d69eaa7943aa40");
    }

    public static String getKeySixtyTwo() {
        return StringDecryptor.decrypt("118420a7b8d35630d439d4e3f211a375", "27d69eaa7943aa40");
    }

    public static String getKeySixtyThree() {
        return StringDecryptor.decrypt("7ae46cce2e5195b2a29b43f72ce29b1b", "27d69eaa7943aa40");
    }

    public static String getKeySixtyFour() {
        return StringDecryptor.decrypt("4f2ef83cbbccbabc62d74e78aa1bcec79c8243299d1237a7cee6bd21d75bf876", "27d69eaa7943aa40");
    }

    /**
     * Inserted between the package name and the class part in resolveIntConstant.
     */
    public static String getPackagePrefix() {
        return StringDecryptor.decrypt("88bbcb224be31db330a611d48a99683d", "27d69eaa7943aa40");
    }

    public static String getKeySixtyFive() {
        return StringDecryptor.decrypt("6799ac8bb6ea5be0b901b9738b79f4ef", "27d69eaa7943aa40");
    }

    public static String getKeySixtySix() {
        return StringDecryptor.decrypt("6c85d4b38b2c7f9f8394cdda1bb8e56c", "27d69eaa7943aa40");
    }

    public static String getKeySixtySeven() {
        return StringDecryptor.decrypt("b460e540d0f6cc9abaaaaa4cc2a26acf", "27d69eaa7943aa40");
    }

    /**
     * Message logged when a hex color has neither 7 nor 9 characters.
     */
    public static String getInvalidColorMessage() {
        return StringDecryptor.decrypt("139182ae0cd38ff01bf2fc1e6ffdccf17fd1e58f02ade782b4f2e57891b0c15d", "27d69eaa7943aa40");
    }

    public static String getKeySixtyEight() {
        return StringDecryptor.decrypt("9163420624030c1ce87f59888e0174801e7b072f84533e6bad268f879e730d30", "27d69eaa7943aa40");
    }

    public static String getKeySixtyNine() {
        return StringDecryptor.decrypt("e0fd0d89aaf09960443abe4df83ce9771ecedc4a586d3e3fbbab2162db126144", "27d69eaa7943aa40");
    }

    public static String getKeySeventy() {
        return StringDecryptor.decrypt("ddbfa4219ec90df253e33386aa168888", "27d69eaa7943aa40");
    }

    public static String getKeySeventyOne() {
        return StringDecryptor.decrypt("8a7a72993a6ec11448606fbcc8f77d15", "27d69eaa7943aa40");
    }

    /**
     * Key for AttributeType.b in the extended table; getKeyFortyThree, used in the default table,
     * takes the same arguments.
     */
    public static String getKeySeventyTwo() {
        return StringDecryptor.decrypt("5fd3cd141b80f9216269e932d4b1c7f6", "27d69eaa7943aa40");
    }

}
