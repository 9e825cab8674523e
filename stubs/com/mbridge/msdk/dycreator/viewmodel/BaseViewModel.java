package com.mbridge.msdk.dycreator.viewmodel;

import com.mbridge.msdk.dycreator.observer.ArrayValue;
import com.mbridge.msdk.dycreator.observer.ClickSubject;
import com.mbridge.msdk.dycreator.observer.ConcreteSubject;
import com.mbridge.msdk.dycreator.observer.ErrorValue;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class BaseViewModel {
    public void setClickSubject(ClickSubject a0) {
    }
    public void setConcreteSubject(ConcreteSubject a0) {
    }
    public void setEffectSubject(ArrayValue a0) {
    }
    public void setReportSubject(ErrorValue a0) {
    }
}
