/*
 * Composes one of two bodies for a service settings card, chosen by kind, against the shared
 * Composer. Both branches first ask shouldExecute with bits taken from the change-flags argument;
 * if it says no they call skipToGroupEnd, and otherwise they emit text, buttons and layout nodes.
 * Callbacks are kept as remembered values and rebuilt only when the composer reports that state
 * changed. Each layout node is opened with startNode, then created when inserting or reused
 * otherwise, then given its measure policy, locals, key hash and modifier before its children, and
 * is closed by endGroup(true).
 */
package unnamed;

import java.util.List;

/**
 * Service settings card content. Kind 0 shows the ask-before-use switch and the
 * tools that are always allowed; any other kind shows the connection test, its
 * error, the service's tools and a note about test and production addresses.
 */
public final class ServiceStatusContent implements ComposableLambda {

    /**
     * Selects the branch in invoke: 0 for the switch and allowed-tools body, any other value for
     * the connection-test body.
     */
    public final int kind;
    /**
     * Observable source read during composition (enabled, toolNames, busy, error, tools); it is
     * also the key passed to composer.changed for the remembered callbacks.
     */
    public final SettingsViewModel state;
    /**
     * Its primary field is passed to title and error text and its secondary field to explanatory
     * text.
     */
    public final CallContext strings;

    public ServiceStatusContent(SettingsViewModel state, CallContext strings, int kind) {
        this.kind = kind;
        this.state = state;
        this.strings = strings;
    }

