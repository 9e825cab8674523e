/*
 * LogEventTask is a MeasurementTask that forwards one event to the service obtained from the given
 * MeasurementManager when doWork runs. It carries the event name, origin, parameters, two flags
 * and an optional timestamp, and chooses the time value to send at run time.
 */
package app.proto.runtime;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class LogEventTask extends MeasurementTask {
    final String eventName;
    final String origin;
    final Bundle params;
    final boolean realtime;
    /**
     * Nullable. When it is null, doWork sends the base task's startMillis instead.
     */
    final Long timestamp;
    final boolean highPriority;
    final MeasurementManager service;

    LogEventTask(final MeasurementManager service, final Long timestamp, final String eventName, final String origin, final Bundle params, final boolean realTime, final boolean highPriority) {
        super(service, true);
        this.service = service;
        this.timestamp = timestamp;
        this.eventName = eventName;
        this.origin = origin;
        this.params = params;
        this.realtime = realTime;
        this.highPriority = highPriority;
    }

    @Override
    final void doWork() throws RemoteException {
        long preTransactTime;
        // For example, a task created with a null timestamp sends super.startMillis, while one
        // created with a timestamp of 1000 sends 1000.
        if (timestamp == null)
            preTransactTime = super.startMillis;
        else {
            preTransactTime = timestamp.longValue();
        }
        // checkNotNull throws NullPointerException when no service is available, so the call is
        // never made on a null target.
        Preconditions.checkNotNull(MeasurementManager.getService(this.service)).logEvent(eventName, origin, params, realtime, highPriority, preTransactTime);
    }
}
