/*
 * Controls one animated transition between captured contents, driven by four boolean states and a
 * handle from the optional HandleFactory. toggle either starts a run, by marking pendingStop and
 * launching an ActionSuspendLambda, or finishes an active run by jumping its progress to 1. reset
 * clears every flag, launching a DelayedToggle for each flag that was set, restores the frame
 * sentinel and returns the handle to the factory. All coroutines are launched on the scope given
 * at construction.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class TransitionController {

   public CapturedContent fromValue;
   public CapturedContent toValue;
   public CapturedContent targetValue;
   public boolean started;
   public final CoroutineScope scope;
   public final HandleFactory animationSpec;
   public final FrameClock clock;
   public final MutableStateHolder pendingStart;
   public final MutableStateHolder pendingStop;
   public final MutableStateHolder animatingState;
   public final MutableStateHolder pendingReset;
   public long frameNanos;
   public long playTimeNanos;
   public long durationNanos;
   public AnimationHandle animationHandle;
   public final AnimatedValue offsetAnimatable;
   public final AnimatedValue scaleAnimatable;
   public final MutableStateHolder startNanosState;

   public TransitionController(CoroutineScope scope, HandleFactory animationSpec, FrameClock clock) {
      this.scope = scope;
      this.animationSpec = animationSpec;
      this.clock = clock;
      Boolean initial = Boolean.FALSE;
      this.pendingStart = ColorOps.mutableStateOf(initial);
      this.pendingStop = ColorOps.mutableStateOf(initial);
      this.animatingState = ColorOps.mutableStateOf(initial);
      this.pendingReset = ColorOps.mutableStateOf(initial);
      // both packed 32-bit halves set to Integer.MAX_VALUE
      this.frameNanos = 9223372034707292159L;
      this.playTimeNanos = 0L;
      this.durationNanos = 9223372034707292159L;
      // With a null animationSpec the handle stays null, and toggle skips its start branch for as
      // long as the handle is null.
      this.animationHandle = animationSpec != null ? animationSpec.createHandle() : null;
      this.offsetAnimatable = new AnimatedValue(new PackedOffset(0L), PaddingUtils.OFFSET_CONVERTER, null, 12);
      this.scaleAnimatable = new AnimatedValue(Float.valueOf(1.0F), PaddingUtils.FLOAT_CONVERTER, null, 12);
      this.startNanosState = ColorOps.mutableStateOf(new PackedOffset(0L));
   }

   public final void toggle() {
      AnimationHandle handle = this.animationHandle;
      CapturedContent from = this.fromValue;
      MutableStateHolder stopState = this.pendingStop;
      boolean stopping = ((Boolean)stopState.getValue()).booleanValue();
      CoroutineScope scope = this.scope;
      // A new run needs no stop already pending, a non-null fromValue and a handle. If toggle is
      // called twice quickly, the second call finds pendingStop already set and goes to the branch
      // below.
      if(!stopping && from != null && handle != null) {
         stopState.setValue(Boolean.TRUE);
         boolean animating = this.isAnimating();
         // The direction is the opposite of the current animating state, and a forward run starts
         // its progress from 0.
         boolean forward = !animating;
         if(!animating) {
            handle.setProgress(0.0F);
         }

         Coroutines.launchDefault(scope, null, null, new ActionSuspendLambda(forward, this, from, handle, null, 2), 3);
         return;
      }

      // This is reached when a stop is pending or nothing can start; only an active animation is
      // snapped to progress 1 and followed by a DelayedToggle.
      if(this.isAnimating()) {
         if(handle != null) {
            handle.setProgress(1.0F);
         }

         Coroutines.launchDefault(scope, null, null, new DelayedToggle(this, null, 0), 3);
      }
   }

   public final boolean isAnimating() {
      return ((Boolean)this.animatingState.getValue()).booleanValue();
   }

   public final void reset() {
      MutableStateHolder startState = this.pendingStart;
      CoroutineScope scope = this.scope;
      // Each set flag is cleared and followed by its own DelayedToggle, so a flag that was already
      // false launches nothing.
      if(((Boolean)startState.getValue()).booleanValue()) {
         startState.setValue(Boolean.FALSE);
         Coroutines.launchDefault(scope, null, null, new DelayedToggle(this, null, 2), 3);
      }

      MutableStateHolder stopState = this.pendingStop;
      if(((Boolean)stopState.getValue()).booleanValue()) {
         stopState.setValue(Boolean.FALSE);
         Coroutines.launchDefault(scope, null, null, new DelayedToggle(this, null, 3), 3);
      }

      if(this.isAnimating()) {
         this.animatingState.setValue(Boolean.FALSE);
         Coroutines.launchDefault(scope, null, null, new DelayedToggle(this, null, 4), 3);
      }

      this.started = false;
      this.setStartNanos(0L);
      // frameNanos returns to the packed sentinel set in the constructor.
      this.frameNanos = 9223372034707292159L;
      AnimationHandle handle = this.animationHandle;
      if(handle != null) {
         HandleFactory factory = this.animationSpec;
         if(factory != null) {
            // The handle goes back to the factory that created it; afterwards the controller holds
            // no handle and no captured values.
            factory.releaseHandle(handle);
         }
      }

      this.animationHandle = null;
      this.fromValue = null;
      this.targetValue = null;
      this.toValue = null;
   }

   public final void setStartNanos(long packed) {
      PackedOffset offset = new PackedOffset(packed);
      this.startNanosState.setValue(offset);
   }
}
