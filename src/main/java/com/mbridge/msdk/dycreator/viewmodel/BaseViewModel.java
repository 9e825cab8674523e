package com.mbridge.msdk.dycreator.viewmodel;

import com.mbridge.msdk.dycreator.observer.ArrayValue;
import com.mbridge.msdk.dycreator.observer.ClickSubject;
import com.mbridge.msdk.dycreator.observer.ConcreteSubject;
import com.mbridge.msdk.dycreator.observer.ErrorValue;

/**
 * A described view's model: it publishes to the subjects the binder hands it.
 */
public class BaseViewModel {
    protected ClickSubject clickSubject;
    protected ConcreteSubject concreteSubject;
    protected ArrayValue effectSubject;
    protected ErrorValue reportSubject;

    public void setClickSubject(ClickSubject clickSubject) {
        this.clickSubject = clickSubject;
    }

    public void setConcreteSubject(ConcreteSubject concreteSubject) {
        this.concreteSubject = concreteSubject;
    }

    public void setEffectSubject(ArrayValue effectSubject) {
        this.effectSubject = effectSubject;
    }

    public void setReportSubject(ErrorValue reportSubject) {
        this.reportSubject = reportSubject;
    }
}
