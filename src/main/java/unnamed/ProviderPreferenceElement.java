/*
 * Node element that carries text, its TextAppearance, a FontLoader and four layout settings. It
 * creates an ElementNode with those values and later pushes changed values into an existing node.
 * updateNode separates three kinds of change: new text, a change in the style's layout part, and
 * any other setting change. These decide whether to refresh the node's builder and which of
 * UiHelpers2.y, ComposeFactory.y and AnimationSpecs.n0 to call on an attached node. equals and
 * hashCode cover all seven fields.
 */
package unnamed;

public final class ProviderPreferenceElement extends NodeElement {
    public final String text;
    public final TextAppearance textStyle;
    public final FontLoader painter;
    public final int width;
    public final boolean visible;
    public final int padding;
    public final int maxLines;

    public ProviderPreferenceElement(String text, TextAppearance textStyle, FontLoader painter,
                                     int width, boolean visible, int padding, int maxLines) {
        this.text = text;
        this.textStyle = textStyle;
        this.painter = painter;
        this.width = width;
        this.visible = visible;
        this.padding = padding;
        this.maxLines = maxLines;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProviderPreferenceElement) {
                ProviderPreferenceElement that = (ProviderPreferenceElement) other;
                if (ObjectsUtil.h(this.text, that.text) && ObjectsUtil.h(this.textStyle, that.textStyle) && ObjectsUtil.h(this.painter, that.painter) &&
                        this.width == that.width && this.visible == that.visible && this.padding == that.padding && this.maxLines == that.maxLines) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode createNode() {
        ElementNode node = new ElementNode();
        node.text = this.text;
        node.textStyle = this.textStyle;
        node.painter = this.painter;
        node.width = this.width;
        node.visible = this.visible;
        node.padding = this.padding;
        node.maxLines = this.maxLines;
        return node;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        // getClass() throws on a null node before any field is read.
        ElementNode target = (ElementNode) node;
        target.getClass();
        TextAppearance previousStyle = target.textStyle;
        int layoutStyleChanged = 0;
        boolean stateChanged = true;
        TextAppearance currentStyle = this.textStyle;
        // Only a change of the layout-relevant part of the style needs a new layout
        if (currentStyle != previousStyle) {
            // Compares only the nested style objects through style.b. The same TextAppearance
            // instance short-circuits to no change.
            if (!currentStyle.style.b(previousStyle.style)) {
                layoutStyleChanged = 1;
            } else {
                layoutStyleChanged = 0;
            }
        } else {
            currentStyle.getClass();
            layoutStyleChanged = 0;
        }

        boolean textChanged = false;
        String currentText = this.text;

        if (!ObjectsUtil.h(target.text, currentText)) {
            target.text = currentText;
            // New text drops cachedLayout, so nothing cached for the old string is reused.
            target.cachedLayout = null;
            textChanged = true;
        }

        // Starts from TextAppearance.c over the whole style. Any setting change below then forces
        // it to true.
        boolean styleChanged = !target.textStyle.c(currentStyle);
        target.textStyle = currentStyle;

        if (target.maxLines != this.maxLines) {
            target.maxLines = this.maxLines;
            styleChanged = stateChanged;
        }

        if (target.padding != this.padding) {
            target.padding = this.padding;
            styleChanged = stateChanged;
        }

        if (target.visible != this.visible) {
            target.visible = this.visible;
            styleChanged = stateChanged;
        }

        if (!ObjectsUtil.h(target.painter, this.painter)) {
            target.painter = this.painter;
            styleChanged = stateChanged;
        }

        // stateChanged is still true here and stays true only when width changed; otherwise it
        // takes styleChanged. It therefore ends true when any non-text field changed. For example,
        // if only maxLines differs, styleChanged becomes true and so does stateChanged.
        if (target.width != this.width) {
            target.width = this.width;
        } else {
            stateChanged = styleChanged;
        }

        if (textChanged || stateChanged) {
            NodeBuilder builder = target.T0();

            String nodeText = target.text;
            TextAppearance nodeStyle = target.textStyle;
            FontLoader nodePainter = target.painter;
            int nodeWidth = target.width;
            boolean nodeVisible = target.visible;
            int nodePadding = target.padding;
            int nodeMaxLines = target.maxLines;
            builder.text = nodeText;
            builder.textStyle = nodeStyle;
            builder.painter = nodePainter;
            builder.width = nodeWidth;
            builder.visible = nodeVisible;
            builder.padding = nodePadding;
            builder.maxLines = nodeMaxLines;
            // Shifts the existing flags left two bits and sets bit 1 before builder.c() runs.
            builder.flags = builder.flags << 2 | 2L;
            builder.c();
        }

        // A detached node still receives the new field values but gets none of the calls below.
        if (target.isAttached) {
            // && binds tighter, so this reads textChanged || (layout style changed && paragraph
            // present).
            if (textChanged || layoutStyleChanged != 0 && target.paragraph != null) {
                UiHelpers2.y(target);
            }

            if (textChanged || stateChanged) {
                ComposeFactory.y(target);
                AnimationSpecs.n0(target);
            }

            // A layout-style change alone reaches n0 even when stateChanged is false, and may call
            // it a second time when both are set.
            if (layoutStyleChanged != 0) {
                AnimationSpecs.n0(target);
            }
        }

    }

    @Override
    public final int hashCode() {
        // Combines the same seven fields equals checks, each step multiplying by 31, with one
        // final * 31 on the result.
        int result = this.text.hashCode() * 31;
        int styleHash = HashHelpers.d(this.textStyle, result, 31);
        int combined = (this.painter.hashCode() + styleHash) * 31;
        return ((HashHelpers.b(DataClassHelpers.c(this.width, combined, 31), 31, this.visible) + this.padding) * 31 + this.maxLines) * 31;
    }
}
