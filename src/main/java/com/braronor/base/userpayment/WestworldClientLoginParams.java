/*
 * Login type and the parameters a WestworldILogin gathered for it.
 */
package com.braronor.base.userpayment;

import java.util.Map;

/**
 * The params map is stored by reference, so changes the caller makes after construction are
 * visible through westworldgetParams.
 */
public class WestworldClientLoginParams {
    String loginType;
    Map<String, String> params;

    public WestworldClientLoginParams(String loginType, Map<String, String> params) {
        this.loginType = loginType;
        this.params = params;
    }

    public String westworldgetLoginType() {
        return loginType;
    }

    public Map<String, String> westworldgetParams() {
        return params;
    }
}
