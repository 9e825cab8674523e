/*
 * Hands out one lazily built collector per crash type and builds batched reports. The single
 * instance needs AppHolder's context and creates the lifecycle registry and progress tracker once,
 * passing both to every collector it makes. collect looks up or creates the collector for a type
 * and runs its full staged collection. buildBatch wraps several entities' JSON under one freshly
 * built header.
 */
package com.ralnevan.insight.runtime.anr;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ExceptionReporter;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.Header;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import obfuscation.runtime.strings.StringDecryptor;

public class CollectorManager {
   @SuppressLint({"StaticFieldLeak"})
   private static volatile CollectorManager instance;
   /**
    * One collector per crash type, filled by getCollector under that method's lock.
    */
   private Map<CrashType, BaseCollector> collectors = new HashMap<>();
   private Context context;
   private ActivityLifecycleTracker dataRegistry;
   private ProgressTracker progressTracker;

   /**
    * If creating the registry or tracker throws, the error is reported and whichever field was not
    * yet assigned stays null. Collectors built afterwards receive those nulls, which BaseCollector
    * treats as no lifecycle data and progress 0.
    */
   private CollectorManager(@NonNull Context context) {
      this.context = context;

      try {
         this.dataRegistry = ActivityLifecycleTracker.getInstance();
         this.progressTracker = new ProgressTracker(this.context);
      } catch (Throwable e) {
         ExceptionReporter.getInstance().report(getLogTag(), e);
      }

   }

   @Nullable
   private synchronized BaseCollector getCollector(CrashType type) {
      BaseCollector collector = this.collectors.get(type);
      if (collector != null) {
         return collector;
      } else {
         switch(type) {
         case JAVA:
            collector = new JavaCollector(this.context, this.dataRegistry, this.progressTracker);
            break;
         case LAUNCH:
            collector = new LaunchCollector(this.context, this.dataRegistry, this.progressTracker);
            break;
         case NATIVE:
            collector = new NativeCollector(this.context, this.dataRegistry, this.progressTracker);
            break;
         case ANR:
            collector = new AnrCollector(this.context, this.dataRegistry, this.progressTracker);
            break;
         case DART:
            collector = new DartCollector(this.context, this.dataRegistry, this.progressTracker);
            break;
         case CUSTOM_JAVA:
            collector = new CustomJavaCollector(this.context, this.dataRegistry, this.progressTracker);
            break;
         case BLOCK:
            collector = new BlockCollector(this.context, this.dataRegistry, this.progressTracker);
            break;
         case ENSURE:
            collector = new EnsureCollector(this.context, this.dataRegistry, this.progressTracker);
            break;
         default:
            break;
         }

         if (collector != null) {
            this.collectors.put(type, collector);
         }

         return collector;
      }
   }

   public static String getLogTag() {
      return StringDecryptor.decrypt("8fd1e5cf137c05b18d615671c8d242e1", "3c781602d8e1f963");
   }

   /**
    * Throws IllegalArgumentException while AppHolder has no context. A failed call leaves instance
    * null, so a later call retries.
    */
   public static synchronized CollectorManager getInstance() {
      if (instance == null) {
         Context context = AppHolder.getContext();
         if (context == null) {
            throw new IllegalArgumentException(getNullContextMessage());
         }

         instance = new CollectorManager(context);
      }

      return instance;
   }

   public static String getNullContextMessage() {
      return StringDecryptor.decrypt("8f225f851fffac2515c463cd20ed08b498c5d6c446279caecb79dd108cb846fe", "3c781602d8e1f963");
   }

   /**
    * Runs every stage with no callback and no splitting, so the given entity is filled in place. A
    * null or unsupported type returns the input as is.
    */
   public CrashEntity collect(CrashType type, CrashEntity entity) {
      if (type == null) {
         return entity;
      } else {
         BaseCollector collector = this.getCollector(type);
         return collector != null ? collector.collect(entity, null, false) : entity;
      }
   }

   /**
    * Passes the callback and split mode straight through to BaseCollector.collect.
    */
   public CrashEntity collect(CrashType type, CrashEntity entity, @Nullable BaseCollector.StageCallback callback, boolean splitStages) {
      if (type == null) {
         return entity;
      } else {
         BaseCollector collector = this.getCollector(type);
         return collector != null ? collector.collect(entity, callback, splitStages) : entity;
      }
   }

   /**
    * Returns null for a null or empty list. Otherwise each entity's JSON goes into one array under
    * the entries key, with the caller's data array beside it. A new header then receives runtime,
    * common, SDK, device and extra info in that order.
    */
   public CrashEntity buildBatch(List<? extends CrashEntity> entities, JSONArray data) {
      if (entities != null && !entities.isEmpty()) {
         CrashEntity batch = new CrashEntity();
         JSONArray entries = new JSONArray();

         for (CrashEntity entity : entities) {
            entries.put(entity.getJson());
         }

         batch.put(getEntriesKey(), entries);
         batch.put(getDataKey(), data);
         Header header = Header.create(this.context);
         Header.addRuntimeInfo(header);
         header.addCommonParams();
         header.addSdkInfo();
         header.addDeviceInfo();
         Header.addExtraInfo(header);
         batch.setHeader(header);
         return batch;
      } else {
         return null;
      }
   }

   public static String getEntriesKey() {
      return StringDecryptor.decrypt("985ea78e631849fc5511e5b266b99297", "3c781602d8e1f963");
   }

   public static String getDataKey() {
      return StringDecryptor.decrypt("1b29758bec25261d1bd75c5f8de1486b", "3c781602d8e1f963");
   }
}
