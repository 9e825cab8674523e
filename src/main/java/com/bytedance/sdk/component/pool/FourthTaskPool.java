/*
 * Specialises BaseTaskPool for CacheEntry by fixing the log tag alone. Config and keys go straight
 * to the base constructor, and the tag comes from getFourthPoolKey's decrypted text.
 */
package com.bytedance.sdk.component.pool;

import com.bytedance.sdk.component.track.remote.model.CacheEntry;
import com.bytedance.sdk.component.track.remote.model.config.StoreConfig;

import java.util.Queue;

import obfuscation.runtime.strings.StringDecryptor;

public class FourthTaskPool extends BaseTaskPool<CacheEntry> {
   public FourthTaskPool(StoreConfig config, Queue<String> keys) {
      super(config, keys, getFourthPoolKey());
   }

   public static String getFourthPoolKey() {
      return StringDecryptor.decrypt("a9e5b65b7bae2c08558ead2a09a0fc40", "edfd0b4a345dd679");
   }
}
