/*
 * A BaseTaskPool of CacheEntry items that adds nothing but its tag. The constructor passes config
 * and keys through and uses getFifthPoolKey's decrypted text as the log tag.
 */
package com.bytedance.sdk.component.pool;

import com.bytedance.sdk.component.track.remote.model.CacheEntry;
import com.bytedance.sdk.component.track.remote.model.config.StoreConfig;

import java.util.Queue;

import obfuscation.runtime.strings.StringDecryptor;

public class FifthTaskPool extends BaseTaskPool<CacheEntry> {
   public FifthTaskPool(StoreConfig config, Queue<String> keys) {
      super(config, keys, getFifthPoolKey());
   }

   public static String getFifthPoolKey() {
      return StringDecryptor.decrypt("6791c521948cda92df5969cc67657b44", "c7061a0f56a1bf00");
   }
}
