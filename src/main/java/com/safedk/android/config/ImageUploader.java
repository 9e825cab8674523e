/*
 * Uploads one local file as a multipart form POST and reports where it was stored. The constructor
 * fixes the file path, file name, timeout and upload parameters. Each upload() call builds the URL
 * from the parameters, creates a fresh MultipartUtility, adds ten text fields and then the file,
 * finishes the request, and wraps a key, the status code and the file name in an UploadResult.
 * Field names, separators and log text come from static getters that call StringDecryptor.decrypt
 * with fixed arguments.
 */
package com.safedk.android.config;

import com.safedk.android.analytics.brandsafety.UploadConfig;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Builds and sends one multipart form upload per call to upload(). Target URL, path prefix and
 * most field values come from the upload parameters.
 */
public class ImageUploader {
	private static final String TAG = "AwsS3UploadImage";
	private int timeoutMillis;
	private String filePath;
	private String fileName;
	/**
	 * Package-private and not final. upload reads it again on each call, so a change made between
	 * calls alters the next request.
	 */
	UploadConfig.Parameters parameters;

	/**
	 * Non-static inner class, so each result holds a reference to the ImageUploader that made it.
	 * Its constructor is package-private, so only code in this package builds results.
	 */
	public class UploadResult {

		private String key;
		private String fileName;
		/**
		 * Read from MultipartUtility after finish. upload builds the result whatever this value
		 * is, so callers must check it to tell an accepted upload from a rejected one.
		 */
		private int responseCode;

		UploadResult(String key, int responseCode, String fileName) {
			this.key = key;
			this.responseCode = responseCode;
			this.fileName = fileName;
		}
		public String getKey() {
			return key;
		}
		
		public int getResponseCode() {
			return responseCode;
		}

		public String getFileName() {
			return fileName;
		}
	}

	/**
	 * Parameters must be non-null: toString() is called here, outside any try. timeoutMillis is
	 * passed unchanged to MultipartUtility on each upload.
	 */
	public ImageUploader(String filePath, String fileName, int timeoutMillis, UploadConfig.Parameters parameters) {
		// Stored without checks. A null filePath only fails inside upload, where new File throws,
		// the Throwable handler logs it and null is returned.
		this.timeoutMillis = timeoutMillis;
		this.filePath = filePath;
		this.fileName = fileName;
		this.parameters = parameters;

		Logger.d(getCtorTag(), getCtorLogPrefix() + filePath + getCtorLogSeparator() + fileName + getCtorSeparator() + parameters.toString());
	}

	// Posts the file with its form fields; returns null if the file is missing or the upload fails.
	public ImageUploader.UploadResult upload() {
		ImageUploader.UploadResult result = null;

		try {
			// Recomputed on every call from the current parameters plus a fixed suffix.
			String fullUrl = parameters.getUploadUrl() + getUploadUrlSuffix();

			Logger.d(getUploadTag(), getUploadStartLabel() + fullUrl + getUrlLogSeparator() + parameters.getPathPrefix() + getFilePathSeparator() + filePath);

			// Starts empty and is handed to MultipartUtility. upload never reads it afterwards.
			HashMap<String, String> keyStorage = new HashMap<String, String>();
			// Built before the existence check, so its constructor runs even when the file turns
			// out to be missing.
			MultipartUtility multipart = new MultipartUtility(getRequestLabel(), fullUrl, getRequestOption(), timeoutMillis, keyStorage);
			File mFile = new File(filePath);

			// On a missing file no parts are added and finish is not called, so result stays null.
			if (!mFile.exists()) {
				Logger.d(getMissingFileTag(), getMissingFileMessage() + filePath);
			} else {

				// The first field is the storage path: the path prefix, a separator, the file name
				// and a suffix.
				multipart.addFormField(getFileFieldName(), parameters.getPathPrefix() + getPathSeparatorTwo() + fileName + getFileNameSuffix());
				multipart.addFormField(getSecondFieldName(), parameters.getSecondFieldValue());
				multipart.addFormField(getThirdFieldName(), parameters.getThirdFieldValue());
				// The only form value not taken from parameters.
				multipart.addFormField(getFourthFieldName(), getFourthFieldValue());
				multipart.addFormField(getFifthFieldName(), parameters.getFifthFieldValue());
				multipart.addFormField(getSixthFieldName(), parameters.getSixthFieldValue());
				multipart.addFormField(getSeventhFieldName(), parameters.getSeventhFieldValue());
				multipart.addFormField(getEighthFieldName(), parameters.getEighthFieldValue());
				multipart.addFormField(getNinthFieldName(), parameters.getNinthFieldValue());

				multipart.addFormField(getTenthFieldName(), parameters.getTenthFieldValue());

				// Added after all ten text fields, and finish runs only after it, so the file is
				// the last part of the body.
				multipart.addFilePart(getFileParamName(), mFile);

				multipart.finish();

				// getKeySeparator, getPathSeparator and getSuffixSeparator pass the same arguments
				// as getUploadUrlSuffix, getPathSeparatorTwo and getFileNameSuffix. If decrypt
				// returns the same string for the same arguments, the key equals fullUrl followed
				// by the value sent in the first form field.
				String key = parameters.getUploadUrl() + getKeySeparator() + parameters.getPathPrefix() + getPathSeparator() + fileName + getSuffixSeparator();
				Logger.d(getSuccessTag(), getUploadDoneLabel());
				// Assigned only after finish returns, so an exception anywhere earlier leaves the
				// method returning null.
				result = new ImageUploader.UploadResult(key, multipart.getStatusCode(), fileName);

			}

		} catch (IOException e) {
			// I/O failures are logged at debug level, and any other Throwable at error level. Both
			// are swallowed, so the caller sees only the null return.
			Logger.d(getIoErrorTag(), getIoErrorMessagePrefix() + filePath + getIoErrorLabel() + e.getMessage(), e);

		} catch (Throwable t) {
			Logger.e(getErrorTag(), getErrorMessagePrefix() + filePath + getErrorSeparator() + t.getMessage(), t);
		}
		return result;
	}

