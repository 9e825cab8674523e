package com.ralnevan.insight.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.InsightTestSupport;
import com.ralnevan.insight.util.CrashFileUtils;
import com.ralnevan.insight.util.StoragePaths;
import java.io.File;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashUploaderTest {
    private Context context;

    @Before
    public void start() throws Exception {
        InsightTestSupport.startFresh();
        InsightTestSupport.drainWorkers();
        context = AppHolder.getContext();
    }

    /** What the last run left: a stored report with its index entry, a crash dir and a stray file. */
    private File[] leaveFilesOfTheLastRun() throws Exception {
        File report = new File(context.getFilesDir(), "stored-report.json");
        CrashFileUtils.writeText(report, "{\"k\":\"stored crash\"}", false);
        File entry = new File(StoragePaths.getIndexDir(context), "entry1");
        CrashFileUtils.writeText(entry, new JSONObject().put(CrashFileUtils.getIdKey(), report.getAbsolutePath())
                .put(CrashFileUtils.getNameKey(), "java").toString(), false);
        File crashDir = new File(StoragePaths.getBaseDir(context), AppHolder.createCrashDirName(1000L, CrashType.JAVA, false, false));
        CrashFileUtils.writeText(new File(crashDir, "header.json"), "[]", false);
        File stray = new File(StoragePaths.getBaseDir(context), "stray.txt");
        CrashFileUtils.writeText(stray, "x", false);
        // The next launch is a new process with a new uploader.
        InsightTestSupport.set("com.ralnevan.insight.upload.CrashUploader", "instance", null);
        return new File[]{report, entry, crashDir, stray};
    }

    @Test
    public void theNextLaunchSendsStoredReportsAndClearsTheCrashDirs() throws Exception {
        try (InsightTestSupport.LocalServer server = new InsightTestSupport.LocalServer(200, "{}")) {
            NodeInfo.setServer(server.url());
            File[] left = leaveFilesOfTheLastRun();
            CrashUploader.getInstance().start(true);
            String[] request = server.next();
            assertEquals("/upload", request[0]);
            assertTrue(request[1].contains("stored crash"));
            for (File file : left) {
                assertFalse(file.getName(), file.exists());
            }
        }
    }

    @Test
    public void aFailedSendKeepsTheStoredReportForTheLaunchAfter() throws Exception {
        File[] left = leaveFilesOfTheLastRun();
        CrashUploader.getInstance().start(true);
        assertTrue(left[0].exists());
        assertTrue(left[1].exists());
    }
}
