/*
 * Composes a row of three dots whose alpha pulses forever, each dot starting later than the one
 * before. The row's layout node is built by hand: open a reusable node, create or reuse it, then
 * apply the measure policy, locals, key hash and modifier before the dots are composed. The dot
 * loop sits in a replace group, and the restart scope gets a block so the indicator can recompose
 * with the same flags.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

/**
 * ChatMentionContent's typing indicator, moved whole into a built holder (ChatMentionContent is still
 * listed): its restart block is ViewPropertyFunction 15, and the chat screen (ChatScreen.kt) shows it
 * while the TA's reply is on its way.
 */
public final class TypingIndicator {
    private TypingIndicator() {
    }

    /**
     * Three pulsing dots. With no parameters, the body runs only when $changed is nonzero.
     */
    public static final void renderTypingIndicator(int $changed, Composer composer2) {
        composer2.startRestartGroup(-708869537);
        if (composer2.shouldExecute($changed & 1, $changed != 0)) {
            CallContext palette = (CallContext) composer2.consume(LocalContext.PALETTE);
            InfiniteTransition infinite = Animations.rememberInfiniteTransition("typing", composer2, 0);
            SpacedArrangement hStack = new SpacedArrangement(5.0f, true, new AlignmentLambda(3));
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier modifier = PaddingModifiers.paddingAxes(base, 0.0f, 8.0f, 1);
            RowPolicy rowMeasurement = RowLayout.measurePolicy(hStack, LayoutConstants.TYPING_ROW_ALIGNMENT, composer2, 6);
            int keyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocals collectedParams$iv = composer2.currentLocals();
            Modifier combined$iv$iv = ModifierMaterializer.materialize(composer2, modifier);
            ComposeNode2.INSTANCE.getClass();
            composer2.startReusableNode();
            // Inserting is true on first composition, so the node is created; on later
            // compositions the existing node is reused.
            if (composer2.inserting) {
                composer2.createNode(NodeFactories.CREATE_NODE);
            } else {
                composer2.useNode();
            }
            NodeUpdater.applySetting(LayoutConstants.SET_MEASURE_POLICY, composer2, rowMeasurement);
            NodeUpdater.applySetting(LayoutConstants.SET_LOCALS, composer2, collectedParams$iv);
            Integer keyHashValue = keyHash;
            NodeUpdater.applySetting(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer2, keyHashValue);
            NodeUpdater.syncCompositeKey(composer2);
            NodeUpdater.applySetting(LayoutConstants.SET_MODIFIER, composer2, combined$iv$iv);
            // The fixed three-iteration loop sits in its own replace group.
            composer2.startReplaceGroup(1602841212);
            int index = 0;
            // Dot i waits i * 160 ms before its 520 ms tween, so the three dots wait 0, 160 and
            // 320 ms.
            while (index < 3) {
                // each dot pulses with a staggered delay
                RepeatableSpec pulseSpec = AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(520, index * 160, null, 4), RepeatMode.Reverse, 4);
                String dotLabel = Strings.indexed("dot", index);
                // Alpha runs between 0.25 and 1.0 as a child animation of the shared transition,
                // labelled per dot.
                State pulse = Animations.animateFloat(infinite, 0.25f, 1.0f, pulseSpec, dotLabel, composer2, 4536, 0);
                // Each dot is a 7 dp box at the pulse's alpha, filled with the accent colour in a
                // circle.
                BoxLayout.box(UiKit.background(Colors.alpha(SizeModifiers.size(base, 7.0f), ((Number) pulse.getValue()).floatValue()), palette.accentColor, CornerShape.circle), composer2, 0);
                index++;
            }
            // These two end calls close, in reverse order, the replace group and the node opened
            // above.
            composer2.end(false);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer2.endRestartGroup();
        // A null restart scope means nothing needs a restart block.
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.restartBlock = new ViewPropertyFunction($changed, 15);
    }
}
