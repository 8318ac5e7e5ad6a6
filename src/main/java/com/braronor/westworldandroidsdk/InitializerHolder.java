/*
 * Holds one shared WestworldInitializer, created when this class is first loaded.
 */
package com.braronor.westworldandroidsdk;

public abstract class InitializerHolder {
    public static final WestworldInitializer initializer = new WestworldInitializer();
}
