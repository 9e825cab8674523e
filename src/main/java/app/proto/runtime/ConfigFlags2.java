/*
 * Declares a set of configuration flags that are each registered once, at class load, on a builder
 * tied to a URI looked up from a computed key, and exposes most of them through FlagContract
 * getters. Class initialization creates the builder, then binds every static field to a key string
 * and a literal value; after that the fields are fixed references. Every key, and every string
 * flag's value, comes from a public static method that calls StringDecryptor.decrypt each time it
 * runs, so no key text appears as a plain literal. Getters read a flag's current value and cast it
 * to the type the flag was built with.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

// Specialized flag container
public final class ConfigFlags2 implements FlagContract {

    /**
     * All 39 fields are static final and are assigned only in the static block below; Java
     * requires each to be assigned exactly once there, so adding a field without a matching
     * builder call will not compile.
     */
    public static final Flag chunkBytes;

    public static final Flag halfSecondMs;

    /**
     * One of five String flags; the other 34 fields are long flags built with longFlag.
     */
    public static final Flag trailingText;

    public static final Flag sampleIntervalMs;

    public static final Flag maxRetries;

    public static final Flag minuteIntervalMs;

    public static final Flag largeBufferBytes;

    public static final Flag mediumBufferBytes;

    public static final Flag batchSize;

    public static final Flag fiveSecondTimeoutMs;

    public static final Flag bufferBytes;

    public static final Flag fifteenSecondTimeoutMs;

    public static final Flag hourTtlMs;

    public static final Flag retryLimit;

    public static final Flag twoHourIntervalMs;

    public static final Flag tenSecondTimeoutMs;

    public static final Flag eventLimit;

    public static final Flag hourWindowMs;

    public static final Flag primaryText;

    /**
     * Holds the only literal in the class too large for an int, so it depends on the L suffix used
     * in the static block.
     */
    public static final Flag fourWeekTtlMs;

    public static final Flag leadingText;

    public static final Flag dailyIntervalMs;

    public static final Flag pollIntervalMs;

    public static final Flag secondaryText;

    public static final Flag shortTimeoutMs;

    public static final Flag maxPayloadBytes;

    public static final Flag backoffMs;

    public static final Flag dayWindowMs;

    public static final Flag dayTtlMs;

    public static final Flag queueLimit;

    public static final Flag weekTtlMs;

    public static final Flag weekWindowMs;

    public static final Flag middleText;

    public static final Flag revisionLimit;

    public static final Flag halfDayIntervalMs;

    public static final Flag pageSize;

    public static final Flag oneSecondMs;

    public static final Flag hourIntervalMs;

    public static final Flag halfHourWindowMs;
    static {
        // The builder is created before any flag because every field below is attached to it;
        // flags are registered on the object returned by copy(), not on the one constructed
        // directly. If configKey(), UriCache.getUri or the builder throws here, class
        // initialization fails with ExceptionInInitializerError and every later use of
        // ConfigFlags2 gets NoClassDefFoundError.
        FlagBuilder builder = new FlagBuilder(UriCache.getUri(configKey())).copy();

        // Long flags pair a key with a literal in milliseconds, bytes or counts depending on the
        // field; several literals repeat, such as 10_000 here and for tenSecondTimeoutMs, but each
        // flag has its own key.
        shortTimeoutMs = builder.longFlag(shortTimeoutMsKey(), 10_000L);
        retryLimit = builder.longFlag(retryLimitKey(), 100L);
        // 86_400_000 ms is 24 × 60 × 60 × 1000, one day; dayTtlMs and dayWindowMs are given the
        // same literal.
        dailyIntervalMs = builder.longFlag(dailyIntervalMsKey(), 86_400_000L);
        // String flags get their literal from a Default() method rather than inline text, so both
        // the key and the value are run through StringDecryptor.decrypt at this point.
        leadingText = builder.stringFlag(leadingTextKey(), leadingTextDefault());
        primaryText = builder.stringFlag(primaryTextKey(), primaryTextDefault());
        secondaryText = builder.stringFlag(secondaryTextKey(), secondaryTextDefault());
        pollIntervalMs = builder.longFlag(pollIntervalMsKey(), 1_000L);
        maxRetries = builder.longFlag(maxRetriesKey(), 4L);
        bufferBytes = builder.longFlag(bufferBytesKey(), 100_000L);
        batchSize = builder.longFlag(batchSizeKey(), 50L);
        queueLimit = builder.longFlag(queueLimitKey(), 200L);
        minuteIntervalMs = builder.longFlag(minuteIntervalMsKey(), 60_000L);
        backoffMs = builder.longFlag(backoffMsKey(), 500L);
        dayTtlMs = builder.longFlag(dayTtlMsKey(), 86_400_000L);
        tenSecondTimeoutMs = builder.longFlag(tenSecondTimeoutMsKey(), 10_000L);
        // 604_800_000 ms is 7 × 86_400_000, one week, the same literal weekWindowMs gets.
        weekTtlMs = builder.longFlag(weekTtlMsKey(), 604_800_000L);
        // hourIntervalMs is registered under the key from shortTimeoutMsKeyAlt(), not a method
        // named after itself; 3_600_000 ms is 60 × 60 × 1000, one hour.
        hourIntervalMs = builder.longFlag(shortTimeoutMsKeyAlt(), 3_600_000L);
        fiveSecondTimeoutMs = builder.longFlag(fiveSecondTimeoutMsKey(), 5_000L);
        middleText = builder.stringFlag(middleTextKey(), middleTextDefault());
        dayWindowMs = builder.longFlag(dayWindowMsKey(), 86_400_000L);
        weekWindowMs = builder.longFlag(weekWindowMsKey(), 604_800_000L);
        twoHourIntervalMs = builder.longFlag(twoHourIntervalMsKey(), 7_200_000L);
        // 43_200_000 ms is half of 86_400_000, twelve hours; twoHourIntervalMs above uses
        // 7_200_000.
        halfDayIntervalMs = builder.longFlag(halfDayIntervalMsKey(), 43_200_000L);
        fifteenSecondTimeoutMs = builder.longFlag(fifteenSecondTimeoutMsKey(), 15_000L);
        hourWindowMs = builder.longFlag(hourWindowMsKey(), 3_600_000L);
        // 65_536 is 2^16; chunkBytes is given the same literal under its own key.
        maxPayloadBytes = builder.longFlag(maxPayloadBytesKey(), 65_536L);
        pageSize = builder.longFlag(pageSizeKey(), 100L);
        halfSecondMs = builder.longFlag(halfSecondMsKey(), 500L);
        oneSecondMs = builder.longFlag(oneSecondMsKey(), 1_000L);
        sampleIntervalMs = builder.longFlag(sampleIntervalMsKey(), 1_000L);
        largeBufferBytes = builder.longFlag(largeBufferBytesKey(), 100_000L);
        mediumBufferBytes = builder.longFlag(mediumBufferBytesKey(), 50_000L);
        // 2_419_200_000 ms is 4 × 604_800_000, twenty-eight days, which exceeds Integer.MAX_VALUE
        // of 2_147_483_647, so the literal only compiles with the L suffix.
        fourWeekTtlMs = builder.longFlag(fourWeekTtlMsKey(), 2_419_200_000L);
        eventLimit = builder.longFlag(eventLimitKey(), 10L);
        chunkBytes = builder.longFlag(chunkBytesKey(), 65_536L);
        revisionLimit = builder.longFlag(revisionLimitKey(), 6L);
        // 1_800_000 ms is thirty minutes, half the 3_600_000 given to hourWindowMs.
        halfHourWindowMs = builder.longFlag(halfHourWindowMsKey(), 1_800_000L);
        trailingText = builder.stringFlag(trailingTextKey(), trailingTextDefault());
        hourTtlMs = builder.longFlag(hourTtlMsKey(), 3_600_000L);
    }

    /**
     * Each long getter reads the flag's value on every call and casts it to Long, then
     * auto-unboxes it, so a null value throws NullPointerException and a value of another type
     * throws ClassCastException.
     */
    @Override
    public long getChunkBytes() {
        return (Long) chunkBytes.getValue();
    }

    @Override
    public long getHalfSecondMs() {
        return (Long) halfSecondMs.getValue();
    }

    /**
     * String getters cast without unboxing, so a null flag value is returned as null rather than
     * throwing.
     */
    @Override
    public String getPrimaryText() {
        return (String) primaryText.getValue();
    }

    @Override
    public String getSecondaryText() {
        return (String) secondaryText.getValue();
    }

    @Override
    public long getSampleIntervalMs() {
        return (Long) sampleIntervalMs.getValue();
    }

    @Override
    public String getTrailingText() {
        return (String) trailingText.getValue();
    }

    /**
     * Nothing is cached in the getters; successive calls return whatever getValue yields at that
     * moment.
     */
    @Override
    public long getEventLimit() {
        return (Long) eventLimit.getValue();
    }

    @Override
    public long getMediumBufferBytes() {
        return (Long) mediumBufferBytes.getValue();
    }

    /**
     * Returns the long flag whose literal is twenty-eight days in milliseconds; callers storing it
     * in an int would overflow.
     */
    @Override
    public long getFourWeekTtlMs() {
        return (Long) fourWeekTtlMs.getValue();
    }

    @Override
    public long getRevisionLimit() {
        return (Long) revisionLimit.getValue();
    }

    @Override
    public long getHalfHourWindowMs() {
        return (Long) halfHourWindowMs.getValue();
    }

    @Override
    public long getHourTtlMs() {
        return (Long) hourTtlMs.getValue();
    }

    /**
     * Reads shortTimeoutMs, registered under shortTimeoutMsKey(); the similarly named
     * shortTimeoutMsKeyAlt() key belongs to hourIntervalMs.
     */
    @Override
    public long getShortTimeoutMs() {
        return (Long) shortTimeoutMs.getValue();
    }

    @Override
    public long getRetryLimit() {
        return (Long) retryLimit.getValue();
    }

    @Override
    public long getDailyIntervalMs() {
        return (Long) dailyIntervalMs.getValue();
    }

    @Override
    public long getPollIntervalMs() {
        return (Long) pollIntervalMs.getValue();
    }

    @Override
    public long getMaxRetries() {
        return (Long) maxRetries.getValue();
    }

    @Override
    public long getBufferBytes() {
        return (Long) bufferBytes.getValue();
    }

    @Override
    public long getBatchSize() {
        return (Long) batchSize.getValue();
    }

    @Override
    public long getQueueLimit() {
        return (Long) queueLimit.getValue();
    }

    @Override
    public long getMinuteIntervalMs() {
        return (Long) minuteIntervalMs.getValue();
    }

    @Override
    public long getBackoffMs() {
        return (Long) backoffMs.getValue();
    }

    @Override
    public long getDayTtlMs() {
        return (Long) dayTtlMs.getValue();
    }

    @Override
    public long getTenSecondTimeoutMs() {
        return (Long) tenSecondTimeoutMs.getValue();
    }

    @Override
    public long getWeekTtlMs() {
        return (Long) weekTtlMs.getValue();
    }

    @Override
    public long getFiveSecondTimeoutMs() {
        return (Long) fiveSecondTimeoutMs.getValue();
    }

    @Override
    public long getDayWindowMs() {
        return (Long) dayWindowMs.getValue();
    }

    @Override
    public long getWeekWindowMs() {
        return (Long) weekWindowMs.getValue();
    }

    @Override
    public long getTwoHourIntervalMs() {
        return (Long) twoHourIntervalMs.getValue();
    }

    @Override
    public long getHalfDayIntervalMs() {
        return (Long) halfDayIntervalMs.getValue();
    }

    @Override
    public long getFifteenSecondTimeoutMs() {
        return (Long) fifteenSecondTimeoutMs.getValue();
    }

    @Override
    public long getHourWindowMs() {
        return (Long) hourWindowMs.getValue();
    }

    @Override
    public long getMaxPayloadBytes() {
        return (Long) maxPayloadBytes.getValue();
    }

    @Override
    public long getPageSize() {
        return (Long) pageSize.getValue();
    }

    @Override
    public long getOneSecondMs() {
        return (Long) oneSecondMs.getValue();
    }

    @Override
    public long getLargeBufferBytes() {
        return (Long) largeBufferBytes.getValue();
    }

    /**
     * Key methods are public static and rerun StringDecryptor.decrypt on each call, with no
     * caching here; every one in this class passes the same second argument. This one supplies the
     * key for the primaryText string flag.
     */
    public static String primaryTextKey() {
        return StringDecryptor.decrypt(
                "53ecf6f5ee6820c87f6af44de3733c7efa6d0e5d23782812511c46a8a07172285a3c8976f7e1a50f1882c8e381841848",
                "ad8800d6f05f8e89");
    }
    public static String batchSizeKey() {
        return StringDecryptor.decrypt(
                "4792df9ec181f050dc6bfb645e81ee0f845f4e96a62b4a6bbbf147caff5dd454",
                "ad8800d6f05f8e89");
    }
    public static String queueLimitKey() {
        return StringDecryptor.decrypt(
                "d17a486d8c995090bb748f1fe91cb1d7e17042523e806400416d40940ba26fcd747d0555d5c87421830a46e25a798859",
                "ad8800d6f05f8e89");
    }
    public static String dayWindowMsKey() {
        return StringDecryptor.decrypt(
                "a26d2825ac1a2d66c9a1d2be360a8976f7a22eb12b17ad2466fb1d2b99f02843c2c376bcd5c3c0cdd6ede7118b833945",
                "ad8800d6f05f8e89");
    }
    public static String bufferBytesKey() {
        return StringDecryptor.decrypt(
                "a66912f4a2088367c554cd646fcb47ae6ed4dbd68ad07335c64b14b33e19575751658e9190fe1e1dba9b084dff0b829e",
                "ad8800d6f05f8e89");
    }
    public static String eventLimitKey() {
        return StringDecryptor.decrypt(
                "a26d2825ac1a2d66c9a1d2be360a89769d546413104edc799f456239e713659e8b71f83a4af91a306aed7104641bff01",
                "ad8800d6f05f8e89");
    }
    /**
     * Unlike the key methods, its result is the value registered with leadingText, not the flag's
     * name.
     */
    public static String leadingTextDefault() {
        return StringDecryptor.decrypt(
                "899069664db15c7c1a054a748ff288de",
                "ad8800d6f05f8e89");
    }
    public static String retryLimitKey() {
        return StringDecryptor.decrypt(
                "2666bcb78feff0440fa6a95e8d400331bd04a30b618d8faa21681076021ae3727eeac69a8f5b6cab388c3fc02e4251fc",
                "ad8800d6f05f8e89");
    }
    /**
     * Key for sampleIntervalMs, registered with 1_000, the same literal pollIntervalMs and
     * oneSecondMs get.
     */
    public static String sampleIntervalMsKey() {
        return StringDecryptor.decrypt(
                "a26d2825ac1a2d66c9a1d2be360a8976d7eb419c183b643a33375e84a3fb78b213526791f3cedea7e61328165112f081",
                "ad8800d6f05f8e89");
    }
    public static String maxPayloadBytesKey() {
        return StringDecryptor.decrypt(
                "a26d2825ac1a2d66c9a1d2be360a897672eab8c3aa3b3a590ea089faa851e61723d182e6caab714f0eeff8a79faa499f",
                "ad8800d6f05f8e89");
    }
    public static String twoHourIntervalMsKey() {
        return StringDecryptor.decrypt(
                "24f1b47a3dd4ee37e29e48fd1b785386e8da1a805027867a6da2b924ebd371f036b782879c2143131daef59d51eabf32",
                "ad8800d6f05f8e89");
    }
    /**
     * Key for chunkBytes, registered with 65_536.
     */
    public static String chunkBytesKey() {
        return StringDecryptor.decrypt(
                "a26d2825ac1a2d66c9a1d2be360a89768ceb8d99253c75b1c8c9b7693fddb1d2bb372d30cb1c0e8a2eba13d82328139f",
                "ad8800d6f05f8e89");
    }
    public static String leadingTextKey() {
        return StringDecryptor.decrypt(
                "5596a371e8468d99bfcd077b9b248d38e63c56e393008fa44865e6b76a7e69e0",
                "ad8800d6f05f8e89");
    }
    public static String halfDayIntervalMsKey() {
        return StringDecryptor.decrypt(
                "a26d2825ac1a2d66c9a1d2be360a8976d642619ca94950f5c5b60a207631cc4f78424f05c6943e99d4695002cb647fa2",
                "ad8800d6f05f8e89");
    }
    public static String maxRetriesKey() {
        return StringDecryptor.decrypt(
                "ff2722034962565c54c34ddfa050f10f53cddaf0f728b218881d5c0b939e8fc7f47dbe718dc4f6175ec38938c6a6fd29",
                "ad8800d6f05f8e89");
    }
    public static String dailyIntervalMsKey() {
        return StringDecryptor.decrypt(
                "53ecf6f5ee6820c87f6af44de3733c7ede565d9714c612b7ffcd87748e24994e",
                "ad8800d6f05f8e89");
    }
    /**
     * The static block passes this result to UriCache.getUri to find the URI the builder is made
     * from, before any flag key is computed.
     */
    public static String configKey() {
        return StringDecryptor.decrypt(
                "20ff7a0963f6fb94030f7131e6f33aa45a6a1273cd64598b5e7275443e37ad8c76092af80893b60b70a65e9a3f5d38cb",
                "ad8800d6f05f8e89");
    }
    public static String dayTtlMsKey() {
        return StringDecryptor.decrypt(
                "d09556db2b8f33a97bca98c9eca557abcf20ebca2afbebb1718de9b8f16721a8f54919142bf6e4a5006caaa8a56e5ad0",
                "ad8800d6f05f8e89");
    }
    public static String backoffMsKey() {
        return StringDecryptor.decrypt(
                "a26d2825ac1a2d66c9a1d2be360a8976a67cb4522233fa72436917c80f5cbb775a3c8976f7e1a50f1882c8e381841848",
                "ad8800d6f05f8e89");
    }
    /**
     * Key for hourTtlMs, registered with 3_600_000, the last flag the static block assigns.
     */
    public static String hourTtlMsKey() {
        return StringDecryptor.decrypt(
                "a26d2825ac1a2d66c9a1d2be360a89766a64561eee5315c7c2a32f0856df54827a8e31dc0c8035e67f5c96f7f2b1daf9",
                "ad8800d6f05f8e89");
    }
    public static String fiveSecondTimeoutMsKey() {
        return StringDecryptor.decrypt(
                "8c2b9eadfe2b7e6403ce750988e200403938b77c2039d1c4df8da070071b71bdebbd8e86a0fce13631bb3155fc83ccd2baf88f1b812756f1564abb5cbcd375ba",
                "ad8800d6f05f8e89");
    }
    public static String minuteIntervalMsKey() {
        return StringDecryptor.decrypt(
                "761cb82c1648d11378d1e126379c5ed7b77e446253ce2b274e23b8861d1593d1fa01147abccb5c6b40f3f4bf10187e48",
                "ad8800d6f05f8e89");
    }
    public static String tenSecondTimeoutMsKey() {
        return StringDecryptor.decrypt(
                "a26d2825ac1a2d66c9a1d2be360a8976d211e3c0cc6615a1f57c5887880584566376d887a31c14f1cc93db1791212cfe",
                "ad8800d6f05f8e89");
    }
    public static String halfHourWindowMsKey() {
        return StringDecryptor.decrypt(
                "a26d2825ac1a2d66c9a1d2be360a8976b10be5a10acde4910835fcfa9a839b22",
                "ad8800d6f05f8e89");
    }
    /**
     * Value registered with middleText; like leadingText, that flag has no getter in this class.
     */
    public static String middleTextDefault() {
        return StringDecryptor.decrypt(
                "6904cacaa087746cdd30961ddb6c1c5e",
                "ad8800d6f05f8e89");
    }
    public static String revisionLimitKey() {
        return StringDecryptor.decrypt(
                "a26d2825ac1a2d66c9a1d2be360a89760c1c0ae3cb013f0d09452045a490c4e6",
                "ad8800d6f05f8e89");
    }
    public static String halfSecondMsKey() {
        return StringDecryptor.decrypt(
                "a26d2825ac1a2d66c9a1d2be360a89764c09d13c4954fe02e88d9134361047fc72d5d7f1529931cb6ec1ab9caa8f7743",
                "ad8800d6f05f8e89");
    }
    /**
     * Value registered with secondaryText and returned by getSecondaryText unless the flag holds
     * something else.
     */
    public static String secondaryTextDefault() {
        return StringDecryptor.decrypt(
                "b0df8cff4e5ae30473403835b4e8c02f",
                "ad8800d6f05f8e89");
    }
    public static String weekTtlMsKey() {
        return StringDecryptor.decrypt(
                "a26d2825ac1a2d66c9a1d2be360a89765af69f557138732e1b6b4f05410eb3aba715570c241d3b7d62b7bc98395f341e7429e4743eb78f9a9d43e8123fd58282",
                "ad8800d6f05f8e89");
    }
    public static String hourWindowMsKey() {
        return StringDecryptor.decrypt(
                "a26d2825ac1a2d66c9a1d2be360a897604bdb408f54a20c5c3c6df1cdb1c023b",
                "ad8800d6f05f8e89");
    }
    public static String mediumBufferBytesKey() {
        return StringDecryptor.decrypt(
                "a26d2825ac1a2d66c9a1d2be360a89762311cccf9a0d814b63d44fcbe422257bd25b3886f1bfd8c8b141356c40ad48ff",
                "ad8800d6f05f8e89");
    }
    public static String largeBufferBytesKey() {
        return StringDecryptor.decrypt(
                "a26d2825ac1a2d66c9a1d2be360a8976d7eb419c183b643a33375e84a3fb78b2f2e527e3c243c886c44368ba6e506456",
                "ad8800d6f05f8e89");
    }
    public static String pollIntervalMsKey() {
        return StringDecryptor.decrypt(
                "a26d2825ac1a2d66c9a1d2be360a8976d5137ceea6036954c817b77f55a15f43526cd37e35ebf7b38455eb2a90868eb7",
                "ad8800d6f05f8e89");
    }
    public static String middleTextKey() {
        return StringDecryptor.decrypt(
                "5596a371e8468d99bfcd077b9b248d3807319ce2b10b52ca71f4bb8ee5ac0a3a",
                "ad8800d6f05f8e89");
    }
    /**
     * Value registered with trailingText, read back through getTrailingText.
     */
    public static String trailingTextDefault() {
        return StringDecryptor.decrypt(
                "59a3d048afc80646b4f98cf27ba4e93b7a5c56b835d41679be9e886dd09a83c8",
                "ad8800d6f05f8e89");
    }
    public static String fifteenSecondTimeoutMsKey() {
        return StringDecryptor.decrypt(
                "a26d2825ac1a2d66c9a1d2be360a8976dc580d42aed900eef490a8d81a023e30ee0f3a4471e47719075b6654399413d3",
                "ad8800d6f05f8e89");
    }
    public static String fourWeekTtlMsKey() {
        return StringDecryptor.decrypt(
                "a26d2825ac1a2d66c9a1d2be360a8976e55893c7fa74b83f0873af55d67b4fa2bb372d30cb1c0e8a2eba13d82328139f",
                "ad8800d6f05f8e89");
    }
    /**
     * Value registered with primaryText under the key from primaryTextKey().
     */
    public static String primaryTextDefault() {
        return StringDecryptor.decrypt(
                "16d33462ce26094f64944075dcfe93463a988e6829859d977bc66ee4467cfb5e",
                "ad8800d6f05f8e89");
    }
    /**
     * Despite its name, the static block uses this key to register hourIntervalMs, while
     * shortTimeoutMs uses shortTimeoutMsKey().
     */
    public static String shortTimeoutMsKeyAlt() {
        return StringDecryptor.decrypt(
                "53ecf6f5ee6820c87f6af44de3733c7ea31ca1275b127b1d719d2022aea67816ae09af914735ad14a1121735d0bc3546",
                "ad8800d6f05f8e89");
    }
    public static String trailingTextKey() {
        return StringDecryptor.decrypt(
                "a26d2825ac1a2d66c9a1d2be360a8976174df29945e5e735c3749e5b53f976fa",
                "ad8800d6f05f8e89");
    }
    /**
     * Key for shortTimeoutMs, the first flag registered, with 10_000 ms.
     */
    public static String shortTimeoutMsKey() {
        return StringDecryptor.decrypt(
                "f355e24ae55a804a6f1ebea5c24d2d75ef86c3b42e17baa1e585160aa09b04b7",
                "ad8800d6f05f8e89");
    }
    public static String secondaryTextKey() {
        return StringDecryptor.decrypt(
                "53ecf6f5ee6820c87f6af44de3733c7ea9378a8cce23b2288c0c669bf4770a44",
                "ad8800d6f05f8e89");
    }
    public static String weekWindowMsKey() {
        return StringDecryptor.decrypt(
                "c851055b398d63508d314ea19da4abf5fc318a9960aa9da01ccc36c86b86ea78c8be785d15e816920a33d52b835cb4e0",
                "ad8800d6f05f8e89");
    }
    public static String pageSizeKey() {
        return StringDecryptor.decrypt(
                "a26d2825ac1a2d66c9a1d2be360a89766ab62359dc8edcf65d7391da7b8d594e",
                "ad8800d6f05f8e89");
    }
    /**
     * Key for oneSecondMs, registered with 1_000; the last key method in the class.
     */
    public static String oneSecondMsKey() {
        return StringDecryptor.decrypt(
                "a26d2825ac1a2d66c9a1d2be360a8976d986c271489a9d9c2beb714cd32710af570c679c49b92f172bedbd8c72c0a1fc",
                "ad8800d6f05f8e89");
    }
}
