package com.bykv.vk.openvk.preload.geckox.utils;

import io.sigpipe.jbsdiff.Patch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Applies a bsdiff patch to the old file and writes the new file into outDir under outName.
 */
public final class BsPatch {
    private BsPatch() {
    }

    public static void patch(File oldFile, File patchFile, File outDir, String outName) throws Exception {
        outDir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(outDir, outName))) {
            Patch.patch(Files.readAllBytes(oldFile.toPath()), Files.readAllBytes(patchFile.toPath()), out);
        }
    }
}
