/*
 * Holds a one-element array containing the class name from
 * WestworldStrings.attribution_interface_class.
 */
package com.braronor.westworldandroidsdk;

import com.braronor.base.util.WestworldStrings;

public abstract class AttributionClassNames {
    public static final String[] attributionClassNames = new String[]{WestworldStrings.attribution_interface_class};
}
