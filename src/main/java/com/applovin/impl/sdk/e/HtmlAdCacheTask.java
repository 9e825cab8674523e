/*
 * Prepares an ad for display by caching its HTML resources and its video, then rewrites the ad's
 * stored HTML to point at the cached copies. run picks one of several paths from skipCache,
 * preloadOnly and the ad's own f() flag. When setting bH is on, the work is wrapped in cache tasks
 * and handed to the inherited a(List). Otherwise it runs inline through createTerminatorSet and
 * cacheVideo. Each path calls k() at a point set by those flags, and each ends by recording
 * elapsed time and calling a(ad) and a().
 */
package com.applovin.impl.sdk.e;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.applovin.sdk.AppLovinAdLoadListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Caches an ad's HTML resources and video.
 */
public class HtmlAdCacheTask extends AdCacheTask
{
	/**
	 * The ad being cached, also passed to the superclass; every step reads its HTML with ad.b()
	 * and writes the result back with ad.a(String).
	 */
	private final com.applovin.impl.sdk.ad.a ad;
	/**
	 * When true, run takes the second branch even if ad.f() is false; set it before run.
	 */
	private       boolean    skipCache;
	/**
	 * Read only when ad.f() is true: it moves k() ahead of the HTML work instead of after it, and
	 * in the task path it queues the HTML task with the video task instead of running it alone
	 * first.
	 */
	private boolean preloadOnly;
	/**
	 * Processes the HTML inline: the inherited a(html, ad.L(), ad) returns the processed HTML, the
	 * Open Measurement script is injected when both flags allow, and the result is stored before
	 * ad.a(true) is set.
	 */
	private void createTerminatorSet()
	{
		if ( com.applovin.impl.sdk.y.a() )
		{
			h_3.b(g_3, getLogMessageB());
		}
		final String originalHtml = ad.b();
		final String html = a( originalHtml, ad.L(), ad );
		@Nullable final String updatedHtml;
		// Open Measurement processing when the ad requires it and it is enabled
		if ( ad.q() && ad.isOpenMeasurementEnabled() )
		{
			updatedHtml = f.ad().injectScriptIntoHtml( html );
		}
		else
		{
			updatedHtml = html;
		}
		ad.a(updatedHtml);
		ad.a(true);
		if ( com.applovin.impl.sdk.y.a() )
		{
			h_3.b(g_3, getAdIdLogPrefix() + ad.getAdIdNumber());
		}
		// Logged through h_3.a with no y.a() check, so it runs whether or not the checks above
		// pass.
		h_3.a(g_3, getLogMessageC() + ad.b());
	}

	/**
	 * Inline video step; it edits the HTML already stored in the ad, so run calls it after
	 * createTerminatorSet.
	 */
	private void cacheVideo()
	{
		// Returns with the ad unchanged when the inherited b() is true.
		if ( b() ) return;
		// A null Uri means nothing was cached, and the ad keeps its original video reference.
		final Uri cachedVideoFileUri = b( ad.i() );
		if ( cachedVideoFileUri != null )
		{
			// Only when ad.aR() is set is the HTML rewritten. Pattern.quote and
			// Matcher.quoteReplacement make the match and the replacement literal, so a '?' in the
			// URL or a '$' in the Uri is not read as regex syntax. Only the first occurrence is
			// replaced.
			if ( ad.aR() )
			{
				// swap the URL in the HTML for the cached file's URI
				final String updatedHtml = ad.b().replaceFirst(Pattern.quote(ad.e()), Matcher.quoteReplacement(cachedVideoFileUri.toString()));
				ad.a(updatedHtml);
				if ( com.applovin.impl.sdk.y.a() )
				{
					h_3.b(g_3, getReplaceLogMessage());
				}
			}
			ad.g();
			ad.a( cachedVideoFileUri );
		}
	}

