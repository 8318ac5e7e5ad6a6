/*
 * Appends two doubles to a list, first then second, keeping that order.
 */
package com.braronor.westworldmax;

import java.util.ArrayList;

public abstract class DoubleLists {
    public static void addPair(double first, ArrayList<Double> list, double second) {
        list.add(first);
        list.add(second);
    }
}
