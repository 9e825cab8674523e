/*
 * Creates one process-wide ThreadPoolExecutor whose core size, maximum size and keep-alive are
 * read from preferences. If construction throws, a processor-based pool is built instead.
 * getExecutor is synchronized and the field is volatile, so every caller shares the same instance
 * once it exists.
 */
package com.mbridge.msdk.foundation.same.task;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.foundation.tools.PreferenceUtil;
import com.mbridge.msdk.foundation.tools.Logger2;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import obfuscation.runtime.strings.StringDecryptor;

public final class SharedThreadPool {
    private static volatile ThreadPoolExecutor sharedExecutor;

    /**
     * Returns the stored value only when it is positive. A missing, zero or negative value, or any
     * exception from PreferenceUtil, yields the default; for example, a stored 0 for core size
     * gives 10.
     */
    private static int readIntConfig(final int defaultValue, final String configKey) {
        int value = defaultValue;
        try {
            int configValue = PreferenceUtil.getInstance().getInt(configKey, defaultValue);
            if (configValue > 0) {
                value = configValue;
            }
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
                String errorMessage = e.getMessage();
                Logger2.warn(getErrorLogTag(), errorMessage);
            }
        }
        return value;
    }


    public static synchronized ThreadPoolExecutor getExecutor() {
        String logTag = getLogTag();
        if (sharedExecutor == null) {
            // The defaults are 10 core threads, 50 maximum threads and 5 seconds of keep-alive.
            int corePoolSize = readIntConfig(10, getCoreSizeKey());
            int maxPoolSize = readIntConfig(50, getMaxSizeKey());
            int keepAliveTime = readIntConfig(5, getKeepAliveKey());

            // ThreadPoolExecutor throws IllegalArgumentException when the maximum is below the
            // core size, so the maximum is raised first. For example, core 60 and max 50 becomes
            // 60 and 60.
            if (maxPoolSize < corePoolSize) {
                maxPoolSize = corePoolSize;
            }

            try {
                if (MBridgeConstans.DEBUG) {
                    String debugInfo = getCoreSizeLabel() + corePoolSize + getMaxSizeLabel() + maxPoolSize + getKeepAliveLabel() + keepAliveTime;
                    Logger2.debug(logTag, debugInfo);
                }
                // With an unbounded queue, ThreadPoolExecutor adds threads beyond corePoolSize
                // only when the queue refuses a task, which this queue does not do.
                sharedExecutor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, TimeUnit.SECONDS,
                        new LinkedBlockingDeque<Runnable>(),
                        new ThreadFactory() {
                            @Override
                            public final Thread newThread(Runnable r) {
                                Thread thread = new Thread(r);
                                thread.setName(getThreadName());
                                return thread;
                            }

                            public static String getThreadName() {
                                return StringDecryptor.decrypt("cf13207cebc08d540656ab79b849fb18f2230c8423ffa18ee1243c8496d3ef3e", "6628a2dd6b594cb3");
                            }
                        },
                        new ThreadPoolExecutor.DiscardPolicy());
            } catch (Exception e) {
                if (MBridgeConstans.DEBUG) {
                    Logger2.error(logTag, getCreateFailedMessage(), e);
                }
            }
        }
        // Reached with a null field only when the constructor above threw. Then a fixed pool of
        // two threads per processor plus one is used.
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
                            return StringDecryptor.decrypt("cf13207cebc08d540656ab79b849fb18f2230c8423ffa18ee1243c8496d3ef3e", "6628a2dd6b594cb3");
                        }
                    },
                    new ThreadPoolExecutor.DiscardPolicy());
        }
        // Applied on every call, including when the pool already existed, so idle core threads
        // always time out.
        sharedExecutor.allowCoreThreadTimeOut(true);
        return sharedExecutor;
    }

    public static String getMaxSizeLabel() {
        return StringDecryptor.decrypt("7aec00f24bdfe364d852dd4b464771f3", "d36518d93f56bb9a");
    }

    public static String getCoreSizeLabel() {
        return StringDecryptor.decrypt("49ecb629c84be796749c2c652ce2c1cac9d1e66d0c0389d171e1892915344f38aabb99d3db1aca7f9d1519455ecab5da", "d36518d93f56bb9a");
    }

    public static String getKeepAliveLabel() {
        return StringDecryptor.decrypt("1c888c5703881d46b0dd592e7fab141e", "d36518d93f56bb9a");
    }

    public static String getCreateFailedMessage() {
        return StringDecryptor.decrypt("49ecb629c84be796749c2c652ce2c1cabad49792dd3e82e04c8fd421bddfa9abe6a6cc436428bcc4352ff2059bb3c1e5", "d36518d93f56bb9a");
    }

    public static String getKeepAliveKey() {
        return StringDecryptor.decrypt("8e06e61967746c3d0bcd98c273b558de", "d36518d93f56bb9a");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("3a3c34e044407771cf5c58fe4f78e38ee6780bd7677666b2866ce2650afd3d9c", "d36518d93f56bb9a");
    }

    /**
     * Takes the same arguments as getLogTag, so both return the same tag text.
     */
    public static String getErrorLogTag() {
        return StringDecryptor.decrypt("3a3c34e044407771cf5c58fe4f78e38ee6780bd7677666b2866ce2650afd3d9c", "d36518d93f56bb9a");
    }

    public static String getCoreSizeKey() {
        return StringDecryptor.decrypt("e5380102a1c3863fa03588bf270fdd47", "d36518d93f56bb9a");
    }

    public static String getMaxSizeKey() {
        return StringDecryptor.decrypt("cfcc88c64e29d035fe392f66feb88005", "d36518d93f56bb9a");
    }
}
