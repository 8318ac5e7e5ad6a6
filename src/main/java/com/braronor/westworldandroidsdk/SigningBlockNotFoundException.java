/*
 * Checked exception that carries only a message string, passed straight to Exception.
 */
package com.braronor.westworldandroidsdk;

public final class SigningBlockNotFoundException extends Exception {
    public SigningBlockNotFoundException(String str) {
        super(str);
    }
}
