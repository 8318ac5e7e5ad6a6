/*
 * Holds one shared WestworldProFactory, created when this class is first loaded.
 */
package com.braronor.westworldandroidsdk;

public abstract class ProFactoryHolder {

    public static final WestworldProFactory proFactory = new WestworldProFactory();
}
