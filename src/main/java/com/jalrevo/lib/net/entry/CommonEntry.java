package com.jalrevo.lib.net.entry;

/**
 * The response envelope with its payload in entry.
 */
public class CommonEntry<T> extends BaseEntry {

    private T entry;

    public T getEntry() {
        return entry;
    }

    public void setEntry(T entry) {
        this.entry = entry;
    }
}
