package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged one-argument lambdas picked by kind. Kind 17 labels a group member by its trimmed name
 * (GroupChatPrompts' member list); kind 13 keys the trash dialog's photo rows (ComposeActionLambda2 7) by the
 * photo's id. Kind 4 is a list-key lambda of a screen not built yet.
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
            case 13:
                return ((MediaImage) it).id;
            default:
                throw new IllegalStateException("ElementTransform kind " + this.kind);
        }
    }
}
