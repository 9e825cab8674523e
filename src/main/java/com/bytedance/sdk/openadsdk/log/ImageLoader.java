/*
 * Builds one shared image ResourceLoader and exposes loading, streaming and cache removal through
 * static calls. A holder class creates the loader on first use, with size limits derived from the
 * heap. Its fetcher downloads each URL through the SDK HTTP client and returns the status, body,
 * optional headers and optional timing. Load requests are sized to the screen, and when a feature
 * flag is on they get a RequestTimingLogger interceptor.
 */
package com.bytedance.sdk.openadsdk.log;

import android.content.Context;

import com.bytedance.sdk.component.loader.Fetcher;
import com.bytedance.sdk.component.loader.Response;
import com.bytedance.sdk.component.imageloader.Resource;
import com.bytedance.sdk.component.loader.ResourceLoader;
import com.bytedance.sdk.component.cache.DefaultConfig;
import com.bytedance.sdk.component.cache.ResourceManager;
import com.bytedance.sdk.component.imageloader.core.cache.DiskCache;
import com.bytedance.sdk.component.hashing.IoUtils;
import com.bytedance.sdk.component.network.FetchResult;
import com.bytedance.sdk.component.imageloader.fetch.NodeInfo;
import com.bytedance.sdk.component.net.core.Headers;
import com.bytedance.sdk.component.net.core.Request;
import com.bytedance.sdk.component.net.core.RequestConfig;
import com.bytedance.sdk.component.net.core.Response2;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.CacheDirFactory;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.ExtraItem;
import com.bytedance.sdk.openadsdk.manager.ImageLoaderManager;
import com.bytedance.sdk.openadsdk.utils.FeatureUtils;
import com.bytedance.sdk.openadsdk.utils.ScreenUtils;
import com.bytedance.sdk.openadsdk.utils.ThreadUtils;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public class ImageLoader {

    /**
     * Loads a URL with the screen size as its target; no key, type or extra data is set.
     */
    public static Resource load(String url) {
        return LoaderHolder.loadUrl(url);
    }

    /**
     * Loads using the URL, key, type and extra map carried by extraItem, also sized to the screen.
     */
    public static Resource load(ExtraItem extraItem) {
        return LoaderHolder.loadRequest(extraItem);
    }

    public static InputStream openStream(String key, String url) {
        return LoaderHolder.openStream(key, url);
    }

    public static boolean removeFromCache(String key, String url, String dir) {
        return LoaderHolder.removeFromCache(key, url, dir);
    }

    /**
     * Calling this, or any method here, initializes LoaderHolder, which needs SdkContext to
     * already hold a Context.
     */
    public static ResourceLoader getLoader() {
        return LoaderHolder.loader;
    }

    /**
     * The JVM runs this holder's static initializer once, on first access, so the loader is built
     * lazily and only once, even with concurrent callers.
     */
    private static final class LoaderHolder {
        private static final ResourceLoader loader = createLoader(SdkContext.getContext());

        private static Resource loadUrl(String url) {
            int width = ScreenUtils.getScreenWidth(SdkContext.getContext());
            int height = ScreenUtils.getScreenHeight(SdkContext.getContext());
            return wrapInterceptor(loader.load(url)
                    .setWidth(width)
                    .setHeight(height));
        }

        private static Resource loadRequest(ExtraItem extraItem) {
            String url = extraItem.getUrl();
            String key = extraItem.getKey();
            String type = extraItem.getType();
            int width = ScreenUtils.getScreenWidth(SdkContext.getContext());
            int height = ScreenUtils.getScreenHeight(SdkContext.getContext());
            Map<String, Object> extra = extraItem.getExtra();
            return wrapInterceptor(loader.load(url)
                    .setKey(key)
                    .setType(type)
                    .setWidth(width)
                    .setHeight(height)
                    .setExtra(extra));
        }

        /**
         * Derives the value named memoryCacheSize from the heap: one sixteenth of maxMemory,
         * capped at 80 MiB and raised to at least 10 MiB. For example, a 512 MiB heap gives 32
         * MiB; a 128 MiB heap gives 8 MiB, which becomes 10 MiB; and a 1536 MiB heap gives 96 MiB,
         * which is capped to 80 MiB.
         */
        private static ResourceLoader createLoader(Context context) {
            int heapLimit = Long.valueOf(Runtime.getRuntime().maxMemory()).intValue();
            int memoryCacheSize = Math.min(heapLimit / 16, 80 * 1024 * 1024);
            memoryCacheSize = Math.max(memoryCacheSize, 10 * 1024 * 1024);
            // Passes that value and a fixed 40 MiB as the two size arguments, with the image cache
            // directory from CacheDirFactory for storage.
            DiskCache diskCache = new DiskCache(
                    memoryCacheSize,
                    40 * 1024 * 1024,
                    new File(CacheDirFactory.getImageCacheDir()));
            DefaultConfig config = new DefaultConfig.Builder()
                    .setDiskCache(diskCache)
                    .setExecutor(ThreadUtils.getExecutor())
                    .setFetcher(new Fetcher() {
                        @Override
                        public Response fetchResponse(com.bytedance.sdk.component.loader.Request request) {
                            return doFetch(request);
                        }

                        // Performs a GET for the request URL with the client from
                        // ImageLoaderManager. Every failure, including one while reading headers
                        // or body, becomes an error FetchResult instead of being thrown.
                        public FetchResult doFetch(com.bytedance.sdk.component.loader.Request request) {
                            RequestConfig requestConfig = ImageLoaderManager.getInstance().getHttpClient().getClient();
                            String url = request.getUrl();
                            Request netRequest = new Request.Builder()
                                    .setUrl(url)
                                    .get()
                                    .build();
                            NodeInfo nodeInfo = null;
                            // Timing is collected only when the request asks for it; otherwise
                            // nodeInfo stays null and every timestamp step is skipped.
                            if (request.shouldTime()) {
                                nodeInfo = new NodeInfo();
                            }
                            if (nodeInfo != null) {
                                // The start time is taken before the call, the response time after
                                // execute returns, and the end time after the whole body has been
                                // read.
                                nodeInfo.setStartTime(System.currentTimeMillis());
                            }
                            Response2 response = null;
                            try {
                                response = requestConfig.newCall(netRequest).execute();
                                if (nodeInfo != null) {
                                    nodeInfo.setResponseTime(System.currentTimeMillis());
                                }
                                Map<String, String> headerMap = extractHeaders(request, response);
                                // The full body is held as a byte array, so memory use grows with
                                // image size.
                                byte[] bodyBytes = response.getBody().getBytes();
                                if (nodeInfo != null) {
                                    nodeInfo.setEndTime(System.currentTimeMillis());
                                }
                                int statusCode = response.getCode();
                                String code = "";
                                FetchResult fetchResult = new FetchResult(statusCode, bodyBytes, code, headerMap);
                                fetchResult.setNodeInfo(nodeInfo);
                                return fetchResult;
                            } catch (Throwable e) {
                                return errorResponse(nodeInfo, e);
                            } finally {
                                // The response is closed on both the success and the error path;
                                // when execute throws, it is still null here.
                                IoUtils.close(response);
                            }
                        }

                        // Returns null when the request does not need headers. Otherwise it copies
                        // every header with a non-null name, and for a repeated name the later
                        // value overwrites the earlier one in the HashMap.
                        private Map<String, String> extractHeaders(com.bytedance.sdk.component.loader.Request request, Response2 response) {
                            boolean shouldExtract = request.needHeaders();
                            if (shouldExtract) {
                                Headers headers = response.getHeaders();
                                Map<String, String> map = new HashMap<>();
                                int headerCount = headers.size();
                                for (int i = 0; i < headerCount; i++) {
                                    String name = headers.name(i);
                                    String value = headers.value(i);
                                    if (name != null) {
                                        map.put(name, value);
                                    }
                                }
                                return map;
                            }
                            return null;
                        }

                        // Logs the throwable's message and closes the timing window if one was
                        // opened. It then returns a FetchResult with the fixed code 98765, the
                        // throwable and the message from errorMessage.
                        private FetchResult errorResponse(NodeInfo nodeInfo, Throwable e) {
                            String tag = logTag();
                            String errorMsg = e.getMessage();
                            Logger2.d(tag, errorMsg);
                            if (nodeInfo != null) {
                                nodeInfo.setEndTime(System.currentTimeMillis());
                            }
                            int errorCode = 98765;
                            String errorMessage = errorMessage();
                            FetchResult fetchResult = new FetchResult(errorCode, e, errorMessage);
                            fetchResult.setNodeInfo(nodeInfo);
                            return fetchResult;
                        }

                        public static String errorMessage() {
                            return StringDecryptor.decrypt("a91a2cb17c3b2c698e87cb8cc399dafa", "f55eb5874c667a22");
                        }

                        public static String logTag() {
                            // f332c37a2f1b16162bd23e8d26d2bbb89725e3507f517a037f2fffb60931e04a
                            return StringDecryptor.decrypt("f332c37a2f1b16162bd23e8d26d2bbb89725e3507f517a037f2fffb60931e04a", "f55eb5874c667a22");
                        }
                    })
                    .build();
            return ResourceManager.create(context, config);
        }

        private static InputStream openStream(String key, String url) {
            return loader.openStream(key, url);
        }

        private static boolean removeFromCache(String key, String url, String dir) {
            return loader.removeFromCache(key, url, dir);
        }

        /**
         * Both load paths pass through here, so the timing interceptor is added to a load exactly
         * when FeatureUtils.isEnabled returns true at that call.
         */
        private static Resource wrapInterceptor(Resource resource) {
            boolean enabled = FeatureUtils.isEnabled();
            return enabled ? resource.addInterceptor(new RequestTimingLogger()) : resource;
        }
    }
}
