/*
 * Runs one of five editor actions for a KeyDisplay entry, chosen by the actionId fixed at
 * construction. Each branch reads the entry's id and the MailViewModel's current query text,
 * builds a job from the model, query and id, passes it to cg0.E with the model's scope, and
 * returns gk4.a. The only differences between branches are the job type and the value it gets for
 * direction or mode.
 */
package unnamed;

import kotlin.Unit;

public final class ItemActionTask implements nd1 {
    public final int actionId;
    public final MailViewModel item;
    public final KeyDisplay request;

    public ItemActionTask(MailViewModel item, KeyDisplay entry, int actionId) {
        this.actionId = actionId;
        this.item = item;
        this.request = entry;
    }

    @Override
    public final Object a() {
        String id;
        int a = actionId;
        Unit unit = gk4.a;
        KeyDisplay request = this.request;
        // Case 0 builds ActionSuspendLambda, cases 1 and default build ProviderCallJob with 1 and
        // 0, and cases 2 and 3 build MoveJob with -1 and +1; any actionId outside 0 to 3, such as
        // 4 or 9, takes the default branch.
        switch (a) {

            case 0:
                String profileId = request.id;
                // disabled is the negation of the entry's flag, so an enabled entry passes false.
                boolean disabled = !request.enabled;
                MailViewModel editorState = this.item;
                // The getClass calls throw NullPointerException for a null model or id before any
                // job is built or any text is read.
                editorState.getClass();
                profileId.getClass();
                // The query string is read when the action runs and handed to the job as a value.
                String invalidPresetMessage = editorState.getQueryText();
                cg0.E(editorState.scope, null, null, new ActionSuspendLambda(editorState, invalidPresetMessage, profileId, disabled, null, 1), 3);
                return unit;

            case 1:
                String optionId = request.id;
                MailViewModel chatSettingsUiState = this.item;
                chatSettingsUiState.getClass();
                optionId.getClass();
                String query = chatSettingsUiState.getQueryText();
                cg0.E(chatSettingsUiState.scope, null, null, new ProviderCallJob(1, null, chatSettingsUiState, query, optionId), 3);
                return unit;

            case 2:
                id = request.id;
                chatSettingsUiState = this.item;
                chatSettingsUiState.getClass();
                id.getClass();
                query = chatSettingsUiState.getQueryText();
                cg0.E(chatSettingsUiState.scope, null, null, new MoveJob(-1, null, chatSettingsUiState, query, id), 3);
                return unit;

            case 3:
                id = request.id;
                chatSettingsUiState = this.item;
                chatSettingsUiState.getClass();
                id.getClass();
                query = chatSettingsUiState.getQueryText();
                cg0.E(chatSettingsUiState.scope, null, null, new MoveJob(1, null, chatSettingsUiState, query, id), 3);
                return unit;

            default:
                String jobId = request.id;
                chatSettingsUiState = this.item;
                chatSettingsUiState.getClass();
                jobId.getClass();
                query = chatSettingsUiState.getQueryText();
                cg0.E(chatSettingsUiState.scope, null, null, new ProviderCallJob(0, null, chatSettingsUiState, query, jobId), 3);
                return unit;
        }
    }
}
