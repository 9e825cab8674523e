package com.ralnevan.insight.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.InsightTestSupport;
import com.ralnevan.insight.upload.MultipartUploader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.zip.ZipInputStream;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashFileUtilsTest {
    @Test
    public void reportsAreStoredZippedAndDeletedAndTheMultipartPostEndsInItsErrorPath() throws Exception {
        InsightTestSupport.startFresh();
        File dir = new File(AppHolder.getContext().getFilesDir(), "persist");
        File json = new File(dir, "a.json");
        CrashFileUtils.writeJsonObject(json, new JSONObject().put("k", "v"), false);
        assertEquals("v", new JSONObject(CrashFileUtils.readTextFileByPath(json.getAbsolutePath())).getString("k"));

        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        CrashFileUtils.zipFiles(zipped, dir);
        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(zipped.toByteArray()));
        assertEquals(CrashFileUtils.getZipEntryName(), zip.getNextEntry().getName());
        assertEquals("a.json", zip.getNextEntry().getName());

        assertTrue(CrashFileUtils.delete(dir));
        assertFalse(dir.exists());

        // The request method is a hidden string, so the connection refuses it before sending.
        try (InsightTestSupport.LocalServer server = new InsightTestSupport.LocalServer(200, "ok")) {
            try {
                new MultipartUploader(server.url(), "key", true);
                fail();
            } catch (IOException expected) {
            }
            assertTrue(server.requests.isEmpty());
        }
    }

    @Test
    public void aStoredJavaReportGetsAnEventIdOfItsOwnType() throws Exception {
        InsightTestSupport.startFresh();
        File dir = new File(StoragePaths.getBaseDir(AppHolder.getContext()), AppHolder.createCrashDirName(1000L, CrashType.JAVA, false, false));
        assertTrue(dir.mkdirs());
        JSONObject header = CrashFileUtils.buildReportEntity(dir, CrashType.JAVA).getJson().getJSONObject(CrashFileUtils.getHeaderJsonKey());
        String eventId = header.getString(CrashFileUtils.getTimestampKey());
        assertTrue(eventId, eventId.endsWith(CrashFileUtils.getFieldSeparator() + CrashType.JAVA));
    }
}
