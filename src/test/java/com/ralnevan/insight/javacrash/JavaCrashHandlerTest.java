package com.ralnevan.insight.javacrash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.InsightTestSupport;
import com.ralnevan.insight.internal.LaunchCrashHandler;
import com.ralnevan.insight.upload.NodeInfo;
import com.ralnevan.insight.util.FeatureFlags;
import com.ralnevan.insight.util.StoragePaths;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JavaCrashHandlerTest {
    @Before
    public void start() throws Exception {
        InsightTestSupport.startFresh();
        // 512 keeps the previous handler (the test runner's) from being called.
        FeatureFlags.setFlags(512);
    }

    private static File onlyDir(String type) {
        File found = null;
        for (File dir : StoragePaths.getBaseDir(AppHolder.getContext()).listFiles()) {
            if (dir.getName().split("_")[1].equals(type)) {
                assertEquals(null, found);
                found = dir;
            }
        }
        return found;
    }

    private static String stages(File dir) throws Exception {
        StringBuilder text = new StringBuilder();
        for (int stage = 0; stage < 6; stage++) {
            File[] match = dir.listFiles((d, name) -> name.startsWith(dir.getName()) && name.length() > dir.getName().length());
            assertEquals(6, match.length);
            for (File f : match) {
                if (f.getName().endsWith(String.valueOf(stage))) {
                    text.append(new String(Files.readAllBytes(f.toPath())));
                }
            }
        }
        return text.toString();
    }

    @Test
    public void uncaughtCrashesGoToALaunchDirThenAJavaDir() throws Exception {
        Thread worker = new Thread("worker");
        JavaCrashHandler.getInstance().uncaughtException(worker, new IllegalStateException("boom at launch"));
        // The launch period is over once the process has run for a minute.
        AppHolder.init(AppHolder.getContext(), System.currentTimeMillis() - 60000);
        JavaCrashHandler.getInstance().uncaughtException(worker, new IllegalArgumentException("boom later"));

        File launch = onlyDir("launch");
        File java = onlyDir("java");
        assertTrue(stages(launch).contains("boom at launch"));
        assertTrue(stages(java).contains("boom later"));
        assertTrue(new File(java, "header.json").isFile());
        assertTrue(JavaCrashHandler.getInstance().hasCustomKey(java.getName()));
    }

    @Test
    public void storedCrashReportsKeepTheirTypeAndDuration() throws Exception {
        Thread worker = new Thread("worker");
        JavaCrashHandler.getInstance().uncaughtException(worker, new IllegalStateException("boom at launch"));
        AppHolder.init(AppHolder.getContext(), System.currentTimeMillis() - 60000);
        JavaCrashHandler.getInstance().uncaughtException(worker, new IllegalArgumentException("boom later"));

        String launch = stages(onlyDir("launch"));
        String java = stages(onlyDir("java"));
        assertTrue(launch.contains(LaunchCrashHandler.getKeyLaunchState()) && launch.contains(LaunchCrashHandler.getKeySeconds()));
        assertTrue(java.contains(JavaCrashWriter.getCrashTypeKey()) && java.contains(JavaCrashWriter.getDurationKey()));
    }

    @Test
    public void handledThrowablesAndCustomLogsArePostedToTheCrashUrl() throws Exception {
        try (InsightTestSupport.LocalServer server = new InsightTestSupport.LocalServer(200, "{}")) {
            NodeInfo.setServer(server.url());
            // A cause a little over the frame budget is printed with each frame once.
            StackTraceElement[] frames = new StackTraceElement[150];
            for (int i = 0; i < frames.length; i++) {
                frames[i] = new StackTraceElement("app.Frames", "f" + i, "Frames.java", i + 1);
            }
            IllegalStateException cause = new IllegalStateException("deep cause");
            cause.setStackTrace(frames);
            JavaCrashHandler.reportThrowable(new IllegalStateException("handled boom", cause));
            JavaCrashHandler.reportCustomLog("custom line");
            String[] first = server.next();
            String[] second = server.next();
            assertEquals("/crash", first[0]);
            assertTrue(first[1].contains("handled boom"));
            int once = first[1].split("app\\.Frames\\.f0\\(", -1).length;
            assertTrue(once > 1);
            assertEquals(once, first[1].split("app\\.Frames\\.f100\\(", -1).length);
            assertEquals(once, first[1].split("app\\.Frames\\.f149\\(", -1).length);
            assertTrue(second[1].contains("custom line"));
            assertTrue(StoragePaths.getBaseDir(AppHolder.getContext()).list() == null);
        }
    }

    @Test
    public void aDeclinedCrashKeepsOnlyItsRawFilesAndAFourthNestedCrashIsDropped() throws Exception {
        AppHolder.getCallbackCenter().setCrashFilter((throwable, thread) -> false);
        Thread worker = new Thread("worker");
        for (int i = 0; i < 4; i++) {
            Thread.sleep(10);
            JavaCrashHandler.getInstance().uncaughtException(worker, new IllegalStateException("crash " + i));
        }
        File[] dirs = StoragePaths.getBaseDir(AppHolder.getContext()).listFiles();
        assertEquals(3, dirs.length);
        for (File dir : dirs) {
            assertEquals(2, dir.list().length);
            assertTrue(new File(dir, "header.json").isFile());
        }
    }
}
