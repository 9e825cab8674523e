/*
 * Keeps an on-disk cache of express template files in step with the template config the adapter
 * supplies. Building the singleton queues a background init. That init loads the saved config,
 * checks the cached files against it, runs one update and posts a preload to the adapter's
 * handler. An update compares the server version with the saved one and tries one zip bundle
 * first. Otherwise it downloads each new or changed file under a hashed name, and it saves the new
 * config only if its files or resources verify. Atomic flags let only one update run at a time and
 * block updates until init has finished.
 */
package com.bytedance.sdk.component.adexpress.cache;

import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.sdk.component.adexpress.core.manager.AdManager;
import com.bytedance.sdk.component.adexpress.template.TemplateData;
import com.bytedance.sdk.component.adexpress.webview.WebViewPool;
import com.bytedance.sdk.component.executor.AsyncExecutors;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.network.DownloadResponse;
import com.bytedance.sdk.component.network.request.ResumableDownloader;
import com.bytedance.sdk.component.utils.HashUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.component.utils.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 模板缓存服务
 */
public class TemplateCache {
	/**
	 * Volatile so that the double-checked locking in getInstance publishes a fully built instance
	 * to other threads.
	 */
	private static volatile TemplateCache instance;
	/**
	 * Resolved lazily by getCacheDir. It stays null if resolving threw, so the next call tries
	 * again.
	 */
	private static File cacheDir;
	/**
	 * Starts true so that doUpdate returns at once until the init task has loaded the saved
	 * config.
	 */
	private AtomicBoolean loading = new AtomicBoolean(true);
	/**
	 * Claimed by compareAndSet in doUpdate. Each exit path of an update, including failed
	 * downloads and exceptions, sets it back to false.
	 */
	private AtomicBoolean updating = new AtomicBoolean(false);
	/**
	 * Written by checkCache and disable. It stays false until a check of the cached files passes.
	 */
	private boolean cacheValid = false;
	private AtomicBoolean disabled = new AtomicBoolean(false);
	/**
	 * Counts update requests made with force true that arrived while another update held the
	 * guard. refreshIfStale reads and clears it.
	 */
	private AtomicInteger retryCount = new AtomicInteger(0);
	/**
	 * Epoch millis of the last version check or finished update. refreshIfStale compares it
	 * against a 10-minute window.
	 */
	private AtomicLong lastUpdateTime = new AtomicLong();

	/**
	 * Private, so instances come only from getInstance. Each construction queues exactly one init
	 * task.
	 */
	private TemplateCache() {
		// 在子线程中加载缓存
		scheduleInit();
	}

	/**
	 * 获取全局缓存目录
	 */
	public static File getCacheDir() {
		// Builds root/<cache root name>/<subdir name> once. mkdirs creates any missing parents and
		// leaves an existing directory as it is.
		if (cacheDir == null) {
			try {
				File appDir = CacheDirResolver.getRootDir();
				File moduleDir = new File(appDir, getCacheRootName());
				File templateDir = new File(moduleDir, getCacheSubdirName());
				templateDir.mkdirs();
				cacheDir = templateDir;
			} catch (Throwable e) {
				// The failure is only logged, so this call returns null and a later call retries
				// the lookup.
				Logger2.warn(getLogTagCache(), getLogCacheDirError(), e);
			}
		}
		return cacheDir;
	}

	/**
	 * 异步初始化，非阻塞
	 */
	private void scheduleInit() {
		// Order matters here. loading is cleared before update() runs, or doUpdate would return
		// early. checkCache runs first so that cacheValid reflects the old files before any
		// download.
		AsyncExecutors.execute(new NamedRunnable(getInitThreadName()) {
			@Override
			public void run() {
				// 加载本地配置信息
				ExpressFileCache.loadFromFile();
				// 结束初始化过程
				loading.set(false);
				// 校验本地缓存
				checkCache();
				// 更新缓存信息
				update();
				// 网络可用时通过 Handler 预加载
				if (AdManager.getInstance().getAdapter() != null && NetworkUtils.isNetworkAvailable(AdManager.getInstance().getAdapter().getContext())) {
					AdManager.getInstance().getAdapter().getHandler().post(new Runnable() {
						@Override
						public void run() {
							// The adapter is read again inside the runnable because it runs later,
							// on the handler's thread.
							if (AdManager.getInstance().getAdapter() != null) {
								AdManager.getInstance().getAdapter().preload();
							}
						}
					});
				}
			}
		});
	}

