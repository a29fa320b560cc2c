/*
 * Holds the 28 values needed by ChatMentionContent.chatScreen and, when applied to a composer and
 * an Integer, renders that screen with them and returns the unit value. The fields are passed to
 * chatScreen positionally, in declaration order. Their names therefore mark position only, not
 * necessarily the role chatScreen gives each value. Adding, removing or reordering a value means
 * changing the constructor, the field list and the call in apply together, or arguments will shift
 * into the wrong parameters.
 */
package unnamed;

import java.util.Map;

public final class ScreenContentLambda implements BinaryFunction {
    public final ChatMessage key;
    public final boolean enabled;
    public final boolean visible;
    public final ValueSupplier body;
    public final ValueSupplier title;
    public final ValueSupplier footer;
    public final ValueSupplier close;
    public final ValueSupplier style;
    public final UnaryCallback header;
    public final boolean confirmLabel;
    public final String dismissLabel;
    public final UnaryCallback onConfirm;
    public final ValueSupplier leading;
    public final String supportingText;
    public final ValueSupplier error;
    public final ValueSupplier extraContent;
    public final boolean isError;
    public final UnaryCallback content;
    public final UnaryCallback option;
    public final String value;
    public final String label;
    public final String placeholder;
    public final Map containerColor;
    public final ContentOptions contentColor;
    public final String leadingIcon;
    public final Long trailingIcon;
    public final BinaryFunction dayLabel;
    public final Long weight;

    /**
     * Every argument is stored as given, without checks or copies; the map is kept by reference,
     * so changes made to it later are seen when the screen is rendered.
     */
    public ScreenContentLambda(ChatMessage key, boolean enabled, boolean visible, ValueSupplier body, ValueSupplier title, ValueSupplier footer, ValueSupplier close, ValueSupplier style, UnaryCallback header, boolean confirmLabel, String dismissLabel, UnaryCallback onConfirm, ValueSupplier leading, String supportingText, ValueSupplier error, ValueSupplier extraContent, boolean isError, UnaryCallback content, UnaryCallback option, String value, String label, String placeholder, Map containerColor, ContentOptions contentColor, String leadingIcon, Long trailingIcon, BinaryFunction dayLabel, Long weight, int i) {
        this.key = key;
        this.enabled = enabled;
        this.visible = visible;
        this.body = body;
        this.title = title;
        this.footer = footer;
        this.close = close;
        this.style = style;
        this.header = header;
        this.confirmLabel = confirmLabel;
        this.dismissLabel = dismissLabel;
        this.onConfirm = onConfirm;
        this.leading = leading;
        this.supportingText = supportingText;
        this.error = error;
        this.extraContent = extraContent;
        this.isError = isError;
        this.content = content;
        this.option = option;
        this.value = value;
        this.label = label;
        this.placeholder = placeholder;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.dayLabel = dayLabel;
        this.weight = weight;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only dereferenced, so null fails with NullPointerException. Its
        // value is otherwise ignored, and chatScreen always receives updateFlags(1) instead.
        ChatMentionContent.chatScreen(key, enabled, visible, body, title, footer, close, style, header, confirmLabel, dismissLabel, onConfirm, leading, supportingText, error, extraContent, isError, content, option, value, label, placeholder, containerColor, contentColor, leadingIcon, trailingIcon, dayLabel, weight, composer, ComposeFactory.updateFlags(1));
        return UnitValue.INSTANCE;
    }
}
