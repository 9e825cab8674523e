/*
 * Runs a single shared dispatcher, INSTANCE, that passes CacheEntry requests to a
 * RequestDispatcher thread built over one PriorityBlockingQueue ordered by compareTasks. init
 * starts the thread and then schedules an idle check. submit recreates the thread when needed,
 * updates stats and adds the request to it. When stats are enabled and the miss counter reaches
 * 200, a stats event built from the shared StatsCollector goes through the same thread. The thread
 * reference is volatile and changed only inside synchronized methods; callers copy it to a local,
 * so a concurrent quit leaves them with either the old thread or null.
 */
package com.bytedance.sdk.component.dispatch;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.component.remote.ComponentManager;
import com.bytedance.sdk.component.remote.ExecutorConfig;
import com.bytedance.sdk.component.remote.SdkFacade;
import com.bytedance.sdk.component.cache4.Counter;
import com.bytedance.sdk.component.cache4.LogHelper;
import com.bytedance.sdk.component.dispatch.queue.RequestDispatcher;
import com.bytedance.sdk.component.stats.StatsCollector;
import com.bytedance.sdk.component.track.remote.model.CacheEntry;
import com.bytedance.sdk.component.task.PriorityTask;

import java.util.Comparator;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

import obfuscation.runtime.strings.StringDecryptor;

public class TaskDispatcher {

   /**
    * Replaced or nulled only under the class lock in startThread and quit. Readers copy it once so
    * that a null check and the later use see the same object.
    */
   private volatile RequestDispatcher thread;
   public volatile boolean running = false;
   public volatile boolean paused = false;

   public static final TaskDispatcher INSTANCE = new TaskDispatcher();
   private volatile Handler handler;
   /**
    * Its miss counter drives the flush in recordStats, and its preload counter is bumped on each
    * scheduleIdleCheck.
    */
   public static final StatsCollector memoryTracker = new StatsCollector();
   public static final AtomicLong requestCount = new AtomicLong(0L);
   public static final AtomicLong taskCounter = new AtomicLong(0L);
   public static final long createTime = System.currentTimeMillis();
   /**
    * recordStats sets this to the current time when a request whose meta id is 1 is submitted
    * while stats are enabled.
    */
   public static long lastExecuteTime = 0L;

   /**
    * Counters of rows deleted from the event tables.
    */
   public static class StatKey {
      private static final AtomicLong deleted = new AtomicLong(0L);
      private static final AtomicLong emptyDeleted = new AtomicLong(0L);

      public static AtomicLong getKey() {
         return deleted;
      }

      public static AtomicLong emptyEventsDeleted() {
         return emptyDeleted;
      }
   }
   /**
    * Field initialisers run in declaration order. Placing this below queue would hand the queue a
    * null comparator, and it would fall back to natural ordering.
    */
   private final Comparator<CacheEntry> comparator = new Comparator<CacheEntry>() {
      @Override
      public int compare(CacheEntry item1, CacheEntry item2) {
         return compareTasks(item1, item2);
      }
   };
   /**
    * The capacity of 8 is only the initial size, since the queue grows as needed. The same queue
    * object is passed to every RequestDispatcher that startThread creates.
    */
   private final PriorityBlockingQueue<CacheEntry> queue = new PriorityBlockingQueue<>(8, comparator);

   /**
    * With a private constructor, INSTANCE is the only instance.
    */
   private TaskDispatcher() {}

   /**
    * Order matters: scheduleIdleCheck captures thread when it is called, so starting first lets
    * the check reach the new dispatcher. If the start fails, the check only counts and logs.
    */
   public void init() {
      startThread();
      scheduleIdleCheck();
   }