	/**
	 * 校验本地缓存
	 * 校验规则：资源或文件列表，任意一个可以校验通过即可
	 */
	private void checkCache() {
		// The cached config is kept if all its resource pairs exist or if every element file
		// matches its hash. Otherwise the cache is cleared and cacheValid becomes false. Example:
		// extra is null, so verifyResources fails, and one element hash differs, so verifyFiles
		// fails; the result is a cleared cache. With no valid cached data, cacheValid is left
		// unchanged.
		String logTag = getLogTagCheck();
		Logger2.debug(logTag, getLogCheckStart());
		TemplateData data = ExpressFileCache.getCached();
		boolean valid = true;
		if (data != null && data.isValid()) {
			if (!verifyResources(data.getExtra()) && !verifyFiles(data.getElements())) {
				valid = false;
			}
			if (!valid) {
				ExpressFileCache.clearCache();
			}
			Logger2.debug(logTag, getLogCacheValid() + valid);
			this.cacheValid = valid;
		} else {
			Logger2.debug(logTag, getLogNoValidCache());
		}
	}

	private void refreshIfStale() {
		// The counter is reset to 0 on every call. update() runs only if retries had been recorded
		// and more than 600000 ms have passed since lastUpdateTime. Example: 2 retries with the
		// last update 11 minutes ago gives an update; 0 retries gives none.
		if (retryCount.getAndSet(0) > 0 && System.currentTimeMillis() - lastUpdateTime.get() > 10 * 60 * 1000) {
			update();
		}
	}


	/**
	 * 评估缓存状态
	 */
	public boolean isCacheValid() {
		return cacheValid;
	}

	/**
	 * 获取模板信息
	 */
	public TemplateData getTemplateInfo() {
		// Returns whatever ExpressFileCache holds. This may be null before the init task has
		// loaded it.
		return ExpressFileCache.getCached();
	}

	/**
	 * 对外暴露，手动触发更新
	 */
	public void update() {
		// Not forced, so a request made while an update is running is dropped rather than counted
		// as a retry.
		doUpdate(false);
	}

	public void disable() {
		// Also clears cacheValid and the updating guard, so a later doUpdate can claim the guard
		// at once.
		disabled.set(true);
		cacheValid = false;
		updating.set(false);
	}

	/**
	 * 单例模式
	 */
	public static TemplateCache getInstance() {
		// Double-checked locking: the lock is taken only while the instance is still null.
		if (instance == null) {
			synchronized (TemplateCache.class) {
				if (instance == null) {
					instance = new TemplateCache();
				}
			}
		}
		return instance;
	}

	/**
	 * 删除列表中的文件及其附属文件
	 */
	private void deleteEntries(List<TemplateData.Element> ignores) {
		// Files are stored under the hash of the element name, each with a sibling that carries
		// the suffix. A null or empty list does nothing, and delete failures are ignored.
		if (ignores != null && !ignores.isEmpty()) {
			for (TemplateData.Element element : ignores) {
				String name = HashUtils.hash(element.getName());
				File tmp = new File(getCacheDir(), name);
				File busy = new File(tmp + getTempSuffixForDelete());
				if (tmp.exists()) {
					try {
						tmp.delete();
					} catch (Throwable ignored) {
					}
				}
				if (busy.exists()) {
					try {
						busy.delete();
					} catch (Throwable ignored) {
					}
				}
			}
		}
	}

	/**
	 * 重试初始化流程
	 */
	public void restart() {
		// Queues the same background init that the constructor runs, which reloads the config and
		// runs an update.
		scheduleInit();
	}

	private void deleteUnusedEntries(List<TemplateData.Element> ignores) {
		// Receives null when the update came from the zip bundle, and then does nothing.
		if (ignores != null && !ignores.isEmpty()) {
			for (TemplateData.Element element : ignores) {
				String name = HashUtils.hash(element.getName());
				File tmp = new File(getCacheDir(), name);
				File busy = new File(tmp + getTempSuffixForRemove());
				if (tmp.exists()) {
					try {
						tmp.delete();
					} catch (Throwable ignored) {
					}
				}
				if (busy.exists()) {
					try {
						busy.delete();
					} catch (Throwable ignored) {
					}
				}
			}
		}
	}

