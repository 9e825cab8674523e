package com.mbridge.msdk.dycreator.binding;

/**
 * Stand-in for the SDK's click strategy factory.
 */
public class StrategyFactory {
    private static final StrategyFactory instance = new StrategyFactory();

    public static StrategyFactory getInstance() {
        return instance;
    }
}
