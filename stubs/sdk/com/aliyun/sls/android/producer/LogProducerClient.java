/*
 * Stand-in for Aliyun SLS's com.aliyun.sls.android.producer.LogProducerClient, a small working
 * replacement: addLog appends each record as one JSON line to the config's persistent file path.
 */
package com.aliyun.sls.android.producer;

import org.json.JSONObject;

import java.io.FileWriter;
import java.io.IOException;

public class LogProducerClient {
    private final String path;

    public LogProducerClient(LogProducerConfig config) throws LogProducerException {
        path = config.persistentFilePath;
    }

    public synchronized void addLog(Log log, int flush) {
        try (FileWriter writer = new FileWriter(path, true)) {
            writer.write(new JSONObject(log.contents) + "\n");
        } catch (IOException e) {
            android.util.Log.e("LogProducerClient", "addLog failed", e);
        }
    }
}