    /**
     * Arguments arrive untyped: a column scope, the Composer and a boxed int of change flags.
     * Every path returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object colFn, Object comp, Object composeId) {
        switch (this.kind) {
            case 0 -> {
                ColumnScope columnScope = (ColumnScope) colFn;
                Composer composer = (Composer) comp;
                int composed = (Integer) composeId;
                columnScope.getClass();
                // The second argument is true unless bit 0 is clear and bit 4 is set; for example
                // 16 & 17 is 16, giving false, while 17 & 17 is 17, giving true.
                if (composer.shouldExecute((composed & 1), ((composed & 17) != 16))) {
                    Modifier2 fillMod = Colors.fillWidth(Padding.EMPTY, 1.0F);
                    boolean enabled = (Boolean) state.enabled.getValue();
                    SwitchConfig switchConfig = new SwitchConfig(2);
                    boolean changed = composer.changed(state);
                    Object memo = composer.rememberedValue();
                    // A new AskFirstToggle is stored only when state changed or nothing was
                    // remembered yet, so later recompositions reuse the same callback instance.
                    if (changed || memo == ComposerMarkers.EMPTY) {
                        memo = new AskFirstToggle(state, 0);
                        composer.updateRemembered(memo);
                    }
                    // The whole full-width row becomes the toggle target, bound to the current
                    // enabled value and the remembered callback.
                    fillMod = PersonalityStore.toggleable(fillMod, enabled, null, true, switchConfig, (ValueCallback) memo);
                    VerticalAlignment alignment = DisplayHelper.CENTER_VERTICAL;
                    RowPolicy measure = BoxLayoutFactory.rowPolicy(BoxAlignment.ROW_ARRANGEMENT, alignment, composer, 48);
                    // The key hash is read from composer.version before startNode, so it belongs
                    // to the node being opened here.
                    int hash = Long.hashCode(composer.version);
                    ComposeNode compNode = composer.currentNode();
                    fillMod = UiComposables.applyModifierScoped(composer, fillMod);
                    ComposeNode2.INSTANCE.getClass();
                    // Opens the outer row node; it stays open across the text column, spacer and
                    // switch row and is closed by the endGroup(true) after Spacing.show.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(ActiveNode.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(DisplayHelper.SET_MEASURE_POLICY, composer, measure);
                    ComposerSetter.set(DisplayHelper.SET_LOCALS, composer, compNode);
                    Integer hashBoxed = hash;
                    ComposerSetter.set(DisplayHelper.SET_KEY_HASH, composer, hashBoxed);
                    ComposerSetter.commitKeyHash(composer);
                    ComposerSetter.set(DisplayHelper.SET_MODIFIER, composer, fillMod);
                    // A weight of 1.0 with fill lets the text column take the row width left over
                    // beside the other children.
                    DefaultSpec weight = new DefaultSpec(1.0F, true);
                    LayoutState hor = LayoutFactory.columnPolicy(BoxAlignment.COLUMN_ARRANGEMENT, DisplayHelper.START, composer, 0);
                    hash = Long.hashCode(composer.version);
                    compNode = composer.currentNode();
                    Modifier2 weightMod = UiComposables.applyModifierScoped(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(ActiveNode.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(DisplayHelper.SET_MEASURE_POLICY, composer, hor);
                    ComposerSetter.set(DisplayHelper.SET_LOCALS, composer, compNode);
                    KeyHashHelper.setKeyHash(hash, composer, DisplayHelper.SET_KEY_HASH, composer);
                    ComposerSetter.set(DisplayHelper.SET_MODIFIER, composer, weightMod);
                    ActionButton.show("调用前先问我", null, strings.primary, ColorOps.resource(15), TextDefaults.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    ActionButton.show("TA 每次要用这个服务的工具，先在聊天里弹一张卡片问你。服务自己标了「只读」的查询工具不问。能下单、叫车、付钱的服务，一直开着。", null, strings.secondary, ColorOps.resource(12), null, null, 0L, null, null, ColorOps.resource(17), 0, false, 0, 0, null, composer, 24582, 48, 260074);

                    // Closes the text column only; the row opened earlier is still open.
                    composer.endGroup(true);

                    MessageAttachments.spacer(composer, Colors.height(Padding.EMPTY, 12.0F));

                    Spacing.show((Boolean) state.enabled.getValue(), null, null, false, ToggleRow.create(composer), composer, 48, 92);
                    composer.endGroup(true);

                    // Each branch opens a group with its own key, and the empty branch still opens
                    // and closes one, so the composer can tell which branch produced the slots.
                    if (!state.toolNames.isEmpty()) {
                        composer.startGroup(-1272741969);
                        ActionButton.show("说过「以后都允许」的工具，点一下改回每次都问：", null, strings.secondary, ColorOps.resource(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                        // Both card style arguments are built with the same values. The item
                        // content is a remembered ServiceSection of kind 1 over the same state.
                        ContextRunner.run(null, new CardStyle(8.0F, true, new ColorTransferFunction(3)), new CardStyle(8.0F, true, new ColorTransferFunction(3)), null, 0, 0,
                                ComposableLambdas.rememberComposable(398234351, new ServiceSection(state, 1), composer), composer, 1573296, 57);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1272369101);
                        composer.endGroup(false);
                    }
                    return UnitValue.INSTANCE;
                }
                // Taken when shouldExecute returns false; the previously composed content for this
                // group is kept.
                composer.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            default -> {
                ColumnScope colFn1 = (ColumnScope) colFn;
                Composer comp1 = (Composer) comp;
                int composeId1 = (Integer) composeId;
                colFn1.getClass();
                if (comp1.shouldExecute((composeId1 & 1), ((composeId1 & 17) != 16))) {
                    // The button label switches to the connecting text while busy is true and
                    // reads as the test-connection text otherwise.
                    String status = ((Boolean) state.busy.getValue()).booleanValue() ? "正在连接…" : "测试连接";
                    boolean changed1 = comp1.changed(state);
                    Object memoVal = comp1.rememberedValue();
                    if (changed1 || memoVal == ComposerMarkers.EMPTY) {
                        // Kind 8 of StatusHandler is remembered under the same changed-or-empty
                        // rule as the kind 0 toggle, and then handed to the primary button as its
                        // action.
                        Object lambdaKey = new StatusHandler(8, state);
                        comp1.updateRemembered(lambdaKey);
                        memoVal = lambdaKey;
                    }
                    ComposerSetter.primaryButton(status, (ValueSupplier) memoVal, comp1, 48);
                    String connError = (String) state.error.getValue();
                    // A null error emits an empty group under one key, while a message gets a
                    // sibling key and is shown as text.
                    if (connError == null) {
                        comp1.startGroup(-110095900);
                        comp1.endGroup(false);
                    } else {
                        comp1.startGroup(-110095899);
                        ActionButton.show(connError, null, strings.primary, ColorOps.resource(13), null, null, 0L, null, null, ColorOps.resource(19), 0, false, 0, 0, null, comp1, 24576, 48, 260074);
                        comp1.endGroup(false);
                    }

                    // A single group wraps the whole loop; each tool inside it gets its own column
                    // node, closed by endGroup(true) at the end of the iteration.
                    comp1.startGroup(1797567327);
                    // At most the first 40 services are listed
                    for (McpTool item : (List<McpTool>) CollectionUtilsKt.take((List) state.tools.getValue(), 40)) {
                        LayoutState measure1 = LayoutFactory.columnPolicy(BoxAlignment.COLUMN_ARRANGEMENT, DisplayHelper.START, comp1, 0);
                        int hashCode1 = Long.hashCode(comp1.version);
                        ComposeNode compNode1 = comp1.currentNode();
                        Modifier2 fillMod1 = UiComposables.applyModifierScoped(comp1, Padding.EMPTY);
                        ComposeNode2.INSTANCE.getClass();
                        comp1.startNode();
                        if (comp1.inserting) {
                            comp1.createNode(ActiveNode.FACTORY);
                        } else {
                            comp1.useNode();
                        }
                        ComposerSetter.set(DisplayHelper.SET_MEASURE_POLICY, comp1, measure1);
                        ComposerSetter.set(DisplayHelper.SET_LOCALS, comp1, compNode1);
                        Integer hashCode1Val = hashCode1;
                        ComposerSetter.set(DisplayHelper.SET_KEY_HASH, comp1, hashCode1Val);
                        ComposerSetter.commitKeyHash(comp1);
                        ComposerSetter.set(DisplayHelper.SET_MODIFIER, comp1, fillMod1);

                        String title = item.title;
                        String subtitle = item.description;

                        // The title gets a read-only suffix appended when item.readOnly is set,
                        // and an empty string otherwise.
                        ActionButton.show(title.concat(item.readOnly ? "（只读）" : ""), null, strings.primary, ColorOps.resource(14), TextDefaults.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp1, 1597440, 0, 262058);

                        // Blank descriptions produce an empty group under a separate key, so no
                        // text node is emitted for them.
                        if (!StringChecks.isBlank(subtitle)) {
                            comp1.startGroup(1267792161);
                            ActionButton.show(subtitle, null, strings.secondary, ColorOps.resource(12), null, null, 0L, null, null, ColorOps.resource(17), 2, false, 2, 0, null, comp1, 24576, 25008, 239594);
                            comp1.endGroup(false);
                        } else {
                            comp1.startGroup(1267951532);
                            comp1.endGroup(false);
                        }
                        comp1.endGroup(true);
                    }
                    comp1.endGroup(false);

                    // Closing note emitted after the tool list, regardless of how many tools were
                    // shown.
                    ActionButton.show("有的服务分测试地址和正式地址（比如滴滴）。正式地址是真下单、真扣钱，先拿测试地址试。", null, strings.secondary, ColorOps.resource(12), null, null, 0L, null, null, ColorOps.resource(17), 0, false, 0, 0, null, comp1, 24582, 48, 260074);
                    return UnitValue.INSTANCE;
                }
                comp1.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
        }
    }
}
