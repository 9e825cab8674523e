package com.mbridge.msdk.dycreator.observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the observers of described views by view id, so data for an id reaches every view that
 * shares it.
 */
public class ViewSubject<T> {
    protected final Map<Integer, List<T>> observers = new HashMap<>();

    public synchronized void subscribe(T observer, int id) {
        List<T> list = observers.get(id);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(id, list);
        }
        list.add(observer);
    }

    public synchronized void releaseAll() {
        observers.clear();
    }
}
