/*
 * Stand-in for Adjust's com.adjust.sdk.LogLevel.
 */
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE, INFO
}
