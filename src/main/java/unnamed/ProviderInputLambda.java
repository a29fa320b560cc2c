/*
 * Passes a fallback provider's edited value to MailViewModel. Kind 0 casts the value to Boolean
 * for setProviderEnabled, and any other kind casts it to String for setProviderModel. Either way
 * it returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** A fallback provider's changed value (ComposeLambda4 7), by kind: 0 on or off, 1 its model typed. */
public final class ProviderInputLambda implements ValueConsumer {
    public final MailViewModel viewModel;
    public final ProviderEntry provider;
    public final int kind;

    public ProviderInputLambda(MailViewModel viewModel, ProviderEntry provider, int kind) {
        this.viewModel = viewModel;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            viewModel.setProviderEnabled(provider, (Boolean) value);
        } else {
            viewModel.setProviderModel(provider, (String) value);
        }
        return Unit.INSTANCE;
    }
}
