package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Message with a text, two flags and a number. zzd records which fields were set: bit 1 is text, 2
 * is the first flag, 4 the second flag and 8 the number.
 */
public final class Settings2 extends GeneratedMessage implements MessageMarker {
    static final Settings2 DEFAULT_INSTANCE;
    // bit set of the fields that have been set
    int zzd;
    private boolean zzf;
    private boolean zzg;
    private int zzh;
    String zze = "";

    private Settings2() {
    }

    /**
     * text.getClass() throws NullPointerException on null before zzd or zze changes, so a null
     * never marks bit 1.
     */
    static void access$2700(final Settings2 settings, final String text) {
        text.getClass();
        settings.zzd |= 1;
        settings.zze = text;
    }

    @Override
    protected final Object dynamicMethod(final int operation, final Object first, final Object second) {
        // Codes are shifted by one: 1 returns byte 1, 3 the info, 4 a new empty message, 5 a
        // builder, 6 the shared default; any other code returns null.
        switch (operation - 1) {
            default: {
                return null;
            }
            case 5: {
                return Settings2.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProfileBuilder(null);
            }
            case 3: {
                return new Settings2();
            }
            case 2: {
                // The five entries are passed by position alongside infoString, so keep their
                // order when editing.
                return newMessageInfo(Settings2.DEFAULT_INSTANCE, infoString(), new Object[] { infoEntryAlpha(), infoEntryBeta(), infoEntryGamma(), infoEntryDelta(), infoEntryEpsilon() });
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    public static String infoEntryAlpha() {
        return StringDecryptor.decrypt("3d1b5c275c0ffe7bcbc5fa11196f1f96", "505e65f91f28fddc");
    }

    public static String infoEntryBeta() {
        return StringDecryptor.decrypt("ad4b92e970e6df6c6173bb1a2d17b86a", "505e65f91f28fddc");
    }

    public static String infoEntryDelta() {
        return StringDecryptor.decrypt("1edce000447032835ff3f36e4a468e90", "505e65f91f28fddc");
    }

    public static String infoEntryEpsilon() {
        return StringDecryptor.decrypt("26ccfbd27eb093b49337285adbfd6fe0", "505e65f91f28fddc");
    }

    public static String infoEntryGamma() {
        return StringDecryptor.decrypt("cce22e863c04712f64f4548874aded96", "505e65f91f28fddc");
    }

    public static String infoString() {
        return StringDecryptor.decrypt("1cb2b9bc58e373c55b3bf66ae312ae89af642096faef5b3d770a58c1a0c0c2a0", "505e65f91f28fddc");
    }

    public final int getNumber() {
        return zzh;
    }

    public final String getText() {
        return zze;
    }

    public final boolean getFirstFlag() {
        return zzf;
    }

    public final boolean getSecondFlag() {
        return zzg;
    }

    public final boolean hasFirstFlag() {
        return (zzd & 2) != 0;
    }

    public final boolean hasSecondFlag() {
        return (zzd & 4) != 0;
    }

    public final boolean hasNumber() {
        return (zzd & 8) != 0;
    }

    static {
        // The default must exist and be registered before any dispatch call returns it.
        DEFAULT_INSTANCE = new Settings2();
        GeneratedMessage.registerDefaultInstance(Settings2.class, Settings2.DEFAULT_INSTANCE);
    }
}
