/*
 * A CacheEntry pool whose only difference from BaseTaskPool is the tag. getFirstPoolKey returns
 * the StringDecryptor.decrypt output that the constructor passes up with config and keys.
 */
package com.bytedance.sdk.component.pool;

import com.bytedance.sdk.component.track.remote.model.CacheEntry;
import com.bytedance.sdk.component.track.remote.model.config.StoreConfig;

import java.util.Queue;

import obfuscation.runtime.strings.StringDecryptor;

public class FirstTaskPool extends BaseTaskPool<CacheEntry> {
   public FirstTaskPool(StoreConfig config, Queue<String> keys) {
      super(config, keys, getFirstPoolKey());
   }

   public static String getFirstPoolKey() {
      return StringDecryptor.decrypt("4a058b3a97ee133dac0bb6ab075909a3", "e93cda610536a6af");
   }
}
