/*
 * Finds crash reports left on disk by earlier runs, sorts them into CrashGroup objects keyed by
 * session-directory name, builds JSON reports from them and uploads or dispatches each one.
 * start(boolean) runs the work only on a first launch: processCrashes scans the native dump,
 * pending and cached native directories, and sends the group built for the current scan straight
 * away. It then calls scheduleUpload, which retries every 5000 ms until uploadAll can send every
 * other group. For each group, the native pass runs before the Java pass, because both read and
 * update the group's latest, selected and selectedChosen fields. release() sets finished and drops
 * the map, so later scheduling or upload calls return early.
 */
package com.ralnevan.insight.upload;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ExceptionReporter;
import com.ralnevan.insight.Npth;
import com.ralnevan.insight.database.CrashRecordStore;
import com.ralnevan.insight.database.model.RecordEntity;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.EntityProcessor;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.entity.HeaderBuilder;
import com.ralnevan.insight.files.FileCleaner;
import com.ralnevan.insight.internal.DeviceIdentity;
import com.ralnevan.insight.javacrash.JavaCrashHandler;
import com.ralnevan.insight.nativecrash.NativeCrashReader;
import com.ralnevan.insight.nativecrash.NativeDumpParser;
import com.ralnevan.insight.nativecrash.NativeImpl;
import com.ralnevan.insight.pending.PendingFileHandler;
import com.ralnevan.insight.runtime.UploadRateFilter;
import com.ralnevan.insight.runtime.PreferenceStore;
import com.ralnevan.insight.runtime.ReportUtils;
import com.ralnevan.insight.runtime.RuntimeInfo;
import com.ralnevan.insight.runtime.SdkInitializer;
import com.ralnevan.insight.runtime.TaskExecutor;
import com.ralnevan.insight.runtime.VmRuntime;
import com.ralnevan.insight.util.MemoryUtils;
import com.ralnevan.insight.util.CrashFileUtils;
import com.ralnevan.insight.util.FeatureFlags;
import com.ralnevan.insight.util.JsonUtils;
import com.ralnevan.insight.util.NetworkUtils;
import com.ralnevan.insight.util.StorageInfo;
import com.ralnevan.insight.util.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Process-wide singleton; the groups map, the cached upload-all decision and the finished flag
 * live here for the life of the process.
 */
public final class CrashUploader {

    /**
     * volatile is needed by the double-checked locking in getInstance, so no thread sees a partly
     * built instance.
     */
    private volatile static CrashUploader instance;
    /**
     * Application context from AppHolder, used for storage paths, network checks and header
     * building.
     */
    private Context context;
    // Group collecting the crashes found while scanning
    private CrashGroup currentGroup;
    // Crash groups keyed by the session directory
    private HashMap<String, CrashGroup> groups;
    List<File> cachedFiles = new ArrayList<>();
    List<File> orphanFiles = new ArrayList<>();
    // Cached upload-all state (-1: unknown)
    private int uploadAllState = -1;
    // True when uploading finished
    private volatile boolean finished = false;
    // schedule Task
    private Runnable scheduleTask = new Runnable() {
        // Posted again by scheduleUpload itself, so it keeps polling every 5000 ms until the
        // upload runs or finished is set.
        @Override
        public void run() {
            scheduleUpload();
        }
    };
    // uploadAll Task
    private Runnable uploadTask = new Runnable() {
        @Override
        public void run() {
            uploadAll();
        }
    };


    /**
     * Private; instances come only from getInstance.
     */
    private CrashUploader(Context context) {
        this.context = context;
    }

    /**
     * True once release() has run, whether the upload finished or was dropped because the device
     * was offline.
     */
    public boolean isFinished() {
        return finished;
    }

