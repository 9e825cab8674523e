package com.ralnevan.insight.runtime.anr;

import android.content.Context;
import com.ralnevan.insight.CrashType;

/**
 * Collector for "ensure" (soft assertion) events. They are sent in batches that carry one header,
 * so each event keeps only the base, runtime, user and progress data: no lifecycle history and no
 * storage info.
 */
class EnsureCollector extends BaseCollector {
   EnsureCollector(Context context, ActivityLifecycleTracker dataRegistry, ProgressTracker progressTracker) {
      super(CrashType.ENSURE, context, dataRegistry, progressTracker);
   }

   @Override
   protected boolean shouldAddDataInfo() {
      return false;
   }

   @Override
   protected boolean shouldAddStorage() {
      return false;
   }
}
