/*
 * Example host: does Unity's part and no more. It starts the game-server stand-in, creates an
 * Activity (-Dlaunch=JSON: launched by another game with those values), builds the game's encrypted
 * config, then calls WestworldUnityBridge as a game would: each line of a script (-Dscript=FILE,
 * default examples/start.txt), in the form "method arg arg ...". A line "init" (or "init CONFIG")
 * calls setActivity and init with the example's config (or that text); a script without one
 * starts with both. An argument such as WestworldStrings.DEVICE is read from that SDK
 * constant. An exception a call throws is printed, as Unity would report it. Like Unity, it makes these calls on its own thread, not on Android's main thread.
 * Between lines it runs the main looper until the SDK is idle, so that every message
 * Unity receives is printed by the UnityPlayer stand-in, and each returned value is printed too.
 */
package com.braronor.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;

import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.westworldunitybridge.WestworldUnityBridge;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    private static final ExecutorService UNITY_THREAD = Executors.newSingleThreadExecutor(r -> new Thread(r, "UnityMain"));

    @Test
    public void run() throws Exception {
        GameServer server = GameServer.start();
        List<String> script = Files.readAllLines(Paths.get(System.getProperty("script", "examples/start.txt")));
        Activity activity = Robolectric.buildActivity(Activity.class, launchIntent()).setup().get();
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "example-device-1");
        if (script.stream().noneMatch(line -> line.trim().split("\\s+")[0].equals("init"))) {
            start(activity, server);
            runUntilIdle(server);
        }
        for (String line : script) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] words = line.trim().split("\\s+");
            if (words[0].equals("init")) {
                start(activity, words.length > 1 ? words[1] : encryptedConfig(config(server.host())));
            } else {
                onUnityThread(() -> call(words));
            }
            runUntilIdle(server);
        }
    }

    /**
     * A plain launch intent, or with -Dlaunch=JSON one that carries the JSON's top-level values in
     * the "<package>.Bundle" extra, typed as WestworldAppJump sends them.
     */
    private static Intent launchIntent() {
        Intent intent = new Intent();
        String launch = System.getProperty("launch");
        if (launch == null) {
            return intent;
        }
        Bundle values = new Bundle();
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(launch).getAsJsonObject().entrySet()) {
            JsonPrimitive value = entry.getValue().getAsJsonPrimitive();
            if (value.isBoolean()) {
                values.putBoolean(entry.getKey(), value.getAsBoolean());
            } else if (value.isString()) {
                values.putString(entry.getKey(), value.getAsString());
            } else if (value.getAsString().matches("-?\\d+")) {
                values.putInt(entry.getKey(), value.getAsInt());
            } else {
                values.putDouble(entry.getKey(), value.getAsDouble());
            }
        }
        return intent.putExtra(RuntimeEnvironment.getApplication().getPackageName() + ".Bundle", values);
    }

    /** setActivity and init on the Unity thread with the game's config, then waits for SDK_INIT_SUCCESS. */
    public static void start(Activity activity, GameServer server) throws Exception {
        start(activity, encryptedConfig(config(server.host())));
    }

    private static void start(Activity activity, String config) throws Exception {
        UnityPlayer.sent.clear();
        onUnityThread(() -> {
            WestworldUnityBridge.setActivity(activity);
            WestworldUnityBridge.init(config);
            return null;
        });
        awaitMessage(WestworldStringsNext.SDK_INIT_SUCCESS);
    }

    /** The game's config, as its developer fills it in: its server, its Adjust keys and its ad units. */
    public static JsonObject config(String gameHost) {
        JsonObject config = new JsonObject();
        config.addProperty("gameName", "example");
        config.addProperty("gameUrl", gameHost);
        config.addProperty("westworldgameUrl", gameHost);
        config.addProperty("dataUpdateProject", "example-log");
        config.addProperty("androidAdjustAppkey", "exampleadjustkey");
        config.addProperty("androidAdjustGameStart", "gs0001");
        config.addProperty("androidAdjustRegister", "rg0001");
        config.addProperty("androidAdjustLogin", "lg0001");
        config.addProperty("androidAdjustAddToCart", "ac0001");
        config.addProperty("androidAdjustInitCheckout", "ic0001");
        config.addProperty("androidAdjustPurchase", "pu0001");
        config.addProperty("androidAdjustSubscription", "su0001");
        config.addProperty("androidTopOnKey", "examplemaxsdkkey");
        config.addProperty("androidToponInterstitialPlacementId", "inter-default");
        config.addProperty("androidToponInterstitialMap", "level_end,pause=inter-level");
        config.addProperty("androidToponRewardPlacementId", "reward-default");
        config.addProperty("androidToponRewardMap", "chest=reward-chest");
        config.addProperty("androidToponBannePlacementId", "banner-main");
        config.addProperty("androidToponAppOpenPlacementId", "appopen-main");
        config.addProperty("adUrl", "https://" + gameHost + "/webad");
        return config;
    }

    /** AES/ECB/PKCS7 under the first 16 characters of the SDK's config key, then Base64. */
    public static String encryptedConfig(JsonObject config) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        byte[] key = WestworldStrings.westworld_decrypt_key.substring(0, 16).getBytes(StandardCharsets.UTF_8);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return Base64.encodeToString(cipher.doFinal(config.toString().getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /** Runs a call on the Unity thread, running the main looper meanwhile, and rethrows its failure. */
    public static <T> T onUnityThread(Callable<T> call) throws Exception {
        Future<T> future = UNITY_THREAD.submit(call);
        while (!future.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        try {
            return future.get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    /** Runs the main looper until Unity has been sent the event, as a game waits for it. */
    public static void awaitMessage(String event) throws InterruptedException {
        for (int round = 0; round < 600 && UnityPlayer.sent.stream().noneMatch(m -> m.split(" ")[1].equals(event)); round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Runs posted work and the replies arriving on other threads until nothing more happens. */
    public static void runUntilIdle(GameServer server) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        int quiet = 0;
        int requests = server.paths.size();
        for (int round = 0; round < 400 && quiet < 12; round++) {
            boolean idle = looper.isIdle();
            looper.idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
            quiet = idle && requests == server.paths.size() ? quiet + 1 : 0;
            requests = server.paths.size();
        }
    }

    private static Void call(String[] words) throws Exception {
        for (Method method : WestworldUnityBridge.class.getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (!method.getName().equals(words[0]) || types.length != words.length - 1) {
                continue;
            }
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = convert(words[i + 1], types[i]);
            }
            Object result;
            try {
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                System.out.println("! " + words[0] + " threw " + e.getCause());
                return null;
            }
            if (method.getReturnType() != void.class) {
                System.out.println("< " + words[0] + " returned " + result);
            }
            return null;
        }
        throw new IllegalArgumentException("no bridge method " + words[0] + " with " + (words.length - 1) + " arguments");
    }

    private static Object convert(String word, Class<?> type) throws Exception {
        if (word.equals("null")) {
            return null;
        }
        if (word.matches("WestworldStrings(Next)?\\.\\w+")) {
            String[] parts = word.split("\\.");
            word = (String) Class.forName("com.braronor.base.util." + parts[0]).getField(parts[1]).get(null);
        }
        if (type == int.class) return Integer.parseInt(word);
        if (type == float.class) return Float.parseFloat(word);
        if (type == boolean.class) return Boolean.parseBoolean(word);
        if (type == byte[].class) return word.getBytes(StandardCharsets.UTF_8);
        return word;
    }
}
