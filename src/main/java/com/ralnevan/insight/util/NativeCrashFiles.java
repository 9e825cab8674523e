/*
 * Prepares the files a native crash handler writes into and hands their absolute paths to
 * NativeImpl. Each ensure method builds its path in the per-version directory from StoragePaths,
 * returns at once if the file exists, and otherwise creates the parent directories and an empty
 * file before passing the path to the matching NativeImpl init call, so the native side is told
 * only on a call that found the file missing. dumpLogcatState is the entry point: it sets up the
 * session logcat file and, when native crash handling is on, the state, maps, oom and cmd files.
 * copyLegacyLogIfNeeded separately moves an older log into the version directory.
 */
package com.ralnevan.insight.util;

import androidx.annotation.NonNull;

import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.nativecrash.NativeImpl;
import com.ralnevan.insight.runtime.RuntimeInfo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import obfuscation.runtime.strings.StringDecryptor;

public class NativeCrashFiles {

  public static String getLegacyLogPath() {
    return StringDecryptor.decrypt("02d26160c076c082f8f80b5e4786a12b11f2103233b987a60ece176041545e8c", "f12f328856786b2b");
  }

  public static String getNativeCmdFileName() {
    return StringDecryptor.decrypt("68e9fd098335d1b9ff1fe98ab5f43b8f", "f12f328856786b2b");
  }

  public static String getNativeMapsFileName() {
    return StringDecryptor.decrypt("0c0443374354ca53a2ab682fc4c5fcf6", "f12f328856786b2b");
  }

  public static String getNativeLogcatFileName() {
    return StringDecryptor.decrypt("0874837bb97bd9d2d1fd1ce3e170984b", "f12f328856786b2b");
  }

  @NonNull
  public static File ensureNativeOomFile() {
    File file = new File(StoragePaths.getVersionDir(AppHolder.getAppContext()), getNativeOomFileName());

    if (file.exists()) {
      return file;
    }
    // getParentFile is non-null because the file was built from a parent directory; mkdirs and
    // createNewFile failures are ignored.
    file.getParentFile().mkdirs();
    try {
      file.createNewFile();
    } catch (IOException ignore) {

    }

    // Runs even if creation failed, so the native side still gets the path.
    NativeImpl.initOomFile(file.getAbsolutePath());
    return file;
  }

  public static File ensureNativeMapsFile() {
    final File file = new File(StoragePaths.getVersionDir(AppHolder.getAppContext()), getNativeMapsFileName());
    if (file.exists()) {
      return file;
    }
    file.getParentFile().mkdirs();
    try {
      file.createNewFile();
    } catch (IOException ignore) {

    }

    NativeImpl.initMapsFile(file.getAbsolutePath());
    return file;
  }

  @NonNull
  public static File ensureNativeStateFile() {
    File file = new File(StoragePaths.getVersionDir(AppHolder.getAppContext()), getNativeStateFileName());

    if (file.exists()) {
      return file;
    }
    file.getParentFile().mkdirs();
    try {
      file.createNewFile();
    } catch (IOException ignore) {

    }

    NativeImpl.initStateFile(file.getAbsolutePath());
    return file;
  }

  public static File ensureNativeCmdFile() {
    File file = new File(StoragePaths.getVersionDir(AppHolder.getAppContext()), getNativeCmdFileName());

    if (file.exists()) {
      return file;
    }
    file.getParentFile().mkdirs();
    try {
      file.createNewFile();
    } catch (IOException ignore) {

    }

    NativeImpl.initCmdFile(file.getAbsolutePath());
    return file;
  }

  // Copies the legacy file line by line, stopping after about 1 MB of text.
  public static File copyLegacyLogIfNeeded() {
    File targetFile = new File(StoragePaths.getVersionDir(AppHolder.getAppContext()), getLogFileName());

    // An existing target means the copy already happened, so it is never redone or overwritten.
    if (targetFile.exists()) {
      return targetFile;
    }
    // RuntimeInfo decides whether migration applies at all; when it says no, the target may not
    // exist on return.
    if (!RuntimeInfo.shouldCopyLegacyLog()) {
      return targetFile;
    }

    File legacyFile = new File(getLegacyLogPath());
    if (!legacyFile.exists()) {
      return targetFile;
    }

    BufferedReader reader = null;
    BufferedWriter writer = null;
    try {
      int targetFileLength = 0;
      targetFile.getParentFile().mkdirs();
      reader = new BufferedReader(new FileReader(legacyFile));
      writer = new BufferedWriter(new FileWriter(targetFile));
      String line;
      while ((line = reader.readLine()) != null) {
        writer.write(line);
        writer.write('\n');
        // Counts characters without the added newlines and checks after writing, so the line that
        // crosses the limit is kept: with 1000-character lines, 1048 lines give 1,048,000 and
        // continue, and the 1049th gives 1,049,000 and stops.
        targetFileLength += line.length();
        if (targetFileLength >= 1024 * 1024) {
          break;
        }
      }

      return targetFile;
    } catch (IOException ignore) {

    } finally {

      IoUtils.closeQuietly(reader);
      IoUtils.closeQuietly(writer);
    }
    // Reached after an IOException; the target may then be missing or hold only part of the legacy
    // text.
    return targetFile;
  }

  public static String getLogFileName() {
    return StringDecryptor.decrypt("7b6bbde28230dcf5e7a0266fbb871425", "f12f328856786b2b");
  }

  public static String getNativeStateFileName() {
    return StringDecryptor.decrypt("31915a1e0daae14115e43ba554defeae", "f12f328856786b2b");
  }

  @NonNull
  public static File createNativeDumpFile(String path, int count, int level) {

    // Lives in the session directory for the given path, unlike the other files, which go in the
    // version directory.
    File file = new File(StoragePaths.getSessionDir(AppHolder.getAppContext(), path), getNativeLogcatFileName());

    // An existing but empty file is not reused: createNewFile leaves it as is, and the native init
    // runs again with it.
    if (file.exists() && file.length() > 0) {
      return file;
    }

    file.getParentFile().mkdirs();

    try {
      file.createNewFile();
    } catch (IOException ignore) {

    }

    // Count and level reach the native side as decimal strings.
    NativeImpl.initLogcatFile(file.getAbsolutePath(), String.valueOf(count), String.valueOf(level));
    return file;
  }

  public static void dumpLogcatState() {
    // Any Throwable ends the whole sequence silently, so a failure in one step skips the files
    // after it.
    try {

      // Config values are read on every call, so a changed count or level applies the next time a
      // new dump file is set up.
      int dumpLogcatCount = AppHolder.getConfig().getLogcatDumpCount();
      int logcatLevel = AppHolder.getConfig().getLogcatLevel();
      createNativeDumpFile(AppHolder.getLogcatPath(), dumpLogcatCount, logcatLevel);

      if (AppHolder.isNativeCrashEnabled()) {
        ensureNativeStateFile();
        ensureNativeMapsFile();
        ensureNativeOomFile();
        ensureNativeCmdFile();
      }
    } catch (Throwable ignore) {

    }
  }

  public static String getNativeOomFileName() {
    return StringDecryptor.decrypt("89ef05919241f854c3357c50a912920f", "f12f328856786b2b");
  }
}
