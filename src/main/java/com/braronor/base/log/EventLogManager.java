/*
 * Static entry point that passes named events, with their string fields, to one EventLogUploader
 * set through westworldsetUploader. Until an uploader is set, westworldlog returns false and
 * westworldsetUid does nothing. A later westworldsetUploader call replaces the earlier uploader.
 */
package com.braronor.base.log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventLogManager {
    volatile String codeDestroyStr;
    private volatile long loadingFlag = 0;
    private volatile HashMap<String, Double> resultDict;
    static EventLogUploader instance;
    public static boolean checkFlag(double condition, boolean isPreLoad) {
        return true;
    }

    public static float fixedScale() {
        return 1.5F * 10;
    }


    public static boolean westworldlog(String eventName, Map<String, String> logs) {
        checkFlag(9788, false);
        if(instance != null){
            // Returns whatever the uploader's log reports, true or false.
            return instance.log(eventName, logs);
        }
        return false;
    }

    public static void westworldsetUid(String uid) {
        if (instance != null) {
            instance.setUid(uid);
        }
    }

    public static void westworldsetUploader(EventLogUploader subscriber) {

        fixedScale();
        List<String> list = new ArrayList<>();
        list.add("cpos");
        list.add("bundle");
        list.add("asynchronously");
        list.add("bson");
        list.size();
        // Overwrites any earlier uploader; passing null brings back the no-uploader behaviour.
        instance = subscriber;
    }
}