	/**
	 * 文件完整性校验，列表为空返回false
	 */
	private boolean verifyFiles(List<TemplateData.Element> files) {
		// Every element's hashed-name file must exist and its content hash must equal the
		// element's value. The first mismatch stops the loop. A null or empty list returns false.
		boolean valid = true;
		if (files != null && files.size() > 0) {
			for (TemplateData.Element element : files) {
				String name = HashUtils.hash(element.getName());
				File file = new File(getCacheDir(), name);
				String ck = HashUtils.hashFile(file);
				if (!file.exists() || !file.isFile() || element.getValue() == null || !element.getValue().equals(ck)) {
					valid = false;
					break;
				}
			}
		} else {
			valid = false;
		}
		return valid;
	}

	public void setDisabled(boolean disabled) {
		this.disabled.set(disabled);
	}

	/**
	 * 资源校验，对象为空或任一文件不存在返回false
	 */
	private boolean verifyResources(TemplateData.Attributes common) {
		// pair.first is taken as a path relative to the cache directory. Null attributes return
		// false, but a null or empty pair list returns true.
		if (common != null) {
			boolean has = true;
			List<Pair<String, String>> files = common.getPairs();
			if (files != null && files.size() > 0) {
				for (Pair<String, String> pair : files) {
					String uri = pair.first;
					File file = new File(getCacheDir(), uri);
					if (!file.exists() || !file.isFile()) {
						has = false;
						break;
					}
				}
			}
			return has;
		} else {
			return false;
		}
	}

	/**
	 * 执行一次模板更新
	 * force - 当前已有更新任务时，为 true 则记录一次待重试，否则直接返回
	 */
	public void doUpdate(boolean force) {
		// Skipped entirely while the init task is still loading the saved config.
		boolean initing = loading.get();
		String logTag = getLogTagUpdate();
		if (initing) {
			Logger2.debug(logTag, getLogStillLoading());
			return;
		}
		try {
			//同一时间只允许一个更新任务
			if (!updating.compareAndSet(false, true)) {
				if (force) {
					retryCount.getAndIncrement();
				}
				Logger2.debug(logTag, getLogAlreadyUpdating() + force);
				return;
			}
			// The adapter is assumed present here. If it is null, the exception is caught below,
			// which resets the guard.
			TemplateData net = AdManager.getInstance().getAdapter().getTemplateConfig();
			TemplateData cached = ExpressFileCache.getCached();
			if (net != null && net.isValid()) {
				// 根据服务端下发的版本判定是否需要更新
				boolean go = ExpressFileCache.isVersionOlder(net.getTemplateUrl());
				if (!go) {
					// 中断当前流程
					updating.set(false);
					//更新当前检查时间
					lastUpdateTime.set(System.currentTimeMillis());
					Logger2.debug(logTag, getLogVersionUnchanged());
					return;
				}
				if (go && AdManager.getInstance().getAdapter() != null) {
					// The WebViewPool is cleared on the adapter's handler thread before cached
					// files are replaced.
					AdManager.getInstance().getAdapter().getHandler().post(new Runnable() {
						@Override
						public void run() {
							WebViewPool.getInstance().clear();
						}
					});
				}
				boolean done = false;
				// The zip path is tried first, using the extra tag as the download URL, when that
				// tag is non-empty.
				if (net.getExtra() != null && !TextUtils.isEmpty(net.getExtra().getTag())) {
					done = this.downloadAndUnzip(net.getExtra().getTag());
				}
				List<TemplateData.Element> ignores = null;
				// Per-file download is the fallback. A null result means some download failed, so
				// done stays false.
				if (!done) {
					ignores = this.computeDownloads(net, cached);
					done = ignores != null;
				}
				if (done) {
					// The new config is saved only when its files or its resources verify. Only
					// then are files dropped from the server list deleted.
					if (this.verifyFiles(net.getElements()) || this.verifyResources(net.getExtra())) {
						ExpressFileCache.setCached(net);
						ExpressFileCache.saveToFile();
						this.deleteUnusedEntries(ignores);

					}
				}
				Logger2.debug(logTag, getLogUpdateDone() + net.getTemplateUrl());
				// Re-runs checkCache so cacheValid matches whatever config is now cached.
				checkCache();
				//恢复初始状态
				updating.set(false);
				//更新当前检查时间
				lastUpdateTime.set(System.currentTimeMillis());
				refreshIfStale();
			} else {
				updating.set(false);
				// Error 109 is reported when the server config is null or invalid.
				this.reportErrorCode(109);
				Logger2.debug(logTag, getLogNoValidModel());
			}
		} catch (Throwable e) {
			// Any throwable resets the guard so that the next update can run.
			updating.set(false);
			Logger2.error(logTag, getLogUpdateError(), e);
		}
	}

