/*
 * Holds the state of one animation run: target, converter, a copy of the spec, play-time counters,
 * and observable value and running flags that start with the initial value and true.
 */
package unnamed;

public final class AnimationState2 {
   public final Object targetValue;
   public final TypeConverter typeConverter;
   public final long initialVelocity;
   public final ValueSupplier onFinished;
   public final MutableStateHolder valueState;
   public AnimationSpec2 animationSpec;
   public long playTimeNanos;
   public long lastFrameTime;
   public final MutableStateHolder isRunning;

   public AnimationState2(Object initialValue, TypeConverter typeConverter, AnimationSpec2 animationSpec, long initialVelocity, Object targetValue, long durationScale, ValueSupplier onFinished) {
      this.typeConverter = typeConverter;
      this.targetValue = targetValue;
      this.initialVelocity = durationScale;
      this.onFinished = onFinished;
      this.valueState = ColorOps.stateOf(initialValue);
      this.animationSpec = SharedUtils.copy(animationSpec);
      this.playTimeNanos = initialVelocity;
      // Starts at Long.MIN_VALUE, below any real frame time.
      this.lastFrameTime = Long.MIN_VALUE;
      this.isRunning = ColorOps.stateOf(true);
   }

   /**
    * Sets the observable running flag to false, then invokes the onFinished supplier and discards
    * its return value.
    */
   public final void cancel() {
      this.isRunning.setValue(false);
      this.onFinished.getValue();
   }
}
