package com.ralnevan.insight.runtime.anr;

import android.content.Context;
import com.ralnevan.insight.CrashType;

/**
 * Collector for crashes handed in from the Dart runtime, with a full header.
 */
class DartCollector extends FullHeaderCollector {
   DartCollector(Context context, ActivityLifecycleTracker dataRegistry, ProgressTracker progressTracker) {
      super(CrashType.DART, context, dataRegistry, progressTracker);
   }
}
