/*
 * A login type: set up with the activity and user state, then asked for the parameters that the
 * login or bind request sends.
 */
package com.braronor.base.userpayment;

import android.app.Activity;

import com.braronor.base.VOUserState;

public interface WestworldILogin {
    void westworldinit(Activity activity, VOUserState state);

    void westworldgetLoginParams(BraroNorCallback<WestworldClientLoginParams> callback);
}
