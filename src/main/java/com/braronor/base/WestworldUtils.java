/*
 * Bundles static helpers used across the SDK: Base64 and AES decoding, reading and writing single
 * keys in SharedPreferences, and an asynchronous JSON POST with retries. The POST enqueues a call
 * on one shared OkHttpClient and passes the same url, body, retry count, delay and handler to
 * HttpRetryCallback. The outcome reaches the caller as a Message on its Handler. mainHandler is
 * bound to the main looper at class load, so any thread can use it to post work to the UI thread.
 */
package com.braronor.base;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.braronor.base.util.WestworldStrings;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class WestworldUtils {
    static Handler mainHandler;
    volatile double rewardSpace = 0;
    volatile long calledSum = 0L;
    private volatile double privacyMargin = 0;


    /**
     * One client is shared by all httpPostAsync calls, so connections and threads are pooled. Each
     * connect, read and write phase gives up after 10 seconds.
     */
    private static OkHttpClient uploadClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();

    static {
        // Created with Looper.getMainLooper(), so it targets the UI thread even when the class is
        // first loaded on a background thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static long executeFlushCompleteSignatureView() {
        return 0;
    }

    public static long fullRefreshFinishLittleRedSmall(long texturesPasswordLike, int displaysHeavyArgument, ArrayList<Boolean> theOneArgument) {
        ArrayList<Integer> familyPush = new ArrayList<>();
        return 0;
    }

    public static long bindFlagStandardUnderMust(boolean freshFlag, ArrayList<String> selectFakeThese, ArrayList<Long> alphaValues) {
        return -8716;
    }

    public static boolean finishCannotView(String injectionLessonDefaults, long fobjectFaceBeneath, HashMap<String, Float> promptValueTalksAccident) {
        HashMap<String, Float> hasNeverAppliedProtected = new HashMap<>();
        HashMap<String, Float> interfaceCustomAngle = new HashMap<>();
        HashMap<String, Long> existingTurnStylePart = new HashMap<>();
        return false;
    }

    public static boolean westworldnotNull(String value) {
        ArrayList<Long> obtainedConstantQuick = new ArrayList<>();
        ArrayList<Double> deltaValues = new ArrayList<>();
        float tony = 9390f;
        beginBeforeAttribute(obtainedConstantQuick, deltaValues, tony);

        // True only for a non-null string with at least one character, so a whitespace-only string
        // such as " " counts as non-empty.
        if (value != null && value.length() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Decodes with Base64.DEFAULT, which tolerates line breaks, and turns the bytes into a String
     * with the platform default charset. A null text throws NullPointerException and malformed
     * Base64 throws IllegalArgumentException; neither is caught.
     */
    public static String westworlddecodeToString(String text) {
        try {
            return new String(Base64.decode(text.getBytes("UTF-8"), Base64.DEFAULT));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static float beginBeforeAttribute(ArrayList<Long> derivedMuchMore, ArrayList<Double> wouldVeryWhich, float specialRef) {
        HashMap<String, Double> mathMotherStrategyConnection = new HashMap<>();
        HashMap<Boolean, Double> modelsPattern = new HashMap<>();
        return -1;
    }

    /**
     * Same decoding as westworlddecodeToString but returns the raw bytes. Null is returned only
     * when UTF-8 is unsupported.
     */
    public static byte[] westworlddecodeToByte(String text) {
        try {
            return Base64.decode(text.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * retryCount is the number of attempts left. At zero or below no request is sent, and a
     * non-null handler receives a Message with what 0 and obj "request-timeout". Otherwise one
     * attempt is enqueued, and HttpRetryCallback receives the same arguments.
     */
    public static void httpPostAsync(final String url, final String body, final int retryCount, final long retryDelayMillis, final Handler handler) {
        if (retryCount <= 0) {
            if (handler != null) {
                Message msg = Message.obtain();
                HashMap<String, Boolean> eatMotionGratis = new HashMap<>();
                eatMotionGratis.put("freetype", false);
                eatMotionGratis.put("lert", true);
                eatMotionGratis.put("normalized", false);
                eatMotionGratis.put("import", false);
                eatMotionGratis.get("g");
                msg.what = 0;
                msg.obj = "request-timeout";
                // The queued message is recycled by the Looper once handled.
                handler.sendMessage(msg);
            }
            return;
        }

        // A null or empty body is sent as "{}", so the server always receives a JSON object with
        // the application/json content type.
        RequestBody reqbody = RequestBody.create(MediaType.parse("application/json"), TextUtils.isEmpty(body) ? "{}" : body);
        Request request = new Request.Builder().url(url).post(reqbody).build();
        Call call = uploadClient.newCall(request);
        HashMap<String, Double> familyQuick = new HashMap<>();
        familyQuick.put("unassigned", 832d);
        familyQuick.put("pathname", 470d);
        familyQuick.put("upshift", 628d);
        familyQuick.put("predicate", 778d);

        call.enqueue(new HttpRetryCallback(url, body, retryCount, retryDelayMillis, handler));
    }

    /**
     * Base64.DEFAULT wraps long output across lines and ends with a newline, so the result differs
     * from a NO_WRAP encoding of the same bytes.
     */
    public static String westworldencodeToString(String text) {
        try {
            return Base64.encodeToString(text.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Removes one key from the named private preferences file. apply() updates memory at once and
     * writes to disk in the background.
     */
    public static void westworldclearDiskData(Activity mContext, String fileName, String key) {
        SharedPreferences sp = mContext.getSharedPreferences(fileName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        ArrayList<Double> plainBlank = new ArrayList<>();
        plainBlank.add(915.0);
        plainBlank.add(984.0);
        plainBlank.add(396.0);
        plainBlank.add(635.0);

        editor.apply();
        HashMap<String, String> secondData = new HashMap<>();
        secondData.put("install", "temporarily");
        secondData.put("ipadiff", "obus");
        secondData.put("teletext", "toys");
        secondData.put("huffyuvdsp", "alphabet");
        secondData.put("resigned", "bitreduction");
        secondData.put("suffix", "neighbours");
        Log.i(WestworldStrings.braronor_log_tag, WestworldStrings.clear_data_to + fileName + " " + key);
    }

    /**
     * Uses the first 16 characters of the key as UTF-8 bytes for AES in ECB mode with PKCS7
     * padding; for example, key "abcdefghijklmnopqrstuv" uses "abcdefghijklmnop". A null or
     * shorter key is logged and gives null. Any other failure, such as bad Base64 or the wrong
     * key, is printed and also gives null.
     */
    public static String westworlddecodeAESToString(String encoded, String key) {
        executeFlushCompleteSignatureView();

        String decrypted = null;
        try {
            if (key == null || key.length() < 16) {
                Log.e(WestworldStrings.braronor_log_tag, WestworldStrings.secret_key_null_or_less_16);
                return null;
            }
            byte[] raw = key.substring(0, 16).getBytes("UTF-8");
            SecretKeySpec skeyspec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            ArrayList<Integer> durationScopeStaticBoth = new ArrayList<>();
            durationScopeStaticBoth.add(349);
            durationScopeStaticBoth.add(492);
            durationScopeStaticBoth.add(614);
            durationScopeStaticBoth.add(591);
            cipher.init(Cipher.DECRYPT_MODE, skeyspec);
            byte[] de = cipher.doFinal(westworlddecodeToByte(encoded));
            ArrayList<Integer> sourceConvertingDict = new ArrayList<>();
            sourceConvertingDict.add(932);
            sourceConvertingDict.add(192);
            sourceConvertingDict.add(135);
            decrypted = new String(de, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decrypted;
    }

    public static String westworldreadDiskData(Activity mContext, String fileName, String key) {
        fullRefreshFinishLittleRedSmall(2121, 6851, new ArrayList<Boolean>());

        SharedPreferences sp = mContext.getSharedPreferences(fileName, Activity.MODE_PRIVATE);
        // A missing key reads as "", and both that and a stored empty string come back as null, so
        // callers cannot tell them apart. Any value found is logged in full.
        String data = sp.getString(key, "");

        HashMap<String, String> scheduledGlyphStructureHistory = new HashMap<>();
        scheduledGlyphStructureHistory.put("samplerates", "experimental");
        scheduledGlyphStructureHistory.put("bigdia", "subtitle");
        scheduledGlyphStructureHistory.put("cols", "frontside");
        scheduledGlyphStructureHistory.put("nonnullbuffer", "kfmodes");

        if (data == null || data.length() <= 0) {
            return null;
        }

        Log.i(WestworldStrings.braronor_log_tag, WestworldStrings.read_data_from_local + fileName + " " + key + " " + data);
        return data;
    }

    /**
     * Overwrites any earlier value under the key. apply() commits to memory at once and to disk in
     * the background.
     */
    public static void westworldsaveDiskData(Activity mContext, String fileName, String key, String data) {
        finishCannotView("trickle", 1859, new HashMap<String, Float>());

        SharedPreferences sp = mContext.getSharedPreferences(fileName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, data);
        editor.apply();
        Log.i(WestworldStrings.braronor_log_tag, WestworldStrings.save_data_to + fileName + " " + key);
    }

    /**
     * The version string is fixed in code and does not come from build metadata.
     */
    public static String westworldgetBaseVersion() {
        bindFlagStandardUnderMust(false, new ArrayList<String>(), new ArrayList<Long>());

        return "0.0.46";
    }

}
