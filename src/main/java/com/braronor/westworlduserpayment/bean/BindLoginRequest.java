/*
 * Holds a login type and a login-info map set in the constructor, exposes both through getters and
 * serialises the object with Gson.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.RequestParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BindLoginRequest implements RequestParam {
    public BindLoginRequest(String loginType, Map<String, String> loginInfo) {
        this.loginType = loginType;
        this.loginInfo = loginInfo;
    }

    private volatile ArrayList<Double> gameManualOriginArr;

    private int withdrawLabel(HashMap<String, Float> breathtaking, String podiums, int wide) {
        breathtaking = new HashMap<>();

        int recognizes = -59;

        return recognizes;
    }

    public Map<String, String> westworldgetLoginInfo() {
        return loginInfo;
    }

    volatile double extraItems_offset = 0;

    @Override
    public String westworldtoJson() {
        // Gson writes loginType, loginInfo and extraItems_offset as 0.0; gameManualOriginArr is
        // null and is omitted by default.
        return new Gson().toJson(this);
    }

    String loginType;

    Map<String, String> loginInfo;

    public String westworldgetLoginType() {
        // withdrawLabel always returns -59 and only rebinds its own parameter, so the map passed
        // in is never changed and the login type comes back as stored.
        int faceups = withdrawLabel(new HashMap<String, Float>(), "ripemd", 9488);


        return loginType;
    }
}
