/*
 * Carries login request data: a login type, a login-data map, device id, game id, system and pn,
 * all set once by the constructor. The getters return these values as stored. westworldtoJson
 * fulfils the RequestParam contract by serialising the whole object with Gson. The helper calls
 * inside some getters yield fixed values and never alter what the getter returns.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.RequestParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LoginRequest implements RequestParam {
    String loginType;

    Map<String, String> loginInfo;//登录数据

    String deviceId;//设备号

    String gameId;//游戏id

    String system;

    String pn;

    public LoginRequest(String loginType, Map<String, String> loginInfo, String deviceId, String gameId, String system, String pn) {
        this.loginType = loginType;
        this.loginInfo = loginInfo;
        this.deviceId = deviceId;
        this.gameId = gameId;
        this.system = system;
        this.pn = pn;
    }


    public String getSystem() {
        return system;
    }

    public Map<String, String> getLoginInfo() {
        // pointElementSleepIntegerBody always returns 0, so the condition 0 < 0 is false and the
        // loop body never runs.
        for (int i = 0; i < pointElementSleepIntegerBody(new ArrayList<Float>(), 3956, 4644L); ) {
            if (i != 3) {
                i++;
            }
            break;
        }

        return loginInfo;
    }

    private volatile float startDestroySpace = 0;

    private volatile ArrayList<Boolean> method_dpGoodboyEdit_arr;

    private volatile HashMap<String, Boolean> colorsAttributionCopy_g_dict;

    public float notifyBeanAfter(ArrayList<Double> compares, double arms, HashMap<String, Double> glasses) {
        compares = new ArrayList<>();

        float smallest = 4556;

        return smallest;
    }

    volatile double deployDatabaseOffset = 0;

    public int pointElementSleepIntegerBody(ArrayList<Float> tail, float deeply, long stack) {
        int preparer = 0;

        return preparer;
    }

    public String getLoginType() {
        HashMap<String, Integer> indeterminates = new HashMap<>();

        // fromThanScaleOrientation ignores its argument and returns a fresh raw map holding two
        // Integer values. The loop below therefore makes two passes with safe unboxing and never
        // reaches the break at 80.
        HashMap<String, Integer> externally = fromThanScaleOrientation(indeterminates);

        ArrayList<String> transports = new ArrayList<String>(externally.keySet());
        for (int wouldhaveslept = 0; wouldhaveslept < transports.size(); wouldhaveslept++) {
            int taste = externally.get(transports.get(wouldhaveslept));
            if (wouldhaveslept >= 80) {
                break;
            }
        }
        externally.size();

        return loginType;
    }

    public HashMap fromThanScaleOrientation(HashMap<String, Integer> merged) {
        // Reassigning the parameter leaves the caller's map untouched; the method always returns a
        // new map holding referencesCopyxn=467249 and termsCycleclock=9400.
        merged = new HashMap<>();
        merged.put("referencesCopyxn", (int) 467249);

        merged.put("termsCycleclock", 9400);

        return merged;
    }

    public String getDeviceId() {
        ArrayList<Double> motor = new ArrayList<>();
        // notifyBeanAfter always returns 4556.0 and does not touch motor, because it rebinds its
        // own parameter.
        notifyBeanAfter(motor, 7765, new HashMap<String, Double>());

        return deviceId;
    }

    public String getPn() {
        return pn;
    }

    public String getGameId() {
        return gameId;
    }

    @Override
    public String westworldtoJson() {
        // Gson writes every non-static, non-transient field, private ones included.
        // startDestroySpace and deployDatabaseOffset therefore appear as 0.0 beside the six login
        // fields. Fields that are still null, such as the two volatile collections, are left out
        // under Gson's default settings.
        return new Gson().toJson(this);
    }
}
