/*
 * Collects device facts for the rest of the library: a CPU core count, whether the ROM, brand or
 * build matches fixed text, and whether a named class can be loaded. The paths, patterns, prefixes
 * and names it uses all come from StringDecryptor at call time, so what counts as a match is set
 * by those strings rather than by the code. getCpuCount chains readCoresFromFile, parseCpuIndex
 * and countCpuFiles before falling back to the runtime, and caches the result in a static field.
 * isEmuiRom may run a shell command through execAndReadLine, and checkClassPresent stores its
 * answer in NodeInfo.classAvailable.
 */
package com.ralnevan.insight.util;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.ralnevan.insight.upload.NodeInfo;

import obfuscation.runtime.strings.StringDecryptor;

public class DeviceInfo {

    /**
     * Compiled once when the class loads; parseCpuIndex uses matches(), so the whole first line
     * must fit it, and group 1 must hold the digits.
     */
    private final static Pattern cpuFilePattern = Pattern.compile(getCpuFilePatternString());
    /**
     * -1 means not computed yet; getCpuCount treats any value of zero or below as missing, so once
     * a positive count is stored it is reused.
     */
    private static int cpuCount = -1;
    /**
     * Set after the first attempt whether or not the class loads, so the lookup runs at most once;
     * the answer lives in NodeInfo.classAvailable.
     */
    private static boolean classChecked;

    public static String getCpuFilePatternString() {
        return StringDecryptor.decrypt("cf8aa9f215d6ed2dda07390a65786937", "48070917197c088f");
    }

    /**
     * An empty or null rom is replaced by the shell-read property; the result is true when that
     * text, lowercased in the default locale, starts with the brand prefix, or when
     * isMatchingBrand holds.
     */
    public static boolean isEmuiRom(String rom) {
        if (TextUtils.isEmpty(rom)) {
            rom = getRomProperty();
        }
        return ((!TextUtils.isEmpty(rom) && rom.toLowerCase(Locale.getDefault()).startsWith(getBrandPrefix())) || isMatchingBrand());
    }

    // Reads the first line of the given file and derives a core count from it, or -1.
    private static int readCoresFromFile(String cpuSysPath) {
        FileInputStream fileInputStream;
        BufferedReader bufferedReader = null;
        try {
            // Any failure here, such as a missing or unreadable file, lands in the catch and
            // yields -1, so getCpuCount simply tries its next source.
            fileInputStream = new FileInputStream(cpuSysPath);
            bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));

