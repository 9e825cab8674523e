package com.mbridge.msdk.dycreator.observer;

/**
 * The described views' click observers.
 */
public class ClickSubject extends ViewSubject<ClickListener> {
}
