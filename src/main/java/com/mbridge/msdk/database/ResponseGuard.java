/*
 * Wraps a RequestLoader so that callers can pass responses, errors and count queries to it even
 * when the target is null. Before an error is forwarded, the entry's ErrorValue, if present,
 * replaces the entry's value with the result of resolve.
 */
package com.mbridge.msdk.database;

import android.util.Log;

import obfuscation.runtime.strings.StringDecryptor;

final class ResponseGuard implements Loader {
    private final RequestLoader target;

    public ResponseGuard(RequestLoader target) {
        this.target = target;
    }

	@Override
	public final void onResponse(CacheEntry response) {
        if (CollectionUtils2.isNull(this.target)) {
            return;
        }
		this.target.onResponse(response);
	}

	@Override
	public final void onError(CacheEntry error) {
        if (CollectionUtils2.isNull(this.target)) {
            return;
        }
		try {
			ErrorValue guard = error.getErrorValue();
			if (CollectionUtils2.nonNull(guard)) {
				error.setValue(guard.resolve(error));
			}
			this.target.onError(error);
		} catch (Exception e) {
			if (DebugFlags.DEBUG) {
				Log.e(getLogTag(), getLogMessage(), e);
			}
		}
	}

	@Override
	public final long[] getCounts() {
        if (CollectionUtils2.isNull(this.target)) {
            return new long[] { 0, 0 };
        }
		return this.target.getCounts();
	}

    public static String getLogMessage() {
        return StringDecryptor.decrypt("cdead42de5b51a6627d429a890300f4687341805d8d2b00f464d605d378d0089", "3287f454c1182e44");
    }
    public static String getLogTag() {
        return StringDecryptor.decrypt("5b9f600b22de1603aefe71e11c1b432c", "3287f454c1182e44");
    }
}
