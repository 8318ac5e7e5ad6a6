/*
 * Sends the user to another installed app, or to that app's store listing when the launch fails.
 * tryLaunchOrOpenAppStore first calls launchApplicationWithPackageName, which starts an explicit
 * activity and passes the caller's map as a typed Bundle extra. Only if that returns false does it
 * call openAppStoreWithPackageName, which offers a chooser between a market: link and a web link.
 * Both helpers catch every exception and return false. Both start activities through
 * safeStartActivity on the application context, with FLAG_ACTIVITY_NEW_TASK set. The shared
 * instance comes from AppJumpHolder, and its listener is set through the static setter.
 */
package com.braronor.westworldandroidsdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.safedk.android.utils.Logger;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WestworldAppJump  {

    /**
     * Callback that takes a key/value map, the same type as the jsonForTransCode maps used below.
     */
    public interface WestworldAppJumpListener {
        void onJump(Map<String, Object> jsonForTransCode);
    }

    /**
     * Resolved from AppJumpHolder when this class initializes; the static setter writes into this
     * single object.
     */
    public static final WestworldAppJump instance = AppJumpHolder.appJump;

    public WestworldAppJumpListener listener = null;

    /**
     * Replaces any earlier listener, and passing null clears it; because the field sits on the
     * shared instance, the last caller wins.
     */
    public static void setWestworldAppJumpListener(WestworldAppJumpListener listener){
        WestworldAppJump.instance.listener = listener;
    }

    // returns 1 if the app was launched, 2 if a store page was opened, 0 otherwise
    public static int tryLaunchOrOpenAppStore(final Context context, final String package_name, String class_name, final Map<String, Object> jsonForTransCode){
        Log.i(WestworldStrings.log_tag, "install - try - " + package_name + ":" + class_name);

        // The launch is tried first, so when the component is installed the store chooser is never
        // shown.
        final boolean launchResult = launchApplicationWithPackageName(context, package_name, class_name, jsonForTransCode);
        final Map<String, String> x = new HashMap();
        x.put("cbphi", "matrixenc");
        x.put("tags", "jdct");
        x.get("b");
        if (launchResult) {
            Log.i(WestworldStrings.log_tag, "install - try - launch success");
            return 1;
        } else if (openAppStoreWithPackageName(context, package_name)) {
            Log.i(WestworldStrings.log_tag, "install - try - open success");
            final List<Long> y = new ArrayList();
            y.add(583L);
            y.add(906L);
            y.contains("I");
            return 2;
        }
        // Reached when the launch returned false and the chooser found no handler or threw.
        Log.i(WestworldStrings.log_tag, "install - try - fail");
        final List<Integer> sites = new ArrayList();
        sites.add(969);
        sites.add(830);
        sites.add(204);
        sites.add(886);
        sites.contains("B");
        return 0;
    }

    /**
     * Returns true only after resolveActivity finds the packageName/className component and the
     * start is issued. A null map, a null context, an unresolvable component or any thrown
     * exception ends in false.
     */
    public static boolean launchApplicationWithPackageName(Context context, final String packageName, String className, final Map<String, Object> jsonForTransCode)
    {
        try {
            Log.i(WestworldStrings.log_tag, "install - launch - " + packageName + ":" + className);
            Bundle extras= new Bundle();
            // Copies only Integer, String, Float, Double, Boolean and Long values; other types and
            // null values are skipped. Each kept value goes through toString and is parsed back,
            // e.g. Integer 7 becomes "7", then putInt stores 7.
            for (Map.Entry<String, Object> item : jsonForTransCode.entrySet()) {
                if (item.getValue() instanceof Integer) {
                    extras.putInt(item.getKey(), Integer.parseInt(item.getValue().toString()));
                } else if (item.getValue() instanceof String) {
                    extras.putString(item.getKey(), item.getValue().toString());
                } else if (item.getValue() instanceof Float) {
                    extras.putFloat(item.getKey(), Float.parseFloat(item.getValue().toString()));
                } else if (item.getValue() instanceof Double) {
                    extras.putDouble(item.getKey(), Double.parseDouble(item.getValue().toString()));
                } else if (item.getValue() instanceof Boolean) {
                    extras.putBoolean(item.getKey(), Boolean.parseBoolean(item.getValue().toString()));
                } else if (item.getValue() instanceof Long) {
                    extras.putLong(item.getKey(), Long.parseLong(item.getValue().toString()));
                }
            }
            Intent launchIntent = new Intent();
            ComponentName componentName = new ComponentName(packageName, className);

            final Map<String, Double> x = new HashMap();
            x.put("modem", 58.0);
            x.put("llauddsp", 403.0);

            launchIntent.setComponent(componentName);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // All entries travel in one extra whose key is the target package plus ".Bundle", e.g.
            // "com.example.game.Bundle", so the receiver must read that key first.
            launchIntent.putExtra((packageName + ".Bundle"), extras);
            // resolveActivity returns null when the component cannot be resolved; that path falls
            // through to false, so the caller tries the store instead.
            if (launchIntent.resolveActivity(context.getApplicationContext().getPackageManager()) != null) {
                safeStartActivity(context.getApplicationContext(), launchIntent);
                return true;
            }
        } catch (Exception e) {}
        return false;
    }

    /**
     * Returns true only when the chooser has at least one handler and resolves; the caller then
     * reports 2.
     */
    public static boolean openAppStoreWithPackageName(Context context, String package_name) {
        try {
            Log.i(WestworldStrings.log_tag, "install - open - " + package_name);

            // The market: URI is aimed at an installed store app, with the package name appended
            // as the id value.
            final Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_name));
            appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The web alternative's URL is a format string produced by FixedKeyStringDecoder, with
            // package_name substituted by String.format. CATEGORY_BROWSABLE lets a browser handle
            // it.
            final Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                                   String.format(FixedKeyStringDecoder.decodeFixedKeyXor(new int[] {76, 80, 80, 84, 87, 30, 11, 11, 84, 72, 69, 93, 10, 67, 75,
                    75, 67, 72, 65, 10, 71, 75, 73, 11, 87, 80, 75, 86, 65, 11, 69, 84, 84, 87, 11, 64, 65, 80, 69, 77,
                    72, 87, 27, 77, 64, 25, 1, 87, 36}), package_name)));
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webIntent.addCategory(Intent.CATEGORY_BROWSABLE);

            final List<Double> y = new ArrayList();
            y.add(549.0);
            y.add(238.0);
            y.size();

            // let the user pick between the store app and the browser
            final Intent[] openIntents = { appIntent, webIntent };
            // The chooser wraps an empty intent, so the choices it offers come from the two
            // EXTRA_INITIAL_INTENTS entries.
            final Intent chooserIntent = Intent.createChooser(new Intent(), "Choose Application");
            // Required because the chooser is started from the application context rather than
            // from an Activity.
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            final List<String> z = new ArrayList();
            z.add("poolref");
            z.add("pubkeyhash");
            z.add("evaluator");
            z.size();
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, openIntents);
            PackageManager manager = context.getApplicationContext().getPackageManager();
            // An empty result means nothing can show the chooser; the start is skipped and false
            // is returned.
            final List<ResolveInfo> chooserHandlers = manager.queryIntentActivities(chooserIntent, 0);
            final List<String> aa = new ArrayList();
            aa.add("remux");
            aa.add("rlottie");
            aa.add("pressure");
            aa.size();
            final Map<String, Float> bb = new HashMap();
            bb.put("onset", 172.0F);
            bb.put("slippages", 205.0F);
            bb.size();
            if (!chooserHandlers.isEmpty() && chooserIntent.resolveActivity(manager) != null) {
                safeStartActivity(context.getApplicationContext(), chooserIntent);
                final List<Double> x = new ArrayList();
                x.add(321.0);
                x.add(816.0);
                x.add(573.0);
                x.add(477.0);
                x.add(336.0);
                x.size();
                return true;
            }
        } catch (Exception e) {}
        return false;
    }

    /**
     * A null intent is ignored. Otherwise startActivity is called directly, so a context that is
     * not an Activity needs FLAG_ACTIVITY_NEW_TASK on the intent, as both callers set. Exceptions
     * propagate to the caller's catch block.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent==null) {
            return;
        }
        context.startActivity(intent);
    }
}
