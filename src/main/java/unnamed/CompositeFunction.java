/*
 * Three unrelated four-argument callbacks share this class: caseId picks the branch and payload
 * supplies its state, so each caller must pair a caseId with the matching payload type. Case 0
 * asks the default font resolver for a Typeface from a family, weight and style. Case 1 has the
 * argument shape of an SQLite cursor factory: it binds stored values into the query and wraps the
 * query in a new SQLiteCursor. Any other caseId ends a pointer gesture on a placeable: it clamps
 * the position into its bounds and updates the shared PointerState.
 */
package unnamed;

import kotlin.Unit;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.Objects;

public final class CompositeFunction implements QuadFunction {
    /**
     * Selects the branch in invoke. Only 0 and 1 are explicit, and every other value runs the
     * pointer branch.
     */
    public final int caseId;
    /**
     * Its type depends on the branch: TextIntrinsics for 0, MultiHolder for 1, PointerState
     * otherwise. A mismatch fails with ClassCastException inside invoke.
     */
    public final Object payload;

    public CompositeFunction(int caseId, Object payload) {
        this.caseId = caseId;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        int caseId = this.caseId;
        Object payload = this.payload;
        switch (caseId) {
            case 0: {
                TextIntrinsics intrinsics = (TextIntrinsics) payload;
                ResolveContext context = (ResolveContext) object;
                FontFamilyRef familyRef = (FontFamilyRef) object2;
                WeightRef weightRef = (WeightRef) object3;
                StyleRef styleRef = (StyleRef) object4;
                FontResolver resolver = intrinsics.fontResolver;
                // Weight and style are unwrapped to their int values before the resolver call.
                int weight = weightRef.value;
                int style = styleRef.value;
                ResolveResult result = ((DefaultFontResolver) resolver).resolve(context, familyRef, weight, style);
                Typeface typeface;
                // When this branch runs, the result is pushed onto intrinsics.resolvedTypefaces as
                // a new AppRepository that keeps the previous head as its second argument, and
                // that object's tertiary field supplies the typeface.
                if (!(result instanceof ResolveResult)) {
                    Object resolved = (intrinsics.resolvedTypefaces = new AppRepository(result, intrinsics.resolvedTypefaces)).tertiary;
                    // getClass() acts as a null check: it throws NullPointerException before the
                    // Typeface cast if the value is null.
                    resolved.getClass();
                    typeface = (Typeface) resolved;
                } else {
                    Object value = result.value;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                return typeface;
            }
            case 1: {
                MultiHolder holder = (MultiHolder) payload;
                SQLiteDatabase database = (SQLiteDatabase) object;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) object2;
                String editTable = (String) object3;
                SQLiteQuery query = (SQLiteQuery) object4;
                // requireNonNull makes a missing query fail here, before anything is bound.
                StatementBinder binder = new SqliteStatementBinder(Objects.requireNonNull(query));
                BindingInfo info = (BindingInfo) holder.value;
                int length = info.kinds.length;
                // Bind positions start at 1, as SQLite requires, so slot 0 of the kinds and value
                // arrays is never read.
                for (int index = 1; index < length; index++) {
                    // The kind picks which typed array to read: 1 longs, 2 doubles, 3 strings, 4
                    // blobs. Kind 5 calls writeInt32 with only the position, and any other kind
                    // writes nothing for that position.
                    int kind = info.kinds[index];
                    if (kind != 1) {
                        if (kind != 2) {
                            if (kind != 3) {
                                if (kind != 4) {
                                    if (kind == 5) {
                                        binder.writeInt32(index);
                                    }
                                } else {
                                    byte[] blob = info.blobs[index];
                                    blob.getClass();
                                    binder.writeBytes(index, blob);
                                }
                            } else {
                                String text = info.strings[index];
                                text.getClass();
                                binder.writeString(index, text);
                            }
                        } else {
                            // writeDouble takes the value first and the position second, the
                            // reverse of the other writers.
                            binder.writeDouble(info.doubles[index], index);
                        }
                    } else {
                        binder.writeInt64(index, info.longs[index]);
                    }
                }
                // The cursor is built only after every parameter has been written into the query.
                return new SQLiteCursor(driver, editTable, query);
            }
            default: {
                PointerState state = (PointerState) payload;
                boolean isActive = (Boolean) object;
                Placeable placeable = (Placeable) object2;
                Request request = (Request) object3;
                DragCallback callback = (DragCallback) object4;
                // The packed size holds width in the high 32 bits and height in the low 32 bits as
                // ints, which are widened to float here. The request position packs x and y as
                // float bits in the same halves.
                long size = placeable.getSizePacked();
                float width = (int) (size >> 32);
                float height = (int) (size & 0xffffffffL);
                long position = request.position;
                float x = Float.intBitsToFloat((int) (position >> 32));
                int inBounds;
                // inBounds is 1 only when 0 <= x <= width and 0 <= y <= height, with the edges
                // counted as inside.
                if (0.0F <= x && x <= width) {
                    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    if (0.0F <= y && y <= height) {
                        inBounds = 1;
                    } else {
                        inBounds = 0;
                    }
                } else {
                    inBounds = 0;
                }
                long clampedPosition = request.position;
                // Clamp the position into the placeable's bounds
                if (inBounds == 0) {
                    int xBits = (int) (clampedPosition >> 32);
                    float clampedX = Float.intBitsToFloat(xBits) < 0.0F ? 0.0F
                            : Float.intBitsToFloat(xBits) > width ? width : Float.intBitsToFloat(xBits);
                    int yBits = (int) (clampedPosition & 0xffffffffL);
                    if (Float.intBitsToFloat(yBits) < 0.0F) {
                        height = 0.0F;
                    } else if (!(Float.intBitsToFloat(yBits) > height)) {
                        height = Float.intBitsToFloat(yBits);
                    }
                    clampedPosition = (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                }
                long localPosition = state.toLocalPosition(placeable, clampedPosition);
                // 9205357640488583168L is the packed "unspecified" position
                if ((0x7fffffff7fffffffL & localPosition) != 9205357640488583168L) {
                    // For a specified local position, these steps run in order: the state is
                    // activated, the drag state is dropped, the position is updated with the
                    // unspecified value as its second argument, the handle is released, dragging
                    // is switched off, and finally ended is set.
                    state.setActive(isActive);
                    state.dragState = null;
                    state.updatePosition(localPosition, 9205357640488583168L, false, callback);
                    ClipboardHelper.release(state.handle);
                    state.setDragging(false);
                    state.ended = true;
                }
                // Returns Unit whether or not the state was changed.
                return Unit.INSTANCE;
            }
        }
    }
}
