/*
 * When a is called, hides the dialog by setting dialogVisible to false and then calls
 * selectProfile with the stored profile id. Both the kind 0 case and the default run these two
 * steps in that order, so the dialog is already hidden if selectProfile throws.
 */
package unnamed;

import kotlin.Unit;

public final class FlagResetAction implements nd1 {
    public final int kind;
    public final ChatSettingsViewModel viewModel;
    public final String profileId;
    public final up2 dialogVisible;

    public FlagResetAction(ChatSettingsViewModel viewModel, String profileId, up2 dialogVisible, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.profileId = profileId;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        Unit unit = gk4.a;
        up2 dialogVisible = this.dialogVisible;
        String profileId = this.profileId;
        ChatSettingsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                dialogVisible.setValue(Boolean.FALSE);
                viewModel.selectProfile(profileId);
                return unit;
            default:
                dialogVisible.setValue(Boolean.FALSE);
                viewModel.selectProfile(profileId);
                return unit;
        }
    }
}
