/*
 * Wraps android.util.Log with a global on/off switch and a priority threshold, so a message is
 * written only when logging is enabled and the method's priority clears the current level.
 * enable() sets the threshold to 3 so debug, info and error all pass, while disable() clears the
 * flag and sets 7, above every priority used here. When a tag prefix is set, buildTag wraps each
 * caller tag with it. The varargs overloads join their arguments with joinArgs before writing.
 */
package com.bykv.vk.openvk.component.video.api.util;

import android.text.TextUtils;
import android.util.Log;

import obfuscation.runtime.strings.StringDecryptor;

public class VideoLog {
    private static boolean enabled = false;
    /**
     * Compared against each method's priority: d needs level <= 3, i needs <= 4, e needs <= 6. The
     * starting value of 4 has effect only once enabled is true.
     */
    private static int level = 4;
    private static String tagPrefix = "";

    public VideoLog() {
    }

    public static void setTagPrefix(String prefix) {
        tagPrefix = prefix;
    }

    public static void disable() {
        enabled = false;
        setLevel(7);
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setLevel(int level) {
        VideoLog.level = level;
    }

    public static void e(String tag, String msg) {
        if(enabled) {
            if(msg != null) {
                if(level <= 6) {
                    Log.e(buildTag(tag), msg);
                }

            }
        }
    }

    public static void enable() {
        enabled = true;
        setLevel(3);
    }

    public static void i(String msg) {
        if(enabled) {
            // Two String arguments resolve to i(String, String), so this logs msg under the
            // default tag.
            i(getDefaultTag(), msg);
        }
    }

    public static void d(String tag, String msg) {
        if(enabled) {
            if(msg != null) {
                if(level <= 3) {
                    Log.d(buildTag(tag), msg);
                }

            }
        }
    }

    public static void i(String tag, String msg) {
        if(enabled) {
            if(msg != null) {
                if(level <= 4) {
                    Log.i(buildTag(tag), msg);
                }

            }
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if(enabled) {
            // The throwable overloads log when either msg or tr is non-null, so an exception with
            // no message is still written.
            if(msg != null || tr != null) {
                if(level <= 6) {
                    Log.e(buildTag(tag), msg, tr);
                }

            }
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        if(enabled) {
            if(msg != null || tr != null) {
                if(level <= 3) {
                    Log.d(buildTag(tag), msg, tr);
                }

            }
        }
    }

    public static void i(String tag, String msg, Throwable tr) {
        if(enabled) {
            if(msg != null || tr != null) {
                if(level <= 4) {
                    Log.i(buildTag(tag), msg, tr);
                }

            }
        }
    }

    private static String buildTag(String tag) {
        // A null or empty prefix leaves the caller's tag unchanged; otherwise the combined tag
        // goes through joinArgs as a single element, so the argument separator is also appended to
        // the tag.
        return TextUtils.isEmpty(tagPrefix)?tag:joinArgs(new Object[]{getTagPrefix() + tagPrefix + getTagSeparator() + tag + getTagSuffix()});
    }

    /**
     * Gated at the debug threshold but written with Log.v; the varargs i below does the same at
     * the info threshold.
     */
    public static void d(String tag, Object... args) {
        if(enabled) {
            if(args != null) {
                if(level <= 3) {
                    Log.v(buildTag(tag), joinArgs(args));
                }

            }
        }
    }

    public static void i(String tag, Object... args) {
        if(enabled) {
            if(args != null) {
                if(level <= 4) {
                    Log.v(buildTag(tag), joinArgs(args));
                }

            }
        }
    }

    /**
     * Null elements become getNullText(), and the separator follows every element including the
     * last; a null or empty array gives "".
     */
    private static String joinArgs(Object... args) {
        if(args != null && args.length != 0) {
            StringBuilder buffer = new StringBuilder();
            Object[] values = args;
            int count = args.length;

            for(int index = 0; index < count; ++index) {
                Object arg = values[index];
                if(arg != null) {
                    buffer.append(arg.toString());
                } else {
                    buffer.append(getNullText());
                }

                buffer.append(getArgSeparator());
            }

            return buffer.toString();
        } else {
            return "";
        }
    }

    public static String getTagPrefix() {
        return StringDecryptor.decrypt("bb64662aa16eaaed7f1981ed3b2d83f1", "f4f04c3d4a6957b7");
    }

    public static String getTagSeparator() {
        return StringDecryptor.decrypt("9e6e60153b517358152d0232940bd38c", "f4f04c3d4a6957b7");
    }

    public static String getArgSeparator() {
        return StringDecryptor.decrypt("91551528e25e4a8a54e18b7676a32933", "f4f04c3d4a6957b7");
    }

    public static String getNullText() {
        return StringDecryptor.decrypt("d0fe7f2bf9f30208ff6199651af2fa58", "f4f04c3d4a6957b7");
    }

    public static String getDefaultTag() {
        return StringDecryptor.decrypt("657a3832c5cb9a6514ad1fe1a5f67c92", "f4f04c3d4a6957b7");
    }

    public static String getTagSuffix() {
        return StringDecryptor.decrypt("3ad0aca06b2ca0a1a960fc59a5641bbe", "f4f04c3d4a6957b7");
    }
}
