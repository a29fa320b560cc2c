/*
 * Draws a tab bar as a 92-dp box with two children: a glass node holding a full-width, 64-dp
 * capsule row of TabItem columns along its bottom, and a sliding indicator box whose glass style
 * blends between a lens style and a pressed style by press progress. GlassTabBar remembers the
 * state these parts share (press and drag animatables, velocity, measured bar width, dragging
 * flag, current index, highlight). It hands that state to a sync effect, a haptic effect, a
 * pointer drag handler and the indicator's layer and layout lambdas. Each composable ends by
 * installing a restart block that calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * The main screen's glass tab bar and its tab item (moved here whole from the R8-merged
 * Coroutines, where nothing else calls them, so that the bar builds before the rest of that file).
 */
public final class GlassTabBarKt {
    private GlassTabBarKt() {
    }

    /**
     * tabs holds TabEntry items and selectedIndex marks the chosen one. onSelect reaches the drag
     * handler only through the rememberUpdated state below, so a new lambda from the caller does
     * not rebuild the handler.
     */
    public static final void GlassTabBar(List tabs, int selectedIndex, UnaryFunction onSelect, BackdropLayer backdrop, UiModifier modifier, ComposerHandle composer, int changed) {
        // Dereferencing tabs and onSelect here makes a null argument fail at once with a
        // NullPointerException.
        tabs.getClass();
        onSelect.getClass();
        composer.startRestartGroup(-580342387);
        // Bit slots per parameter, changed or same: tabs 4 or 2, selectedIndex 32 or 16, onSelect
        // 256 or 128, backdrop 2048 or 1024, modifier 16384 or 8192.
        int dirty = changed | (composer.changed(tabs) ? 4 : 2) | (composer.changedInt(selectedIndex) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changed(backdrop) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192);
        // The five same-slot bits (2, 16, 128, 1024, 8192) add up to 9362, and the mask 0x2493 is
        // those bits plus bit 1. The second argument is therefore false only when every parameter
        // is marked same and bit 1 is clear; otherwise the body is composed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            AppPalette palette = (AppPalette) composer.consume(LocalPalette.key);
            Density density = (Density) composer.consume(UiLocals.density);
            HapticFeedback haptics = (HapticFeedback) composer.consume(UiLocals.haptics);
            // Remembered values are read by position: each rememberedValue call takes the next
            // slot. The calls must keep this order and run on every composition, or one cached
            // object would be handed to another's reader. A slot holding ComposerSlots.empty means
            // first composition.
            Object cachedScope = composer.rememberedValue();
            Object empty = ComposerSlots.empty;
            if (cachedScope == empty) {
                cachedScope = EffectUtils.rememberScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope scope = (CoroutineScope) cachedScope;
            BackdropLayer layer = BackdropUtils.rememberLayer(0, 1, composer);
            Object cachedPress = composer.rememberedValue();
            if (cachedPress == empty) {
                // Press progress starts at 0, which selects the plain lens style in the blend
                // below.
                cachedPress = EffectUtils.animatable(0.0F);
                composer.updateRememberedValue(cachedPress);
            }
            AnimatableValue pressProgress = (AnimatableValue) cachedPress;
            Object cachedDrag = composer.rememberedValue();
            if (cachedDrag == empty) {
                cachedDrag = EffectUtils.animatable(Float.NaN);
                composer.updateRememberedValue(cachedDrag);
            }
            AnimatableValue dragOffset = (AnimatableValue) cachedDrag;
            Object cachedVelocity = composer.rememberedValue();
            if (cachedVelocity == empty) {
                cachedVelocity = new FloatState(0.0F);
                composer.updateRememberedValue(cachedVelocity);
            }
            FloatState velocity = (FloatState) cachedVelocity;
            Object cachedWidth = composer.rememberedValue();
            if (cachedWidth == empty) {
                // The bar width stays 0 until the row reports its size, and tabWidth returns 0
                // while it does.
                cachedWidth = new IntState(0);
                composer.updateRememberedValue(cachedWidth);
            }
            IntState barWidth = (IntState) cachedWidth;
            Object cachedDragging = composer.rememberedValue();
            if (cachedDragging == empty) {
                cachedDragging = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(cachedDragging);
            }
            MutableStateHolder dragging = (MutableStateHolder) cachedDragging;
            Object cachedIndex = composer.rememberedValue();
            if (cachedIndex == empty) {
                // Seeded only on first composition. Later selectedIndex values do not reset it
                // here.
                cachedIndex = new IntState(selectedIndex);
                composer.updateRememberedValue(cachedIndex);
            }
            IntState currentIndex = (IntState) cachedIndex;
            Object cachedHighlight = composer.rememberedValue();
            if (cachedHighlight == empty) {
                cachedHighlight = new GlassHighlight();
                composer.updateRememberedValue(cachedHighlight);
            }
            GlassHighlight highlight = (GlassHighlight) cachedHighlight;
            int tabCount = tabs.size();
            // The 4-dp inner padding, converted with the current density. It feeds the sync
            // effect, the selected-index calculation, the drag handler and both indicator lambdas.
            float padding = Dp.toPx(density, 4.0F);
            // Keeping the latest selectedIndex and onSelect in state lets the long-lived lambdas
            // read current values without being recreated.
            MutableStateHolder latestIndex = StateFactory.rememberUpdated(selectedIndex, composer);
            MutableStateHolder latestOnSelect = StateFactory.rememberUpdated(onSelect, composer);
            Integer indexKey = selectedIndex;
            Integer widthKey = barWidth.intValue();
            // Non-short-circuit | is used so that every changed* call runs, because each one reads
            // and updates its own slot. With || a true first result would skip the later slots and
            // shift every read after it.
            boolean sizeChanged = composer.changedFloat(padding) | composer.changedInt(tabCount);
            int indexBits = dirty & 0x70;
            // indexBits == 32 means selectedIndex changed, which forces a new sync effect together
            // with size and drag changes.
            boolean syncInvalid = sizeChanged | indexBits == 32 | composer.changedInstance(dragOffset);
            Object cachedSync = composer.rememberedValue();
            float paddingPx;
            AnimatableValue dragValue;
            MutableStateHolder draggingState;
            FloatState velocityState;
            int count;
            // On reuse the values are only copied into the locals that the later steps read. On
            // rebuild the same copies are made inside the constructor call.
            if (!syncInvalid && cachedSync != empty) {
                paddingPx = padding;
                dragValue = dragOffset;
                draggingState = dragging;
                velocityState = velocity;
                count = tabCount;
            } else {
                TabSyncEffect sync = new TabSyncEffect(selectedIndex, dragValue = dragOffset, paddingPx = padding, count = tabCount, barWidth, draggingState = dragging, velocityState = velocity, currentIndex, null);
                composer.updateRememberedValue(sync);
                cachedSync = sync;
            }
            // The sync effect restarts when selectedIndex or the measured bar width changes.
            EffectUtils.launchedEffectKeys(indexKey, widthKey, (BinaryFunction) cachedSync, composer);
            Object cachedSelected = composer.rememberedValue();
            int itemCount;
            MutableStateHolder indexState;
            AnimatableValue offsetValue;
            float indicatorPadding;
            if (cachedSelected == empty) {
                // Created only once, with the padding, count and offset of the first composition.
                // Later changes do not rebuild it.
                cachedSelected = DerivedStates.derived(new SelectedIndexCalc(indicatorPadding = paddingPx, itemCount = count, offsetValue = dragValue, barWidth, indexState = latestIndex));
                composer.updateRememberedValue(cachedSelected);
            } else {
                itemCount = count;
                indicatorPadding = paddingPx;
                indexState = latestIndex;
                offsetValue = dragValue;
            }
            // The selection highlight in the loop reads this derived state rather than
            // selectedIndex. It is computed from padding, count, drag offset, bar width and the
            // latest index.
            ReadableState selectedTab = (ReadableState) cachedSelected;
            boolean hapticsChanged = composer.changedInstance(haptics);
            Object cachedHaptic = composer.rememberedValue();
            // The haptic effect captures the haptics instance, so it is rebuilt when that instance
            // changes.
            if (hapticsChanged || cachedHaptic == empty) {
                cachedHaptic = new HapticEffect(selectedTab, draggingState, haptics, null, 0);
                composer.updateRememberedValue(cachedHaptic);
            }
            EffectUtils.launchedEffect((BinaryFunction) cachedHaptic, composer, UnitHolder.instance);
            // A palette override for a role takes precedence over that palette's default style.
            GlassStyle lensStyle = (GlassStyle) palette.overrides.get(GlassRole.Lens);
            if (lensStyle == null) {
                lensStyle = palette.lensStyle;
            }
            // The pressed style has no role override and falls back to defaultPressedStyle when it
            // is null.
            GlassStyle pressedStyle = palette.pressedStyle;
            if (pressedStyle == null) {
                pressedStyle = palette.defaultPressedStyle;
            }
            // Press progress is clamped to 0..1 before blending. 0 gives the lens style and 1 the
            // pressed style.
            float fraction = MathUtils.coerceIn(((Number) pressProgress.value()).floatValue(), 0.0F, 1.0F);
            // Both styles must be non-null at this point, so a palette missing its default fails
            // here before any field is blended.
            lensStyle.getClass();
            pressedStyle.getClass();
            // Thirteen style fields are blended with the same fraction: the tint goes through
            // DialogUtils.lerpColor with the fraction last, and the other twelve go through
            // ListUtils.lerp with the fraction first.
            GlassStyle blended = new GlassStyle(ListUtils.lerp(fraction, lensStyle.blur, pressedStyle.blur), ListUtils.lerp(fraction, lensStyle.refractionHeight, pressedStyle.refractionHeight), ListUtils.lerp(fraction, lensStyle.refractionAmount, pressedStyle.refractionAmount),
                    ListUtils.lerp(fraction, lensStyle.dispersion, pressedStyle.dispersion), DialogUtils.lerpColor(lensStyle.tint, pressedStyle.tint, fraction), ListUtils.lerp(fraction, lensStyle.saturation, pressedStyle.saturation), ListUtils.lerp(fraction, lensStyle.contrast, pressedStyle.contrast),
                    ListUtils.lerp(fraction, lensStyle.brightness, pressedStyle.brightness), ListUtils.lerp(fraction, lensStyle.highlightAlpha, pressedStyle.highlightAlpha), ListUtils.lerp(fraction, lensStyle.shadowRadius, pressedStyle.shadowRadius), ListUtils.lerp(fraction, lensStyle.shadowAlpha, pressedStyle.shadowAlpha),
                    ListUtils.lerp(fraction, lensStyle.innerShadowRadius, pressedStyle.innerShadowRadius), ListUtils.lerp(fraction, lensStyle.innerShadowAlpha, pressedStyle.innerShadowAlpha));
            UiModifier barModifier = Sizes.height(modifier, 92.0F);
            Alignment2 topStart = NavigationKey.topStart;
            LayoutPolicy outerPolicy = BoxLayouts.boxPolicy(topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier outerModifier = ModifierMaterializer.materialize(composer, barModifier);
            ComposeNode2.Companion.getClass();
            // Each node follows the same steps: startNode, then createNode on the first
            // composition (inserting) or useNode to reuse the existing node. Then come the measure
            // policy, the locals, the compound hash and the modifier, and endGroup(true) closes
            // the node.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeConstructors.create;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ContentLambda measureSetter = NavigationKey.measurePolicySetter;
            NodeUpdaters.set(measureSetter, composer, outerPolicy);
            ContentLambda localsSetter = NavigationKey.localsSetter;
            NodeUpdaters.set(localsSetter, composer, locals);
            Integer hashValue = hashCode;
            ContentLambda hashSetter = NavigationKey.hashSetter;
            NodeUpdaters.set(hashSetter, composer, hashValue);
            NodeUpdaters.initialize(composer);
            ContentLambda modifierSetter = NavigationKey.modifierSetter;
            NodeUpdaters.set(modifierSetter, composer, outerModifier);
            // The remembered layer is also passed to the indicator at the end, so the glass node
            // and the indicator share one backdrop layer.
            UiModifier glassModifier = BackdropUtils.glass(Sizes.fillMaxSizeModifier, layer, backdrop, 20.0F);
            LayoutPolicy glassPolicy = BoxLayouts.boxPolicy(topStart, false);
            int glassHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap glassLocals = composer.currentLocals();
            UiModifier glassMaterialized = ModifierMaterializer.materialize(composer, glassModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdaters.set(measureSetter, composer, glassPolicy);
            NodeUpdaters.set(localsSetter, composer, glassLocals);
            BuilderHelpers.updateHash(glassHash, composer, hashSetter, composer);
            NodeUpdaters.set(modifierSetter, composer, glassMaterialized);
            UiModifier rowBase = Sizes.height(Sizes.fillMaxWidth(AlignModifiers.align(NavigationKey.bottomCenter), 1.0F), 64.0F);
            GlassStyle tabBarStyle = (GlassStyle) palette.overrides.get(GlassRole.TabBar);
            // A TabBar override in the palette takes precedence over palette.tabBarStyle for the
            // row's capsule backdrop.
            UiModifier rowBackdrop = ComposeUtils.backdrop(rowBase, backdrop, tabBarStyle == null ? palette.tabBarStyle : tabBarStyle, GlassShapes.capsule, null);
            Object cachedSize = composer.rememberedValue();
            if (cachedSize == empty) {
                // Row size changes go to this remembered callback, which holds barWidth. barWidth
                // then keys the sync effect and sizes the tabs through tabWidth.
                cachedSize = new SizeCallback(2, barWidth);
                composer.updateRememberedValue(cachedSize);
            }
            UiModifier sizedRow = EffectUtils.onSizeChanged(rowBackdrop, (UnaryFunction) cachedSize);
            Integer countKey = itemCount;
            // The drag handler is rebuilt when any input it captures changes. barWidth,
            // currentIndex and velocity are left out because they are remembered once and keep the
            // same object.
            boolean dragInvalid = composer.changedFloat(indicatorPadding) | composer.changedInt(itemCount) | composer.changedInstance(offsetValue) | composer.changedInstance(scope) | composer.changedInstance(pressProgress) | composer.changed(indexState) | composer.changedInstance(haptics) | composer.changed(latestOnSelect);
            Object cachedHandler = composer.rememberedValue();
            FloatState velocityValue;
            if (!dragInvalid && cachedHandler != empty) {
                velocityValue = velocityState;
            } else {
                float paddingCopy;
                IntState widthCopy;
                AnimatableValue offsetCopy;
                MutableStateHolder indexCopy;
                AnimatableValue pressCopy;
                cachedHandler = new TabDragHandler(offsetCopy = offsetValue, scope, itemCount, haptics, draggingState, paddingCopy = indicatorPadding, widthCopy = barWidth, pressCopy = pressProgress, velocityValue = velocityState, currentIndex, indexCopy = indexState, latestOnSelect);
                offsetValue = offsetCopy;
                indicatorPadding = paddingCopy;
                pressProgress = pressCopy;
                indexState = indexCopy;
                barWidth = widthCopy;
                composer.updateRememberedValue(cachedHandler);
            }
            // countKey is the pointer input's key, so the drag handling is set up again when the
            // number of tabs changes.
            UiModifier rowModifier = Paddings.horizontal(PointerInputs.pointerInput(sizedRow, countKey, (PointerInputEventHandler) cachedHandler), 4.0F, 0.0F, 2);
            VerticalAlignment centerVertically = NavigationKey.centerVertically;
            // spaceEvenly and vertical centering lay the tabs out across the 64-dp row.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.spaceEvenly, centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdaters.set(measureSetter, composer, rowPolicy);
            NodeUpdaters.set(localsSetter, composer, rowLocals);
            BuilderHelpers.updateHash(rowHash, composer, hashSetter, composer);
            NodeUpdaters.set(modifierSetter, composer, rowMaterialized);
            // The loop sits in a replace group, so the number of tabs and their slots can change
            // from one composition to the next.
            composer.startReplaceGroup(40049446);
            Iterator iterator = tabs.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Guards the int index against overflow on more than Integer.MAX_VALUE elements.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                TabEntry tab = (TabEntry) next;
                // A tab is marked selected by comparing its position with the derived selectedTab.
                // During a drag this can differ from the selectedIndex argument.
                boolean selected = index == ((Number) selectedTab.getValue()).intValue();
                UiModifier weighted = new WeightModifier(1.0F, true).then(Sizes.fillMaxHeightModifier);
                // The click lambda is rebuilt when its index or selectedIndex changes.
                boolean clickChanged = composer.changedInt(index) | indexBits == 32;
                Object cachedClick = composer.rememberedValue();
                if (clickChanged || cachedClick == empty) {
                    cachedClick = new TabClickLambda(index, selectedIndex);
                    composer.updateRememberedValue(cachedClick);
                }
                // Every tab gets weight 1 and fills the row's height, so the tabs split the width
                // equally, as tabWidth assumes.
                TabItem(tab, selected, ClickHelpers.clickable(weighted, false, (UnaryFunction) cachedClick), composer, 0);
                index = nextIndex;
            }
            // Closes the replace group around the tab loop, which is not a node.
            composer.endGroup(false);
            // These two endGroup(true) calls close the row node and the glass node. The outer box
            // closes after the indicator.
            composer.endGroup(true);
            composer.endGroup(true);
            // As with the drag handler, barWidth, velocity, currentIndex and highlight are not
            // checked here, since their objects never change after the first composition.
            boolean layerInvalid = composer.changedFloat(indicatorPadding) | composer.changedInt(itemCount) | composer.changedInstance(pressProgress) | composer.changedInstance(offsetValue) | composer.changed(indexState);
            Object cachedLayer = composer.rememberedValue();
            if (layerInvalid || cachedLayer == empty) {
                float paddingCopy;
                cachedLayer = new IndicatorLayerLambda(pressProgress, paddingCopy = indicatorPadding, offsetValue, highlight, itemCount, barWidth, velocityValue, indexState, currentIndex);
                indicatorPadding = paddingCopy;
                composer.updateRememberedValue(cachedLayer);
            }
            UiModifier indicatorModifier = ProfileConstants.graphicsLayer((UnaryFunction) cachedLayer);
            boolean layoutInvalid = composer.changedFloat(indicatorPadding) | composer.changedInt(itemCount) | composer.changedInstance(pressProgress);
            Object cachedLayout = composer.rememberedValue();
            if (layoutInvalid || cachedLayout == empty) {
                cachedLayout = new IndicatorLayoutLambda(pressProgress, indicatorPadding, itemCount, barWidth, velocityValue);
                composer.updateRememberedValue(cachedLayout);
            }
            // The indicator is the outer box's second child, so it is drawn over the glass row. It
            // uses the layout lambda for placement, the layer lambda for its graphics layer, and
            // the blended style in a capsule with the shared highlight.
            BoxLayouts.box(ComposeUtils.backdrop(NoOpLambda.layout(indicatorModifier, (TernaryFunction) cachedLayout), layer, blended, GlassShapes.capsule, highlight), composer, 0);
            // Closes the outer 92-dp box.
            composer.endGroup(true);
        } else {
            // The composer skips the bar's group when nothing relevant changed.
            composer.skipToGroupEnd();
        }
        // The composer returns a scope only when this group can be recomposed on its own. The
        // block then calls GlassTabBar again with the stored arguments.
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new TabBarRestart(tabs, selectedIndex, onSelect, backdrop, modifier, changed);
        }
    }

