/*
 * Result callback of the account, payment and share calls: success with the call's result, or fail
 * with a WestworldState.
 */
package com.braronor.base.userpayment;

public interface BraroNorCallback<T> {
    void success(T result);

    void fail(WestworldState state);
}
