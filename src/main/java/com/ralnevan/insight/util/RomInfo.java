/*
 * Builds one string that describes the device's firmware build, picking one of several recipes by
 * testing device traits in a fixed order. Most recipes join a constant prefix, the first line
 * printed by a child process and a Build field. execCommand puts the exec prefix in front of each
 * command string, runs it and reads one line of output. getRomVersion goes through the checks and
 * returns the result of the first recipe that applies, falling back to Build.DISPLAY.
 */
package com.ralnevan.insight.util;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

import obfuscation.runtime.strings.StringDecryptor;

public class RomInfo {

    public static String getExecPrefix() {
        return StringDecryptor.decrypt("1d9b2e38e60a199a39a9d0f9c56fc911","93c222cdd7da3a1e");
    }

    public static String getVersionPropCommand() {
        return StringDecryptor.decrypt("173d4e02cd5705eb21dc79348aa7b81bdc781e9e594ce958860ed794e31183d2","93c222cdd7da3a1e");
    }

    public static String getManufacturerPrefix() {
        return StringDecryptor.decrypt("ef8f29524630ab6c6ecadcd8307d3c57","93c222cdd7da3a1e");
    }

    public static String getManufacturerVersionCommand() {
        return StringDecryptor.decrypt("8b0c7a8e88510327a008ef99d805534b80e31f86ab70d8fe6761e491c9e6d4b7","93c222cdd7da3a1e");
    }

    public static String getIncrementalPrefix() {
        return StringDecryptor.decrypt("10ca45f5111756a00fbcd7ab13bdf9ee","93c222cdd7da3a1e");
    }

    public static String getIncrementCommand() {
        return StringDecryptor.decrypt("3c453cecd39c9cb436261ec3abfa8a03e2c66677be3f432b139c8267db3c2971","93c222cdd7da3a1e");
    }

    public static String getDisplayPropCommand() {
        return StringDecryptor.decrypt("173d4e02cd5705eb21dc79348aa7b81bdc781e9e594ce958860ed794e31183d2","93c222cdd7da3a1e");
    }

    public static String getRomMarkerValue() {
        return StringDecryptor.decrypt("248fee5c9e0184e738242198e77376ad","93c222cdd7da3a1e");
    }

    public static String getDisplayOsMarker() {
        return StringDecryptor.decrypt("9c2e0bdcf9727974ab5a78edb277adac","93c222cdd7da3a1e");
    }

    public static String getManufacturerMarker() {
        return StringDecryptor.decrypt("709fdb275b7f89ce7b799042468e74c3","93c222cdd7da3a1e");
    }

    public static String getPropertyCheckCommand() {
        return StringDecryptor.decrypt("f78be48daf6abe047f623f488a5518a7b8db16d79d540d2a863de7d57212ef9c","93c222cdd7da3a1e");
    }

    public static String getShellMarker() {
        return StringDecryptor.decrypt("b204312a8ad62095199e0a999b8017cc","93c222cdd7da3a1e");
    }

    public static String getFirstBrandMarker() {
        return StringDecryptor.decrypt("9d8bb46e3281a5a1f80d356ef9c70368","93c222cdd7da3a1e");
    }

    public static String getSecondaryVersionCommand() {
        return StringDecryptor.decrypt("9cf5c9b9a221e478e0c171a2c6414b7fb8db16d79d540d2a863de7d57212ef9c","93c222cdd7da3a1e");
    }

    public static String getRomMarkerKey() {
        return StringDecryptor.decrypt("41d2cc3b3a941687b900bc017480c43e","93c222cdd7da3a1e");
    }

    public static String getManufacturerSeparator() {
        return StringDecryptor.decrypt("3b30fa367a11b1bb8dd030736c5ed033","93c222cdd7da3a1e");
    }

    public static String getPartSeparator() {
        return StringDecryptor.decrypt("3b30fa367a11b1bb8dd030736c5ed033","93c222cdd7da3a1e");
    }

    public static String getBuildPropCommand() {
        return StringDecryptor.decrypt("d42853022532be5841e06a3f79dd1702e4fa3e3241ba06488b83f8d129c8fbf6","93c222cdd7da3a1e");
    }

    public static String getPropertyVersionPrefix() {
        return StringDecryptor.decrypt("9eae3e30a1b85d5c085c6b8af83c09e3","93c222cdd7da3a1e");
    }

    public static String getPropertyVersionSeparator() {
        return StringDecryptor.decrypt("3b30fa367a11b1bb8dd030736c5ed033","93c222cdd7da3a1e");
    }

