package com.mbridge.msdk.dycreator.observer;

/**
 * The described views' report observers.
 */
public class ReportSubject extends ViewSubject<ReportObserver> {
}
