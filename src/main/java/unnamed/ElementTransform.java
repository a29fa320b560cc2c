package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged one-argument lambdas picked by kind. Kind 17 labels a group member by its trimmed name
 * (GroupChatPrompts' member list). Kinds 4 and 13 are list-key lambdas of screens not built yet.
 */
public final class ElementTransform implements Function1 {
    public final int kind;

    public ElementTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 17:
                return StringUtils.trim(((CompanionEntity) it).name).toString();
            default:
                throw new IllegalStateException("ElementTransform kind " + this.kind);
        }
    }
}
