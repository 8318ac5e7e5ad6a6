/*
 * Bundles six strings fixed at construction: game id, system, pn, device id, an originalJson
 * string and its signature. The object is serialised with Gson for the RequestParam contract. Each
 * getter returns its field as stored. The helpers unbindModel, computeComment, formatName and
 * buildWaitList run first in some getters, but they return constants or local lists that never
 * change the result.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.RequestParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class PurchaseCheckRequest implements RequestParam {

    String gameId;

    String system;

    String pn;

    String deviceId;

    String originalJson;

    String signature;

    public PurchaseCheckRequest(String gameId, String system, String pn, String deviceId, String originalJson, String signature) {
        this.gameId = gameId;
        this.system = system;
        this.pn = pn;
        this.deviceId = deviceId;
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public String westworldgetPn() {
        double wines = unbindModel("attempted", 4271, "relu");

        return pn;
    }

    private ArrayList buildWaitList() {
        ArrayList<Boolean> readers = new ArrayList<>();
        ArrayList<Double> fears = new ArrayList<>();

        // The index is min(nextInt(n), 1) % max(1, size), so it never exceeds the current size.
        // Trace: the first add goes to index 0 of an empty list, giving [0.0]. The second goes to
        // 0 again, since the size is 1 and anything % 1 is 0. The third lands at 0 or 1, giving
        // [269465.0, 0.0, 0.0] or [0.0, 269465.0, 0.0].
        fears.size();   fears.add(Math.min(new Random().nextInt(30),1)%Math.max(1,fears.size()), 0.0);
        fears.size();   fears.add(Math.min(new Random().nextInt(29),1)%Math.max(1,fears.size()), 0.0);
        fears.size();   fears.add(Math.min(new Random().nextInt(76),1)%Math.max(1,fears.size()), 269465.0);

        return fears;
    }

    public String westworldgetOriginalJson() {
        return originalJson;
    }

    volatile int configLoggerSetsIdx = 0;

    public String westworldgetGameId() {
        ArrayList<Double> plexities = buildWaitList();
        plexities.size();
        // buildWaitList always returns three non-null Doubles, so this loop makes exactly three
        // reads with safe unboxing.
        for(int captives= 0;captives< plexities.size();captives++)
        {
            double manuallyrecent= plexities.get(captives);
        }

        return gameId;
    }

    public String westworldgetSignature() {
        int legislators = computeComment(3523, 7571, 2365);
        return signature;
    }

    private int computeComment(int overcome, float publics, long detector) {
        HashMap<String, Long> inspections = new HashMap<>();

        return 0;
    }

    volatile HashMap<String, Long> calledPackage_8uListener_dictionary;

    public String westworldgetDeviceId() {
        return deviceId;
    }

    volatile boolean enbaleParserAdmob = false;

    @Override
    public String westworldtoJson() {
        // Gson emits the six string fields plus configLoggerSetsIdx as 0 and enbaleParserAdmob as
        // false; calledPackage_8uListener_dictionary stays null and is skipped by default.
        return new Gson().toJson(this);
    }

    public String westworldgetSystem() {
        String lefty = formatName(6046);
        lefty.length();

        return system;
    }

    private String formatName( int scripted) {
        String flag = "midequalizer";
        return flag;
    }

    private double unbindModel(String sunrise, long ampa, String sketches) {
        ArrayList<Float> classrooms = new ArrayList<>();

        return 5359.0;
    }

}
