/*
 * Exposes a fixed two-element array of ad adapter class names: this code's MAX adapter, then a WestworldStrings constant.
 */
package com.braronor.westworldandroidsdk;

import com.braronor.base.util.WestworldStrings;

// class names of the ad adapter interfaces
public abstract class AdapterClassNames {

    public final static String[] adapterClasses = {
            "com.braronor.westworldmax.WestworldMaxAdapter",
            WestworldStrings.adapter_admob_interface_class
    };
}