	/**
	 * 对比服务端与本地文件列表，下载新增或变化的文件，返回待删除的旧文件；任一下载失败返回null
	 */
	private List<TemplateData.Element> computeDownloads(TemplateData net, TemplateData cached) {
		// Example: cached {a,b} and net {b,c} download c, plus b if its value differs from the
		// cached value. The method returns {a} for deletion. Membership uses Element.equals
		// through contains.
		List<TemplateData.Element> ignores = new ArrayList<TemplateData.Element>();
		List<TemplateData.Element> needDownloads = new ArrayList<TemplateData.Element>();
		List<TemplateData.Element> handles = new ArrayList<TemplateData.Element>();
		String logTag = getLogTagDiff();
		// With no cache, or an empty cached list, every server element is downloaded.
		if (cached != null && !cached.getElements().isEmpty()) {
			if (net.getElements().isEmpty()) {
				// 服务端无文件，本地文件全部待删除
				ignores.addAll(cached.getElements());
				Logger2.debug(logTag, getLogServerListEmpty());
			} else {
				//找出新增或校验值变化的文件
				for (TemplateData.Element element : net.getElements()) {
					if (!cached.getElements().contains(element)) {
						needDownloads.add(element);
					} else {
						TemplateData.Element cel = ExpressFileCache.findFile(element.getName());
						if (cel != null && element.getValue() != null && !element.getValue().equals(cel.getValue())) {
							needDownloads.add(element);
						}
					}
				}
				//本地存在而服务端没有的文件待删除
				for (TemplateData.Element element : cached.getElements()) {
					if (!net.getElements().contains(element)) {
						ignores.add(element);
					}
				}
				Logger2.debug(logTag, getLogDiffResult());
			}
		} else {
			// 无缓存或缓存为空，则全部下载
			needDownloads.addAll(net.getElements());
			Logger2.debug(logTag, getLogNoOldEntries());
		}
		// --- 下载文件
		for (TemplateData.Element ele : needDownloads) {
			String url = ele.getName();
			String name = HashUtils.hash(url);
			File file = new File(getCacheDir(), name);
			File busy = new File(file + getTempSuffixForNew());
			// The old file and its sibling are removed before each download so the downloader
			// starts from an empty path.
			if (file.exists()) {
				try {
					file.delete();
				} catch (Throwable ignored) {
				}
			}
			if (busy.exists()) {
				try {
					busy.delete();
				} catch (Throwable ignored) {
				}
			}
            // 如果一个任务中存在未下载成功的，本次任务直接作废
            ResumableDownloader downloader = AdManager.getInstance().getAdapter().createDownloader();
            downloader.setUrl(url);
            downloader.setFilePaths(getCacheDir().getAbsolutePath(), name);
            DownloadResponse resp = downloader.downloadSync();
            // Each attempted element is recorded, so a failure can remove everything fetched so
            // far in this run.
            handles.add(ele);
            // Success needs a successful response plus a file that exists. Only then does the loop
            // move on.
            if (resp != null && resp.isSuccess()) {
                if (resp.getFile() != null && resp.getFile().exists()) {
                    Logger2.debug(logTag, getLogFileExists());
                    continue;
                }
            }
			try {
				String msg;
				int code;
				// Reported codes are -1 for a null response, -2 for a missing file, and otherwise
				// the response's own code and message.
				if (resp == null) {
					code = -1;
					msg = getLogNullResult();
				} else if (resp.getFile() == null || !resp.getFile().exists()) {
					code = -2;
					msg = getLogMissingFile();
				} else {
					code = resp.getCode();
					msg = resp.getMessage();
				}
				this.reportError(code, msg);
			} catch (Throwable throwable) {
				Logger2.logThrowable(logTag, throwable);
			}
			// On the first failure the guard is cleared and null is returned. doUpdate then skips
			// saving the config.
			updating.set(false);
            // 过程中出了问题，本次更新过程中已经处理的文件，执行删除
			deleteEntries(handles);
			Logger2.debug(logTag, getLogDownloadAborted());
			return null;
		}
		return ignores;
	}

