/*
 * A BaseTaskPool over CacheEntry whose single addition is its tag. The constructor forwards config
 * and keys and takes the tag from getSecondPoolKey, the text StringDecryptor.decrypt returns.
 */
package com.bytedance.sdk.component.pool;

import com.bytedance.sdk.component.track.remote.model.CacheEntry;
import com.bytedance.sdk.component.track.remote.model.config.StoreConfig;

import java.util.Queue;

import obfuscation.runtime.strings.StringDecryptor;

public class SecondTaskPool extends BaseTaskPool<CacheEntry> {   public SecondTaskPool(StoreConfig config, Queue<String> keys) {
      super(config, keys, getSecondPoolKey());
   }

   public static String getSecondPoolKey() {
      return StringDecryptor.decrypt("0d413e41bb09bd26ebdfea24de31f3a6", "0f207b865250a07c");
   }
}
