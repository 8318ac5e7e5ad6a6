/*
 * An RequestParam that sets no values of its own, so its JSON is whatever Gson builds from the fields
 * it declares.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.RequestParam;

import java.util.ArrayList;
import java.util.HashMap;

public class SignOutRequest implements RequestParam {
    volatile String firebaseWithoutgitGeographyStr;

    /**
     * Gson writes private and volatile fields too, and by default leaves out nulls, so the unset
     * string is dropped while the long and boolean appear as 0 and false.
     */
    @Override
    public String westworldtoJson() {
        applyRefresh(new HashMap<String, Long>());
        return new Gson().toJson(this);
    }


    private volatile long currAndroidPrivacy_mark = 0;
    private float applyRefresh(HashMap<String, Long> conditionMap) {
        ArrayList<Float> x = new ArrayList<>();
        return 0.0f;
    }

    private volatile boolean enbaleCountPosition = false;
}
