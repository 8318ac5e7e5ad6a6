/*
 * Initialization contract taking the host Activity, user configuration and device/session info.
 */
package com.braronor.base;

import android.app.Activity;

public interface VGNull {
    void westworldinit(Activity activity, VOUserState userState, WestworldStaticInfo staticInfo);

}
