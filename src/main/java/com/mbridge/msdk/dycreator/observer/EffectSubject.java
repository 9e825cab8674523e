package com.mbridge.msdk.dycreator.observer;

/**
 * The described views' effect observers.
 */
public class EffectSubject extends ViewSubject<EffectObserver> {
}
