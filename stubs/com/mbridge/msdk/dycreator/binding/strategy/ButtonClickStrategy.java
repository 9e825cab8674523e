package com.mbridge.msdk.dycreator.binding.strategy;

import com.mbridge.msdk.dycreator.binding.base.BaseStrategy;

/**
 * Stand-in for the SDK's click strategy of this name.
 */
public class ButtonClickStrategy<T> extends BaseStrategy<T> {
}
