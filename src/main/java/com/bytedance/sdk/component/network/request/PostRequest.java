/*
 * Builds and sends an HTTP POST whose body is set beforehand through one of the body setters, then
 * maps the transport's reply into a DownloadResponse. The body setters must run before execute or
 * enqueue, because both refuse to send when body is still null. execute blocks and returns the
 * result, while enqueue hands the same conversion to a caller Callback on the transport's
 * completion. The static getters supply every tag, message, media type and header text used here.
 */
package com.bytedance.sdk.component.network.request;

import android.text.TextUtils;

import com.bytedance.sdk.component.net.core.Call;
import com.bytedance.sdk.component.net.core.Headers;
import com.bytedance.sdk.component.net.core.MediaType;
import com.bytedance.sdk.component.net.core.Request;
import com.bytedance.sdk.component.net.core.RequestBody;
import com.bytedance.sdk.component.net.core.RequestConfig;
import com.bytedance.sdk.component.net.core.Response2;
import com.bytedance.sdk.component.network.DownloadResponse;
import com.bytedance.sdk.component.network.callback.Callback;
import com.bytedance.sdk.component.support.DebugLogger;
import com.bytedance.sdk.component.utils.Logger2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 使用自定义RequestBody(http协议body)的POST请求
 */
public class PostRequest extends BaseRequest
{

	/**
	 * http协议body
	 */
	RequestBody body = null;

	public PostRequest(RequestConfig rc) {
		super(rc);
	}

	/**
	 * Blocks on the call and returns a DownloadResponse. A validation failure gives code 5000 and
	 * a throwable gives 5001, both with 1L for length and duration. If the transport returns null,
	 * response stays null and null is returned.
	 */
	public DownloadResponse execute() {
		DownloadResponse response = null;
		try {
			Request.Builder builder = new Request.Builder();
			// The URL is checked before the body, so a request with an empty URL and no body
			// reports the URL error.
			if (TextUtils.isEmpty(url)) {
				DebugLogger.d(getTag(), getEmptyUrlLogMessage());
				return new DownloadResponse(false, 5000, getEmptyUrlErrorMessage(), null, getEmptyUrlDetail(), 1L, 1L);
			}

			builder.setUrl(url);

			if (body == null) {
				DebugLogger.d(getTag(), getNullBodyLogMessage());
				return new DownloadResponse(false, 5000, getNullBodyErrorMessage(), null, getNullBodyDetail(), 1L, 1L);
			}
			// Headers and tag are applied after both checks, so a rejected request never gets as
			// far as the builder's headers.
			applyHeaders(builder);
			builder.setTag(tag());
			Request request = builder.post(body).build();
			Call call = client.newCall(request);
			Response2 raw = call.execute();
			if (raw != null) {
				Map<String, String> headerMap = new HashMap<String, String>();
				Headers headers = raw.getHeaders();
				if (headers != null) {
					// Headers are copied by index into a HashMap, so a repeated name keeps only
					// its last value: two Set-Cookie entries a and b leave just b.
					for (int i = 0; i < headers.size(); i++) {
						headerMap.put(headers.name(i), headers.value(i));
					}
				}
				// Reading the body here is inside the try, so a failure while reading becomes a
				// 5001 response instead of propagating.
				response = new DownloadResponse(raw.isSuccessful(), raw.code(), raw.message(), headerMap, raw.getBody().string(), raw.getContentLength(), raw.getDuration());
			}
		} catch (Throwable e) {
			response = new DownloadResponse(false, 5001, e.getMessage(), null, getExceptionDetail(), 1L, 1L);
		}
		return response;
	}

