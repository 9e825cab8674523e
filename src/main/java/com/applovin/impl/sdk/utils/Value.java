package com.applovin.impl.sdk.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list kept in ascending order without duplicates, with binary-search bounds.
 */
public class Value<T extends Comparable<T>> {
    private final List<T> items = new ArrayList<>();

    public void add(T item) {
        int index = lowerBound(item);
        if (index < items.size() && items.get(index).compareTo(item) == 0) return;
        items.add(index, item);
    }

    public void addAll(Collection<T> collection) {
        for (T item : collection) add(item);
    }

    public T get(int index) {
        return items.get(index);
    }

    public void set(int index, T item) {
        items.set(index, item);
    }

    public void removeAt(int index) {
        items.remove(index);
    }

    public int size() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public T last() {
        return items.get(items.size() - 1);
    }

    public boolean contains(T item) {
        int index = lowerBound(item);
        return index < items.size() && items.get(index).compareTo(item) == 0;
    }

    /** Index of the first item not less than the given one. */
    public int lowerBound(T item) {
        int low = 0, high = items.size();
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (items.get(mid).compareTo(item) < 0) low = mid + 1; else high = mid;
        }
        return low;
    }

    /** Index of the first item greater than the given one. */
    public int upperBound(T item) {
        int low = 0, high = items.size();
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (items.get(mid).compareTo(item) <= 0) low = mid + 1; else high = mid;
        }
        return low;
    }
}
