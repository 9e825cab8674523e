package com.mbridge.msdk.dycreator.registry;

import com.mbridge.msdk.dycreator.observer.EffectSubject;
import com.mbridge.msdk.dycreator.observer.ClickSubject;
import com.mbridge.msdk.dycreator.observer.ConcreteSubject;
import com.mbridge.msdk.dycreator.observer.ReportSubject;

import java.util.EnumMap;
import java.util.Map;

/**
 * The one instance of each shared component of described views, by type.
 */
public final class ComponentRegistry {
    public enum ComponentType {
        CONCRETE_SUBJECT, CLICK_SUBJECT, EFFECT_SUBJECT, REPORT_SUBJECT
    }

    private static final ComponentRegistry instance = new ComponentRegistry();
    private final Map<ComponentType, Object> components = new EnumMap<>(ComponentType.class);

    private ComponentRegistry() {
        components.put(ComponentType.CONCRETE_SUBJECT, new ConcreteSubject());
        components.put(ComponentType.CLICK_SUBJECT, new ClickSubject());
        components.put(ComponentType.EFFECT_SUBJECT, new EffectSubject());
        components.put(ComponentType.REPORT_SUBJECT, new ReportSubject());
    }

    public static ComponentRegistry getInstance() {
        return instance;
    }

    public Object get(ComponentType type) {
        return components.get(type);
    }
}
