/*
 * Collects launch crash reports by building the header stage by stage, like the Java collector,
 * but without type markers or the hook call in stage 0. Stage 2 also stores the DeviceIdentity
 * device ID in the header JSON.
 */
package com.ralnevan.insight.runtime.anr;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.internal.DeviceIdentity;
import com.ralnevan.insight.util.CrashHeaders;

import obfuscation.runtime.strings.StringDecryptor;

class LaunchCollector extends BaseCollector {
   LaunchCollector(Context context, ActivityLifecycleTracker dataRegistry, ProgressTracker progressTracker) {
      super(CrashType.LAUNCH, context, dataRegistry, progressTracker);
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

               try {
                  // A failure reading or writing the device ID is dropped, so the rest of stage 2
                  // still stands.
                  result.getHeader().getJson().put(getLaunchInfoKey(), DeviceIdentity.getDeviceId(this.context));
               } catch (Throwable e) {
               }
            }
         } else {
            Header header = result.getHeader();
            header.addSdkInfo();
            header.addDeviceInfo();
         }
      } else {
         // The header is created in stage 0; stages 1, 2 and 5 depend on it being attached to the
         // same entity.
         Header header = Header.create(this.context);
         header.addCommonParams();
         result.setHeader(header);
         CrashHeaders.writeEntityHeader(result, header, this.crashType);
      }

      return result;
   }

   public static String getLaunchInfoKey() {
      return StringDecryptor.decrypt("9ca6cb5f5fb445f43f3aecf870d236ca", "8d84e6736debc57d");
   }
}
