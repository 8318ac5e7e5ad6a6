/*
 * Sends analytics events to an Aliyun Log Service logstore through its Android producer client.
 * The constructor works out the project and endpoint from VOUserState and builds a
 * LogProducerConfig with batching, timeouts and on-disk persistence. If creating the client throws
 * LogProducerException, producer stays null and every log call returns false. Each log call builds
 * one record from several parts: device and session fields from the shared WestworldStaticInfo,
 * the attribution ID, the client IP, the event name, the values as JSON, a seconds timestamp and a
 * per-instance index.
 */
package com.braronor.westworldandroidsdk;

import android.app.Activity;
import android.util.Log;

import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.google.gson.JsonObject;
import com.braronor.base.StringDecryptor;
import com.braronor.base.VOUserState;
import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.attribution.WestworldAttributionInterface;
import com.braronor.base.log.EventLogUploader;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.util.WestworldStrings;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class SlsLogUploader implements EventLogUploader {
    /**
     * getAndIncrement hands out 0, 1, 2 and so on, one per record, without repeats even when
     * several threads log at once.
     */
    public final AtomicInteger logIndex = new AtomicInteger(0);
    /**
     * Non-null only once the constructor has created the client. log() checks it before doing any
     * work.
     */
    public LogProducerClient producer = null;

    public WestworldStaticInfo staticInfo = null;

    public SlsLogUploader(
            Activity context
            , WestworldStaticInfo info,
            VOUserState vo

            )
    {
        staticInfo = info;

        String tag = WestworldAndroidSDK.logTag;
        Log.d(tag, WestworldStrings.ready_to_init_uploader);

        String logstore = WestworldStrings.sdk_logstore;
        String accessKeyId = WestworldStrings.access_key_id;
        String accessKeySecret = WestworldStrings.access_key_secret;

        String project = null;
        String endPoint = null;
        // First source: when both dataUpdateProject and westworldgameUrl are non-empty, the
        // project is used as given. The endpoint is westworldgameUrl inserted into a decrypted
        // format string.
        if (vo.dataUpdateProject != null
                &&vo.dataUpdateProject.length()>0
                && vo.westworldgameUrl != null && vo.westworldgameUrl.length()>0) {
            project = vo.dataUpdateProject;
            endPoint = String.format(StringDecryptor.decrypt(new int[]{102, 122, 122, 126, 125, 52, 33, 33, 43, 125, 14}, 14), vo.westworldgameUrl);
            Log.d(tag, project+" "+endPoint);
        }
        // Second source, which overrides the first when dataUpdateUrl is non-empty and matches a
        // branch. A URL ending in the cloudfront_net suffix splits into the text before that
        // suffix (project) and the suffix itself (endpoint). Otherwise the first dot-separated
        // label is the project, so "a.b.c" gives project "a" and endpoint "b.c". A value with no
        // dot changes nothing.
        if(vo.dataUpdateUrl != null && vo.dataUpdateUrl.length()>0){
            String suffix = WestworldStrings.cloudfront_net;
            String urlStr = vo.dataUpdateUrl.trim();
            if(urlStr.endsWith(suffix)){
                // trim above lets a URL with surrounding whitespace still match endsWith. replace
                // then removes "." plus the suffix to leave the project part.
                urlStr = urlStr.replace("."+suffix,"");
                endPoint = suffix;
                project = urlStr;
            }else if(urlStr.contains(".")){
                String[] arr = urlStr.split("\\.");
                endPoint = urlStr.replace(arr[0]+".","");
                project =  arr[0];
            }
        }
        // With neither source usable, the constructor throws instead of building an uploader that
        // has no destination.
        if(project == null || endPoint == null)
            throw new IllegalArgumentException(WestworldStrings.init_log_producer_fail);

        if(vo.debug){
            Log.i(tag,String.format(WestworldStrings.log_producer,project,endPoint));
        }

        // An endpoint lacking the decrypted prefix is wrapped in the same format string used for
        // westworldgameUrl, so both sources end in the same form.
        if(!endPoint.startsWith(StringDecryptor.decrypt(new int[]{29, 1, 1, 5, 6, 117}, 117))){
            endPoint = String.format(StringDecryptor.decrypt(new int[]{102, 122, 122, 126, 125, 52, 33, 33, 43, 125, 14}, 14), endPoint);
        }
        try {
            // Any LogProducerException from building the config or the client is logged below, and
            // producer stays null.
            LogProducerConfig config = new LogProducerConfig(
                    context,
                    endPoint,
                    project,
                    logstore,
                    accessKeyId,
                    accessKeySecret);
            config.setPacketLogBytes(1048576); // 1M
            config.setPacketLogCount(1024); // 1024
            config.setPacketTimeout(3000); // 3sec
            // 64 * 1024 * 1024 = 67,108,864 bytes held in memory before the producer stops
            // accepting more.
            config.setMaxBufferLimit(64 * 1024 * 1024); // 64MB
            config.setSendThreadCount(1); // 1
            config.setConnectTimeoutSec(10); // 10sec
            config.setSendTimeoutSec(10); // 10sec
            config.setDestroyFlusherWaitSec(2); // 2sec
            config.setDestroySenderWaitSec(2); // 2sec
            config.setCompressType(1); // 0:none, 1:lz4, default is lz4
            config.setNtpTimeOffset(3);
            // 7 * 24 * 3600 = 604,800 seconds, so the producer keeps records for up to one week.
            config.setMaxLogDelayTime(7 * 24 * 3600);
            config.setDropDelayLog(0);
            config.setDropUnauthorizedLog(0);
            config.setPersistent(1);



            // Persisted records go to a file in the app's private files directory. The settings
            // below cap this at 10 files of 1 MiB each and 65,536 records.
            config.setPersistentFilePath(context.getFilesDir() + File.separator + "log_data.dat");
            config.setPersistentForceFlush(0);
            config.setPersistentMaxFileCount(10);
            config.setPersistentMaxFileSize(1024 * 1024); // 1M
            config.setPersistentMaxLogCount(65536);

            this.producer = new LogProducerClient(config);

            // In simple mode a WestworldEventTracker is also registered with the third-party
            // upload logger service, next to this uploader.
            if(WestworldAndroidSDK.simpleMode) {
                WestworldThirdUploadLoggerService.westworldaddThirdUploadLogger(new WestworldEventTracker());
            }
        } catch (LogProducerException e ) {
            Log.d(WestworldAndroidSDK.logTag, WestworldStrings.create_logger_exception, e);
        }
    }


    @Override
    public boolean log(String event, Map values) {
        Map<String,Object> params = new HashMap<>();
        Map<String,Long> charCounts = new HashMap<>();
        Map<String, String> eventParams = new HashMap<>();
        // Without a client the event is dropped and false tells the caller it was not queued.
        if( this.producer == null ) {
            return false;
        }
        com.aliyun.sls.android.producer.Log log = new com.aliyun.sls.android.producer.Log();
        log.putContent(WestworldStrings.game_name, staticInfo.gameName);
        log.putContent(WestworldStrings.device_id, staticInfo.deviceid);
        log.putContent(WestworldStrings.package_name, staticInfo.pn);
        log.putContent(WestworldStrings.app_version, staticInfo.appVersion);

        log.putContent(WestworldStrings.platform, staticInfo.platform);

        List<String> strings = new ArrayList<>(); strings.add("table");strings.add("asfcrypt");strings.add("integers");strings.add("intersperse");

        log.putContent(WestworldStrings.idfa, staticInfo.idfa);

        log.putContent(WestworldStrings.uid, staticInfo.uid);

        log.putContent(WestworldStrings.idfv, staticInfo.idfv);

        log.putContent(WestworldStrings.android_id, staticInfo.android_id);
        WestworldAttributionInterface attribution = WestworldAndroidSDK.westworldgetAttrInstance();
        log.putContent(WestworldStrings.attrid, attribution.getAttributionId());
        log.putContent(WestworldStrings.session_id, staticInfo.sessionId);
        log.putContent(WestworldStrings.client_ip, WestworldAndroidSDK.getClientIp());
        JsonObject valuesJson = new JsonObject();
        // Entries are read as String to String. Each pair becomes a string property of a flat JSON
        // object, for example {"level":"3"}. A null or empty map yields "{}".
        if(values != null) {
            Set<Map.Entry<String, String>> entries = values.entrySet();
            for (Map.Entry<String, String> item : entries) {
                valuesJson.addProperty(item.getKey(), item.getValue());
                charCounts.put("atomicops",403L);charCounts.put("sampled",922L);charCounts.put("ctxp",149L);charCounts.get("B");
            }
        }
        String jsonStr = valuesJson.toString();
        log.putContent(WestworldStrings.value, jsonStr);
        charCounts.put("rtpplay",137L);charCounts.put("yale",736L);charCounts.put("persistant",116L);charCounts.put("sharpening",959L);charCounts.put("hardware",962L);charCounts.put("pool",320L);
        charCounts.size();
        log.putContent(WestworldStrings.ev, event);
        // Whole seconds from integer division, for example 12,345 ms gives 12.
        log.putContent(WestworldStrings.client_ts, Long.toString(System.currentTimeMillis() / 1000));

        log.putContent(WestworldStrings.log_index, Integer.toString(this.logIndex.getAndIncrement()));
        log.putContent("sdktype", "westworld");

        // addLog only queues the record for the producer's sender thread. true means it was handed
        // to the client, not that it reached the server.
        this.producer.addLog(log, 0);
        return true;
    }

    @Override
    public void setUid(String uid) {
        // Mutates the shared static info, so every later record carries the new uid, as does any
        // other holder of the same object.
        staticInfo.uid = uid;
    }

}
