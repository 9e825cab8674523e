/*
 * Base for nodes that choose a sub-chain by key. RouteBuilder collects a map from each key to a
 * ChainSpec holding a list of items, and builds a ChainItem whose single setup argument is that
 * map. setup stores the map in routes for subclasses to look up. endsWithTerminal tells a handler
 * whether its sub-chain's result should continue into the outer chain.
 */
package com.bykv.vk.openvk.preload.chain;

import com.bykv.vk.openvk.preload.chain.listener.ChainListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class MappedNode<IN, OUT> extends ChainNode<IN, OUT> {
    Map<String, ChainSpec> routes;

    MappedNode() {

    }

    /**
     * True only when the last item's type is exactly TerminalNode; an empty list gives false.
     */
    static boolean endsWithTerminal(List<ChainItem> items) {
        if (items.isEmpty()) {
            return false;
        }
        return items.get(items.size() - 1).type == TerminalNode.class;
    }

    /**
     * @param args [{@link #routes}]
     */
    @SuppressWarnings("unchecked")
    @Override
    protected final void setup(Object... args) {
        super.setup(args);
        // Exactly one non-null argument is required, which RouteBuilder.build always supplies.
        if (args == null || args.length != 1 || args[0] == null) {
            throw new IllegalStateException(StringDecryptor.decrypt("b2ed77e18079cf81b8f7880b401ab952", "9d904e963a947dc6"));
        }
        try {
            // Only the Map type is checked at runtime: a non-map argument becomes
            // IllegalArgumentException, while wrong key or value types go undetected here.
            routes = (Map<String, ChainSpec>) args[0];
        } catch (ClassCastException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    public static final class ChainSpec {
        List<ChainItem> items = new ArrayList<>();

        public final ChainSpec add(ChainItem item) {
            items.add(item);
            return this;
        }

        public final ChainSpec addAll(List<ChainItem> itemList) {
            items.addAll(itemList);
            return this;
        }
    }

    public static final class RouteBuilder {
        private ChainListener listener;
        private Map<String, ChainSpec> routes = new HashMap<>();

        /**
         * Each key may be registered once. The returned spec stays live, so items added to it
         * after build are still seen, because build passes this same map.
         */
        public final ChainSpec route(String key) {
            if (routes.containsKey(key)) {
                throw new IllegalArgumentException(StringDecryptor.decrypt("b7c76916b07f23612a2691242c4e6072610404c88b0f6ca248166c4f24846eaa", "d762757bbd02d528"));
            }
            ChainSpec chainSpec = new ChainSpec();
            routes.put(key, chainSpec);
            return chainSpec;
        }

        public final ChainItem build(Class<? extends MappedNode> clazz) {
            ChainItem.Builder builder = new ChainItem.Builder().setType(clazz);
            builder.args = new Object[]{routes};
            builder.listener = this.listener;
            return builder.build();
        }
    }
}
