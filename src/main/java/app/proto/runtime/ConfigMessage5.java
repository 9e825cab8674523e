/*
 * Message type with an int, two strings and a nested ConfigMessage. The generated-message runtime
 * asks dynamicMethod for the initialization marker, the field layout, new instances, a
 * ValueWrapper or the shared default instance, which is registered when the class loads.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

public final class ConfigMessage5 extends GeneratedMessage implements MessageMarker {

    /**
     * Built and registered with GeneratedMessage in the static block below, and returned by
     * dynamicMethod for code 6.
     */
    static final ConfigMessage5 DEFAULT_INSTANCE;
    private int zzd;
    private String zze;
    private String zzf;
    private ConfigMessage zzg;

    static {
        ConfigMessage5 defaultInstance = new ConfigMessage5();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ConfigMessage5.class, defaultInstance);
    }

    private ConfigMessage5() {
        // Both strings start as empty text rather than null, while zzd keeps 0 and zzg keeps null.
        this.zze = "";
        this.zzf = "";
    }

    @Override
    protected final Object dynamicMethod(int what, Object publicObj, Object internalObj) {
        // Shifts the code to start at zero: what 1 yields byte 1, 3 the message info, 4 a new
        // instance, 5 a ValueWrapper, 6 the default instance, and 2 or any other value null.
        int i = what - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ValueWrapper(null);
                }
                return new ConfigMessage5();
            }
            // newMessageInfo pairs these names with structureInfo by position, so their order must
            // stay aligned with it.
            Object[] objArr = {flagsFieldName(), nameValueFieldName(), labelValueFieldName(), optionsFieldName()};
            return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, structureInfo(), objArr);
        }
        return (byte) 1;
    }

    public static String nameValueFieldName() {
        return StringDecryptor.decrypt("06d12275be9c9b702672f42837b6352d", "813fc6fd36ee63d7");
    }

    public static String labelValueFieldName() {
        return StringDecryptor.decrypt("79bec33caa8fae4c431d40e5d8846513", "813fc6fd36ee63d7");
    }

    public static String structureInfo() {
        return StringDecryptor.decrypt("c324843cdf104e3f2c70d38c0f6cb3aae582f37f3934959a5fd8a2f323ac9c0d", "813fc6fd36ee63d7");
    }

    public static String optionsFieldName() {
        return StringDecryptor.decrypt("6f13f90187bf6ac4b26042eec9bf4eb8", "813fc6fd36ee63d7");
    }

    public static String flagsFieldName() {
        return StringDecryptor.decrypt("c66a1390f11749ba8b1f54e67ace87a3", "813fc6fd36ee63d7");
    }
}
