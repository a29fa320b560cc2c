/*
 * Captures the arguments of one ActionBar call so the call can be replayed as a two-argument
 * function of a composer and an int. apply casts the first argument to Composer and builds flags
 * by passing the stored changed value, with bit 1 set, through updateChangedFlags. It then calls
 * ActionBar with every captured field in constructor order and returns Unit. All fields are final,
 * so each replay uses the values given at construction.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableIconLambda implements BinaryFunction {

    public final ChatPermission permission;
    public final float dimension;
    public final int variant;
    public final boolean enabled;
    public final ValueSupplier leadingIcon;
    public final ValueSupplier trailingIcon;
    public final ValueSupplier onClick;
    public final Modifier2 modifier;
    public final int changed;

    public ComposableIconLambda(ChatPermission permission, float dimension, int variant, boolean enabled, ValueSupplier leadingIcon, ValueSupplier trailingIcon, ValueSupplier onClick, Modifier2 modifier, int changed) {
        this.permission = permission;
        this.dimension = dimension;
        this.variant = variant;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int flags = ComposeFactory.updateChangedFlags(this.changed | 1);
        UiHelpers2.ActionBar(this.permission, this.dimension, this.variant, this.enabled, this.leadingIcon, this.trailingIcon, this.onClick, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
