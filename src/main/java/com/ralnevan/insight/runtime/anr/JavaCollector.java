/*
 * Collects Java crash reports by running each base stage first and then filling in a header. Stage
 * 0 writes type markers, creates the header with common params and attaches it. Stages 1, 2 and 5
 * add SDK and device, runtime, and extra info to that header. Those later stages read
 * result.getHeader(), so stage 0 must already have run on the same entity.
 */
package com.ralnevan.insight.runtime.anr;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.util.CrashHeaders;

import obfuscation.runtime.strings.StringDecryptor;

class JavaCollector extends BaseCollector {
   JavaCollector(Context context, ActivityLifecycleTracker dataRegistry, ProgressTracker progressTracker) {
      super(CrashType.JAVA, context, dataRegistry, progressTracker);
   }

   @Override
   public CrashEntity collectStage(int stage, CrashEntity entity) {
      CrashEntity result = super.collectStage(stage, entity);
      if (stage != 0) {
         if (stage != 1) {
            if (stage != 2) {
               if (stage == 5) {
                  Header.addExtraInfo(result.getHeader());
               }
            } else {
               Header.addRuntimeInfo(result.getHeader());
            }
         } else {
            Header header = result.getHeader();
            header.addSdkInfo();
            header.addDeviceInfo();
         }
      } else {
         // The markers are written before onBaseInfoReady, so the hook sees them.
         result.put(getJavaFlagKey(), Integer.valueOf(1));
         result.put(getJavaCrashKey(), getJavaCrashValue());
         this.onBaseInfoReady(result);
         Header header = Header.create(this.context);
         header.addCommonParams();
         result.setHeader(header);
         // Called only after setHeader, with the same header object and this collector's crash
         // type.
         CrashHeaders.writeEntityHeader(result, header, this.crashType);
      }

      return result;
   }

   public static String getJavaCrashKey() {
      return StringDecryptor.decrypt("14cf6c60af94d30da7cbf0e429462b92", "b88cddcaaada4281");
   }

   public static String getJavaCrashValue() {
      return StringDecryptor.decrypt("825488afd8da696867e5773136eef359", "b88cddcaaada4281");
   }

   public static String getJavaFlagKey() {
      return StringDecryptor.decrypt("02b94314ff837d2853e478c9548c9aaf", "b88cddcaaada4281");
   }
}
