/*
 * Routes a changed dialog value to the MailViewModel by kind, either flipping a setting or storing
 * the typed text in an input state.
 */
package unnamed;

import kotlin.Unit;

/**
 * A changed value on the model page's dialogs (ComposeLambda4 7 and 17), by kind: 0 启用跨服务商自动切换,
 * 4 备用密钥别名, 5 备用 API Key, 6 专属模型 ID.
 */
public final class ViewModelInputLambda implements ValueConsumer {
    public final MailViewModel viewModel;
    public final int kind;

    public ViewModelInputLambda(MailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        MailViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                // The switch's new value is not read; the view model flips its own flag instead.
                viewModel.toggleProviderFallback();
                break;
            case 4:
                viewModel.keyNameInput.setValue((String) value);
                break;
            case 5:
                viewModel.keySecretInput.setValue((String) value);
                break;
            // Kinds other than 0, 4 and 5 land here and cast the value to String, so a value that
            // is not a string throws ClassCastException.
            default:
                viewModel.keyPriorityInput.setValue((String) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
