package app.proto.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeatureFlagTest {

    @Test
    public void flagsNeedInitializationThenFallBackToTheirDefaults() {
        // Reads before initialize fail.
        assertThrows(IllegalStateException.class, () -> BootstrapBooleanFlag.FLAG.getValue());
        Flag.initialize(RuntimeEnvironment.getApplication());
        // No config provider and no settings value here: each flag gives its default.
        assertEquals(Boolean.FALSE, com.google.android.gms.measurement.internal.l1.a.zza());
        assertFalse(FeatureGate.isEnabled());
        assertTrue(AvailabilityGate.isReady());
        assertEquals(-3.0, ConfigFacade.getDoubleValue(), 0.0);
        assertEquals(-2L, ConfigFacade.getLongValue());
        assertEquals(-1L, ConfigFacade.getOtherLongValue());
        assertFalse(FlagStoreB.isEnabled());
        // A double flag keeps the key and default it is given.
        Flag flag = new FlagBuilder(android.net.Uri.parse("content://flags")).doubleFlag("ratio", 1.5);
        assertEquals("ratio", flag.getFlagName());
        assertEquals(1.5, (Double) flag.getValue(), 0.0);
    }
}
