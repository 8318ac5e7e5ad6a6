/*
 * Appends two longs to a list in order, first then second; for example, addPair(1, list, 2) leaves
 * list ending with 1, 2.
 */
package com.braronor.westworlduserpayment;

import java.util.ArrayList;

public abstract class ListPairUtil {

    public static void addPair(
            long first,
            ArrayList<Long> list,
            long second) {

        list.add(first);
        list.add(second);
    }
}
