package com.bykv.vk.openvk.preload.geckox.update.task.patch;

import android.util.Pair;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.geckox.buffer.Buffer;
import com.bykv.vk.openvk.preload.geckox.buffer.stream.BufferInputStream;
import com.bykv.vk.openvk.preload.geckox.exception.GeckoException;
import com.bykv.vk.openvk.preload.geckox.logging.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.geckox.utils.Md5Utils;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Chain node that checks the downloaded patch against the patch MD5 of the
 * update package.
 */
public class PatchVerifier extends ChainNode {

	/**
	 * Delegates to the static verification method.
	 *
	 * @param chain Processing chain for continuation
	 * @param arg Input tuple containing Buffer and UpdatePackage
	 * @return Result of the continued chain
	 * @throws Throwable Verification or processing errors
	 */
	@Override
	public final Object invoke(Chain chain, Object arg) throws Throwable {
		// Unchecked cast; any other input type fails here with ClassCastException before logging.
		return verifyPatch(chain, (Pair<Buffer, UpdatePackage>) arg);
	}

	/**
	 * Checks the MD5 of the patch buffer and continues the chain with the
	 * unchanged input.
	 *
	 * @param chain Processing chain for continued verification workflow
	 * @param arg Input tuple containing buffer and update package metadata
	 * @return Processing result from continued chain execution
	 * @throws Throwable Various verification, I/O, or processing exceptions
	 * @throws GeckoException MD5 verification failure with channel and patch id
	 */
	private static Object verifyPatch(Chain<Pair<Buffer, UpdatePackage>> chain,
			Pair<Buffer, UpdatePackage> arg) throws Throwable {

		GeckoLogger.log(getLogTag(), getLogMessage(), arg.second.getChannel());

		Buffer buffer = arg.first;
		buffer.seek(0);  // Reset to start for complete patch verification

		UpdatePackage updatePackage = arg.second;

		try {
			// Stream buffer content through the MD5 check
			Md5Utils.verify(new BufferInputStream(buffer), updatePackage.getPatch().getMd5());

		} catch (Throwable throwable) {
			// Unlike the full-package check, a failure here is raised as GeckoException. The
			// message carries the channel, the patch id and the cause's message.
			throw new GeckoException(getErrorPrefix() + updatePackage.getChannel()
					+ getPatchIdLabel()
					+ updatePackage.getPatch().getId() + getErrorMessageLabel()
					+ throwable.getMessage(), throwable);
		}

		// The same pair goes on with the buffer still open. PatchDownloader releases it once this
		// call returns or throws.
		return chain.proceed(arg);
	}

	/**
	 * Tag for the log call.
	 */
	public static String getLogTag() {
		return StringDecryptor.decrypt("fe7bfcf1d12ceb5fd168387d2d8c1de3", "9011aec56af14d51");
	}

	/**
	 * Text placed before the patch id in the error message.
	 */
	public static String getPatchIdLabel() {
		return StringDecryptor.decrypt("0077caf841515b88c80a88ab93ed406e", "9011aec56af14d51");
	}

	/**
	 * Text placed before the channel in the error message.
	 */
	public static String getErrorPrefix() {
		return StringDecryptor.decrypt("87170018f47937d42ff6b47061924be9a8044b037b13418666ad4e0ae04bb7fadaa927d02b874de933a82af8e9e92e4f", "9011aec56af14d51");
	}

	/**
	 * Text placed before the cause's message in the error message.
	 */
	public static String getErrorMessageLabel() {
		return StringDecryptor.decrypt("2fe626b0060e6781c8ccc8870012203e", "9011aec56af14d51");
	}

	/**
	 * Message passed to the log call.
	 */
	public static String getLogMessage() {
		return StringDecryptor.decrypt("fd08c16f6a04f7a04027e806a1f8cc324fb260e95103d26c3b239deaecb63cec607e1ecb8777f761a0e2ec726e576f94", "9011aec56af14d51");
	}
}
