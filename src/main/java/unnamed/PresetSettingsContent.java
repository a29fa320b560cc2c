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
     * Set only by the constructors: 0 by the style-page constructor, 1 by the font-page
     * constructor. invoke treats any value other than 0 as the font page.
     */
    public final int switchIndex;
    public final CallContext persona;
    /**
     * The Object slots are cast back in invoke according to switchIndex. Each constructor must
     * store the types its branch casts to, or invoke throws ClassCastException.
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
        // Selects case 0 in invoke. Here the slots hold call dialogs, a coroutine scope, an app
        // component and states.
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
                int n = (Integer) c;
                // Throws NullPointerException when the scope is null.
                contentScope.getClass();
                // The body runs only when the composer asks for recomposition. Otherwise
                // skipToGroupEnd keeps the previous output.
                if (x.shouldRecompose(n & 1, (n & 0x11) != 16)) {
                    Modifier2 fk = Padding.build(
                            CoreUtils.append(CoreUtils.append(Colors.fullSize, CoreUtils.outerModifier), CoreUtils.innerModifier),
                            16.0f, 70.0f, 16.0f, 10.0f);
                    CardStyle tg = new CardStyle(12.0f, true, new ColorTransferFunction(3));
                    HorizontalBiasAlignment start = UiNodeDefaults.start;
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(tg, start, x, 6);
                    // The key hash, local map and materialized modifier are read before
                    // startReusableNode, then applied to the node once it is created or reused.
                    int hashCode = Long.hashCode(x.compoundKeyHash);
                    LocalMap localMap = x.currentLocalMap();
                    Modifier2 materialized = ModifierMaterializer.materialize(x, fk);
                    UiNodeFactory.instance.getClass();
                    x.startReusableNode();
                    boolean inserting = x.inserting;
                    NodeFactory factory = ActiveNode.factory;
                    // On first composition a node is created. Later passes reuse the existing one.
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
                    Updater.prepareHash(x);
                    ContentLambda setModifier = UiNodeDefaults.setModifier;
                    Updater.set(setModifier, x, materialized);
                    EmptyModifier empty = EmptyModifier.INSTANCE;
                    // Each integer passed to composableLambda is the key of that lambda's group,
                    // so keep the keys distinct.
                    Card.render(Colors.fillWidth(empty, 1.0f), null, null, new SizeHolder(24.0f), null,
                            ComposeUtils.composableLambda(1905860854,
                                    new SettingsPageContent(persona, selectionState, dialogs, styleState, presetState, 4), x),
                            x, 196614, 22);

                    // The inner column's scroll state is remembered by the composer, so the offset
                    // persists across recompositions.
                    Modifier2 fk2 = CoreUtils.scrollable(
                            Colors.fillWidth(empty, 1.0f).then(new LayoutWeight(1.0f, true)),
                            CoreUtils.rememberScrollState(x),
                            true);
                    ColumnMeasurePolicy innerPolicy =
                            ColumnLayout.measurePolicy(new CardStyle(12.0f, true, new ColorTransferFunction(3)), start, x, 6);
                    int innerHashCode = Long.hashCode(x.compoundKeyHash);
                    LocalMap innerLocalMap = x.currentLocalMap();
                    Modifier2 innerMaterialized = ModifierMaterializer.materialize(x, fk2);
                    // This is the second reusable node, nested in the first. Both are closed by
                    // the two end(true) calls below.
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
                    // Sections appear in call order. Each one gets only the states its content
                    // reads.
                    Sections.section("\u5f53\u524d\u6837\u5f0f",
                            ComposeUtils.composableLambda(653963656,
                                    new BubbleStyleContent(persona, dialogs, scope, component, styleState, extraState), x),
                            x, 54);
                    Sections.section("\u7cbe\u9009\u4e3b\u9898 \u00b7 \u4e00\u952e\u5e94\u7528",
                            ComposeUtils.composableLambda(-1783687119,
                                    new SettingsPageContent(dialogs, presetState, scope, component, styleState, 5), x),
                            x, 54);
                    Sections.section("\u989c\u8272\u4e0e\u6750\u8d28",
                            ComposeUtils.composableLambda(-1919714416,
                                    new SettingsPageContent(presetState, scope, component, styleState, colorState, 6), x),
                            x, 54);
                    Sections.section("\u5f62\u72b6\u3001\u8f6e\u5ed3\u4e0e\u7559\u767d",
                            ComposeUtils.composableLambda(-2055741713,
                                    new ComposeContentLambda(component, scope, presetState, styleState), x),
                            x, 54);
                    Sections.section("\u4fdd\u5b58\u81ea\u5df1\u7684\u9884\u8bbe",
                            ComposeUtils.composableLambda(2103198286,
                                    new SavePresetContent(persona, scope, component, presetState, savedState, dialogs, styleState), x),
                            x, 54);
                    // Adds 18 of height after the last section, at the end of the scroll content.
                    MessageAttachments.spacer(x, Colors.height(empty, 18.0f));
                    // The first end closes the inner scrolling column and the second closes the
                    // outer column. The order must match the two startReusableNode calls.
                    x.end(true);
                    x.end(true);
                } else {
                    x.skipToGroupEnd();
                }
                return result;
            }

            // Handles switchIndex 1, the font page, where the slots hold font lists, fonts, the
            // store and the loader.
            default: {
                ArrayList myFonts = (ArrayList) listOrState;
                MediaSearchJob previewFont = (MediaSearchJob) fontOrState;
                FontStore fontStore = (FontStore) dialogsOrStore;
                ArrayList presetFonts = (ArrayList) scopeOrPresets;
                ImageLoader loader = (ImageLoader) componentOrLoader;
                MediaSearchJob pendingFont = (MediaSearchJob) stateOrFont;
                SectionScope sectionScope = (SectionScope) a;
                Composer df = (Composer) b;
                int n = (Integer) c;
                sectionScope.getClass();
                // Same skip rule as the style page.
                if (df.shouldRecompose(n & 1, (n & 0x11) != 16)) {
                    ChatPersona vg = this.persona;
                    TextViews.text("应用到聊天、日记、设置和按钮文字。选好后点保存，退出和重开也会保留。", null, vg.secondaryColor, ComposeSlots.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, df, 0x6006, 0, 0x3FFEA);
                    TextViews.text("字体预设", null, vg.primaryColor, ComposeSlots.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, df, 0x6006, 0, 0x3FFEA);
                    MutableState selection = this.selectionState;
                    ColumnCompat.flowRow(null, Spacing.spacedBy(8.0f), Spacing.spacedBy(8.0f), null, 0, 0, ComposeUtils.composableLambda(-1605577876, new ListContent(selection, presetFonts), df), df, 0x180030, 0x39);
                    // Each branch uses its own replace-group key, so switching between them
                    // replaces the content rather than reusing it. Every startReplaceGroup is
                    // paired with end(false).
                    if (!myFonts.isEmpty()) {
                        df.startReplaceGroup(-1028401854);
                        TextViews.text("我的字体", null, vg.primaryColor, ComposeSlots.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, df, 0x6006, 0, 0x3FFEA);
                        ColumnCompat.flowRow(null, Spacing.spacedBy(8.0f), Spacing.spacedBy(8.0f), null, 0, 0, ComposeUtils.composableLambda(-99153999, new ListContent(myFonts, selection), df), df, 0x180030, 0x39);
                        df.end(false);
                    } else {
                        df.startReplaceGroup(-1028039526);
                        TextViews.text("还没有自己导入的字体，也可以继续从手机添加 TTF 或 OTF 文件。", null, vg.secondaryColor, ComposeSlots.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, df, 0x6006, 0, 0x3FFEA);
                        df.end(false);
                    }

                    Object selected = null;
                    ReadableState fontState = this.styleState;
                    // The preview font is looked up in the store by id. Without a preview font,
                    // null is passed.
                    ErrorCallback.show(previewFont != null ? fontStore.findById(previewFont.id) : null, ComposeUtils.composableLambda(-920788461, new ColorPickerRow(22, vg, fontState), df), df, 0x30);
                    ColumnCompat.flowRow(null, Spacing.spacedBy(8.0f), Spacing.spacedBy(8.0f), null, 0, 0, ComposeUtils.composableLambda(-1530334635, new BubbleStyleContent(fontStore, myFonts, loader, selection, pendingFont, this.presetState), df), df, 0x180030, 0x39);

                    String s = (String) fontStore.statusMessage.getValue();
                    // Both branches open a group, so the single end below closes either one. The
                    // null and non-null cases use distinct keys.
                    if (s == null) {
                        df.startReplaceGroup(-1026083706);
                    } else {
                        df.startReplaceGroup(-1026083705);
                        // Shown in the error color when statusIsError is true, otherwise in the
                        // secondary color.
                        TextViews.text(s, null, ((Boolean) fontStore.statusIsError.getValue()).booleanValue() ? vg.errorColor : vg.secondaryColor, ComposeSlots.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, df, 0x6000, 0, 0x3FFEA);
                    }
                    df.end(false);

                    // Finds the first font whose id equals selectedId. selected stays null when
                    // nothing matches or the list is empty.
                    Iterator iterator = ((FontState) fontState.getValue()).fonts.iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (ComposeUtils.areEqual(((MediaSearchJob) candidate).id, ((FontState) fontState.getValue()).selectedId)) {
                            selected = candidate;
                            break;
                        }
                    }

                    MediaSearchJob current = (MediaSearchJob) selected;
                    String strBody;
                    // Falls back to the default label when no font matches or the matching font
                    // has no name.
                    if (current == null || (strBody = current.name) == null) {
                        strBody = "系统默认";
                    }
                    TextViews.text("当前使用：".concat(strBody), null, vg.secondaryColor, ComposeSlots.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, df, 0x6000, 0, 0x3FFEA);
                    TextViews.text("内置预设、导入的字体和当前选择都会跟着完整备份。没有相应字形的文字会使用手机的默认字体。", null, vg.secondaryColor, ComposeSlots.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, df, 0x6006, 0, 0x3FFEA);
                    return result;
                }
                // Reached only when recomposition is skipped.
                df.skipToGroupEnd();
                return result;
            }
        }
    }

    /** Construct from font-settings caller. */
    public PresetSettingsContent(
            ChatPersona persona,
            ArrayList listOrState,
            MediaSearchJob fontOrState,
            FontStore dialogsOrStore,
            MutableState selectionState,
            ArrayList scopeOrPresets,
            MutableState styleState,
            ImageLoader componentOrLoader,
            MediaSearchJob stateOrFont,
            MutableState presetState) {
        this.switchIndex = 1;
        this.persona = persona;
        this.listOrState = listOrState;
        this.fontOrState = fontOrState;
        this.dialogsOrStore = dialogsOrStore;
        this.selectionState = selectionState;
        this.scopeOrPresets = scopeOrPresets;
        this.styleState = styleState;
        this.componentOrLoader = componentOrLoader;
        this.stateOrFont = stateOrFont;
        this.presetState = presetState;
    }
}
