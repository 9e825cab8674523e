package com.ralnevan.insight.nativelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.InsightTestSupport;
import com.ralnevan.insight.runtime.CrashFileIndex;
import com.ralnevan.insight.util.CrashFileUtils;
import com.ralnevan.insight.util.NativeCrashFiles;
import com.ralnevan.insight.util.StoragePaths;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeLibLoaderTest {
    @Test
    public void handlerFilesAreSetUpCrashDirsMarkedAndAMissingLibraryLogged() throws Exception {
        InsightTestSupport.startFresh();
        Context context = AppHolder.getContext();
        AppHolder.setNativeCrashEnabled(true);
        NativeCrashFiles.dumpLogcatState();
        File versionDir = StoragePaths.getVersionDir(context);
        for (String name : new String[]{NativeCrashFiles.getNativeStateFileName(), NativeCrashFiles.getNativeMapsFileName(),
                NativeCrashFiles.getNativeOomFileName(), NativeCrashFiles.getNativeCmdFileName()}) {
            assertTrue(name, new File(versionDir, name).isFile());
        }
        assertTrue(new File(StoragePaths.getSessionDir(context, AppHolder.getSessionId()), NativeCrashFiles.getNativeLogcatFileName()).isFile());

        // A directory whose marker this live process holds locked is still being written.
        File dir = new File(StoragePaths.getBaseDir(context), "native-dir");
        dir.mkdirs();
        CrashFileUtils.createNativeMarker(dir);
        assertTrue(CrashFileUtils.checkNativeCrash(dir));

        // The APK holds no lib<name>.so here, so the copy fails and that is logged.
        NativeLibLoader.loadLibAsync("insight");
        InsightTestSupport.drainWorkers();
        assertFalse(new File(NativeLibLoader.libPath("insight")).exists());
        String log = new String(Files.readAllBytes(CrashFileIndex.getIndexFile(System.currentTimeMillis()).toPath()));
        assertTrue(log.contains("insight"));
        assertEquals(2, log.split("\n").length);
    }
}
