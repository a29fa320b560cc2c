/*
 * Holds one yd1 callback with two behaviors, chosen by which constructor ran. Mode 0 filters typed
 * input: it accepts only all-digit text no longer than searchConfig.c and stores it in selection.
 * Once the trimmed text is long enough, mode 0 parses it with chatFlow.e, writes the formatted
 * outcome to textState and reports either a number or null to the callback. Mode 1 fills a lazy
 * list scope from the savedMessages of a MomentsSnapshot.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import java.util.Locale;

public final class DigitInputOrListLambda implements yd1 {
    public final int switchIndex;
    /**
     * Both modes share these Object fields and cast them to different types, so a field's meaning
     * depends on switchIndex; mode 0 casts callback to yd1, while mode 1 casts it to ChatPersona.
     */
    public final Object config;
    public final Object callback;
    public final up2 textState;
    public final Object formatter;
    public final up2 selection;
    public final Object locale;
    public final Object mapper;

    public DigitInputOrListLambda(hn0 navEntry, up2 textState, yd1 visibleRangeState, at msgFlow, Locale localeState, mn0 mainScope, up2 cache) {
        this.switchIndex = 0;
        this.config = navEntry;
        this.textState = textState;
        this.callback = visibleRangeState;
        this.formatter = msgFlow;
        this.locale = localeState;
        this.mapper = mainScope;
        this.selection = cache;
    }

    @Override
    public final Object j(Object viewScope) {
        final int switchIndex = this.switchIndex;
        final Unit unit = gk4.a;

        if (switchIndex == 0) {
            final na4 value = (na4) viewScope;
            final yd1 callback = (yd1) this.callback;
            final hn0 searchConfig = (hn0) this.config;
            final at chatFlow = (at) this.formatter;
            final Locale locale = (Locale) this.locale;
            final mn0 searchFormatter = (mn0) this.mapper;
            final String text = value.a.g;

            // Text longer than searchConfig.c is dropped without touching any state, and a
            // non-digit character rejects shorter text the same way. With an 8-character
            // searchConfig.c, both "12a" and "123456789" return unit and change nothing.
            if (text.length() <= searchConfig.c.length()) {
                // Only digits are accepted.
                for (int index = 0; index < text.length(); ++index) {
                    if (!Character.isDigit(text.charAt(index))) {
                        return unit;
                    }
                }
                this.selection.setValue(value);
                final String trimmed = z34.v0(text).toString();

                // Parsing starts only once the trimmed text is non-empty and at least as long as
                // searchConfig.c. Otherwise textState is emptied and the callback gets null; with
                // an 8-character searchConfig.c, "1234" takes that path.
                if (trimmed.length() != 0 && trimmed.length() >= searchConfig.c.length()) {
                    final xs match = chatFlow.e(trimmed, searchConfig.c, locale);
                    this.textState.setValue(searchFormatter.a(match, locale));
                    Long pageNumber = null;
                    // A number reaches the callback only when the formatter produced empty text
                    // and a match exists; match.i is then boxed, and otherwise the callback
                    // receives null.
                    if (((CharSequence) this.textState.getValue()).length() == 0 && match != null) {
                        pageNumber = Long.valueOf(match.i);
                    }
                    callback.j(pageNumber);
                } else {
                    this.textState.setValue("");
                    callback.j(null);
                }
            }
            return unit;
        }

        final ChatPersona callback = (ChatPersona) this.callback;
        final g14 navEntry = (g14) this.config;
        final i42 lazyListScope = (i42) viewScope;

        // Adds a single item while the list is empty.
        if (((MomentsSnapshot) navEntry.getValue()).savedMessages.isEmpty()) {
            i42.C(
                    lazyListScope,
                    null,
                    new ld0(new OnCheckedChange(callback, 3), true, 1796207079),
                    3);
        }

        // itemCount, keyFn, typeFn and timeProvider all share this one list reference, so keys,
        // types and content are indexed against the same entries.
        final List items = ((MomentsSnapshot) navEntry.getValue()).savedMessages;

        final ElementTransform transform = new ElementTransform(4);
        final int itemCount = items.size();
        final ItemKeyLambda keyFn = new ItemKeyLambda(9, transform, items);
        final ItemTypeLambda typeFn = new ItemTypeLambda(6, items);

        final MessageItemLambda timeProvider = new MessageItemLambda(
                items,
                callback,
                this.textState,
                (AppComponent) this.formatter,
                this.selection,
                (up2) this.locale,
                (up2) this.mapper);

        // Registers itemCount entries with keyFn and typeFn, and wraps timeProvider in ld0 as each
        // item's content.
        lazyListScope.D(itemCount, keyFn, typeFn, new ld0(timeProvider, true, 802480018));
        return unit;
    }

    /**
     * This mode 1 constructor stores arguments in different fields than the mode 0 constructor
     * does for the same positions. For example, the second argument goes to callback here but to
     * textState there.
     */
    public DigitInputOrListLambda(g14 listState, ChatPersona persona, up2 textState, AppComponent component, up2 selection, up2 localeState, up2 mapperState) {
        this.switchIndex = 1;
        this.config = listState;
        this.callback = persona;
        this.textState = textState;
        this.formatter = component;
        this.selection = selection;
        this.locale = localeState;
        this.mapper = mapperState;
    }
}
