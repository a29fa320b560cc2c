/*
 * Holds shared spacing and padding values for action rows and SectionContainer, a composable that
 * wraps content in a section container. SectionContainer opens a restart group and fills any unset
 * modifier, shape, colors and state with defaults. It then passes the top content, and a lambda
 * capturing the rest, to SectionLayouts.Container. Last, it registers a restart block with the
 * resolved values, so a recomposition calls it again with them.
 */
package unnamed;

public abstract class ActionRowDefaults {
    public final static PaddingValues contextMenuItemPadding;
    public final static float largeSpacing;
    public final static float smallSpacing;

    static {
        contextMenuItemPadding = PaddingUtils.paddingValues(0.0f, 0.0f, 6.0f, 8.0f, 3);
        smallSpacing = 8.0f;
        largeSpacing = 12.0f;
    }

    public static final void SectionContainer(
            final ValueSupplier topContent,
            final ComposableLambda5 content,
            final Modifier2 modifier,
            final BinaryFunction containerColor,
            final Settings2 shape,
            final ViewModelState colors,
            final ChatRepository3 missingState1,
            final ComposableLambda5 expandedContent,
            final Composer composer,
            final int changed
    ) {
        composer.startRestartGroup(219718641);
        int i = changed | 0xcb2180;
        Modifier2 modifier2;
        Settings2 shape2;
        ViewModelState colors2;
        ChatRepository3 lifecycleOwner;
        if (composer.shouldExecute(i & 1, (i & 38347923) != 38347922)) {
            composer.startDefaults();
            // When bit 1 of changed is set and the composer still holds valid defaults, the
            // default-computing group is skipped and the caller's arguments are kept as given.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipCurrentGroup();
                modifier2 = modifier;
                shape2 = shape;
                colors2 = colors;
                lifecycleOwner = missingState1;
            } else {
                RememberDefaults unused = RememberDefaults.INSTANCE;
                shape2 = ChangeTokens.resolveFromComposer(PlayerUiUtils.defaultShape, composer);
                RememberDefaults unused2 = RememberDefaults.INSTANCE;
                colors2 = RememberDefaults.rememberDefault(composer);
                // A fresh ChatRepository3 is built each time defaults are resolved, so containers
                // that leave this argument out each get their own instance.
                lifecycleOwner = new ChatRepository3(3);
                modifier2 = Padding.EMPTY;
            }
            composer.endDefaults();
            SectionLayouts.Container(
                    topContent,
                    Colors.wrapModifier(modifier2),
                    lifecycleOwner,
                    ComposeUtils.composableLambda(1108953335, new SectionContentLambda(shape2, colors2, expandedContent, containerColor, content, 1), composer),
                    composer,
                    3462
            );
        } else {
            // Skipping keeps the previous output, but the arguments are still copied so the
            // restart block below has values to re-run with.
            composer.skipCurrentGroup();
            modifier2 = modifier;
            shape2 = shape;
            colors2 = colors;
            lifecycleOwner = missingState1;
        }
        RecomposeScopeImpl recomposeScopeImpl = composer.getCurrentRecomposeScope();
        // When no recompose scope exists, no restart block is attached.
        if (recomposeScopeImpl != null) {
            recomposeScopeImpl.block = new SectionContainerRestart(topContent, content, modifier2, containerColor, shape2, colors2, lifecycleOwner, expandedContent, changed);
        }
    }
}
