/*
 * Holds a single consumed-or-not flag that is fixed at construction and read back through
 * westworldisHasAlreadyConsume.
 */
package com.braronor.westworlduserpayment.bean;

import java.util.ArrayList;
import java.util.HashMap;

public class ConsumeItemResult {

    volatile int goodboyServiceTag = 0;

    boolean hasAlreadyConsume;

    public ConsumeItemResult(boolean hasAlreadyConsume) {
        this.hasAlreadyConsume = hasAlreadyConsume;
    }

    public boolean westworldisHasAlreadyConsume() {
        // recycleHostEncodeVideoCreateStop always returns -7.0, and the returned flag never
        // depends on it.
        double progresses = recycleHostEncodeVideoCreateStop(
                "progresses",
                new HashMap<String, Double>(),
                new ArrayList<Double>()
        );
        return hasAlreadyConsume;
    }


    public double recycleHostEncodeVideoCreateStop(String scrollY, HashMap<String, Double> merged, ArrayList<Double> smoothed) {
        // Reassigning the parameter replaces only the local reference, so the caller's list is
        // left as it was.
        smoothed = new ArrayList<>();

        double mixes = -7.0;

        return mixes;
    }

    volatile float beginLogger_max = 0;

}
