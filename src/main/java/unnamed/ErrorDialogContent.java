/*
 * Composable body that renders a text field through CoreTextField.render using the values captured
 * in its fields. It builds the modifier chain first. When leadingContent is present, it adds
 * semantics with a remembered block and vertical spacing padding, then places the caller's
 * modifier in front. When useUnreadMessageBanner is true, it also attaches semantics carrying the
 * localized default error message, and it enforces a minimum size of 280 by 56. The same flag
 * switches the background from the normal color to the error color, and an ErrorFieldDecoration
 * lambda built from most fields draws the decoration around the field.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.lin.huaimin.R;

public final class ErrorDialogContent implements Function2 {
    public final boolean enabled;
    public final TextFieldValue value;
    public final ColorSpec colors;
    public final ChatSettings2 decorationState;
    public final boolean isError;
    public final Function2 leadingContent;
    public final int maxLines;
    public final int minLines;
    public final Modifier3 modifier;
    public final Function1 onValueChange;
    public final KeyboardActionsSpec onSendClicked;
    public final KeyboardSpec onSwipeStart;
    public final Function2 placeholder;
    public final AnimationSpec4 shape;
    public final TextStyleSpec singleLine;
    public final Function2 trailingIcon;
    /**
     * Controls two things at once: error-message semantics on the modifier and the errorColor
     * background instead of the normal color.
     */
    public final boolean useUnreadMessageBanner;
    public final TextTransformation visualTransformation;

    public ErrorDialogContent(Modifier3 modifier, Function2 leadingContent, boolean useUnreadMessageBanner, ColorSpec colors, TextFieldValue value, Function1 onValueChange, boolean enabled, TextStyleSpec singleLine, KeyboardSpec onSwipeStart, KeyboardActionsSpec onSendClicked, boolean isError, int minLines, int maxLines, TextTransformation visualTransformation, AnimationSpec4 shape, Function2 placeholder, Function2 trailingIcon, ChatSettings2 decorationState) {
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.useUnreadMessageBanner = useUnreadMessageBanner;
        this.colors = colors;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.onSwipeStart = onSwipeStart;
        this.onSendClicked = onSendClicked;
        this.isError = isError;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.shape = shape;
        this.placeholder = placeholder;
        this.trailingIcon = trailingIcon;
        this.decorationState = decorationState;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        long color;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
            Function2 leading = this.leadingContent;
            Modifier3 base = Modifier2.EMPTY;
            if (leading != null) {
                // Each branch opens and immediately closes its own keyed replace group, so the
                // group structure stays balanced whichever branch runs.
                composer.startReplaceGroup(-1901539802);
                Object remembered = composer.rememberedValue();
                // The SemanticsBlocks instance is created only on the first composition and then
                // reused from the remembered slot.
                if (remembered == ComposerState.EMPTY) {
                    remembered = new SemanticsBlocks(13);
                    composer.updateRememberedValue(remembered);
                }
                base = PaddingModifiers.padding(Colors2.semantics(base, true, (Function1) remembered), 0.0f, Range.verticalSpacing(composer), 0.0f, 0.0f, 13);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1901156115);
                composer.end(false);
            }
            // The caller's modifier comes first in the chain, ahead of the leading-content
            // semantics and padding.
            Modifier3 combined = this.modifier.then(base);
            final String stringResource = UiHelpers2.getStringResource(R.string.default_error_message, composer);
            // The error semantics wrap the combined modifier before the minimum size is applied,
            // and the message string is looked up on every composition, even when the flag is
            // false.
            Modifier3 sized = SizeModifiers.minSize(this.useUnreadMessageBanner ? Colors2.semantics(combined, false, new SemanticsActions(29, stringResource)) : combined, 280.0f, 56.0f);
            ColorSpec colorSpec = this.colors;
            if (this.useUnreadMessageBanner) {
                color = colorSpec.errorColor;
            } else {
                color = colorSpec.color;
            }
            PropertyHolder background = new PropertyHolder(color);
            // The decoration gets the same colorSpec and flag as the background, so the field's
            // fill and decoration follow the same error state.
            ComposableLambda decoration = ComposeUtils.composableLambda(674541106, new ErrorFieldDecoration(this.value, this.enabled, this.isError, this.visualTransformation, this.shape, this.useUnreadMessageBanner, this.leadingContent, this.placeholder, this.trailingIcon, colorSpec, this.decorationState), composer);
            CoreTextField.render(this.value, this.onValueChange, sized, this.enabled, false, this.singleLine, this.onSwipeStart, this.onSendClicked, this.isError, this.minLines, this.maxLines, this.visualTransformation, null, this.shape, background, decoration, composer, 0, 4096);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
