/*
 * Runs one model-page button action on the MailViewModel, chosen by the kind fixed at
 * construction.
 */
package unnamed;

import kotlin.Unit;

/** A button of the model page's dialogs, by kind: 1 reload, 4 API 密钥自动切换, 5 保存备用密钥. */
public final class ViewModelActionLambda implements ValueSupplier {
    public final MailViewModel viewModel;
    public final int kind;

    public ViewModelActionLambda(MailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                viewModel.reload();
                break;
            case 4:
                viewModel.toggleAutoRotate();
                break;
            // Any kind other than 1 or 4 lands here, so an unlisted kind also saves the backup
            // key.
            default:
                viewModel.saveBackupKey();
                break;
        }
        return Unit.INSTANCE;
    }
}