	/**
	 * Each getter below returns decrypt of its own fixed first argument with the same second
	 * argument. Several pairs and groups pass identical arguments.
	 */
	public static String getIoErrorLabel() {
		return StringDecryptor.decrypt("755022ae6221988572fbcc796d55c3e2", "739250a1d6851d32");
	}

	/**
	 * Passes the same arguments as getIoErrorTag, getUploadTag, getSuccessTag, getCtorTag and
	 * getErrorTag, so every log call in this class uses one tag argument.
	 */
	public static String getMissingFileTag() {
		return StringDecryptor.decrypt("c1a04cd7c01fd8784d8b04c19babcd1ec691696988ff10e129dbb5fe52f558d9", "739250a1d6851d32");
	}

	public static String getUploadStartLabel() {
		return StringDecryptor.decrypt("8f0fce510604e7c775fdde48294038aa39c5258bd3a0608e02c37ff236d94a85", "739250a1d6851d32");
	}

	public static String getSeventhFieldName() {
		return StringDecryptor.decrypt("f3541c2d0516e68b277adc0fa7ccc10d8d63a4dfbf68cdc3fe4a0515315de9dc", "739250a1d6851d32");
	}

	public static String getUploadDoneLabel() {
		return StringDecryptor.decrypt("f689eaa10012603e18ecf79c3b535192864af75d2ced5b3eb53b1697635e23b5", "739250a1d6851d32");
	}

	public static String getMissingFileMessage() {
		return StringDecryptor.decrypt("24bd9316b6e91fe5d896df2eee103a0de12a26a7b01b5cb60f73e10f1f350792", "739250a1d6851d32");
	}

	public static String getThirdFieldName() {
		return StringDecryptor.decrypt("391ce854aa330ba57d96c7511bb92d2d", "739250a1d6851d32");
	}

	public static String getCtorLogSeparator() {
		return StringDecryptor.decrypt("ed31e9b60d1075f3847f0fb4fe954a81", "739250a1d6851d32");
	}

	public static String getFileNameSuffix() {
		return StringDecryptor.decrypt("c6c169414586fa9cc5ca3b340f2b1df8", "739250a1d6851d32");
	}

	public static String getSecondFieldName() {
		return StringDecryptor.decrypt("8ec8f1893ed4e1bd011031ed52b1215f", "739250a1d6851d32");
	}

	public static String getRequestOption() {
		return StringDecryptor.decrypt("d494525c3988d0b39af73d6f824cdd16", "739250a1d6851d32");
	}

	public static String getFileFieldName() {
		return StringDecryptor.decrypt("bde1b5adb806ee008f63346ef15ee053", "739250a1d6851d32");
	}

	public static String getIoErrorTag() {
		return StringDecryptor.decrypt("c1a04cd7c01fd8784d8b04c19babcd1ec691696988ff10e129dbb5fe52f558d9", "739250a1d6851d32");
	}

	public static String getRequestLabel() {
		return StringDecryptor.decrypt("1271a7ef343b5d07837dc969ddfaac14", "739250a1d6851d32");
	}

	/**
	 * Same arguments as getFileNameSuffix. This keeps the key's ending in step with the first form
	 * field.
	 */
	public static String getSuffixSeparator() {
		return StringDecryptor.decrypt("c6c169414586fa9cc5ca3b340f2b1df8", "739250a1d6851d32");
	}

