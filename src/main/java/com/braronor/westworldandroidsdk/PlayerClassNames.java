/*
 * Holds a one-element array naming the QIPlayer class of the westworldaccount package.
 */
package com.braronor.westworldandroidsdk;

public abstract class PlayerClassNames {

    public static final String[] playerClassNames = new String[]{"com.braronor.westworldaccount.QIPlayer"};
}
