/*
 * Composable body of a settings page. When recomposition is due, it emits an outer padded column
 * holding a header card. Below the card is a scrollable, weighted inner column with five titled
 * sections and a bottom spacer; both nodes are closed at the end. Otherwise it skips the group.
 * The constructor fills the Object slots with one fixed set of states and services, which invoke
 * casts back before handing them to the section lambdas.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composable content for the style settings page (switchIndex 0) and the font settings
 * page (switchIndex 1). The Object slots hold different values depending on the shape.
 */
public final class PresetSettingsContent implements ComposableLambda {
    /**
     * Chooses the branch in invoke; the shown constructor always sets 0.
     */
    public final int switchIndex;
    public final CallContext persona;
    /**
     * invoke casts the Object slots as follows: listOrState to the color state, fontOrState to the
     * saved-preset state, dialogsOrStore to MemberGroups, scopeOrPresets to CoroutineScope,
     * componentOrLoader to AppComponent, and stateOrFont to ReadableState. A value of another type
     * would fail at the cast.
     */
    public final Object listOrState;
    public final Object fontOrState;
    public final Object dialogsOrStore;
    public final MutableState selectionState;
    public final Object scopeOrPresets;
    public final MutableState styleState;
    public final Object componentOrLoader;
    public final Object stateOrFont;
    public final MutableState presetState;

