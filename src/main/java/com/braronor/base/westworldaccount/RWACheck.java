/*
 * Contract of the account-view module, which the SDK loads by class name; the SDK only holds it.
 */
package com.braronor.base.westworldaccount;

public interface RWACheck {
}
