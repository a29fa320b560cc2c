/*
 * Composable content lambda that draws the settings area for one SettingsPage. It first builds a
 * padded, vertically scrollable column whose width and padding come from the stored width and
 * height. The page is then mapped through SettingsPageMappings to one screen composable, and each
 * screen receives the shared ChatSettingsViewModel. Navigation callbacks passed to screens are
 * remembered in the composer and rebuilt only when their inputs change. A null page shows the menu
 * screen. The whole body can be skipped when the composer reports that nothing changed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScaffoldRenderer implements ComposableLambda2 {
    /**
     * Scroll position used when no page is selected; once a page is chosen, a remembered one
     * replaces it.
     */
    public final ScrollPosition modifier;
    public final float width;
    public final float height;
    public final ChatSettingsViewModel state;
    public final ScreenNavigator onClick;
    public final Function1 onDismiss;
    public final ValueSupplier leadingContent;
    public final Function1 trailingContent;
    public final ValueSupplier title;
    public final ValueSupplier subtitle;

    public ScaffoldRenderer(float width, float height, ValueSupplier leadingContent, ValueSupplier title, ValueSupplier subtitle, Function1 onDismiss, Function1 trailingContent, ScreenNavigator onClick, ScrollPosition modifier, ChatSettingsViewModel state) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.state = state;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object scope, Object pageArg, Object composerArg, Object flagsArg) {
        ScrollPosition rowModifier;

        SettingsPage stage = (SettingsPage) pageArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;

        // When the caller's flags give no change information for the page (both bits of 48 clear),
        // the composer is asked directly on the ordinal, with -1 for null; 32 is added if it
        // changed and 16 if not.
        if ((flags & 48) == 0) {
            flags |= composer.changedInt(stage == null ? -1 : stage.ordinal()) ? 32 : 16;
        }
        // The second argument is false only when flags & 145 equals 144; for example flags 144
        // gives false, while 16 alone gives 16 and true. When shouldExecute returns false, the
        // body is replaced by skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 145) != 144)) {
            // Each branch opens and closes its own replace group under a distinct key, so
            // switching between null and non-null stage swaps the slot contents instead of mixing
            // them.
            if (stage == null) {
                composer.startReplaceGroup(159927263);
                composer.endGroup(false);
                rowModifier = this.modifier;
            } else {
                composer.startReplaceGroup(159927786);
                // Remembered in the composer, so the same scroll position survives recompositions
                // while a page stays selected.
                ScrollPosition align = ModifierUtils.rememberScrollPosition(composer);
                rowModifier = align;
                composer.endGroup(false);
            }

            EmptyModifier background = Modifiers.EMPTY;
            float paddingH = 14.0f;
            // The minimum width and the padding grow with the stored width; for example width 100
            // gives cardWidth 164 and a second padding value of 172.
            float cardWidth = this.width + 64.0f;

            UiModifier taskRow = ModifierUtils.decorate(SizeModifiers.sizeIn(background, cardWidth, 0.0f, 6), ModifierUtils.DEFAULT_DECORATION);
            UiModifier card = ModifierUtils.verticalScroll(taskRow, rowModifier, true);
            // The padding values in argument order are 14, cardWidth + 8, 14 and height + 28; for
            // example width 100 and height 20 give 14, 172, 14 and 48.
            UiModifier layout = PaddingModifiers.padding(card, paddingH, cardWidth + 8.0f, paddingH, this.height + 28.0f);

            SharedLambdas hAlign = new SharedLambdas(3);
            // The column spaces its children 14 apart, the same value as the horizontal padding.
            SpacedArrangement horizontal = new SpacedArrangement(paddingH, true, hAlign);
            ColumnPolicy measurePolicy = ColumnLayouts.columnPolicy(horizontal, UiNodeDefaults.START, composer, 6);
            // The key hash, locals and materialized modifier are captured before the node opens
            // and are written into it just below.
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap composition = composer.currentLocals();
            UiModifier behindEffects = ComposedModifiers.materialize(composer, layout);
            composer.startReusableNode();
            // While inserting, a fresh node is created through UiNodes.CONSTRUCTOR; otherwise the
            // existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(UiNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            // The measure policy, locals and key hash are written, then commit runs, and only
            // after that is the modifier set; the node is closed by endGroup(true) after the page
            // switch.
            NodeUpdater.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(UiNodeDefaults.SET_LOCALS, composer, composition);
            NodeUpdater.set(UiNodeDefaults.SET_KEY_HASH, composer, Integer.valueOf(hash));
            NodeUpdater.commit(composer);
            NodeUpdater.set(UiNodeDefaults.SET_MODIFIER, composer, behindEffects);

            int pageIndex = -1;
            if (stage != null) {
                // A null stage keeps -1, which selects the menu screen; otherwise the ordinal is
                // mapped through the table to a case from 1 to 15.
                pageIndex = SettingsPageMappings.$SwitchMap$unnamed$SettingsPage[stage.ordinal()];
            }

            ChatSettingsViewModel vm = this.state;
            ScreenNavigator onClick = this.onClick;
            // The composer's empty sentinel, meaning nothing has been remembered in the slot yet.
            Object key = ComposerDefaults.EMPTY;

            // Renders the settings page selected by the current stage.
            switch (pageIndex) {
                case -1: {
                    composer.startReplaceGroup(-1350942334);
                    boolean changed = composer.changed(onClick);
                    Object next = composer.rememberedValue();
                    // The callback is rebuilt only when onClick changed or the slot is still
                    // empty; otherwise the same instance is reused, so the screen receives a
                    // stable callback.
                    if (changed || next == key) {
                        next = new NavigationCallback(onClick, 29);
                        composer.updateRememberedValue(next);
                    }
                    // The menu navigates through a NavigationCallback built with 29, remembered
                    // like the callbacks in the cases below.
                    SettingsMenu.MenuScreen(vm, (Function1) next, composer, 8);
                    composer.endGroup(false);
                    break;
                }
                case 1: {
                    composer.startReplaceGroup(-1350939725);
                    Function1 onDismiss = this.onDismiss;
                    // The non-short-circuit | makes both checks run every time; the callback is
                    // rebuilt if either onDismiss or the view model instance changed.
                    boolean changed = composer.changed(onDismiss) | composer.changedInstance(vm);
                    Object next = composer.rememberedValue();
                    if (changed || next == key) {
                        next = new BoundCallback(7, onDismiss, vm);
                        composer.updateRememberedValue(next);
                    }
                    // This screen also receives the stored leadingContent supplier besides the
                    // remembered dismiss callback.
                    ConnectionSettings.AccountScreen(vm, (ValueSupplier) next, this.leadingContent, composer, 8);
                    composer.endGroup(false);
                    break;
                }
                case 2: {
                    composer.startReplaceGroup(-1350935705);
                    boolean changed = composer.changed(onClick);
                    Object next = composer.rememberedValue();
                    if (changed || next == key) {
                        next = new NavigationAction(onClick, 12);
                        composer.updateRememberedValue(next);
                    }
                    ConnectionSettings.ProviderScreen(vm, (ValueSupplier) next, composer, 8);
                    composer.endGroup(false);
                    break;
                }
                // Screens without callbacks open just a replace group and pass the view model.
                case 3:
                    composer.startReplaceGroup(-1350932977);
                    ConnectionSettings.EndpointScreen(vm, composer, 8);
                    composer.endGroup(false);
                    break;
                case 4: {
                    composer.startReplaceGroup(-1350930915);
                    boolean changed = composer.changed(onClick);
                    Object next = composer.rememberedValue();
                    if (changed || next == key) {
                        next = new NavigationAction(onClick, 13);
                        composer.updateRememberedValue(next);
                    }
                    AssistantSettings.PersonaScreen(vm, (ValueSupplier) next, composer, 8);
                    composer.endGroup(false);
                    break;
                }
                case 5:
                    composer.startReplaceGroup(-1350927604);
                    AssistantSettings.VoiceScreen(vm, composer, 8);
                    composer.endGroup(false);
                    break;
                case 6:
                    composer.startReplaceGroup(-1350925867);
                    // The behaviour screen takes the stored trailingContent function directly
                    // rather than a remembered callback.
                    AssistantSettings.BehaviourScreen(vm, this.trailingContent, composer, 8);
                    composer.endGroup(false);
                    break;
                case 7: {
                    composer.startReplaceGroup(-1350923782);
                    boolean changed = composer.changed(onClick);
                    Object next = composer.rememberedValue();
                    if (changed || next == key) {
                        next = new NavigationAction(onClick, 14);
                        composer.updateRememberedValue(next);
                    }
                    UiSupport.NotificationsScreen(vm, (ValueSupplier) next, composer, 8);
                    composer.endGroup(false);
                    break;
                }
                case 8:
                    composer.startReplaceGroup(-1350920516);
                    ExtraSettings.DataScreen(vm, composer, 8);
                    composer.endGroup(false);
                    break;
                case 9:
                    composer.startReplaceGroup(-1350918063);
                    UiSupport.StorageScreen(vm, composer, 8);
                    composer.endGroup(false);
                    break;
                case 10:
                    composer.startReplaceGroup(-1350916118);
                    // The reminders screen takes the stored title and subtitle suppliers.
                    UiSupport.RemindersScreen(vm, this.title, this.subtitle, composer, 8);
                    composer.endGroup(false);
                    break;
                case 11:
                    composer.startReplaceGroup(-1350913429);
                    UiSupport.PrivacyScreen(vm, composer, 8);
                    composer.endGroup(false);
                    break;
                case 12:
                    composer.startReplaceGroup(-1350911594);
                    // The debug, about and licenses screens take no view model.
                    ExtraSettings.DebugScreen(0, composer);
                    composer.endGroup(false);
                    break;
                case 13: {
                    composer.startReplaceGroup(-1350909313);
                    boolean changed1 = composer.changed(onClick);
                    Object next1 = composer.rememberedValue();
                    // This case remembers two callbacks in turn within one group, so their read
                    // and write order must stay the same between compositions.
                    if (changed1 || next1 == key) {
                        next1 = new NavigationAction(onClick, 15);
                        composer.updateRememberedValue(next1);
                    }
                    ValueSupplier primaryAction = (ValueSupplier) next1;
                    boolean changed2 = composer.changed(onClick);
                    Object next2 = composer.rememberedValue();
                    if (changed2 || next2 == key) {
                        next2 = new NavigationAction(onClick, 16);
                        composer.updateRememberedValue(next2);
                    }
                    // The primary callback uses NavigationAction 15 and the second uses 16.
                    UiSupport.ErrorScreen(primaryAction, (ValueSupplier) next2, composer, 0);
                    composer.endGroup(false);
                    break;
                }
                case 14:
                    composer.startReplaceGroup(-1350901710);
                    AssistantSettings.AboutScreen(0, composer);
                    composer.endGroup(false);
                    break;
                case 15:
                    composer.startReplaceGroup(-1350899470);
                    AssistantSettings.LicensesScreen(0, composer);
                    composer.endGroup(false);
                    break;
                default:
                    // A mapped value outside 1 to 15 ends here: the group is closed first, then
                    // noWhenBranchMatched is called, and null is returned without closing the
                    // node.
                    composer.startReplaceGroup(-1350942325);
                    composer.endGroup(false);
                    SharedLambdas.noWhenBranchMatched();
                    return null;
            }

            // Closes the node opened by startReusableNode.
            composer.endGroup(true);
        } else {
            // Reached only when shouldExecute said the previous output can stand.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
