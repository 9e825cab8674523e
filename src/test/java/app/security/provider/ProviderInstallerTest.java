package app.security.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.google.android.gms.common.g;
import com.google.android.gms.common.h;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProviderInstallerTest {

    @Test
    public void installLooksForTheProviderAndFailsWith8WhenItIsNotThere() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = 11925000;
        shadowOf(app.getPackageManager()).installPackage(gms);
        // The provider's class name is hidden text, so neither the module nor Play services has it.
        g error = assertThrows(g.class, () -> ProviderInstaller.install(app));
        assertEquals(8, error.errorCode);
        // It got as far as the Play services context, whose initializer lookup failed.
        assertTrue(ShadowLog.getLogsForTag(ProviderInstaller.getErrorTag()).stream()
                .anyMatch(log -> log.msg.startsWith(ProviderInstaller.getFailureLogPrefix())));
    }

    @Test
    public void missingOrOldPlayServicesIsRepairable() {
        Application app = RuntimeEnvironment.getApplication();
        h missing = assertThrows(h.class, () -> ProviderInstaller.install(app));
        assertEquals(1, missing.getConnectionStatusCode());
        assertNotNull(missing.getIntent());

        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = 11924999;
        shadowOf(app.getPackageManager()).installPackage(gms);
        assertEquals(2, assertThrows(h.class, () -> ProviderInstaller.install(app)).getConnectionStatusCode());
    }
}
