package com.bykv.vk.openvk.preload.geckox.update.task.patch;

import android.util.Pair;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.geckox.buffer.Buffer;
import com.bykv.vk.openvk.preload.geckox.buffer.stream.BufferInputStream;
import com.bykv.vk.openvk.preload.geckox.logging.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.geckox.utils.Md5Utils;

import java.io.File;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Chain node that checks the buffered full package against the MD5 of the
 * update's full package and passes the buffer's file on.
 */
public class FullPackageVerifier extends ChainNode {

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
		return verifyFullPackage(chain, (Pair<Buffer, UpdatePackage>) arg);
	}

	/**
	 * Checks the MD5 of the buffer content and continues the chain with the
	 * buffer's file and the update package.
	 *
	 * @param chain Processing chain for continued verification workflow
	 * @param arg Input tuple containing buffer and update package metadata
	 * @return Processing result from continued chain execution
	 * @throws Throwable Various verification, I/O, or processing exceptions
	 * @throws RuntimeException MD5 verification failure with channel and patch id
	 */
	private static Object verifyFullPackage(Chain<Pair<File, UpdatePackage>> chain,
			Pair<Buffer, UpdatePackage> arg) throws Throwable {

		GeckoLogger.log(getTag(), getLogMessage(), arg.second.getChannel());

		Buffer buffer = arg.first;
		buffer.seek(0);  // Reset to start for complete content verification

		UpdatePackage updatePackage = arg.second;

		try {
			// Stream buffer content through the MD5 check
			Md5Utils.verify(new BufferInputStream(buffer),
					updatePackage.getFullPackage().getMd5());

		} catch (Throwable throwable) {
			// Every failure in the check, whether a digest mismatch or a read error, becomes a
			// RuntimeException. The message carries the channel and the patch id, not the full
			// package's, and keeps the original cause.
			throw new RuntimeException(getChannelMessage()
					+ updatePackage.getChannel() + getPatchLabel()
					+ updatePackage.getPatch().getId() + getMessageLabel()
					+ throwable.getMessage(), throwable);
		}

		// From here on the chain carries the buffer's File, not the Buffer. This node does not
		// release the buffer; whichever node opened it does so after proceed returns.
		return chain.proceed(new Pair<>(buffer.getFile(), updatePackage));
	}

	/**
	 * Text placed before the patch id in the error message.
	 */
	public static String getPatchLabel() {
		return StringDecryptor.decrypt("44fc18043370716998bcde91244051e5", "4013606927280045");
	}

	/**
	 * Text placed before the cause's message in the error message.
	 */
	public static String getMessageLabel() {
		return StringDecryptor.decrypt("571c3a4b53a87c57595a14be0c5a4a0a", "4013606927280045");
	}

	/**
	 * Tag for the log call.
	 */
	public static String getTag() {
		return StringDecryptor.decrypt("0ac67328ca1a23d1dec6e443fa8bf1e4", "4013606927280045");
	}

	/**
	 * Message passed to the log call.
	 */
	public static String getLogMessage() {
		return StringDecryptor.decrypt("ea4990085f7e62dc04ac732f596f855de938a304fe35fb2644437d0569d32ed46319689ea555830213cfc34fd43849a9", "4013606927280045");
	}

	/**
	 * Text placed before the channel in the error message.
	 */
	public static String getChannelMessage() {
		return StringDecryptor.decrypt("3f84e2bdb3a6f7d91b843f69e3ecb4dfda3ef62fb6cf5077a8298349d1e20b3c0be37a9150905ccf9b6255121e6aaadf", "4013606927280045");
	}
}
