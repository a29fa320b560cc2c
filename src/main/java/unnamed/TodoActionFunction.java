/*
 * Holds one list and uses it in one of three ways, chosen by the variant fixed at construction. It
 * merges fonts into a ChatSettings without duplicates, draws with the list as layout input, or
 * appends each string as a JSON primitive to a TagCollector's items.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class TodoActionFunction implements SuspendFunction1 {
    public final int variant;
    /**
     * Shared by all variants; its element type depends on the variant: DisplayFont in case 0 and
     * String in the default case.
     */
    public final List items;

    public TodoActionFunction(int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ChatSettings pinnedFonts = (ChatSettings) obj;
                ArrayList combined = CollectionUtilsKt.plus(this.items, pinnedFonts.displayFonts);
                // HashSet.add returns false for a file value already seen, so only the first
                // DisplayFont per file in combined's order survives. For example, two fonts with
                // file "a" and one with "b" leave two entries.
                HashSet hashSet = new HashSet();
                ArrayList arrayList = new ArrayList();
                Iterator it = combined.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // keep only the first font with a given id
                    if (hashSet.add(((DisplayFont) next).file)) {
                        arrayList.add(next);
                    }
                }
                return ChatSettings.copy(pinnedFonts, null, 0, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, arrayList, null, null, null, false, null, null, null, 0, null, null, null, null, false, null, null, null, null, null, false, -131073, 63);
            case 1:
                DrawScope2 drawScope2 = DrawScopeRef.of(obj);
                drawScope2.getClass();
                // Each long packs two floats, the first in the high 32 bits and the second in the
                // low 32. start is (0, 0) and end is (positive infinity, 0).
                long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                long end = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                LayoutParams layoutParams = new LayoutParams(this.items, null, start, end);
                // Takes the float stored in the low 32 bits of the packed size and halves it. For
                // example, 40 gives 20, which fills both halves of cornerRadius.
                float half = Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L)) / 2.0f;
                long cornerRadius = (long) Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 0xffffffffL;
                DrawScope2.drawLineDefaults(drawScope2, layoutParams, 0L, 0L, cornerRadius, null, 246);
                return Unit.INSTANCE;
            default:
                TagCollector tagCollector = (TagCollector) obj;
                tagCollector.getClass();
                Iterator iterator = this.items.iterator();
                while (iterator.hasNext()) {
                    // Each element must be a String or the cast throws. Strings are appended in
                    // list order, and duplicates are kept.
                    kotlinx.serialization.json.JsonPrimitive tag = JsonPrimitives.of((String) iterator.next());
                    tagCollector.items.add(tag);
                }
                return Unit.INSTANCE;
        }
    }
}
