/*
 * Takes the fetch-complete callback, parses the fetched payload as one JSON object and hands its
 * sections to static apply methods that write into Prefs or into singletons such as PushConfig,
 * SettingsStore, UsageTracker and RemoteConfig. Key names come from StringFogDecoder.decodeString
 * at each use. Most apply methods return early on a null section, which leaves that section's
 * stored values unchanged. The steps run in a fixed order inside one try block, so a failure skips
 * every later step.
 */
package com.lorvono.pro.easy.app;

import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import app.config2.RemoteConfig;
import com.lorvono.pro.easy.app.push.PushConfig;
import com.lorvono.pro.easy.lib.log.Logger;
import config.DialogParams;
import config.OnFetchCompleteListener;
import app.config.RemoteConfigFetcher;
import config.RemoteConfigHolder;
import logging.Log2;
import com.lorvono.pro.easy.app.fc.permission.manager.mvi.model.AppPermissionCache;
import prefs.Prefs;
import remote.RemoteConfigClient;
import app.scan.SettingsStore;
import app.tracking2.UsageTracker;

/** Applies remote-config JSON payload into app prefs and services. */
public class RemoteConfigApplier implements OnFetchCompleteListener {

   @Override
   public final void onComplete() {
      // Catching Throwable means a parse error, or the negative cache time thrown by
      // applyGlobalConfig, only prints a stack trace; writes already made stay and the later steps
      // are skipped.
      try {
         String responseStr = RemoteConfigFetcher.asString(RemoteConfigFetcher.getValue(StringFogDecoder.decodeString("", "")));
         // TextUtils.isEmpty is also true for null, so a missing payload stops here before
         // parsing.
         if (TextUtils.isEmpty(responseStr)) {
            return;
         }

         Log2.writer.tag(StringFogDecoder.decodeString("", ""));
         Log2.writer.debug(StringFogDecoder.decodeString("", "") + responseStr);
         JSONObject json = new JSONObject(responseStr);

         applyGlobalConfig(json.optJSONObject(StringFogDecoder.decodeString("", "")));

         PushConfig pushConfig = PushConfig.INSTANCE;
         // The getClass calls on singletons in this class only throw NullPointerException if the
         // instance is null. PushConfig receives the whole root object, not one section.
         pushConfig.getClass();
         pushConfig.applyRemoteConfig(json);

         applyUpdateConfig(json.optJSONObject(StringFogDecoder.decodeString("", "")));
         applyCategoryConfig(json.optJSONObject(StringFogDecoder.decodeString("", "")));

         JSONObject newFlags = json.optJSONObject(StringFogDecoder.decodeString("", ""));
         // When the flags object is present, a missing key reads as false and switches that flag
         // off; an absent object leaves both stored flags untouched.
         if (newFlags != null) {
            Prefs.putBoolean("key_is_enable_ac_2_0", "__global_config__", newFlags.optBoolean(StringFogDecoder.decodeString("", "")));
            Prefs.putBoolean("key_is_enable_ac_3_0", "__global_config__", newFlags.optBoolean(StringFogDecoder.decodeString("", "")));
         }

         applyAdSettings(json.optJSONObject(StringFogDecoder.decodeString("", "")));
         applyOpenAdProtection(json.optJSONObject(StringFogDecoder.decodeString("", "")));
         applyInsertAdProtection(json.optJSONObject(StringFogDecoder.decodeString("", "")));

         RemoteConfig configInstance = RemoteConfig.INSTANCE;
         JSONObject configObj = json.optJSONObject(StringFogDecoder.decodeString("", ""));
         configInstance.getClass();
         // There is no null check here: loadConfig receives null when that section is missing,
         // because optJSONObject returns null.
         configInstance.loadConfig(configObj);
      } catch (Throwable t) {
         t.printStackTrace();
      }
   }

