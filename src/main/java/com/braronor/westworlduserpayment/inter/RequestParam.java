/*
 * Implementers return their own JSON text; in this package each passes itself to Gson.
 */
package com.braronor.westworlduserpayment.inter;

/**
 * Request parameters that serialize themselves to JSON
 */
public interface RequestParam {
    String westworldtoJson();
}