    /**
     * Joins the outputs of two commands with the joiner. A command that throws adds "". A command
     * that prints nothing makes execCommand return null, which StringBuilder appends as the text
     * "null".
     */
    public static String getCombinedVersion() {
        StringBuilder builder = new StringBuilder();
        builder.append(execCommand(getDisplayPropCommand()));
        builder.append(getJoiner());
        builder.append(execCommand(getSecondaryVersionCommand()));
        return builder.toString();
    }

    public static String getDisplayMarker() {
        return StringDecryptor.decrypt("4f57032128ee4613d34a4bea52535535","93c222cdd7da3a1e");
    }

    /**
     * Joins the command output, the part separator and Build.DISPLAY, in that order.
     */
    public static String getBuildVersion() {
        StringBuilder builder = new StringBuilder();
        builder.append(execCommand(getBuildPropCommand()));
        builder.append(getPartSeparator());
        builder.append(Build.DISPLAY);
        return builder.toString();
    }

    public static String getDisplaySeparator() {
        return StringDecryptor.decrypt("3b30fa367a11b1bb8dd030736c5ed033","93c222cdd7da3a1e");
    }

    public static String getDisplaySuffix() {
        return StringDecryptor.decrypt("3b30fa367a11b1bb8dd030736c5ed033","93c222cdd7da3a1e");
    }

    public static String getIncrementalSeparator() {
        return StringDecryptor.decrypt("3b30fa367a11b1bb8dd030736c5ed033","93c222cdd7da3a1e");
    }

    public static String getPropertyVersionCommand() {
        return StringDecryptor.decrypt("f78be48daf6abe047f623f488a5518a7b8db16d79d540d2a863de7d57212ef9c","93c222cdd7da3a1e");
    }

    public static String getDisplayCommand() {
        return StringDecryptor.decrypt("9de35b3df2774162a1c3eb558e5af3a48e8d8bb5c3348b036876a072d213cbae","93c222cdd7da3a1e");
    }

    public static String getSecondBrandMarker() {
        return StringDecryptor.decrypt("d9eac8d1d5ea63bb84192010734f674b","93c222cdd7da3a1e");
    }

    public static String getJoiner() {
        return StringDecryptor.decrypt("3b30fa367a11b1bb8dd030736c5ed033","93c222cdd7da3a1e");
    }

    /**
     * These markers are read once, when the class is initialised. The checks below compare them
     * against lower-cased text with the case-sensitive contains, so a marker with upper-case
     * letters can never match.
     */
    private static final CharSequence romMarker = getRomMarkerValue();
    private static final CharSequence displayMarker = getDisplayMarker();
    private static final CharSequence shellMarker = getShellMarker();

    /**
     * The first check that passes decides the result, even when its recipe returns "". For
     * example, if isDevBuild is true but Build.DISPLAY lacks the OS marker, the result is "" and
     * the later checks are never tried. hasShellMarker and getPropertyVersion each start child
     * processes, so reaching the end of the chain can run several commands.
     */
    public static String getRomVersion() {
        if (DeviceInfo.checkClassPresent()) {
            return getIncrementalVersion();
        }

        if (DeviceInfo.isDevBuild()) {
            return getDisplayRomVersion();
        }
        if (hasManufacturerMarker()) {
            return getManufacturerVersion();
        }

        // Only a non-empty custom string ends the search; "" falls through to the shell check.
        String custom = getCustomRomVersion();
        if (!TextUtils.isEmpty(custom)) {
            return custom;
        }
        if (hasShellMarker()) {
            return getCombinedVersion();
        }

        if (hasDisplayMarker()) {
            return getDisplayVersion();
        }
        if (hasBrandMarker()) {
            return getBuildVersion();
        }

        // As with the custom check, an empty result falls through to Build.DISPLAY.
        String propertyVersion = getPropertyVersion();
        if (!TextUtils.isEmpty(propertyVersion)) {
            return propertyVersion;
        }

        return Build.DISPLAY;
    }

    /**
     * Manufacturer and brand are concatenated so that a marker found in either field counts. The
     * empty check fires only when both fields are empty strings.
     */
    public static boolean hasBrandMarker() {
        String brand = Build.MANUFACTURER + Build.BRAND;
        if (TextUtils.isEmpty(brand)) {
            return false;
        }
        brand = brand.toLowerCase(Locale.getDefault());
        return brand.contains(getFirstBrandMarker()) || brand.contains((getSecondBrandMarker()));
    }

