/*
 * Static helpers that quietly close sockets, files and streams, move work between the main thread
 * and background executors, build and parse HTTP Range and content-length values, check
 * HttpResponse objects and turn them or stored CacheEntry rows into raw response-head text.
 * getContentLength is the shared core: validateResponse, obtainCacheEntry and buildResponseString
 * all rely on it, so all three only understand 200 and 206 responses. Each header name, separator
 * and message comes from a getter that calls StringDecryptor.decrypt with fixed arguments, and
 * several getters pass identical arguments. Logging is gated on VideoCacheManager.logEnabled, and
 * charset and mainHandler are the only shared state, both set once at class load.
 */
package com.bykv.vk.openvk.component.video.proxy.util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.bykv.vk.openvk.component.video.proxy.cache.ProxyRequest;
import com.bykv.vk.openvk.component.video.proxy.cache.VideoCacheManager;
import com.bykv.vk.openvk.component.video.database.CacheDatabaseManager;
import com.bykv.vk.openvk.component.video.database.CacheEntry;
import com.bykv.vk.openvk.component.video.network.HttpRequest;
import com.bykv.vk.openvk.component.video.network.HttpResponse;
import com.bytedance.sdk.component.executor.AsyncExecutors;
import com.bytedance.sdk.component.executor.NamedRunnable;

