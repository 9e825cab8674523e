/*
 * Fixes BaseTaskPool's tag for CacheEntry items and adds nothing else. getThirdPoolKey supplies
 * the decrypted text that the constructor passes up beside config and keys.
 */
package com.bytedance.sdk.component.pool;

import com.bytedance.sdk.component.track.remote.model.CacheEntry;
import com.bytedance.sdk.component.track.remote.model.config.StoreConfig;

import java.util.Queue;

import obfuscation.runtime.strings.StringDecryptor;

public class ThirdTaskPool extends BaseTaskPool<CacheEntry> {
   public ThirdTaskPool(StoreConfig config, Queue<String> keys) {
      super(config, keys, getThirdPoolKey());
   }

   public static String getThirdPoolKey() {
      return StringDecryptor.decrypt("5ea9f087e16d36f13e7730bf7ca01db9", "f70047459bab0174");
   }
}
