/*
 * Static helpers that read, write, zip and delete crash report files, and build a CrashEntity and
 * then a CrashRecord from a crash directory. loadCrashEntity reads the directory's info file
 * through loadSessionInfo, merges the numbered part files as JSON, records whether any part was
 * merged and completes the header object. buildReportEntity then adds an event id to that header
 * and picks the upload URL from the CrashType. writeCrashJson stores a URL, a JSON body, data and
 * an encrypt flag in one file, and parseEntityFromPath reads such a file back using getters that
 * pass the same decrypt arguments as the writer's getters. Every key, file name, tag and separator
 * comes from a getter that calls StringDecryptor.decrypt on fixed arguments on each call.
 */
package com.ralnevan.insight.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ExceptionReporter;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.CrashRecord;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.javacrash.JavaCrashWriter;
import com.ralnevan.insight.nativecrash.NativeImpl;
import com.ralnevan.insight.upload.NodeInfo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * All members are static and no state is kept between calls, so the methods can be called in any
 * order; only the file layout ties them together.
 */
public class CrashFileUtils {
    /**
     * Placed between the three parts of the event id that buildReportEntity writes into the
     * header.
     */
    public static String getFieldSeparator() {
        return StringDecryptor.decrypt("01e54205139c2980b47a54b866ea24ba", "304d1c4923140a4f");
    }

    /**
     * Key under which writeJsonObjectWithError stores the failure text, both at the top level and
     * inside its error section.
     */
    public static String getErrorMessageKey() {
        return StringDecryptor.decrypt("d57da46d84b6004029945beaacce3002", "304d1c4923140a4f");
    }

    /**
     * Passes the same arguments as getLineSeparator and getSuffixKey; readDefaultFile uses it to
     * join lines.
     */
    public static String getDefaultFileName() {
        return StringDecryptor.decrypt("c029f7098a1d1066de85ab93690e4586", "304d1c4923140a4f");
    }

    /**
     * loadSessionInfo uses this both to join the lines it reads and to split them again, so the
     * split gives back the file's lines.
     */
    public static String getLineSeparator() {
        return StringDecryptor.decrypt("c029f7098a1d1066de85ab93690e4586", "304d1c4923140a4f");
    }

    /**
     * Read by parseEntityFromJson into the record's version.
     */
    public static String getVersionKey() {
        return StringDecryptor.decrypt("c6573ec8e1d02a3dcdb2d103118cf022", "304d1c4923140a4f");
    }

    /**
     * Same arguments as getDataKey, which is how parseEntityFromPath finds the data value that
     * writeCrashJson stores.
     */
    public static String getMessageKey() {
        return StringDecryptor.decrypt("ced268d016679ab73e63282b0ac277eb", "304d1c4923140a4f");
    }

    public static String getNameKey() {
        return StringDecryptor.decrypt("ddf4389d57a9f87e36fe90437d80ffcc", "304d1c4923140a4f");
    }

    public static String getStateKey() {
        return StringDecryptor.decrypt("744f66e5a26983943a4e5f1794285491", "304d1c4923140a4f");
    }

    /**
     * Same arguments as getCrashedKey, so the encrypt flag written by writeCrashJson is the one
     * parseEntityFromPath reads.
     */
    public static String getFlagKey() {
        return StringDecryptor.decrypt("7487d52d78a5b8d33c153c3a34d18092", "304d1c4923140a4f");
    }

    /**
     * Fallback content used by loadSessionInfo when keepDefaultContent is true; getDefaultHeader
     * is used when it is false.
     */
    public static String getDefaultContent() {
        return StringDecryptor.decrypt("171daceb45a0f238e0e42dd0287406cfbcfceec5f6272e13ba8fbe6e15c6decb3b5b72072b8429144d3d05988a12a4e7152152734938e2070faa66acbc62256fe2ea213dc17c85cae4d17ea9152269e3", "304d1c4923140a4f");
    }

    public static String getStackKey() {
        return StringDecryptor.decrypt("ce8607a01531a1ec11127579652522684c97d7b48b9124e200fa4eb028080bb5", "304d1c4923140a4f");
    }

    /**
     * Same arguments as getNativeFileName, so checkNativeCrash on a directory looks at the file
     * that createNativeMarker creates there.
     */
    public static String getMarkerFileName() {
        return StringDecryptor.decrypt("6347c08e16f3cf085482375781310f50", "304d1c4923140a4f");
    }

    /**
     * Same arguments as getNativeCheckTag and getLogTag, so all three report under the same tag.
     */
    public static String getNativeErrorTag() {
        return StringDecryptor.decrypt("72380603596bfbf7be079547b5d75692", "304d1c4923140a4f");
    }

    /**
     * Joined with a stage index to name each part file that loadCrashEntity merges.
     */
    public static String getPartPrefix() {
        return StringDecryptor.decrypt("9773f40d2bcbe6722cc1f8aedccdf69d", "304d1c4923140a4f");
    }

