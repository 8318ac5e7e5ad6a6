/*
 * Stand-in for Facebook's com.facebook.FacebookCallback: how a dialog reports its result.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
