/*
 * Exposes a fixed two-element array whose entries are taken from WestworldStrings constants.
 */
package com.braronor.westworldandroidsdk;

import com.braronor.base.util.WestworldStrings;

// class names of the ad adapter interfaces
public abstract class AdapterClassNames {

    public final static String[] adapterClasses = {
            WestworldStrings.adapter_interface_class,
            WestworldStrings.adapter_admob_interface_class
    };
}
