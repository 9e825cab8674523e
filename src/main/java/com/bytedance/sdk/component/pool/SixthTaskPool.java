/*
 * A CacheEntry pool that differs from BaseTaskPool only in its tag. The constructor forwards
 * config and keys, with getSixthPoolKey's decrypted text as the log tag.
 */
package com.bytedance.sdk.component.pool;

import com.bytedance.sdk.component.track.remote.model.CacheEntry;
import com.bytedance.sdk.component.track.remote.model.config.StoreConfig;

import java.util.Queue;

import obfuscation.runtime.strings.StringDecryptor;

public class SixthTaskPool extends BaseTaskPool<CacheEntry> {   public SixthTaskPool(StoreConfig config, Queue<String> keys) {
      super(config, keys, getSixthPoolKey());
   }

   public static String getSixthPoolKey() {
      return StringDecryptor.decrypt("1f8f42b7ea8b3bcd20c71df417e15a33", "a2ca2203ccc839a0");
   }
}
