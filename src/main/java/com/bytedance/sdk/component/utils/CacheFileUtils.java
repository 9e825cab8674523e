/*
 * Builds cache paths under the Context cache directory, deletes file trees, refreshes modification
 * times and reads whole files into memory. Both getCacheFile overloads join the cache directory
 * with a name, optionally prefixed by getCacheRootPath plus a joiner, and create the directory
 * with mkdirs. When setLastModified fails, updateLastModified falls back to rewriteLastByte and
 * recreateEmptyFile. listFilesSorted orders entries oldest first through FileTimeComparator. The
 * trailing methods return fixed strings from StringDecryptor, used as joiners, a file mode, log
 * text and search and replace text.
 */
package com.bytedance.sdk.component.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public class CacheFileUtils {
  /**
   * Returns a File for fileName inside the directory; only the directory is created, as a side
   * effect, and a failed mkdirs is ignored.
   */
  public static File getCacheFile(Context context, boolean useRoot, String name, String fileName) {
     String dirPath = getCacheDirPath(context);
     if(useRoot) {
        name = getCacheRootPath(context) + cacheFilePathJoiner() + name;
     }

     if(dirPath != null) {
        // Adds a separator when missing, so "/data/cache" and "img" become "/data/cache/img"
        // rather than "/data/cacheimg".
        if(!dirPath.endsWith(File.separator)) {
           dirPath = dirPath + File.separator;
        }
     }

     String fullPath = dirPath + name;
     File dir = new File(fullPath);
     if(!dir.exists()) {
        dir.mkdirs();
     }

     return new File(fullPath, fileName);
  }

  /**
   * Returns null when context is null or getCacheDir returns null.
   */
  private static String getCacheDirPath(Context context) {
     String path;
     if(context == null) {
        path = null;
     } else {
        File cacheDir = context.getCacheDir();
        if(cacheDir != null) {
           path = cacheDir.getPath();
        } else {
           path = null;
        }
     }

     return path;
  }

  /**
   * Orders files by lastModified ascending, so older files sort first.
   */
  private static final class FileTimeComparator implements Comparator<File> {
     /**
      * Three-way comparison returning -1, 0 or 1; for example, (5, 9) gives -1. Unlike subtracting
      * and casting to int, it cannot overflow on large timestamps.
      */
     private int compareLong(long first, long second) {
        boolean less;
        if(first < second) {
           less = true;
        } else {
           less = false;
        }

        byte result;
        if(less) {
           result = -1;
        } else if(first == second) {
           result = 0;
        } else {
           result = 1;
        }

        return result;
     }

     public int compareModified(File first, File second) {
        return this.compareLong(first.lastModified(), second.lastModified());
     }

     @Override
     public int compare(File first, File second) {
        return compareModified(first, second);
     }
  }

  /**
   * Deletion is best effort: each delete failure is swallowed, and nothing reports success.
   * Subdirectories recurse and files are deleted directly, then the emptied directory is deleted.
   * If any child remained, that final delete fails silently.
   */
  public static void deleteFileTree(File file) {
     if(file != null) {
        if(file.exists()) {
           if(file.isFile()) {
              try {
                 file.delete();
              } catch (Throwable ignored) {
              }
           } else {
              File[] children = file.listFiles();
              if(children != null) {
                 if(children.length > 0) {
                    int count = children.length;

                    for(int i = 0; i < count; ++i) {
                       File child = children[i];
                       if(child.isDirectory()) {
                          deleteFileTree(child);
                       } else {
                          try {
                             child.delete();
                          } catch (Throwable ignored) {
                          }
                       }
                    }
                 }
              }

              try {
                 file.delete();
              } catch (Throwable ignored) {
              }

           }
        }
     }
  }

  /**
   * Missing files are ignored. If setLastModified returns false, the file is touched through its
   * content instead, and Logger2.debug records the case where the time is still older than the
   * target.
   */
  public static void updateLastModified(File file) throws IOException {
    if (file.exists()) {
      Logger2.e(updateLogTag(), updateLogMessage());
      long m = System.currentTimeMillis();
      if (!file.setLastModified(m)) {
        rewriteLastByte(file);
        // m was taken before the fallback write, so any later timestamp passes; only a time still
        // older than m is logged.
        if (file.lastModified() < m) {
          Logger2.debug(lastModifiedLogTag(), lastModifiedMessagePrefix() + new Date(file.lastModified()) + lastModifiedMessagePathLabel() + file.getAbsolutePath());
        }
      }
    }
  }

  // Touches the file by writing its last byte back, or recreates it when empty.
  private static void rewriteLastByte(File file) throws IOException {
    // Reads the byte at length - 1 and writes the same value back to the same place, so the
    // content is unchanged. For example, a 10-byte file has byte 9 rewritten. Errors inside the
    // try are swallowed, but close can still throw.
    RandomAccessFile raf = null;
    long length = file.length();
    if (length == 0L) {
      recreateEmptyFile(file);
    } else {
      try {
        raf = new RandomAccessFile(file, randomAccessMode());
        raf.seek(length - 1L);
        byte b = raf.readByte();
        // The second seek is needed because readByte moved the pointer to the end; without it, the
        // write would append a byte.
        raf.seek(length - 1L);
        raf.write(b);
      } catch (Throwable ignored) {
      } finally {
        if (raf != null) {
          raf.close();
        }
      }
    }
  }

  /**
   * Delete plus create gives the file a fresh timestamp. If either step fails, an IOException is
   * thrown, and by then the file may already be gone.
   */
  private static void recreateEmptyFile(File file) throws IOException {
    if (!file.delete() || !file.createNewFile()) {
      throw new IOException(recreateErrorPrefix() + file);
    }
  }

  /**
   * Returns null for a null, non-file, unreadable or empty file, on any error, and when a single
   * read call does not return exactly length bytes. The array size is length cast to int.
   */
  public static byte[] readFileBytes(File file) {
    if (file != null) {
      if (!file.isFile() || !file.exists() || !file.canRead() || file.length() <= 0L) {
        return null;
      }
    } else {
      return null;
    }
    InputStream input = null;

    try {
      Long length = file.length();
      input = new FileInputStream(file);
      byte[] bytes = new byte[length.intValue()];
      if(input.read(bytes) == length.longValue()) {
         return bytes;
      }
    } catch (Throwable e) {
       return null;
    } finally {
      try {
         if(input != null) {
            input.close();
         }
      } catch (Throwable ignored) {
      }
    }

    return null;
  }


  /**
   * Returns entries sorted oldest first. When listFiles returns null, an empty LinkedList is
   * returned; otherwise the result is a fixed-size Arrays.asList view, so add and remove throw.
   */
  public static List<File> listFilesSorted(File dir) {
    List<File> files = new LinkedList<>();
    File[] children = dir.listFiles();
    if(children != null) {
       files = Arrays.asList(children);
       Collections.sort(files, new FileTimeComparator());
    }
    return files;
  }

  /**
   * Unlike the four-argument overload, this returns the directory itself and calls getCacheDir
   * directly, so context must be non-null.
   */
  public static File getCacheFile(Context context, boolean useRoot, String name) {
     String absolutePath = context.getCacheDir().getAbsolutePath();
     if(useRoot) {
        name = getCacheRootPath(context) + cacheDirPathJoiner() + name;
     }
     if(absolutePath != null) {
        if(!absolutePath.endsWith(File.separator)) {
           absolutePath = absolutePath + File.separator;
        }
     }

     String fullPath = absolutePath + name;
     File dir = new File(fullPath);
     if(!dir.exists()) {
        dir.mkdirs();
     }
     return dir;
  }


  /**
   * Takes the value from FunctionValue.getValue and replaces every occurrence of the search text
   * with the replacement text; when the search text is absent, the value is returned unchanged.
   */
  public static String getCacheRootPath(Context context) {
    String cacheDir = FunctionValue.getValue(context);
    String searchText = rootPathSearchText();
    if (cacheDir.contains(searchText)) {
      return cacheDir.replace(searchText, rootPathReplacementText());
    }
    return cacheDir;
  }

  /**
   * Placed between the root path and name in the four-argument getCacheFile. cacheDirPathJoiner
   * and rootPathReplacementText call StringDecryptor with the same arguments.
   */
  public static String cacheFilePathJoiner() {
    return StringDecryptor.decrypt("0705dba83caf5d85eb6c277e8f504911", "21f94dcb0d342254");
  }

  /**
   * Mode passed to RandomAccessFile in rewriteLastByte, which both reads and writes through that
   * handle.
   */
  public static String randomAccessMode() {
    return StringDecryptor.decrypt("a51fe2be6a60a76611461982ea164c4f", "21f94dcb0d342254");
  }

  public static String lastModifiedMessagePrefix() {
    return StringDecryptor.decrypt("50f03dbb9d940d40993d8fbfb18721e97d790ec22bd77ba392c54c2f75512e6d",
            "21f94dcb0d342254");
  }

  public static String cacheDirPathJoiner() {
    return StringDecryptor.decrypt("0705dba83caf5d85eb6c277e8f504911", "21f94dcb0d342254");
  }

  public static String lastModifiedMessagePathLabel() {
    return StringDecryptor.decrypt("944bbc08c0f6188005c22bd97ae7d84b1dd1d3bc6095272661fe01726395cc32",
            "21f94dcb0d342254");
  }

  public static String updateLogTag() {
    return StringDecryptor.decrypt("fe731882a0075234912d8eab6e2c3dd8", "21f94dcb0d342254");
  }

  public static String updateLogMessage() {
    return StringDecryptor.decrypt("61fbac5ba2f3d28360ad603e62cbd3b57de5cd955a3a8f0f9be1a7ef60de9984",
            "21f94dcb0d342254");
  }

  public static String rootPathSearchText() {
    return StringDecryptor.decrypt("06a4f9a10ee59237a9143af1443383e8", "21f94dcb0d342254");
  }

  public static String lastModifiedLogTag() {
    return StringDecryptor.decrypt("dc58063868fac92b3134454579ee36d1", "21f94dcb0d342254");
  }

  public static String recreateErrorPrefix() {
    return StringDecryptor.decrypt("f04e12dec5b72607ed1105a95c46b9ebe300e72d88762cc982fe9b476c7cbe90",
            "21f94dcb0d342254");
  }

  public static String rootPathReplacementText() {
    return StringDecryptor.decrypt("0705dba83caf5d85eb6c277e8f504911", "21f94dcb0d342254");
  }

}
