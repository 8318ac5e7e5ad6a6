/*
 * Holds one shared WestworldInitializer, created when this class is first loaded.
 */
package com.braronor.westworldandroidsdk;

public abstract class AttributionReporterHolder {
    public static final WestworldInitializer reporter = new WestworldInitializer();
}