	/**
	 * Same checks and request building as execute, but every outcome, including validation errors,
	 * reaches the caller through callback. A null callback makes every path silent.
	 */
	public void enqueue(final Callback callback) {
		try {
			Request.Builder builder = new Request.Builder();
			if (TextUtils.isEmpty(url)) {
				if (callback != null) {
					callback.onFailure(this, new IOException(getEmptyUrlMessage()));
				}
				return;
			}
			builder.setUrl(url);
			if (body == null) {
				if (callback != null) {
					callback.onFailure(this, new IOException(getNullBodyMessage()));
				}
				return;
			}
			applyHeaders(builder);
			builder.setTag(tag());
			Request request = builder.post(body).build();
			// The transport callback is adapted to the caller's Callback and passes this request
			// as the first argument on every path.
			client.newCall(request).enqueue(new com.bytedance.sdk.component.net.core.Callback() {
				@Override
				public void onFailure(Call call, IOException e) {
					if (callback != null)
						callback.onFailure(PostRequest.this, e);
				}

				@Override
				public void onResponse(Call call, Response2 response) throws IOException {
					// With no caller callback the response is neither read nor converted.
					if (callback != null) {
						if (response == null) {
							callback.onFailure(PostRequest.this, new IOException(getNullResponseMessage()));
							return;
						}

						DownloadResponse resultResponse = null;
						IOException exception = null;
						// Header copying and body reading are guarded so that any throwable is
						// wrapped in an IOException and routed to onFailure rather than escaping
						// the transport's callback thread.
						try {
							Map<String, String> headerMap = new HashMap<String, String>();
							Headers headers = response.getHeaders();
							if (headers != null) {
								for (int i = 0; i < headers.size(); i++) {
									headerMap.put(headers.name(i), headers.value(i));
								}
							}
							resultResponse = new DownloadResponse(response.isSuccessful(), response.code(), response.message(), headerMap, response.getBody().string(), response.getContentLength(), response.getDuration());
						} catch (Throwable e) {
							exception = new IOException(e);
						}
						if (resultResponse != null) {
							callback.onResponse(PostRequest.this, resultResponse);
						} else {
							// The stored exception is preferred; the fixed message is only a
							// fallback when no result and no exception exist.
							callback.onFailure(PostRequest.this, exception != null ? exception : new IOException(getResponseErrorMessage()));
						}
					}
				}
			});
		} catch (Throwable e) {
			// Catches failures in building or enqueuing the request itself, reporting only the
			// message text to the callback.
			e.printStackTrace();
			if (callback != null) {
				callback.onFailure(this, new IOException(e.getMessage()));
			}
		}

	}

	/**
	 * With compression and non-empty text the body is gzip bytes and a content-encoding header is
	 * added. Otherwise the text goes through setStringBody, which swaps empty text for a default.
	 */
	public void setBody(String content, boolean shouldCompress) {
		if (shouldCompress && !TextUtils.isEmpty(content)) {
			setBodyBytes(getBodyContentKey(), compress(content));
			// The encoding header is added only on the compressed path and is never removed, so a
			// later plain setBody call on the same request keeps it.
			addHeader(getContentEncodingKey(), getGzipEncodingValue());
		} else {
			setStringBody(content);
		}
	}

	/**
	 * Replaces any earlier body; the media type string is parsed each call.
	 */
	public void setBodyBytes(String type, byte[] content) {
		body = RequestBody.create(MediaType.parse(type), content);
	}

	public void setJsonBody(JSONObject jsonBody) {
		// A null object is replaced by the default JSON body text, so this setter never leaves
		// body null.
		String data = jsonBody != null ? jsonBody.toString() : getDefaultJsonBody();
		body = RequestBody.create(MediaType.parse(getJsonMediaType()), data);
	}

	public RequestBody getBody() {
		return body;
	}

	public void setStringBody(String content) {
		// Both null and empty text are replaced by the default, so the request always has a body
		// after this call.
		String data = TextUtils.isEmpty(content) ? getDefaultStringBody() : content;
		body = RequestBody.create(MediaType.parse(getStringMediaType()), data);
	}

	/**
	 * Gzips the text encoded with getCharsetName and returns the bytes, or null for null or empty
	 * input.
	 */
	private byte[] compress(String content) {
		byte[] data = null;
		final String TAG = getLogTag();
		ByteArrayOutputStream os = null;
		GZIPOutputStream gp = null;
		if (content == null || content.length() == 0) {
			return data;
		}
		try {
			os = new ByteArrayOutputStream();
			gp = new GZIPOutputStream(os);
			gp.write(content.getBytes(getCharsetName()));
		} catch (IOException e) {
			Logger2.e(TAG, e.toString());
		} finally {
			// The gzip stream is closed before os.toByteArray so its buffered data and trailer are
			// flushed into os; reading os first would yield an incomplete archive.
			if (gp != null) {
				try {
					gp.close();
				} catch (IOException e) {
					Logger2.e(TAG, e.toString());
				}
			}
			if (os != null) {
				data = os.toByteArray();
				try {
					os.close();
				} catch (IOException e) {
					Logger2.e(TAG, e.toString());
				}
			}
		}

		return data;
	}

	public static String getResponseErrorMessage() {
		return StringDecryptor.decrypt("7cdf0a5ca3d935bd8d82b388df5127a4ca8630732ea57c9b4e9c55824de26a0a", "2a28aac544bb93b2");
	}

	public static String getNullResponseMessage() {
		return StringDecryptor.decrypt("c610b72170d1a3ceb4d7ad7821510f33", "2a28aac544bb93b2");
	}

