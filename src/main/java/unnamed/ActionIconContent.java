/*
 * Sets up a lazily filled vertical list that sits below a top offset and draws cards with 12-unit
 * spacing. `invoke` is a composable body: it skips its work when the Compose change bits report
 * nothing new. Otherwise it works out the inset and content padding from `horizontalOffset`. It
 * then hands `ChangeCounter.lazyColumn` a content lambda that is remembered across recompositions
 * and built from the enabled state, the persona and the click callback.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
public final class ActionIconContent implements ComposableLambda {
    public final float horizontalOffset;
    public final StateHolder enabledState;
    public final ChatPersona colorScheme;
    public final SuspendFunction1 onClick;

    public ActionIconContent(float f, MutableState mutableState, ChatPersona chatPersona, SuspendFunction1 suspendFunction1) {
        this.horizontalOffset = f;
        this.enabledState = mutableState;
        this.colorScheme = chatPersona;
        this.onClick = suspendFunction1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer2 composer2 = (Composer2) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        composer2.getClass();
        // The body runs only when the change bits in the last argument allow it; otherwise the
        // whole group is skipped and the previous output is reused.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
            FillModifier fullSize = Colors.fullSize;
            // The top inset is the offset plus 64, and the content padding adds 12 more. For
            // example, an offset of 0 gives a 64 inset and a 76 top padding, with 14 at each side
            // and 30 at the bottom.
            float top = this.horizontalOffset + 64.0f;
            Modifier modifierW = Closeables.inset(fullSize, top, 0.0f, 6);
            PaddingValues paddingValues = new PaddingValues(14.0f, top + 12.0f, 14.0f, 30.0f);
            CardStyle cardStyle = new CardStyle(12.0f, true, new AlignmentLambda(3));
            StateHolder enabledState = this.enabledState;
            boolean zChanged = composer.changed(enabledState);
            ChatPersona chatPersona = this.colorScheme;
            boolean z = zChanged | composer.changed(chatPersona);
            SuspendFunction1 suspendFunction1 = this.onClick;
            // Each `changed` call must run every time so the composer's slot reads stay in order,
            // which is why `|` is used rather than a short-circuit `||`.
            boolean zH = z | composer.changed(suspendFunction1);
            Object objRememberedValue = composer.rememberedValue();
            // The `ActionLambda` is rebuilt only when one of its three inputs changed or nothing
            // was stored yet. Otherwise the instance from the last composition is reused, so the
            // list does not see a new content lambda.
            if (zH || objRememberedValue == ComposerKt.EMPTY_SLOT) {
                objRememberedValue = new ActionLambda(enabledState, chatPersona, suspendFunction1, 13);
                composer.updateValue(objRememberedValue);
            }
            ChangeCounter.lazyColumn(modifierW, null, paddingValues, false, cardStyle, null, null, false, null, (SuspendFunction1) objRememberedValue, composer, 24576, 490);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