    /**
     * Name of the first entry zipFiles opens before adding any file; it passes the same arguments
     * as getDirSuffix.
     */
    public static String getZipEntryName() {
        return StringDecryptor.decrypt("93b58dc0e522e1955e05637df8b99966", "304d1c4923140a4f");
    }

    /**
     * State value stored by loadCrashEntity when no part file could be merged; getPartsFoundState
     * is the other value.
     */
    public static String getNoPartsState() {
        return StringDecryptor.decrypt("3f19e603c3f256d57b35bd04ec61c88d", "304d1c4923140a4f");
    }

    /**
     * Placed between the second or third info line and the fallback content when the info file has
     * no header section.
     */
    public static String getSectionSeparator() {
        return StringDecryptor.decrypt("ff71863bb33d3e6cd793b1b240b7ef51", "304d1c4923140a4f");
    }

    /**
     * Placed between the content and the log section text in loadSessionInfo.
     */
    public static String getBuilderSuffix() {
        return StringDecryptor.decrypt("af2ab440a439cf78bb87a8f14e596109809783bdd287881075fcad2ab3595b19b783c36a4b3bd6588c2a8a5c7c1a5f858653f1dbfd3546388f7de9ad5ebac5620ff56c07f2511b5c326c1080df7451536ff32bd84798d262f4545490efe5c3bf", "304d1c4923140a4f");
    }

    /**
     * A line starting with this opens the log section in the info file; the marker line itself is
     * not kept.
     */
    public static String getLogSectionStart() {
        return StringDecryptor.decrypt("87e8ea97ee69f1194d97887eb4b2660d", "304d1c4923140a4f");
    }

    public static String getTimestampKey() {
        return StringDecryptor.decrypt("ecb8aff0fcb06bddef0b42282f6c2ee1", "304d1c4923140a4f");
    }

    public static String getPartsFoundState() {
        return StringDecryptor.decrypt("d04b1e769fbea8f6904322bc2e043cab", "304d1c4923140a4f");
    }

    public static String getDirSuffix() {
        return StringDecryptor.decrypt("93b58dc0e522e1955e05637df8b99966", "304d1c4923140a4f");
    }

    public static String getDataKey() {
        return StringDecryptor.decrypt("ced268d016679ab73e63282b0ac277eb", "304d1c4923140a4f");
    }

    public static String getPrimaryDataKey() {
        return StringDecryptor.decrypt("7432a0ed1019ec3d68efc50deff63f8c", "304d1c4923140a4f");
    }

    /**
     * loadCrashEntity reads this as a long from the merged JSON and passes it to Header.create,
     * with 0 when absent.
     */
    public static String getTimeKey() {
        return StringDecryptor.decrypt("189fb834822e000027f1a543badd2b5b", "304d1c4923140a4f");
    }

    /**
     * Section name under which writeJsonObjectWithError stores the localized failure message.
     */
    public static String getErrorTypeKey() {
        return StringDecryptor.decrypt("b8318203f28e404d008f4462fa2a830e", "304d1c4923140a4f");
    }

    public static String getCrashedKey() {
        return StringDecryptor.decrypt("7487d52d78a5b8d33c153c3a34d18092", "304d1c4923140a4f");
    }

    public static String getNativeFileName() {
        return StringDecryptor.decrypt("6347c08e16f3cf085482375781310f50", "304d1c4923140a4f");
    }

