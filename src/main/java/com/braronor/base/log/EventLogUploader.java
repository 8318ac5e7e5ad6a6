/*
 * Receiver to which EventLogManager forwards each event and the user id.
 */
package com.braronor.base.log;

import java.util.Map;

public interface EventLogUploader {

    boolean log(String eventName, Map<String,String> logs);

    void setUid(String uid);
}
