/*
 * Supplies an animation duration scale as a coroutine context element, backed by the system's
 * global animator duration scale setting. The first call to `getScale` gets or creates a state
 * flow for this context that is shared across calls. It copies the flow's value into `scaleState`
 * and starts a collector job in `scope` that keeps `scaleState` in step with the flow. `scope`
 * must be set before that first call. The other members delegate context lookup and combination to
 * helpers keyed on this element.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import kotlinx.coroutines.Job;

public final class MotionDurationScale implements ScaleContextElement {
    /**
     * Must be set before the first `getScale` call; the collector job is launched in this scope.
     */
    public Recomposer scope;
    /**
     * Null until the first successful `getScale`. It acts as the flag that collection has already
     * started.
     */
    public Job scaleJob;
    public final Context context;
    public final ScaleHolder scaleState;

    public MotionDurationScale(Context context) {
        this.context = context;
        // Starts at 1 until the first read copies in the real scale.
        this.scaleState = new ScaleHolder(1.0f);
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        return operation.apply(initial, this);
    }

    @Override
    public final CoroutineContextOps minusKey(ContextKey key) {
        return UiComposables.keyMatchOrEmpty(this, key);
    }

    @Override
    public final float getScale() {
        // Only the first call sets anything up. Later calls go straight to reading `scaleState`.
        if (this.scaleJob == null) {
            Context context = this.context;
            ContextStateCache cache = ScaleCaches.cache;
            ScaleState state;
            // one shared scale flow per context, fed by the system setting
            synchronized (cache) {
                Object cached = cache.get(context);
                if (cached == null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    EventChannel channel = ComposeHelpers.channel(-1, 6, null);
                    // The settings observer posts its changes through an asynchronous handler on
                    // the main looper.
                    Handler handler = Handler.createAsync(Looper.getMainLooper());
                    SettingsObserver observer = new SettingsObserver(channel, handler);
                    ScaleFlowProducer producer = new ScaleFlowProducer(contentResolver, uriFor, observer, channel, context, null);
                    FlowSource flow = new FlowSource(4, producer);
                    JobHandle job = MessageAttachments.newJob();
                    Dispatcher dispatcher = DispatcherDefaults.standard;
                    CoroutineContextOps coroutineContext = UiComposables.plusContext(job, MainDispatchers.main);
                    // The state flow is seeded with the current global setting, which defaults to
                    // 1 when the setting is absent, so a value exists before the producer emits
                    // anything.
                    cached = Closeables.stateIn(flow, new Recomposer(coroutineContext), new SharingPolicy(0L, Long.MAX_VALUE),
                            Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F));
                    cache.put(context, cached);
                }
                state = (ScaleState) cached;
            }
            float scaleFactor = ((Number) state.getValue()).floatValue();
            // The current value is copied in right away, so the first call returns the real scale
            // rather than the default of 1.
            this.scaleState.setFloatValue(scaleFactor);
            Recomposer scope = this.scope;
            if (scope == null) {
                Errors2.illegalState("MotionDurationScale scale factor requested before recomposer loop start");
                return 0.0F;
            }
            // Launches a `ScaleCollector` that reads the shared state and updates this element.
            // Its job is kept so the setup does not run again.
            this.scaleJob = Coroutines.launch(scope, null, null, new ScaleCollector(state, this, null, 14), 3);
        }
        return this.scaleState.getFloatValue();
    }

    @Override
    public final CoroutineContextOps plus(CoroutineContextOps context) {
        return UiComposables.plusContext(this, context);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return UiComposables.keyMatchOrNull(this, key);
    }
}
