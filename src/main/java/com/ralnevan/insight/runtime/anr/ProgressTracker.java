/*
 * Keeps the latest progress percentage reported through a broadcast. The constructor only posts
 * receiver registration to TaskExecutor, so getProgress returns 0 until that task runs and a
 * matching broadcast arrives. The receiver then overwrites the single progress field, which
 * BaseCollector reads in stage 2.
 */
package com.ralnevan.insight.runtime.anr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ralnevan.insight.ExceptionReporter;
import com.ralnevan.insight.runtime.TaskExecutor;

import obfuscation.runtime.strings.StringDecryptor;

class ProgressTracker {
   private int progress;

   ProgressTracker(final Context context) {
      // Registration runs on the executor; a failure is reported, and progress then stays at 0
      // because nothing else writes it.
      TaskExecutor.getInstance().post(new Runnable() {
         @Override
         public void run() {
            try {
               registerProgressReceiver(context);
            } catch (Throwable e) {
               ExceptionReporter.getInstance().report(returnRegisterReceiverErrorKey(), e);
            }

         }

         public static String returnRegisterReceiverErrorKey() {
            return StringDecryptor.decrypt("5906f620e835ae5377d82a77d3f7112d", "6cf2dd21dffac3be");
         }
      });
   }

   public static String getProgressFilterAction() {
      return StringDecryptor.decrypt("d2ed786e9577b78372a71a6e856a35c3f20edfec8c3e8d2c8b626b8ac60a7c103f6a9f943d62602d13687478e6519763", "c58606b5b2feae69");
   }

   private void registerProgressReceiver(Context context) {
      context.registerReceiver(new ProgressTracker.ProgressReceiver(), new IntentFilter(getProgressFilterAction()));
   }

   public int getProgress() {
      return this.progress;
   }

   private class ProgressReceiver extends BroadcastReceiver {
      @Override
      public void onReceive(Context context, Intent intent) {
         try {
            // The intent's action is checked against getProgressAction, a separate string from the
            // one used in the registration filter; any exception in handling is dropped.
            if (getProgressAction().equals(intent.getAction())) {
               int current = intent.getIntExtra(getCurrentExtraKey(), 0);
               int total = intent.getIntExtra(getTotalExtraKey(), 100);
               // The percentage is truncated toward zero: current 3 of total 8 gives 37.5, stored
               // as 37. A missing total defaults to 100, so current is taken as the percentage
               // itself; a missing current gives 0.
               ProgressTracker.this.progress = (int)((float)current * 100.0F / (float)total);
            }
         } catch (Throwable e) {
         }

      }

      public static String getCurrentExtraKey() {
         return StringDecryptor.decrypt("f22e8161e962e2e3f83af1bcfd4aca9d", "6f58a27c8f932f32");
      }

      public static String getProgressAction() {
         return StringDecryptor.decrypt("b1aaf7850af889df31c8ed0355dc323aa9a0f4c70fd72e1440abbabcee252504222ea3bb12d9681272b1397f79f3275d", "6f58a27c8f932f32");
      }

      public static String getTotalExtraKey() {
         return StringDecryptor.decrypt("1ee379de38cf56a25f58b2687e799812", "6f58a27c8f932f32");
      }
   }
}
