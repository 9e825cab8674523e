/*
 * Four static factories return anonymous ChainListener instances that capture their arguments. The
 * record, log and status listeners write start, end, error and end-error entries into
 * geckoConfig.records. The cleanup listener writes nothing and only reads the chain's package
 * result. When an UpdateListener is passed, the listeners look up PackageResultKey data around
 * some events, and a null listener skips those lookups. Listeners built from one GeckoConfig all
 * add to the same records, so entries from different listeners for the same node class and suffix
 * text share a key.
 */
package com.bykv.vk.openvk.preload.geckox.callback;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.chain.listener.ChainListener;
import com.bykv.vk.openvk.preload.geckox.GeckoConfig;
import com.bykv.vk.openvk.preload.geckox.listener.UpdateListener;
import com.bykv.vk.openvk.preload.geckox.update.PackageResultKey;

import obfuscation.runtime.strings.StringDecryptor;

// Listeners record each node event in the config's records, keyed by the node's class name plus a suffix.
public final class CallbackFactory {

    /**
     * In the record listener only the error handler looks up PackageResultKey, and only when
     * settings2 is non-null. Start, end and end-error just record.
     */
    public static ChainListener createRecordCallback(final UpdateListener settings2, final GeckoConfig geckoConfig) {
        return new ChainListener() {
            @Override
            public final <T> void onStart(Chain<T> chain, ChainNode chainNode) {
                super.onStart(chain, chainNode);
                try {
                    // For a node of class ParseNode, a start is stored under "ParseNode" plus
                    // startSuffix() with an empty value. Any Throwable from the write is
                    // discarded, so recording never interrupts the chain.
                    geckoConfig.records.put(chainNode.getClass().getSimpleName() + startSuffix(), "");
                } catch (Throwable ignored) {
                }
            }

            // Each listener's four suffix methods pass one shared second argument to
            // StringDecryptor.decrypt and rebuild their text on every event.
            public static String startSuffix() {
                return StringDecryptor.decrypt("6c51aa9537c4313959c68e3348c5916c", "5e7cfb6b242886ee");
            }

            @Override
            public final <T> void onEnd(Chain<T> chain, ChainNode chainNode) {
                super.onEnd(chain, chainNode);
                try {
                    geckoConfig.records.put(chainNode.getClass().getSimpleName() + endSuffix(), "");
                } catch (Throwable ignored) {
                }
            }

            public static String endSuffix() {
                return StringDecryptor.decrypt("90af6cc8bb7da6178670f18e1e77b5bc", "5e7cfb6b242886ee");
            }

            @Override
            public final <T> void onError(Chain<T> chain, ChainNode chainNode, Throwable throwable) {
                super.onError(chain, chainNode, throwable);
                // This lookup is outside the try. An exception from getOutput propagates, and the
                // error record below is then not written.
                if (settings2 != null) {
                    chain.getOutput(PackageResultKey.class);
                }
                try {
                    // The value is throwable.toString(). A null throwable throws inside the try,
                    // so that error leaves no entry.
                    geckoConfig.records.put(chainNode.getClass().getSimpleName() + errorSuffix(), throwable.toString());
                } catch (Throwable ignored) {
                }
            }

            public static String errorSuffix() {
                return StringDecryptor.decrypt("177e4ca3806f350332ecf8e28d7d4aef", "5e7cfb6b242886ee");
            }

            @Override
            public final <T> void onEndError(Chain<T> chain, ChainNode chainNode, Throwable throwable) {
                super.onEndError(chain, chainNode, throwable);
                try {
                    geckoConfig.records.put(chainNode.getClass().getSimpleName() + endErrorSuffix(), throwable.toString());
                } catch (Throwable ignored) {
                }
            }

            public static String endErrorSuffix() {
                return StringDecryptor.decrypt("05a0c0301f3185dbcd918bbcfafea990d5de94ff91e222e7924bf20a503bda87", "5e7cfb6b242886ee");
            }
        };
    }

