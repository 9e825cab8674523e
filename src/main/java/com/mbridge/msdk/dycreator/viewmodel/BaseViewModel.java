package com.mbridge.msdk.dycreator.viewmodel;

import com.mbridge.msdk.dycreator.observer.EffectSubject;
import com.mbridge.msdk.dycreator.observer.ClickSubject;
import com.mbridge.msdk.dycreator.observer.ConcreteSubject;
import com.mbridge.msdk.dycreator.observer.ReportSubject;

/**
 * A described view's model: it publishes to the subjects the binder hands it.
 */
public class BaseViewModel {
    protected ClickSubject clickSubject;
    protected ConcreteSubject concreteSubject;
    protected EffectSubject effectSubject;
    protected ReportSubject reportSubject;

    public void setClickSubject(ClickSubject clickSubject) {
        this.clickSubject = clickSubject;
    }

    public void setConcreteSubject(ConcreteSubject concreteSubject) {
        this.concreteSubject = concreteSubject;
    }

    public void setEffectSubject(EffectSubject effectSubject) {
        this.effectSubject = effectSubject;
    }

    public void setReportSubject(ReportSubject reportSubject) {
        this.reportSubject = reportSubject;
    }
}
