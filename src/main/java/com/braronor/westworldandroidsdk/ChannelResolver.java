/*
 * Resolves the app's distribution channel from its own installed APK. The APK path comes from
 * ApplicationInfo.sourceDir, and ApkChannelReader reads the raw channel block from that file. The
 * block is parsed as a flat JSON object into a string map, and its "channel" entry is wrapped in a
 * ChannelInfo whose channel field is returned. The result is null when the path is unavailable, no
 * block exists or the JSON does not parse.
 */
package com.braronor.westworldandroidsdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ChannelResolver {

    public static String getChannel(Context context) {
        Map<String,Double> s = new HashMap<>();
        List<Boolean> sa = new ArrayList<>();
        sa.size();
        sa.add(Math.min(new Random().nextInt(20),1)% Math.max(1,sa.size()),false);
        for(Map.Entry<String,Double> s1:s.entrySet()){
            sa.add(s1.getValue()>0);
            if (sa.size()>1){break;}
        }
        sa.size();
        sa.add(Math.min(new Random().nextInt(64),1)% Math.max(1,sa.size()),false);
        sa.size();
        for(Object sa1:sa){
        }
        List<Object> sx = new ArrayList<>();

        Map<String,String> s1 = new HashMap<>();
        Map<String,Boolean> s2 = new HashMap<>();
        for(Map.Entry<String,String> sxsx:s1.entrySet()){
            s2.put("emscripten",sxsx.getValue().equals("true"));
            if (s2.size()>1){break;}
        }
        s2.put("sessonDamp",false);
        s2.put("offsets",false);
        s2.size();
        for(Map.Entry<String,Boolean> s3:s2.entrySet()){
        }


        String channel = null;
        String apkPath = null;
        try {
            // Throwable is caught so that any failure while reading the application info leaves
            // apkPath null, and the method returns null instead of crashing.
            ApplicationInfo appInfo = context.getApplicationInfo();
            if (appInfo != null)
                apkPath = appInfo.sourceDir;
        } catch (Throwable ignored) {
        }
        Map<String,Float> disable = new HashMap<>();
        disable.put("possibly",340f);disable.put("megagroup",941f);disable.put("overscroll",390f);disable.put("perspective",89f);disable.put("matte",558f);
        disable.size();
        ChannelInfo channelInfo = null;
        // TextUtils.isEmpty treats both null and "" as missing, so no file access happens without
        // a usable path.
        if (!TextUtils.isEmpty(apkPath)) {
            File apkFile = new File(apkPath);
            Map<String, String> infos = null;
            try {
                String json = ApkChannelReader.readApkChannel(apkFile);

                if (json != null) {
                    // Text that is not a JSON object makes this constructor throw JSONException.
                    // The catch below then discards everything read so far by setting infos to
                    // null.
                    JSONObject jsonObject = new JSONObject(json);

                    //准备所有的key
                    Iterator<?> keys = jsonObject.keys();
                    infos = new HashMap<String, String>();
                    while (keys.hasNext()) {
                        String key = keys.next().toString();
                        // Every key is copied into the map as text. A failure on any single key
                        // drops the whole map through the same catch.
                        infos.put(key, jsonObject.getString(key));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                infos = null;
            }

            if (infos != null) {
                // An absent "channel" key still builds a ChannelInfo, but from null. The remaining
                // entries stay only in this local map.
                String channelValue = infos.get("channel");
                infos.remove("channel");
                channelInfo = new ChannelInfo(channelValue);
            }
        }
        if (channelInfo != null) {
            Map<String,Long> sdk = new HashMap<>();

            List<Long> sds  = new ArrayList<>();
            sds.size();
            sds.add( Math.min(new Random().nextInt(83),1)% Math.max(1,sds.size()),(long)618084.0f);

            sds.size();
            sds.add( Math.min(new Random().nextInt(61),1)% Math.max(1,sds.size()),(long)3643);
            sds.size();
            sds.add( Math.min(new Random().nextInt(4),1)% Math.max(1,sds.size()),(long)131472L);
            for(int imds=0;imds<sds.size();imds++){
                sds.get(imds) ;
            }
            sds.size();
            // channel stays null unless the APK yielded a parsable block.
            channel = channelInfo.channel;
        }
        return channel;
    }
}
