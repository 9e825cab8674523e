/*
 * Buffers cache entries in memory and writes them to a database table in batches after a delay.
 * enqueue accepts only entries that have data and a non-empty id, adds them to the shared list and
 * posts the flush task once per batch. The task, under the same instance lock, copies and clears
 * the list and resets the scheduled flag, then hands the copy to flush outside the lock.
 * Subclasses supply the table name, and removeItems lets them drop buffered entries whose ids they
 * have already handled.
 */
package com.bytedance.sdk.component.appinfo;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.track.remote.model.CacheEntry;
import com.bytedance.sdk.component.storage.DbUtils;
import com.bytedance.sdk.component.thread.BackgroundHandler;
import com.bytedance.sdk.component.cache4.LogHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class BufferedCacheStore {
   /**
    * Shared buffer; enqueue and the flush task read and change it only while holding the instance
    * lock.
    */
   protected final List<CacheEntry> items = new ArrayList<>();
   private final Context appContext;
   /**
    * True from the moment a flush task is posted until it runs, so a burst of enqueue calls posts
    * only one delayed task.
    */
   private boolean scheduled = false;
   private Runnable flushTask;

   public BufferedCacheStore(Context context) {
      this.flushTask = new Runnable() {
         @Override
         public void run() {
            ArrayList<CacheEntry> pending;
            synchronized(BufferedCacheStore.this) {
               // Copying and then clearing under the lock lets new entries start a fresh batch
               // while the copy is written without holding the lock.
               pending = new ArrayList<>(BufferedCacheStore.this.items);
               BufferedCacheStore.this.items.clear();
               BufferedCacheStore.this.scheduled = false;
            }

            BufferedCacheStore.this.flush(pending);
         }
      };
      this.appContext = context;
   }

   public abstract String getTableName();

   protected void removeItems(List<String> ids) {
      if(ids != null && !ids.isEmpty()) {
         try {
            Iterator<CacheEntry> iterator = this.items.iterator();

            while(iterator.hasNext()) {
               CacheEntry entry = iterator.next();
               if(entry != null) {
                  String id = entry.getId();
                  // Entries with a null or empty id are never removed here; ids.contains scans the
                  // whole list for each entry.
                  if(!TextUtils.isEmpty(id) && ids.contains(id)) {
                     iterator.remove();
                  }
               }
            }
         } catch (Throwable e) {
            StringBuilder message = new StringBuilder();
            message.append(this.getTableName());
            message.append(getErrorPrefix());
            message.append(e.getMessage());
            LogHelper.infoTagged(getLogTag(), message.toString());
         }
      }
   }

   public void flush(List<CacheEntry> entries) {
      DbUtils.insertAll(this.getContext(), this.getTableName(), entries);
   }

   public Context getContext() {
      return this.appContext;
   }

   private void scheduleFlush() {
      // Relies on the caller holding the lock (enqueue is synchronized), so the check of the flag
      // and its update stay together.
      if(!this.scheduled) {
         BackgroundHandler.getHandler().postDelayed(this.flushTask, BackgroundHandler.getTimeoutMs());
         this.scheduled = true;
      }

   }

   public synchronized void enqueue(CacheEntry entry) {
      if(entry.getData() != null && !TextUtils.isEmpty(entry.getId())) {
         this.items.add(entry);
         this.scheduleFlush();
      }

   }

   /**
    * Each of these accessors decrypts its fixed string again on every call; nothing is cached.
    */
   public static String getErrorPrefix() {
      return StringDecryptor.decrypt("2eaa3eb2cd03990c93a5672933817529", "8064ff005dab155b");
   }

   public static String getLogTag() {
      return StringDecryptor.decrypt("41ab9286e1b102cda8040aa51bdc0054", "8064ff005dab155b");
   }
}