	/**
	 * 下载模板压缩包并解压到缓存目录，成功返回true
	 */
	private boolean downloadAndUnzip(String url) {
		// The archive is saved as hash(url) plus the unzip suffix in the cache directory. It is
		// extracted there only after its entry paths pass, and it is then deleted. Any exception
		// returns false.
		String name = HashUtils.hash(url);
		File file = new File(getCacheDir().getAbsoluteFile(), name + getUnzipSuffix());
		ResumableDownloader downloader = AdManager.getInstance().getAdapter().createDownloader();
		downloader.setUrl(url);
		downloader.setFilePaths(file.getParent(), file.getName());
		DownloadResponse resp = downloader.downloadSync();
		if (resp != null && resp.isSuccess() && resp.getFile() != null && resp.getFile().exists()) {
			File zip = resp.getFile();
			try {
				if (!entriesStayInside(zip, file.getParentFile())) {
					zip.delete();
					return false;
				}
				ZipUtils.unzip(zip.getAbsolutePath(), file.getParent());
				if (zip.exists()) {
					zip.delete();
				}
				return true;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * 检查压缩包内所有条目解压后都位于目标目录内
	 */
	private static boolean entriesStayInside(File zip, File dir) throws IOException {
		// Example: with dir /a/b, entry "../x" resolves to /a/x, which does not start with
		// "/a/b/", so the archive is rejected. The trailing separator keeps /a/bc from passing as
		// inside /a/b.
		String root = dir.getCanonicalPath();
		String base = root.endsWith(File.separator) ? root : root + File.separator;
		ZipFile zipFile = new ZipFile(zip);
		try {
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				String path = new File(dir, entries.nextElement().getName()).getCanonicalPath();
				if (!path.equals(root) && !path.startsWith(base)) {
					return false;
				}
			}
		} finally {
			// The ZipFile is closed in finally, so an early false return or an IOException still
			// releases it.
			zipFile.close();
		}
		return true;
	}

	/**
	 * 上报错误信息，ErrorCode
	 */
	private void reportErrorCode(int code) {
		// Does nothing when no reporter is set.
		if (AdManager.getInstance().getReporter() != null) {
			AdManager.getInstance().getReporter().onErrorCode(code);
		}
	}

	/**
	 * 上报错误代码，ErrorCode、Msg
	 */
	private void reportError(int code, String msg) {
		// Does nothing when no reporter is set. Otherwise the code and message go to the
		// reporter's onError.
		if (AdManager.getInstance().getReporter() != null) {
			AdManager.getInstance().getReporter().onError(code, msg);
		}
	}

	public static String getLogServerListEmpty() {
		// Each static getter from here on returns StringDecryptor.decrypt on a fixed pair of
		// arguments. The results serve as the log tags, messages, directory names, thread name and
		// file suffixes used above.
		return StringDecryptor.decrypt("557a2ae7ed1dd3239fb0f645a203be92f4959a0f725282e909e42dcac579167a", "9f4eeba658bb79a8");
	}

	public static String getLogVersionUnchanged() {
		return StringDecryptor.decrypt("4d043a66355f78d0b865a4d66567e3494a7de6ec53a615b09fdf58efce4862f8", "9f4eeba658bb79a8");
	}

	public static String getLogAlreadyUpdating() {
		return StringDecryptor.decrypt("4d043a66355f78d0b865a4d66567e349829eff85d22df14fb666557349220972", "9f4eeba658bb79a8");
	}

	public static String getTempSuffixForNew() {
		// getTempSuffixForNew, getTempSuffixForRemove and getTempSuffixForDelete pass identical
		// arguments. So the sibling file named by each of them is the same one.
		return StringDecryptor.decrypt("2abb24aa4f8b8309ef3f32cac0a643a6", "9f4eeba658bb79a8");
	}

	public static String getLogNoValidCache() {
		return StringDecryptor.decrypt("c23d5c9a82580365762df4caa78bcd909f10ae26477bf630999dddde96c58672", "9f4eeba658bb79a8");
	}

	public static String getUnzipSuffix() {
		// Appended to the hashed bundle URL to name the downloaded archive in the cache directory.
		return StringDecryptor.decrypt("a3bf974e3e2a3c2cc599ea3988893a9a", "9f4eeba658bb79a8");
	}

	public static String getCacheSubdirName() {
		// The innermost directory name that getCacheDir creates under the module directory.
		return StringDecryptor.decrypt("e5842edf6a8f55757f3318cd31927cd7", "9f4eeba658bb79a8");
	}

	public static String getLogDownloadAborted() {
		return StringDecryptor.decrypt("4d043a66355f78d0b865a4d66567e3497db4bc7d5580d1ed058d54f7b5a104e2", "9f4eeba658bb79a8");
	}

	public static String getTempSuffixForRemove() {
		return StringDecryptor.decrypt("2abb24aa4f8b8309ef3f32cac0a643a6", "9f4eeba658bb79a8");
	}

	public static String getLogStillLoading() {
		return StringDecryptor.decrypt("4d043a66355f78d0b865a4d66567e3493a7462ce1018c47e9dd2d7ed5d3067b8", "9f4eeba658bb79a8");
	}

	public static String getTempSuffixForDelete() {
		return StringDecryptor.decrypt("2abb24aa4f8b8309ef3f32cac0a643a6", "9f4eeba658bb79a8");
	}

	public static String getLogTagCache() {
		// getLogTagCache, getLogTagUpdate, getLogTagCheck and getLogTagDiff pass the same
		// arguments, so they share one tag.
		return StringDecryptor.decrypt("b86d387eb1c822a42c96d7888cc394fb", "9f4eeba658bb79a8");
	}

	public static String getLogCacheDirError() {
		return StringDecryptor.decrypt("0882e50eceffd8ee8f218081bba56ef574af1c456c1f276659fe090d9c092282", "9f4eeba658bb79a8");
	}

	public static String getLogTagUpdate() {
		return StringDecryptor.decrypt("b86d387eb1c822a42c96d7888cc394fb", "9f4eeba658bb79a8");
	}

	public static String getLogUpdateError() {
		return StringDecryptor.decrypt("4d043a66355f78d0b865a4d66567e3490ba9e5cccd50c6b13b08755e287a1d40", "9f4eeba658bb79a8");
	}

	public static String getCacheRootName() {
		// The module directory name that getCacheDir places directly under CacheDirResolver's
		// root.
		return StringDecryptor.decrypt("5f93cbf3c8f80de0fa4f388a5ffdee10", "9f4eeba658bb79a8");
	}

	public static String getInitThreadName() {
		// Names the NamedRunnable that scheduleInit queues on AsyncExecutors.
		return StringDecryptor.decrypt("d72a6531020ec90b428d7dc22f0d6b31", "9f4eeba658bb79a8");
	}

	public static String getLogUpdateDone() {
		return StringDecryptor.decrypt("557a2ae7ed1dd3239fb0f645a203be921ebed81054b6447ee8c5b3d0eb3f7fcd", "9f4eeba658bb79a8");
	}

	public static String getLogTagCheck() {
		return StringDecryptor.decrypt("b86d387eb1c822a42c96d7888cc394fb", "9f4eeba658bb79a8");
	}

	public static String getLogDiffResult() {
		return StringDecryptor.decrypt("557a2ae7ed1dd3239fb0f645a203be9267cedd058d7d615bbc1a487de3a3dead", "9f4eeba658bb79a8");
	}

	public static String getLogNullResult() {
		return StringDecryptor.decrypt("92d5fc7c4e8350ac9924641b913f1d64117994c91999e2e127253c04aeb1923a", "9f4eeba658bb79a8");
	}

	public static String getLogNoOldEntries() {
		return StringDecryptor.decrypt("557a2ae7ed1dd3239fb0f645a203be924ab75e0c80a02e4bebbb0401a1a1f32f", "9f4eeba658bb79a8");
	}

	public static String getLogFileExists() {
		// Logged for each download that succeeds with an existing file, before the loop moves on.
		return StringDecryptor.decrypt("450bba66eb931f8362e1fa438f90c86d405f4c4e39b61472a1f740d351d0d736", "9f4eeba658bb79a8");
	}

	public static String getLogNoValidModel() {
		return StringDecryptor.decrypt("4d043a66355f78d0b865a4d66567e3496f5859f341fe8bd206677b3b12877c61", "9f4eeba658bb79a8");
	}

	public static String getLogCheckStart() {
		return StringDecryptor.decrypt("c23d5c9a82580365762df4caa78bcd90eaeb6618e487e319f1ed7e66783ca8b7", "9f4eeba658bb79a8");
	}

	public static String getLogMissingFile() {
		// The message reported with code -2 when a response has no file or the file does not
		// exist.
		return StringDecryptor.decrypt("4af363172c1a87e67def31e5055ccc73", "9f4eeba658bb79a8");
	}

	public static String getLogCacheValid() {
		return StringDecryptor.decrypt("c23d5c9a82580365762df4caa78bcd90e6c271a5de43880efc496eafd96c3023", "9f4eeba658bb79a8");
	}

	public static String getLogTagDiff() {
		// Tag for computeDownloads logging, covering both the list comparison and the download
		// loop.
		return StringDecryptor.decrypt("b86d387eb1c822a42c96d7888cc394fb", "9f4eeba658bb79a8");
	}
}
