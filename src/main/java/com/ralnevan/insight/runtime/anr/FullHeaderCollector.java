package com.ralnevan.insight.runtime.anr;

import android.content.Context;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.util.CrashHeaders;

/**
 * Collector that, after the stages, attaches a full header: common, runtime, device, app and SDK info.
 */
class FullHeaderCollector extends BaseCollector {
   FullHeaderCollector(CrashType crashType, Context context, ActivityLifecycleTracker dataRegistry, ProgressTracker progressTracker) {
      super(crashType, context, dataRegistry, progressTracker);
   }

   @Override
   public CrashEntity finishData(CrashEntity crashEntity) {
      CrashEntity entity = super.finishData(crashEntity);
      Header header = Header.create(this.context);
      Header.addCommonInfo(header);
      Header.addRuntimeInfo(header);
      header.addDeviceInfo();
      header.addAppInfo();
      header.addSdkInfo();
      entity.setHeader(header);
      CrashHeaders.writeEntityHeader(entity, header, this.crashType);
      return entity;
   }
}
