package com.ralnevan.insight.runtime.anr;

import android.content.Context;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.util.CrashHeaders;

/**
 * Collector for main-thread block reports. After the stages it attaches a full header: common, runtime, device, app
 * and SDK info.
 */
class BlockCollector extends BaseCollector {
   BlockCollector(Context context, ActivityLifecycleTracker dataRegistry, ProgressTracker progressTracker) {
      super(CrashType.BLOCK, context, dataRegistry, progressTracker);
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
