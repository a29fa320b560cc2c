/*
 * Composable content for call controls, invoked through the generic four-argument invoke with a
 * receiver scope, a permission object, the composer and change flags. It emits a bottom-aligned,
 * full-width column. The column holds an animated-visibility block driven by animate, then a row
 * of two columns: a mute icon button with its label, and a round hang-up button with its label.
 * Each layout node follows one sequence: start, create or reuse, set measure policy, local map,
 * key hash and modifier, then a matching end(true). Both icons are built once into static caches.
 * Click handlers are remembered and rebuilt only when their captured objects change.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
public final class MuteToggleContent implements ComposableLambda2 {

    public final boolean animate;
    public final ChatPersona colors;
    public final CallUiState state;
    public final AppServices onToggle;
    public final boolean interactive;

    public MuteToggleContent(boolean animate, ChatPersona colors, CallUiState state, AppServices onToggle, boolean interactive) {
        this.animate = animate; 
        this.colors = colors; 
        this.state = state; 
        this.onToggle = onToggle; 
        this.interactive = interactive;
    }

    @Override
    public final Object invoke(Object receiver, Object permission, Object composer, Object flags) {
        ComposeReceiver receiver2 = (ComposeReceiver) receiver;
        ChatPermission permission2 = (ChatPermission) permission;
        Composer composer2 = (Composer) composer;
        int flags2 = (int) (Integer) flags;
        // getClass on each argument throws NullPointerException if the receiver or permission is
        // null, before any composition work starts.
        receiver2.getClass();
        permission2.getClass();
        int changed = flags2;
        // Bits under mask 6 carry the receiver's change state; when the caller left them zero, the
        // composer is asked, adding 4 if changed or 2 if not. Mask 48 does the same for the
        // permission, using 32 or 16.
        if ((flags2 & 6) == 0) {
            changed |= composer2.changed(receiver2) ? 4 : 2;
        }
        if ((flags2 & 48) == 0) {
            changed |= composer2.changed(permission2) ? 32 : 16;
        }
        // Mask 147 keeps bits 1, 2, 16 and 128, so the second argument is false only when exactly
        // 2, 16 and 128 are set. Example: flags 146 skip both composer checks, and 146 & 147 =
        // 146, so false is passed; if shouldExecute then returns false, the else branch skips the
        // group. With flags 0 and both arguments unchanged, changed is 18 and true is passed.
        if (composer2.shouldExecute(changed & 1, (changed & 147) != 146)) {
            // Outer column: bottom-center alignment and full width, followed by padding with 44 as
            // its last size value.
            Modifier2 card = ComposeLayout.combine(ComposeReceiver.align(DisplayHelper.ALIGN_BOTTOM_CENTER), ComposeLayout.FILL_WIDTH);
            Modifier2 anim = PaddingUtils.padding(card, 0.0f, 0.0f, 0.0f, 44.0f, 7);
            HorizontalBiasAlignment alignment = DisplayHelper.centerHorizontally;
            androidx.compose.foundation.layout.Arrangement.Vertical alignmentModifier = BoxAlignment.TOP;
            ColumnMeasurePolicy composable = ColumnLayout.measurePolicy(alignmentModifier, alignment, composer2, 48);
            // The key hash, the current local map and the composed modifier are read before
            // startReusableNode, then written into the node once it is created or reused.
            int i = Long.hashCode(composer2.compoundKeyHash);
            ComposeNode composable2 = composer2.currentCompositionLocalMap();
            Modifier2 linearGradient = UiComposables.applyModifierScoped(composer2, anim);
            ComposeDefaults.INSTANCE.getClass();
            // Opens the outer column, which the last end(true) closes. Each startReusableNode here
            // pairs with one end(true), so adding or removing a node needs both calls.
            composer2.startReusableNode();
            boolean autofillTag = composer2.inserting;
            NodeFactory modifier = LayoutNode.CONSTRUCTOR;
            // While the composer is inserting new content, a node is made from
            // LayoutNode.CONSTRUCTOR; otherwise the node already in this slot is reused.
            if (autofillTag) {
                composer2.createNode(modifier);
            } else {
                composer2.useNode();
            }
            // These four setter lambdas (modifier2, metrics, left, audioUrl) are fetched once and
            // reused for every nested node below.
            ContentLambda modifier2 = DisplayHelper.SET_MEASURE_POLICY;
            ComposerSetter.set(modifier2, composer2, composable);
            ContentLambda metrics = DisplayHelper.SET_LOCAL_MAP;
            ComposerSetter.set(metrics, composer2, composable2);
            ContentLambda left = DisplayHelper.SET_KEY_HASH;
            ComposerSetter.set(left, composer2, i);
            ComposerSetter.apply(composer2);
            ContentLambda audioUrl = DisplayHelper.SET_MODIFIER;
            ComposerSetter.set(audioUrl, composer2, linearGradient);
            androidx.compose.animation.EnterTransition right = EmptyAnimation.enter(null, 3);
            androidx.compose.animation.ExitTransition setText = EmptyAnimation.exit(null, 3);
            // The content lambda captures colors. It is shown or hidden by animate with the enter
            // and exit transitions from EmptyAnimation, and sits above the row in the column.
            ComposableLambda textComposable = ComposeUtils.composableLambda(-1808302608, new ActionLambda(this.colors, 0), composer2);
            ChatPersona mainTextComposable = this.colors;
            ComposeUtils.animatedVisibility(this.animate, null, right, setText, null, textComposable, composer2, 1600518);

            // Row that holds the two control columns, vertically centered, with a CardStyle of 56
            // passed to its measure policy.
            RowPolicy rowMeasurePolicy = BoxLayoutFactory.rowMeasurePolicy(new CardStyle(56.0f, true, new ColorTransferFunction(3)), DisplayHelper.centerVertically, composer2, 54);
            int i2 = Long.hashCode(composer2.compoundKeyHash);
            ComposeNode composeNode = composer2.currentCompositionLocalMap();
            // Padding.EMPTY, held in modifier3, is the base modifier for every nested node and
            // label below.
            Padding modifier3 = Padding.EMPTY;
            Modifier2 rowLayout = UiComposables.applyModifierScoped(composer2, modifier3);
            composer2.startReusableNode();
            boolean maxLines = composer2.inserting;
            if (maxLines) {
                composer2.createNode(modifier);
            } else {
                composer2.useNode();
            }
            ComposerSetter.set(modifier2, composer2, rowMeasurePolicy);
            ComposerSetter.set(metrics, composer2, composeNode);
            ChangedBits.setCompositeKeyHash(i2, composer2, left, composer2);
            ComposerSetter.set(audioUrl, composer2, rowLayout);
            ColumnMeasurePolicy audioContent = ColumnLayout.measurePolicy(alignmentModifier, alignment, composer2, 48);
            int id = Long.hashCode(composer2.compoundKeyHash);
            ComposeNode foregroundColor = composer2.currentCompositionLocalMap();
            Modifier2 colorLayout = UiComposables.applyModifierScoped(composer2, modifier3);
            // Mute column: icon button, then label, closed by the end(true) after the label.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(modifier);
            } else {
                composer2.useNode();
            }
            ComposerSetter.set(modifier2, composer2, audioContent);
            ComposerSetter.set(metrics, composer2, foregroundColor);
            ChangedBits.setCompositeKeyHash(id, composer2, left, composer2);
            ComposerSetter.set(audioUrl, composer2, colorLayout);
            CallUiState stateForColor = this.state;
            ImageVector micVector;
            // While muted, the mic-off icon comes from a static cache. On first use it is built
            // into a 24 by 24 viewport with a black solid fill and stored back, so later
            // compositions skip the path building. Unmuted state uses LazyItemSource.getMicIcon.
            if (stateForColor.getMuted()) {
                // Rounded mic-off icon, built once and cached.
                micVector = AppUiUtils.secondaryTheme;
                if (micVector == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.MicOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    SolidBrush brush = new SolidBrush(BlackColor.BLACK);
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(15.0f, 10.6f);
                    path.lineTo(15.0f, 5.0f);
                    path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                    path.curveToRelative(-1.54f, 0.0f, -2.79f, 1.16f, -2.96f, 2.65f);
                    path.lineTo(15.0f, 10.6f);
                    path.close();
                    path.moveTo(18.08f, 11.0f);
                    path.curveToRelative(-0.41f, 0.0f, -0.77f, 0.3f, -0.83f, 0.71f);
                    path.curveToRelative(-0.05f, 0.32f, -0.12f, 0.64f, -0.22f, 0.93f);
                    path.lineToRelative(1.27f, 1.27f);
                    path.curveToRelative(0.3f, -0.6f, 0.52f, -1.25f, 0.63f, -1.94f);
                    path.curveToRelative(0.07f, -0.51f, -0.33f, -0.97f, -0.85f, -0.97f);
                    path.close();
                    path.moveTo(3.71f, 3.56f);
                    path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                    path.lineTo(9.0f, 10.27f);
                    path.verticalLineToRelative(0.43f);
                    path.curveToRelative(0.0f, 1.19f, 0.6f, 2.32f, 1.63f, 2.91f);
                    path.curveToRelative(0.75f, 0.43f, 1.41f, 0.44f, 2.02f, 0.31f);
                    path.lineToRelative(1.66f, 1.66f);
                    path.curveToRelative(-0.71f, 0.33f, -1.5f, 0.52f, -2.31f, 0.52f);
                    path.curveToRelative(-2.54f, 0.0f, -4.88f, -1.77f, -5.25f, -4.39f);
                    path.curveToRelative(-0.06f, -0.41f, -0.42f, -0.71f, -0.83f, -0.71f);
                    path.curveToRelative(-0.52f, 0.0f, -0.92f, 0.46f, -0.85f, 0.97f);
                    path.curveToRelative(0.46f, 2.96f, 2.96f, 5.3f, 5.93f, 5.75f);
                    path.lineTo(11.0f, 20.0f);
                    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                    path.verticalLineToRelative(-2.28f);
                    path.curveToRelative(0.91f, -0.13f, 1.77f, -0.45f, 2.55f, -0.9f);
                    path.lineToRelative(3.49f, 3.49f);
                    path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                    path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    path.lineTo(5.12f, 3.56f);
                    path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
                    micVector = builder.build();
                    AppUiUtils.secondaryTheme = micVector;
                }
            } else {
                micVector = LazyItemSource.getMicIcon();
            }

            // The content description and the label text further down both switch on getMuted, and
            // the two use different strings for the muted case.
            String muteDesc = stateForColor.getMuted() ? "取消静音" : "静音";

            AppServices onToggleCallbackAction = this.onToggle;
            // The non-short-circuit | makes both changedInstance checks always run. The remembered
            // BoundAction is rebuilt when onToggle or state is a different instance, or when the
            // slot still holds EMPTY because nothing was remembered yet.
            boolean mainTextColor = composer2.changedInstance(onToggleCallbackAction) | composer2.changedInstance(stateForColor);
            Object action = composer2.rememberedValue();
            if (mainTextColor || action == ComposerKt.EMPTY) {
                action = new BoundAction(14, onToggleCallbackAction, stateForColor);
                composer2.updateRememberedValue(action);
            }

            ValueSupplier onClick = (ValueSupplier) action;
            boolean disabledContentColor = this.interactive;
            // The enabled value passed is the negation of interactive. The tint is activeColor
            // while muted and idleColor otherwise, at size 64. The flags shift changed left by 6
            // and keep mask 7168, moving the permission's change bits to the fourth argument's
            // slot: a changed permission (32) becomes 32 << 6 = 2048.
            Card.iconButton(micVector, muteDesc, onClick, permission2, null, null, !disabledContentColor, stateForColor.getMuted() ? mainTextComposable.activeColor : mainTextComposable.idleColor, 64.0f, composer2, (changed << 6 & 7168) | 100663296, 48);

            String micLabelText = stateForColor.getMuted() ? "已静音" : "静音";
            // Label under the icon, padded with 8 as its second value, in labelColor at 12 sp; the
            // end(true) that follows closes the mute column.
            ActionButton.text(micLabelText, PaddingUtils.padding(modifier3, 0.0f, 8.0f, 0.0f, 0.0f, 13), mainTextComposable.labelColor, ColorOps.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 24624, 0, 262120);
            composer2.end(true);

            // Hang-up column, built the same way as the mute column and closed after its label.
            ColumnMeasurePolicy micButton = ColumnLayout.measurePolicy(alignmentModifier, alignment, composer2, 48);
            int volume = Long.hashCode(composer2.compoundKeyHash);
            ComposeNode volumeAction = composer2.currentCompositionLocalMap();
            Modifier2 volumeWidthProvider = UiComposables.applyModifierScoped(composer2, modifier3);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(modifier);
            } else {
                composer2.useNode();
            }
            ComposerSetter.set(modifier2, composer2, micButton);
            ComposerSetter.set(metrics, composer2, volumeAction);
            ChangedBits.setCompositeKeyHash(volume, composer2, left, composer2);
            ComposerSetter.set(audioUrl, composer2, volumeWidthProvider);
            // A 72 by 72 circle. Its background is highlightColor at 0.45 alpha when interactive,
            // and the full color otherwise.
            Modifier2 styledModifier = Colors.size(modifier3, 72.0f);
            long microphoneAnimationComposable = SpeechStatus.highlightColor;
            Modifier2 soundVector = PaddingUtils.clip(styledModifier, CornerShapes.CIRCLE);
            long bgColor = this.interactive ? BlackColor.withAlpha(0.45f, microphoneAnimationComposable) : microphoneAnimationComposable;
            Modifier2 interactionSourceObj = ColorUtils.background(soundVector, bgColor, ListUtils2.DEFAULT_SHAPE);
            SemanticRole clip = new SemanticRole(0);
            // This click action is rebuilt only when onToggle changes instance or nothing is
            // stored yet; unlike the mute action, it does not track state.
            boolean shadowColor = composer2.changedInstance(onToggleCallbackAction);
            Object elevation = composer2.rememberedValue();
            if (shadowColor || elevation == ComposerKt.EMPTY) {
                elevation = new ServiceAction(onToggleCallbackAction, 5);
                composer2.updateRememberedValue(elevation);
            }

            // Clickable is enabled only when interactive is false, the same rule as the mute
            // button, with SemanticRole(0) as its role.
            Modifier2 buttonEnabled = ComposeUtils.clickable(interactionSourceObj, !disabledContentColor, null, clip, (ValueSupplier) elevation, 10);
            // Centered box inside the circle that holds the icon; the end(true) after the icon
            // closes it.
            MeasurePolicy alpha = ButtonRenderer.measurePolicy(DisplayHelper.ALIGN_CENTER, false);
            int centerAlignment = Long.hashCode(composer2.compoundKeyHash);
            ComposeNode layoutNode = composer2.currentCompositionLocalMap();
            Modifier2 contentScale = UiComposables.applyModifierScoped(composer2, buttonEnabled);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(modifier);
            } else {
                composer2.useNode();
            }
            ComposerSetter.set(modifier2, composer2, alpha);
            ComposerSetter.set(metrics, composer2, layoutNode);
            ChangedBits.setCompositeKeyHash(centerAlignment, composer2, left, composer2);
            ComposerSetter.set(audioUrl, composer2, contentScale);
            // Rounded call-end icon, built once and cached.
            ImageVector lineSpacingScale = ContextRunner.callEndIcon;
            // Built on first use and stored in the static ContextRunner.callEndIcon, then reused
            // by later compositions.
            if (lineSpacingScale == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.CallEnd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.FILL_TYPE;
                SolidBrush brush = new SolidBrush(BlackColor.BLACK);
                PathBuilder path = new PathBuilder(1);
                path.moveTo(4.51f, 15.48f);
                path.lineToRelative(2.0f, -1.59f);
                path.curveToRelative(0.48f, -0.38f, 0.76f, -0.96f, 0.76f, -1.57f);
                path.verticalLineToRelative(-2.6f);
                path.curveToRelative(3.02f, -0.98f, 6.29f, -0.99f, 9.32f, 0.0f);
                path.verticalLineToRelative(2.61f);
                path.curveToRelative(0.0f, 0.61f, 0.28f, 1.19f, 0.76f, 1.57f);
                path.lineToRelative(1.99f, 1.58f);
                path.curveToRelative(0.8f, 0.63f, 1.94f, 0.57f, 2.66f, -0.15f);
                path.lineToRelative(1.22f, -1.22f);
                path.curveToRelative(0.8f, -0.8f, 0.8f, -2.13f, -0.05f, -2.88f);
                path.curveToRelative(-6.41f, -5.66f, -16.07f, -5.66f, -22.48f, 0.0f);
                path.curveToRelative(-0.85f, 0.75f, -0.85f, 2.08f, -0.05f, 2.88f);
                path.lineToRelative(1.22f, 1.22f);
                path.curveToRelative(0.71f, 0.72f, 1.85f, 0.78f, 2.65f, 0.15f);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
                lineSpacingScale = builder.build();
                ContextRunner.callEndIcon = lineSpacingScale;
            }

            // White icon at size 34. The same string serves as its content description and as the
            // label text below.
            IconButtonHelper.icon(lineSpacingScale, "挂断", Colors.size(modifier3, 34.0f), BlackColor.WHITE, composer2, 3504, 0);
            composer2.end(true);
            String diffString = "挂断";
            ActionButton.text(diffString, PaddingUtils.padding(modifier3, 0.0f, 8.0f, 0.0f, 0.0f, 13), mainTextComposable.labelColor, ColorOps.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 24630, 0, 262120);
            // These three end(true) calls close, in order, the hang-up column, the row and the
            // outer column.
            composer2.end(true);
            composer2.end(true);
            composer2.end(true);
        } else {
            // When execution is not needed, the composer jumps past the whole group without
            // emitting or updating nodes.
            composer2.skipToGroupEnd();
        }
        // Both branches return Unit.
        return Unit.INSTANCE;
    }
}
