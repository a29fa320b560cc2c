/*
 * Performs one view-model action for a provider entry, chosen by kind. Kind 0 builds a ReadFlowJob
 * with 1, and any kind other than 0 or 1 builds one with -1. Kind 1 builds a ProviderCallJob with
 * the trimmed text stored for the entry's id. Every branch passes its job and the view model's
 * scope to cg0.E and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

public final class MailActionSupplier implements ValueSupplier {
    public final int kind;
    public final MailViewModel viewModel;
    public final ProviderEntry entry;

    public MailActionSupplier(MailViewModel mailViewModel, ProviderEntry stateEntry, int kind) {
        this.kind = kind;
        viewModel = mailViewModel;
        entry = stateEntry;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        final MailViewModel mailViewModel = viewModel;
        Unit unit = Unit.INSTANCE;
        final ProviderEntry stateEntry = this.entry;
        switch (kind) {
            case 0:
                final String key = stateEntry.id;
                // These getClass() calls are null checks on the view model and the entry id.
                mailViewModel.getClass();
                key.getClass();
                cg0.E(mailViewModel.scope, null, null, new ReadFlowJob(mailViewModel, key, 1, null), 3);
                return unit;
            case 1:
                String key2 = stateEntry.id;
                mailViewModel.getClass();
                key2.getClass();
                // An id absent from providerModels, or mapped to null, gives an empty string, so
                // the job receives "" after trimming.
                final String str = (String) ((Map) mailViewModel.providerModels.getValue()).get(key2);
                String value = StringUtils.trim(str == null ? "" : str).toString();
                cg0.E(mailViewModel.scope, null, null, new ProviderCallJob(2, null, mailViewModel, key2, value), 3);
                return unit;
            default:
                final String key3 = stateEntry.id;
                mailViewModel.getClass();
                key3.getClass();
                cg0.E(mailViewModel.scope, null, null, new ReadFlowJob(mailViewModel, key3, -1, null), 3);
                return unit;
        }
    }
}
