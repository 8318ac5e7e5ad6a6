/*
 * Holds a one-element array with the class name of the attribution module in westworldadjust.
 */
package com.braronor.westworldandroidsdk;

public abstract class AttributionClassNames {
    public static final String[] attributionClassNames = new String[]{"com.braronor.westworldadjust.WestworldAdjust"};
}
