/*
 * Restart lambda that re-invokes VoiceCallPanels.renderChatContent with the exact values captured
 * at construction. The composer arrives as the first argument; the second is only cast to Integer
 * and is otherwise unused. The stored arrangement value supplies the changed flags. As a result,
 * every re-run passes the same 28 captured arguments plus freshly computed flags, whatever the
 * caller passes in.
 */
package unnamed;

import java.util.List;

public final class SettingsContent implements ComposableLambda2 {
    public final ContentModel title;
    public final ContentTheme visible;
    public final String preview;
    public final ValueCallback color;
    public final boolean shape;
    public final List onValueChange;
    public final ComposableLambda2 checked$delegate;
    public final List onClick$delegate;
    public final boolean itemsIndexed;
    public final boolean compact;
    public final ClickAction onCheckedChange;
    public final StyleSpec textStyle;
    public final ValueCallback enabled;
    public final String headerText;
    public final ClickAction items;
    public final LayoutSpec layout;
    public final boolean showFooter;
    public final ClickAction onDismiss;
    public final ClickAction onConfirm;
    public final boolean loading;
    public final ClickAction onRetry;
    public final ValueCallback onSelect;
    public final ValueCallback onToggle;
    public final boolean readOnly;
    public final ClickAction onBack;
    public final ClickAction onDelete;
    public final StyleSpec footerStyle;
    public final Modifier2 icon;
    /**
     * Changed-flags value from the earlier call. Bit 0 is forced on before the value goes through
     * updateChangedFlags.
     */
    public final int arrangement;

    /**
     * Parameters are stored one to one. Their order must stay aligned with what renderChatContent
     * expects, because invoke forwards them by position.
     */
    public SettingsContent(ContentModel title, ContentTheme visible, String preview, ValueCallback color, boolean shape, List onValueChange, ComposableLambda2 checked$delegate, List onClick$delegate, boolean itemsIndexed, boolean compact, ClickAction onCheckedChange, StyleSpec textStyle, ValueCallback enabled, String headerText, ClickAction items, LayoutSpec layout, boolean showFooter, ClickAction onDismiss, ClickAction onConfirm, boolean loading, ClickAction onRetry, ValueCallback onSelect, ValueCallback onToggle, boolean readOnly, ClickAction onBack, ClickAction onDelete, StyleSpec footerStyle, Modifier2 icon, int arrangement) {
        this.title = title;
        this.visible = visible;
        this.preview = preview;
        this.color = color;
        this.shape = shape;
        this.onValueChange = onValueChange;
        this.checked$delegate = checked$delegate;
        this.onClick$delegate = onClick$delegate;
        this.itemsIndexed = itemsIndexed;
        this.compact = compact;
        this.onCheckedChange = onCheckedChange;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.headerText = headerText;
        this.items = items;
        this.layout = layout;
        this.showFooter = showFooter;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.loading = loading;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.readOnly = readOnly;
        this.onBack = onBack;
        this.onDelete = onDelete;
        this.footerStyle = footerStyle;
        this.icon = icon;
        this.arrangement = arrangement;
    }

    @Override // unnamed.ComposableLambda2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 turns an arrangement of 4 into 5 before the flags are updated. The
        // incoming int is ignored, so the flags depend only on the captured value.
        int changedFlags = ComposerUtils.updateChangedFlags(this.arrangement | 1);
        // Arguments follow the field order exactly. Several arguments share a type (ClickAction,
        // ValueCallback, boolean), so if the fields and this call fell out of order, values would
        // shift into the wrong parameters without a compile error.
        VoiceCallPanels.renderChatContent(this.title, this.visible, this.preview, this.color, this.shape, this.onValueChange, this.checked$delegate, this.onClick$delegate, this.itemsIndexed, this.compact, this.onCheckedChange, this.textStyle, this.enabled, this.headerText, this.items, this.layout, this.showFooter, this.onDismiss, this.onConfirm, this.loading, this.onRetry, this.onSelect, this.onToggle, this.readOnly, this.onBack, this.onDelete, this.footerStyle, this.icon, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
