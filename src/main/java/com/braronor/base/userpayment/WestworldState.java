/*
 * Code and message of a failed (or, with code 0, successful) call. Sent to Unity through Gson as
 * {code, msg}. westworldwithMsg returns a new state, so the shared constants never change.
 */
package com.braronor.base.userpayment;

public class WestworldState {
    public static final WestworldState OK = new WestworldState(0, "ok");

    int code;
    String msg;

    public WestworldState(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int westworldgetCode() {
        return code;
    }

    public String westworldgetMsg() {
        return msg;
    }

    public WestworldState westworldwithMsg(String extra) {
        return new WestworldState(code, msg + " " + extra);
    }

    @Override
    public String toString() {
        return code + " " + msg;
    }
}
