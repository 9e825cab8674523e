/*
 * Holds lazily built, process-wide download settings: two boolean switches read from
 * PreferenceUtil and a shared download thread pool. Each switch is read once and kept in an
 * AtomicBoolean, so later preference changes are not seen by these getters.
 */
package com.mbridge.msdk.foundation.same.cache3;

import com.mbridge.msdk.foundation.tools.PreferenceUtil;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import obfuscation.runtime.strings.StringDecryptor;

public final class PoolConfig {
    private static ThreadPoolExecutor sharedExecutor;


    private static AtomicBoolean enabledFlag;
    private static AtomicBoolean fallbackFlag;

    public static boolean isCustomPoolEnabled() {
        if (enabledFlag == null) {
            // Defaults to true when nothing is stored, while the fallback switch defaults to
            // false.
            boolean enabled = PreferenceUtil.getInstance().getBoolean(getCustomPoolKey(), true);
            enabledFlag = new AtomicBoolean(enabled);
        }
        return enabledFlag != null && enabledFlag.get();
    }


    public static boolean isFallbackEnabled() {
        if (fallbackFlag == null) {
            boolean fallback = PreferenceUtil.getInstance().getBoolean(getFallbackKey(), false);
            fallbackFlag = new AtomicBoolean(fallback);
        }
        return fallbackFlag != null && fallbackFlag.get();
    }


    /**
     * Builds a fixed-size pool of two threads per processor plus one; for example, 4 processors
     * gives 9 threads. The queue is unbounded, so DiscardPolicy drops tasks only after shutdown.
     * The method is synchronized so concurrent first calls create just one pool.
     */
    public static synchronized ThreadPoolExecutor getDownloadExecutor() {
        if (sharedExecutor == null) {
            int coreSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
            sharedExecutor = new ThreadPoolExecutor(coreSize, coreSize, 5, TimeUnit.SECONDS,
                    new LinkedBlockingDeque<Runnable>(),
                    new ThreadFactory() {
                        @Override
                        public final Thread newThread(Runnable r) {
                            Thread thread = new Thread(r);
                            thread.setName(getThreadName());
                            return thread;
                        }

                        public static String getThreadName() {
                            return StringDecryptor.decrypt("3b3cbfd8f7e198b02ea8f87798d118e52fb2a025eafd9ae76a522eae8cbefac2", "aee92eedaa5c9dce");
                        }
                    },
                    new ThreadPoolExecutor.DiscardPolicy());
        }
        // Lets idle core threads end after the 5-second keep-alive, so an idle pool can shrink to
        // zero threads.
        sharedExecutor.allowCoreThreadTimeOut(true);
        return sharedExecutor;
    }

    public static String getCustomPoolKey() {
        return StringDecryptor.decrypt("d9f1453e53d2dbdaf8f35d9ee78b558e", "40861edea9df193f");
    }

    public static String getFallbackKey() {
        return StringDecryptor.decrypt("2a4d7b80147fcaab573e2b0fe0684ce6", "40861edea9df193f");
    }
}
