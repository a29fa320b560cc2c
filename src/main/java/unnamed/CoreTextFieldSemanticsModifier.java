/*
 * Holds the inputs a text field's semantics node needs and applies them to a
 * TextFieldSemanticsNode: create builds a node from all ten fields, and update copies them onto an
 * existing node. update compares the node's old enabled, editable, password and IME settings with
 * the new ones and calls UiHelpers2.flushState when any of them differ or the selection is not
 * collapsed. Both paths set the layout state's onChange to an InvalidationCallback for the node,
 * but update does so only when the layout state object changed.
 */
package unnamed;

public final class CoreTextFieldSemanticsModifier extends NodeElement {
    public final TransformedText transformedText;
    public final TextFieldValue value;
    public final TextFieldState state;
    public final boolean readOnly;
    public final boolean enabled;
    public final boolean isPassword;
    public final PixelConverter offsetMapping;
    public final TextLayoutState manager;
    public final ImeOptions imeOptions;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;

    /**
     * Stores each argument unchanged; the final argument becomes focusRequester.
     */
    public CoreTextFieldSemanticsModifier(TransformedText transformedText, TextFieldValue textFieldValue, TextFieldState textFieldState, boolean readOnly, boolean enabled, boolean isPassword, PixelConverter pixelConverter, TextLayoutState textLayoutState, ImeOptions imeOptions, androidx.compose.ui.focus.FocusRequester clipboardHelper) {
        this.transformedText = transformedText;
        this.value = textFieldValue;
        this.state = textFieldState;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.isPassword = isPassword;
        this.offsetMapping = pixelConverter;
        this.manager = textLayoutState;
        this.imeOptions = imeOptions;
        this.focusRequester = clipboardHelper;
    }

    @Override
    public final BaseService create() {
        TextFieldSemanticsNode textFieldSemanticsNode = new TextFieldSemanticsNode();
        textFieldSemanticsNode.transformedText = this.transformedText;
        textFieldSemanticsNode.value = this.value;
        textFieldSemanticsNode.state = this.state;
        textFieldSemanticsNode.readOnly = this.readOnly;
        textFieldSemanticsNode.enabled = this.enabled;
        textFieldSemanticsNode.isPassword = this.isPassword;
        textFieldSemanticsNode.offsetMapping = this.offsetMapping;
        TextLayoutState textLayoutState = this.manager;
        textFieldSemanticsNode.manager = textLayoutState;
        textFieldSemanticsNode.imeOptions = this.imeOptions;
        textFieldSemanticsNode.focusRequester = this.focusRequester;
        // The new node is registered with the layout state here, because update re-registers only
        // when a different layout state is supplied.
        textLayoutState.onChange = new InvalidationCallback(textFieldSemanticsNode, 4);
        return textFieldSemanticsNode;
    }

    @Override
    public final void update(BaseService baseService) {
        TextFieldSemanticsNode textFieldSemanticsNode = (TextFieldSemanticsNode) baseService;
        // Old values are captured before the node's fields are overwritten below, because the
        // change check compares them with the new ones.
        boolean wasEnabled = textFieldSemanticsNode.enabled;
        // Editable means enabled and not read-only, stored as 1 or 0. For example, enabled with
        // readOnly false gives 1; switching readOnly to true gives 0, which differs and triggers a
        // flush.
        int wasEditable = wasEnabled && !textFieldSemanticsNode.readOnly ? 1 : 0;
        boolean wasPassword = textFieldSemanticsNode.isPassword;
        ImeOptions imeOptions = textFieldSemanticsNode.imeOptions;
        TextLayoutState textLayoutState = textFieldSemanticsNode.manager;
        boolean readOnly = this.readOnly;
        boolean enabled = this.enabled;
        int editable = (!enabled || readOnly) ? 0 : 1;
        textFieldSemanticsNode.transformedText = this.transformedText;
        TextFieldValue textFieldValue = this.value;
        textFieldSemanticsNode.value = textFieldValue;
        textFieldSemanticsNode.state = this.state;
        textFieldSemanticsNode.readOnly = readOnly;
        textFieldSemanticsNode.enabled = enabled;
        textFieldSemanticsNode.isPassword = this.isPassword;
        textFieldSemanticsNode.offsetMapping = this.offsetMapping;
        TextLayoutState textLayoutState2 = this.manager;
        textFieldSemanticsNode.manager = textLayoutState2;
        ImeOptions imeOptions2 = this.imeOptions;
        textFieldSemanticsNode.imeOptions = imeOptions2;
        textFieldSemanticsNode.focusRequester = this.focusRequester;
        // A non-collapsed selection forces the flush on every update, even when none of the flags
        // changed.
        if (enabled != wasEnabled || editable != wasEditable || !ComposeUtils.areEqual(imeOptions2, imeOptions) || this.isPassword != wasPassword || !TextUtils2.isCollapsed(textFieldValue.selection)) {
            UiHelpers2.flushState(textFieldSemanticsNode);
        }
        // Compared by reference; when the same layout state is passed again, its existing callback
        // stays in place.
        if (textLayoutState2 != textLayoutState) {
            textLayoutState2.onChange = new InvalidationCallback(textFieldSemanticsNode, 0);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CoreTextFieldSemanticsModifier) {
                CoreTextFieldSemanticsModifier coreTextFieldSemanticsModifier = (CoreTextFieldSemanticsModifier) obj;
                // state and manager are compared by reference and the other object fields by
                // value, so two modifiers holding equal but distinct state objects are not equal.
                if (this.transformedText.equals(coreTextFieldSemanticsModifier.transformedText) && ComposeUtils.areEqual(this.value, coreTextFieldSemanticsModifier.value)) {
                    if (this.state != coreTextFieldSemanticsModifier.state) {
                        return false;
                    }
                    if (this.readOnly == coreTextFieldSemanticsModifier.readOnly && this.enabled == coreTextFieldSemanticsModifier.enabled && this.isPassword == coreTextFieldSemanticsModifier.isPassword && this.offsetMapping.equals(coreTextFieldSemanticsModifier.offsetMapping)) {
                        if (this.manager != coreTextFieldSemanticsModifier.manager) {
                            return false;
                        }
                        if (ComposeUtils.areEqual(this.imeOptions, coreTextFieldSemanticsModifier.imeOptions) && ComposeUtils.areEqual(this.focusRequester, coreTextFieldSemanticsModifier.focusRequester)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31. Each object field is
        // dereferenced directly, so a null field makes hashCode throw NullPointerException.
        int hashCode = this.transformedText.hashCode();
        int hashCode2 = this.value.hashCode();
        int hashCode3 = this.state.hashCode();
        boolean readOnly = this.readOnly;
        int hash = HashUtils.hashCombineBoolean((hashCode3 + (((hashCode * 31) + hashCode2) * 31)) * 31, 31, readOnly);
        boolean enabled = this.enabled;
        int hash2 = HashUtils.hashCombineBoolean(hash, 31, enabled);
        boolean isPassword = this.isPassword;
        return this.focusRequester.hashCode() + ((this.imeOptions.hashCode() + ((this.manager.hashCode() + ((this.offsetMapping.hashCode() + HashUtils.hashCombineBoolean(hash2, 31, isPassword)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CoreTextFieldSemanticsModifier(transformedText=" + this.transformedText + ", value=" + this.value + ", state=" + this.state + ", readOnly=" + this.readOnly + ", enabled=" + this.enabled + ", isPassword=" + this.isPassword + ", offsetMapping=" + this.offsetMapping + ", manager=" + this.manager + ", imeOptions=" + this.imeOptions + ", focusRequester=" + this.focusRequester + ")";
    }
}