    /**
     * The log listener looks up PackageResultKey output on start and error, and input on end, each
     * only when settings2 is non-null. End-error never does a lookup. Each lookup precedes its
     * record write and is not guarded by the try.
     */
    public static ChainListener createLogCallback(final UpdateListener settings2, final GeckoConfig geckoConfig) {
        return new ChainListener() {
            @Override
            public final <T> void onStart(Chain<T> chain, ChainNode chainNode) {
                super.onStart(chain, chainNode);
                if (settings2 != null) {
                    chain.getOutput(PackageResultKey.class);
                }
                try {
                    geckoConfig.records.put(chainNode.getClass().getSimpleName() + startSuffix(), "");
                } catch (Throwable ignored) {
                }
            }

            public static String startSuffix() {
                return StringDecryptor.decrypt("983ab5712ea4627f92c93d95218a60e4", "2e95f82921a22979");
            }

            @Override
            public final <T> void onEnd(Chain<T> chain, ChainNode chainNode) {
                super.onEnd(chain, chainNode);
                // A failure in getInput here skips the end record, because the write only runs
                // after the lookup returns.
                if (settings2 != null) {
                    chain.getInput(PackageResultKey.class);
                }
                try {
                    geckoConfig.records.put(chainNode.getClass().getSimpleName() + endSuffix(), "");
                } catch (Throwable ignored) {
                }
            }

            public static String endSuffix() {
                return StringDecryptor.decrypt("33ee218503ed96042a0ced946457720a", "2e95f82921a22979");
            }

            @Override
            public final <T> void onError(Chain<T> chain, ChainNode chainNode, Throwable throwable) {
                super.onError(chain, chainNode, throwable);
                if (settings2 != null) {
                    chain.getOutput(PackageResultKey.class);
                }
                try {
                    geckoConfig.records.put(chainNode.getClass().getSimpleName() + errorSuffix(), throwable.toString());
                } catch (Throwable ignored) {
                }
            }

            public static String errorSuffix() {
                return StringDecryptor.decrypt("47b2d242951baff461ad2b5bfae0bb8f", "2e95f82921a22979");
            }

            // End-error records the throwable's text under endErrorSuffix(), with no
            // PackageResultKey lookup, even when settings2 is set.
            @Override
            public final <T> void onEndError(Chain<T> chain, ChainNode chainNode, Throwable throwable) {
                super.onEndError(chain, chainNode, throwable);
                try {
                    geckoConfig.records.put(chainNode.getClass().getSimpleName() + endErrorSuffix(), throwable.toString());
                } catch (Throwable ignored) {
                }
            }

            public static String endErrorSuffix() {
                return StringDecryptor.decrypt("c20f7b1869c67e8c7f8526ebb67a45ba3a38ca3dffc263e2cf95746dc59718d2", "2e95f82921a22979");
            }
        };
    }

    /**
     * Returns null when settings2 is null, so a caller must check before registering the result.
     * The returned listener handles only error and end. It reads the result output on error and
     * the result input on end, and writes no records.
     */
    public static ChainListener createCleanupCallback(UpdateListener settings2) {
        if (settings2 == null) {
            return null;
        }
        return new ChainListener() {
            @Override
            public final <T> void onError(Chain<T> chain, ChainNode chainNode, Throwable throwable) {
                super.onError(chain, chainNode, throwable);
                // Runs after the base handler, and no try surrounds it, so a lookup failure
                // propagates from onError.
                chain.getOutput(PackageResultKey.class);
            }

            @Override
            public final <T> void onEnd(Chain<T> chain, ChainNode chainNode) {
                super.onEnd(chain, chainNode);
                chain.getInput(PackageResultKey.class);
            }
        };
    }

    /**
     * The status listener takes no UpdateListener and does no chain lookups; it only records the
     * four events with its own suffix methods.
     */
    public static ChainListener createStatusCallback(final GeckoConfig geckoConfig) {
        return new ChainListener() {
            @Override
            public final <T> void onStart(Chain<T> chain, ChainNode chainNode) {
                super.onStart(chain, chainNode);
                try {
                    geckoConfig.records.put(chainNode.getClass().getSimpleName() + startSuffix(), "");
                } catch (Throwable ignored) {
                }
            }

            public static String startSuffix() {
                return StringDecryptor.decrypt("cbf3e00f846e80993386d0bc275476f5", "294ade4ba2532dac");
            }

            @Override
            public final <T> void onEnd(Chain<T> chain, ChainNode chainNode) {
                super.onEnd(chain, chainNode);
                try {
                    geckoConfig.records.put(chainNode.getClass().getSimpleName() + endSuffix(), "");
                } catch (Throwable ignored) {
                }
            }

            public static String endSuffix() {
                return StringDecryptor.decrypt("6a38df4606b9375089dff5a6cfce81c2", "294ade4ba2532dac");
            }

            @Override
            public final <T> void onError(Chain<T> chain, ChainNode chainNode, Throwable throwable) {
                super.onError(chain, chainNode, throwable);
                // As in the other listeners, a null throwable or a failing write is swallowed
                // here, so this handler never throws after super.onError returns.
                try {
                    geckoConfig.records.put(chainNode.getClass().getSimpleName() + errorSuffix(), throwable.toString());
                } catch (Throwable ignored) {
                }
            }

            public static String errorSuffix() {
                return StringDecryptor.decrypt("4afff6414a00052a8e5b051c54263c86", "294ade4ba2532dac");
            }

            @Override
            public final <T> void onEndError(Chain<T> chain, ChainNode chainNode, Throwable throwable) {
                super.onEndError(chain, chainNode, throwable);
                try {
                    geckoConfig.records.put(chainNode.getClass().getSimpleName() + endErrorSuffix(), throwable.toString());
                } catch (Throwable ignored) {
                }
            }

            public static String endErrorSuffix() {
                return StringDecryptor.decrypt("f406f78d399caaa2f643ded8a97b7b3f3b0ac740d25192abd2af33b4c3ddbebf", "294ade4ba2532dac");
            }
        };
    }
}
