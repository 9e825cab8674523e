package com.bykv.vk.openvk.preload.geckox.update.task.patch;

import android.util.Pair;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.geckox.GeckoConfig;
import com.bykv.vk.openvk.preload.geckox.buffer.Buffer;
import com.bykv.vk.openvk.preload.geckox.buffer.file.BufferFactory;
import com.bykv.vk.openvk.preload.geckox.logging.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.geckox.update.task.PackageDownloader;
import com.bykv.vk.openvk.preload.geckox.utils.BsPatch;
import com.bykv.vk.openvk.preload.geckox.utils.StreamFileUtils;

import java.io.File;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Chain node that applies the downloaded patch with {@link BsPatch} to the
 * package of the local version and passes the resulting full package on.
 */
public class PatchApplier extends ChainNode {

	/**
	 * Gecko configuration passed to setup.
	 */
	private GeckoConfig geckoContext;

	/**
	 * Delegates to the static patch application method.
	 *
	 * @param chain Processing chain for continuation
	 * @param arg Input tuple containing patch buffer and update package
	 * @return Result of the continued chain
	 * @throws Throwable Processing errors during patch application
	 */
	@Override
	public final Object invoke(Chain chain, Object arg) throws Throwable {
		// Unchecked cast; the input must be the patch buffer paired with its update package.
		return applyPatch(chain, (Pair<Buffer, UpdatePackage>) arg);
	}

	/**
	 * Takes the configuration.
	 *
	 * @param args Setup arguments containing GeckoConfig at position 0
	 */
	@Override
	public final void setup(Object... args) {
		super.setup(args);
		// Only args[0] is read; an empty args array throws.
		this.geckoContext = (GeckoConfig) args[0];
	}

	/**
	 * Patches the first file of the local version's package directory into a
	 * new file named after the full package URL, deletes the patch file and
	 * continues the chain with a buffer over the new file.
	 *
	 * @param chain Processing chain for continued operation
	 * @param arg Input tuple containing patch buffer and update package
	 * @return Processing result from continued chain execution
	 * @throws Throwable Various processing, I/O, or patch application exceptions
	 */
	private static Object applyPatch(Chain<Pair<Buffer, UpdatePackage>> chain,
	                                 Pair<Buffer, UpdatePackage> arg) throws Throwable {

		GeckoLogger.log(getLogTag(), getLogMessage(), arg.second.getChannel());

		Buffer buffer = arg.first;
		File patchFile = buffer.getFile();
		// Closed before BsPatch reads the patch by path, so every written byte is on disk.
		buffer.close();

		// Directory that holds the version directories of the channel
		File updateDir = patchFile.getParentFile().getParentFile();
		UpdatePackage updatePackage = arg.second;
		// With local version 11 this is channel/11/(package dir name), holding the package the
		// patch applies to.
		File patchInstructionDir = new File(updateDir, updatePackage.getLocalVersion() + File.separator + getPackageDirName());

		// The local package must be present
		File[] patchInstructionFiles = patchInstructionDir.listFiles();
		// listFiles returns null when the directory is missing or unreadable. An empty directory
		// is rejected the same way.
		if (patchInstructionFiles == null || patchInstructionFiles.length == 0)
			throw new RuntimeException(getMissingFilesMessage()
					+ patchInstructionDir.getAbsolutePath());

		// listFiles order is not defined, so the directory should hold exactly one file.
		File actualPatchFile = patchInstructionFiles[0];

		// Output file path for the patched package
		File patchedPackageFile = new File(patchFile.getParentFile(), getPackageDirName() + File.separator
				+ PackageDownloader.getFileName(updatePackage,
				updatePackage.getFullPackage().getUrlList().get(0)));

		// Clean up any existing output file
		StreamFileUtils.deleteWithLog(patchedPackageFile);

		// The output sits in (version + suffix)/(package dir name) and is named from the first
		// full-package URL; an empty URL list throws earlier. Its grandparent is the directory
		// VersionRenamer renames.
		try {
			BsPatch.patch(actualPatchFile, patchFile, patchedPackageFile.getParentFile(),
					patchedPackageFile.getName());
		} catch (Exception e) {
			// A patch failure becomes a RuntimeException with channel and patch id. The finally
			// deletes the patch file on both success and failure.
			throw new RuntimeException(getErrorPrefix() + updatePackage.getChannel()
					+ getPatchIdLabel()
					+ updatePackage.getPatch().getId() +
					getErrorMessageLabel() + e.getMessage(), e);
		} finally {
			// Always delete the downloaded patch file
			StreamFileUtils.deleteWithLog(patchFile);
		}

		// The buffer is sized from the patched file's actual length on disk.
		Buffer patchedBuffer = BufferFactory.open(patchedPackageFile, patchedPackageFile.length());
		try {
			return chain.proceed(new Pair<>(patchedBuffer, updatePackage));
		} finally {
			// Released whether proceed returns or throws.
			patchedBuffer.close();
		}
	}

	/**
	 * Text placed before the cause's message in the error message.
	 */
	public static String getErrorMessageLabel() {
		return StringDecryptor.decrypt("df35ae5cadf564dccf51be3862d7c1a7", "5c024cf8a7bc201a");
	}

	/**
	 * Tag for the log call.
	 */
	public static String getLogTag() {
		return StringDecryptor.decrypt("843e7e04c4900f50ca85f66891cc7b9e", "5c024cf8a7bc201a");
	}

	/**
	 * Text placed before the directory path when the local package is missing.
	 */
	public static String getMissingFilesMessage() {
		return StringDecryptor.decrypt("4423818793b9336f167d17c2e11dd3512147f317cfe56d17fffd977ae3d34aaa5499c292a102272a884e27fc9a2afd66", "5c024cf8a7bc201a");
	}

	/**
	 * Text placed before the patch id in the error message.
	 */
	public static String getPatchIdLabel() {
		return StringDecryptor.decrypt("9fca60adc055a0a73520aff614daa2e6", "5c024cf8a7bc201a");
	}

	/**
	 * Message passed to the log call.
	 */
	public static String getLogMessage() {
		return StringDecryptor.decrypt("24491bb584110cbd77720c76b2e771c2bed6419665ccf977535a99a116be6da30cda2d2d4b5b9c32b174850151698f5e", "5c024cf8a7bc201a");
	}

	/**
	 * Name of the directory that holds a version's package file.
	 */
	public static String getPackageDirName() {
		return StringDecryptor.decrypt("f49fa52921b8a2388b052555c049d120", "5c024cf8a7bc201a");
	}

	/**
	 * Text placed before the channel in the error message.
	 */
	public static String getErrorPrefix() {
		return StringDecryptor.decrypt("a679ca4e21526295fcedb46c8bcce3847810a113bbb6ae63dfcfa52553d024039480a63b686801d03ffc40b7c2b1dda8", "5c024cf8a7bc201a");
	}
}
