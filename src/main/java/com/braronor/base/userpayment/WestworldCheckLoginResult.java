/*
 * Reply of the game server to the stored-token check (Gson), also sent to Unity as it is.
 */
package com.braronor.base.userpayment;

public class WestworldCheckLoginResult {
    String gameId;
    long gameAccountId;
    String saveGameId;
    long saveId;
    String loginType;

    public String westworldgetGameId() {
        return gameId;
    }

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
}