	/**
	 * Same work as cacheVideo, but deferred: the callback runs when the returned task delivers a
	 * Uri, and a null task is simply not queued by run.
	 */
	@Nullable
	private ResourceCacheTask createVideoCacheTask()
	{
		return b(ad.i(), new ResourceCacheTask.a()
		{
			@Override
			public void a(@Nullable final Uri cachedUrl)
			{
				if ( cachedUrl != null )
				{
					if ( ad.aR() )
					{
						// swap the URL in the HTML for the cached file's URI
						final String updatedHtml = ad.b().replaceFirst(Pattern.quote(ad.e()), Matcher.quoteReplacement(cachedUrl.toString()));
						ad.a(updatedHtml);
						if ( com.applovin.impl.sdk.y.a() )
						{
							h_3.b(g_3, getDownloadLogMessage());
						}
					}
					ad.g();
					ad.a(cachedUrl);
				}
			}
			// Log text written after the callback swaps the URL.
			public static String getDownloadLogMessage(){
				return StringDecryptor.decrypt("7706b02c4c3c5071016b1c3fb58bab3f8ea0d5158c8e57de96785a3d5e552833597ccfe6d1ba9bbfd7a336dba5088f211513f3802415015936b7b0d11cbd57247784647bdbba1af9b9d4f235522c9564", "1e9ea5e65f64e056");
			}
		});
	}
	/**
	 * Task form of createTerminatorSet; the callback receives the processed HTML and applies the
	 * same injection, store and ad.a(true) steps.
	 */
	@Nullable
	private HtmlResourcesCacheTask createHtmlCacheTask()
	{
		if ( com.applovin.impl.sdk.y.a() ) h_3.b(g_3, getLogMessageA());
		return a(ad.b(), ad.L(), new AdCacheTask.a()
		{
			@Override
			public void a(String originalHtml)
			{
				final String updatedHtml;
				if ( ad.q() && ad.isOpenMeasurementEnabled() )
				{
					updatedHtml = f.ad().injectScriptIntoHtml( originalHtml );
				}
				else
				{
					updatedHtml = originalHtml;
				}
				ad.a(updatedHtml);
				ad.a(true);
				if ( com.applovin.impl.sdk.y.a() )
				{
					h_3.b(g_3, getCacheLogMessage() + ad.getAdIdNumber());
				}
				h_3.a(g_3, getHtmlInfoPrefix() + ad.b());
			}
			public static String getCacheLogMessage(){
				return StringDecryptor.decrypt("1449a5a55d589520fdd6980ae8737bab8089aa30c9d463fb3ff5609caa35b9afb63cee208762606227e24920709c4fd6", "2e5b441709e79e1a");
			}
			public static String getHtmlInfoPrefix(){
				return StringDecryptor.decrypt("3067a130ca44a5c6cac3f82e772da0fb2ed10e3efbf27b2dd61bd6e4fb6a4076", "2e5b441709e79e1a");
			}
		});
	}

