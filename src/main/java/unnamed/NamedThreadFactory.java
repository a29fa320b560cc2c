/*
 * Thread factory that gives every thread it creates the same fixed name and daemon flag, passing a
 * null thread group.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
   public final String threadName;
   public final boolean daemon;

   public NamedThreadFactory(String threadName, boolean daemon) {
      this.threadName = threadName;
      this.daemon = daemon;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      Thread thread = new Thread(null, runnable, this.threadName);
      thread.setDaemon(this.daemon);
      return thread;
   }
}
