package com.ralnevan.insight.runtime.anr;

import android.content.Context;
import com.ralnevan.insight.CrashType;

/**
 * Collector for native crashes, with a full header.
 */
class NativeCollector extends FullHeaderCollector {
   NativeCollector(Context context, ActivityLifecycleTracker dataRegistry, ProgressTracker progressTracker) {
      super(CrashType.NATIVE, context, dataRegistry, progressTracker);
   }
}
