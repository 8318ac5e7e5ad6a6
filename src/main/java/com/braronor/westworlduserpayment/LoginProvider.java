/*
 * Supplies device-based login parameters. westworldgetLoginParams reads the device id from the
 * shared UserPaymentManager instance, stores it in a string map under the device_id key, and
 * passes the callback a WestworldClientLoginParams tagged with the DEVICE type. The init hook
 * reads neither its activity nor the user state.
 */
package com.braronor.westworlduserpayment;

import android.app.Activity;

import com.braronor.base.VOUserState;
import com.braronor.base.userpayment.WestworldClientLoginParams;
import com.braronor.base.userpayment.WestworldILogin;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.HashMap;

public final class LoginProvider implements WestworldILogin {
    /**
     * Login type sent with every parameter set built below; it is fixed to WestworldStrings.DEVICE
     * for this provider.
     */
    public final static String deviceType = WestworldStrings.DEVICE;

    @Override
    public void westworldinit(Activity activity, final VOUserState state) {

        HashMap<Object, Object> data = new HashMap<>();
        new ArrayList<>();
        HashMap<String, String> cdcd = new HashMap<>();
        cdcd.put("basepointResetPlugin", "0");
        int index = 0;
        for (int k = 0; k < data.keySet().size(); k++) {
            cdcd.put("corrupted", "" + data.get(data.keySet().toArray()[k]));
            if (cdcd.size() > 1) {
                break;
            }
        }
        cdcd.put("wrappingVrep", "22896");
        ArrayList<String> keys = new ArrayList<>(cdcd.keySet());
        for (; index < keys.size(); index++) {
            cdcd.get(keys.get(index));
            if (index == 60) {
                break;
            }
        }
        cdcd.size();
    }

    @Override
    public void westworldgetLoginParams(BraroNorCallback callback) {

        HashMap<String, String> data = new HashMap<>();
        HashMap<String, Long> cdcd = new HashMap<>();
        cdcd.put("rotr", 138L);
        cdcd.put("pickmode", 346L);
        cdcd.get("3");

        // UserPaymentManager.instance and its getStaticInfo() result must both be non-null before
        // this call, because both are dereferenced directly. The map holds exactly one entry.
        data.put(WestworldStrings.device_id, UserPaymentManager.instance.getStaticInfo().deviceid);

        // This path only ever reports success; the callback's fail method is never reached from
        // here.
        callback.success(new WestworldClientLoginParams(deviceType, data));
    }
}
