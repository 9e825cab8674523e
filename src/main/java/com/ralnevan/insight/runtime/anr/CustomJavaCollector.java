package com.ralnevan.insight.runtime.anr;

import android.content.Context;
import com.ralnevan.insight.CrashType;

/**
 * Collector for handled throwables and custom logs the app reports, with a full header.
 */
class CustomJavaCollector extends FullHeaderCollector {
   CustomJavaCollector(Context context, ActivityLifecycleTracker dataRegistry, ProgressTracker progressTracker) {
      super(CrashType.CUSTOM_JAVA, context, dataRegistry, progressTracker);
   }
}