    /**
     * Example: width 400 px, padding 10, 4 tabs gives (400 - 20) / 4 = 95. An unmeasured width of
     * 0 or below gives 0.
     */
    public static final float tabWidth(float padding, int tabCount, IntState barWidth) {
        if (barWidth.intValue() > 0) {
            // The padding is taken off both ends before splitting. For tabCount 0, float division
            // does not throw and gives an infinite or NaN width.
            return (barWidth.intValue() - 2.0F * padding) / tabCount;
        }
        return 0.0F;
    }

    /**
     * Draws one tab as a centered column: a 24-dp icon above an 11-sp title, both in one color. A
     * selected tab uses its selectedIcon and a bold title, other tabs their plain icon and a
     * medium title.
     */
    public static final void TabItem(TabEntry tab, boolean selected, UiModifier modifier, ComposerHandle composer, int changed) {
        composer.startRestartGroup(1736992597);
        int dirty = changed | (composer.changed(tab) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // 146 is the same bits of the three parameters (2 + 16 + 128). The item is composed unless
        // all three are marked same and bit 1 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppPalette palette = (AppPalette) composer.consume(LocalPalette.key);
            // A selected tab uses the accent color, and other tabs use the content color at 0.86
            // alpha.
            long color = selected ? palette.accentColor : Colors.withAlpha(0.86F, palette.contentColor);
            BoxAlignmentStrategy centerHorizontally = NavigationKey.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.center, centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeNode2.Companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.create);
            } else {
                composer.useNode();
            }
            NodeUpdaters.set(NavigationKey.measurePolicySetter, composer, columnPolicy);
            NodeUpdaters.set(NavigationKey.localsSetter, composer, locals);
            Integer hashValue = hashCode;
            NodeUpdaters.set(NavigationKey.hashSetter, composer, hashValue);
            NodeUpdaters.initialize(composer);
            NodeUpdaters.set(NavigationKey.modifierSetter, composer, materialized);
            ImageVector icon = selected ? tab.selectedIcon : tab.icon;
            ModifierRoot root = ModifierRoot.instance;
            IconPainter.draw(icon, null, Sizes.size(root, 24.0F), color, composer, 432, 0);
            String title = tab.title;
            long fontSize = StateFactory.sp(11);
            FontWeight weight = selected ? FontWeightRef.bold : FontWeightRef.medium;
            TextDrawing.text(title, Paddings.only(root, 0.0F, 2.0F, 0.0F, 0.0F, 13), color, fontSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 24624, 0, 262056);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            // The restart block calls TabItem again with the same tab, selection and modifier.
            restart.block = new TabItemRestart(tab, selected, modifier, changed, 2);
        }
    }

    /** GlassTabBar's restart block. */
    static final class TabBarRestart implements kotlin.jvm.functions.Function2 {
        private final List tabs;
        private final int selectedIndex;
        private final UnaryFunction onSelect;
        private final BackdropLayer backdrop;
        private final UiModifier modifier;
        private final int changed;

        TabBarRestart(List tabs, int selectedIndex, UnaryFunction onSelect, BackdropLayer backdrop, UiModifier modifier, int changed) {
            this.tabs = tabs;
            this.selectedIndex = selectedIndex;
            this.onSelect = onSelect;
            this.backdrop = backdrop;
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            // The ignored argument stands for the restart call's second value. changed | 1 sets
            // the low bit that shouldExecute receives as its first argument.
            GlassTabBar(tabs, selectedIndex, onSelect, backdrop, modifier, (ComposerHandle) composer, ComposeFactory.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** TabItem's restart block. */
    static final class TabItemRestart implements kotlin.jvm.functions.Function2 {
        private final TabEntry tab;
        private final boolean selected;
        private final UiModifier modifier;
        private final int changed;

        TabItemRestart(TabEntry tab, boolean selected, UiModifier modifier, int changed, int kind) {
            this.tab = tab;
            this.selected = selected;
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            TabItem(tab, selected, modifier, (ComposerHandle) composer, ComposeFactory.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }
}
