/*
 * Holds a one-element array naming the QIPlayer class of the westworldaccount package.
 */
package com.braronor.westworldandroidsdk;

public abstract class AccountCheckClassNames {

    public static final String[] accountCheckClassNames = new String[]{"com.braronor.westworldaccount.QIPlayer"};
}
