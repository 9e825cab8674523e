/*
 * Reads a snapshot with f.K().l() and passes it to the callback given at construction; the
 * callback must be non-null, since run calls it directly.
 */
package com.applovin.impl.sdk.e;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Reads a snapshot from the SDK metadata and hands it to a callback.
 */
public class i
		extends SdkTask
{
	private a callback;
	public i(final com.applovin.impl.sdk.o sdk, final a callback) {
		super(getTaskNameI(), sdk, true);
		this.callback = callback;
	}
	@Override
	public void run()
	{
		final com.applovin.impl.sdk.utils.d_2.a statsSnapshot = f.K().l();
		callback.onStatsReady( statsSnapshot );
	}
	public interface a {
		void onStatsReady(com.applovin.impl.sdk.utils.d_2.a statsSnapshot);
	}
	public static String getTaskNameI(){
		return StringDecryptor.decrypt("8c80240c48ba78292cb0e46102ce3f3d0d84ad9182cc9771a124c18f0807a8fb", "83c35bf61060dc10");
	}
}
