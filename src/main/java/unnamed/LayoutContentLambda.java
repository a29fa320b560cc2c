package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.unit.Density;
public final class LayoutContentLambda implements ComposableLambda {
    public final ChatPersona title;
    public final float topPadding;
    public final Density density;
    public final float baseHeight;
    public final ResourceProvider shape;
    public final MutableState stateFlow;
    public final TodosViewModel onEvent;
    public final CoroutineScope onSelect;
    public final MutableState settingsState;
    public final AttemptCounter listState;
    public final MutableState onDismiss;
    public final MutexGuardedRunner scrollState;

    public LayoutContentLambda(ChatPersona title, float topPadding, Density density, float baseHeight, ResourceProvider shape, MutableState stateFlow, TodosViewModel onEvent, CoroutineScope onSelect, MutableState settingsState, AttemptCounter listState, MutableState onDismiss, MutexGuardedRunner scrollState) {
        this.title = title;
        this.topPadding = topPadding;
        this.density = density;
        this.baseHeight = baseHeight;
        this.shape = shape;
        this.stateFlow = stateFlow;
        this.onEvent = onEvent;
        this.onSelect = onSelect;
        this.settingsState = settingsState;
        this.listState = listState;
        this.onDismiss = onDismiss;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer2 composer2 = (Composer2)obj;
        Composer composer = (Composer)obj2;
        int changed = (Integer)obj3;
        composer2.getClass();
        // If the caller left the composer2 bits unset, they are filled from whether composer2
        // changed: 4 if it did, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(composer2) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            StateHolder stateHolder = this.stateFlow;
            // The card appears only when loaded is true and both lists are empty. While still
            // loading, nothing is shown even with empty lists.
            if (((TodoState)stateHolder.getValue()).loaded && ((TodoState)stateHolder.getValue()).pending.isEmpty() && ((TodoState)stateHolder.getValue()).done.isEmpty()) {
                // Both branches open a replace group with its own key, so switching between card
                // and no card keeps the composition's group structure consistent.
                composer.startReplaceGroup(1096966614);
                Modifier2 centered = Composer2.align(DisplayHelper.ALIGN_CENTER);
                ChatPersona chatPersona = this.title;
                Card.show(centered, null, chatPersona.containerColor, new SizeHolder(22.0F), new PaddingValues(24.0f, 16.0f, 24.0f, 16.0f), ComposeUtils.composableLambda(1259959257, new ActionLambda(chatPersona, 17), composer), composer, 221184, 2);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1097589342);
                composer.endGroup(false);
            }
            Density density = this.density;
            int bottomInset = this.listState.getIntValue();
            // The inset from listState is converted with Dp.toDp, and the topPadding field is
            // added on top.
            float bottomPadding = Dp.toDp(density, bottomInset) + this.topPadding;
            Modifier2 weightedNodeElement = Colors.fillElement;
            float f = this.baseHeight;
            // Top space is 64 plus baseHeight. A baseHeight of 56 gives 120 for the list modifier
            // and 128 for the content, which adds 8; the content bottom adds 16 to bottomPadding.
            float topPadding = 64.0f + f;
            Modifier2 listModifier = Closeables.padding(weightedNodeElement, topPadding, bottomPadding, 4);
            PaddingValues paddingValues = new PaddingValues(14.0f, topPadding + 8.0f, 14.0f, bottomPadding + 16.0f);
            CardStyle cardStyle = new CardStyle(8.0f, true, new ColorTransferFunction(3));
            boolean stateChanged = composer.changed(stateHolder) | composer.changedInstance(this.onEvent);
            CoroutineScope coroutineScope = this.onSelect;
            boolean invalid = stateChanged | composer.changedInstance(coroutineScope) | composer.changed(this.settingsState);
            Object remembered = composer.rememberedValue();
            // The handler is rebuilt only when the state, view model, scope or settingsState
            // changed, or when nothing is remembered yet. onDismiss and scrollState are not part
            // of that check.
            if (invalid || remembered == ComposerKt.EMPTY) {
                TodosViewModel todosViewModel = this.onEvent;
                MutableState mutableState = this.settingsState;
                remembered = new ClickHandler(stateHolder, todosViewModel, coroutineScope, this.onDismiss, this.scrollState, mutableState, 5);
                composer.updateRememberedValue(remembered);
            }
            ChangeCounter.show(listModifier, this.shape, paddingValues, false, cardStyle, null, null, false, null, (SuspendFunction1)remembered, composer, 24576, 488);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