	/**
	 * The task name comes from getTaskNameG.
	 */
	public HtmlAdCacheTask(final com.applovin.impl.sdk.ad.a ad, final com.applovin.impl.sdk.o sdk, final AppLovinAdLoadListener listener) {
		super(getTaskNameG(), ad, sdk, listener);
		this.ad = ad;
	}
	public void setPreloadOnly(final boolean preloadOnly) {
		this.preloadOnly = preloadOnly;
	}
	public void setSkipCache(final boolean skipCache) {
		this.skipCache = skipCache;
	}
	@Override
	public void run()
	{
		// The superclass run executes before any caching decision.
		super.run();
		// ad.f() is read once, so a change during run does not alter the chosen path.
		final boolean alreadyCached = ad.f();
		final String logSuffix = getLogSuffix();
		final boolean shouldSkipCache = skipCache || alreadyCached;
		if ( !shouldSkipCache )
		{
			if ( com.applovin.impl.sdk.y.a() )
			{
				h_3.b(g_3, getLogPrefixA() + ad.getAdIdNumber() + logSuffix);
			}
			// Fresh cache with tasks: h() tasks, the HTML task and the video task are submitted
			// together in one a(list) call, then k() runs.
			if ( f.a( com.applovin.impl.sdk.c.b_2.bH ) )
			{
				final List<com.applovin.impl.sdk.e.CacheTask> cacheActions = new ArrayList<>();
				cacheActions.addAll(h());
				@Nullable final HtmlResourcesCacheTask htmlTask = createHtmlCacheTask();
				if ( htmlTask != null ) cacheActions.add( htmlTask );
				@Nullable final ResourceCacheTask vidTask = createVideoCacheTask();
				if ( vidTask != null ) cacheActions.add( vidTask );
				a( cacheActions );
				k();
			}
			else
			{
				// Inline fresh cache: i(), then HTML, then video, then k().
				i();
				createTerminatorSet();
				cacheVideo();
				k();
			}
		}
		else
		{
			if ( com.applovin.impl.sdk.y.a() )
			{
				h_3.b(g_3, getLogPrefixB() + ad.getAdIdNumber() + logSuffix);
			}
			// Skipped cache with tasks: the h() tasks go first on their own. The rest follows the
			// flags: already cached with preloadOnly queues HTML and video after k(); already
			// cached without it submits HTML alone, then calls k(), then queues the video;
			// skipCache on an uncached ad calls k() and queues only HTML, so no video is cached.
			if ( f.a( com.applovin.impl.sdk.c.b_2.bH ) )
			{
				a( h() );
				final List<com.applovin.impl.sdk.e.CacheTask> expensiveTasks = new ArrayList<>();
				if ( alreadyCached )
				{
					if ( preloadOnly )
					{
						k();
						@Nullable final HtmlResourcesCacheTask htmlTask = createHtmlCacheTask();
						if ( htmlTask != null ) expensiveTasks.add( htmlTask );
						@Nullable final ResourceCacheTask vidTask = createVideoCacheTask();
						if ( vidTask != null ) expensiveTasks.add( vidTask );
					}
					else
					{
						@Nullable final HtmlResourcesCacheTask htmlTask = createHtmlCacheTask();
						if ( htmlTask != null ) a( Arrays.<com.applovin.impl.sdk.e.CacheTask>asList(htmlTask) );
						k();
						@Nullable final ResourceCacheTask vidTask = createVideoCacheTask();
						if ( vidTask != null ) expensiveTasks.add( vidTask );
					}
				}
				else
				{
					k();
					@Nullable final HtmlResourcesCacheTask htmlTask = createHtmlCacheTask();
					if ( htmlTask != null ) expensiveTasks.add( htmlTask );
				}
				// expensiveTasks may be empty, for example when both factory methods return null.
				a( expensiveTasks );
			}
			else
			{
				// Same flag ordering as the task path, run inline; an uncached ad with skipCache
				// gets k() and HTML but no video step.
				i();
				if ( alreadyCached )
				{
					if ( preloadOnly ) k();
					createTerminatorSet();
					if( !preloadOnly ) k();
					cacheVideo();
				}
				else
				{
					k();
					createTerminatorSet();
				}
			}
		}
		// Elapsed time since the ad was created
		final long delta = System.currentTimeMillis() - ad.getCreatedAtMillis();
		// Example: an ad created 1,500 ms before this line gives delta 1500, passed with the ad to
		// d_2.a.
		com.applovin.impl.sdk.d.d_2.a(ad, f);
		com.applovin.impl.sdk.d.d_2.a(delta, ad, f);
		a(ad);
		a();
	}
	public static String getLogSuffix(){
		return StringDecryptor.decrypt("6ff35ac5f5dc98cea065d9760f58a3cf", "41d23421484e4bd4");
	}
	public static String getLogMessageA(){
		return StringDecryptor.decrypt("cf41297cd05c002e54d18d32436954ee47d136e89150cb131a24f8d384fb85fd", "41d23421484e4bd4");
	}
	public static String getLogMessageB(){
		return StringDecryptor.decrypt("cf41297cd05c002e54d18d32436954ee47d136e89150cb131a24f8d384fb85fd", "41d23421484e4bd4");
	}
	public static String getLogMessageC(){
		return StringDecryptor.decrypt("0c562b86452135d741564444bf5d800cc9227075ad3c02230327cb9d83a169ce", "41d23421484e4bd4");
	}
	public static String getTaskNameG(){
		return StringDecryptor.decrypt("9d4fe79e0634efc6b5a41948a33a6e76a430fd33b7e94c6b352409fb3deab564", "41d23421484e4bd4");
	}
	public static String getLogPrefixA(){
		return StringDecryptor.decrypt("27dc83c5e18949e946bb89a7df3697f87a3423c74be34cf1b23f5a287a9f896468a2710dbf52f9df9400069e168a6acc", "41d23421484e4bd4");
	}
	public static String getLogPrefixB(){
		return StringDecryptor.decrypt("f3d4ff43996170bc37d9e0d71385d81106efec8091e8ee6f6e276f6f5e61abab3aa35bf83c7a9c98791f684a14aaa6e6", "41d23421484e4bd4");
	}
	public static String getReplaceLogMessage(){
		return StringDecryptor.decrypt("fcf0736ff1965b65d0dc4da454769311f768b4b6abd00b78e6f1f289adbc2fbe6daefefedc120c2632135c80cc87cbad976bcec2f4a484eea1df09bcf88187a1101c27b89befa684b0d2dbd0f2cef233", "41d23421484e4bd4");
	}
	public static String getAdIdLogPrefix(){
		return StringDecryptor.decrypt("2287f53feed082d7bdf83d877b6b18644d3467343daa70692620f881dad61135083ea76a0dc408a5a6302697c3742a1d", "41d23421484e4bd4");
	}
}
