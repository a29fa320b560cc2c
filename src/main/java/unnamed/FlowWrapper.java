/*
 * Channel flow stage that wraps an upstream collector and leaves the actual collection to the
 * subclass's doCollect. When the state field is -3, collect merges the flow's context into the
 * caller's. If the merged context equals the caller's, it calls doCollect directly. If only the
 * INTERCEPTOR_KEY elements match, it runs collection inside the merged context. In every other
 * case it falls back to the base channel collection. emit wraps a HandlerJob in a HandlerFlow and
 * passes it to doCollect. Every path returns the suspension marker unchanged, or Unit once
 * collection has finished.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class FlowWrapper extends ChannelFlowBase {
   public final Collector upstream;

   public FlowWrapper(Collector upstream, CoroutineContextOps context, int capacity, BufferOverflow onBufferOverflow) {
      super(context, capacity, onBufferOverflow);
      this.upstream = upstream;
   }

   @Override
   public final Object collect(SuspendAction collector, Continuation continuation) {
      int state = this.state;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      if (state == -3) {
         CoroutineContextOps callerContext = continuation.getContext();
         Boolean initial = Boolean.FALSE;
         ContentLambda folder = new ContentLambda(24);
         CoroutineContextOps flowContext = this.context;
         CoroutineContextOps newContext;
         // The fold with ContentLambda picks how the contexts combine. A false result simply adds
         // the flow context to the caller's; otherwise ContextRunner.runWithContext builds the
         // merged context.
         if (!(Boolean)flowContext.fold(folder, initial)) {
            newContext = callerContext.plus(flowContext);
         } else {
            newContext = ContextRunner.runWithContext(callerContext, flowContext, false);
         }

         // Same context: collect directly without switching
         if (ComposeUtils.areEqual(newContext, callerContext)) {
            Object result = this.doCollect(collector, continuation);
            if (result == suspended) {
               return result;
            }

            return Unit.INSTANCE;
         }

         DisplayHelper key = DisplayHelper.INTERCEPTOR_KEY;
         if (ComposeUtils.areEqual(newContext.get(key), callerContext.get(key))) {
            CoroutineContextOps currentContext = continuation.getContext();
            // Collectors that are neither HandlerFlow nor SharedSuspendAction are wrapped in a
            // TimelineFlowBuilder bound to the caller's current context before they run in the
            // merged context.
            SuspendAction target = !(collector instanceof HandlerFlow) && !(collector instanceof SharedSuspendAction) ? new TimelineFlowBuilder(collector, currentContext) : collector;
            CollectBlock block = new CollectBlock(this, null, 14);
            Object result = ComposeUtils.runInContext(newContext, target, Nullable.elementCount(newContext), block, continuation);
            if (result == suspended) {
               return result;
            }

            return Unit.INSTANCE;
         }
      }

      Object result = super.collect(collector, continuation);
      if (result == suspended) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }

   @Override
   public final Object emit(HandlerJob job, Continuation continuation) {
      Object result = this.doCollect(new HandlerFlow(job), continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }

   public abstract Object doCollect(SuspendAction collector, Continuation continuation);

   @Override
   public String toString() {
      return this.upstream + " -> " + super.toString();
   }
}
