/*
 * ConfigMessage4 is an immutable-style message holding an int level, a name string, three booleans
 * and an optional ScreenInfo sub-message. Presence of the sub-message and of the name is tracked
 * as bits in zzd. The message machinery reaches the class through dynamicMethod, which returns the
 * schema, fresh instances, builders or the shared default by operation code. The static block
 * creates and registers DEFAULT_INSTANCE, and newBuilder starts every builder from that instance,
 * so the class must be initialized before either is used.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

public final class ConfigMessage4 extends GeneratedMessage implements MessageMarker {
    /**
     * Each get…SchemaEntry method returns what StringDecryptor.decrypt yields for a fixed input
     * under the shared key. dynamicMethod places them first to seventh, which differs from their
     * declaration order.
     */
    public static String getFourthSchemaEntry() {
        return StringDecryptor.decrypt("e933198d473f2746a2008ea1c2c2aa7f", "9f3ca74d80abcc53");
    }

    public static String getFirstSchemaEntry() {
        return StringDecryptor.decrypt("50a23625c56f79cc9922875c9458ab78", "9f3ca74d80abcc53");
    }

    public static String getSeventhSchemaEntry() {
        return StringDecryptor.decrypt("f7ca3cf346fbc8e7bfe50d69b89ca01d", "9f3ca74d80abcc53");
    }

    public static String getSecondSchemaEntry() {
        return StringDecryptor.decrypt("e87bff2b7dc2b038760613fe103e17b4", "9f3ca74d80abcc53");
    }

    public final int getLevel() {
        return this.zze;
    }

    public final String getName() {
        return this.zzf;
    }
    /**
     * Presence bits: 0x1 is read by hasConfig, and 0x2 is set by setName and read by hasName.
     */
    int zzd;
    private boolean zzj;
    private ScreenInfo zzg;
    public static String getFifthSchemaEntry() {
        return StringDecryptor.decrypt("8204d4f8ed9f923ed611aecb6fb8777b", "9f3ca74d80abcc53");
    }

    /**
     * Assigned once, in the static block below, before any builder can be created from it.
     */
    static final ConfigMessage4 DEFAULT_INSTANCE;
    private int zze;
    public static String getSixthSchemaEntry() {
        return StringDecryptor.decrypt("bf0d534442280d3050852e01ccd0e323", "9f3ca74d80abcc53");
    }
    private boolean zzi;
    private boolean zzh;

    public final boolean isDebug() {
        return this.zzh;
    }

    public final boolean isEnabled() {
        return this.zzi;
    }

    public final boolean isActive() {
        return this.zzj;
    }

    public final boolean hasConfig() {
        return (this.zzd & 0x1) != 0;
    }

    public static String getThirdSchemaEntry() {
        return StringDecryptor.decrypt("831d1a0cbce5baa5f6ff93cf96308aa3", "9f3ca74d80abcc53");
    }

    /**
     * Never returns null: when zzg is unset, it falls back to ScreenInfo.getDefaultInstance(). Use
     * hasConfig to tell an unset sub-message from a default one.
     */
    public final ScreenInfo getConfig() {
        ScreenInfo info;
        if (this.zzg == null) {
            info = ScreenInfo.getDefaultInstance();
        } else {
            info = this.zzg;
        }
        return info;
    }

    public static String getSchemaInfo() {
        return StringDecryptor.decrypt("f85b8ffc1c627753a51cad6dea1778f6dd7fc53f81ecb8ba8b4b3db61b4a0f42f84d96965589ca59bd492a00f65ac885", "9f3ca74d80abcc53");
    }

    public static Builder newBuilder() {
        return (Builder)ConfigMessage4.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // Operation codes are shifted by one. For example, n == 3 reaches case 2 (schema info),
        // and n == 1 reaches case 0 (byte 1). Codes with no case, such as n == 2, return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return ConfigMessage4.DEFAULT_INSTANCE;
            }
            case 4: {
                return new Builder(null);
            }
            case 3: {
                return new ConfigMessage4();
            }
            case 2: {
                // The seven entries are passed by position alongside the schema string, so
                // reordering them would misalign the schema.
                final Object[] array = new Object[7];
                array[0] = getFirstSchemaEntry();
                array[1] = getSecondSchemaEntry();
                array[2] = getThirdSchemaEntry();
                array[3] = getFourthSchemaEntry();
                array[4] = getFifthSchemaEntry();
                array[5] = getSixthSchemaEntry();
                array[6] = getSeventhSchemaEntry();
                return GeneratedMessage.newMessageInfo(ConfigMessage4.DEFAULT_INSTANCE, getSchemaInfo(), array);
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    String zzf;
    static {
        // Creates the default instance and registers it under this class in one step, so the
        // registered object and DEFAULT_INSTANCE are the same.
        GeneratedMessage.registerDefaultInstance(ConfigMessage4.class, DEFAULT_INSTANCE = new ConfigMessage4());
    }

    /**
     * Starts zzf as "" so getName never returns null on a fresh instance, even though the 0x2 bit
     * stays clear.
     */
    private ConfigMessage4() {
        this.zzf = "";
    }

    public final boolean hasName() {
        return (this.zzd & 0x2) != 0x0;
    }

    /**
     * Sets bit 0x2 before storing the value, so hasName turns true after any call, including one
     * that stores "".
     */
    static void setName(final ConfigMessage4 message, final String name) {
        message.zzd |= 2;
        message.zzf = name;
    }
}
