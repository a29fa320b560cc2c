/*
 * Packs many two-argument lambdas into one BinaryFunction. caseIndex picks the branch that apply
 * runs, captured is the one value that branch closes over, and each branch casts both arguments to
 * the types it expects. Most branches are Compose content blocks: they take a Composer and an
 * Integer change mask, and either render text or nested content or skip their group. The other
 * branches launch a scroll, test rectangles, filter dates, navigate, fold modifiers, record
 * observed state, check saveable lists, select text or dispatch a snapshot change to observers.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.RectF;

import com.ixlavio.cleos.MainActivity;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.snapshots.Snapshot;
import unnamed.SwitchLambdaParts.AtomicHelper;
import unnamed.SwitchLambdaParts.ContentBlock;
import unnamed.SwitchLambdaParts.DelegateHolder;
import unnamed.SwitchLambdaParts.DerivedValue;
import unnamed.SwitchLambdaParts.DispatchLambda;
import unnamed.SwitchLambdaParts.EmptySets;
import unnamed.SwitchLambdaParts.InclusionRule;
import unnamed.SwitchLambdaParts.ItemSpec;
import unnamed.SwitchLambdaParts.LabelProvider;
import unnamed.SwitchLambdaParts.LabeledOption;
import unnamed.SwitchLambdaParts.LoadingState;
import unnamed.SwitchLambdaParts.ObservationRegistry;
import unnamed.SwitchLambdaParts.ObservationScope;
import unnamed.SwitchLambdaParts.OverlayContent;
import unnamed.SwitchLambdaParts.PanelContent;
import unnamed.SwitchLambdaParts.PanelModel;
import unnamed.SwitchLambdaParts.ReleasableValue;
import unnamed.SwitchLambdaParts.ScatterTable;
import unnamed.SwitchLambdaParts.ScrollByBlock;
import unnamed.SwitchLambdaParts.ScrollNode;
import unnamed.SwitchLambdaParts.SelectionConfig;
import unnamed.SwitchLambdaParts.SelectionHolder;
import unnamed.SwitchLambdaParts.SetTable;
import unnamed.SwitchLambdaParts.SheetContent;
import unnamed.SwitchLambdaParts.TextLayoutState;
import unnamed.SwitchLambdaParts.TrackedState;
import unnamed.SwitchLambdaParts.TransferCallback;
import unnamed.SwitchLambdaParts.UiNodeFactory;
import unnamed.SwitchLambdaParts.Waiter;

public final class SwitchLambda implements BinaryFunction {
    /**
     * Values 0 to 28 have their own branch in apply; every other value, including negatives, runs
     * the default branch.
     */
    public final int caseIndex;

    /**
     * Each branch casts this to a different type, so it must match what the chosen caseIndex
     * expects or apply throws ClassCastException.
     */
    public final Object captured;

    public SwitchLambda(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        // Returned by the date filter and by the saveable-list check when they have nothing to
        // return.
        Object missing = null;
        // Used as the loop counter by the list check and the waiter loop. Only one branch runs per
        // call, so each starts from 0.
        int index = 0;
        switch (caseIndex) {
            case 0: {
                ContentBlock block = (ContentBlock)this.captured;
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2.
                // For changed 2 that is (0, false); for 3 it is (1, true). When it returns false,
                // skipToGroupEnd skips the group instead of rendering.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The captured block is rendered with a changed value of 0.
                    block.render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ScrollNode node = (ScrollNode)this.captured;
                float x = (Float)obj;
                float y = (Float)obj2;
                // The scroll is launched in the node's coroutine scope with default start, and
                // TRUE is returned at once, before the scroll runs.
                kotlinx.coroutines.BuildersKt.launch(node.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollByBlock(node, x, y, null));
                return Boolean.TRUE;
            }
            case 2: {
                InclusionRule matcher = (InclusionRule)this.captured;
                RectF first = (RectF)obj;
                RectF second = (RectF)obj2;
                Rect2 firstRect = LoadingState.fromRectF(first);
                Rect2 secondRect = LoadingState.fromRectF(second);
                boolean result;
                // Mode 15 accepts any overlap of the two rectangles. Every other mode requires the
                // first rectangle's center to lie inside the second.
                switch (matcher.mode) {
                    case 15:
                        result = firstRect.overlaps(secondRect);
                        break;
                    default:
                        result = secondRect.containsPacked(firstRect.centerPacked());
                        break;
                }
                return result;
            }
            case 3: {
                androidx.compose.material3.SelectableDates filter = (androidx.compose.material3.SelectableDates)this.captured;
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope)obj;
                Long l = (Long)obj2;
                // Returns the same Long when the captured filter accepts the date, and null
                // otherwise; the scope argument is not read.
                return filter.isSelectableDate(l.longValue()) ? l : missing;
            }
            case 4: {
                ChatMessage message = (ChatMessage)this.captured;
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier2 modifier = ComposeLayout.scrollable(Colors.limitHeight(Padding.base, 0.0f, 420.0f, 1), ComposeLayout.rememberScrollState(composer), true);
                    ColumnPolicy policy = ColumnPolicies.create(BoxAlignment.top, DisplayHelper.startAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    Modifier2 materialized = ModifierUtils.applyModifierScoped(composer, modifier);
                    UiNodeFactory.companion.getClass();
                    NodeFactory factory = LayoutNode.factory;
                    // startNode opens the node's group. While inserting, a new node is created
                    // from the layout factory; otherwise the current node is reused. The setters
                    // below then update its measure policy, locals, key hash and modifier before
                    // the text is emitted.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(DisplayHelper.measurePolicySetter, composer, policy);
                    ComposerSetter.set(DisplayHelper.localsSetter, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    ComposerSetter.set(DisplayHelper.keyHashSetter, composer, boxedKeyHash);
                    ComposerSetter.applyKeyHash(composer);
                    ComposerSetter.set(DisplayHelper.modifierSetter, composer, materialized);
                    ActionButton.render(StringUtils.orDefault(message.content, "\u3010\u5408\u5e76\u8f6c\u53d1\u7684\u804a\u5929\u8bb0\u5f55\u3011"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // end(true) closes the node group opened by startNode, so the two must stay
                    // paired.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Renders the captured option's label.
                    ActionButton.render(((LabeledOption)this.captured).label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                TransferMode mode = (TransferMode)this.captured;
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // TransferMode.PACKET selects one fixed label, and every other mode selects
                    // the other.
                    String string = mode == TransferMode.PACKET ? "\u53d1\u9001\u661f\u5e01\u7ea2\u5305" : "\u5411 AI \u8f6c\u8d26";
                    ActionButton.render(string, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                long longValue = (Long)obj;
                boolean booleanValue = (Boolean)obj2;
                // A DiaryRoute is built from the Long and the Boolean and goes through
                // navigateIfResumed with the captured observer.
                NavController.navigateIfResumed((LifecycleObserver)this.captured, new DiaryRoute(longValue, booleanValue));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                ((ComposeHostView)this.captured).render(ComposeFactory.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer)this.captured;
                Modifier2 accumulated = (Modifier2)obj;
                Modifier2 element = (BooleanConverter)obj2;
                // This is one fold step. A DelegateHolder is swapped for the modifier its
                // three-argument delegate builds from Padding.base, materialized for this
                // composer; any other element is appended as it is with then.
                if (element instanceof DelegateHolder) {
                    TriFunction delegate = ((DelegateHolder)element).delegate;
                    ModifierUtils.checkFunctionType(3, delegate);
                    element = ModifierUtils.applyModifierWithScope(composer, (Modifier2)delegate.invoke(Padding.base, composer, 0));
                }
                return accumulated.then(element);
            }
            case 10: {
                ObservationScope scope = (ObservationScope)this.captured;
                ((Integer)obj).getClass();
                // One value can match more than one check below, so a tracked state that is also
                // releasable is both recorded and released.
                if (obj2 instanceof TrackedState) {
                    TrackedState state = (TrackedState)obj2;
                    SetTable observed = scope.observed;
                    // The observed table is created on the first TrackedState this scope sees and
                    // is reused afterwards.
                    if (observed == null) {
                        SetTable empty = EmptySets.EMPTY;
                        observed = new SetTable();
                        scope.observed = observed;
                    }
                    observed.add(state);
                    scope.tracker.add(state);
                }
                if (obj2 instanceof DerivedValue) {
                    scope.trackDerived((DerivedValue)obj2);
                }
                if (obj2 instanceof ReleasableValue) {
                    ((ReleasableValue)obj2).release();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Renders the captured conversation's title between two fixed texts.
                    ActionButton.render(ChangedBits.surround("\u300c", ((ConversationEntity)this.captured).title, "\u300d\u91cc\u7684\u6d88\u606f\u4f1a\u4e00\u8d77\u5220\u6389\uff0c\u5220\u4e86\u627e\u4e0d\u56de\u6765\u3002"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                ComposeLayout.renderTextLayout((TextLayoutState)this.captured, composer, ComposeFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                AnimationSpec3 animationSpec3 = (AnimationSpec3)this.captured;
                // Both arguments are ignored and the captured spec is returned.
                return animationSpec3;
            }
            case 14: {
                LabelProvider provider = (LabelProvider)this.captured;
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                // The label is read inside its own replace group with a fixed key, and the group
                // must be closed by end(false) before the label is returned.
                composer.startReplaceGroup(666084174);
                String label = provider.label;
                composer.end(false);
                return label;
            }
            case 15: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                AtomicHelper.render((PanelModel)this.captured, composer, ComposeFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                ((OverlayContent)this.captured).render(ComposeFactory.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                Nullable.renderMonth((YearMonth)this.captured, composer, ComposeFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Renders the captured font's name between two fixed texts.
                    ActionButton.render(ChangedBits.surround("\u786e\u5b9a\u5220\u9664\u300c", ((DisplayFont)this.captured).name, "\u300d\u5417\uff1f\u5b57\u4f53\u6587\u4ef6\u4f1a\u4ece\u8fd9\u53f0\u624b\u673a\u79fb\u9664\uff1b\u5982\u679c\u5b83\u6b63\u662f\u5f53\u524d\u4f7f\u7528\u7684\u5b57\u4f53\uff0c\u4f1a\u81ea\u52a8\u6062\u590d\u4e3a\u7cfb\u7edf\u9ed8\u8ba4\u3002"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    throw null;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Renders the captured contact's name followed by a fixed text.
                    ActionButton.render(ChangedBits.concat(((ContactItem)this.captured).name, " \u7684\u6717\u8bfb\u97f3\u8272 ID\uff08\u7a7a\u5219\u8ddf\u968f\u5168\u5c40\uff09"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                ((PanelContent)this.captured).render(ComposeFactory.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 22: {
                GlobalCounter counter = (GlobalCounter)obj;
                ((Integer)obj2).getClass();
                // The counter is passed on to the captured function and its result is returned as
                // an ItemSpec; the Integer is only null-checked.
                return (ItemSpec)((SuspendFunction1)this.captured).invoke(counter);
            }
            case 23: {
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope)obj;
                // Null items are skipped; any other item the scope can't save throws
                // with its index.
                List list = (List)((BinaryFunction)this.captured).apply(scope, obj2);
                int size = list.size();
                for (; index < size; index++) {
                    Object item = list.get(index);
                    if (item != null) {
                        if (!scope.canBeSaved(item)) {
                            String text = "item at index " + index + " can't be saved: " + item;
                            throw new IllegalArgumentException(text.toString());
                        }
                    }
                }
                // After the check, a non-empty list is returned as a new ArrayList copy and an
                // empty one gives null.
                return !list.isEmpty() ? new ArrayList(list) : missing;
            }
            case 24: {
                ((TransferCallback)this.captured).onResume(((Request)obj2).packed);
                // Only the packed field of the Request in the second argument reaches the
                // callback; the first argument is ignored.
                return Unit.INSTANCE;
            }
            case 25: {
                MainActivity activity = (MainActivity)this.captured;
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ChatSettings chatSettings = (ChatSettings)StateRef.collect(activity.getContainer().preferences.settings, null, composer).getValue();
                    // While the collected settings are null, an empty replace group is emitted.
                    // Once they are present, a group with a different key renders the settings and
                    // the screen, so the composer can tell the two layouts apart.
                    if (chatSettings == null) {
                        composer.startReplaceGroup(-319261349);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-319261348);
                        ListUtils2.renderSettings(chatSettings, activity.getContainer(), composer, 448);
                        Range.renderScreen(activity.getContainer(), chatSettings, composer, 8);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                SelectionConfig config = (SelectionConfig)this.captured;
                SelectionHolder holder = (SelectionHolder)obj;
                boolean flag = (Boolean)obj2;
                // Selects the whole text, from its length back to 0 when reversed and from 0 to
                // its length otherwise; the Boolean argument is not read.
                if (config.reversed) {
                    return holder.select(holder.state.current.annotated.text.length(), 0);
                }
                return holder.select(0, holder.state.current.annotated.text.length());
            }
            case 27: {
                ObservationRegistry registry = (ObservationRegistry)this.captured;
                Set changedSet = (Set)obj;
                Snapshot snapshot = (Snapshot)obj2;
                ConfigSource configSource = new ConfigSource();
                // The slot scan and the waiter resumes both run while registry.lock is held.
                synchronized (registry.lock) {
                    ScatterTable table = registry.observedScopes;
                    // The action gets the changed set, the registry and configSource. Any waiters
                    // it gathers are read from configSource.value after the scan.
                    DispatchLambda action = new DispatchLambda(changedSet, registry, configSource, 18);
                    ModifierUtils.checkFunctionType(1, action);
                    Object[] elements = table.elements;
                    long[] metadata = table.metadata;
                    int lastIndex = metadata.length - 2;
                    // Each metadata byte below 0x80 marks an occupied slot in the group of eight.
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // The constant is 0x8080808080808080 as a signed long. The test is
                            // false only when every byte of the word has its high bit set and its
                            // low bit clear, and such a group has no occupied slot, so it is
                            // skipped whole.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // ~(group - lastIndex) >>> 31 is 1 only when group equals
                                // lastIndex, so earlier groups scan 8 slots and the last group
                                // scans 7. With lastIndex 3, groups 0 to 2 scan 8 and group 3
                                // scans 7, and the slots != 8 check then ends the loop.
                                int slots = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((0xffL & word) < 128L) {
                                        // Slot s of group g is element g * 8 + s; for example,
                                        // group 2, slot 5 is element 21.
                                        action.invoke(elements[(group << 3) + slot]);
                                    }
                                    // The shift brings the next slot's byte into the low eight
                                    // bits for the test above.
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Waiters are resumed in list order with Unit. When value is null, nothing is
                    // resumed.
                    List waiters = (List)configSource.value;
                    if (waiters != null) {
                        int size = waiters.size();
                        for (; index < size; index++) {
                            ((Waiter)waiters.get(index)).resume(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                ((SheetContent)this.captured).render(ComposeFactory.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Default branch: renders the captured provider entry's name followed by a
                    // fixed suffix.
                    ActionButton.render(ChangedBits.concat(((ProviderEntry)this.captured).name, " \u4f7f\u7528\u7684\u6a21\u578b ID"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public SwitchLambda(Object captured, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }
}