    // Runs the prefixed command and returns the first line of its output
    private static String execCommand(String command) {
        // Starts as "", so an exception from exec or read returns "". If the process prints no
        // line, readLine returns null and null is returned.
        String version = "";
        Process process = null;
        BufferedReader input = null;
        try {
            // Runtime.exec(String) splits the joined text on whitespace into the program and its
            // arguments.
            process = Runtime.getRuntime().exec(getExecPrefix() + command);
            input = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            // Only the first line is read, and the process is destroyed straight after without
            // being waited on. When an exception is thrown, destroy is skipped.
            version = input.readLine();
            process.destroy();
        } catch (Throwable e) {
            // ignore
        } finally {
            // Runs on both the success and the failure path; closing a null reader is handled by
            // closeQuietly.
            IoUtils.closeQuietly(input);
        }

        return version;
    }

    /**
     * Runs a child process on every call. The result is not cached, unlike the marker fields.
     */
    public static boolean hasShellMarker() {
        String displayName = execCommand(getVersionPropCommand());
        return !TextUtils.isEmpty(displayName) &&
                displayName.toLowerCase(Locale.getDefault()).contains(shellMarker);
    }

    public static boolean hasDisplayMarker() {
        String display = Build.DISPLAY;
        return !TextUtils.isEmpty(display) && display.toLowerCase(Locale.getDefault()).contains(displayMarker);
    }

    public static String getDisplayVersion() {
        StringBuilder version = new StringBuilder();
        version.append(Build.DISPLAY);
        version.append(getDisplaySeparator());
        version.append(execCommand(getDisplayCommand()));
        return version.toString();
    }

    /**
     * Starts two processes: one to test that the property has a value, and one to fetch it. The
     * check result is not reused, so the value is read twice.
     */
    public static String getPropertyVersion() {
        if (!hasPropertyVersion()) {
            return "";
        }

        StringBuilder version = new StringBuilder();
        version.append(getPropertyVersionPrefix());
        version.append(execCommand(getPropertyVersionCommand()));
        version.append(getPropertyVersionSeparator());
        version.append(Build.DISPLAY);

        return version.toString();
    }

    public static boolean hasPropertyVersion() {
        return !TextUtils.isEmpty(execCommand(getPropertyCheckCommand()));
    }

    /**
     * The class check is repeated here, so a direct caller on another device gets "" rather than a
     * partial string.
     */
    public static String getIncrementalVersion() {
        StringBuilder version = new StringBuilder();
        if (DeviceInfo.checkClassPresent()) {
            version.append(getIncrementalPrefix());
            version.append(execCommand(getIncrementCommand()));
            version.append(getIncrementalSeparator());
            version.append(Build.VERSION.INCREMENTAL);
        }

        return version.toString();
    }

    /**
     * The property must contain the marker key after lower-casing. A null property or one without
     * the key gives "", which getRomVersion treats as no match.
     */
    public static String getCustomRomVersion() {
        String prop = DeviceInfo.getRomProperty();
        if (prop == null || !prop.toLowerCase(Locale.getDefault()).contains(getRomMarkerKey())) {
            return "";
        }

        StringBuilder version = new StringBuilder();
        version.append(prop);
        version.append(getDisplaySuffix());
        version.append(Build.DISPLAY);
        return version.toString();
    }

    /**
     * Returns Build.DISPLAY unchanged only when, after lower-casing, it contains the OS marker;
     * otherwise it returns "".
     */
    public static String getDisplayRomVersion() {
        String display = Build.DISPLAY;
        if (display != null && display.toLowerCase(Locale.getDefault()).contains(getDisplayOsMarker())) {
            return display;
        }
        return "";
    }

    public static boolean hasManufacturerMarker() {
        String manufacturer = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(manufacturer)) {
            return manufacturer.toLowerCase(Locale.getDefault()).contains(getManufacturerMarker());
        }

        return false;
    }

    /**
     * The repeated guard makes a direct call on another device return "" instead of running the
     * command.
     */
    public static String getManufacturerVersion() {
        if (!hasManufacturerMarker()) {
            return "";
        }

        StringBuilder version = new StringBuilder();
        version.append(getManufacturerPrefix());
        version.append(execCommand(getManufacturerVersionCommand()));
        version.append(getManufacturerSeparator());
        version.append(Build.DISPLAY);

        return version.toString();
    }
}
