package unnamed;

import kotlin.Unit;
import androidx.compose.ui.unit.Density;
import java.util.Collections;
import java.util.Map;
import kotlin.coroutines.CoroutineContext;

/**
 * One class backs many lambdas. The kind selects the branch and fixes what target, p1, p2 and p3
 * must be, so a mismatched kind fails on a cast.
 */
public final class ComposeLambda implements ComposableLambda {
    public final Object target;
    public final int kind;

    public ComposeLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The request argument is not kept; this always builds kind 8 around playGate.
     */
    public ComposeLambda(PlayGate playGate, RequestTag request) {
        this(8, playGate);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                DispatchLambda lambda = (DispatchLambda) this.target;
                Throwable t = (Throwable) p1;
                lambda.invoke(t);
                return Unit.INSTANCE;

            case 1:
                ActionHolder holder = (ActionHolder) this.target;
                ComposeReceiver receiver = (ComposeReceiver) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;

                // getClass() only forces a NullPointerException for a null receiver.
                receiver.getClass();
                if (!composer.R(flags & 1, (flags & 17) != 16)) {
                    composer.U();
                } else {
                    ActionButton.text(holder.title, null, MenuColors.contentColor(false, null, null, composer, 6), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ChatTheme) composer.j(ChatMentionContent.bodyStyle)).textStyle, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;

            case 2:
                TransferMode mode = (TransferMode) this.target;
                MenuItemState state = (MenuItemState) p1;
                Composer comp = (Composer) p2;
                int f = (Integer) p3;

                state.getClass();
                if (!comp.R(f & 1, (f & 17) != 16)) {
                    comp.U();
                } else {
                    // PACKET mode labels the button for sending a red packet. Every other mode
                    // asks to confirm a transfer.
                    String btnState = mode == TransferMode.PACKET ? "发红包" : "确认转账";
                    ActionButton.text(btnState, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
                }
                return Unit.INSTANCE;

            case 3:
                TextFieldSemanticsNode node = (TextFieldSemanticsNode) this.target;
                int s = (Integer) p1;
                int e = (Integer) p2;
                boolean inverse = (Boolean) p3;

                // Offsets are mapped through offsetMapping unless inverse is set, in which case
                // they are used as given.
                if (!inverse) {
                    s = node.offsetMapping.map(s);
                }
                if (!inverse) {
                    e = node.offsetMapping.map(e);
                }

                // Reports no change when the field is not editable or the requested range equals
                // the current selection.
                if (!node.editable) return false;

                long selection = node.value.b;
                // The selection is packed into one long, with the start in the high 32 bits and
                // the end in the low 32. Example: (3L << 32) | 7 gives start 3 and end 7.
                int sStart = (int) (selection >> 32);
                int sEnd = (int) (selection & 4294967295L);

                if (s == sStart && e == sEnd) return false;
                // Offsets outside 0..text length hide the toolbar, clear the selection type and
                // report no change.
                if (Math.min(s, e) < 0 || Math.max(s, e) > node.value.a.text.length()) {
                    TextLayoutState tfv = node.selectionManager;
                    tfv.setToolbarShown(false);
                    tfv.setSelectionType(SelectionType.None);
                    return false;
                }

                // An inverse or collapsed range leaves selection mode. A real range enters it.
                if (inverse || s == e) {
                    TextLayoutState layoutState = node.selectionManager;
                    layoutState.setToolbarShown(false);
                    layoutState.setSelectionType(SelectionType.None);
                } else {
                    node.selectionManager.enterSelectionMode(true);
                }

                // The new value keeps the text and replaces only the range. It is passed up
                // through onValueChange.
                node.state.onValueChange.invoke(new TextFieldValue(node.value.a, ColorMath.range(s, e), null));
                return true;

            case 4:
                ComposableLambda5 contentLambda = (ComposableLambda5) this.target;
                ComposeReceiver recv = (ComposeReceiver) p1;
                Composer recomp = (Composer) p2;
                int flags2 = (Integer) p3;

                recv.getClass();
                if (!recomp.R(flags2 & 1, (flags2 & 17) != 16)) {
                    recomp.U();
                } else {
                    MeasurePolicyRef style = ColumnLayouts.columnMeasurePolicy(new CardStyle(10.0F, true, new ColorTransferFunction(3)), DisplayHelper.start, recomp, 6);
                    int hashCode = Long.hashCode(recomp.T);
                    LocalMapRef density = recomp.l();
                    androidx.compose.ui.Modifier modifier = UiComposables.modifierMaterializerOf(recomp, Padding.empty);
                    ComposeNode2.companion.getClass();
                    recomp.d0();
                    if (recomp.S) {
                        recomp.k(LayoutNode.X);
                    } else {
                        recomp.m0();
                    }
                    ComposerSetter.set(DisplayHelper.setMeasurePolicy, recomp, style);
                    ComposerSetter.set(DisplayHelper.setLocals, recomp, density);
                    ComposerSetter.set(DisplayHelper.setKeyHash, recomp, hashCode);
                    ComposerSetter.updateKeyHash(recomp);
                    ComposerSetter.set(DisplayHelper.setModifier, recomp, modifier);
                    contentLambda.invoke(ColumnScope.a, recomp, 6);
                    recomp.p(true);
                }
                return Unit.INSTANCE;

            case 5:
                String s7 = (String) this.target;
                ChatHeader head = (ChatHeader) p1;
                Composer cp = (Composer) p2;
                int flags7 = (Integer) p3;

                head.getClass();
                if (!cp.R(flags7 & 1, (flags7 & 17) != 16)) {
                    cp.U();
                } else {
                    // Shown when nothing has been recorded yet. It names the companion passed as
                    // target.
                    String msg = "还没有记下什么。聊着聊着，" + s7 + " 会自己记；你也可以点右上角自己加一条。";
                    CursorColumns.hintText(msg, cp, 0);
                }
                return Unit.INSTANCE;

            case 6:
                CompanionEntity companion = (CompanionEntity) this.target;
                MenuItemState fieldState = (MenuItemState) p1;
                Composer slot = (Composer) p2;
                int flags6 = (Integer) p3;

                fieldState.getClass();
                if (!slot.R(flags6 & 1, (flags6 & 17) != 16)) {
                    slot.U();
                } else {
                    // A blank name falls back to the id with a "TA " prefix.
                    String label = StringUtils.isBlank(companion.name) ? TextUtils2.prefixed(companion.id, "TA ") : companion.name;
                    ActionButton.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, slot, 0, 0, 262142);
                }
                return Unit.INSTANCE;

            case 7:
                SongPlayerInfo info = (SongPlayerInfo) this.target;
                MenuItemState mstate = (MenuItemState) p1;
                Composer mc = (Composer) p2;
                int flags5 = (Integer) p3;

                mstate.getClass();
                if (!mc.R(flags5 & 1, (flags5 & 17) != 16)) {
                    mc.U();
                } else {
                    ActionButton.text(info.name, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mc, 0, 0, 262142);
                }
                return Unit.INSTANCE;

            case 8:
                PlayGate pg = (PlayGate) this.target;
                Throwable t2 = (Throwable) p1;
                Unit done = (Unit) p2;
                CoroutineContext cof = (CoroutineContext) p3;

                // On any completion, with or without a throwable, the stored request is cleared
                // before the gate unlocks.
                PlayGate.request.set(pg, null);
                pg.unlock(null);
                return Unit.INSTANCE;

            case 9:
                ServiceCoordinator scoord = (ServiceCoordinator) this.target;
                int idx = (Integer) p1;
                String s8 = (String) p2;
                ParamSpec spec = (ParamSpec) p3;

                s8.getClass();
                spec.getClass();
                DeserializationStrategy hint = (DeserializationStrategy) scoord.serializer;
                // A parameter goes to the query when its spec is a QueryParamSpec or the
                // serializer marks that element optional. Otherwise it becomes a path segment.
                ParamKind kind = (spec instanceof QueryParamSpec || hint.getDescriptor().isElementOptional(idx)) ? ParamKind.QUERY : ParamKind.PATH;
                switch (kind.ordinal()) {
                    case 0:
                        // Ordinal 0 extends path with "/" and the braced name. Ordinal 1 registers
                        // the name with its braced placeholder through addQuery.
                        String key = ChangedBits.concat("{", s8, "}");
                        scoord.path = ChangedBits.concat((String) scoord.path, "/", key);
                        break;
                    case 1:
                        String expr = "{" + s8 + "}";
                        scoord.addQuery(s8, expr);
                        break;
                    default:
                        ColorTransferFunction.throwUnsupportedOperation();
                        return null;
                }
                return Unit.INSTANCE;

            case 10:
                SelectionHolder selectionHolder = (SelectionHolder) this.target;
                Modifier2 modifier2 = (Modifier2) p1;
                Composer composer2 = (Composer) p2;
                int i2 = (Integer) p3;

                composer2.a0(-1914520728);
                Density localDensity = (Density) composer2.j(CompositionLocals.localDensity);

                Object stateObj = composer2.O();
                // The state is created once and stored. Later calls reuse it while the stored slot
                // is not ComposerKt.a.
                if (stateObj == ComposerKt.a) {
                    stateObj = ColorOps.stateOf(new LongHolder(0L));
                    composer2.j0(stateObj);
                }
                MutableState dragSelectionState = (MutableState) stateObj;

                boolean changedSelection = composer2.h(selectionHolder);
                Object onChangesObj = composer2.O();
                // The ClickHandler is rebuilt only when h(selectionHolder) reports a change or
                // nothing is stored yet. The DensityLambda below follows f(localDensity) the same
                // way.
                if (changedSelection || onChangesObj == ComposerKt.a) {
                    onChangesObj = new ClickHandler(6, selectionHolder, dragSelectionState);
                    composer2.j0(onChangesObj);
                }
                ValueSupplier onChanges = (ValueSupplier) onChangesObj;

                boolean changedDensity = composer2.f(localDensity);
                Object onGestureObj = composer2.O();
                if (changedDensity || onGestureObj == ComposerKt.a) {
                    onGestureObj = new DensityLambda(localDensity, dragSelectionState, 0);
                    composer2.j0(onGestureObj);
                }
                SuspendFunction1 onGesture = (SuspendFunction1) onGestureObj;

                DispatcherHolder magnifierInput = DefaultDispatchers.instance;
                Modifier2 mod = UiComposables.attach(modifier2, new ComposeRenderer(11, onChanges, onGesture));
                composer2.p(false);
                return mod;

            case 11:
                Releasable stage = (Releasable) this.target;
                Throwable t3 = (Throwable) p1;
                Unit u = (Unit) p2;
                CoroutineContext ctx = (CoroutineContext) p3;
                // The stage is released on every completion, whether or not a throwable is passed.
                stage.release();
                return Unit.INSTANCE;

            case 12:
                SliderInfo slider = (SliderInfo) this.target;
                MeasureScope scope = (MeasureScope) p1;
                Constraints cs = (Constraints) p2;
                Width w = (Width) p3;

                Placeable ph = cs.e(w.value);
                // When Dp.b(NaN, NaN) holds, the value is half of ph.f for vertical sliders and
                // half of ph.g otherwise; for example, f = 40 gives 20. Otherwise scope.T(NaN)
                // supplies it.
                int height = Dp.b(Float.NaN, Float.NaN) ? ((slider.orientation == EdgeMode.Vertical)
                        ? ph.f / 2 : ph.g / 2) : scope.T(Float.NaN);
                int finalW = ph.f;
                int finalH = ph.g;

                Map alignBy = Collections.singletonMap(ProgressDefaults.animationSpec, height);
                alignBy.getClass();
                return scope.k0(finalW, finalH, alignBy, new PlacementLambda(ph, 13));

            default:
                // Same remember pattern as kind 10, but built around the TextLayoutState with
                // ClickHandler kind 15 and DensityLambda kind 2.
                TextLayoutState tfs = (TextLayoutState) this.target;
                Modifier2 modifier3 = (Modifier2) p1;
                Composer composer3 = (Composer) p2;
                int i3 = (Integer) p3;

                composer3.a0(1980580247);
                Density localDensity2 = (Density) composer3.j(CompositionLocals.localDensity);

                Object holderObj = composer3.O();
                if (holderObj == ComposerKt.a) {
                    holderObj = ColorOps.stateOf(new LongHolder(0L));
                    composer3.j0(holderObj);
                }
                MutableState magnifierState = (MutableState) holderObj;

                boolean tfChanged = composer3.h(tfs);
                Object chgObj = composer3.O();
                if (tfChanged || chgObj == ComposerKt.a) {
                    chgObj = new ClickHandler(15, tfs, magnifierState);
                    composer3.j0(chgObj);
                }
                ValueSupplier changes2 = (ValueSupplier) chgObj;

                boolean densityChanged = composer3.f(localDensity2);
                Object gstObj = composer3.O();
                if (densityChanged || gstObj == ComposerKt.a) {
                    gstObj = new DensityLambda(localDensity2, magnifierState, 2);
                    composer3.j0(gstObj);
                }
                SuspendFunction1 gst2 = (SuspendFunction1) gstObj;

                DispatcherHolder didi2 = DefaultDispatchers.instance;
                Modifier2 mod2 = UiComposables.attach(modifier3, new ComposeRenderer(11, changes2, gst2));
                composer3.p(false);
                return mod2;
        }
    }
}
