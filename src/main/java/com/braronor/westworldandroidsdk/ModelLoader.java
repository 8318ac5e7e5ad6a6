/*
 * Loads optional module classes by name at runtime and initializes each one that is present.
 * initModels walks the names in modelClassNames and creates each class through reflection with its
 * no-argument constructor. It then casts the object to VGNull and calls westworldinit with the
 * activity, user state and static info. A class that is absent, not accessible or not instantiable
 * is logged and skipped, so the remaining modules still load.
 */
package com.braronor.westworldandroidsdk;

import android.app.Activity;
import android.util.Log;

import com.braronor.base.VGNull;
import com.braronor.base.VOUserState;
import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class ModelLoader {
    /**
     * Modules are initialized in this array order.
     */
    public static final String[] modelClassNames = new String[]{"com.braronor.westworldfirebase.WestworldFirebaseMainWestworldModule", WestworldStrings.facebook_upload_logger, "com.braronor.westworldfacebook.WestworldFacebookShareImpl"};

    public static void initModels(Activity activity, VOUserState voUserState, WestworldStaticInfo westworldStaticInfo) {
        new HashMap<String, VGNull>();
        // The loop bound is fixed at 3 and must match the length of modelClassNames.
        int i = 3;
        int i2 = 0;
        while (i2 < i) {
            String str = modelClassNames[i2];
            try {
                // Class.forName also runs the class's static initializers. The cast to VGNull and
                // the westworldinit call are not caught here, so a runtime exception from either
                // ends the whole loop.
                Class<?> cls = Class.forName(str);
                Log.d(WestworldAndroidSDK.logTag, WestworldStrings.model_factory_class_found + str);
                ((VGNull) cls.newInstance()).westworldinit(activity, voUserState, westworldStaticInfo);
                ArrayList arrayList = new ArrayList();
                arrayList.add(Float.valueOf(739.0f));
                arrayList.add(Float.valueOf(856.0f));
                arrayList.add(Float.valueOf(669.0f));
                arrayList.size();
            } catch (ClassNotFoundException unused) {
                Log.d(WestworldAndroidSDK.logTag, WestworldStrings.model_factory_class_not_found + str);
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(Double.valueOf(636.0d));
                arrayList2.add(Double.valueOf(193.0d));
                arrayList2.add(Double.valueOf(542.0d));
                arrayList2.contains("i");
            } catch (IllegalAccessException unused2) {
                Log.e(WestworldAndroidSDK.logTag, WestworldStrings.model_factory_illegal_access + str);
            } catch (InstantiationException unused3) {
                Log.e(WestworldAndroidSDK.logTag, WestworldStrings.model_factory_instantiation + str);
            }
            i2++;
        }
    }
}
