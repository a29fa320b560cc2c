/*
 * Composable body for a top bar. Its title is built from the view model's outputText, and its
 * suffix shows maxLength against a fixed 30000. It merges change bits for the permission argument,
 * skips the group when nothing needs recomposing, and otherwise builds a navigation icon that runs
 * onSave through SaveAction.
 */
package unnamed;

import kotlin.Unit;

public final class PersonalityEditor implements ComposableLambda2 {
    public final /* synthetic */ SearchQueryViewModel scope;

    public final /* synthetic */ int maxLength;

    public final /* synthetic */ ValueSupplier onSave;

    public PersonalityEditor(SearchQueryViewModel scope, int maxLength, ValueSupplier onSave) {
        this.scope = scope;
        this.maxLength = maxLength;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object receiver, Object state, Object composer, Object changed) {
        MutableStateHolder outputText = this.scope.outputText;
        Composer2 animateColorAsState = (Composer2) receiver;
        ChatPermission permission = (ChatPermission) state;

        UiComposer composer1 = (UiComposer) composer;
        int flags = (Integer) changed;

        flags = ChangedBits.computeChanged(flags, animateColorAsState, permission);

        // When bits 0x30 say nothing about permission yet, the composer is asked: 32 is set if it
        // changed and 16 if not.
        if ((flags & 0x30) == 0) {
            flags |= composer1.changed(permission)
                    ? 32
                    : 16;
        }

        // Recomposes unless, among bits 0x91, bit 0 is clear and bits 0x10 and 0x80 are set. For
        // example, flags 0x90 give 0x90 & 0x91 = 144, which allows skipping.
        if (composer1.shouldRecompose(flags & 0x1, (flags & 0x91) != 144)) {
            // An empty outputText gives a fixed fallback title; otherwise outputText is followed
            // by a fixed suffix.
            String title = ((String) outputText.getValue()).length() == 0 ? "TA \u7684\u6027\u683c" : ((String) outputText.getValue()) + "\u7684\u6027\u683c";

            String suffix = this.maxLength + " / 30000 \u5b57\uff0c\u81ea\u52a8\u4fdd\u5b58";

            Composable navIcon = ComposeUtils.composableLambda(1034829258, new SaveAction(this.onSave, permission, 13), composer1);

            // Passes the permission change bits (0x70) on, ORed with the fixed 24576.
            SharedUtils.TopBarSection(title, permission, null, suffix, navIcon, null, null, null, composer1, (flags & 0x70) | 24576, 228);
        } else {
            composer1.skipCurrentGroup();
        }

        return Unit.INSTANCE;
    }
}
