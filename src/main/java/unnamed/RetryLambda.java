/*
 * Runs one settings action for a value, chosen by kind. Kind 0 launches an ActionDispatchCoroutine
 * with the raw value in the view model's scope, and any other kind applies a reply-delay value.
 */
package unnamed;

import kotlin.Unit;

public final class RetryLambda implements ValueSupplier {
    public final int kind;
    public final ChatSettingsViewModel owner;
    public final int value;

    /**
     * The arguments are view model, value, kind.
     */
    public RetryLambda(ChatSettingsViewModel viewModel, int value, int kind) {
        this.kind = kind;
        this.owner = viewModel;
        this.value = value;
    }

    @Override // unnamed.ValueSupplier
    public final Object getValue2() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int value = this.value;
        switch (kind) {
            case 0:
                ChatSettingsViewModel viewModel = this.owner;
                viewModel.getClass();
                BuildersKt.launch$default(CoroutineScopes.scopeOf(viewModel), null, null, new ActionDispatchCoroutine(viewModel, value, null, 0), 3);
                return unit;
            default:
                ChatSettingsViewModel viewModel2 = this.owner;
                viewModel2.getClass();
                ReplyDelayConfig config = ReplyDelayConfig.INSTANCE;
                int normalized = ReplyDelayConfig.normalizeDelay(value);
                // The normalized value is stored before the launch, so readers see it at once. The
                // coroutine gets the same value and the clock reading taken at this moment.
                viewModel2.sampleRate.setValue(normalized);
                long now = viewModel2.progressClock.getLongValue();
                BuildersKt.launch$default(CoroutineScopes.scopeOf(viewModel2), null, null, new ApplySampleRateCoroutine(viewModel2, now, normalized, null), 3);
                return unit;
        }
    }
}
