/*
 * Immutable holder of one string, fixed at construction.
 */
package com.braronor.westworldandroidsdk;

public final class NamedValue {
    public final String value;

    public NamedValue(String str) {
        this.value = str;
    }
}
