/*
 * Single-method contract that turns one Gson JsonElement into a value of type T.
 */
package com.braronor.westworlduserpayment.inter;

import com.google.gson.JsonElement;

/**
 * Parses a response JSON element
 *
 * @param <T> result data type
 */
public interface ResponseParser<T> {
    T parse(JsonElement elem);
}
