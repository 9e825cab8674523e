package com.bykv.vk.openvk.preload.geckox.update.task.patch;

import android.util.Pair;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.geckox.logging.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.geckox.utils.StreamFileUtils;

import java.io.File;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Chain node that renames the directory of the updated package to the new
 * version number.
 */
public class VersionRenamer extends ChainNode {

	/**
	 * Renames the directory two levels above the input file to the new
	 * version, after deleting any directory of that name, and continues the
	 * chain with the channel and the version.
	 *
	 * @param chain Processing chain for continued operation
	 * @param arg Input tuple containing package file and update package metadata
	 * @return Processing result from continued chain execution
	 * @throws Throwable File system, processing, or chain execution errors
	 * @throws RuntimeException Directory rename operation failure
	 */
	@Override
	public final Object invoke(Chain chain, Object arg) throws Throwable {

		// The input must pair the package file with its update package; other types throw
		// ClassCastException.
		Pair<File, UpdatePackage> pair = (Pair<File, UpdatePackage>) arg;

		GeckoLogger.log(getLogTag(), getLogMessage(), pair.second.getChannel());

		// Source directory, two levels up from the package file
		File sourceDir = pair.first.getParentFile().getParentFile();

		long newVersion = pair.second.getVersion();

		// Sibling of the source; e.g. channel/(12 + suffix) becomes channel/12.
		File targetDir = new File(sourceDir.getParentFile(), String.valueOf(newVersion));

		// Remove any existing target directory
		StreamFileUtils.deleteWithLog(targetDir);

		// renameTo returns false rather than throwing, for example when the old target could not
		// be fully deleted. Deleting first matters because a rename onto an existing directory
		// generally fails.
		if (!sourceDir.renameTo(targetDir))
			throw new RuntimeException(getRenameErrorMessage()
					+ sourceDir.getAbsolutePath());

		// Only the channel and new version go on; no file or buffer is passed past this node.
		return chain.proceed(new Pair<>(pair.second.getChannel(), newVersion));
	}

	/**
	 * Text placed before the directory path when the rename fails.
	 */
	public static String getRenameErrorMessage() {
		return StringDecryptor.decrypt("a1e246c1f6e65bc4646523cdb7f0ab6c7110772f51f3a39d41dc3fbf4382eb196e5fc11ca2bc9016157b0c706dfe3ee5", "b9fa6bbbccf39181");
	}

	/**
	 * Tag for the log call.
	 */
	public static String getLogTag() {
		return StringDecryptor.decrypt("c04980bbad00f593ab612fffc274a3cb", "b9fa6bbbccf39181");
	}

	/**
	 * Message passed to the log call.
	 */
	public static String getLogMessage() {
		return StringDecryptor.decrypt("249f175c777e51b9ad68db233290cd4c74220d1c28e6073f0206f200bfcd6942843c6c73645d40bb5c3548a36c915cc4", "b9fa6bbbccf39181");
	}
}
