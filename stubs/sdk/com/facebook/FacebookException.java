/*
 * Stand-in for Facebook's com.facebook.FacebookException: the error a share ends with.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