	public static String getEighthFieldName() {
		return StringDecryptor.decrypt("c3c96949f6afe0b612f38b0f316499ecc691696988ff10e129dbb5fe52f558d9", "739250a1d6851d32");
	}

	public static String getUrlLogSeparator() {
		return StringDecryptor.decrypt("7df22ac04a5e1738c39476ee0ab6e9b4", "739250a1d6851d32");
	}

	public static String getUploadTag() {
		return StringDecryptor.decrypt("c1a04cd7c01fd8784d8b04c19babcd1ec691696988ff10e129dbb5fe52f558d9", "739250a1d6851d32");
	}

	public static String getPathSeparator() {
		return StringDecryptor.decrypt("241a0dccb066de1adab088ca829e6d97", "739250a1d6851d32");
	}

	public static String getTenthFieldName() {
		return StringDecryptor.decrypt("a012fc758009f1ef9ea9efcdd7eab792", "739250a1d6851d32");
	}

	public static String getSixthFieldName() {
		return StringDecryptor.decrypt("bcbf18349d40b3f195920e5cf73c24dc", "739250a1d6851d32");
	}

	public static String getCtorLogPrefix() {
		return StringDecryptor.decrypt("c1a04cd7c01fd8784d8b04c19babcd1ed260aa773f8bccd89255bbefd3e6c7d5e26516a77d4db8c67c9a75d948191bbd", "739250a1d6851d32");
	}

	public static String getFifthFieldName() {
		return StringDecryptor.decrypt("22ba60dc012b82c24aac49beb4f5472d", "739250a1d6851d32");
	}

	/**
	 * Same arguments as getPathSeparator, getUploadUrlSuffix and getKeySeparator.
	 */
	public static String getPathSeparatorTwo() {
		return StringDecryptor.decrypt("241a0dccb066de1adab088ca829e6d97", "739250a1d6851d32");
	}

	public static String getSuccessTag() {
		return StringDecryptor.decrypt("c1a04cd7c01fd8784d8b04c19babcd1ec691696988ff10e129dbb5fe52f558d9", "739250a1d6851d32");
	}

	public static String getUploadUrlSuffix() {
		return StringDecryptor.decrypt("241a0dccb066de1adab088ca829e6d97", "739250a1d6851d32");
	}

	public static String getNinthFieldName() {
		return StringDecryptor.decrypt("9d822fe8ae090b3a3119946762811e17", "739250a1d6851d32");
	}

	public static String getCtorTag() {
		return StringDecryptor.decrypt("c1a04cd7c01fd8784d8b04c19babcd1ec691696988ff10e129dbb5fe52f558d9", "739250a1d6851d32");
	}

	/**
	 * A fixed value, unlike the other nine fields, which read parameters.
	 */
	public static String getFourthFieldValue() {
		return StringDecryptor.decrypt("d550037ea033f38ba0df5e76388d302d", "739250a1d6851d32");
	}

	public static String getFilePathSeparator() {
		return StringDecryptor.decrypt("2e0d98b1a8a4d044f9be61d018439f13", "739250a1d6851d32");
	}

	public static String getCtorSeparator() {
		return StringDecryptor.decrypt("dca583c73157aac73ed08cc6d97b9694", "739250a1d6851d32");
	}

	public static String getIoErrorMessagePrefix() {
		return StringDecryptor.decrypt("55c0ba1602a9beb05f874311e367c072288bd40ba7d4be47785d24e28f310c242589e90a993744551fff291ff4e3834e", "739250a1d6851d32");
	}

	public static String getFourthFieldName() {
		return StringDecryptor.decrypt("0d4e426029689bca6dc745c1729b7b8c", "739250a1d6851d32");
	}

	public static String getErrorTag() {
		return StringDecryptor.decrypt("c1a04cd7c01fd8784d8b04c19babcd1ec691696988ff10e129dbb5fe52f558d9", "739250a1d6851d32");
	}

	public static String getKeySeparator() {
		return StringDecryptor.decrypt("241a0dccb066de1adab088ca829e6d97", "739250a1d6851d32");
	}

	/**
	 * Same arguments as getIoErrorLabel, so both error log lines put the same text between the
	 * path and the exception message.
	 */
	public static String getErrorSeparator() {
		return StringDecryptor.decrypt("755022ae6221988572fbcc796d55c3e2", "739250a1d6851d32");
	}

	public static String getErrorMessagePrefix() {
		return StringDecryptor.decrypt("3f4e00096e907a0a297575664301bac0fe2ed54103675aac039388a4e7ce617d", "739250a1d6851d32");
	}

	/**
	 * Part name passed to addFilePart for the file itself, separate from the ten text field names.
	 */
	public static String getFileParamName() {
		return StringDecryptor.decrypt("c2d7c9d7c07b5ff472eafbd8aeeffdc3", "739250a1d6851d32");
	}

}