import java.io.Closeable;
import java.io.File;
import java.io.FilenameFilter;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class NetUtils {

    /**
     * Set from getCharsetName in the static initializer; if Charset.forName throws for that name,
     * class initialization fails and no method of this class can be used.
     */
    public static final Charset charset;
    /**
     * Bound to the main looper, so runnables posted through runOnMainThread run on the main thread
     * whichever thread posts them.
     */
    private static final Handler mainHandler;

    static {
        charset = Charset.forName(getCharsetName());
        // Looper.getMainLooper is reachable from any thread, so loading the class off the main
        // thread still yields a main-thread handler.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Null is ignored and any failure from close is swallowed, so callers can use this in cleanup
     * paths without their own try block; closeServerSocket and closeStream follow the same rule.
     */
    public static void closeSocket(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (Throwable throwable) {
                // ignore
            }
        }
    }

    public static void closeServerSocket(ServerSocket serverSocket) {
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (Throwable throwable) {
                // ignore
            }
        }
    }

    /**
     * Compares thread identity with the main looper's thread, so it is true only on the main
     * thread itself.
     */
    public static boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    /**
     * From the main thread the runnable goes to AsyncExecutors and this returns at once; from any
     * other thread it runs synchronously on the caller, which blocks until the task ends. Null is
     * ignored, and the log line is written after dispatch on both paths.
     */
    public static void executeTask(NamedRunnable namedRunnable) {
        if (namedRunnable == null) {
            return;
        }
        boolean flag = isMainThread();
        String tag = getExecuteTaskLogTag();
        if (flag) {
            AsyncExecutors.execute(namedRunnable);
            if (VideoCacheManager.logEnabled) {
                Log.e(tag, getMainThreadTaskLog());
            }
        } else {
            namedRunnable.run();
            if (VideoCacheManager.logEnabled) {
                Log.e(tag, getWorkerThreadTaskLog());
            }
        }
    }

    /**
     * Builds the value part of a Range header from two ints joined by the getDelimiter text,
     * written d here. Cases in order: offset 100, length 200 gives "100d200"; offset 0, length 200
     * gives "0d200"; offset 100, length 0 gives "100d"; offset -1, length 200 gives "d200". An
     * offset of 0 or less with a length of 0 or less returns null, which buildRangeHeader passes
     * on.
     */
    public static String buildRangeValue(int offset, int length) {
        String delimiter = getDelimiter();

        if (offset >= 0 && length > 0) {
            return String.valueOf(offset) + delimiter + length;
        }
        // Reached only when length is zero or negative, so an open-ended value is produced; offset
        // 0 falls through here and ends at null.
        if (offset > 0) {
            return String.valueOf(offset) + delimiter;
        }
        if (offset < 0 && length > 0) {
            return delimiter + length;
        }
        return null;
    }

    /**
     * Syncs the file descriptor before closing so written bytes are pushed to the storage device;
     * the two steps are guarded separately, so a failed sync still leads to close.
     */
    public static void closeFile(RandomAccessFile randomAccessFile) {
        if (randomAccessFile != null) {
            try {
                randomAccessFile.getFD().sync();
            } catch (Throwable throwable) {
                // ignore
            }
            try {
                randomAccessFile.close();
            } catch (Throwable throwable) {
                // ignore
            }
        }
    }

    /**
     * Runs inline when already on the main thread, otherwise posts to mainHandler and returns
     * before the runnable has run, so callers off the main thread cannot rely on its effects right
     * after the call.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (runnable != null) {
            if (isMainThread()) {
                runnable.run();
            } else {
                mainHandler.post(runnable);
            }
        }
    }

    /**
     * Removes, in place, every pair whose name equals (case-sensitive String.equals) one of the
     * four names from getFirstFilteredHeader through getFourthFilteredHeader, and returns the same
     * list object, which may end up empty but not null. A null or empty input returns null. With
     * logging on, headers are logged before and after filtering.
     */
    public static List<ProxyRequest.HeaderPair> filterHeaders(List<ProxyRequest.HeaderPair> headers) {
        if (headers == null || headers.size() == 0) {
            return null;
        }
        boolean logEnabled = VideoCacheManager.logEnabled;
        String logSeparator = getHeaderLogSeparator();
        if (logEnabled) {
            int size = headers.size();
            for (int i = 0; i < size; i++) {
                ProxyRequest.HeaderPair pair = headers.get(i);
                if (pair != null) {
                    String original = pair.name;
                    String log = original + logSeparator + pair.value;
                    Log.i(getHeaderFilterLogTag(), log);
                }
            }
        }

        // Matches are collected first and removed afterwards because removing from the list inside
        // the for-each loop would throw ConcurrentModificationException.
        List<ProxyRequest.HeaderPair> pairListToRemove = new ArrayList<>();
        for (ProxyRequest.HeaderPair pair : headers) {
            String name = pair.name;
            if (getFirstFilteredHeader().equals(name) || getSecondFilteredHeader().equals(name) || getThirdFilteredHeader().equals(name) || getFourthFilteredHeader().equals(name)) {
                pairListToRemove.add(pair);
            }
        }
        headers.removeAll(pairListToRemove);

        if (VideoCacheManager.logEnabled) {
            int size = headers.size();
            for (int i = 0; i < size; i++) {
                ProxyRequest.HeaderPair pair = headers.get(i);
                if (pair != null) {
                    String original = pair.name;
                    String log = original + logSeparator + pair.value;
                    Log.i(getRemainingHeaderLogTag(), log);
                }
            }
        }
        return headers;
    }

    /**
     * From API 17 on, the runtime's processor count is used; on older releases it counts entries
     * in the directory from getCoreDirPath whose names fully match the regex from getFilePattern.
     * Every path returns at least 1: a missing directory, a null listing or any thrown error falls
     * back to 1.
     */
    public static int getCoreCount() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return Math.max(Runtime.getRuntime().availableProcessors(), 1);
        } else {
            // Older releases: count the directory entries matching the core pattern
            try {
                File dir = new File(getCoreDirPath());
                if (dir.exists()) {
                    File[] files = dir.listFiles(new FilenameFilter() {
                        // Compiled once per filter instance and reused for every file name in the
                        // listing.
                        private Pattern pattern = Pattern.compile(getFilePattern());

                        @Override
                        public boolean accept(File dir, String filename) {
                            return pattern.matcher(filename).matches();
                        }

                        public static String getFilePattern() {
                            return StringDecryptor.decrypt("35cf599a0c6eb1e7143faa08d8b230a5", "da4d7d3019b742ee");
                        }
                    });
                    if (files != null) {
                        return Math.max(files.length, 1);
                    }
                }
            } catch (Throwable e) {
                // ignore
            }
            return 1;
        }
    }

    public static void closeStream(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {
                // ignore
            }
        }
    }

    /**
     * Returns the total resource length, or -1. For 200 it parses the header named by
     * getFullLengthHeader; for 206 it parses the text after the last getTotalLengthSeparator
     * position in the header named by getPartialLengthHeader. Any other status, a null response, a
     * missing header or text parseIntOrDefault rejects gives -1.
     */
    public static int getContentLength(HttpResponse response) {
        if (response == null) {
            return -1;
        }
        int length = -1;
        if (response.getStatusCode() == HttpURLConnection.HTTP_OK) {
            String key = getFullLengthHeader();
            String header = response.getHeader(key, null);
            length = NetUtils.parseIntOrDefault(header, -1);
        } else if (response.getStatusCode() == HttpURLConnection.HTTP_PARTIAL) {
            String contentRangeKey = getPartialLengthHeader();
            String contentRange = response.getHeader(contentRangeKey, null);
            if (!TextUtils.isEmpty(contentRange)) {
                String separator = getTotalLengthSeparator();
                // An absent separator gives index -1 and a separator as the last character leaves
                // nothing to parse; both keep length at -1. With the separator written s, a value
                // "xs1000" yields 1000.
                int index = contentRange.lastIndexOf(separator);
                if (index >= 0 && index < contentRange.length() - 1) {
                    String totalLengthStr = contentRange.substring(index + 1);
                    length = NetUtils.parseIntOrDefault(totalLengthStr, -1);
                }
            }
        }
        return length;
    }

    /**
     * Keeps, in input order and with duplicates, every URL that isSupportedUrl accepts; returns
     * null rather than an empty list when the input is null, empty or has no match, so callers
     * must null-check.
     */
    public static List<String> filterSupportedUrls(String... urls) {
        if (urls == null || urls.length == 0) {
            return null;
        }
        int length = urls.length;
        List<String> httpUrlList = new ArrayList<>(length);
        for (String url : urls) {
            if (isSupportedUrl(url)) {
                httpUrlList.add(url);
            }
        }
        return httpUrlList.isEmpty() ? null : httpUrlList;
    }

    /**
     * Returns null when the response passes every check, otherwise the first failing check's
     * message, logged as an error when logging is on. Checks run in order: non-null, isSuccessful,
     * the getValidatedHeader header accepted by isAcceptedHeaderValue, a positive
     * getContentLength, then the optional range header and body checks.
     */
    public static String validateResponse(HttpResponse response, boolean checkRange, boolean checkBody) {
        String errorMsg;
        String errorTag = getErrorLogTag();
        if (response == null) {
            errorMsg = getNullResponseMessage();
            if (VideoCacheManager.logEnabled) {
                Log.e(errorTag, errorMsg);
            }
            return errorMsg;
        }
        if (!response.isSuccessful()) {
            String statusCode = String.valueOf(response.getStatusCode());
            errorMsg = getUnsuccessfulResponseMessage();
            // The status code is appended to the message so the caller sees which code failed; the
            // later checks append the rejected value, length or range text the same way.
            String result = errorMsg + statusCode;
            if (VideoCacheManager.logEnabled) {
                Log.e(errorTag, result);
            }
            return result;
        }
        String key = getValidatedHeader();
        String headerValue = response.getHeader(key, null);
        if (!isAcceptedHeaderValue(headerValue)) {
            errorMsg = getRejectedValueMessage();
            // headerValue may be null here, and string concatenation then appends the text "null".
            String result = errorMsg + headerValue;
            if (VideoCacheManager.logEnabled) {
                Log.e(errorTag, result);
            }
            return result;
        }
        // getContentLength reads only 200 and 206 responses, so a successful response with any
        // other code gets -1 and fails here; a -1 result produces the message followed by "-1".
        int contentLength = getContentLength(response);
        if (contentLength <= 0) {
            errorMsg = getInvalidLengthMessage();
            String result = errorMsg + contentLength;
            if (VideoCacheManager.logEnabled) {
                Log.e(errorTag, result);
            }
            return result;
        }
        if (checkRange) {
            String acceptableRange = getRequiredRangeToken();
            String rangeHeader = getRangeCheckHeader();
            String ranges = response.getHeader(rangeHeader, null);
            // The header named by getRangeCheckHeader must contain the getRequiredRangeToken text
            // as a substring, compared case-sensitively; buildResponseString tests the same header
            // and token pair, but ignoring case.
            if (ranges == null || !ranges.contains(acceptableRange)) {
                errorMsg = getInvalidRangeMessage();
                String result = errorMsg + ranges;
                if (VideoCacheManager.logEnabled) {
                    Log.e(errorTag, result);
                }
                return result;
            }
        }
        // With checkBody false a null body passes.
        if (checkBody && response.getBody() == null) {
            errorMsg = getMissingDataMessage();
            if (VideoCacheManager.logEnabled) {
                Log.e(errorTag, errorMsg);
            }
            return errorMsg;
        }
        return null;
    }

    /**
     * Writes each non-null pair as name, getHeaderValueSeparator text, value, getHeaderLineEnd
     * text; null pairs are skipped and a null name or value is written as "null". Null or empty
     * input gives an empty string, which obtainCacheEntry stores as is.
     */
    public static String joinHeaders(List<ProxyRequest.HeaderPair> headers) {
        if (headers == null || headers.size() == 0) {
            return "";
        }
        StringBuilder headerBuilder = new StringBuilder();
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            ProxyRequest.HeaderPair pair = headers.get(i);
            if (pair != null) {
                String separator = getHeaderValueSeparator();
                headerBuilder.append(pair.name);
                headerBuilder.append(separator);
                headerBuilder.append(pair.value);
                headerBuilder.append(getHeaderLineEnd());
            }
        }
        return headerBuilder.toString();
    }

    /**
     * Builds a response head from a stored entry, which must be non-null since its fields are read
     * unconditionally. An offset of 0 or less selects the full-status line and one length line
     * with entry.length; a positive offset selects the partial-status line, a range line and a
     * length line for the remaining bytes.
     */
    public static String buildCacheEntryInfo(CacheEntry entry, int offset) {
        StringBuilder info = new StringBuilder();
        String newline = getEntryInfoLineEnd();
        if (offset <= 0) {
            info.append(getFullStatusLine());
            info.append(newline);
        } else {
            info.append(getPartialStatusLine());
            info.append(newline);
        }
        info.append(getEntryInfoSecondLine());
        info.append(newline);
        info.append(getEntryValueLabel());
        info.append(entry.url);
        info.append(newline);
        String sizeAnnotation = getEntryLengthLabel();
        if (offset <= 0) {
            info.append(sizeAnnotation);
            info.append(entry.length);
            info.append(newline);
        } else {
            String rangePrefix = getEntryRangePrefix();
            info.append(rangePrefix);
            info.append(offset);
            String delimiter = getEntryRangeDelimiter();
            info.append(delimiter);
            // The range end is the last byte index, so with entry.length 1000 and offset 200 the
            // range line carries 200, 999 and 1000, and the length line below gives 1000 - 200 =
            // 800.
            info.append(entry.length - 1);
            String endSuffix = getEntryTotalSeparator();
            info.append(endSuffix);
            info.append(entry.length);
            info.append(newline);
            info.append(sizeAnnotation);
            info.append(entry.length - offset);
            info.append(newline);
        }
        String terminator = getEntryInfoLastLine();
        info.append(terminator);
        info.append(newline);
        // The second line end leaves an empty line after the last header, closing the head block.
        info.append(newline);
        String msg = info.toString();
        // if logEnabled
        if (VideoCacheManager.logEnabled) {
            String tag = getEntryInfoLogTag();
            Log.i(tag, msg);
        }
        return msg;
    }

    /**
     * Turns each map entry into a HeaderPair in the map's iteration order; returns null for a null
     * or empty map, and also if anything throws while copying, after printing the stack trace.
     */
    public static List<ProxyRequest.HeaderPair> mapToHeaders(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        try {
            Set<Map.Entry<String, String>> entries = map.entrySet();
            List<ProxyRequest.HeaderPair> headers = new ArrayList<>();
            for (Map.Entry<String, String> entry : entries) {
                String key = entry.getKey();
                String value = entry.getValue();
                ProxyRequest.HeaderPair pair = new ProxyRequest.HeaderPair(key, value);
                headers.add(pair);
            }
            return headers;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the row manager.find holds for key and offset without reading the response.
     * Otherwise it builds a new CacheEntry from the response and saves it, returning null and
     * saving nothing when the length is not positive or the getCachedValueHeader header is empty.
     * On that path response and manager must be non-null.
     */
    public static CacheEntry obtainCacheEntry(HttpResponse response, CacheDatabaseManager manager, String key, int offset) {
        CacheEntry entry = manager.find(key, offset);
        if (entry == null) {
            int length = getContentLength(response);
            // getCachedValueHeader passes the same decrypt arguments as getValidatedHeader, the
            // header whose value validateResponse checks.
            String url = response.getHeader(getCachedValueHeader(), null);
            if (length <= 0 || TextUtils.isEmpty(url)) {
                return null;
            }
            String sourceUrl = "";
            String requestHeaders = "";
            HttpRequest request = response.getRequest();
            // Without an attached request, the stored URL and request headers stay empty strings.
            if (request != null) {
                sourceUrl = request.url;
                requestHeaders = mapToString(request.headers);
            }
            String originalHeaders = joinHeaders(response.getHeaders());
            // Extra holds a JSON object with the request URL, request headers and response headers
            // as strings; if building it throws, the entry is still saved with an empty extra.
            String extra = "";
            try {
                JSONObject json = new JSONObject();
                String urlKey = getRequestUrlKey();
                json.put(urlKey, sourceUrl);
                String requestHeadersKey = getRequestHeadersKey();
                json.put(requestHeadersKey, requestHeaders);
                String responseHeadersKey = getResponseHeadersKey();
                json.put(responseHeadersKey, originalHeaders);
                extra = json.toString();
            } catch (Throwable e) {
            }
            entry = new CacheEntry(key, url, length, offset, extra);
            manager.save(entry);
        }
        return entry;
    }

    /**
     * Zero is the fallback, so callers cannot tell a literal "0" from a missing or malformed
     * value.
     */
    public static int toInt(String value) {
        return parseIntOrDefault(value, 0);
    }

    /**
     * Null or empty text and anything Integer.parseInt rejects give defaultValue; that includes
     * surrounding spaces, decimals and values outside the int range, so "2147483648" returns the
     * default.
     */
    public static int parseIntOrDefault(String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Writes key, getMapSeparator text, value and getEntryTerminator text for each entry in map
     * iteration order; null or empty maps give an empty string and null keys or values are written
     * as "null".
     */
    public static String mapToString(Map<String, String> map) {
        if (map == null || map.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        String separator = getMapSeparator();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            builder.append(key).append(separator);
            String value = entry.getValue();
            builder.append(value).append(getEntryTerminator());
        }
        return builder.toString();
    }

    /**
     * Null is never accepted; otherwise the value must start with the getAcceptedValuePrefix text
     * or exactly equal one of two fixed values, all compared case-sensitively.
     */
    public static boolean isAcceptedHeaderValue(String value) {
        String firstAccepted = getFirstAcceptedValue();
        String secondAccepted = getSecondAcceptedValue();
        return value != null && (value.startsWith(getAcceptedValuePrefix()) || firstAccepted.equals(value) || secondAccepted.equals(value));
    }

    /**
     * True only for non-null text starting with either of the two prefixes; the match is
     * case-sensitive, so a differently cased prefix is rejected.
     */
    public static boolean isSupportedUrl(String url) {
        String firstPrefix = getFirstUrlPrefix();
        String secondPrefix = getSecondUrlPrefix();
        return url != null && (url.startsWith(firstPrefix) || url.startsWith(secondPrefix));
    }

    /**
     * Prepends the getRangeHeaderPrefix text to buildRangeValue's result, and returns null
     * whenever that result is null, such as for offset 0 and length 0.
     */
    public static String buildRangeHeader(int offset, int length) {
        String value = buildRangeValue(offset, length);
        if (value == null) {
            return null;
        }
        return getRangeHeaderPrefix() + value;
    }

    /**
     * Renders a successful response as raw head text: the upper-cased protocol, code and status
     * text separated by single spaces, the headers left by filterHeaders, an optional range line,
     * the last line and an empty line. Returns null for a null or unsuccessful response.
     */
    public static String buildResponseString(HttpResponse response, int offset) {
        if (response != null && response.isSuccessful()) {
            String requestLine = response.getProtocol().toUpperCase() + ' ' + response.getStatusCode() + ' ' + response.getStatusText();
            StringBuilder builder = new StringBuilder();
            String newLine = getResponseLineEnd();
            builder.append(requestLine);
            builder.append(newLine);
            if (VideoCacheManager.logEnabled) {
                String tag = getStatusLineLogTag();
                String seperator = getStatusLogSeparator();
                String log = response.getProtocol().toUpperCase() + seperator + response.getStatusCode() + seperator + response.getStatusText();
                Log.i(tag, log);
            }
            boolean generateRangeHeader = true;
            String skipHeader = getRangeSkipHeader();
            String pairHeader = getRangeSkipPairHeader();
            String pairValue = getRangeSkipPairValue();
            // filterHeaders edits the list returned by getHeaders in place, so if getHeaders hands
            // out the response's own list, that list is reduced as well.
            List<ProxyRequest.HeaderPair> responseHeaders = filterHeaders(response.getHeaders());
            String kvSeparator = getKeyValueDelimiter();
            if (responseHeaders != null) {
                int size = responseHeaders.size();
                for (int i = 0; i < size; i++) {
                    ProxyRequest.HeaderPair pair = responseHeaders.get(i);
                    if (pair != null) {
                        String key = pair.name;
                        String value = pair.value;
                        builder.append(key).append(kvSeparator);
                        builder.append(value).append(newLine);
                        // && binds tighter than ||, so this reads as: name matches skipHeader, or
                        // name matches pairHeader and value matches pairValue, all ignoring case.
                        // skipHeader passes the same decrypt arguments as getPartialLengthHeader,
                        // and the pair passes those of getRangeCheckHeader and
                        // getRequiredRangeToken; a response carrying either gets no extra range
                        // line.
                        if (skipHeader.equalsIgnoreCase(key) || pairHeader.equalsIgnoreCase(key) && pairValue.equalsIgnoreCase(value)) {
                            generateRangeHeader = false;
                        }
                    }
                }
            }
            if (generateRangeHeader) {
                int contentLength = getContentLength(response);
                if (contentLength > 0) {
                    String rangePrefix = getRangeLinePrefix();
                    // Negative offsets are clamped to 0; with offset 500 and content length 2000
                    // the line carries 500, 1999 and 2000, and with offset -1 it starts at 0.
                    int rangeStart = Math.max(offset, 0);
                    String separator = getRangeLineDelimiter();
                    int rangeEnd = (contentLength - 1);
                    String totalLengthPrefix = getRangeLineTotalSeparator();
                    builder.append(rangePrefix).append(rangeStart).append(separator).append(rangeEnd).append(totalLengthPrefix).append(contentLength).append(newLine);
                }
            }
            String terminator = getResponseLastLine();
            // As in buildCacheEntryInfo, the doubled line end leaves an empty line that closes the
            // head.
            builder.append(terminator).append(newLine).append(newLine);
            String result = builder.toString();
            if (VideoCacheManager.logEnabled) {
                String tag = getResponseLogTag();
                Log.i(tag, result);
            }
            return result;
        } else {
            return null;
        }
    }

    /**
     * Passes the same arguments as getRangeLinePrefix, used for the response range line.
     */
    public static String getEntryRangePrefix() {
        return StringDecryptor.decrypt("3569b4f7ead261485212387f4085e14d2e0d8cc11d864c5136b9ae6e349ca7c1",
                "be3a4183c5b228a6");
    }

    /**
     * JSON key for the request URL in the extra field obtainCacheEntry stores; changing it changes
     * the key written for new entries.
     */
    public static String getRequestUrlKey() {
        return StringDecryptor.decrypt("083c574e33299d383c9c2a1811575a58", "be3a4183c5b228a6");
    }

    /**
     * One of the four names filterHeaders removes.
     */
    public static String getSecondFilteredHeader() {
        return StringDecryptor.decrypt("ada7fb4012005e0d550e55ae3df75aa0", "be3a4183c5b228a6");
    }

    /**
     * Passes the same arguments as getDelimiter and getRangeLineDelimiter.
     */
    public static String getEntryRangeDelimiter() {
        return StringDecryptor.decrypt("b2db410a923bb6b03657ee15e25c30a7", "be3a4183c5b228a6");
    }

    /**
     * Passes the same arguments as getResponseLastLine.
     */
    public static String getEntryInfoLastLine() {
        return StringDecryptor.decrypt("acc324747e83b05f7f47253d3ccad377008e11bab674d2b29671a4beacc3a39e",
                "be3a4183c5b228a6");
    }

    public static String getUnsuccessfulResponseMessage() {
        return StringDecryptor.decrypt("70ec3d0a4387d212f24af1b403f1e4fb", "be3a4183c5b228a6");
    }

    public static String getRangeHeaderPrefix() {
        return StringDecryptor.decrypt("82aa1adf23d16341db6769905867779c", "be3a4183c5b228a6");
    }

    public static String getStatusLineLogTag() {
        return StringDecryptor.decrypt("f429ce748e13697a390fd583f10a1798f416316d1278c3ccb56f8be20a9addef",
                "be3a4183c5b228a6");
    }

    /**
     * One of the two exact values isAcceptedHeaderValue accepts.
     */
    public static String getSecondAcceptedValue() {
        return StringDecryptor.decrypt("103a887bda90c870c9f142d8d90166fffac9afeae36621ff876825447bb02e93",
                "be3a4183c5b228a6");
    }

    public static String getDelimiter() {
        return StringDecryptor.decrypt("b2db410a923bb6b03657ee15e25c30a7", "be3a4183c5b228a6");
    }

    /**
     * Passes the same arguments as getEntryTotalSeparator and getTotalLengthSeparator, the
     * separator getContentLength parses the total after.
     */
    public static String getRangeLineTotalSeparator() {
        return StringDecryptor.decrypt("2d7101f1c0815953e8d8c651a543c3f2", "be3a4183c5b228a6");
    }

    public static String getInvalidRangeMessage() {
        return StringDecryptor.decrypt("633437c03802219eac294ed2bdcf3fd8", "be3a4183c5b228a6");
    }

    public static String getMainThreadTaskLog() {
        return StringDecryptor.decrypt("df4fd56539172973a0abd21d6d7f8521570921fa0c9c2ba721350d1864d01a80",
                "be3a4183c5b228a6");
    }

    /**
     * Passes the same arguments as getRejectedValueMessage.
     */
    public static String getEntryValueLabel() {
        return StringDecryptor.decrypt("93944edfc4981bd9f25f7895877560e5", "be3a4183c5b228a6");
    }

    public static String getEntryInfoSecondLine() {
        return StringDecryptor.decrypt("3efa71b5f245517f608dbd355fc36cf23d0cfc8c5d1bfaacc12d77df6f2d45b1",
                "be3a4183c5b228a6");
    }

    /**
     * Passes the same arguments as getMapSeparator, getKeyValueDelimiter and
     * getHeaderValueSeparator.
     */
    public static String getHeaderLogSeparator() {
        return StringDecryptor.decrypt("0f02d547463dde3c309ace83623a3409", "be3a4183c5b228a6");
    }

    public static String getThirdFilteredHeader() {
        return StringDecryptor.decrypt("e772435d71d0b7e1d987289326d324fe", "be3a4183c5b228a6");
    }

    public static String getFirstFilteredHeader() {
        return StringDecryptor.decrypt("8c4553d4adf67e264a39f48d278c9aa9", "be3a4183c5b228a6");
    }

    public static String getResponseLogTag() {
        return StringDecryptor.decrypt("5642753fe926cbb5c628315d9ea99defad2dc4cfbd07957d00afadc563bfe70d",
                "be3a4183c5b228a6");
    }

    /**
     * Passes the same arguments as getResponseLogTag.
     */
    public static String getEntryInfoLogTag() {
        return StringDecryptor.decrypt("5642753fe926cbb5c628315d9ea99defad2dc4cfbd07957d00afadc563bfe70d",
                "be3a4183c5b228a6");
    }

    public static String getRangeLineDelimiter() {
        return StringDecryptor.decrypt("b2db410a923bb6b03657ee15e25c30a7", "be3a4183c5b228a6");
    }

    /**
     * Passes the same arguments as getCachedValueHeader.
     */
    public static String getValidatedHeader() {
        return StringDecryptor.decrypt("6d19bb5178430a986fb96bbf30d1997c", "be3a4183c5b228a6");
    }

    public static String getRejectedValueMessage() {
        return StringDecryptor.decrypt("93944edfc4981bd9f25f7895877560e5", "be3a4183c5b228a6");
    }

    public static String getMissingDataMessage() {
        return StringDecryptor.decrypt("23d7463c3435db008dc5538787049c9795158beaa0bd89a4b4b2453f369cc5f4",
                "be3a4183c5b228a6");
    }

    public static String getStatusLogSeparator() {
        return StringDecryptor.decrypt("a9da407a7d3e4858216d06cf913c6052", "be3a4183c5b228a6");
    }

    /**
     * Header read by getContentLength for 200 responses.
     */
    public static String getFullLengthHeader() {
        return StringDecryptor.decrypt("6a6381c65e61b6e43806a0695d9b398a", "be3a4183c5b228a6");
    }

    public static String getCachedValueHeader() {
        return StringDecryptor.decrypt("6d19bb5178430a986fb96bbf30d1997c", "be3a4183c5b228a6");
    }

    /**
     * Passes the same arguments as getRangeCheckHeader.
     */
    public static String getRangeSkipPairHeader() {
        return StringDecryptor.decrypt("3185fa88011210f2237e4dabccf700f1", "be3a4183c5b228a6");
    }

    public static String getFullStatusLine() {
        return StringDecryptor.decrypt("b2c79bd8c6fe1a306e771d91fa25b7de", "be3a4183c5b228a6");
    }

    public static String getFourthFilteredHeader() {
        return StringDecryptor.decrypt("874163d7b589999b52c94c443f61739a7234b42738d59002e838cd960d6b6325",
                "be3a4183c5b228a6");
    }

    public static String getHeaderFilterLogTag() {
        return StringDecryptor.decrypt("34eaaed67710649178e128d62bc286dc2e2c8d2364bb6218947a878b0024464a",
                "be3a4183c5b228a6");
    }

    public static String getAcceptedValuePrefix() {
        return StringDecryptor.decrypt("2a0a4d91d5ca86871936c2f16ddb5617", "be3a4183c5b228a6");
    }

    /**
     * Header read by getContentLength for 206 responses; getRangeSkipHeader passes the same
     * arguments.
     */
    public static String getPartialLengthHeader() {
        return StringDecryptor.decrypt("05b3c94725cc546d3e7ef0bd40fc39ab", "be3a4183c5b228a6");
    }

    public static String getEntryTotalSeparator() {
        return StringDecryptor.decrypt("2d7101f1c0815953e8d8c651a543c3f2", "be3a4183c5b228a6");
    }

    /**
     * Passes the same arguments as getResponseLineEnd, getHeaderLineEnd and getEntryInfoLineEnd.
     */
    public static String getEntryTerminator() {
        return StringDecryptor.decrypt("f6600842dd96ee9599bd5398cb77ff40", "be3a4183c5b228a6");
    }

    /**
     * Passes the same arguments as getEntryLengthLabel.
     */
    public static String getInvalidLengthMessage() {
        return StringDecryptor.decrypt("dfc6249b1531570128c4763a89cdaf687234b42738d59002e838cd960d6b6325",
                "be3a4183c5b228a6");
    }

    /**
     * The other exact value isAcceptedHeaderValue accepts.
     */
    public static String getFirstAcceptedValue() {
        return StringDecryptor.decrypt("09f3b90b0ae8f05da9270d70efd99d8e682d5486e5f9030bfdafc9c1dd2081cd",
                "be3a4183c5b228a6");
    }

    public static String getResponseLineEnd() {
        return StringDecryptor.decrypt("f6600842dd96ee9599bd5398cb77ff40", "be3a4183c5b228a6");
    }

    public static String getRequestHeadersKey() {
        return StringDecryptor.decrypt("ae20ea3c1c39e0cb3a10a822cad1884b", "be3a4183c5b228a6");
    }

    /**
     * First prefix isSupportedUrl accepts; getSecondUrlPrefix supplies the other.
     */
    public static String getFirstUrlPrefix() {
        return StringDecryptor.decrypt("0970c2a4a30cf5b2d459b9d0d3b43ce8", "be3a4183c5b228a6");
    }

    public static String getResponseLastLine() {
        return StringDecryptor.decrypt("acc324747e83b05f7f47253d3ccad377008e11bab674d2b29671a4beacc3a39e",
                "be3a4183c5b228a6");
    }

    public static String getExecuteTaskLogTag() {
        return StringDecryptor.decrypt("e8a5c55b63979a95ac103ac9921a4c42", "be3a4183c5b228a6");
    }

    public static String getHeaderLineEnd() {
        return StringDecryptor.decrypt("f6600842dd96ee9599bd5398cb77ff40", "be3a4183c5b228a6");
    }

    public static String getRangeLinePrefix() {
        return StringDecryptor.decrypt("3569b4f7ead261485212387f4085e14d2e0d8cc11d864c5136b9ae6e349ca7c1",
                "be3a4183c5b228a6");
    }

    public static String getRemainingHeaderLogTag() {
        return StringDecryptor.decrypt("97d456d51744f4da2829549d7d862ff39702007077565363e5621eee3ba4d870",
                "be3a4183c5b228a6");
    }

    public static String getErrorLogTag() {
        return StringDecryptor.decrypt("dc8f38ba38f7266216ab6079481d0ad5289798869e48a0346312311eb299318e",
                "be3a4183c5b228a6");
    }

    public static String getPartialStatusLine() {
        return StringDecryptor.decrypt("de07193fcb3f12ab594e6c61d7bf7762b1db61502086e293817aa734283aba0b",
                "be3a4183c5b228a6");
    }

    public static String getTotalLengthSeparator() {
        return StringDecryptor.decrypt("2d7101f1c0815953e8d8c651a543c3f2", "be3a4183c5b228a6");
    }

    public static String getMapSeparator() {
        return StringDecryptor.decrypt("0f02d547463dde3c309ace83623a3409", "be3a4183c5b228a6");
    }

    public static String getKeyValueDelimiter() {
        return StringDecryptor.decrypt("0f02d547463dde3c309ace83623a3409", "be3a4183c5b228a6");
    }

    public static String getWorkerThreadTaskLog() {
        return StringDecryptor.decrypt("ffc18479b494be33082cffb92589e879570921fa0c9c2ba721350d1864d01a80",
                "be3a4183c5b228a6");
    }

    public static String getNullResponseMessage() {
        return StringDecryptor.decrypt("3f17f26d818dd2a9271b903c2ade2a35", "be3a4183c5b228a6");
    }

    public static String getHeaderValueSeparator() {
        return StringDecryptor.decrypt("0f02d547463dde3c309ace83623a3409", "be3a4183c5b228a6");
    }

    public static String getEntryInfoLineEnd() {
        return StringDecryptor.decrypt("f6600842dd96ee9599bd5398cb77ff40", "be3a4183c5b228a6");
    }

    /**
     * Read only on releases before API 17, inside getCoreCount.
     */
    public static String getCoreDirPath() {
        return StringDecryptor.decrypt("cadb5ef21986c27e239ceb904dc60afed5b9328d281421d22b086b0d0c57aebe",
                "be3a4183c5b228a6");
    }

    /**
     * Read once by the static initializer to build charset.
     */
    public static String getCharsetName() {
        return StringDecryptor.decrypt("c8196bf1614b823c7bcda75cd5e74d78", "be3a4183c5b228a6");
    }

    public static String getEntryLengthLabel() {
        return StringDecryptor.decrypt("dfc6249b1531570128c4763a89cdaf687234b42738d59002e838cd960d6b6325",
                "be3a4183c5b228a6");
    }

    /**
     * Passes the same arguments as getRangeSkipPairValue.
     */
    public static String getRequiredRangeToken() {
        return StringDecryptor.decrypt("bcbf8bf3e1902ad7096ba2e92af2bc6b", "be3a4183c5b228a6");
    }

    public static String getRangeSkipHeader() {
        return StringDecryptor.decrypt("05b3c94725cc546d3e7ef0bd40fc39ab", "be3a4183c5b228a6");
    }

    public static String getRangeSkipPairValue() {
        return StringDecryptor.decrypt("bcbf8bf3e1902ad7096ba2e92af2bc6b", "be3a4183c5b228a6");
    }

    public static String getRangeCheckHeader() {
        return StringDecryptor.decrypt("3185fa88011210f2237e4dabccf700f1", "be3a4183c5b228a6");
    }

    public static String getSecondUrlPrefix() {
        return StringDecryptor.decrypt("531e0f7120b1c20170718314ed9a5fe1", "be3a4183c5b228a6");
    }

    /**
     * JSON key for the response headers in obtainCacheEntry's extra field.
     */
    public static String getResponseHeadersKey() {
        return StringDecryptor.decrypt("8f5167c9b41bf7cc9d26eb95789cdd68", "be3a4183c5b228a6");
    }

}
