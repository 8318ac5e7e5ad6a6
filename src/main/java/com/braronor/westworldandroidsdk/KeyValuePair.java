/*
 * Immutable pair of a ByteBuffer and a Long, with value-based equals and hashCode that accept null
 * in either slot.
 */
package com.braronor.westworldandroidsdk;

import java.nio.ByteBuffer;

public final class KeyValuePair {
    public final Object first;
    public final Object second;

    public KeyValuePair(ByteBuffer obj, Long l) {
        this.first = obj;
        this.second = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Requires exactly this class; null or any other type is never equal.
        if (obj == null || KeyValuePair.class != obj.getClass()) {
            return false;
        }
        KeyValuePair other = (KeyValuePair) obj;
        // Null-safe comparison: two null values match, but null against non-null does not. The
        // same rule applies to second below.
        Object obj2 = this.first;
        if (obj2 == null) {
            if (other.first != null) {
                return false;
            }
        } else if (!obj2.equals(other.first)) {
            return false;
        }
        Object obj3 = this.second;
        if (obj3 == null) {
            if (other.second != null) {
                return false;
            }
        } else if (!obj3.equals(other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        // The hash is (h(first) + 31) * 31 + h(second), with null hashing to 0; for example, both
        // null gives 961. ByteBuffer hashes its remaining bytes, so moving the buffer's position
        // changes the pair's hash.
        int hashCode = ((obj == null ? 0 : obj.hashCode()) + 31) * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode + i;
    }
}