    /**
     * Turns the info file into a CrashEntity with four values: content, primary data, stack text
     * and the keepDefaultContent flag. keepDefaultContent picks the fallback content,
     * getDefaultContent when true and getDefaultHeader when false. A missing file, or one that
     * reads as empty, gives just the fallback content and null for both text values.
     */
    public static CrashEntity loadSessionInfo(File file, boolean keepDefaultContent) {
        String primaryData;
        String lineSeparator = getLineSeparator();
        CrashEntity crashEntity = new CrashEntity();
        String defaultContent = getDefaultContent();
        String str = null;
        if (file.exists()) {
            try {
                // A read failure is ignored and leaves str null, so the file is handled like an
                // empty one.
                str = readFileTextByPath(file.getAbsolutePath(), lineSeparator);
            } catch (IOException unused) {
            }
            if (TextUtils.isEmpty(str)) {
                if (!keepDefaultContent) {
                    defaultContent = getDefaultHeader();
                }
                str = null;
                primaryData = null;
            } else {
                // String.split takes a regex, and trailing empty lines are dropped from the
                // result.
                String[] split = str.split(lineSeparator);
                ArrayList<String> fields = new ArrayList<>();
                StringBuilder headerContent = new StringBuilder();
                StringBuilder logTail = new StringBuilder();
                boolean seenHeader = false;
                boolean seenLogSection = false;
                // Lines before the header marker go to fields, lines after it go to the header
                // section, and lines after the log marker go to the log tail. Only the first line
                // starting with each marker counts as that marker, and it is dropped wherever it
                // appears. Example: A, B, header marker, C, log marker, D gives fields [A, B],
                // header "C" and log "D", each section line followed by the separator.
                for (String line : split) {
                    if (!seenHeader && line.startsWith(getHeaderPrefix())) {
                        seenHeader = true;
                    } else if (!seenLogSection && line.startsWith(getLogSectionStart())) {
                        seenLogSection = true;
                    } else if (seenLogSection) {
                        logTail.append(line).append(lineSeparator);
                    } else if (seenHeader) {
                        headerContent.append(line).append(lineSeparator);
                    } else {
                        fields.add(line);
                    }
                }
                String secondLine = null;
                String thirdLine = null;
                String fourthLine = null;
                // Only the first four plain lines are used: the first becomes primary data, the
                // fourth the stack text, and the third, or else the second, prefixes the content
                // when no header section exists.
                String firstLine = fields.size() >= 1 ? fields.get(0) : null;
                if (fields.size() >= 2) {
                    secondLine = fields.get(1);
                }
                if (fields.size() >= 3) {
                    thirdLine = fields.get(2);
                }
                if (fields.size() >= 4) {
                    fourthLine = fields.get(3);
                }
                // A header marker with no lines after it counts as no header. Example: fields [p,
                // s, t] and no header give content t + section separator + fallback; fields [p, s]
                // give s + section separator + fallback.
                if (!seenHeader || headerContent.length() <= 0) {
                    String sectionSeparator = getSectionSeparator();
                    if (thirdLine != null) {
                        StringBuilder append = new StringBuilder().append(thirdLine).append(sectionSeparator);
                        if (!keepDefaultContent) {
                            defaultContent = getDefaultHeader();
                        }
                        defaultContent = append.append(defaultContent).toString();
                    } else if (secondLine != null) {
                        StringBuilder append2 = new StringBuilder().append(secondLine).append(sectionSeparator);
                        if (!keepDefaultContent) {
                            defaultContent = getDefaultHeader();
                        }
                        defaultContent = append2.append(defaultContent).toString();
                    } else if (!keepDefaultContent) {
                        defaultContent = getDefaultHeader();
                    }
                } else {
                    defaultContent = headerContent.toString();
                }
                // The log tail is appended whichever way the content was chosen, so it also
                // follows the header section or the fallback.
                if (seenLogSection && logTail.length() > 0) {
                    defaultContent = defaultContent + getBuilderSuffix() + logTail;
                }
                primaryData = firstLine;
                // str is reused here for the stack value, which is null when fewer than four plain
                // lines exist.
                str = fourthLine;
            }
        } else {
            if (!keepDefaultContent) {
                defaultContent = getDefaultHeader();
            }
            primaryData = null;
        }
        // Primary data and stack are put even when null, so the entity always holds all four keys
        // in some form.
        crashEntity.put(getContentKey(), defaultContent);
        crashEntity.put(getPrimaryDataKey(), primaryData);
        crashEntity.put(getStackKey(), str);
        crashEntity.put(getBooleanFlagKey(), Boolean.valueOf(keepDefaultContent));
        return crashEntity;
    }

