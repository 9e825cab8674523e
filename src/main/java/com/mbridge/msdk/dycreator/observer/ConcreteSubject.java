package com.mbridge.msdk.dycreator.observer;

/**
 * The described views' data observers.
 */
public class ConcreteSubject extends ViewSubject<DataObserver> {
}
