/*
 * Result of an auto-login, sent to Unity through Gson.
 */
package com.braronor.base.userpayment;

/**
 * The fields are package-private with no getters, so only this package and reflection-based
 * serializers read them. Renaming a field changes its serialized key.
 */
public class WestworldAutoLoginResult {
    String gameName;
    long gameAccountId;
    String saveGameId;
    long saveId;
    String loginType;
    boolean isNew;

    public WestworldAutoLoginResult(String gameName, long gameAccountId, String saveGameId, long saveId, String loginType, boolean isNew) {
        this.gameName = gameName;
        this.gameAccountId = gameAccountId;
        this.saveGameId = saveGameId;
        this.saveId = saveId;
        this.loginType = loginType;
        this.isNew = isNew;
    }
}