	/**
	 * getStringMediaType and getBodyContentKey pass the same two arguments as this getter, so
	 * JSON, string and compressed bodies are created from the same stored media type text.
	 */
	public static String getJsonMediaType() {
		return StringDecryptor.decrypt("82ad30999e911eb5d89ba23445701a04af0dde1e025872bbc47bf6f7b3a34992", "2ad21a47481e112e");
	}

	public static String getCharsetName() {
		return StringDecryptor.decrypt("4cc74241097dda49b37e04f56b0d38e9", "2ad21a47481e112e");
	}

	public static String getStringMediaType() {
		return StringDecryptor.decrypt("82ad30999e911eb5d89ba23445701a04af0dde1e025872bbc47bf6f7b3a34992", "2ad21a47481e112e");
	}

	public static String getBodyContentKey() {
		return StringDecryptor.decrypt("82ad30999e911eb5d89ba23445701a04af0dde1e025872bbc47bf6f7b3a34992", "2ad21a47481e112e");
	}

	public static String getContentEncodingKey() {
		return StringDecryptor.decrypt("c3a25c75c77e8a89996b31e199fdfeda7d3effbc062275a6c37e217211c8d6b6", "2ad21a47481e112e");
	}

	public static String getGzipEncodingValue() {
		return StringDecryptor.decrypt("4eff0f5410c767dec7b731ac359ec3e9", "2ad21a47481e112e");
	}

	/**
	 * Passes the same arguments as getDefaultStringBody, so empty JSON and empty string bodies are
	 * replaced from the same stored text.
	 */
	public static String getDefaultJsonBody() {
		return StringDecryptor.decrypt("9de142e4eeb1b6f35a19aff21120430a", "2ad21a47481e112e");
	}

	public static String getDefaultStringBody() {
		return StringDecryptor.decrypt("9de142e4eeb1b6f35a19aff21120430a", "2ad21a47481e112e");
	}

	/**
	 * getLogTag passes the same arguments, so debug logs in execute and error logs in compress use
	 * the same tag.
	 */
	public static String getTag() {
		return StringDecryptor.decrypt("aceee0a473ff9f93d4803e23ed2e3f87", "2ad21a47481e112e");
	}

	public static String getLogTag() {
		return StringDecryptor.decrypt("aceee0a473ff9f93d4803e23ed2e3f87", "2ad21a47481e112e");
	}

	public static String getExceptionDetail() {
		return StringDecryptor.decrypt("cbb7fea0840bd130e249181ec359e1a1", "2ad21a47481e112e");
	}

	/**
	 * getNullBodyMessage passes the same arguments, so the synchronous log line and the
	 * asynchronous failure message for a missing body share their text.
	 */
	public static String getNullBodyLogMessage() {
		return StringDecryptor.decrypt("d558b1f53a14aeee61166c71878b1dc4acb7d0cff4dfe7f9e9dda7dab56b1e430ea99b7eb3c07ee7941abf8d85516d029a6f4d019aebba379fedd69a99647789",
				"2ad21a47481e112e");
	}

	public static String getNullBodyErrorMessage() {
		return StringDecryptor.decrypt("b06cebfb4e7bd9205e0c9469453330f6", "2ad21a47481e112e");
	}

	public static String getNullBodyDetail() {
		return StringDecryptor.decrypt("cbb7fea0840bd130e249181ec359e1a1", "2ad21a47481e112e");
	}

	public static String getNullBodyMessage() {
		return StringDecryptor.decrypt("d558b1f53a14aeee61166c71878b1dc4acb7d0cff4dfe7f9e9dda7dab56b1e430ea99b7eb3c07ee7941abf8d85516d029a6f4d019aebba379fedd69a99647789",
				"2ad21a47481e112e");
	}

	public static String getEmptyUrlErrorMessage() {
		return StringDecryptor.decrypt("eeefa1a7fae7de9d957cbf556663308d", "2ad21a47481e112e");
	}

	public static String getEmptyUrlDetail() {
		return StringDecryptor.decrypt("2d546a540685b07003b6569c33ec74ef", "2ad21a47481e112e");
	}

	public static String getEmptyUrlLogMessage() {
		return StringDecryptor.decrypt("06b166fb3475d3b05abd1f21d19d4b01396e82964534ed2153e467c08a514a78", "2ad21a47481e112e");
	}

	public static String getEmptyUrlMessage() {
		return StringDecryptor.decrypt("3c2eaaab78f904b47f75d1b976565272", "2ad21a47481e112e");
	}
}
