/*
 * Reply of the sign-out request (Gson), passed to Unity as it is.
 */
package com.braronor.base.userpayment;

public class WestworldSignOutResult {
}
