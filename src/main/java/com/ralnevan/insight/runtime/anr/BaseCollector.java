/*
 * Assembles a crash report into a CrashEntity in numbered stages. collect runs stages 0 to
 * getStageCount()-1 in order, wraps each call to collectStage with optional StageCallback hooks,
 * and records how long each stage took. collectStage maps a stage number to one of the add*
 * methods, which read process-wide state from AppHolder plus the lifecycle registry and progress
 * tracker passed to the constructor. Subclasses specialise a crash type by overriding
 * collectStage, getStageCount or the boolean hooks that gate lifecycle, storage and extra data.
 */
package com.ralnevan.insight.runtime.anr;

import android.content.Context;
import android.os.Process;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.AttachUserData;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ICommonParams;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.util.MemoryUtils;
import com.ralnevan.insight.util.ProcFdCounter;
import com.ralnevan.insight.util.StackTraces;
import com.ralnevan.insight.util.StorageInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class BaseCollector {
   /**
    * Shared by every collector the manager builds and may be null; addRuntimeInfo then skips
    * lifecycle data.
    */
   protected ActivityLifecycleTracker dataRegistry;
   /**
    * May be null; addProgressInfo then reports progress 0.
    */
   protected ProgressTracker progressTracker;
   protected ICommonParams commonParams;
   protected Context context;
   /**
    * Selects which registered user-data providers collectUserData queries.
    */
   protected CrashType crashType;

   BaseCollector(CrashType crashType, Context context, ActivityLifecycleTracker dataRegistry, ProgressTracker progressTracker) {
      this.crashType = crashType;
      this.context = context;
      this.dataRegistry = dataRegistry;
      this.progressTracker = progressTracker;
      // Read once at construction; plugin and patch info are later pulled from this same object.
      this.commonParams = AppHolder.getConfigManager().getCommonParams();
   }

   /**
    * Defaults to false, so addExtraInfo does nothing and onExtraInfoReady never runs unless a
    * subclass overrides this.
    */
   protected boolean isExtraEnabled() {
      return false;
   }

   /**
    * collect loops over this count; any stage number outside 0 to 5 falls to the default branch of
    * collectStage and adds nothing unless a subclass handles it.
    */
   public int getStageCount() {
      return 6;
   }

   /**
    * Returns the entity it was given, or a new one when null, mutated in place. Stage 3 adds
    * nothing here; subclasses call this first and then add header data.
    */
   public CrashEntity collectStage(int stage, CrashEntity entity) {
      if (entity == null) {
         entity = new CrashEntity();
      }

      switch(stage) {
      case 0:
         this.addBaseInfo(entity);
         break;
      case 1:
         this.addRuntimeInfo(entity);
         this.collectUserData(entity);
         break;
      case 2:
         this.addProgressInfo(entity);
         break;
      case 3:
      default:
         break;
      case 4:
         this.addExtraInfo(entity);
         break;
      case 5:
         this.addStorageInfo(entity);
      }

      return entity;
   }

   public CrashEntity finishData(CrashEntity entity) {
      return entity;
   }

   /**
    * With a callback, onStage can replace the entity before a stage and onStageDone after it.
    * Anything thrown by either hook or by collectStage goes to onError, and the loop carries on
    * with the entity it last held. Without a callback, a stage failure is dropped silently and the
    * input entity is filled in place.
    */
   public CrashEntity collect(@Nullable CrashEntity entity, @Nullable BaseCollector.StageCallback callback, boolean splitStages) {
      if (entity == null) {
         entity = new CrashEntity();
      }

      // current is what each stage writes into; entity is the result passed to finishData. They
      // stay the same object unless a callback returns a different one or splitStages is set.
      CrashEntity current = entity;

      for(int stage = 0; stage < this.getStageCount(); ++stage) {
         long start = SystemClock.uptimeMillis();
         if (callback != null) {
            try {
               current = callback.onStage(stage, current);
            } catch (Throwable e) {
               callback.onError(e);
            }
         }

         try {
            current = this.collectStage(stage, current);
         } catch (Throwable e) {
            if (callback != null) {
               callback.onError(e);
            }
         }

         if (callback != null) {
            try {
               boolean isLast;
               if (stage == this.getStageCount() - 1) {
                  isLast = true;
               } else {
                  isLast = false;
               }

               current = callback.onStageDone(stage, current, isLast);
            } catch (Throwable e) {
               callback.onError(e);
            }

            // Split mode runs only when a callback is given. Stage 0's output becomes the result,
            // and each later stage's JSON is merged into it. Each next stage starts on an empty
            // CrashEntity, so stages never see each other's fields.
            if (splitStages) {
               if (stage == 0) {
                  entity = current;
               } else {
                  entity.mergeJson(current.getJson());
               }

               current = new CrashEntity();
            } else if (current != null) {
               entity = current;
            }
         }

         // Elapsed time covers the hooks as well as the stage. For example, a stage 2 that took 7
         // ms is stored under the timing prefix plus "2" with the value "7".
         entity.putExtra(getTimingKeyPrefix() + stage, String.valueOf(SystemClock.uptimeMillis() - start));
      }

      return this.finishData(entity);
   }

   /**
    * Queries each provider registered for this crash type, merges its data into a JSON object
    * under the user-data key, and times every call. Synchronous and asynchronous providers get
    * separate objects, reused if the entity already has one, but all timings end up in the
    * synchronous object.
    */
   private void collectUserData(CrashEntity entity) {
      List<AttachUserData> userDataList = AppHolder.getCallbackCenter().getAttachUserData(this.crashType);
      HashMap<String, Long> timings = new HashMap<>();
      JSONObject json = entity.getJson();
      String userDataKey = getUserDataKey();
      JSONObject existing = json.optJSONObject(userDataKey);
      JSONObject userDataJson = existing;
      if (existing == null) {
         userDataJson = new JSONObject();
         entity.put(userDataKey, userDataJson);
      }

      String timingSuffix = getTimingSuffix();
      String classPrefix = getUserDataClassPrefix();
      int index;
      if (userDataList != null) {
         for(index = 0; index < userDataList.size(); ++index) {
            try {
               AttachUserData userData = userDataList.get(index);
               long start = SystemClock.uptimeMillis();
               CrashEntity.mergeUserData(userDataJson, userData.getUserData(this.crashType));
               long end = SystemClock.uptimeMillis();
               // timings.size() keeps keys unique even when the same class appears twice: the
               // first successful provider gets suffix 0 and the next gets 1. A provider that
               // throws records its exception in the JSON and adds no timing, so the following
               // provider reuses that number.
               timings.put(classPrefix + userData.getClass().getName() + timingSuffix + timings.size(), end - start);
            } catch (Throwable e) {
               CrashEntity.putThrowable(userDataJson, e);
            }
         }
      }

      try {
         // Open file-descriptor count; a failure here is ignored so the user data is still kept.
         userDataJson.put(getFdCountKey(), ProcFdCounter.countOpenFds());
      } catch (Throwable e) {
      }

      List<AttachUserData> asyncUserDataList = AppHolder.getCallbackCenter().getAsyncAttachUserData(this.crashType);
      if (asyncUserDataList != null) {
         JSONObject entityJson = entity.getJson();
         String asyncKey = getAsyncUserDataKey();
         JSONObject existingAsync = entityJson.optJSONObject(asyncKey);
         JSONObject asyncJson = existingAsync;
         if (existingAsync == null) {
            asyncJson = new JSONObject();
            entity.put(asyncKey, asyncJson);
         }

         // Numbering continues from the synchronous providers because the timings map is shared;
         // after two sync providers, the first async one gets suffix 2.
         for(index = 0; index < asyncUserDataList.size(); ++index) {
            try {
               AttachUserData userData = asyncUserDataList.get(index);
               long start = SystemClock.uptimeMillis();
               CrashEntity.mergeUserData(asyncJson, userData.getUserData(this.crashType));
               long end = SystemClock.uptimeMillis();
               timings.put(classPrefix + userData.getClass().getName() + timingSuffix + timings.size(), end - start);
            } catch (Throwable e) {
               CrashEntity.putThrowable(asyncJson, e);
            }
         }
      }

      // HashMap iteration order is unspecified, so timing keys are not written in call order.
      for (Map.Entry<String, Long> timing : timings.entrySet()) {
         try {
            userDataJson.put(timing.getKey(), timing.getValue());
         } catch (Throwable e) {
         }
      }

   }

   /**
    * Stage 0 work: start and init times, a debug flag of 1 written only in debug mode, plugin
    * info, session data, and the process name from MemoryUtils.
    */
   public CrashEntity addBaseInfo(CrashEntity entity) {
      entity.setTimes(AppHolder.getStartTime(), AppHolder.getInitTime());
      if (AppHolder.isDebugMode()) {
         entity.put(getDebugFlagKey(), Integer.valueOf(1));
      }

      try {
         entity.putPluginInfo(this.commonParams.getPluginInfo());
      } catch (Throwable e) {
         // If reading plugin info throws, a one-entry map is stored instead, keyed by the error
         // prefix plus the stack trace with value 0; a second failure is dropped.
         try {
            HashMap<String, Integer> errorInfo = new HashMap<>();
            errorInfo.put(getPluginErrorPrefix() + StackTraces.getStackTraceString(e), 0);
            entity.putPluginInfo(errorInfo);
         } catch (Throwable ignored) {
         }
      }

      entity.addData(AppHolder.getSessionInfo());
      String processName = MemoryUtils.getProcessName(AppHolder.getContext());
      entity.put(getContextInfoKey(), processName);
      return entity;
   }

   /**
    * Empty hook; JavaCollector calls it after writing its stage 0 markers.
    */
   void onBaseInfoReady(CrashEntity entity) {
   }

   /**
    * Stage 1 work. The non-main-process flag is written only when true, while the background flag
    * is always written as the inverse of MemoryUtils.isForeground.
    */
   public CrashEntity addRuntimeInfo(CrashEntity entity) {
      if (!MemoryUtils.isMainProcess(AppHolder.getContext())) {
         entity.put(getNonMainProcessFlagKey(), Integer.valueOf(1));
      }

      entity.put(getPidKey(), Integer.valueOf(Process.myPid()));
      entity.addParams(AppHolder.getRuntimeParams());
      if (this.shouldAddDataInfo() && this.dataRegistry != null) {
         entity.setLifecycleInfo(this.dataRegistry);
      }

      try {
         entity.putPatchInfo(this.commonParams.getPatchInfo());
      } catch (Throwable e) {
         try {
            // The fallback patch info is a single-element list holding the error prefix followed
            // by the stack trace.
            entity.putPatchInfo(Arrays.asList(getPatchErrorPrefix() + StackTraces.getStackTraceString(e)));
         } catch (Throwable ignored) {
         }
      }

      String processName = AppHolder.getProcessName();
      // The process name key is left out rather than written as null.
      if (processName != null) {
         entity.put(getProcessNameKey(), processName);
      }

      entity.put(getBackgroundFlagKey(), Boolean.valueOf(!MemoryUtils.isForeground(this.context)));
      return entity;
   }

   /**
    * Subclasses return false to leave lifecycle info out of stage 1.
    */
   protected boolean shouldAddDataInfo() {
      return true;
   }

   public CrashEntity addStorageInfo(CrashEntity entity) {
      if (this.shouldAddStorage()) {
         entity.addData(StorageInfo.getStorageInfo(this.context));
      }

      return entity;
   }

   /**
    * Subclasses return false to skip storage info in stage 5.
    */
   protected boolean shouldAddStorage() {
      return true;
   }

   /**
    * Stage 2 work: the tracker's percentage, or 0 with no tracker, followed by the callback
    * center's custom data merged into the entity's JSON.
    */
   public CrashEntity addProgressInfo(CrashEntity entity) {
      ProgressTracker tracker = this.progressTracker;
      int progress;
      if (tracker == null) {
         progress = 0;
      } else {
         progress = tracker.getProgress();
      }

      entity.put(getProgressKey(), Integer.valueOf(progress));
      entity.mergeJson(AppHolder.getCallbackCenter().getCustomData());
      return entity;
   }

   public CrashEntity addExtraInfo(CrashEntity entity) {
      if (this.isExtraEnabled()) {
         this.onExtraInfoReady(entity);
      }

      return entity;
   }

   /**
    * Runs in stage 4 only when isExtraEnabled returns true; empty by default.
    */
   protected void onExtraInfoReady(CrashEntity entity) {
   }

   /**
    * Takes the same arguments as getPatchErrorPrefix, so plugin and patch fallbacks share one
    * prefix.
    */
   public static String getPluginErrorPrefix() {
      return StringDecryptor.decrypt("ce03a038367432477fbce4cbf33f445fe74e8fdb58ee118d0c30625d6a7f101b69c6c2b229635866695e0307ef138bbe", "1295dba504de3288");
   }

   public static String getPatchErrorPrefix() {
      return StringDecryptor.decrypt("ce03a038367432477fbce4cbf33f445fe74e8fdb58ee118d0c30625d6a7f101b69c6c2b229635866695e0307ef138bbe", "1295dba504de3288");
   }

   /**
    * Each key getter decodes its string on every call; nothing in this class caches the result.
    */
   public static String getNonMainProcessFlagKey() {
      return StringDecryptor.decrypt("a2989f8633497498454962fcc4114f0c", "1295dba504de3288");
   }

   public static String getDebugFlagKey() {
      return StringDecryptor.decrypt("979467b4dea6dda2a404e6f164d1c21b", "1295dba504de3288");
   }

   public static String getPidKey() {
      return StringDecryptor.decrypt("9158125295b79615dd4cd21b19c1a770", "1295dba504de3288");
   }

   public static String getFdCountKey() {
      return StringDecryptor.decrypt("6bc217b4dab383d429d6f430f0819cb2", "1295dba504de3288");
   }

   public static String getProcessNameKey() {
      return StringDecryptor.decrypt("a36794e0b3402ed6b15126ff32be41a0", "1295dba504de3288");
   }

   public static String getContextInfoKey() {
      return StringDecryptor.decrypt("910c3d253233940ac04bc099bcdc1680", "1295dba504de3288");
   }

   public static String getBackgroundFlagKey() {
      return StringDecryptor.decrypt("56a76de09981d6ff0b0283637b780999", "1295dba504de3288");
   }

   public static String getUserDataKey() {
      return StringDecryptor.decrypt("1674e5becf6104330172516517bc4da9", "1295dba504de3288");
   }

   public static String getAsyncUserDataKey() {
      return StringDecryptor.decrypt("a9ad6d0b89a21b08e9ca5038e4fc6db4", "1295dba504de3288");
   }

   public static String getUserDataClassPrefix() {
      return StringDecryptor.decrypt("22b9123c82bacb8a47b43315d76b515d", "1295dba504de3288");
   }

   public static String getTimingSuffix() {
      return StringDecryptor.decrypt("84f7d3b5ccdabc524aa5d4d6bd67d613", "1295dba504de3288");
   }

   public static String getProgressKey() {
      return StringDecryptor.decrypt("d02f17dee3d3525bbe52529b72ad3208", "1295dba504de3288");
   }

   public static String getTimingKeyPrefix() {
      return StringDecryptor.decrypt("8ba10fb12b294288f47633baefa1cf63", "1295dba504de3288");
   }

   /**
    * Hooks for collect: onStage runs before each stage and onStageDone after it, with isLast true
    * only for the final stage. onError receives anything thrown by either hook or the stage.
    */
   public interface StageCallback {
      void onError(Throwable error);

      CrashEntity onStage(int stage, CrashEntity entity);

      CrashEntity onStageDone(int stage, CrashEntity entity, boolean isLast);
   }
}
