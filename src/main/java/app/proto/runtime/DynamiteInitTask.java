/*
 * Runs, as a MeasurementTask, the one-off setup of the owning MeasurementManager. It loads a
 * dynamite module, stores it as the manager's service, and then calls initialize on it with the
 * context and an InitializationParams built from the constructor arguments. If no service results,
 * a warning is logged and the task stops there. Any exception thrown along the way goes to
 * MeasurementManager.reportError instead of propagating.
 */
package app.proto.runtime;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamite.DynamiteModule;

import obfuscation.runtime.strings.StringDecryptor;

final class DynamiteInitTask extends MeasurementTask {
    final MeasurementManager owner;
    final String appId;
    final String origin;
    final Context context;
    final Bundle extras;

    DynamiteInitTask(MeasurementManager manager, String appId, String origin, Context context, Bundle extras) {
        super(manager, true);
        owner = manager;
        this.appId = appId;
        this.origin = origin;
        this.context = context;
        this.extras = extras;
    }

    @Override
    public final void doWork() {
        String ownerOrigin;
        String moduleTag = moduleTag();
        try {
            String checkedOrigin = null;
            String checkedAppId = null;
            // appId and origin are forwarded only when isConfiguredFor accepts them for this
            // owner; otherwise both, and the value from getAppIdOf, stay null in the parameters.
            if (MeasurementManager.isConfiguredFor(owner, appId, origin)) {
                checkedOrigin = origin;
                checkedAppId = appId;
                ownerOrigin = MeasurementManager.getAppIdOf(owner);
            } else {
                ownerOrigin = null;
            }
            // A null context fails here, before the module load, and the resulting
            // NullPointerException reaches reportError through the catch below.
            Preconditions.checkNotNull(context);
            MeasurementManager manager = owner;
            MeasurementManager.setService(manager, manager.loadDynamiteModule(context, true));
            if (MeasurementManager.getService(owner) == null) {
                Log.w(MeasurementManager.getAppIdOf(owner), initFailedMessage());
                return;
            }
            int i = DynamiteModule.a(context, moduleTag);
            int j = DynamiteModule.c(context, moduleTag);
            // Both probe values feed the parameters: the larger one as the version, and a flag
            // that is true only when the second is below the first.
            int maxVersion = Math.max(i, j);
            InitializationParams initParams = new InitializationParams(74029L, maxVersion, j < i, ownerOrigin, checkedAppId, checkedOrigin, extras, com.google.android.gms.measurement.internal.q4.a(context));
            Preconditions.checkNotNull(MeasurementManager.getService(owner)).initialize(ObjectWrapper.wrap(context), initParams, startMillis);
        } catch (Exception e) {
            MeasurementManager.reportError(owner, e, true, false);
        }
    }

    public static String moduleTag() {
        return StringDecryptor.decrypt("1beec090bd5742af3a6178819163667943f2bf8c5b7969c9038702e50796d1624f7874c3d8e59a94b2757d964d04a04a",
                "7aa3e42d647127cb");
    }

    public static String initFailedMessage() {
        return StringDecryptor.decrypt("a44df745c861d04fa1131126e58244bfb65888515fbe6bb629e1123472ca40662636844229e36e4e843422a6b5f90963",
                "7aa3e42d647127cb");
    }
}