   /**
    * Nothing checks for an empty object, so an empty global section resets every value below to
    * its default.
    */
   public static void applyGlobalConfig(JSONObject globalConfig) {
      if (globalConfig == null) {
         return;
      }

      // Prefs.putLong takes key, group, value, while Prefs.putInt below takes value, key, then
      // null.
      Prefs.putLong(
         "key_global_natural_insert_interval_time",
         "__global_config__",
         globalConfig.optInt(StringFogDecoder.decodeString("", ""), 0)
      );
      Prefs.putLong(
         "key_global_buy_insert_interval_time",
         "__global_config__",
         globalConfig.optInt(StringFogDecoder.decodeString("", ""), 0)
      );

      // The value is in seconds, default 300, and is stored before validation: a negative value is
      // saved, then throws below and skips the remaining writes.
      long cacheTimeSec = globalConfig.optInt(StringFogDecoder.decodeString("", ""), 300);
      Prefs.putLong("global_data_cache_time", "__global_config__", cacheTimeSec);

      RemoteConfigClient loader = RemoteConfigFetcher.client;
      loader.getClass();
      Logger.debug(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", "") + cacheTimeSec + StringFogDecoder.decodeString("", ""));
      FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
      if (cacheTimeSec < 0L) {
         throw new IllegalArgumentException(androidx.media3.common.util.g_2.j("Minimum interval between fetches has to be a non-negative number. ",
               cacheTimeSec, " is an invalid argument"));
      }
      // The same seconds serve as Firebase's minimum fetch interval, so 300 allows at most one
      // backend fetch per five minutes.
      builder.setMinimumFetchIntervalInSeconds(cacheTimeSec);
      FirebaseRemoteConfigSettings cfg = builder.build();
      FirebaseRemoteConfig remoteConfig = loader.remoteConfig;
      // Without a FirebaseRemoteConfig instance the settings are dropped, though Prefs already
      // holds the new value.
      if (remoteConfig != null) {
         // applies the new settings on the remote config's executor
         remoteConfig.setConfigSettingsAsync(cfg);
      }

      // Seconds are stored as milliseconds: the default 120 becomes 120000.
      int function1SecondsMs = globalConfig.optInt(StringFogDecoder.decodeString("", ""), 120);
      Prefs.putLong("key_function_1_interval", "__global_config__", TimeUnit.SECONDS.toMillis(function1SecondsMs));

      Prefs.putInt(globalConfig.optInt(StringFogDecoder.decodeString("", ""), 5), "five_star_server_interval_count", null);
      Prefs.putInt(globalConfig.optInt(StringFogDecoder.decodeString("", ""), 6), "key_splash_ad_loading_duration", null);
      Prefs.putInt(globalConfig.optInt(StringFogDecoder.decodeString("", ""), 5), "key_notification_permission_dialog_interval", null);
      Prefs.putInt(globalConfig.optInt(StringFogDecoder.decodeString("", ""), 999), "key_notification_permission_dialog_fsi_interval", null);
      Prefs.putInt(globalConfig.optInt(StringFogDecoder.decodeString("", ""), 8), "key_back_insert_enable_num", null);
      Prefs.putInt(globalConfig.optInt(StringFogDecoder.decodeString("", ""), 63), "KEY_SHOW_INSERT_ANIM_OPEN", null);
      Prefs.putInt(globalConfig.optInt(StringFogDecoder.decodeString("", ""), 2), "KEY_SHOW_INSERT_ANIM_TIME", null);
      Prefs.putInt(globalConfig.optInt(StringFogDecoder.decodeString("", ""), 0), "KEY_SC_TOOL_PAGE_ORDER", null);

      PushConfig pushConfig = PushConfig.INSTANCE;
      int pushValue = globalConfig.optInt(StringFogDecoder.decodeString("", ""), 0);
      pushConfig.getClass();
      Prefs.putInt(pushValue, StringFogDecoder.decodeString("", ""), null);

      Prefs.putInt(globalConfig.optInt(StringFogDecoder.decodeString("", ""), 8), StringFogDecoder.decodeString("", ""), null);
      CleanerService.helper.getClass();
      // Called only after every global value above has been written.
      CleanerService.ServiceController.runOnIdle();
      AppPermissionCache.INSTANCE.getClass();
   }

   /**
    * Builds a fresh DialogParams under the RemoteConfigHolder class lock, publishes it as
    * RemoteConfigHolder.cached and also saves the raw JSON; an empty object leaves both the cache
    * and the saved copy unchanged.
    */
   public static void applyUpdateConfig(JSONObject updateJson) {
      if (updateJson == null) {
         return;
      }

      synchronized(RemoteConfigHolder.class) {
         DialogParams params = new DialogParams();

         try {
            if (updateJson.length() > 0) {
               params.updateEnabled = updateJson.optBoolean("update_enable");
               params.forceUpdate = updateJson.optBoolean("force_update");
               // Defaults to 6000 when the key is absent or not numeric; a numeric string such as
               // "30" is still read as 30.
               params.popupIntervalTime = updateJson.optInt("popup_interval_time", 6000);
               if (!updateJson.has("popup_interval_time")) {
                  params.popupIntervalTime = 6000;
               }

               params.versionCode = updateJson.optInt("version_code");
               params.appPackageName = updateJson.optString("app_package_name");
               params.updatePopupInfo = updateJson.optString("update_popup_info");
               RemoteConfigHolder.cached = params;
               Prefs.putString("app_update_config", updateJson.toString(), null);
               Logger.debug("update_config", updateJson.toString());
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }

   public static void applyCategoryConfig(JSONObject categoryJson) {
      // Skipped for null or empty, which keeps SettingsStore as it is; otherwise each setter runs,
      // with defaults 8, 8, 12 and 3600 for missing keys.
      if (categoryJson != null && categoryJson.length() != 0) {
         SettingsStore settingsStore = SettingsStore.instance;
         settingsStore.getClass();
         settingsStore.setRetryCount(
            categoryJson.optInt(StringFogDecoder.decodeString("", ""), 8)
         );
         settingsStore.setBatchSize(
            categoryJson.optInt(StringFogDecoder.decodeString("", ""), 8)
         );
         settingsStore.setPageSize(
            categoryJson.optInt(StringFogDecoder.decodeString("", ""), 12)
         );
         settingsStore.setCacheTtlSeconds(
            categoryJson.optInt(StringFogDecoder.decodeString("", ""), 3600)
         );

         JSONArray resourceArr = categoryJson.optJSONArray(StringFogDecoder.decodeString("", ""));
         // The array is stored as JSON text; if it is absent or not an array,
         // SettingsStore.loadResourceList supplies the value instead.
         String resourceString = (resourceArr != null) ? resourceArr.toString() : null;
         if (resourceString == null) {
            resourceString = SettingsStore.loadResourceList();
         }

         settingsStore.setResourceList(resourceString);
      }
   }

   /**
    * Stores four values under the __open_ad_protection_config__ group, which keeps them apart from
    * the same key names in the insert-ad group. Seconds become milliseconds, so the defaults 60
    * and 3600 turn into 60000 and 3600000; an empty object writes nothing.
    */
   public static void applyOpenAdProtection(JSONObject openAdJson) {
      if (openAdJson == null) {
         return;
      }

      if (openAdJson.length() > 0) {
         Prefs.putBoolean("KEY_OPEN_AD_PROTECTION_ENABLE", "__open_ad_protection_config__", openAdJson.optBoolean(StringFogDecoder.decodeString("", ""), false));
         Prefs.putLong("KEY_OBSERVE_TIME", "__open_ad_protection_config__", TimeUnit.SECONDS.toMillis(openAdJson.optInt(StringFogDecoder.decodeString("", ""), 60)));
         Prefs.putInt(openAdJson.optInt(StringFogDecoder.decodeString("", ""), 20), "KEY_ADS_COUNT", "__open_ad_protection_config__");
         Prefs.putLong("KEY_FUNCTION_INTERVAL", "__open_ad_protection_config__", TimeUnit.SECONDS.toMillis(openAdJson.optInt(StringFogDecoder.decodeString("", ""), 3600)));
      }
   }

   /**
    * Uses the same keys, defaults and conversions as applyOpenAdProtection, but under the
    * __insert_ad_protection_config__ group.
    */
   public static void applyInsertAdProtection(JSONObject insertAdJson) {
      if (insertAdJson == null) {
         return;
      }

      if (insertAdJson.length() > 0) {
         Prefs.putBoolean("KEY_INSERT_AD_PROTECTION_ENABLE", "__insert_ad_protection_config__", insertAdJson.optBoolean(StringFogDecoder.decodeString("", ""), false));
         Prefs.putLong("KEY_OBSERVE_TIME", "__insert_ad_protection_config__", TimeUnit.SECONDS.toMillis(insertAdJson.optInt(StringFogDecoder.decodeString("", ""), 60)));
         Prefs.putInt(insertAdJson.optInt(StringFogDecoder.decodeString("", ""), 20), "KEY_ADS_COUNT", "__insert_ad_protection_config__");
         Prefs.putLong("KEY_FUNCTION_INTERVAL", "__insert_ad_protection_config__", TimeUnit.SECONDS.toMillis(insertAdJson.optInt(StringFogDecoder.decodeString("", ""), 3600)));
      }
   }

   /**
    * There is no empty check: an empty object resets target, retry and threshold to 0 and sets
    * enabled to its default of true.
    */
   public static void applyAdSettings(JSONObject adJson) {
      if (adJson == null) {
         return;
      }

      UsageTracker usageTracker = UsageTracker.INSTANCE;
      int targetCount = adJson.optInt(StringFogDecoder.decodeString("", ""), 0);
      usageTracker.getClass();
      usageTracker.setTargetCount(targetCount);
      usageTracker.setRetryCount(adJson.optInt(StringFogDecoder.decodeString("", ""), 0));
      usageTracker.setEnabled(adJson.optBoolean(StringFogDecoder.decodeString("", ""), true));
      usageTracker.setThresholdPercent(adJson.optInt(StringFogDecoder.decodeString("", ""), 0));
   }
}
