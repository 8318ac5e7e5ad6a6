/*
 * Marker interface with no methods; reportFormResult casts any implementation to
 * UmpListenerHolder.
 */
package com.braronor.westworldandroidsdk;

public interface ConsentTarget {
}
