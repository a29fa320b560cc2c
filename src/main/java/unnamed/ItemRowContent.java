/*
 * Composable item body that draws one conversation as a clickable, rounded card inside an indexed
 * list. invoke receives the item scope, the index, the Composer and the change bits, and uses the
 * bits and the composer to decide whether the body must run. When it runs, it looks up the
 * conversation by index and caches two click handlers in the composer's remembered slots,
 * rebuilding each only when its inputs change. The inner content of the card is delegated to
 * FeedItemContent together with the actions and navigator fields.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ItemRowContent implements ComposableLambda2 {
    public final List items;

    public final AppServices scope;

    public final ValueSupplier onSelect;

    public final MutableState colors;

    public final ChatPersona actions;

    public final StateHolder navigator;

    public ItemRowContent(List items, AppServices scope, ValueSupplier onSelect, MutableState colors,
                          ChatPersona actions, StateHolder navigator) {
        this.items = items;
        this.scope = scope;
        this.onSelect = onSelect;
        this.colors = colors;
        this.actions = actions;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object network, Object click, Object auditDispatcher, Object settingsRepository) {
        // 参数:条目作用域、索引、Composer、变更位(最后一个)
        int mixed = ((Number) settingsRepository).intValue();
        Composer composer = (Composer) auditDispatcher;
        int index = ((Number) click).intValue();

        // If the caller left the first argument's change bits unset, the composer is asked and the
        // answer recorded as 4 for changed or 2 for unchanged.
        if ((mixed & 6) == 0) {
            mixed |= composer.changed(network) ? 4 : 2;
        }

        // Same treatment for the index in the next bit pair, recording 32 for changed or 16 for
        // unchanged.
        if ((mixed & 0x30) == 0) {
            mixed |= composer.changedInt(index) ? 32 : 16;
        }

        // The masked bits equal 146 only when bits 2, 16 and 128 are set and bit 1 is clear,
        // meaning both arguments were recorded as unchanged; only then may shouldExecute allow
        // skipping, otherwise the body runs.
        if (composer.shouldExecute(mixed & 1, (mixed & 0x93) != 146)) {
            // index must be within the bounds of items, or List.get throws.
            ConversationEntity conversationEntity = (ConversationEntity) this.items.get(index);

            composer.startReplaceGroup(-650057725);

            Modifier2 modifier = Colors.fillMaxWidth(Padding.EMPTY, 1.0F);
            boolean changed = composer.changedInstance(conversationEntity);
            Object conversationClickHandler = composer.rememberedValue();
            Object empty = ComposerKt.EMPTY;
            // Rebuilt only when the conversation instance changed or nothing has been remembered
            // yet, so recompositions with the same entity reuse the same handler object.
            if (changed || conversationClickHandler == empty) {
                conversationClickHandler = new ConversationLambda(1,conversationEntity, this.colors);
                composer.updateRememberedValue(conversationClickHandler);
            }
            ValueSupplier conversationClickHandler2 = (ValueSupplier) conversationClickHandler;
            AppServices scope = this.scope;
            // Bitwise | runs every check even after one is true, so each changed call happens on
            // every recomposition.
            boolean changed2 = composer.changedInstance(scope) | composer.changedInstance(conversationEntity);
            ValueSupplier onSelect = this.onSelect;
            boolean changed3 = changed2 | composer.changed(onSelect);
            Object errorCaptureHandler = composer.rememberedValue();
            // The second handler depends on scope, onSelect and the conversation, so a change in
            // any of them replaces it.
            if (changed3 || errorCaptureHandler == empty) {
                errorCaptureHandler = new ConversationSelectLambda(scope, onSelect, conversationEntity, 0);
                composer.updateRememberedValue(errorCaptureHandler);
            }
            Modifier2 mainBackground = ComposeUtils.clickable(modifier, conversationClickHandler2, (ValueSupplier) errorCaptureHandler, 239);

                SizeHolder roundedRect = new SizeHolder(22.0f);

            float containerPadding = 18.0f;
            PaddingValues cardContentPadding = new PaddingValues(containerPadding, 14.0f, containerPadding, 14.0f);

            // FeedItemContent gets the conversation plus actions and navigator, and rememberLambda
            // binds it to this composer.
            Card.render(mainBackground, null, null, roundedRect, cardContentPadding,
                    ComposeUtils.rememberLambda(857037914, new FeedItemContent(conversationEntity, this.actions, this.navigator, 0), composer),
                    composer, 221184, 6);

            // Closes the replace group opened before the card; the start and end calls must stay
            // paired.
            composer.end(false);

        } else {
            // Nothing changed, so the group's earlier output is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
