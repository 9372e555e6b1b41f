/*
 * Routes tracking events from one lazily created shared instance to two sinks: StatDispatcher and,
 * for a fixed whitelist of event types, the Firebase logger held in a static field. Each tracking
 * path first works out whether type and action form a core event, logs the call, and drops it if
 * type or action is null. The number of extras decides the dispatcher call, while Firebase bundles
 * carry device details from addDeviceInfo plus the action and any extras. The one-line methods at
 * the end delegate to these paths.
 */
package app.stats;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.tracking.FirebaseEventLogger;

import com.lorvono.pro.easy.lib.log.Logger;
import com.lorvono.pro.easy.lib.utils.ContextHolder;
import com.lorvono.pro.easy.lib.utils.UserIdUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Analytics2 {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile Analytics2 instance;
    /**
     * Dereferenced without a check whenever a whitelisted event reaches Firebase, so it must be
     * assigned before such events are tracked.
     */
    public static FirebaseEventLogger firebase;
    public static String pendingLabel = "";
    public static String pendingTag = System.getProperty("stats.collector", "");
    public static int appVersion;
    public static String appKey = "";
    public static int platform;

    /**
     * The unlocked first test skips synchronization once the instance exists; the second test
     * under the lock stops two racing threads from each creating one.
     */
    public static Analytics2 getInstance() {
        if (null == instance) {
            synchronized (Analytics2.class) {
                if (null == instance) {
                    instance = new Analytics2();
                }
            }
        }
        return instance;
    }

    /**
     * Region prefers the SIM country ISO, e.g. "us" becomes "US", and falls back to the default
     * locale's country when that is empty. It stays empty if the telephony service is missing or
     * any exception is thrown, including a null context. The other five keys are always written.
     */
    public static void addDeviceInfo(Bundle bundle) {
        String regionCountry = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) ContextHolder.context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                String country = telephonyManager.getSimCountryIso().toUpperCase();
                regionCountry = TextUtils.isEmpty(country) ? Locale.getDefault().getCountry().toUpperCase() : country;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        bundle.putString("region", regionCountry);
        bundle.putString("android_version", android.os.Build.VERSION.RELEASE);
        bundle.putInt("app_version", appVersion);
        bundle.putString("mid", UserIdUtils.getUserId());
        bundle.putString("brand", Build.BRAND);
        bundle.putString("model", Build.MODEL);
    }

    /**
     * Matching is exact and case-sensitive, so "First_Open" is rejected and a null type gives
     * false; the list is rebuilt on every call.
     */
    public static Boolean isFirebaseEvent(String type) {
        List<String> firebaseEvent = new ArrayList<>();
        firebaseEvent.add("ad_impression");
        firebaseEvent.add("Ad_Impression_Revenue");
        firebaseEvent.add("Total_Ads_Revenue_001");
        firebaseEvent.add("first_open");
        firebaseEvent.add("session_start");
        return firebaseEvent.contains(type);
    }

    /**
     * Types outside the whitelist are only logged. Otherwise the event is named by type and
     * carries action and ex1, which is the empty string when it comes from the two-argument track.
     */
    public static void sendFirebaseEvent(String type, String action, String ex1) {
        if (!isFirebaseEvent(type)) {
            Logger.error("TAG-Statists", "type为 " + type + " firebase 不上传打点");
            return;
        }

        Bundle bundle = new Bundle();
        // 记录事件携带的新参数
        addDeviceInfo(bundle);
        bundle.putString("action", action);
        bundle.putString("ex1", ex1);
        firebase.logEvent(bundle, type);
    }

    /**
     * Only type app_env with action app_new_install, app_open or update is core; e.g. ("app_env",
     * "close") gives false. Null arguments also give false because equals is called on the
     * literals.
     */
    public static boolean isCoreEvent(String type, String action) {
        if ("app_env".equals(type) && "app_new_install".equals(action)) return true;
        if ("app_env".equals(type) && "app_open".equals(action)) return true;
        if ("app_env".equals(type) && "update".equals(action)) return true;
        return false;
    }

    public void track(String type, String action) {
        trackWithExtra(type, action, "");
    }

    /**
     * Null or empty ex1 selects the two-argument sendStatistics; otherwise sendNormalStatistics
     * gets it. The Firebase step runs after either call and receives the same ex1.
     */
    public void trackWithExtra(String type, String action, String ex1) {

        boolean core = isCoreEvent(type, action);
        Logger.debug("TAG-Statists", " type: " + type + " , action: " + action + (TextUtils.isEmpty(ex1) ? "" : " , ex1: " + ex1));
        if (type == null || action == null) {
            Logger.error("TAG-Statists", "type 或 action 为空，不进行打点");
            return;
        }
        if (!TextUtils.isEmpty(ex1)) {
            StatDispatcher.getInstance().sendNormalStatistics(type, action, ex1, core);
        } else {
            StatDispatcher.getInstance().sendStatistics(type, action, core);
        }
        sendFirebaseEvent(type, action, ex1);
    }

    /**
     * Null and empty extras are dropped first, and the number left picks the path; e.g. ("a", "",
     * "b") leaves two and is queued as one StatReport. With no extras at all the varargs array is
     * empty and the first branch runs.
     */
    public void trackExpanded(String type, String action, String... exArray) {
        boolean isCoreEvent = isCoreEvent(type, action);
        ArrayList<String> ex = new ArrayList<>();
        for (String e :
                exArray) {
            if (!TextUtils.isEmpty(e))
                ex.add(e);
        }
        Logger.debug("TAG-Statists", " type: " + type + " , action: " + action + " ex: " + ex);
        if (type == null || action == null) {
            Logger.error("TAG-Statists", "type 或 action 为空，不进行打点");
            return;
        }

        // Unlike sendFirebaseEvent, this branch puts no ex1 key in the Firebase bundle.
        if (ex.isEmpty()) {
            StatDispatcher.getInstance().sendStatistics(type, action,  isCoreEvent);
            if (!isFirebaseEvent(type)) {
                Logger.error("TAG-Statists", "type为 " + type + " firebase 不上传打点");
            } else {
                Bundle bundle = new Bundle();
                // 记录事件携带的新参数
                addDeviceInfo(bundle);
                bundle.putString("action", action);
                firebase.logEvent(bundle, type);
            }
        } else if (ex.size() == 1) {
            StatDispatcher.getInstance().sendNormalStatistics(type, action, ex.get(0),  isCoreEvent);
            sendFirebaseEvent(type, action, ex.get(0));
        } else {
            // Several extras skip sendNormalStatistics: a StatReport holding the whole array and
            // the core flag is appended to the dispatcher's task list, and schedule() is called
            // after it is queued.
            String[] arr = ex.toArray(new String[ex.size()]);
            StatDispatcher dispatcher = StatDispatcher.getInstance();
            if (type != null && action != null && arr != null && arr.length > 0) {
                StringBuilder builder = new StringBuilder();
                for (String s : arr) {
                    builder.append(s);
                    builder.append(";");
                }
                // The extras are logged joined by semicolons with the trailing one cut, e.g. ["x",
                // "y"] logs "x;y".
                Logger.debug("Statistics", "send type",
                        type + " action :" + action + " expand:"
                        + (builder.length() > 0 ? builder.substring(0, builder.length() - 1) : ""));
                StatReport event = new StatReport(action, type, arr, isCoreEvent);
                dispatcher.tasks.add(event);
                dispatcher.schedule();
            } else {
                Logger.error("Statistics", "sendNormalStatistics error!!, type:" + type + " action:" + action);
            }

            if (!isFirebaseEvent(type)) {
                Logger.error("TAG-Statists", "type为 " + type + " firebase 不上传打点");
            } else {
                Bundle bundle = new Bundle();

                addDeviceInfo(bundle);
                bundle.putString("action", action);

                // Extras become keys ex1, ex2 and so on in order, so three extras fill ex1 to ex3.
                for (int i = 0; i < arr.length; i++) {
                    bundle.putString("ex" + (i + 1), arr[i]);
                }
                firebase.logEvent(bundle, type);
            }
        }
    }

    // getInstance and the three calls under the names the callers use.
    public static Analytics2 instance() { return getInstance(); }
    public static Analytics2 current() { return getInstance(); }
    public void track(String type, String action, String ex1) { trackWithExtra(type, action, ex1); }
    public void onEvent(String type, String action) { track(type, action); }
    public void report(String type, String action, String... ex) { trackExpanded(type, action, ex); }
    public void trackAction(String type, String action) { track(type, action); }
    public void onEventValue(String type, String action, String ex1) { trackWithExtra(type, action, ex1); }
    public void reportValue(String type, String action, String ex1) { trackWithExtra(type, action, ex1); }
    public void onEventValues(String type, String action, String... ex) { trackExpanded(type, action, ex); }
    public void log(String type, String action, String... ex) { trackExpanded(type, action, ex); }
    public void logEvent(String type, String action, String... ex) { trackExpanded(type, action, ex); }
    public void reportParams(String type, String action, String... ex) { trackExpanded(type, action, ex); }
    public void trackWithExtras(String type, String action, String... ex) { trackExpanded(type, action, ex); }
    public void trackExpandedEvent(String type, String action, String... ex) { trackExpanded(type, action, ex); }
}
