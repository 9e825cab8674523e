/*
 * Loads a sectioned key/value table from a private file once and caches it. getConfig checks the
 * build type and tags, then reads the file from device-protected storage where available. It
 * parses each line into a section, a URI-decoded key and a URI-decoded value, and wraps the nested
 * maps in a UriStringLookup. The result, present or absent, is stored in cachedConfig under the
 * class lock, so later calls return it without touching disk. The static accessors supply every
 * file name, separator, log tag and message through StringDecryptor.
 */
package app.proto.runtime;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import androidx.collection.SimpleArrayMap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public final class ConfigLoader {
   /**
    * Null means not loaded yet, and an absent Optional means loaded with no config. Reads and
    * writes both happen inside the synchronized block.
    */
   private static volatile Optional cachedConfig;

   public static Optional getConfig(Context context) {
      Optional result;
      synchronized (ConfigLoader.class) {
         result = ConfigLoader.cachedConfig;
         // Only a null cache triggers loading. A stored absent result is returned as is, so later
         // calls do not check for the file again.
         if (result == null) {
            String type = Build.TYPE;
            String tags = Build.TAGS;
            // Only builds with a matching type and matching tags read the config file.
            if (!type.equals(buildType()) && !type.equals(alternateBuildType())
                  || !tags.contains(buildTag()) && !tags.contains(alternateBuildTag())) {
               result = Optional.absent();
            } else {
               // On Nougat and later the context switches to device-protected storage, which
               // Android makes available before the user unlocks the device, so the directory
               // resolves there.
               if (DirectBootUtils.isAtLeastNougat() && !context.isDeviceProtectedStorage()) {
                  context = context.createDeviceProtectedStorageContext();
               }
               // The saved policy is the one in force before both relaxations. The finally block
               // restores it, which undoes the read and write allowances together.
               StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
               try {
                  StrictMode.allowThreadDiskWrites();
                  File configFile;
                  try {
                     // getDir creates the directory if it is missing. A RuntimeException from it
                     // is logged and then handled like a missing file.
                     configFile = new File(context.getDir(configDirName(), Context.MODE_PRIVATE), configFileName());
                  } catch (RuntimeException e) {
                     Log.e(logTagRead(), logReadFailure(), e);
                     configFile = null;
                  }
                  Optional fileOptional;
                  if (configFile == null || !configFile.exists()) {
                     fileOptional = Optional.absent();
                  } else {
                     fileOptional = Optional.of(configFile);
                  }

                  if (!fileOptional.isPresent()) {
                     result = Optional.absent();
                  } else {
                     File file = (File) fileOptional.getValue();
                     try {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                        UriStringLookup table;
                        try {
                           SimpleArrayMap<String, SimpleArrayMap<String, String>> sections = new SimpleArrayMap<>();
                           // Decoded values shared between lines; only short ones or unchanged ones are kept.
                           Map<String, String> decodedValues = new HashMap<>();
                           String line;
                           while ((line = reader.readLine()) != null) {
                              // The limit of 3 stops splitting after the second separator, so the
                              // value part keeps any further separators. A line with fewer than
                              // two separators is logged and skipped.
                              String[] parts = line.split(fieldSeparatorRegex(), 3);
                              if (parts.length != 3) {
                                 Log.e(logTagParse(), malformedLinePrefix() + line);
                                 continue;
                              }
                              String section = new String(parts[0]);
                              String key = Uri.decode(new String(parts[1]));
                              // The cache is keyed by the raw encoded text. Example: two lines
                              // whose third part is the same short encoded string share one
                              // decoded String instance, and Uri.decode runs only once.
                              String value = decodedValues.get(parts[2]);
                              if (value == null) {
                                 String raw = new String(parts[2]);
                                 value = Uri.decode(raw);
                                 // A decoded value of 1024 characters or more is cached only when
                                 // Uri.decode returned raw itself, which the identity check
                                 // detects.
                                 if (value.length() < 1024 || value == raw) {
                                    decodedValues.put(raw, value);
                                 }
                              }
                              // A section is created on first use. A repeated key in the same
                              // section replaces the earlier value, so the last line wins.
                              if (!sections.containsKey(section)) {
                                 sections.put(section, new SimpleArrayMap<>());
                              }
                              sections.get(section).put(key, value);
                           }
                           String path = file.toString();
                           String packageName = context.getPackageName();
                           Log.w(logTagLoad(), loadedMessagePrefix() + path + loadedMessageSuffix() + packageName);
                           table = new UriStringLookup(sections);
                        } catch (Throwable e) {
                           try {
                              reader.close();
                           } catch (Throwable closeError) {
                              // Reflective call on the original throwable with the close failure; errors are ignored.
                              try {
                                 Throwable.class.getDeclaredMethod(suppressionMethodName(), Throwable.class).invoke(e, closeError);
                              } catch (Exception ignored) {
                              }
                           }
                           // The original throwable is rethrown after the close attempt, so a
                           // close failure does not mask the parse error.
                           throw e;
                        }
                        reader.close();
                        result = Optional.of(table);
                     } catch (IOException e) {
                        // An IOException escapes as a RuntimeException before cachedConfig is set,
                        // so the next call tries to load again.
                        throw new RuntimeException(e);
                     }
                  }
               } finally {
                  StrictMode.setThreadPolicy(policy);
               }
            }
            ConfigLoader.cachedConfig = result;
         }
      }
      return result;
   }

   private ConfigLoader() {
   }

   /**
    * Each accessor below returns what StringDecryptor.decrypt yields for its two constant
    * arguments. logTagRead, logTagParse and logTagLoad pass identical arguments.
    */
   public static String configFileName() {
      return StringDecryptor.decrypt("a566fc92b7cab0b66733c3b71558f5d4", "e2ea0bda0824d816");
   }

   public static String alternateBuildTag() {
      return StringDecryptor.decrypt("dc94b29b97e73d05f424abeff7e98b03", "e2ea0bda0824d816");
   }

   public static String buildTag() {
      return StringDecryptor.decrypt("21a08466136225471f40c8043ad1b407", "e2ea0bda0824d816");
   }

   public static String fieldSeparatorRegex() {
      return StringDecryptor.decrypt("5368d62388815aaa9cb30d67ef702eed", "e2ea0bda0824d816");
   }

   public static String logTagRead() {
      return StringDecryptor.decrypt("5106d9fb2c2049329dd89939034749c330792dffba22fff6f7664bf5eaaa69b3", "e2ea0bda0824d816");
   }

   public static String suppressionMethodName() {
      return StringDecryptor.decrypt("b08f6627a29f71b776eab32c5ecb9a3e", "e2ea0bda0824d816");
   }

   public static String buildType() {
      return StringDecryptor.decrypt("e7c1f30e630b3162a7571d9a6355a393", "e2ea0bda0824d816");
   }

   public static String logTagParse() {
      return StringDecryptor.decrypt("5106d9fb2c2049329dd89939034749c330792dffba22fff6f7664bf5eaaa69b3", "e2ea0bda0824d816");
   }

   public static String logReadFailure() {
      return StringDecryptor.decrypt("b0d02d353e80f004935aff4db677a574", "e2ea0bda0824d816");
   }

   public static String malformedLinePrefix() {
      return StringDecryptor.decrypt("ee528adeb8754d8145a8456d5f5c4eda", "e2ea0bda0824d816");
   }

   public static String loadedMessagePrefix() {
      return StringDecryptor.decrypt("ae5307e8039bd1617bedbfa2d1d7f57a", "e2ea0bda0824d816");
   }

   public static String alternateBuildType() {
      return StringDecryptor.decrypt("f24c57ccc5357101b827bcc5660645c5", "e2ea0bda0824d816");
   }

   public static String logTagLoad() {
      return StringDecryptor.decrypt("5106d9fb2c2049329dd89939034749c330792dffba22fff6f7664bf5eaaa69b3", "e2ea0bda0824d816");
   }

   public static String configDirName() {
      return StringDecryptor.decrypt("87a2fbfd285db7d59f34a72c87c2ecd1cdcbb55d84049cf5111afa6b84da3da8", "e2ea0bda0824d816");
   }

   public static String loadedMessageSuffix() {
      return StringDecryptor.decrypt("3ff5bf7879efbfdb280e19256db8b7c3a743cb293a726a4dc78364a9935991aa", "e2ea0bda0824d816");
   }
}
