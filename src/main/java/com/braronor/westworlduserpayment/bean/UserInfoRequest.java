/*
 * Produces JSON from an object that carries no request data of its own. westworldtoJson first
 * calls computeHalf, which always returns 0, and then serialises the remaining fields with Gson.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.RequestParam;

import java.util.ArrayList;
import java.util.HashMap;

public class UserInfoRequest implements RequestParam {
    private float computeHalf(int removers, String humps, HashMap<String, Boolean> dressed) {
        HashMap<String, Float> couplings = new HashMap<>();

        ArrayList<String> coefficients = new ArrayList<>();

        HashMap<String, Float> ornate = new HashMap<>();

        float military = 0;

        return military;
    }

    volatile double campaignHashHandler_max = 0;

    private volatile HashMap<String, Float> attrsStrings_map;

    @Override
    public String westworldtoJson() {

        HashMap<String, Boolean> clip = new HashMap<>();

        computeHalf(9022, "windowed", clip);

        // With default Gson settings the output is {"campaignHashHandler_max":0.0}, because
        // attrsStrings_map stays null and null fields are skipped.
        return new Gson().toJson(this);
    }

}