   /**
    * Does nothing unless a live thread exists. Handler callbacks and messages are cleared before
    * the thread is told to stop. quitSafely is used from API 18 (JELLY_BEAN_MR2) onward and quit
    * on older releases. Nulling the field makes the next startThread build a fresh dispatcher.
    */
   public synchronized void quit() {

      if (thread != null && thread.isAlive()) {
         if (handler != null) {
            handler.removeCallbacksAndMessages(null);
         }

         thread.setRunning(false);
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            thread.quitSafely();
         } else {
            thread.quit();
         }

         thread = null;
      }
   }

   /**
    * Returns true only when it creates and starts a new dispatcher. A live thread, an
    * uninitialised SDK, or any Throwable during creation all return false. A dead thread is
    * replaced rather than restarted, because a Thread can be started only once.
    */
   public synchronized boolean startThread() {
      try {
         if (thread != null && thread.isAlive()) {
            LogHelper.debug(getThreadStateLabel() + thread.getState());
         } else {
            if (SdkFacade.isUninitialized()) {
               return false;
            }

            LogHelper.debug(getStartThreadLabel());
            thread = new RequestDispatcher(queue);
            thread.start();
            return true;
         }
      } catch (Throwable e) {
         LogHelper.error(e.getMessage());
      }

      return false;
   }

   /**
    * Asks the captured dispatcher to enqueue task code 2. On the main looper the call moves to the
    * config's executor, or to its fallback when the primary is null. With no config it only logs,
    * and with neither executor nothing runs. Off the main thread the dispatcher is called
    * directly. Because the dispatcher is captured before posting, a later quit or restart does not
    * change which thread the task targets.
    */
   public void scheduleIdleCheck() {
      Counter.add(memoryTracker.getPreloadBytes(), 1);
      LogHelper.warn(getScheduleLogLabel());
      final RequestDispatcher dispatcher = thread;
      if (Looper.myLooper() == Looper.getMainLooper()) {
         ExecutorConfig config = ComponentManager.getInstance().getExecutorConfig();
         if (config != null) {
            Executor executor = config.getExecutor();
            if (executor == null) {
               executor = config.getFallbackExecutor();
            }

            if (executor != null) {
               executor.execute(new PriorityTask(getRunnableName()) {
                  @Override
                  public void run() {
                     if (dispatcher != null) {
                        dispatcher.enqueueTask(2);
                     }

                  }
               });
            }
         } else {
            LogHelper.warn(getNoExecutorMessage());
         }
      } else if (dispatcher != null) {
         dispatcher.enqueueTask(2);
      }
   }

   public PriorityBlockingQueue<CacheEntry> getTaskQueue() {
      return queue;
   }

   /**
    * Lower priority values come out first, because PriorityBlockingQueue takes the least element;
    * nulls sort before non-null entries. Equal priorities fall back to meta create time, then to
    * meta id when the times tie. A missing meta or a zero create time on either side makes the
    * entries equal. Example: same priority with create times 1000 and 1500 gives -500, so the
    * older entry is taken first.
    */
   private int compareTasks(CacheEntry first, CacheEntry second) {
      if (first == null) {
         return second == null ? 0 : -1;
      }

      if (second == null) {
         return 1;
      }

      if (first.getPriority() == second.getPriority()) {
         long firstCreate = 0L;
         long firstId = 0L;
         if (first.getMeta() != null) {
            firstCreate = first.getMeta().getCreateTime();
            firstId = first.getMeta().getId();
         }

         long secondCreate = 0L;
         long secondId = 0L;
         if (second.getMeta() != null) {
            secondCreate = second.getMeta().getCreateTime();
            secondId = second.getMeta().getId();
         }

         if (firstCreate == 0L || secondCreate == 0L) {
            return 0;
         }

         long createTimeDiff = firstCreate - secondCreate;
         // A gap wider than an int can hold is treated as a tie, because casting it could flip its
         // sign and invert the order.
         if (Math.abs(createTimeDiff) > Integer.MAX_VALUE) {
            return 0;
         }

         if (createTimeDiff == 0L) {
            if (firstId != 0L && secondId != 0L) {
               return (int) (firstId - secondId);
            }

            return 0;
         }

         return (int) createTimeDiff;
      }
      return first.getPriority() - second.getPriority();
   }

   public void setHandler(Handler handler) {
      this.handler = handler;
   }

   /**
    * Calls startThread on every submit so that a stopped dispatcher is rebuilt; if none exists
    * afterwards, the request is not added. request must be non-null, because getPriority is called
    * on it. eventType is not read. Priority 4 sets addRequest's flag, the same flag runTask uses
    * for stats events.
    */
   public void submit(CacheEntry request, int eventType) {
      startThread();
      ExecutorConfig config = ComponentManager.getInstance().getExecutorConfig();
      RequestDispatcher currentThread = thread;
      if (currentThread != null) {
         recordStats(config, request);
         currentThread.addRequest(request, request.getPriority() == 4);
      }
   }

   /**
    * Catches and prints any Exception, so a stats failure cannot stop submit from adding the
    * request that follows.
    */
   private void recordStats(ExecutorConfig config, CacheEntry request) {
      try {
         if (config != null && config.isStatsEnabled()) {
            long reqId = 0L;
            if (request != null && request.getMeta() != null) {
               reqId = request.getMeta().getId();
            }

            if (reqId == 1L) {
               lastExecuteTime = System.currentTimeMillis();
            }

            AtomicLong count = memoryTracker.getMissCount();
            // stats are flushed once the counter reaches 200
            if (count.incrementAndGet() == 200L) {
               // The counter is compared for equality, so only the increment landing exactly on
               // 200 flushes. On the main looper the flush goes to the executor or its fallback,
               // with config and id copied to finals, and is skipped if neither exists. Elsewhere
               // it runs on the calling thread.
               if (Looper.getMainLooper() == Looper.myLooper()) {
                  Executor executor = config.getExecutor();
                  if (executor == null) {
                     executor = config.getFallbackExecutor();
                  }

                  if (executor != null) {
                     final ExecutorConfig finalConfig = config;
                     final long id = reqId;
                     executor.execute(new PriorityTask(getPreloadThreadName()) {
                        @Override
                        public void run() {
                           runTask(finalConfig, id);
                        }
                     });
                  }
               } else {
                  LogHelper.debug(getRunTaskLabel() + reqId);
                  runTask(config, reqId);
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Builds one stats event from the collector's JSON for reqId, adds it through the current
    * dispatcher with the flag set, then resets the collector. With no config or no thread nothing
    * is built and nothing is reset.
    */
   private void runTask(ExecutorConfig config, long reqId) {

      RequestDispatcher currentThread = thread;
      if (config != null && currentThread != null) {
         StatsCollector tracker = memoryTracker;
         CacheEntry entry = config.buildStatsEvent(tracker.toJson(reqId));
         currentThread.addRequest(entry, true);
         tracker.reset();
      }
   }

   /**
    * Each static getter returns the text StringDecryptor.decrypt yields for its fixed pair of
    * arguments, used as a log label or as a task name.
    */
   public static String getNoExecutorMessage() {
      return StringDecryptor.decrypt("c525ca4e9e8f8981a4b40a11b1ed1137", "270dc45782447acf");
   }

   public static String getThreadStateLabel() {
      return StringDecryptor.decrypt("377edf1007416aaeb9cdea4a06edde6967777d51e2c716c11300952b4889a170",
              "270dc45782447acf");
   }

   public static String getPreloadThreadName() {
      return StringDecryptor.decrypt("71789885ee4c90a81ea46a22327395a8", "270dc45782447acf");
   }

   public static String getScheduleLogLabel() {
      return StringDecryptor.decrypt("fe732cf89ca8fe6d23ab6f241e7c4a4852e664e3bcee3fa0931a35f6e66d18f5",
              "270dc45782447acf");
   }

   public static String getRunTaskLabel() {
      return StringDecryptor.decrypt("1a98332ca82bfe4e8ecf2ab7354576b8c6c4ae84511bd46bc58fd7cadfef1a98",
              "270dc45782447acf");
   }

   public static String getRunnableName() {
      return StringDecryptor.decrypt("bb07c3e056a400d5e2b6080bd3c022de", "270dc45782447acf");
   }

   public static String getStartThreadLabel() {
      return StringDecryptor.decrypt("4cf759de21b063fc5f028c7bdf10318c06d2885f335751db83b5ddf918babe90",
              "270dc45782447acf");
   }
}