    /**
     * Double-checked locking: the unsynchronized null check keeps later calls lock-free, and the
     * second check inside the lock stops two threads from each creating an instance.
     */
    public static CrashUploader getInstance() {
        if (instance == null) {
            synchronized (CrashUploader.class) {
                if (instance == null) {
                    instance = new CrashUploader(AppHolder.getContext());
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing when Npth reports uploads stopped or when firstLaunch is false. Crash
     * directories are handled before the stored index files, and FileCleaner runs last.
     */
    public void start(boolean firstLaunch) {
        if (Npth.isStopUpload()) {
            return;
        }
        if (firstLaunch) {
            processCrashes();
            processStoredFiles();
            FileCleaner.cleanOldFiles();
        }
    }

    private void processCrashes() {
        // currentGroup is non-null only while a scan runs, so a call made during that scan returns
        // at once.
        if (currentGroup != null) {
            return;
        }
        // Collects only pending directories whose names parseCrashDir could not split into a
        // timestamp, type and key. It is never put into groups, so uploadAll and deleteGroupDir
        // never see it.
        currentGroup = new CrashGroup(groupName());
        groups = new HashMap<>();
        start(groups);
        currentGroup = null;

        // With nothing found, release() runs at once and no delayed task is posted; otherwise the
        // remaining groups wait for scheduleUpload.
        if (groups.isEmpty()) {
            release();
        } else {
            scheduleUpload();
        }
    }

    /**
     * Scans the native dump, pending and native crash directories,
     * then uploads the native and Java crashes of the current group.
     *
     * @param groups crashGroup keyed by the session directory
     */
    private void start(HashMap<String, CrashGroup> groups) {

        // The native dump directories are parsed first, so their trace files and native counts are
        // ready before the pending Java directories and cached native directories are added to the
        // same map.
        scanNativeDirs(groups);
        scanPendingDirs(groups, currentGroup);
        clearObsoleteDir(groups, currentGroup);
        collectNativeFiles(groups, currentGroup);
        // The current group is sent with force set and no rate filter, so every file in it passes;
        // it has no native files, so the native call only copies latest into selected.
        uploadNativeGroup(currentGroup, true, null);
        uploadJavaGroup(currentGroup, true, null);
    }

    /**
     * Sends report files kept in the index directory; at most five entries are handled per call,
     * in the order listFiles returns them.
     */
    private void processStoredFiles() {
        File[] splitFiles = StoragePaths.getIndexDir(context).listFiles();
        if (splitFiles == null) {
            return;
        }
        for (int i = 0; i < splitFiles.length && i < 5; i++) {
            File file = splitFiles[i];
            String fileName = file.getName();
            // Names ending in tempSuffix() go to PendingFileHandler rather than being parsed here.
            if (fileName.endsWith(tempSuffix())) {
                PendingFileHandler.getInstance().handle(file.getAbsolutePath());
            } else {
                try {
                    com.ralnevan.insight.entity.CrashRecord info = CrashFileUtils.parseEntityFromJson(file.getAbsolutePath());
                    if (info != null) {
                        // Tags the parsed JSON with the marker key and value before upload.
                        if (info.getJson() != null) {
                            info.getJson().put(keyMarker(), markerValue());
                        }
                        // The index file and the record's own file are deleted only when the
                        // upload reports success; on failure both stay for a later launch.
                        if (NodeInfo.uploadEntity(NodeInfo.getUploadUrl(),
                                info.getBody(),
                                info.getEncoding(),
                                info.getUploadType(),
                                info.getExtra())) {
                            CrashFileUtils.delete(file);
                            CrashFileUtils.delete(info.getFile());
                        }
                    } else {
                        // A file that cannot be parsed into a record is removed so it is not
                        // retried forever.
                        CrashFileUtils.delete(file);
                    }
                } catch (Throwable e) {
                    // Any failure is reported and the file is kept.
                    ExceptionReporter.getInstance().report(tagPending(), e);
                }
            }
        }
    }

    /**
     * Parse all files within the pending-dir.
     * Files can be classified by their names.
     */
    private void scanPendingDirs(HashMap<String, CrashGroup> groups, CrashGroup oldSession) {
        // Each entry in the base directory is one pending Java, ANR or launch crash directory.
        File[] pendingDirs = StoragePaths.getBaseDir(context).listFiles();
        if (pendingDirs == null) {
            return;
        }
        // Sorted in reverse lexical order of the full paths, so the order of files added to each
        // group's javaFiles follows that ordering.
        Arrays.sort(pendingDirs, Collections.<File>reverseOrder());
        for (int i = 0; i < pendingDirs.length; i++) {
            File dir = pendingDirs[i];
            try {
                // Already recorded: drop it
                if (CrashRecordStore.getInstance().contains(dir.getAbsolutePath())) {
                    // A path already in CrashRecordStore is one uploadJavaGroup sent but could not
                    // delete, so it is removed now instead of being sent again.
                    CrashFileUtils.delete(dir);
                    continue;
                }
                // Native crash directories and directories whose name JavaCrashHandler holds a
                // custom key for are left in place.
                if (CrashFileUtils.checkNativeCrash(dir)) {
                    continue;
                }
                if (JavaCrashHandler.getInstance().hasCustomKey(dir.getName())) {
                    continue;
                }
                String name = dir.getName();
                // Only directories can hold a report; stray plain files are deleted.
                if (dir.isFile()) {
                    CrashFileUtils.delete(dir);
                } else {
                    parseCrashDir(groups, oldSession, dir, name);
                }
            } catch (Throwable e) {
                ExceptionReporter.getInstance().report(tagScanFiles(), e);
            }
        }
    }

    private void parseCrashDir(HashMap<String, CrashGroup> groups, CrashGroup oldSession, File file,
                               String name) {
        // TextUtils.equals here is true exactly when the name ends with crashFileSuffix(); any
        // other name is deleted in the else branch.
        if (TextUtils.equals(name.endsWith(crashFileSuffix()) ? name : null, name)) {
            // The name must split into at least five fields: field 0 and field 4 are timestamps,
            // field 1 the type and field 2 the group key.
            String[] items = name.split(splitRegex());
            // Names with fewer fields go to the current group with no time or type, and
            // uploadJavaGroup sends them without a header.
            if (items.length < 5) {
                oldSession.javaFiles.add(new CrashFile(file, null));
                return;
            }
            long crashTime;
            long anrTime;
            try {
                // If either timestamp is not a valid long, the directory also goes to the current
                // group and the bad name is reported.
                crashTime = Long.parseLong(items[0]);
                anrTime = Long.parseLong(items[4]);
            } catch (Throwable e) {
                oldSession.javaFiles.add(new CrashFile(file, null));
                ExceptionReporter.getInstance().report(tagError(), new RuntimeException(errorPrefix() + name));
                return;
            }
            // For fields [1000, typeJava(), K, x, 1200], the file joins group K with crashTime
            // 1000, anrTime 1200 and type JAVA.
            String dirKey = items[2];
            String typeName = items[1];
            CrashType crashType = null;
            if (typeName.equals(typeLaunch())) {
                crashType = CrashType.LAUNCH;
            } else if (typeName.equals(typeAnr())) {
                crashType = CrashType.ANR;
            } else if (typeName.equals(typeJava())) {
                crashType = CrashType.JAVA;
            }
            // A group is created the first time its key is seen; scanNativeDirs and
            // collectNativeFiles may already have created it.
            CrashGroup group = groups.get(dirKey);
            if (group == null) {
                group = new CrashGroup(dirKey);
                groups.put(dirKey, group);
            }
            CrashFile crashFile = new CrashFile(file, crashTime, crashType);
            crashFile.anrTime = anrTime;
            // latest keeps the earliest non-ANR typed file whose name lacks skipMarker(). With
            // latest at 2000, a file at 1500 replaces it and a file at 2500 does not.
            if (group.latest == null || group.latest.crashTime > crashFile.crashTime) {
                if (crashType != null && crashType != CrashType.ANR) {
                    if (!name.contains(skipMarker())) {
                        group.latest = crashFile;
                    }
                }
            }
            // Every matching file is added to javaFiles, including ANR, unknown-type and marker
            // files that can never become latest.
            group.javaFiles.add(crashFile);
        } else {
            // Non-matching names are removed from the pending directory.
            CrashFileUtils.delete(file);
        }
    }

    /**
     * Collects the records of the native dump directories and
     * writes them back into each directory's trace file.
     *
     * @param groups crashGroup keyed by the session directory
     */
    private void scanNativeDirs(HashMap<String, CrashGroup> groups) {
        // Only the first five entries of the feedback directory are handled per launch.
        File baseNeDir = StoragePaths.getFeedbackDir(context);
        File[] neDirs = baseNeDir.listFiles();
        if (neDirs == null || neDirs.length == 0) {
            return;
        }
        for (int i = 0; i < neDirs.length && i < 5; i++) {
            File neDir = neDirs[i];
            try {
                // Entries that are not directories with nativeDirSuffix() are deleted.
                if (!neDir.isDirectory() || !neDir.getName().endsWith(nativeDirSuffix())) {
                    CrashFileUtils.delete(neDir);
                    continue;
                }
                // The directory name is the group key, so a pending Java directory with the same
                // key ends up in the same CrashGroup.
                String dirKey = neDir.getName();
                CrashGroup oldSession = groups.get(dirKey);
                if (oldSession == null) {
                    oldSession = new CrashGroup(dirKey);
                    groups.put(dirKey, oldSession);
                }
                // The log file and NDK file inside the directory are combined into one JSON array
                // of records.
                JSONArray jsonArray = NativeDumpParser.parse(StoragePaths.getLogFile(neDir)
                        , StoragePaths.getNdkFile(neDir));
                // Stores the record count in the group; uploadJavaGroup later writes it into each
                // Java report. With no records, nothing is written.
                if ((oldSession.nativeCount = jsonArray.length()) <= 0) {
                    continue;
                }
                // Write the parsed records to the trace file
                try {
                    // A write failure is ignored so the group and its count are still kept.
                    CrashFileUtils.writeJsonArray(StoragePaths.getTraceFile(neDir), jsonArray, false);
                } catch (Throwable e) {
                }
            } catch (Throwable e) {
                // Any other failure is reported and the whole directory is deleted.
                ExceptionReporter.getInstance().report(tagScan(), e);
                CrashFileUtils.delete(neDir);
            }
        }
    }

    private void clearObsoleteDir(HashMap<String, CrashGroup> groups, CrashGroup session) {
        // Removes the obsolete directory under the app's storage in a single call.
        CrashFileUtils.delete(StoragePaths.getObsoleteDir(context));
    }

    /**
     * Adds the native crash directories to the groups of their sessions.
     *
     * @param groups  crashGroup keyed by the session directory
     * @param session crashGroup for old report process
     */
    private void collectNativeFiles(HashMap<String, CrashGroup> groups, CrashGroup session) {
        // Each matching directory in the cached directory becomes one native crash file of the
        // group with the same name; other entries are deleted.
        File basePendingDir = StoragePaths.getCachedDir(context);
        File[] cachedPending = basePendingDir.listFiles();
        if (cachedPending != null && cachedPending.length != 0) {
            // At most five cached entries are looked at per launch.
            for (int i = 0; i < cachedPending.length && i < 5; i++) {
                File dir = cachedPending[i];
                try {
                    if (dir.isDirectory() && dir.getName().endsWith(nativeSuffix())) {
                        String dirKey = dir.getName();
                        CrashGroup oldSession = groups.get(dirKey);
                        if (oldSession == null) {
                            oldSession = new CrashGroup(dirKey);
                            groups.put(dirKey, oldSession);
                        }
                        // Built with the two-argument constructor, so crashTime stays -1 for
                        // native files.
                        oldSession.nativeFiles.add(new CrashFile(dir, CrashType.NATIVE));
                    } else {
                        CrashFileUtils.delete(dir);
                    }
                } catch (Throwable e) {
                    ExceptionReporter.getInstance().report(tagNative(), e);
                    CrashFileUtils.delete(dir);
                }
            }
        }

    }


    private void recordNativeDir(File neDir, CrashGroup oldSession) {
    }


    /**
     * Building and uploading reports for old native crash files of a session.
     *
     * @param nativeGroup crashgroup for a session.
     * @param forceUpload true to upload every file of the group
     */
    private void uploadNativeGroup(CrashGroup nativeGroup, boolean forceUpload, @Nullable UploadRateFilter rateFilter) {
        // Without native files, selected simply becomes latest; uploadJavaGroup then uses it to
        // decide which Java report is sent in full.
        if (nativeGroup.nativeFiles.size() <= 1 && nativeGroup.nativeFiles.isEmpty()) {
            nativeGroup.selected = nativeGroup.latest;
            return;
        }

        // Network state is read once per group; while offline, reports are only dispatched to
        // CrashCallback and their files are kept.
        boolean isConnected = NetworkUtils.isNetworkAvailable(context);
        nativeGroup.selected = nativeGroup.latest;
        // One reader is reused for every file of the group; load must run before any other reader
        // call.
        NativeCrashReader reader =
                new NativeCrashReader(context);
        for (CrashFile crashFile : nativeGroup.nativeFiles) {
            File nativeFile = crashFile.file;
            try {
                reader.load(nativeFile);
                JSONObject report;
                // A null or empty report means the files were already deleted, unless a cached
                // report was present but empty, in which case they are deleted here.
                report = loadNativeReport(reader);
                if (report == null || report.length() == 0) {
                    reader.deleteFiles();
                    continue;
                } else {
                    if (report.length() == 0) {
                        continue;
                    }
                }
                // reportKey() is called with fixed arguments, so the rate filter is asked with the
                // same key for every native report.
                String seed = reportKey();
                // When not forcing, only one report per group is sent unmarked: the first native
                // report if nothing is selected yet, or a native report older than the selected
                // Java file.
                if (!forceUpload) {
                    long javaTime = report.optLong(keyTimestamp());
                    // Example: selected is null, so this file takes the selection and
                    // selectedChosen becomes true; later native files in the group then fall to
                    // the marking branch.
                    if (nativeGroup.selected == null) {
                        nativeGroup.selected = crashFile;
                        nativeGroup.selectedChosen = true;
                        if (rateFilter != null && !rateFilter.allow(seed)) {
                            reader.deleteFiles();
                            continue;
                        }
                    } else if (!nativeGroup.selectedChosen && javaTime < nativeGroup.selected.crashTime) {
                        nativeGroup.selected = crashFile;
                        if (rateFilter != null && !rateFilter.allow(seed)) {
                            reader.deleteFiles();
                            continue;
                        }
                        if (!hasFiles(nativeFile)) {
                            recordNativeDir(nativeFile, nativeGroup);
                        }
                        nativeGroup.selectedChosen = true;
                    } else {
                        // Marked reports keep their previous status value in the section, then the
                        // status field is overwritten with 2010.
                        CrashEntity.putSectionValue(report, sectionKeyB(), keyStatusAlt2(),
                                String.valueOf(report.optJSONObject(keyDataObject()).opt(keyStatusAlt2())));
                        report.optJSONObject(keyDataObject()).put(keyStatusAlt2(), 2010);
                    }
                } else if (rateFilter != null && !rateFilter.allow(seed)) {
                    reader.deleteFiles();
                    continue;
                }
                // Records the group name and a crash-log value, falling back to defaultCrashLog()
                // when the report has none.
                CrashEntity.putSectionValue(report, sectionKeyB(), nativeGroupKey()
                        , nativeGroup.name);
                CrashEntity.putSectionValue(report, sectionKeyB(), keyCrashLog(), report.optString(keyCrashLog(), defaultCrashLog()));
                if (isConnected) {
                    CrashCallback.CrashInfo crashInfo = new CrashCallback.CrashInfo(report, CrashType.NATIVE);
                    long crashTime = crashInfo.getTimestamp();
                    // A timestamp of -1 from CrashInfo is replaced by the current time, so the
                    // preference records looked up are the ones for now.
                    if (crashTime == -1) {
                        crashTime = System.currentTimeMillis();
                    }
                    // Stored records for that moment are merged with the crash message and type to
                    // build the headers.
                    JSONArray storage =
                            PreferenceStore.getInstance().getRecordsAt(crashTime);
                    // The callback writes the assembled report together with the native file and
                    // the group's session directory.
                    HeaderBuilder.assemble(report,
                            HeaderBuilder.mergeHeaders(crashInfo.getMessage(), crashInfo.getTypeValue(), storage),
                            new HeaderBuilder.Callback() {
                        @Override
                        public void onAssembled(JSONObject headers) {
                            ReportWriter.getInstance().writeWithFiles(headers, nativeFile,
                                    StoragePaths.getSessionDir(context, nativeGroup.name));
                        }
                    });

                    // If the files cannot be deleted, the reader marks them reported; a later
                    // loadNativeReport that has to rebuild the report then sees isReported and
                    // deletes them.
                    if (!reader.deleteFiles()) {
                        reader.markReported();
                    }
                }
                // Dispatched even when offline, so listeners see every native report that was
                // built.
                CrashCallback.dispatch(CrashType.NATIVE, report);
            } catch (Throwable e) {
                // Any failure is reported and the native file removed so it is not retried
                // endlessly.
                ExceptionReporter.getInstance().report(tagFlush(), e);
                CrashFileUtils.delete(nativeFile);
            }
        }
    }

    /**
     * Returns the reader's cached report when it has one; otherwise builds a new report, or
     * returns null after deleting the files.
     */
    private JSONObject loadNativeReport(NativeCrashReader reader) {
        JSONObject report = reader.getCachedReport();
        if (report == null || report.length() == 0) {
            if (AppHolder.isDebugMode()) {
                reader.printDebugInfo();
            }
            // Checked in order: no dump, unreadable, already reported. Each deletes the files and
            // stops before parse runs.
            if (!reader.hasDump()) {
                reader.deleteFiles();
                return null;
            }
            if (!reader.isReadable()) {
                reader.deleteFiles();
                return null;
            }
            if (reader.isReported()) {
                reader.deleteFiles();
                return null;
            }
            // parse must run before buildReport can produce the report.
            reader.parse();
            report = reader.buildReport();
        }
        return report;
    }

    /**
     * Called by uploadAll only after both upload passes, because both passes pass this session
     * directory to their uploads.
     */
    private void deleteGroupDir(CrashGroup oldSession) {
        File dir =
                StoragePaths.getSessionDir(context, oldSession.name);
        CrashFileUtils.delete(dir);
    }

    /**
     * Returns true when the directory lists at least one entry with a non-empty name, and false
     * when list() returns null or no such entry exists.
     */
    private boolean hasFiles(File d) {
        String[] names = d.list();
        if (names == null) {
            return false;
        }
        for (String name : names) {
            if (!TextUtils.isEmpty(name) && name.endsWith("")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Building and uploading reports for old java/anr crash files of a session.
     * Reports are uploaded together with their stored Header file;
     * reports without a type may be uploaded directly.
     *
     * @param crashGroup  crashgroup for a session.
     * @param forceReport true to upload every file of the group
     * @param rateFilter  optional filter deciding which reports are kept
     */
    private void uploadJavaGroup(CrashGroup crashGroup, boolean forceReport, @Nullable UploadRateFilter rateFilter) {
        // Groups with no Java files do nothing, so selected stays as the native pass left it.
        if (crashGroup.javaFiles.isEmpty()) {
            return;
        }
        // If the native pass did not choose one, the earliest eligible Java file is the one sent
        // unmarked.
        if (crashGroup.selected == null) {
            crashGroup.selected = crashGroup.latest;
        }
        for (CrashFile javaCrash : crashGroup.javaFiles) {
            try {
                File javaFile = javaCrash.file;
                CrashType crashType = javaCrash.crashType;
                // A null record, missing JSON or missing crash-info object each mean the directory
                // cannot be reported, so it is deleted.
                final com.ralnevan.insight.entity.CrashRecord reportEntity = buildReport(javaFile, crashType
                        , crashGroup.name, javaCrash.crashTime, javaCrash.anrTime);

                if (reportEntity == null) {
                    CrashFileUtils.delete(javaFile);
                    continue;
                }
                JSONObject reportJson = reportEntity.getJson();
                if (reportJson == null) {
                    CrashFileUtils.delete(javaFile);
                    continue;
                }
                JSONObject crashInfoJson = reportJson.optJSONObject(keyCrashInfo());
                if (crashInfoJson == null) {
                    CrashFileUtils.delete(javaFile);
                    continue;
                }
                // Untyped entries come from names that did not match the expected format, or from
                // directories with an unknown type field.
                if (crashType == null) {
                    // Wrapped reports and short file names are uploaded without a Header
                    String fileName = javaFile.getName();
                    // The wrap file is a file inside the crash directory with the directory's own
                    // name; buildReport parses exactly that file for untyped entries.
                    File wrapFile = new File(javaFile, fileName);
                    // Wrapped or short-named reports are uploaded as they are, without a header,
                    // and deleted only if the upload succeeds; they never reach the header path
                    // below.
                    if (wrapFile.exists() || javaFile.getName().split(splitRegexAlt()).length < 5) {
                        if (NodeInfo.uploadReport(reportEntity.getUrl(), reportJson.toString()).isSuccess()) {
                            CrashFileUtils.delete(javaFile);
                        }
                        continue;
                    }
                }

                // Every other report needs its stored header file; without it the directory is
                // deleted.
                File headerFile = HeaderBuilder.getHeaderFile(javaFile);
                if (!headerFile.exists()) {
                    CrashFileUtils.delete(javaFile);
                    continue;
                }
                JSONArray storedHeaderArr;
                // If the stored header is not valid JSON, the directory is skipped but kept on
                // disk.
                try {
                    storedHeaderArr = new JSONArray(CrashFileUtils.readDefaultFile(headerFile));
                } catch (Throwable e) {
                    continue;
                }
                final JSONObject headerRefer;
                // For launch reports, buildReport nested the report inside an array, so section
                // values go to that inner object and not to the wrapper.
                if (crashType == CrashType.LAUNCH) {
                    headerRefer = reportJson.optJSONArray(keyLaunchArray()).optJSONObject(0);
                } else {
                    headerRefer = reportJson;
                }
                // Because && binds tighter than ||, a name containing the marker is always marked,
                // even when forcing; other files are marked only when not forcing and not
                // selected.
                String marker = extraMarker();
                // Files other than the selected one are only marked
                if (!forceReport && crashGroup.selected != javaCrash || javaCrash.fileName.contains(marker)) {
                    // The previous status and the marker check are saved in the section, then the
                    // status is overwritten with 2010.
                    try {
                        CrashEntity.putSectionValue(headerRefer, keyEntitySection(), keyStatusAlt(), String.valueOf(crashInfoJson.opt(keyStatusAlt())));
                        CrashEntity.putSectionValue(headerRefer, keyEntitySection(), keyContains(), String
                                .valueOf(javaCrash.fileName.contains(marker)));
                        crashInfoJson.put(keyStatusAlt(), 2010);
                    } catch (Throwable e) {
                        ExceptionReporter.getInstance().report(tagMain(), e);
                    }
                } else if (rateFilter != null) {
                    // Unmarked reports can still be dropped and deleted by the rate filter, keyed
                    // by the report's keyPrefix() value or defaultPrefixValue().
                    if (!rateFilter.allow(headerRefer.optString(keyPrefix(), defaultPrefixValue()))) {
                        CrashFileUtils.delete(javaCrash.file);
                        continue;
                    }
                }
                // Adds the group name, the native record count from scanNativeDirs, and a crash
                // text with a default.
                CrashEntity.putSectionValue(headerRefer, keyEntitySection(),
                        keyGroupName(), crashGroup.name);
                CrashEntity.putSectionValue(headerRefer, keyEntitySection(), keyNativeCount(),
                        String.valueOf(crashGroup.nativeCount));
                CrashEntity.putSectionValue(headerRefer, keyEntitySection(), keyCrashText(), headerRefer.optString(
                        keyCrashText(), defaultCrashText()));
                // Feature flags are added to the top-level JSON, which for launch reports is the
                // wrapper.
                FeatureFlags.appendTo(reportJson);
                // A final copy so the anonymous callback can use the file.
                final File javaFileWrapper = javaFile;
                HeaderBuilder.assemble(reportJson, storedHeaderArr, new HeaderBuilder.Callback() {
                    // Name of the file inside the crash directory that is sent along with the
                    // report.
                    public String reportFileName() {
                        return StringDecryptor.decrypt("2c4ccf89259b6765d16ea8a9f7315a23", "2b6042ab683f79a7");
                    }

                    @Override
                    public void onAssembled(final JSONObject whole) {
                        // Uploads the assembled report together with that file and the group's
                        // session directory.
                        NodeInfo.uploadWithFiles(reportEntity.getUrl(), whole.toString(), new File(javaFileWrapper, reportFileName())
                                , StoragePaths.getSessionDir(context, crashGroup.name));
                    }
                });
                // Release and clear files
                if (!CrashFileUtils.delete(javaFile)) {
                    // When the directory cannot be deleted, its path is recorded; scanPendingDirs
                    // then deletes it on the next launch instead of sending it again.
                    CrashRecordStore.getInstance().insert(RecordEntity.fromPath(javaFile.getAbsolutePath()));
                }
                // Listeners get the report after the upload call, with the file's type, which may
                // be null.
                CrashCallback.dispatch(crashType, reportJson);
            } catch (Throwable e) {
                // Any failure is reported and the crash directory deleted.
                ExceptionReporter.getInstance().report(tagMain(), e);
                CrashFileUtils.delete(javaCrash.file);
            }
        }
    }


    /**
     * Loads a crash directory of the pending directory and builds the report object.
     * Typed reports get their header fields here; reports without a type are
     * read from the file wrapped inside the directory.
     *
     * @param file        Crash dir
     * @param crashType   Crash type parsed from the dir name, null when the format doesn't match
     * @param sessionName session name
     * @param crashTime   timestamp extracted from the dir name.
     * @param anrTime     second timestamp extracted from the dir name.
     */
    @Nullable
    private com.ralnevan.insight.entity.CrashRecord buildReport(File file, CrashType crashType, String sessionName,
                                                        long crashTime, long anrTime) {
        // Stays null for plain files; for a typed directory it is the built record, even when a
        // later step fails.
        com.ralnevan.insight.entity.CrashRecord info = null;
        JSONObject json;
        // Key under which launch reports keep the array that wraps the original report;
        // buildReport uses it both to read and to write.
        final String manualRecordedReport = keyPendingField();

        try {
            // A plain file at this point is discarded and null is returned.
            if (file.isFile()) {
                CrashFileUtils.delete(file);
            } else {
                // Typed directories are built by CrashFileUtils; untyped ones are read from their
                // inner wrap file further below.
                boolean isLaunch = crashType == CrashType.LAUNCH;
                if (crashType != null) {
                    info = CrashFileUtils.buildReportEntity(file, crashType);
                    json = info.getJson();
                    // A record with no JSON leads to deleting the directory, but the record is
                    // still returned.
                    if (info.getJson() != null) {
                        // ANR records are returned without the fields below.
                        if (crashType != CrashType.ANR) {
                            // Stores both timestamps parsed from the directory name.
                            json.put(keyCrashTime(), crashTime);
                            json.put(keyAnrTime(), anrTime);
                            // With no stored header, one is created for the crash time. Launch
                            // reports move their header out of the report, and it is put back on
                            // the wrapper at the end.
                            JSONObject header = json.optJSONObject(keyHeaderObject());
                            if (header == null) {
                                header = Header.create(context, crashTime).getJson();
                            } else {
                                if (isLaunch) {
                                    json.remove(keyHeaderObject());
                                }
                            }
                            // A missing uuid falls back to defaultUuid().
                            String uuid = header.optString(keyHeaderUuid(), null);
                            if (uuid == null) {
                                uuid = defaultUuid();
                            }
                            CrashEntity.putSectionValue(json, sectionKeyA(), keyVersion(), uuid);
                            // Logs are loaded for the session only when the report's log array is
                            // missing or empty.
                            JSONArray logcatArr = json.optJSONArray(keyLogArray());
                            if (CrashFileUtils.isJsonArrayEmpty(logcatArr)) {
                                json.put(keyLogArray(), ReportUtils.loadLogs(sessionName));
                            }
                            // The flags below record, as strings, which session data exists and
                            // the state of the header, native library and collector.
                            CrashEntity.putSectionValue(json, sectionKeyA(), keyMetaSection(), valueMark());
                            CrashEntity.putSectionValue(json, sectionKeyA(), keyHasJsonArray()
                                    , String.valueOf(!JsonUtils.isEmptyArrayField(json, keyLogArray())));
                            CrashEntity.putSectionValue(json, sectionKeyA(), keyCustomFlag()
                                    , String.valueOf(CrashEntity.hasCustomData(sessionName)));
                            CrashEntity.putSectionValue(json, sectionKeyA(), keyLaunchRecordFlag()
                                    , String.valueOf(CrashEntity.hasLaunchRecord(sessionName)));
                            CrashEntity.putSectionValue(json, sectionKeyA(), keyExitRecordFlag()
                                    , String.valueOf(CrashEntity.hasExitRecord(sessionName)));
                            CrashEntity.putSectionValue(json, sectionKeyA(), keyHeaderFlag()
                                    , String.valueOf(Header.getHeaderState()));
                            CrashEntity.putSectionValue(json, sectionKeyA(), keyNativeState()
                                    , String.valueOf(NativeImpl.getLoadState()));
                            CrashEntity.putSectionValue(json, sectionKeyA(), keyHeaderBuild()
                                    , String.valueOf(Header.getBuildState()));

                            CrashEntity.putSectionValue(json, sectionKeyA(), keyJavaFlag()
                                    , String.valueOf(CrashEntity.hasJavaCrash(sessionName)));
                            CrashEntity.putSectionValue(json, sectionKeyA(), keyNativeFlag()
                                    , String.valueOf(NativeCrashReader.getCollectStatus()));

                            // Adds device id, directory name and VM runtime at the top level.
                            json.put(keyDeviceId(), DeviceIdentity.getDeviceId(context));
                            json.put(keyFileName(), file.getName());
                            json.put(keyRuntime(), VmRuntime.Current.get());
                            try {
                                // Compares the SDK finish time with the crash time. Example:
                                // finish 1,030,000 and crash 1,000,000 differ by 30,000 ms, which
                                // is under 60,000, so flagYes() is stored; a gap of 90,000 gives
                                // flagNo().
                                long finish = Long.parseLong(SdkInitializer.getFinishTime(crashTime, sessionName));
                                CrashEntity.putSectionValue(json, sectionKeyA(), keyDuration(), Math.abs(finish - crashTime) < 60000L ? flagYes() : flagNo());
                                // The top-level duration field then holds the raw finish time as a
                                // string.
                                json.put(keyDuration(), String.valueOf(finish));
                            } catch (Throwable e) {
                                // If the finish time is missing or not a number, defaultDuration()
                                // is stored in both places.
                                json.put(keyDuration(), defaultDuration());
                                CrashEntity.putSectionValue(json, sectionKeyA(), keyDuration(), defaultDuration());
                            }
                            json.put(keyMetaSection(), valueMark());
                            // Storage info is added only when the report has no keyOpt() value.
                            if (json.opt(keyOpt()) == null) {
                                CrashEntity.putStorageInfo(json, StorageInfo.getStorageInfo(AppHolder.getContext()));
                            }
                            // A default header is marked so the report shows it was not read from
                            // disk.
                            if (Header.isDefault(header)) {
                                CrashEntity.putSectionValue(json, sectionKeyA(), keyDefault(), keyDefault());
                            }
                            // EntityProcessor runs after all fields are set, so it sees the
                            // finished report.
                            EntityProcessor.process(json);
                            info.getJson().put(keyMarkerAlt(), markerValueAlt());
                            // Launch reports are replaced by a wrapper that holds a one-element
                            // array with this report and the header taken out above.
                            if (isLaunch) {
                                JSONObject launchObject = new JSONObject();
                                json.put(keyLaunchMark(), launchMarkValue());
                                // Whatever sat under the pending key is moved to keyRemoved(), so
                                // the wrapper's array is the only value under that key.
                                json.put(keyRemoved(), json.remove(manualRecordedReport));
                                launchObject.put(manualRecordedReport, new JSONArray().put(json));
                                launchObject.put(keyHeaderObject(), header);
                                info.setJson(launchObject);
                            } else {
                                // Non-launch reports get the launch flag 1 instead of being
                                // wrapped.
                                json.put(keyLaunchFlag(), 1);
                            }
                        } else {
                            // Upload ANR without wrapping by the HeaderBuilder
                            return info;
                        }
                    } else {
                        CrashFileUtils.delete(file);
                    }
                } else {
                    // Untyped directories hold their report in a file named after the directory
                    // itself.
                    String name = file.getName();
                    info = CrashFileUtils.parseEntityFromPath(new File(file, name).getAbsolutePath());
                }
            }
        } catch (Throwable e) {
            // Release and clear this file.
            CrashFileUtils.delete(file);
            // On any failure the directory is deleted and the error reported; a record built
            // before the failure is still returned.
            ExceptionReporter.getInstance().report(tagCrash(), e);
        }
        return info;
    }

    /**
     * Runs the upload now, or posts scheduleTask again 5000 ms later.
     */
    private void scheduleUpload() {
        if (finished) {
            return;
        }
        // Waits while offline, or during the first 5000 ms after init when APM exists and no crash
        // has happened. Example: init at t, now at t+3000 with APM and no crash, so it waits; at
        // t+6000 it runs.
        if (!NetworkUtils.isNetworkAvailable(context) ||
                (System.currentTimeMillis() - AppHolder.getInitTime() <= 5000 &&
                        AppHolder.getConfig().isApmExists() && !Npth.hasCrash())) {
            TaskExecutor.getInstance().postDelayed(scheduleTask, 5000);
        } else uploadAll();
    }

    /**
     * Report all unsent caches (native crash, java crash, anr)
     */
    private void uploadAll() {
        // A null map means release() already ran or no scan filled it.
        if (finished || groups == null) {
            return;
        }
        // Going offline at this point ends the session; the files stay on disk for the next
        // launch.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            release();
            return;
        }
        // Decided once per instance; when true every report is forced, otherwise only each group's
        // selected file is sent unmarked.
        boolean reportAll = shouldUploadAll();
        // One filter is shared by all groups and saved once at the end, so its counts cover the
        // whole run.
        UploadRateFilter rateFilter = new UploadRateFilter(context);
        // All native passes finish before any Java pass, so each group's selection is settled
        // before its Java files are marked.
        for (CrashGroup group : groups.values()) {
            uploadNativeGroup(group, reportAll, rateFilter);
        }
        for (CrashGroup group : groups.values()) {
            uploadJavaGroup(group, reportAll, rateFilter);
        }
        // Session directories are deleted only after both passes, because both passed them to
        // their uploads.
        for (CrashGroup group : groups.values()) {
            deleteGroupDir(group);
        }

        // Saves the filter, clears SdkInitializer's state, then releases, so this runs at most
        // once per process.
        rateFilter.save();
        SdkInitializer.clear();
        release();
    }

    /**
     * Only the main process posts the upload task; failures here are swallowed so callers are
     * never affected.
     */
    public void postUpload() {
        try {
            if (finished) {
                return;
            }
            // When groups is already null, the posted uploadAll simply returns.
            if (MemoryUtils.isMainProcess(AppHolder.getContext())) {
                TaskExecutor.getInstance().post(uploadTask);
            }
        } catch (Throwable e) {
            // Ignore
        }
    }

    /**
     * If the config is not loaded at the first call, the answer stays false for this instance even
     * after it loads.
     */
    private boolean shouldUploadAll() {
        if (uploadAllState == -1) {
            if (RuntimeInfo.isConfigLoaded() &&
                    RuntimeInfo.isUploadAllEnabled()) {
                uploadAllState = 1;
            } else {
                uploadAllState = 0;
            }
        }
        return uploadAllState == 1;
    }

    /**
     * Marks the uploader finished and drops the map, so scheduleUpload, uploadAll and postUpload
     * all return early afterwards; NativeImpl is told the upload ended.
     */
    private void release() {
        finished = true;
        groups = null;
        NativeImpl.onUploadFinished();
    }

    /**
     * One crash directory or file and the values parsed from its name.
     */
    static class CrashFile {
        File file;
        @Nullable
        CrashType crashType;
        /**
         * -1 marks a file without a parsed time; the native and short-name paths leave it so.
         */
        long crashTime = -1;
        long anrTime = -1;
        /**
         * The name at creation time, checked for the marker in uploadJavaGroup.
         */
        String fileName;

        /**
         * Used by parseCrashDir when the name parsed into a timestamp and type.
         */
        CrashFile(File f, long time, @Nullable CrashType crashType) {
            file = f;
            crashTime = time;
            this.crashType = crashType;
            fileName = f.getName();
        }

        /**
         * Used for native directories and for names that could not be parsed.
         */
        CrashFile(File f, @Nullable CrashType type) {
            file = f;
            crashType = type;
            fileName = f.getName();
        }
    }

    /**
     * All crash files of one session directory key, plus the state that picks which report is sent
     * unmarked.
     */
    static class CrashGroup {
        String name;
        /**
         * Earliest non-ANR typed Java file whose name lacks the skip marker, set only by
         * parseCrashDir.
         */
        CrashFile latest;
        /**
         * Report sent unmarked when not forcing; starts as latest and may be taken over by a
         * native report.
         */
        CrashFile selected;
        List<CrashFile> javaFiles = new ArrayList<>();
        List<CrashFile> nativeFiles = new ArrayList<>();
        /**
         * Set once a native report has claimed the selection, after which no other native report
         * can replace it.
         */
        boolean selectedChosen = false;
        /**
         * Number of records parsed from the native dump directory with this key, or 0 when there
         * is none.
         */
        int nativeCount = 0;

        CrashGroup(String dirKey) {
            name = dirKey;
        }
    }

    /**
     * Each getter below returns StringDecryptor.decrypt with fixed arguments, so the same getter
     * always gets the same inputs.
     */
    public static String keyLogArray() {
        return StringDecryptor.decrypt("75427654dc8548caac843bc951b8d489", "f183fd0ce5e51541");
    }

    public static String keyCustomFlag() {
        return StringDecryptor.decrypt("2ec9501a8ffcc2081ac094eb78a7ef55", "f183fd0ce5e51541");
    }

    public static String defaultCrashLog() {
        return StringDecryptor.decrypt("72a48a6b8a7de2720a93c8eae27c2c11", "f183fd0ce5e51541");
    }

    public static String keyMarker() {
        return StringDecryptor.decrypt("6bbc1566ccc881ea965593405c0afbf5", "f183fd0ce5e51541");
    }

    public static String keyFileName() {
        return StringDecryptor.decrypt("b0ab4f4338d5e72335f2eaa26dd3878b", "f183fd0ce5e51541");
    }

    public static String splitRegex() {
        // Passed to String.split, so its value works as a regular expression; parseCrashDir needs
        // at least five fields from it.
        return StringDecryptor.decrypt("00dfd1267e58aa3df34b8746ed32318d", "f183fd0ce5e51541");
    }

    public static String typeJava() {
        return StringDecryptor.decrypt("6fa1777fb2dbcfde5e10c7f5191107cf", "f183fd0ce5e51541");
    }

    public static String keyHeaderFlag() {
        return StringDecryptor.decrypt("560b898298b63e6a763bf9f6c010752f", "f183fd0ce5e51541");
    }

    public static String keyRuntime() {
        return StringDecryptor.decrypt("4f60e6e64884b5233e79d858d9e5c503", "f183fd0ce5e51541");
    }

    public static String tagMain() {
        // tagMain, tagError, tagCrash, tagFlush, tagScan, tagScanFiles, tagNative and tagPending
        // all use the same arguments, so every failure here is reported under one tag.
        return StringDecryptor.decrypt("a7ff0d15815d9484a6ad895fd9646f8d", "f183fd0ce5e51541");
    }

    public static String keyEntitySection() {
        return StringDecryptor.decrypt("047c0c17052cc0bcef32630ba5ed397d", "f183fd0ce5e51541");
    }

    public static String reportKey() {
        // Same arguments as defaultPrefixValue(), so native reports and Java reports without a
        // prefix use the same rate-filter key.
        return StringDecryptor.decrypt("9e76f9f0730df62cb21c73977e72f4da", "f183fd0ce5e51541");
    }

    public static String keyLaunchFlag() {
        return StringDecryptor.decrypt("9d3c2428c7287a57322d0139b0bded54", "f183fd0ce5e51541");
    }

    public static String keyHeaderObject() {
        return StringDecryptor.decrypt("8212d9037f667972faf37402b5a07152", "f183fd0ce5e51541");
    }

    public static String keyTimestamp() {
        // Same arguments as keyCrashTime().
        return StringDecryptor.decrypt("9ea0125fcb99a4cf98d4b04612b77310", "f183fd0ce5e51541");
    }

    public static String keyVersion() {
        return StringDecryptor.decrypt("4b80ebe07c9477f08dd936da991704dc", "f183fd0ce5e51541");
    }

    public static String keyLaunchMark() {
        return StringDecryptor.decrypt("63e6533d1d42b0a5dad58deb9bb234a4", "f183fd0ce5e51541");
    }

    public static String keyLaunchArray() {
        // Same arguments as keyPendingField(), so uploadJavaGroup reads the array that buildReport
        // wrapped launch reports in.
        return StringDecryptor.decrypt("3b64639d55f43737e0da3248e089ce33", "f183fd0ce5e51541");
    }

    public static String keyStatusAlt() {
        return StringDecryptor.decrypt("7bc8789055cceae7502bb301cc080b1e", "f183fd0ce5e51541");
    }

    public static String keyHeaderBuild() {
        return StringDecryptor.decrypt("872198c3ab5ede32ac6fc84e82ee2062", "f183fd0ce5e51541");
    }

    public static String keyRemoved() {
        return StringDecryptor.decrypt("4b5be89c39d0cf2a65ef64d1ec590e52", "f183fd0ce5e51541");
    }

    public static String crashFileSuffix() {
        // Same arguments as nativeSuffix() and nativeDirSuffix(), so pending, cached and feedback
        // directories are all filtered by this one suffix.
        return StringDecryptor.decrypt("543ec97699ff2720703f340a4b6ed08d", "f183fd0ce5e51541");
    }

    public static String flagYes() {
        return StringDecryptor.decrypt("15c7b7432ccb99d4f4d898fc81752bb7", "f183fd0ce5e51541");
    }

    public static String keyCrashLog() {
        // Same arguments as keyCrashText(), so both upload passes write the same field.
        return StringDecryptor.decrypt("bc4a3038b4e87c8d9fa50c81534f99421e9b261b68ec5adfc2a916611c6a2e21", "f183fd0ce5e51541");
    }

    public static String sectionKeyB() {
        // Same arguments as sectionKeyA() and keyEntitySection(), so every putSectionValue call in
        // this file writes to one section.
        return StringDecryptor.decrypt("047c0c17052cc0bcef32630ba5ed397d", "f183fd0ce5e51541");
    }

    public static String defaultCrashText() {
        // Same arguments as defaultCrashLog() and defaultDuration().
        return StringDecryptor.decrypt("72a48a6b8a7de2720a93c8eae27c2c11", "f183fd0ce5e51541");
    }

    public static String tempSuffix() {
        return StringDecryptor.decrypt("6ad6be2b8a32b0b1f6032b623d79f257", "f183fd0ce5e51541");
    }

    public static String keyHeaderUuid() {
        return StringDecryptor.decrypt("c7f5c2d3719fdf33b2ec8aac4cead0ec64d8d1e8599bbbeb40be82e97df41276", "f183fd0ce5e51541");
    }

    public static String keyNativeFlag() {
        return StringDecryptor.decrypt("7762d46ac96df59498f2f9a8d4bfa6c5", "f183fd0ce5e51541");
    }

    public static String keyGroupName() {
        // Same arguments as nativeGroupKey(), so native and Java reports store the group name
        // under one key.
        return StringDecryptor.decrypt("5e78d13393a91a003cf1b236412a7fc5", "f183fd0ce5e51541");
    }

    public static String typeAnr() {
        return StringDecryptor.decrypt("fb73ae2026584138ed60ffdecfbef038", "f183fd0ce5e51541");
    }

    public static String tagError() {
        return StringDecryptor.decrypt("a7ff0d15815d9484a6ad895fd9646f8d", "f183fd0ce5e51541");
    }

    public static String keyNativeCount() {
        return StringDecryptor.decrypt("b91fd9c6a50137f036d9ac24506f525815db4f0264ab0abc5ffd28e60621ff27", "f183fd0ce5e51541");
    }

    public static String keyAnrTime() {
        return StringDecryptor.decrypt("c8cf6207919c1e858e6e124b27f87335", "f183fd0ce5e51541");
    }

    public static String keyJavaFlag() {
        return StringDecryptor.decrypt("2af93d793ae2b5721197f1b92b62e61864d8d1e8599bbbeb40be82e97df41276", "f183fd0ce5e51541");
    }

    public static String keyNativeState() {
        return StringDecryptor.decrypt("c1effe077569599bf62753a183f50285", "f183fd0ce5e51541");
    }

    public static String nativeSuffix() {
        return StringDecryptor.decrypt("543ec97699ff2720703f340a4b6ed08d", "f183fd0ce5e51541");
    }

    public static String skipMarker() {
        // Same arguments as extraMarker(): a name containing it never becomes latest and is always
        // marked on upload.
        return StringDecryptor.decrypt("98b3d99289750e86d87bd78be0be2a82", "f183fd0ce5e51541");
    }

    public static String tagCrash() {
        return StringDecryptor.decrypt("a7ff0d15815d9484a6ad895fd9646f8d", "f183fd0ce5e51541");
    }

    public static String nativeDirSuffix() {
        return StringDecryptor.decrypt("543ec97699ff2720703f340a4b6ed08d", "f183fd0ce5e51541");
    }

    public static String keyDeviceId() {
        return StringDecryptor.decrypt("e155a216da0cfa8d551ea8661f0827b1", "f183fd0ce5e51541");
    }

    public static String markerValue() {
        return StringDecryptor.decrypt("bfd1a9859895e6b58fcafcce6f9081f7", "f183fd0ce5e51541");
    }

    public static String typeLaunch() {
        return StringDecryptor.decrypt("0a21143240ac851121c688245f7349d4", "f183fd0ce5e51541");
    }

    public static String splitRegexAlt() {
        // Same arguments as splitRegex().
        return StringDecryptor.decrypt("00dfd1267e58aa3df34b8746ed32318d", "f183fd0ce5e51541");
    }

    public static String defaultPrefixValue() {
        return StringDecryptor.decrypt("9e76f9f0730df62cb21c73977e72f4da", "f183fd0ce5e51541");
    }

    public static String nativeGroupKey() {
        return StringDecryptor.decrypt("5e78d13393a91a003cf1b236412a7fc5", "f183fd0ce5e51541");
    }

    public static String tagFlush() {
        return StringDecryptor.decrypt("a7ff0d15815d9484a6ad895fd9646f8d", "f183fd0ce5e51541");
    }

    public static String tagScan() {
        return StringDecryptor.decrypt("a7ff0d15815d9484a6ad895fd9646f8d", "f183fd0ce5e51541");
    }

    public static String defaultDuration() {
        return StringDecryptor.decrypt("72a48a6b8a7de2720a93c8eae27c2c11", "f183fd0ce5e51541");
    }

    public static String defaultUuid() {
        // Used by buildReport when the header has no uuid.
        return StringDecryptor.decrypt("f7a1f12d4a3c42a81a9c4c5e234eae2f06c6f2eb694502234f96267275195bd7", "f183fd0ce5e51541");
    }

    public static String keyCrashInfo() {
        // Same arguments as keyHeaderObject() and keyDataObject().
        return StringDecryptor.decrypt("8212d9037f667972faf37402b5a07152", "f183fd0ce5e51541");
    }

    public static String sectionKeyA() {
        return StringDecryptor.decrypt("047c0c17052cc0bcef32630ba5ed397d", "f183fd0ce5e51541");
    }

    public static String keyMetaSection() {
        return StringDecryptor.decrypt("64ce3062692c928c09211c5b8eadf3d1", "f183fd0ce5e51541");
    }

    public static String keyStatusAlt2() {
        // Same arguments as keyStatusAlt(), so both passes save and overwrite the same status
        // field.
        return StringDecryptor.decrypt("7bc8789055cceae7502bb301cc080b1e", "f183fd0ce5e51541");
    }

    public static String keyPrefix() {
        return StringDecryptor.decrypt("1a990ab8c7f5ba3c473c8574e524f4d6", "f183fd0ce5e51541");
    }

    public static String keyDataObject() {
        return StringDecryptor.decrypt("8212d9037f667972faf37402b5a07152", "f183fd0ce5e51541");
    }

    public static String keyOpt() {
        return StringDecryptor.decrypt("69214ffe7dd203810d0e1430077caf41", "f183fd0ce5e51541");
    }

    public static String keyCrashTime() {
        return StringDecryptor.decrypt("9ea0125fcb99a4cf98d4b04612b77310", "f183fd0ce5e51541");
    }

    public static String keyMarkerAlt() {
        // keyMarkerAlt and markerValueAlt use the same arguments as keyMarker and markerValue, so
        // buildReport and processStoredFiles write the same tag.
        return StringDecryptor.decrypt("6bbc1566ccc881ea965593405c0afbf5", "f183fd0ce5e51541");
    }

    public static String extraMarker() {
        return StringDecryptor.decrypt("98b3d99289750e86d87bd78be0be2a82", "f183fd0ce5e51541");
    }

    public static String markerValueAlt() {
        return StringDecryptor.decrypt("bfd1a9859895e6b58fcafcce6f9081f7", "f183fd0ce5e51541");
    }

    public static String keyHasJsonArray() {
        return StringDecryptor.decrypt("c8b0e70fa2be3e8ebc86d31c952f15ec", "f183fd0ce5e51541");
    }

    public static String errorPrefix() {
        return StringDecryptor.decrypt("efbc4d0078f43d56eafd94562e3cacfcd98fb257568e3a480ae65ce713c93617", "f183fd0ce5e51541");
    }

    public static String keyDuration() {
        return StringDecryptor.decrypt("47551729d52b63152f7217d310d710aa", "f183fd0ce5e51541");
    }

    public static String keyLaunchRecordFlag() {
        return StringDecryptor.decrypt("0f51333dbd5a390c08ea51fa8fe1697c", "f183fd0ce5e51541");
    }

    public static String tagScanFiles() {
        return StringDecryptor.decrypt("a7ff0d15815d9484a6ad895fd9646f8d", "f183fd0ce5e51541");
    }

    public static String keyPendingField() {
        // Read by buildReport as the key holding the launch wrapper's array.
        return StringDecryptor.decrypt("3b64639d55f43737e0da3248e089ce33", "f183fd0ce5e51541");
    }

    public static String keyDefault() {
        return StringDecryptor.decrypt("35157849b967e4534a7e29190d9c7727432b180404dc89a93d4481781c8487fa", "f183fd0ce5e51541");
    }

    public static String tagNative() {
        return StringDecryptor.decrypt("a7ff0d15815d9484a6ad895fd9646f8d", "f183fd0ce5e51541");
    }

    public static String launchMarkValue() {
        return StringDecryptor.decrypt("4e50f1a4e91291e5e32b5695bbadd4c8", "f183fd0ce5e51541");
    }

    public static String keyContains() {
        return StringDecryptor.decrypt("ac1940ed7fc858b01948598ab7492afd", "f183fd0ce5e51541");
    }

    public static String tagPending() {
        return StringDecryptor.decrypt("a7ff0d15815d9484a6ad895fd9646f8d", "f183fd0ce5e51541");
    }

    public static String keyExitRecordFlag() {
        return StringDecryptor.decrypt("a5bb5358880412f5718c24e0a018a228", "f183fd0ce5e51541");
    }

    public static String keyCrashText() {
        return StringDecryptor.decrypt("bc4a3038b4e87c8d9fa50c81534f99421e9b261b68ec5adfc2a916611c6a2e21", "f183fd0ce5e51541");
    }

    public static String groupName() {
        // Name given to the group built for the current scan in processCrashes.
        return StringDecryptor.decrypt("b978197cc237c830c5f145c001c435c4", "f183fd0ce5e51541");
    }

    public static String flagNo() {
        return StringDecryptor.decrypt("7d24cb78eff1b339a1d835559e4c4be1", "f183fd0ce5e51541");
    }

    public static String valueMark() {
        // Written both into the section and at the top level of every non-ANR typed report.
        return StringDecryptor.decrypt("274dbbbf343de9143915fb264cf9b898", "f183fd0ce5e51541");
    }
}
