/*
 * Installs a process-wide uncaught exception handler that checks each crash against a configured
 * filter. When the stack trace contains the filter, it writes a log file with a JSON device and
 * app report plus the full trace, passes a report and the file to ReportSender2 through a Handler,
 * waits two seconds and kills the process; otherwise it forwards the crash to the handler that was
 * the default before register. getInstance creates the single shared instance, and register must
 * be called on it for any of this to run. The static getters supply the keys, patterns and file
 * name parts through StringDecryptor.decrypt.
 */
package com.mbridge.msdk.foundation.same.report.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;

import com.mbridge.msdk.config.ConfigCacheManager;
import com.mbridge.msdk.config.SdkConfig;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.same.cache2.CacheDir;
import com.mbridge.msdk.foundation.same.cache2.CacheManager;
import com.mbridge.msdk.foundation.same.report.ReportManager;
import com.mbridge.msdk.foundation.same.report.ReportSender2;
import com.mbridge.msdk.foundation.storage.PreferenceStore;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.Thread.UncaughtExceptionHandler;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class CrashHandler implements UncaughtExceptionHandler {
	/**
	 * Held weakly so the handler does not keep the Context alive; buildReport and handleMessage
	 * check get() for null and give up (empty report, nothing sent) when it is gone.
	 */
	private WeakReference<Context> contextRef;
	/**
	 * volatile so the double-checked locking in getInstance publishes a fully built instance.
	 */
	private static volatile CrashHandler instance;
	/**
	 * Set by uncaughtException and read by saveCrashLog, which returns null while it is still
	 * null.
	 */
	private Throwable crashThrowable;
	/**
	 * The default handler saved by register; only dispatchException calls it, for crashes whose
	 * stack trace lacks the filter, and skips it when null.
	 */
	private UncaughtExceptionHandler defaultHandler;

	private CrashHandler(Context context) {
		this.contextRef = new WeakReference<Context>(context);
	}

	/**
	 * Returns 0 when the package manager cannot find this package.
	 */
	private int getVersionCode(Context context) {
		PackageManager pm = context.getPackageManager();
		try {
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			return pi.versionCode;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Returns an empty string when the package cannot be found.
	 */
	private static String getVersionName(Context context) {
		String versionName = "";
		try {
			versionName = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (NameNotFoundException e) {
			Log.e("", e.getMessage());
		}
		return versionName;
	}

	/**
	 * Resolves the app's label resource; returns null if the package is not found. A labelRes of 0
	 * makes getString throw, which sends buildReport to its fallback values.
	 */
	private String getAppName(Context context) {
		PackageManager pm = context.getPackageManager();
		try {
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			int labelRes = pi.applicationInfo.labelRes;
			return context.getResources().getString(labelRes);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		// Queued reports are flushed first, before anything below can kill the process.
		ReportManager.getInstance().flush();
		try {
			crashThrowable = throwable;
			// The filter comes from the settings cached for the current app key, then default
			// settings, then a built-in pattern when the settings carry no filter.
			SdkConfig sdkConfig = ConfigCacheManager.getInstance().loadSettings(SdkController.getInstance().getAppKey());
			if (sdkConfig == null) {
				sdkConfig = ConfigCacheManager.getInstance().createDefaultSettings();
			}
			String packageRegex;
			if (sdkConfig.getCrashFilter() == null) {
				packageRegex = getDefaultPackageRegex();
			} else {
				packageRegex = sdkConfig.getCrashFilter();
			}
			String stackTraceStr = getStackTraceString(throwable);
			// findMatches applies the stack-match pattern to the filter string and collects each
			// group 1, so one filter string can name several entries.
			String stackRegex = getStackMatchRegex();
			List<String> regexList = findMatches(packageRegex, stackRegex);
			if (regexList.size() > 0) {
				// The first extracted filter found in the stack trace is dispatched. Without one,
				// the crash is forwarded once.
				for (int i = 0; i < regexList.size(); i++) {
					String regex = regexList.get(i);
					if (stackTraceStr.contains(regex)) {
						dispatchException(stackTraceStr, regex, throwable, thread);
						return;
					}
				}
				// Here the first entry is absent from the trace, so dispatchException's own
				// contains check fails and this call only hands the crash to the previous handler.
				dispatchException(stackTraceStr, regexList.get(0), throwable, thread);
			} else {
				// No group matched, or the pattern failed inside findMatches, which swallows the
				// error: the whole filter string is then tested as a plain substring.
				dispatchException(stackTraceStr, packageRegex, throwable, thread);
			}
		} catch (Exception e) {
			// Any failure while deciding ends the process without calling the previous handler.
			exitProcess(thread, throwable);
			e.printStackTrace();
		}
	}

	/**
	 * The context of the first call is kept; context arguments of later calls are ignored.
	 */
	public static CrashHandler getInstance(Context context) {
		if (instance == null) {
			synchronized (CrashHandler.class) {
				if (instance == null) {
					instance = new CrashHandler(context);
				}
			}
		}
		return instance;
	}

	// Hands a saved crash log and its report over to the report sender.
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				// 101 is the only code acted on; dispatchException sends it.
				case 101:
					Context context = contextRef.get();
					if (context == null) {
						return;
					}
					Object obj = msg.obj;
					// Only a HashMap payload is reported; its values are cast to String and File
					// by key.
					if (obj instanceof HashMap) {
						@SuppressWarnings("unchecked")
						HashMap<String, Object> hashMap = (HashMap<String, Object>) obj;
						if (hashMap != null) {
							ReportSender2 reportSender = new ReportSender2(context);
							reportSender.reportCrash((String) hashMap.get(getDateKey()), (File) hashMap.get(getFileKey()));
						}
					}
					break;
				default:
					break;
			}
		}

		// Key whose value is passed as the File argument to reportCrash.
		private static String getFileKey() {
			return StringDecryptor.decrypt("2e5c66e71d408d639ce4d15fc2604753", "02622602ef704570");
		}

		private static String getDateKey() {
			return StringDecryptor.decrypt("821d802204ee927ac6d16666ffc10d26", "02622602ef704570");
		}
	};

	/**
	 * Returns a map holding the written File and the formatted time string, or null when there is
	 * no stored throwable or writing fails.
	 */
	private HashMap<String, Object> saveCrashLog() {
		HashMap<String, Object> map = new HashMap<String, Object>();
		if (crashThrowable == null) {
			return null;
		}
		File file = null;
		PrintWriter printWriter = null;
		String root = CacheManager.getPath(CacheDir.CRASH_LOG);
		String logDirectory = getLogDirectory();
		File dir = new File(root + logDirectory);
		if (!dir.exists()) {
			// The mkdirs result is not checked; if the directory is missing, the FileWriter below
			// throws and null is returned.
			dir.mkdirs();
		}

		SimpleDateFormat formatter = new SimpleDateFormat(getDateFormatPattern());
		Date curDate = new Date(System.currentTimeMillis());
		String date = formatter.format(curDate);
		// The file name is the formatted current time between a separator and a suffix, so two
		// crashes formatting to the same string share one file.
		file = new File(root + logDirectory + getFileNameSeparator() + date + getLogFileSuffix());
		try {
			printWriter = new PrintWriter(new BufferedWriter(new FileWriter(file)));
			String report = buildReport(crashThrowable, date);
			printWriter.println(report);
			printWriter.println(getDetailHeader());
			crashThrowable.printStackTrace(printWriter);
			// close flushes the BufferedWriter; the map is returned only after it, once the whole
			// text has been written.
			printWriter.close();
			map.put(getLogFileMapKey(), file);
			map.put(getTimestampKey(), date);
			return map;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public final void register() {
		// The current default is saved before being replaced, so crashes that miss the filter
		// still reach it.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	/**
	 * Produces a header, then a prefix and a JSON object with memory, storage, time, stored
	 * config, SDK level, app version and name and the full stack trace; returns an empty string
	 * when the context is gone or anything throws.
	 */
	private String buildReport(Throwable throwable, String dateStr) {
		String appNameKey = getAppNameKey();
		final String versionNameKey = getVersionNameKey();
		String unknownValue = getUnknownValue();
		String versionCodeKey = getVersionCodeKey();
		String sdkIntKey = getSdkIntKey();
		try {
			JSONObject object = new JSONObject();
			Context context = contextRef.get();
			if (context == null) {
				return "";
			}
			// Bytes are converted to MiB by dividing by 1048576 (1024*1024); for example,
			// 268435456 bytes gives 256.0. The first two figures are stored as strings, the free
			// one as a float.
			double nativeHeapSize = Runtime.getRuntime().maxMemory() * 1.0 / 1048576;
			double nativeHeapAllocatedSize = Runtime.getRuntime().totalMemory() * 1.0 / 1048576;
			double nativeHeapFreeSize = Runtime.getRuntime().freeMemory() * 1.0 / 1048576;
			// Sizes are for the external storage root, turned into readable text by
			// Formatter.formatFileSize.
			File sdcardFile = Environment.getExternalStorageDirectory();
			long usableSpace = sdcardFile.getUsableSpace();
			long totalSpace = sdcardFile.getTotalSpace();
			String availableSpaceStr = Formatter.formatFileSize(context, usableSpace);
			String sdSizeStr = Formatter.formatFileSize(context, totalSpace);
			object.put(getMaxMemoryKey(), String.valueOf((float) nativeHeapSize));
			object.put(getTotalMemoryKey(), String.valueOf((float) nativeHeapAllocatedSize));
			object.put(getFreeMemoryKey(), (float) nativeHeapFreeSize);
			object.put(getUsableSpaceKey(), availableSpaceStr);
			object.put(getTotalSpaceKey(), sdSizeStr);
			object.put(getPackageRegexKey(), dateStr);
			// The stored preference string is added only when it is non-empty.
			String configStr = PreferenceStore.getInstance().getString(getConfigKey());
			if (!TextUtils.isEmpty(configStr)) {
				object.put(getExtraInfoKey(), configStr);
			}
			try {
				object.put(sdkIntKey, android.os.Build.VERSION.SDK_INT);
				object.put(versionCodeKey, getVersionCode(context));
				object.put(versionNameKey, getVersionName(context));
				object.put(appNameKey, getAppName(context));
			} catch (Exception e) {
				// One failing lookup replaces all four values, including any already set, with
				// fallbacks.
				object.put(sdkIntKey, 0);
				object.put(versionCodeKey, unknownValue);
				object.put(versionNameKey, unknownValue);
				object.put(appNameKey, "");
			}

			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			// Printed in full with causes, unlike getStackTraceString, which covers only this
			// throwable's own frames.
			throwable.printStackTrace(pw);
			object.put(getReportStackKey(), sw.toString());
			String ex = object.toString();
			StringBuffer sb = new StringBuffer();
			sb.append(getReportHeader());
			sb.append(getJsonPrefix() + ex);
			return sb.toString();
		} catch (Throwable e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Joins each frame's toString with the separator. Causes are left out, so the filter test in
	 * uncaughtException sees only the outermost throwable's frames.
	 */
	private String getStackTraceString(Throwable throwable) {
		StackTraceElement[] stackTraceElements = throwable.getStackTrace();
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < stackTraceElements.length; i++) {
			builder.append(stackTraceElements[i].toString() + getLineSeparator());
		}
		return builder.toString();
	}

	// Saves and reports crashes whose stack trace contains the filter; others go to the previous handler.
	private void dispatchException(String stackTraceStr, String regex, Throwable throwable, Thread thread) {
		if (stackTraceStr.contains(regex)) {
			// The report sent is rebuilt here from the throwable rather than read back from the
			// file.
			HashMap map = saveCrashLog();
			if (map != null) {
				String logFileKey = getLogFileKey();
				// When no log file was saved, nothing is sent and the process is ended below.
				if (map.get(logFileKey) != null) {
					Message message = Message.obtain();
					HashMap<String, Object> messageMap = new HashMap<String, Object>();
					String report = buildReport(throwable, (String) map.get(getTimeKey()));
					messageMap.put(getStackTraceKey(), report);
					messageMap.put(logFileKey, map.get(logFileKey));
					message.obj = messageMap;
					message.what = 101;
					// On the handler's own thread the message is handled directly, since that
					// looper is busy in this call and the process is killed right after. From
					// another thread it is queued and runs during the sleep in exitProcess.
					if (handler.getLooper() == Looper.myLooper()) {
						handler.handleMessage(message);
					} else {
						handler.sendMessage(message);
					}
					exitProcess(thread, throwable);
					return;
				}

			}
			exitProcess(thread, throwable);
		} else {
			// Without a previous handler the crash is neither reported nor ends the process here.
			if (defaultHandler != null) {
				defaultHandler.uncaughtException(thread, throwable);
			}
		}
	}

	/**
	 * Returns group 1 of each match in input, in order. The list is empty when nothing matches,
	 * and holds whatever was collected so far if compiling or group lookup throws (for example, a
	 * pattern with no group).
	 */
	private List<String> findMatches(String input, String regex) {
		List<String> matches = new ArrayList<String>();
		try {
			Pattern pattern = Pattern.compile(regex);
			Matcher matcher = pattern.matcher(input);
			while (matcher.find()) {
				matches.add(matcher.group(1));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return matches;
	}

	// Waits briefly, then kills the current process.
	private void exitProcess(Thread thread, Throwable throwable) {
		try {
			// The two-second sleep gives a queued message time to run on the handler's thread
			// before killProcess.
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * Each getter decrypts again on every call. Pairs with identical arguments return the same
	 * value: getStackTraceKey and getReportStackKey, getTimestampKey and getTimeKey, getLogFileKey
	 * and getLogFileMapKey. saveCrashLog and dispatchException depend on this to read back what
	 * was stored.
	 */
	public static String getStackTraceKey() {
		return StringDecryptor.decrypt("a8271a4be26baf138d3dcb73ec31667d", "f67fe01d122db78b");
	}

	public static String getSdkIntKey() {
		return StringDecryptor.decrypt("443c628f0248cc2cfdcee1d553c0316c", "f67fe01d122db78b");
	}

	public static String getExtraInfoKey() {
		return StringDecryptor.decrypt("5d295817e79f84f722d3e0fd73a64bf5", "f67fe01d122db78b");
	}

	/**
	 * SimpleDateFormat pattern for saveCrashLog; the formatted time is both part of the file name
	 * and the report's time value.
	 */
	public static String getDateFormatPattern() {
		return StringDecryptor.decrypt("ba8e4a2f540990b716e6a5b5396d6f62a82366a8184c0f631c2a209d2f016562", "f67fe01d122db78b");
	}

	public static String getVersionCodeKey() {
		return StringDecryptor.decrypt("7a96b822ef7f60b8aabe83b354cb0257", "f67fe01d122db78b");
	}

	public static String getAppNameKey() {
		return StringDecryptor.decrypt("28b7095d9d856ea221d90f88c1cf02df", "f67fe01d122db78b");
	}

	public static String getReportStackKey() {
		return StringDecryptor.decrypt("a8271a4be26baf138d3dcb73ec31667d", "f67fe01d122db78b");
	}

	public static String getLineSeparator() {
		return StringDecryptor.decrypt("fe5b29364234b60f4a1393cb6e4fbb91", "f67fe01d122db78b");
	}

	/**
	 * Applied by findMatches to the filter string; it needs a capturing group 1.
	 */
	public static String getStackMatchRegex() {
		return StringDecryptor.decrypt("f797610972d24cf67059323e66b25f54e542dcbf4c59c5d9b9fa812e719abd84", "f67fe01d122db78b");
	}

	public static String getLogFileSuffix() {
		return StringDecryptor.decrypt("6cd70c28adbae559388e1e25fba44d84", "f67fe01d122db78b");
	}

	public static String getConfigKey() {
		return StringDecryptor.decrypt("344a8dd673e1739df017a8d75d623c68", "f67fe01d122db78b");
	}

	public static String getTimestampKey() {
		return StringDecryptor.decrypt("52e440cde0db2e03621d230a27023c7f", "f67fe01d122db78b");
	}

	/**
	 * Appended directly to the crash-log cache path, followed by the separator, the time and the
	 * suffix.
	 */
	public static String getLogDirectory() {
		return StringDecryptor.decrypt("c5ae4a0744397515f2d9f5a1bfa9f156", "f67fe01d122db78b");
	}

	public static String getUsableSpaceKey() {
		return StringDecryptor.decrypt("8452a3b9e949f67c4fd90e0164cf63b93393f4de5c3aa29a42576b437e806f45", "f67fe01d122db78b");
	}

	public static String getReportHeader() {
		return StringDecryptor.decrypt("af71e0fbfbeebcac1f9b82ab38efb688", "f67fe01d122db78b");
	}

	public static String getDetailHeader() {
		return StringDecryptor.decrypt("4e6bd9b774054092d2a26bfb7fbb32d5", "f67fe01d122db78b");
	}

	public static String getPackageRegexKey() {
		return StringDecryptor.decrypt("e6248efb5f74819223e8bef0f07a95dc", "f67fe01d122db78b");
	}

	public static String getTimeKey() {
		return StringDecryptor.decrypt("52e440cde0db2e03621d230a27023c7f", "f67fe01d122db78b");
	}

	public static String getVersionNameKey() {
		return StringDecryptor.decrypt("3c259bd255c1a84fa336de8a52606a4b", "f67fe01d122db78b");
	}

	public static String getFileNameSeparator() {
		return StringDecryptor.decrypt("a0afaf07005a58dcd1b8e9cfe0bb44db", "f67fe01d122db78b");
	}

	public static String getLogFileKey() {
		return StringDecryptor.decrypt("4769f01f6a45437517a2bf1e2ae86050", "f67fe01d122db78b");
	}

	public static String getJsonPrefix() {
		return StringDecryptor.decrypt("0bb024b26558aeb7bf961890a8fab128", "f67fe01d122db78b");
	}

	public static String getMaxMemoryKey() {
		return StringDecryptor.decrypt("631dc1c04b4356c9304936f615dcb288", "f67fe01d122db78b");
	}

	public static String getLogFileMapKey() {
		return StringDecryptor.decrypt("4769f01f6a45437517a2bf1e2ae86050", "f67fe01d122db78b");
	}

	public static String getFreeMemoryKey() {
		return StringDecryptor.decrypt("0b639bf0f3c2599ae5c6e4bf51c5953c3393f4de5c3aa29a42576b437e806f45", "f67fe01d122db78b");
	}

	public static String getTotalSpaceKey() {
		return StringDecryptor.decrypt("2657347266664be9fa8603c11a76667d", "f67fe01d122db78b");
	}

	/**
	 * Filter used when the settings have none; like a configured filter, it goes through
	 * findMatches.
	 */
	public static String getDefaultPackageRegex() {
		return StringDecryptor.decrypt("4232760157e51a223e2b2db4b148b96c", "f67fe01d122db78b");
	}

	public static String getUnknownValue() {
		return StringDecryptor.decrypt("f74c231fbfea848e7528c6c459b73d48", "f67fe01d122db78b");
	}

	public static String getTotalMemoryKey() {
		return StringDecryptor.decrypt("6f89d8c4328a28755417133e53c5cdc5", "f67fe01d122db78b");
	}
}
