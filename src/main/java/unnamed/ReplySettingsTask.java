/*
 * Runs one of two group-reply-settings actions, chosen by the constructor that built it: a direct
 * save through GroupEditor, or a launch of SaveSettingsBlock on a coroutine scope. editor, config
 * and settings are typed Object because each holds a different type in each constructor, and a()
 * casts them according to resumeLabel.
 */
package unnamed;

import kotlin.Unit;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

/**
 * resumeLabel 为 0 时保存群设置，否则启动异步保存。
 */
public final class ReplySettingsTask implements nd1 {
    /**
     * Fixed by the constructor: 0 for the GroupEditor form and 1 for the AppServices form. Any
     * nonzero value takes the launch path.
     */
    public final int resumeLabel;
    public final Object editor;
    public final Object config;
    public final Object settings;
    public final up2 modeFlow;
    public final up2 maxRepliesInput;
    public final up2 enabledInput;
    public final up2 titleInput;
    public final up2 mutedIdsInput;
    public final up2 avatarEmojiInput;

    public ReplySettingsTask(
            final GroupInfo config, final GroupEditor editor,
            final up2 maxReplies, final up2 enabled, final up2 title,
            final up2 mutedIds, final up2 avatarEmoji,
            final q03 modeFlow, final iz3 settings
    ) {
        this.resumeLabel = 0;
        this.editor = editor;
        this.config = config;
        this.settings = settings;
        this.modeFlow = modeFlow;
        this.maxRepliesInput = maxReplies;
        this.enabledInput = enabled;
        this.titleInput = title;
        this.mutedIdsInput = mutedIds;
        this.avatarEmojiInput = avatarEmoji;
    }

    public ReplySettingsTask(
      final AppServices services,
      final CoroutineScope coroutineScope,
      final up2 maxReplies, final up2 enabled, final up2 title,
      final up2 mutedIds, final up2 avatarEmoji,
      final up2 settings, final up2 modeFlow
    ) {
        // In this form editor holds AppServices, config holds the CoroutineScope and settings
        // holds an up2 state; modeFlow is an up2 rather than a q03.
        this.resumeLabel = 1;
        this.editor = services;
        this.maxRepliesInput = maxReplies;
        this.enabledInput = enabled;
        this.titleInput = title;
        this.mutedIdsInput = mutedIds;
        this.avatarEmojiInput = avatarEmoji;
        this.config = coroutineScope;
        this.settings = settings;
        this.modeFlow = modeFlow;
    }

    @Override
    public final Object a() {
        final int switchCase = this.resumeLabel;
        final Unit unit = gk4.a;
        final up2 announceForm = this.maxRepliesInput;
        final up2 mutedForm = this.enabledInput;
        final up2 emmForm = this.titleInput;
        final up2 featureForm = this.mutedIdsInput;
        final up2 summary = this.avatarEmojiInput;
        final Object settingsService = this.settings;
        final Object cfg = this.config;
        final Object editorRecord = this.editor;
        switch (switchCase) {
            case 0: {
                final Integer mode = ((q03) this.modeFlow).g();
                // When g44.M returns null, the reply count falls back to 3 before it is passed to
                // pu1.p with bounds 1 and 6. The daily limit is passed on unchanged from
                // GroupInfo.
                final Integer parsedMaxReplies = g44.M((String) announceForm.getValue());
                ((GroupEditor) editorRecord).saveGroupSettings(
                mode,
                pu1.p(parsedMaxReplies != null ? parsedMaxReplies.intValue() : 3, 1, 6),
                ((GroupInfo) cfg).dailyLimit,
                (Boolean) mutedForm.getValue(),
                z34.v0((String) emmForm.getValue()).toString(),
                (Set) featureForm.getValue(),
                ((iz3) settingsService).e().c,
                (String) summary.getValue()
                 );
                return unit;
            }
            default: {
                // Only wraps the five inputs in SaveSettingsBlock and launches it with the scope,
                // the settings state and modeFlow. a() returns gk4.a as soon as the launch call
                // returns.
                ColorMath.launchWithStates(
                (CoroutineScope) cfg,
                (up2) settingsService,
                this.modeFlow,
                new SaveSettingsBlock((AppServices) editorRecord, announceForm, mutedForm, emmForm, featureForm, summary, null));
                return unit;
            }
        }
    }
}
