/*
 * Forwards every Android activity lifecycle callback to the owning MeasurementManager. Each
 * callback wraps the activity, plus the saved-state bundle where one is given, in a task object
 * and passes it to MeasurementManager.executeTask. Only the save-instance-state callback waits on
 * its task: it blocks briefly for a bundle that the task produces and merges it into the
 * framework's outgoing bundle.
 */
package app.proto.runtime;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    final MeasurementManager owner;

    public final void onActivityCreated(Activity actv, Bundle savedInstanceState) {
        MeasurementManager.executeTask(owner, new ActivityCreatedTask(this, savedInstanceState, actv));
    }
    
    public final void onActivityDestroyed(Activity actv) {
        MeasurementManager.executeTask(owner, new ActivityDestroyedTask(this, actv));
    }
    
    public final void onActivityPaused(Activity actv) {
        MeasurementManager.executeTask(owner, new ActivityPausedTask(this, actv));
    }
    
    public final void onActivityResumed(Activity actv){
        MeasurementManager.executeTask(owner, new ActivityResumedTask(this, actv));
    }
    
    public final void onActivitySaveInstanceState(Activity actv, Bundle bundle) {
        // The waiter is handed to SaveStateTask so the task can deliver its bundle;
        // waitForBundle(50L) bounds the wait, and a null result leaves the outgoing bundle
        // untouched.
        BundleWaiter waiter = new BundleWaiter();
        MeasurementManager.executeTask(owner, new SaveStateTask(this, actv, waiter));
        Bundle bundleObj = waiter.waitForBundle(50L);
        if (bundleObj != null) {
            bundle.putAll(bundleObj);
        }
    }
    
    public final void onActivityStarted(Activity actv) {
        MeasurementManager.executeTask(owner, new ActivityStartedTask(this, actv));
    }
    
    public final void onActivityStopped(Activity activity) {
        MeasurementManager.executeTask(owner, new ActivityStoppedTask(this, activity));
    }

    ActivityLifecycleListener(MeasurementManager manager) {
        owner = manager;
    }

}