    /** Construct from settings-page caller. */
    public PresetSettingsContent(
            CallContext persona,
            MutableState selectionState,
            MemberGroups dialogsOrStore,
            MutableState styleState,
            MutableState presetState,
            CoroutineScope scopeOrPresets,
            AppComponent componentOrLoader,
            MutableState stateOrFont,
            MutableState listOrState,
            MutableState fontOrState) {
        this.switchIndex = 0;
        this.persona = persona;
        this.selectionState = selectionState;
        this.dialogsOrStore = dialogsOrStore;
        this.styleState = styleState;
        this.presetState = presetState;
        this.scopeOrPresets = scopeOrPresets;
        this.componentOrLoader = componentOrLoader;
        this.stateOrFont = stateOrFont;
        this.listOrState = listOrState;
        this.fontOrState = fontOrState;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        // Unit is returned on both the rendered path and the skipped path.
        Unit result = Unit.INSTANCE;
        Object stateOrFont = this.stateOrFont;
        Object componentOrLoader = this.componentOrLoader;
        Object scopeOrPresets = this.scopeOrPresets;
        Object dialogsOrStore = this.dialogsOrStore;
        Object fontOrState = this.fontOrState;
        Object listOrState = this.listOrState;
        switch (this.switchIndex) {
            case 0: {
                MemberGroups dialogs = (MemberGroups) dialogsOrStore;
                CoroutineScope scope = (CoroutineScope) scopeOrPresets;
                AppComponent component = (AppComponent) componentOrLoader;
                ReadableState extraState = (ReadableState) stateOrFont;
                MutableState colorState = (MutableState) listOrState;
                MutableState savedState = (MutableState) fontOrState;
                ContentScope contentScope = (ContentScope) a;
                Composer x = (Composer) b;
                // The Integer's bits are fed to shouldRecompose to decide between emitting and
                // skipping.
                int n = (Integer) c;
                // A null content scope throws before anything is emitted.
                contentScope.getClass();
                if (x.shouldRecompose(n & 1, (n & 0x11) != 16)) {
                    // Full size plus two shared modifiers, then Padding.build with the values 16,
                    // 70, 16 and 10.
                    Modifier2 fk = Padding.build(
                            CoreUtils.append(CoreUtils.append(Colors.fullSize, CoreUtils.outerModifier), CoreUtils.innerModifier),
                            16.0f, 70.0f, 16.0f, 10.0f);
                    CardStyle tg = new CardStyle(12.0f, true, new ColorTransferFunction(3));
                    HorizontalBiasAlignment start = UiNodeDefaults.start;
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(tg, start, x, 6);
                    // The key hash, local map and materialized modifier are read before the node
                    // starts. They are written into the node through Updater only after createNode
                    // or useNode.
                    int hashCode = Long.hashCode(x.compoundKeyHash);
                    LocalMap localMap = x.currentLocalMap();
                    Modifier2 materialized = ModifierMaterializer.materialize(x, fk);
                    UiNodeFactory.instance.getClass();
                    x.startReusableNode();
                    boolean inserting = x.inserting;
                    NodeFactory factory = ActiveNode.factory;
                    // While inserting, a new node comes from ActiveNode.factory; otherwise the
                    // node already at this position is reused.
                    if (inserting) {
                        x.createNode(factory);
                    } else {
                        x.useNode();
                    }
                    ContentLambda setMeasurePolicy = UiNodeDefaults.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, x, measurePolicy);
                    ContentLambda setLocalMap = UiNodeDefaults.setLocalMap;
                    Updater.set(setLocalMap, x, localMap);
                    Integer hash = hashCode;
                    ContentLambda setCompositeKeyHash = UiNodeDefaults.setCompositeKeyHash;
                    Updater.set(setCompositeKeyHash, x, hash);
                    // Called after the key hash is written and before the modifier is set.
                    Updater.prepareHash(x);
                    ContentLambda setModifier = UiNodeDefaults.setModifier;
                    Updater.set(setModifier, x, materialized);
                    EmptyModifier empty = EmptyModifier.INSTANCE;
                    // The header card fills the width and sits outside the scrolling column. It
                    // hosts SettingsPageContent variant 4 with the persona, selection, dialogs,
                    // style and preset states.
                    Card.render(Colors.fillWidth(empty, 1.0f), null, null, new SizeHolder(24.0f), null,
                            ComposeUtils.composableLambda(1905860854,
                                    new SettingsPageContent(persona, selectionState, dialogs, styleState, presetState, 4), x),
                            x, 196614, 22);

                    // The inner column fills the width and takes the remaining space through
                    // LayoutWeight(1, true). It scrolls with a remembered scroll state, while the
                    // header card stays in the outer, non-scrolling column.
                    Modifier2 fk2 = CoreUtils.scrollable(
                            Colors.fillWidth(empty, 1.0f).then(new LayoutWeight(1.0f, true)),
                            CoreUtils.rememberScrollState(x),
                            true);
                    // Uses the same CardStyle arguments and start alignment as the outer column.
                    ColumnMeasurePolicy innerPolicy =
                            ColumnLayout.measurePolicy(new CardStyle(12.0f, true, new ColorTransferFunction(3)), start, x, 6);
                    int innerHashCode = Long.hashCode(x.compoundKeyHash);
                    LocalMap innerLocalMap = x.currentLocalMap();
                    Modifier2 innerMaterialized = ModifierMaterializer.materialize(x, fk2);
                    x.startReusableNode();
                    if (x.inserting) {
                        x.createNode(factory);
                    } else {
                        x.useNode();
                    }
                    Updater.set(setMeasurePolicy, x, innerPolicy);
                    Updater.set(setLocalMap, x, innerLocalMap);
                    KeyHashes.update(innerHashCode, x, setCompositeKeyHash, x);
                    Updater.set(setModifier, x, innerMaterialized);
                    // Five sections follow in a fixed order, each a title and a keyed composable
                    // lambda. All five receive styleState, and all but this first one receive
                    // presetState.
                    Sections.section("\u5f53\u524d\u6837\u5f0f",
                            ComposeUtils.composableLambda(653963656,
                                    new BubbleStyleContent(persona, dialogs, scope, component, styleState, extraState), x),
                            x, 54);
                    Sections.section("\u7cbe\u9009\u4e3b\u9898 \u00b7 \u4e00\u952e\u5e94\u7528",
                            ComposeUtils.composableLambda(-1783687119,
                                    new SettingsPageContent(dialogs, presetState, scope, component, styleState, 5), x),
                            x, 54);
                    // The color state goes only to this section.
                    Sections.section("\u989c\u8272\u4e0e\u6750\u8d28",
                            ComposeUtils.composableLambda(-1919714416,
                                    new SettingsPageContent(presetState, scope, component, styleState, colorState, 6), x),
                            x, 54);
                    Sections.section("\u5f62\u72b6\u3001\u8f6e\u5ed3\u4e0e\u7559\u767d",
                            ComposeUtils.composableLambda(-2055741713,
                                    new ComposeContentLambda(component, scope, presetState, styleState), x),
                            x, 54);
                    // savedState reaches only this last section.
                    Sections.section("\u4fdd\u5b58\u81ea\u5df1\u7684\u9884\u8bbe",
                            ComposeUtils.composableLambda(2103198286,
                                    new SavePresetContent(persona, scope, component, presetState, savedState, dialogs, styleState), x),
                            x, 54);
                    // An 18-unit-high spacer ends the scrolling content.
                    MessageAttachments.spacer(x, Colors.height(empty, 18.0f));
                    // The two end calls close the inner column and then the outer one, matching
                    // the two startReusableNode calls. Dropping one would leave the outer node
                    // open.
                    x.end(true);
                    x.end(true);
                } else {
                    // When no recomposition is due, the whole group is skipped and nothing is
                    // emitted.
                    x.skipToGroupEnd();
                }
                return result;
            }

            // Any switchIndex other than 0 throws IllegalStateException naming the index.
            default: {
                // switchIndex 1, the font page, is made by no file: left out (README).
                throw new IllegalStateException("PresetSettingsContent " + this.switchIndex);
            }
        }
    }
}
