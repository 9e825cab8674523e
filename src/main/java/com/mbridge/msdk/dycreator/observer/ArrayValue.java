package com.mbridge.msdk.dycreator.observer;

/**
 * The described views' effect observers.
 */
public class ArrayValue extends ViewSubject<NodeInfo> {
}
