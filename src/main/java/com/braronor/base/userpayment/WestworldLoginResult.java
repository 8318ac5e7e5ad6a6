/*
 * Login reply of the game server (Gson), also sent to Unity as it is.
 */
package com.braronor.base.userpayment;

public class WestworldLoginResult {
    long gameAccountId;
    String saveGameId;
    long saveId;
    String loginType;
    String sessionToken;
    boolean isNew;

    public long westworldgetGameAccountId() {
        return gameAccountId;
    }

    public String westworldgetSaveGameId() {
        return saveGameId;
    }

    public long westworldgetSaveId() {
        return saveId;
    }

    public String westworldgetLoginType() {
        return loginType;
    }

    public String westworldgetSessionToken() {
        return sessionToken;
    }

    public boolean westworldisNew() {
        return isNew;
    }
}