    /**
     * Loads the crash directory through loadCrashEntity, adds an event id to its header when
     * missing, and wraps the JSON in a CrashRecord with a URL and the encrypt setting from
     * NodeInfo. The CrashRecord shares the entity's JSON object rather than holding its own.
     */
    public static CrashRecord buildReportEntity(File file, CrashType crashType) {
        String fieldSeparator = getFieldSeparator();
        CrashEntity entity = loadCrashEntity(file);
        // Takes the text after the last character with code 95 in the directory name; when that
        // character is absent lastIndexOf gives -1 and the whole name is used.
        String nameSuffix = file.getName().substring(file.getName().lastIndexOf(95) + 1);
        // getHeaderJsonKey passes the same arguments as getHeaderObjectKey, the key
        // loadCrashEntity checks and fills.
        JSONObject header = entity.getJson().optJSONObject(getHeaderJsonKey());
        String timestampKey = getTimestampKey();
        // The timestamp field is written only when the header lacks it, so an existing value is
        // never overwritten. The generated value is event prefix + app id + separator + name
        // suffix + separator + crashType.
        if (header.optString(timestampKey, null) == null) {
            try {
                // Any failure while building or storing the id is printed and the record is still
                // built without the field.
                header.put(timestampKey, getEventPrefix() + AppHolder.getConfig().getAppId() + fieldSeparator + nameSuffix + fieldSeparator + crashType);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        CrashRecord crashRecord = new CrashRecord();
        // Besides the event id above, crashType picks the URL: LAUNCH goes to the launch endpoint
        // and every other type to the crash endpoint.
        crashRecord.setUrl(crashType == CrashType.LAUNCH ? NodeInfo.getLaunchUrl() : NodeInfo.getCrashUrl());
        crashRecord.setJson(entity.getJson());
        crashRecord.setEncrypt(NodeInfo.isEncryptEnabled());
        return crashRecord;
    }

    /**
     * A skip of -1 means the whole file is read.
     */
    public static String readFileText(File file, String separator) throws IOException {
        return readFileTextFrom(file, separator, -1);
    }

    /**
     * If skipChars > 0, skips that many chars and then discards the rest of that line, so reading
     * always starts on a whole line. If skipChars <= 0, reads from the start. Lines are joined with
     * separator, and readLine has already removed the original line terminators. A null separator
     * concatenates lines with nothing between them.
     */
    public static String readFileTextFrom(File file, String separator, long skipChars) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(file));
            // Example: skipChars 5 on lines "abcdefgh" and "xyz" skips "abcde", the readLine drops
            // "fgh", and the result is "xyz".
            if (skipChars > 0) {
                bufferedReader.skip(skipChars);
                bufferedReader.readLine();
            }
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // The separator goes only between lines, and the test is on the builder's length,
                // so empty leading lines add nothing. Example: lines "", "a" give "a", not
                // separator + "a".
                if (!(sb.length() == 0 || separator == null)) {
                    sb.append(separator);
                }
                sb.append(readLine);
            }
        } finally {
            IoUtils.closeQuietly(bufferedReader);
        }
        return sb.toString();
    }

    /**
     * Writes one JSON file named fileName inside the directory file, creating the directory first,
     * and returns the file's absolute path. The path is returned even when writing failed: a
     * JSONException is printed here and writeJsonObject swallows its own errors.
     */
    public static String writeCrashJson(File file, String fileName, String url, JSONObject json, String data, boolean encrypt) {
        if (!file.exists()) {
            file.mkdirs();
        }
        File jsonFile = new File(file, fileName);
        JSONObject wrapper = new JSONObject();
        try {
            // getMessageFieldKey passes the same arguments as getTitleKey, so parseEntityFromPath
            // reads this back as the URL.
            wrapper.put(getMessageFieldKey(), url);
            // getObjectKey passes the same arguments as getExtraJsonKey, which parseEntityFromPath
            // reads as the JSON body.
            wrapper.put(getObjectKey(), json);
            // JSONObject.put returns the same object, so put is wrapper itself. A null data is
            // stored as "" rather than being omitted.
            JSONObject put = wrapper.put(getDataKey(), data == null ? "" : data);
            put.put(getFlagKey(), encrypt);
            writeJsonObject(jsonFile, put, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonFile.getAbsolutePath();
    }

    /**
     * Same as writeCrashJson with no data, so the data field is written as an empty string.
     */
    public static String writeCrashJsonSimple(File file, String fileName, String url, JSONObject json, boolean encrypt) {
        return writeCrashJson(file, fileName, url, json, null, encrypt);
    }

    /**
     * A null or empty path returns null instead of throwing; a path to a missing file still throws
     * from FileReader.
     */
    public static String readFileTextByPath(String path, String separator) throws IOException {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return readFileText(new File(path), separator);
    }

    /**
     * Uses the same skip rule as readFileTextFrom: skip skipChars chars, then drop that line's rest.
     * Each remaining line becomes one string element, and empty lines are kept.
     */
    public static JSONArray readLinesAsJsonArray(@NonNull File file, long skipChars) throws IOException {
        JSONArray lines = new JSONArray();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(file));
            if (skipChars > 0) {
                bufferedReader.skip(skipChars);
                bufferedReader.readLine();
            }
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    lines.put(readLine);
                } else {
                    return lines;
                }
            }
        } finally {
            IoUtils.closeQuietly(bufferedReader);
        }
    }

    /**
     * Does nothing when either file is null. Any failure is printed and not rethrown, so dest may
     * be left partly written and the caller cannot tell.
     */
    public static void copyFile(File source, File dest) {
        if (source != null && dest != null) {
            FileInputStream fileInputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                dest.getParentFile().mkdirs();
                fileInputStream = new FileInputStream(source);
                fileOutputStream = new FileOutputStream(dest);
                // Copies in 8192-byte chunks until read reports the end of the stream.
                byte[] bArr = new byte[8192];
                while (true) {
                    int read = fileInputStream.read(bArr);
                    if (read <= 0) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                IoUtils.closeQuietly(fileInputStream);
                IoUtils.closeQuietly(fileOutputStream);
            }
        }
    }

    /**
     * Null or empty text writes nothing and does not create the file. append selects appending over
     * overwriting. Text is encoded with the platform default charset.
     */
    public static void writeText(@NonNull File file, @NonNull String text, boolean append) throws IOException {
        if (!TextUtils.isEmpty(text)) {
            FileOutputStream fileOutputStream = null;
            // Parent directories are created before opening, so the first write into a new
            // directory succeeds.
            file.getParentFile().mkdirs();
            try {
                fileOutputStream = new FileOutputStream(file, append);
                fileOutputStream.write(text.getBytes());
                fileOutputStream.flush();
            } finally {
                IoUtils.closeQuietly(fileOutputStream);
            }
        }
    }

    /**
     * A null or empty map writes nothing and leaves any existing file as it was; otherwise the
     * file is overwritten and an IOException is logged, not thrown.
     */
    @Nullable
    public static void writeProperties(File file, Map<String, String> map) {
        FileOutputStream fileOutputStream = null;
        if (map != null && !map.isEmpty()) {
            try {
                Properties properties = new Properties();
                fileOutputStream = new FileOutputStream(file);
                for (Map.Entry<String, String> next : map.entrySet()) {
                    // Properties rejects a null key or value with a NullPointerException, which is
                    // not caught here and reaches the caller.
                    properties.setProperty(next.getKey(), next.getValue());
                }
                properties.store(fileOutputStream, getPropertiesComment());
            } catch (IOException e) {
                DebugLogger.logWarnThrowable(e);
            } finally {
                IoUtils.closeQuietly(fileOutputStream);
            }
        }
    }

    /**
     * Overwrites the file with the array's text through JsonTextWriter, creating parent
     * directories first. Every Throwable is swallowed, so a failed write leaves the file empty or
     * partial with no signal to the caller.
     */
    public static void writeJsonArray(@NonNull File file, @NonNull JSONArray json, boolean z) {
        if (json != null) {
            BufferedWriter bufferedWriter = null;
            file.getParentFile().mkdirs();
            try {
                bufferedWriter = new BufferedWriter(new FileWriter(file));
                JsonTextWriter.writeArray(json, bufferedWriter);
            } catch (Throwable ignored) {
            } finally {
                IoUtils.closeQuietly(bufferedWriter);
            }
        }
    }

    /**
     * Same as writeJsonArray but for an object; writeCrashJson uses this to store its wrapper.
     */
    public static void writeJsonObject(@NonNull File file, @NonNull JSONObject json, boolean z) {
        if (json != null) {
            BufferedWriter bufferedWriter = null;
            file.getParentFile().mkdirs();
            try {
                bufferedWriter = new BufferedWriter(new FileWriter(file));
                JsonTextWriter.writeObject(json, bufferedWriter);
            } catch (Throwable ignored) {
            } finally {
                IoUtils.closeQuietly(bufferedWriter);
            }
        }
    }

    /**
     * The first entry is named by getZipEntryName, then each argument is added through
     * addFilesToZip. Closing the ZipOutputStream in the finally block also closes the caller's
     * outputStream.
     */
    public static void zipFiles(OutputStream outputStream, File... fileArr) throws IOException {
        ZipOutputStream zipOutputStream = null;
        try {
            zipOutputStream = new ZipOutputStream(outputStream);
            zipOutputStream.putNextEntry(new ZipEntry(getZipEntryName()));
            for (File file : fileArr) {
                addFilesToZip(zipOutputStream, file);
            }
        } finally {
            IoUtils.closeQuietly(zipOutputStream);
        }
    }

    /**
     * The root's entry name is "", so a directory's children are named without the directory's own
     * name, as in the addEntryToZip example.
     */
    private static void zipFileToPath(String zipPath, File file) throws IOException {
        ZipOutputStream zipOutputStream = null;
        try {
            new File(zipPath).getParentFile().mkdirs();
            zipOutputStream = new ZipOutputStream(new FileOutputStream(zipPath));
            addEntryToZip(zipOutputStream, file, "");
        } finally {
            IoUtils.closeQuietly(zipOutputStream);
        }
    }

    /**
     * A null or missing file adds nothing. A directory contributes its children under their own
     * names, with no entry for the directory itself; a file is added under its own name. Example:
     * directory "logs" holding "a.txt" gives the entry "a.txt".
     */
    private static void addFilesToZip(ZipOutputStream zipOutputStream, File file) throws IOException {
        if (file != null && file.exists()) {
            File[] listFiles = file.isDirectory() ? file.listFiles() : new File[]{file};
            if (listFiles != null) {
                for (int i = 0; i < listFiles.length; i++) {
                    addEntryToZip(zipOutputStream, listFiles[i], listFiles[i].getName());
                }
            }
        }
    }

    /**
     * Entry names start with entryName. Example with root "" holding dir "a" which holds file "b":
     * entries are dirSuffix, "a"+dirSuffix, "a"+dirSuffix+"b". A directory whose listFiles()
     * returns null is skipped completely, with no entry of its own.
     */
    private static void addEntryToZip(ZipOutputStream zipOutputStream, File file, String entryName) throws IOException {
        if (file != null && file.exists()) {
            if (file.isDirectory()) {
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    zipOutputStream.putNextEntry(new ZipEntry(entryName + getDirSuffix()));
                    // With an empty name the children take no prefix, so a root of "" does not
                    // give them a leading directory suffix.
                    String childPrefix = entryName.length() == 0 ? "" : entryName + getDirSuffix();
                    for (int i = 0; i < listFiles.length; i++) {
                        addEntryToZip(zipOutputStream, listFiles[i], childPrefix + listFiles[i].getName());
                    }
                    return;
                }
                return;
            }
            // The entry is left open after the data is written; the next putNextEntry or the
            // stream's close ends it.
            zipOutputStream.putNextEntry(new ZipEntry(entryName));
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(file);
                byte[] bArr = new byte[4096];
                while (true) {
                    int read = fileInputStream.read(bArr);
                    if (-1 == read) {
                        break;
                    }
                    zipOutputStream.write(bArr, 0, read);
                }
            } finally {
                IoUtils.closeQuietly(fileInputStream);
            }
        }
    }

    /**
     * Returns true when the file is already absent and false, without trying, when it is not
     * writable. A directory is emptied depth first and the result is true only when every child
     * and the directory itself were removed.
     */
    public static boolean delete(@NonNull File file) {
        if (!file.exists()) {
            return true;
        }
        if (!file.canWrite()) {
            return false;
        }
        if (file.isFile()) {
            return file.delete();
        }
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            boolean allDeleted = true;
            // Failures do not stop the loop, so as many children as possible are removed.
            for (int i = 0; listFiles != null && i < listFiles.length; i++) {
                boolean childDeleted;
                if (listFiles[i].isFile()) {
                    if (listFiles[i].canWrite()) {
                        childDeleted = listFiles[i].delete();
                    } else {
                        childDeleted = false;
                    }
                } else {
                    // Subdirectories go through delete again, so their own writability check and
                    // partial-failure handling apply at each level.
                    childDeleted = delete(listFiles[i]);
                }
                allDeleted &= childDeleted;
            }
            // The non-short-circuit & means the directory's own delete is still attempted after a
            // child failed; it then fails because the directory is not empty.
            return allDeleted & file.delete();
        }
        // A path that exists but is neither a file nor a directory is reported as deleted without
        // being touched.
        return true;
    }

    /**
     * An empty path gives false, unlike delete on a missing file, which gives true.
     */
    public static boolean deleteByPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return delete(new File(path));
    }

    public static boolean isJsonArrayEmpty(JSONArray array) {
        return array == null || array.length() == 0;
    }

    /**
     * A skip of -1 reads every line, one array element per line; an empty path gives null.
     */
    public static JSONArray readJsonArrayByPath(String path) throws IOException {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return readLinesAsJsonArray(new File(path), -1);
    }

    public static JSONArray splitToJsonArray(String text, String separator) {
        JSONArray pieces = new JSONArray();
        if (text != null) {
            if (separator != null) {
                // String.split takes a regex, so separator is not matched literally, and trailing
                // empty pieces are dropped. A null text or separator gives an empty array.
                String[] split = text.split(separator);
                int length = split.length;
                for (int i = 0; i < length; i++) {
                    pieces.put(split[i]);
                }
            }
        }
        return pieces;
    }

    /**
     * On a write failure, the error text is put into the caller's json and the error is
     * reported. The caller's object is therefore changed even though the file may be empty or
     * partial.
     */
    public static void writeJsonObjectWithError(@NonNull File file, @NonNull JSONObject json, boolean z) {
        // The key is fetched once and used both for the top-level field and inside the error
        // section.
        String errorMessageKey = getErrorMessageKey();
        if (json != null) {
            BufferedWriter bufferedWriter = null;
            file.getParentFile().mkdirs();
            try {
                bufferedWriter = new BufferedWriter(new FileWriter(file));
                JsonTextWriter.writeObject(json, bufferedWriter);
            } catch (Throwable th) {
                try {
                    json.put(errorMessageKey, th.toString());
                    // The full exception text goes at the top level and the localized message
                    // under the getErrorTypeKey section.
                    CrashEntity.putSectionValue(json, getErrorTypeKey(), errorMessageKey, th.getLocalizedMessage());
                } catch (JSONException ignored) {
                }
                // The failure is also reported under getLogTag, which shares its arguments with
                // the native tags.
                ExceptionReporter.getInstance().report(getLogTag(), th);
            } finally {
                IoUtils.closeQuietly(bufferedWriter);
            }
        }
    }

    /**
     * File.list returns null for a path that is not a directory or cannot be read, so those also
     * count as empty.
     */
    public static boolean isDirectoryEmpty(File file) {
        String[] list = file.list();
        return list == null || list.length == 0;
    }

    /**
     * Key under which loadSessionInfo stores the keepDefaultContent flag.
     */
    public static String getBooleanFlagKey() {
        return StringDecryptor.decrypt("724e9967c18e17cb71ea728db7d17bdc", "304d1c4923140a4f");
    }

    public static String readDefaultFile(File file) throws IOException {
        return readFileText(file, getDefaultFileName());
    }

    /**
     * getSuffixKey passes the same arguments as getLineSeparator; loadCrashEntity reads part files
     * this way before parsing them as JSON.
     */
    public static String readTextFileByPath(String path) throws IOException {
        return readFileTextByPath(path, getSuffixKey());
    }

    /**
     * Argument order is the reverse of zipFileToPath: source first, zip path second.
     */
    public static void zipFileAt(String srcPath, String zipPath) throws IOException {
        zipFileToPath(zipPath, new File(srcPath));
    }

    public static String getTitleKey() {
        return StringDecryptor.decrypt("a2982166828bf009a8904ed4d84398c3", "304d1c4923140a4f");
    }

    /**
     * Builds the entity for one crash directory. The info file inside it is parsed with
     * keepDefaultContent true only when the directory's name contains getLaunchMarker. Part files
     * are then merged, a state value records whether any merged, and the header object is created
     * or completed.
     */
    public static CrashEntity loadCrashEntity(File file) {
        CrashEntity entity = loadSessionInfo(new File(file, getInfoFileName()), file.getName().contains(getLaunchMarker()));
        boolean partMerged = false;
        // Part files are numbered 0 to getStageCount() - 1. Missing parts and parts that fail to read
        // or parse are skipped silently. Each part that parses is merged in index order, so later
        // parts are applied after earlier ones.
        for (int i = 0; i < JavaCrashWriter.getStageCount(); i++) {
            // Each part file is named by the prefix followed by the index, for example prefix +
            // "0" for the first stage.
            File partFile = StoragePaths.resolveChildFile(file, getPartPrefix() + i);
            if (partFile.exists()) {
                try {
                    entity.mergeJson(new JSONObject(readTextFileByPath(partFile.getAbsolutePath())));
                    partMerged = true;
                } catch (Throwable ignored) {
                }
            }
        }
        // The state reflects only whether at least one part merged, not how many.
        entity.put(getStateKey(), partMerged ? getPartsFoundState() : getNoPartsState());
        // When no header object exists, a fresh header is built from the stored time, using 0 when
        // the time is absent. Otherwise the existing header and the fresh one are passed to
        // JsonUtils.copyMissing.
        JSONObject header = entity.getJson().optJSONObject(getHeaderObjectKey());
        JSONObject freshHeader = Header.create(AppHolder.getContext(), entity.getJson().optLong(getTimeKey(), 0)).getJson();
        if (header == null) {
            entity.setHeader(freshHeader);
        } else {
            JsonUtils.copyMissing(header, freshHeader);
        }
        return entity;
    }

    /**
     * Reverses writeCrashJson: the URL, body, data and encrypt flag are read from keys built with
     * the same arguments as the writer's. An empty path gives null text and a null result, and
     * every failure also gives null. Missing fields fall back to the opt defaults: empty strings,
     * a null body and false.
     */
    public static CrashRecord parseEntityFromPath(String path) {
        try {
            String text = readTextFileByPath(path);
            if (text == null) {
                return null;
            }
            JSONObject json = new JSONObject(text);
            CrashRecord crashRecord = new CrashRecord();
            crashRecord.setUrl(json.optString(getTitleKey()));
            crashRecord.setJson(json.optJSONObject(getExtraJsonKey()));
            crashRecord.setData(json.optString(getMessageKey()));
            crashRecord.setEncrypt(json.optBoolean(getCrashedKey(), false));
            return crashRecord;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Reads id, version, name and an optional string array into a CrashRecord. Only IOException
     * and JSONException are caught and turn into a null result; items are set only when the array
     * exists, and a JSONException while reading any element discards the whole record.
     */
    public static CrashRecord parseEntityFromJson(String path) {
        try {
            String text = readTextFileByPath(path);
            JSONObject json = new JSONObject(text);
            CrashRecord crashRecord = new CrashRecord();
            crashRecord.setId(json.optString(getIdKey()));
            crashRecord.setVersion(json.optString(getVersionKey()));
            crashRecord.setName(json.optString(getNameKey()));
            ArrayList<String> items = new ArrayList<>();
            JSONArray itemArray = json.optJSONArray(getArrayKey());
            if (itemArray != null) {
                for (int i = 0; i < itemArray.length(); i++) {
                    items.add(itemArray.getString(i));
                }
                crashRecord.setItems(items);
            }
            return crashRecord;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        return null;
    }

    /**
     * Returns every string property of the file as a new map, or null when reading fails, for
     * example when the file is missing; the failure is logged.
     */
    @Nullable
    public static Map<String, String> readProperties(File file) {
        FileInputStream fileInputStream = null;
        try {
            Properties properties = new Properties();
            fileInputStream = new FileInputStream(file);
            properties.load(fileInputStream);
            Map<String, String> map = new HashMap<>();
            for (String str : properties.stringPropertyNames()) {
                map.put(str, properties.getProperty(str));
            }
            return map;
        } catch (IOException e) {
            DebugLogger.logWarnThrowable(e);
            return null;
        } finally {
            IoUtils.closeQuietly(fileInputStream);
        }
    }

    /**
     * Creates the marker file in the given directory and locks it through NativeImpl; the lock
     * result is not kept. createNewFile leaves an existing marker in place, and any failure is
     * reported under getNativeErrorTag.
     */
    public static void createNativeMarker(File file) {
        File file2 = new File(file, getMarkerFileName());
        try {
            file2.createNewFile();
            NativeImpl.tryLockFile(file2.getAbsolutePath());
        } catch (Throwable e) {
            ExceptionReporter.getInstance().report(getNativeErrorTag(), e);
        }
    }

    /**
     * A line starting with this opens the header section in loadSessionInfo; the marker line
     * itself is not kept.
     */
    public static String getHeaderPrefix() {
        return StringDecryptor.decrypt("7791df3788bb9c9849818d5354044ce1", "304d1c4923140a4f");
    }

    /**
     * Accepts either the marker file or its directory; anything that is not a file is treated as
     * the directory and the marker name is resolved inside it. A missing marker gives false.
     */
    public static boolean checkNativeCrash(File file) {
        if (!file.isFile()) {
            file = new File(file, getNativeFileName());
        }
        if (!file.exists()) {
            return false;
        }
        try {
            // Only a negative result gives true. A positive result is handed back to unlockFile so
            // the check leaves no lock held, and zero gives false; a failure is reported and gives
            // false.
            int c = NativeImpl.tryLockFile(file.getAbsolutePath());
            if (c > 0) {
                NativeImpl.unlockFile(c);
            } else if (c < 0) {
                return true;
            }
            return false;
        } catch (Throwable e) {
            ExceptionReporter.getInstance().report(getNativeCheckTag(), e);
            return false;
        }
    }

    public static String getObjectKey() {
        return StringDecryptor.decrypt("e85ce1df12873122c903f91cda8af3ef", "304d1c4923140a4f");
    }

    public static String getPropertiesComment() {
        return StringDecryptor.decrypt("2fd99dee9779314f24850e3a5450b8d1", "304d1c4923140a4f");
    }

    /**
     * First part of the event id that buildReportEntity writes into the header, followed by the
     * app id.
     */
    public static String getEventPrefix() {
        return StringDecryptor.decrypt("a1e378f9f263b55ce91522bee9e506ee", "304d1c4923140a4f");
    }

    public static String getIdKey() {
        return StringDecryptor.decrypt("3b92b06c7a7dabd077b39fbe6b07cd17", "304d1c4923140a4f");
    }

    public static String getSuffixKey() {
        return StringDecryptor.decrypt("c029f7098a1d1066de85ab93690e4586", "304d1c4923140a4f");
    }

    /**
     * Same arguments as getObjectKey, the key writeCrashJson uses for the JSON body.
     */
    public static String getExtraJsonKey() {
        return StringDecryptor.decrypt("e85ce1df12873122c903f91cda8af3ef", "304d1c4923140a4f");
    }

    /**
     * Name of the file inside a crash directory that loadCrashEntity hands to loadSessionInfo.
     */
    public static String getInfoFileName() {
        return StringDecryptor.decrypt("43e092a563bd2804fe7f3d137c2e2ccf", "304d1c4923140a4f");
    }

    public static String getHeaderJsonKey() {
        return StringDecryptor.decrypt("c6f39f9977729250b790982c1cbefeb5", "304d1c4923140a4f");
    }

    public static String getNativeCheckTag() {
        return StringDecryptor.decrypt("72380603596bfbf7be079547b5d75692", "304d1c4923140a4f");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("72380603596bfbf7be079547b5d75692", "304d1c4923140a4f");
    }

    public static String getHeaderObjectKey() {
        return StringDecryptor.decrypt("c6f39f9977729250b790982c1cbefeb5", "304d1c4923140a4f");
    }

    /**
     * Key under which loadSessionInfo stores the chosen content.
     */
    public static String getContentKey() {
        return StringDecryptor.decrypt("a2509d0e1dc1b15397e3a7163bebfde3", "304d1c4923140a4f");
    }

    /**
     * Fallback content used by loadSessionInfo when keepDefaultContent is false.
     */
    public static String getDefaultHeader() {
        return StringDecryptor.decrypt("171daceb45a0f238e0e42dd0287406cfbcfceec5f6272e13ba8fbe6e15c6decbf544a682230b36e4a69c0d0ebe79ec50cd81dbb961c393d6e9eceb1319cd47aae2ea213dc17c85cae4d17ea9152269e3", "304d1c4923140a4f");
    }

    /**
     * A crash directory whose name contains this is loaded with keepDefaultContent true.
     */
    public static String getLaunchMarker() {
        return StringDecryptor.decrypt("72bd86dd9fb02c730b7ef0125b0f1c5c", "304d1c4923140a4f");
    }

    /**
     * Key of the optional string array read by parseEntityFromJson.
     */
    public static String getArrayKey() {
        return StringDecryptor.decrypt("15e52b50eec121e12d1bfec06087a1b3", "304d1c4923140a4f");
    }

    /**
     * Same arguments as getTitleKey, which parseEntityFromPath uses to read the URL back.
     */
    public static String getMessageFieldKey() {
        return StringDecryptor.decrypt("a2982166828bf009a8904ed4d84398c3", "304d1c4923140a4f");
    }
}
