/*
 * Stand-in for AppLovin MAX's com.applovin.mediation.MaxError.
 */
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
