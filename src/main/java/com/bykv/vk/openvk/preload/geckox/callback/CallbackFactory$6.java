/*
 * Records chain node events in geckoConfig.records, keyed by the node's simple class name and an
 * event suffix. Start and end store an empty value, and error and end-error store the throwable's
 * text. On end it also reads the chain's list of update packages and groups them by access key
 * into a local map before writing the record. Record writes swallow any Throwable, but the
 * grouping and lookups before them do not.
 */
package com.bykv.vk.openvk.preload.geckox.callback;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.chain.listener.ChainListener;
import com.bykv.vk.openvk.preload.geckox.GeckoConfig;
import com.bykv.vk.openvk.preload.geckox.settings.Settings2;
import com.bykv.vk.openvk.preload.geckox.update.PackageUpdater;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecoder;

public final class CallbackFactory$6 extends ChainListener {
    final Settings2 settings;
    final GeckoConfig geckoConfig;

    public CallbackFactory$6(Settings2 settings, GeckoConfig geckoConfig) {
        super();
        this.settings = settings;
        this.geckoConfig = geckoConfig;
    }

    @Override
    public final <T> void onStart(Chain<T> chain, ChainNode chainNode) {
        super.onStart(chain, chainNode);
        try {
            geckoConfig.records.put(chainNode.getClass().getSimpleName() + startSuffix(), "");
        } catch (Throwable ignored) {
        }
    }

    public static String startSuffix() {
        return StringDecoder.decrypt("fa5b98e4b35070064fa682a9459134ea", "420e94127ca6a3f9");
    }

    /**
     * The grouping runs before the record. A null package list makes the for-each loop throw a
     * NullPointerException, and the end record is then skipped.
     */
    @Override
    public final <T> void onEnd(Chain<T> chain, ChainNode chainNode) {
        super.onEnd(chain, chainNode);
        List<UpdatePackage> updatePackageList = chain.getInput(PackageUpdater.class);
        chain.getOutput(PackageUpdater.class);
        Map<String, List<UpdatePackage>> map = new HashMap<>();
        for (UpdatePackage updatePackage : updatePackageList) {
            String accessKey = updatePackage.getAccessKey();
            // Packages p1 with key A, p2 with key B and p3 with key A give {A: [p1, p3], B: [p2]}.
            // The first package for a key creates its list and later ones append to it. HashMap
            // accepts a null access key, so packages without one are grouped together.
            List<UpdatePackage> packages = map.get(accessKey);
            if (packages == null) {
                packages = new ArrayList<>();
            }
            packages.add(updatePackage);
            // Putting back the same list for an existing key only replaces it with itself, so the
            // order of packages within a key follows the input order.
            map.put(accessKey, packages);
        }
        try {
            geckoConfig.records.put(chainNode.getClass().getSimpleName() + endSuffix(), "");
        } catch (Throwable ignored) {
        }
    }

    public static String endSuffix() {
        return StringDecoder.decrypt("6194484b4f9b660295de6434c9c644dd", "420e94127ca6a3f9");
    }

    /**
     * The output lookup sits before the try. An exception there propagates and prevents the error
     * record.
     */
    @Override
    public final <T> void onError(Chain<T> chain, ChainNode chainNode, Throwable throwable) {
        super.onError(chain, chainNode, throwable);
        chain.getOutput(PackageUpdater.class);
        try {
            geckoConfig.records.put(chainNode.getClass().getSimpleName() + errorSuffix(), throwable.toString());
        } catch (Throwable ignored) {
        }
    }

    public static String errorSuffix() {
        return StringDecoder.decrypt("c82156f36b097e729b97dafc9e332030", "420e94127ca6a3f9");
    }

    @Override
    public final <T> void onEndError(Chain<T> chain, ChainNode chainNode, Throwable throwable) {
        super.onEndError(chain, chainNode, throwable);
        try {
            geckoConfig.records.put(chainNode.getClass().getSimpleName() + endErrorSuffix(), throwable.toString());
        } catch (Throwable ignored) {
        }
    }

    /**
     * Like the other three suffix methods, this passes the shared second argument and recomputes
     * its result on each call.
     */
    public static String endErrorSuffix() {
        return StringDecoder.decrypt("2cae7b6f6ff1fd40b1dc1e7fbcfd73e106661a7af96b66018ce67d98562d0c7a", "420e94127ca6a3f9");
    }

}
