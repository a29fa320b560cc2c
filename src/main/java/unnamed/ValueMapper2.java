/*
 * Function whose behaviour is chosen by kind and which feeds one captured int, value, into the
 * item. Kinds 0, 1, 3 and 4 call apply(value) on a FocusNode, and kind 5 calls resolveItem. Kind 2
 * returns value itself. Kind 6 applies the current selection rules and selects a run of positions
 * starting at value. Kinds 7 and above return the result of the item type's copy helper with value
 * in one argument.
 */
package unnamed;

import kotlin.Unit;

public final class ValueMapper2 implements ValueFunction {
    public final /* synthetic */ int kind;

    public final /* synthetic */ int value;

    /**
     * Fixed to kind 6; the provider argument is not stored.
     */
    public ValueMapper2(ResourceProvider provider, int value) {
        this.kind = 6;

        this.value = value;
    }

    @Override
    public final Object invoke(Object item) {
        int kind = this.kind;
        int value = this.value;
        switch (kind) {
            case 0:
                FocusNode node = (FocusNode) item;
                return node.apply(value);
            case 1:
                FocusNode node1 = (FocusNode) item;
                return node1.apply(value);
            case 2:
                ((Integer) item).getClass();
                return value;
            case 3:
                FocusNode node2 = (FocusNode) item;
                return node2.apply(value);
            case 4:
                FocusNode node3 = (FocusNode) item;
                return node3.apply(value);
            case 5:
                FocusNode node4 = (FocusNode) item;
                return node4.resolveItem(value);
            case 6:
                SelectionHandle token = (SelectionHandle) item;

                SelectionSnapshot current = SelectionRules.currentRules();
                // With no current snapshot, current and mode are both null when passed on.
                ValueFunction mode = current != null ?
                        current.readObserver() :
                        null;

                SelectionRules.applyRules(current, SelectionRules.rulesOf(current), mode);

                int count = token.count;
                // A count of -1 means two selections. For example, value 4 with count -1 selects 4
                // and 5, and count 3 selects 4, 5 and 6. A count of 0, or any negative count other
                // than -1, selects nothing.
                int repeats = count == -1 ? 2 : count;

                for (int i = 0; i < repeats; i++) {
                    token.selectAt(value + i);
                }

                return Unit.INSTANCE;
            case 7:
                CompanionEntity entity = (CompanionEntity) item;
                entity.getClass();

                // Kinds 7 and 9 place value in different argument slots of CompanionEntity.copy,
                // each with its own trailing mask; kinds 8 and 10 do the same for
                // ChatSettings.copy.
                return CompanionEntity.copy(entity, 0L, null, null, null, null, null, null, null, null, false, false, 0, false, value, false, 0, 0, false, false, null, null, null, 8372223);
            case 8:
                ChatSettings settings = (ChatSettings) item;
                return ChatSettings.copy(settings, null, 0, null, null, null, null, null, null, null, null, null, null, null, false, false, value, null, null, null, null, null, false, null, null, null, 0, null, null, null, null, false, null, null, null, null, null, false, -32769, 63);
            case 9:
                CompanionEntity entity1 = (CompanionEntity) item;
                return CompanionEntity.copy(entity1, 0L, null, null, null, null, null, null, null, null, false, false, value, false, 0, false, 0, 0, false, false, null, null, null, 8384511);
            case 10:
                ChatSettings settings1 = (ChatSettings) item;
                return ChatSettings.copy(settings1, null, 0, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, false, null, null, null, value, null, null, null, null, false, null, null, null, null, null, false, -67108865, 63);
            case 11: {
                PersonalityState state = (PersonalityState) item;
                state.getClass();

                // Kind 11 passes value as the third argument of PersonalityState.copy, while the
                // default branch passes it as the second with a different mask.
                return PersonalityState.copy(state, false, 0, value, false, 11);
            }
            default: {
                PersonalityState state = (PersonalityState) item;
                state.getClass();

                return PersonalityState.copy(state, false, value, 0, false, 13);
            }
        }
    }

    /**
     * Any kind outside 0 to 11 reaches the default branch, which casts the item to
     * PersonalityState.
     */
    public ValueMapper2(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }
}
