/*
 * Reduces a ChatSettings snapshot for one font action chosen by kind and returns a copy in which
 * only the font list, and for removal also the selected font, is replaced. Kind 0 puts the target
 * first and drops other entries with its file, kind 1 removes entries with its file, and any other
 * kind appends it. Fonts are matched by their file field. FontException is thrown when removing a
 * built-in font or when the count limit is reached.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FontListReducer implements SuspendFunction1 {
    public final int kind;
    public final DisplayFont target;

    /**
     * The arguments arrive as font then kind, the reverse of the field order.
     */
    public FontListReducer(DisplayFont displayFont, int kind) {
        this.kind = kind;
        this.target = displayFont;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object state) {
        try {
            int kind = this.kind;
            DisplayFont displayFont = this.target;
            ChatSettings snapshot = (ChatSettings) state;
            switch (kind) {
                case 0: {
                    // Puts the font first and drops any other entry with the same key
                    Iterable fonts = snapshot.displayFonts;
                    ArrayList others = new ArrayList<>();
                    for (Object font : fonts) {
                        if (!ObjectsUtil.equal(((DisplayFont) font).file, displayFont.file)) {
                            others.add(font);
                        }
                    }
                    // The mask -131073 has every bit set except bit 17, the position of the list
                    // argument. Example: [A, B, C] with target B gives [B, A, C], and a target
                    // with a new file gives [target, A, B, C].
                    return ChatSettings.copy(snapshot, null, 0, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, CCellTable.plus(CollectionsKt.listOf(displayFont), others), null, null, null, false, null, null, null, 0, null, null, null, null, false, null, null, null, null, null, false, -131073, 63);
                }
                case 1: {
                    Iterable fonts2 = snapshot.displayFonts;
                    String selected = snapshot.displayFont;
                    String key = displayFont.file;
                    fonts2.getClass();
                    Iterator iterator = fonts2.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!ObjectsUtil.equal(((DisplayFont) found).file, key));
                    DisplayFont existing = (DisplayFont) found;
                    kotlin.Pair remove;
                    if (existing == null) {
                        // When no font has that file, the list and the selection pass through
                        // unchanged.
                        remove = new kotlin.Pair(fonts2, selected);
                    } else {
                        // A built-in preset aborts the removal before any list is built.
                        if (FontPolicy.isBuiltIn(existing)) {
                            throw new FontException("内置字体预设不能删除");
                        }
                        ArrayList remaining = new ArrayList<>();
                        for (Object font : fonts2) {
                            if (!ObjectsUtil.equal(((DisplayFont) font).file, key)) {
                                remaining.add(font);
                            }
                        }
                        // The selection is cleared when the removed font was selected
                        String newSelected = selected == null || selected.equals(key) ? null : selected;
                        remove = new kotlin.Pair(remaining, newSelected);
                    }
                    // The mask -393217 clears bits 17 and 18, the positions of the list and the
                    // selected font name.
                    return ChatSettings.copy(snapshot, null, 0, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, (List) remove.getFirst(), (String) remove.getSecond(), null, null, false, null, null, null, 0, null, null, null, null, false, null, null, null, null, null, false, -393217, 63);
                }
                default: {
                    // The check runs before appending, so when the count is one below MAX_FONTS
                    // the font is still added.
                    if (FontPolicy.count(snapshot.displayFonts) >= FontPolicy.MAX_FONTS) {
                        throw new FontException("字体数量已达上限");
                    }
                    return ChatSettings.copy(snapshot, null, 0, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, CCellTable.plusElement(snapshot.displayFonts, displayFont), null, null, null, false, null, null, null, 0, null, null, null, null, false, null, null, null, null, null, false, -131073, 63);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, FontException included, is rethrown as the same object without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
