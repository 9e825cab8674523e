package com.ralnevan.insight.runtime.anr;

import android.content.Context;
import com.ralnevan.insight.CrashType;

/**
 * Collector for main-thread block reports, with a full header.
 */
class BlockCollector extends FullHeaderCollector {
   BlockCollector(Context context, ActivityLifecycleTracker dataRegistry, ProgressTracker progressTracker) {
      super(CrashType.BLOCK, context, dataRegistry, progressTracker);
   }
}