            // Only the first line is looked at; an empty file gives null and -1.
            String cpuIdx = bufferedReader.readLine();
            if (cpuIdx != null) {
                int parsedCpuIndex = parseCpuIndex(cpuIdx);
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
                return parsedCpuIndex;
            } else {
                bufferedReader.close();
            }
            return -1;
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                    return -1;
                } catch (IOException e2) {
                    return -1;
                }
            }
            return -1;
        }
    }

    // The matched group is the highest zero-based index, so the count is one more.
    private static int parseCpuIndex(String path) {
        Matcher cpuNumMatcher = cpuFilePattern.matcher(path);
        if (cpuNumMatcher.matches()) {
            String cpuNum = cpuNumMatcher.group(1);
            int cpuIndex = -1;
            try {
                // For example, a group of "7" parses to 7 and the increment makes it 8 cores.
                cpuIndex = Integer.parseInt(cpuNum);
                cpuIndex++;
                return cpuIndex;
            } catch (NumberFormatException e) {

                // Reached before the increment, so a non-numeric group still yields -1.
                return cpuIndex;
            }
        }
        return -1;

    }

    public static String getBrandPrefix() {
        return StringDecryptor.decrypt("b22c694a60d2e092b3b6598ea5e7535f", "48070917197c088f");
    }

    public static boolean isDevBuild() {
        // True when DISPLAY contains the keyword anywhere or USER equals the name exactly.
        return Build.DISPLAY.contains(getDisplayKeyword()) || Build.USER.equals(getUserBuildName());

    }

    public static String getDisplayKeyword() {
        return StringDecryptor.decrypt("88a76f789acb692d72de8a3819717c2b", "48070917197c088f");
    }

    public static String getUserBuildName() {
        return StringDecryptor.decrypt("c9bdb808827afc63cfa6cc3d2db40edf", "48070917197c088f");
    }

    public static boolean checkClassPresent() {
        // Only the first call does the lookup; a failed load sets classChecked but leaves
        // NodeInfo.classAvailable as it was, and every later call returns that field.
        if (!classChecked) {
            try {
                Class.forName(getClassNameToCheck());
                NodeInfo.classAvailable = true;
                classChecked = true;
                return true;
            } catch (Exception unused) {
                classChecked = true;
            }
        }
        return NodeInfo.classAvailable;
    }

    public static String getClassNameToCheck() {
        return StringDecryptor.decrypt("4c0a6de2f74a26010ee8fcdd5dab9cb3", "48070917197c088f");
    }

    // Tries several sources in turn and caches the first positive count.
    public static int getCpuCount() {
        if (cpuCount > 0) {
            return cpuCount;
        }

        // Each step overwrites cpuCount, so a failed source leaves -1 and the next source is
        // tried, in order: primary file, fallback file, directory count, runtime.
        cpuCount = readCoresFromFile(getCpuInfoPrimaryPath());

        if (cpuCount <= 0) {
            cpuCount = readCoresFromFile(getCpuInfoFallbackPath());
        }
        if (cpuCount <= 0) {
            cpuCount = countCpuFiles(getCpuSysDirPath());
        }
        if (cpuCount <= 0) {
            cpuCount = Runtime.getRuntime().availableProcessors();
        }
        if (cpuCount <= 0) {
            // The floor of 1 means callers always get a positive count.
            cpuCount = 1;

        }

        return cpuCount;
    }

    private static int countCpuFiles(String cpuSysPath) {
        try {
            final File dir = new File(cpuSysPath);

            // listFiles returns null when the path is missing or not a directory; only names that
            // fully match the filter pattern are counted.
            final File[] files = dir.listFiles(new FilenameFilter() {

                // Compiled once per filter instance, that is once per countCpuFiles call.
                private final Pattern pattern = Pattern.compile(getFilterPatternString());

                public static String getFilterPatternString() {
                    return StringDecryptor.decrypt("95d5fc434abd7cb4fba113b2bb09e79c", "afbecbb1de768e4c");
                }

                @Override
                public boolean accept(final File dir, final String name) {
                    return pattern.matcher(name).matches();
                }

            });

            // Null or empty both give -1 so getCpuCount falls through to the runtime count.
            if (files != null && files.length > 0) {
                return files.length;
            }
        } catch (Throwable ignore) {

        }

        return -1;
    }

    public static String getVendorPrefix() {
        return StringDecryptor.decrypt("0e3ac3bea339c052a3a5216a52dec88a", "48070917197c088f");
    }

    public static String getCpuSysDirPath() {
        return StringDecryptor.decrypt("a8bad9bfc1830311c0dc5dddcaf19a8a02b6a129826cb7032e8a352bcc5a07f3", "48070917197c088f");
    }

    public static String getCpuInfoFallbackPath() {
        return StringDecryptor.decrypt("a8bad9bfc1830311c0dc5dddcaf19a8a26d0a94dbb033b64bf89fc1eb9c15510", "48070917197c088f");
    }

    public static boolean isMatchingBrand() {
        // Returns true when the lowercased BRAND, or failing that MANUFACTURER, starts with the
        // vendor prefix; any Throwable while reading them returns false.
        boolean matches = false;
        String brand;
        boolean isEmpty;
        try {

            brand = Build.BRAND;
            isEmpty = TextUtils.isEmpty(brand);
        } catch (Throwable th) {
            return matches;
        }
        String vendorPrefix = getVendorPrefix();
        try {

            // An empty or non-matching brand is not final: the manufacturer gets a second chance.
            if (isEmpty || !brand.toLowerCase(Locale.getDefault()).startsWith(vendorPrefix)) {
                String manufacturer = Build.MANUFACTURER;

                if (!TextUtils.isEmpty(manufacturer)) {
                    if (manufacturer.toLowerCase(Locale.getDefault()).startsWith(vendorPrefix)) {
                        matches = true;
                    }
                }
                return matches;
            }
            matches = true;
            return matches;
        } catch (Throwable th) {
        }

        return matches;
    }

    public static String getCpuInfoPrimaryPath() {
        return StringDecryptor.decrypt("a8bad9bfc1830311c0dc5dddcaf19a8a9e6644acf27be1874e227f5ae6eef9f661f202ce5e4b672c9c38af6dd419e850", "48070917197c088f");
    }

    public static String getShellExecPrefix() {
        return StringDecryptor.decrypt("39ffbfb668ecc54bec6ace66661da3ca", "48070917197c088f");
    }

    public static String getRomProperty() {
        // May return null when the command fails or prints nothing; isEmuiRom handles that through
        // TextUtils.isEmpty.
        return execAndReadLine(getRomPropertyKey());
    }

    // Runs the command and returns the first line of its output, or null.
    private static String execAndReadLine(final String propKey) {
        BufferedReader bufferedReader = null;
        Process exec = null;
        String line = null;
        try {
            // exec(String) splits the joined text on whitespace, and nothing is inserted between
            // prefix and key, so any separation must come from the strings themselves.
            exec = Runtime.getRuntime().exec(getShellExecPrefix() + propKey);
            bufferedReader = new BufferedReader(new InputStreamReader(exec.getInputStream()), 1024);
            line = bufferedReader.readLine();
            bufferedReader.close();
        } catch (Throwable th) {
        } finally {
            IoUtils.closeQuietly(bufferedReader);
            // The child's other streams are closed and the process destroyed whether or not
            // reading succeeded, so no process is left behind; exec stays null if the start itself
            // failed.
            if (exec != null) {
                try {
                    exec.getOutputStream().close();
                } catch (IOException e) {
                }
                try {
                    exec.getErrorStream().close();
                } catch (IOException e) {
                }
                exec.destroy();
            }
        }
        // Null when starting or reading threw, or when the output was empty.
        return line;
    }

    public static String getRomPropertyKey() {
        return StringDecryptor.decrypt("08f2951dbe5fd62bc8dd359cccdc83144ed0bfd62821fcccc6be78d1b411e114", "48070917197c088f");
    }

}
