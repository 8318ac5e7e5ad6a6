/*
 * Checked exception that carries only a message string, passed straight to Exception.
 */
package com.braronor.westworldandroidsdk;

public final class SdkException extends Exception {
    public SdkException(String str) {
        super(str);
    }
}
