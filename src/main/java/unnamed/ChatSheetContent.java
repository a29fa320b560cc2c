/*
 * Builds a sheet body from its captured size, state and callback values and hands it to
 * ChangeCounter.layout. The first argument is only null-checked, the second is used as the
 * Composer, and the third is read as an int of flag bits. When the call on those bits returns
 * true, the method derives a size-constrained modifier, padding and a card style from width and
 * height. It then reuses or rebuilds a SheetListContent keyed on the captured values and passes it
 * to the layout call. Otherwise it calls composer.U and does nothing else.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ChatSheetContent implements ComposableLambda {
    public final float width;
    public final float height;
    public final MutableState leadingIcon;
    public final MutableState trailingIcon;
    public final ReadableState sheetState;
    public final String label;
    public final List items;
    public final ReadableState action;
    public final SuspendFunction1 footer;
    public final ChatPersona shape;
    public final MutableState modifier;

    public ChatSheetContent(float f, float f2, MutableState leading, MutableState trailing, MutableState sheet, String str, List list, MutableState actionState, SuspendFunction1 suspendFunction1, ChatPersona chatPersona, MutableState modifierState) {
        this.width = f;
        this.height = f2;
        this.leadingIcon = leading;
        this.trailingIcon = trailing;
        this.sheetState = sheet;
        this.label = str;
        this.items = list;
        this.action = actionState;
        this.footer = suspendFunction1;
        this.shape = chatPersona;
        this.modifier = modifierState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer2 composer2 = (Composer2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        composer2.getClass();
        // The second argument is false only when bits 0 and 4 of the flags are exactly 0 and 1.
        // For example, 16 gives false and 17 gives true.
        if (composer.R(intValue & 1, (intValue & 17) != 16)) {
            // With width 24 the top offset is 88. The same value sets the minimum size and, plus
            // 10, the top padding.
            float top = this.width + 64.0f;
            Modifier2 sized = Closeables.sizeIn(Colors.weightedElement, top, 0.0f, 6);
            // With width 24 and height 16 the padding is 14 start, 98 top, 14 end and 40 bottom.
            PaddingValues paddingValues = new PaddingValues(14.0f, top + 10.0f, 14.0f, this.height + 24.0f);
            CardStyle cardStyle = new CardStyle(10.0f, true, new ColorTransferFunction(3));
            MutableState leading = this.leadingIcon;
            // Each captured value is passed to composer.f, or composer.h for the list, and the
            // results are OR-ed. If any of them returns true, the cached content below is rebuilt.
            boolean changed = composer.f(leading);
            MutableState trailing = this.trailingIcon;
            boolean changed2 = changed | composer.f(trailing);
            ReadableState sheet = this.sheetState;
            boolean changed3 = changed2 | composer.f(sheet);
            String str = this.label;
            boolean changed4 = changed3 | composer.f(str);
            List list = this.items;
            boolean changed5 = changed4 | composer.h(list);
            ReadableState actionState = this.action;
            boolean changed6 = changed5 | composer.f(actionState);
            SuspendFunction1 suspendFunction1 = this.footer;
            boolean changed7 = changed6 | composer.f(suspendFunction1);
            ChatPersona chatPersona = this.shape;
            boolean changed8 = changed7 | composer.f(chatPersona);
            // A value stored on an earlier pass is read back here. It is replaced when a captured
            // value changed or when the stored object equals ComposerKt.a.
            Object remembered = composer.O();
            if (changed8 || remembered == ComposerKt.a) {
                // modifier is passed in but is not among the values checked above, so a change to
                // it alone does not rebuild this object.
                SheetListContent sheetListContent = new SheetListContent(list, leading, trailing, str, sheet, actionState, suspendFunction1, this.modifier, chatPersona);
                composer.j0(sheetListContent);
                remembered = sheetListContent;
            }
            // The constants 24576 and 490 are passed unchanged as the call's trailing int
            // arguments.
            ChangeCounter.layout(sized, null, paddingValues, false, cardStyle, null, null, false, null, (SuspendFunction1) remembered, composer, 24576, 490);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
