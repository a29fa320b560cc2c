/*
 * Coroutine dispatcher that runs work on a wrapped Executor and falls back to default dispatchers
 * when it cannot. dispatch executes blocks directly. scheduleDelayed and scheduleResume use the
 * executor's own scheduling only when it is a ScheduledExecutorService; otherwise, or on failure,
 * they delegate to DefaultDispatcher. A rejected submission cancels the job in the coroutine
 * context with a CancellationException that wraps the rejection. Equality, hashing and toString
 * all come from the wrapped executor.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends DispatcherBase implements DelayedDispatcher {

   public final Executor executor;

   /**
    * For a ScheduledThreadPoolExecutor, the reflectively found method is invoked on it with TRUE
    * when that method is present. Other executors, a missing method and any thrown error all leave
    * the executor unchanged.
    */
   public ExecutorDispatcher(Executor executor) {
      this.executor = executor;
      Method removeOnCancelMethod = ConcurrentHelpers.removeOnCancelPolicy;

      // optional reflective setup; any failure is ignored
      try {
         ScheduledThreadPoolExecutor scheduled;
         if(executor instanceof ScheduledThreadPoolExecutor) {
            scheduled = (ScheduledThreadPoolExecutor)executor;
         } else {
            scheduled = null;
         }

         if(scheduled != null) {
            Method method = ConcurrentHelpers.removeOnCancelPolicy;
            if(method != null) {
               method.invoke(scheduled, Boolean.TRUE);
            }
         }
      } catch (Throwable ignored) {
      }
   }

   @Override
   public final TaskHandle scheduleDelayed(long timeMillis, Runnable block, CoroutineContextOps context) {
      Executor executor = this.executor;
      ScheduledFuture future = null;
      ScheduledExecutorService service;
      if(executor instanceof ScheduledExecutorService) {
         service = (ScheduledExecutorService)executor;
      } else {
         service = null;
      }

      if(service != null) {
         try {
            future = service.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
         } catch (RejectedExecutionException e) {
            // After a rejection the future stays null, so the job is cancelled and the delay is
            // still handed to DefaultDispatcher below.
            CancellationException cancellation = new CancellationException("The task was rejected");
            cancellation.initCause(e);
            AppUiUtils.cancelCoroutineJob(context, cancellation);
         }
      }

      if(future != null) {
         return new FutureDisposable(future);
      }

      // This is reached for executors that cannot schedule and after a rejection; the returned
      // handle then comes from DefaultDispatcher.
      return DefaultDispatcher.INSTANCE.scheduleDelayed(timeMillis, block, context);
   }

   @Override
   public final void dispatch(CoroutineContextOps context, Runnable block) {
      try {
         this.executor.execute(block);
      } catch (RejectedExecutionException e) {
         // The job is cancelled first, and the block is then handed to FallbackDispatcher instead
         // of being dropped.
         CancellationException cancellation = new CancellationException("The task was rejected");
         cancellation.initCause(e);
         AppUiUtils.cancelCoroutineJob(context, cancellation);
         ContinuationSink defaultSink = DispatcherRegistry.DEFAULT;
         FallbackDispatcher.INSTANCE.dispatch(context, block);
      }
   }

   @Override
   public final Executor getExecutor() {
      return this.executor;
   }

   @Override
   public final void close() {
      Executor executor = this.executor;
      ExecutorService service;
      // Only an ExecutorService can be shut down; for a plain Executor, close does nothing.
      if(executor instanceof ExecutorService) {
         service = (ExecutorService)executor;
      } else {
         service = null;
      }

      if(service != null) {
         service.shutdown();
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Two dispatchers are equal only when they wrap the very same executor instance, which
      // matches the identity hash below.
      return other instanceof ExecutorDispatcher && ((ExecutorDispatcher)other).executor == this.executor;
   }

   @Override
   public final int hashCode() {
      return System.identityHashCode(this.executor);
   }

   @Override
   public final void scheduleResume(long timeMillis, ErrorSink continuation) {
      Executor executor = this.executor;
      ScheduledFuture future = null;
      ScheduledExecutorService service;
      if(executor instanceof ScheduledExecutorService) {
         service = (ScheduledExecutorService)executor;
      } else {
         service = null;
      }

      if(service != null) {
         ResumeRunnable task = new ResumeRunnable(this, continuation, 3);
         CoroutineContextOps context = continuation.context;
         try {
            future = service.schedule(task, timeMillis, TimeUnit.MILLISECONDS);
         } catch (RejectedExecutionException e) {
            CancellationException cancellation = new CancellationException("The task was rejected");
            cancellation.initCause(e);
            AppUiUtils.cancelCoroutineJob(context, cancellation);
         }
      }

      if(future != null) {
         // The continuation gets a cancel handler built from the future. When no future exists,
         // the resume is delegated to DefaultDispatcher instead.
         continuation.onCancel(new CancelHandler(0, future));
         return;
      }

      DefaultDispatcher.INSTANCE.scheduleResume(timeMillis, continuation);
   }

   @Override
   public final String toString() {
      return this.executor.toString();
   }
}
