package unnamed;

public final class TodoSectionContent implements ComposableLambda2 {
    public final float bottomPadding;
    public final StateCell todoState;
    public final ValueSupplier action;
    public final AttemptCounter counter;
    public final MutexGuardedRunner runner;
    public final StateCell inputText;
    public final TodosViewModel viewModel;

    public TodoSectionContent(float bottomPadding, StateCell todoState, ValueSupplier action, AttemptCounter counter, MutexGuardedRunner runner, StateCell inputText, TodosViewModel viewModel) {
        this.bottomPadding = bottomPadding;
        this.todoState = todoState;
        this.action = action;
        this.counter = counter;
        this.runner = runner;
        this.inputText = inputText;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer2 scope = (Composer2) obj;
        ChatPermission paddingValues = (ChatPermission) obj2;
        UiComposer composer = (UiComposer) obj3;
        // Bits 1 and 2 of flags describe the scope, and bits 4 and 5 describe the padding values.
        int flags = KtHelpers.intArg((Integer) obj4, scope, paddingValues);
        int bits;
        // When the caller left a pair at zero, the composer is asked: changed sets the high bit (4
        // or 32), unchanged the low one (2 or 16).
        if ((flags & 6) == 0) {
            bits = (composer.changed(scope) ? 4 : 2) | flags;
        } else {
            bits = flags;
        }
        if ((flags & 0x30) == 0) {
            bits |= composer.changed(paddingValues) ? 32 : 16;
        }
        // With flags 0 and both parameters unchanged, bits is 2 | 16 = 18, and 18 & 0x93 = 18,
        // which differs from 146, so it runs.
        if (composer.shouldExecute(bits & 1, (bits & 0x93) != 146)) {
            // Loaded with no pending items but some done gives the subtitle 都做完了. Pending items
            // make concatIntStrings build it from the pending count with 还有 and 件, and otherwise
            // it is null.
            StateHolder state = this.todoState;
            // Subtitle only once loaded and there is at least one item
            AppUiUtils.TopBar("待办", paddingValues, null,
                    ((TodoState) state.getValue()).loaded && (!((TodoState) state.getValue()).pending.isEmpty() || !((TodoState) state.getValue()).done.isEmpty())
                    ? ((TodoState) state.getValue()).pending.isEmpty() ? "都做完了"
                    : TextUtils2.concatIntStrings(((TodoState) state.getValue()).pending.size(), "还有 ", " 件") : null,
                    CommonUtils.composableLambda(-51245154, new TopBarBackContent(this.action, paddingValues), composer), null, null, null, composer, bits & 0x70 | 0x6006, 228);
            // The column sits at the bottom centre of the scope, with only its bottom side padded
            // by bottomPadding.
            Modifier2 base = PaddingUtils.paddingSides(Composer2.align(DisplayHelper.ALIGN_BOTTOM_CENTER), 0.0F, 0.0F, 0.0F, this.bottomPadding, 7);
            Object O = composer.rememberedValue();
            Object composerKey = ComposerDefaults.EMPTY;
            // ComposerDefaults.EMPTY means nothing is remembered yet, so the click callback is
            // built on first composition and reused afterwards.
            if (O == composerKey) {
                O = new ClickCallback(4, this.counter);
                composer.updateRememberedValue(O);
            }
            Modifier2 pointerModifier = MapPickerUtils.applyPointerModifier(base, (ValueCallback) O);
            ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(BoxAlignment.TOP, DisplayHelper.start, composer, 0);
            // The long compoundKeyHash is folded to an int with Long.hashCode before it is set on
            // the node.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeNode locals = composer.currentLocals();
            Modifier2 materialized = UiComposables.applyModifierScoped(composer, pointerModifier);
            ComposeNode2.COMPANION.getClass();
            // Emit the column node and apply its measure policy, locals, key hash and modifier
            composer.startReusableNode();
            // On first insertion a new layout node is created; otherwise the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposerSetter.update(DisplayHelper.SET_MEASURE_POLICY, composer, policy);
            ComposerSetter.update(DisplayHelper.SET_LOCALS, composer, locals);
            Integer keyHash = hashCode;
            ComposerSetter.update(DisplayHelper.SET_KEY_HASH, composer, keyHash);
            ComposerSetter.updateKeyHash(composer);
            ComposerSetter.update(DisplayHelper.SET_MODIFIER, composer, materialized);
            Modifier2 C = PaddingUtils.paddingSymmetric(Padding.EMPTY, 8.0F, 0.0F, 2);
            RunnerComposables.Content(this.runner, C, null, composer, 54);
            StateCell input = this.inputText;
            String str = (String) input.getValue();
            boolean f2 = composer.changed(input);
            Object O2 = composer.rememberedValue();
            // The setter captures input, so it is rebuilt when input changes as well as on first
            // composition.
            if (f2 || O2 == composerKey) {
                O2 = new StateSetter(input, 7);
                composer.updateRememberedValue(O2);
            }
            ValueCallback onChanged = (ValueCallback) O2;
            TodosViewModel todosViewModel = this.viewModel;
            // The non-short-circuit | runs both change checks every time, even when the first is
            // already true.
            boolean h = composer.changedInstance(todosViewModel) | composer.changed(input);
            Object g = composer.rememberedValue();
            if (h || g == composerKey) {
                g = new DualLambda(17, todosViewModel, input);
                composer.updateRememberedValue(g);
            }
            // bits >> 3 & 0xe moves the padding pair from bits 4 and 5 down to bits 1 and 2: 32
            // becomes 4, 16 becomes 2.
            TodoInput.Field(paddingValues, str, onChanged, (ValueSupplier) g, composer, bits >> 3 & 0xe);
            // Closes the node opened by startReusableNode on every executing pass.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
