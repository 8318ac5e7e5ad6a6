/*
 * Holds a single shared WestworldAppJump, created when this class is first initialized.
 */
package com.braronor.westworldandroidsdk;

public abstract class AppJumpHolder {

    public static final WestworldAppJump appJump = new WestworldAppJump();
}
