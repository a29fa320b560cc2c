package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.concurrent.CancellationException;

/**
 * One lambda class whose id picks the body. Ids 0 to 18 emit composable content, 19 to 22 update a
 * layout node, 23 to 26 combine coroutine contexts, 27 fails a pending update, 28 saves picker
 * state, and any other id returns a fade transition.
 */
public final class ContentLambda
implements BinaryFunction {
    public final int id;

    public ContentLambda(int id) {
        this.id = id;
    }

    /**
     * Both arguments are untyped and each case casts them, so pairing an id with the wrong
     * argument types throws ClassCastException.
     */
    @Override
    public final Object apply(Object first, Object second) {
        int n = this.id;
        Unit unit = Unit.INSTANCE;
        switch (n) {
            case 0: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                // shouldExecute gets the low bit of changed and whether the two low bits differ
                // from 2. For example, changed 2 gives (0, false) and changed 3 gives (1, true).
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Only the fixed label text and the composer are supplied; every other
                    // argument is zero or null.
                    ActionButton.render("\u8bf4\u660e\uff08\u53ef\u4ee5\u4e0d\u5199\uff09", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // When the body is not run, skipToGroupEnd is still called so the composer
                    // keeps its position.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render("\u56fe\u91cc\u662f\u4ec0\u4e48\uff0c\u6bd4\u5982\uff1a\u8f6c\u7740\u5708\u5012\u4e0b", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 2 and 18 emit nothing when run; they only skip when told to.
            case 2: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render("\u9009\u4e00\u4e2a\u6a21\u578b", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render("\u65e0\u6cd5\u5220\u9664\u89d2\u8272", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render("API Key", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render("API \u5bc6\u94a5\u81ea\u52a8\u5207\u6362", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render("\u5907\u7528\u5bc6\u94a5\u522b\u540d", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render("\u5907\u7528 API Key", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render("\u4e13\u5c5e\u6a21\u578b ID\uff08\u7559\u7a7a\u4e3a\u6b64\u63a5\u53e3\u6240\u6709\u6a21\u578b\uff09", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render("\u7f16\u8f91", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render("\u8981\u505a\u7684\u4e8b", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render("\u5907\u6ce8", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render("\u66f4\u65b0\u6e90 HTTPS \u5730\u5740", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Unlike the other labels, this one passes TextUnits.sp(11) as the fourth
                    // argument and uses 24582 and 262126 in place of 6 and 262142. The last value
                    // has bit 4 cleared (262142 - 16).
                    ActionButton.render("https://releases.example/latest.json", null, 0L, TextUnits.sp(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render("\u8bbe\u7f6e\u661f\u5e01\u4f59\u989d", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render("\u76ee\u6807\u4f59\u989d\uff080\uff5e9999999.99\uff09", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render("\u91d1\u989d\uff08\u661f\u5e01\uff0c\u4f8b\u5982 8.88\uff09", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                ComposeNode2 node = (ComposeNode2)first;
                Modifier2 modifier = (Modifier2)second;
                ((LayoutNode)node).setModifier(modifier);
                return unit;
            }
            // Installs the new locals, then re-reads density, layout direction and layout metrics
            // from them.
            case 20: {
                ComposeNode2 node = (ComposeNode2)first;
                LocalValueMap localValues = (LocalValueMap)second;
                LayoutNode layoutNode = (LayoutNode)node;
                layoutNode.localValues = localValues;
                FollowUpManager nodes = layoutNode.nodes;
                LocalKey densityKey = LocalKeys.density;
                LocalValueMapImpl valueMap = (LocalValueMapImpl)localValues;
                valueMap.getClass();
                layoutNode.setDensity((Density)ComposeNode.read(valueMap, densityKey));
                LocalKey directionKey = LocalKeys.layoutDirection;
                LocalValueMapImpl valueMap1 = (LocalValueMapImpl)localValues;
                LayoutDirection direction = (LayoutDirection)ComposeNode.read(valueMap1, directionKey);
                // Only a changed direction invalidates anything. That covers measurement, the
                // parent's layers (or the owner view when there is no parent) and layout, and
                // every node in the chain is told.
                if (layoutNode.layoutDirection != direction) {
                    layoutNode.layoutDirection = direction;
                    layoutNode.invalidateMeasurements();
                    LayoutNode parent = layoutNode.getParent();
                    if (parent != null) {
                        parent.invalidateLayers();
                    } else {
                        NodeOwner owner = layoutNode.owner;
                        if (owner != null) {
                            ((AndroidViewsHost)owner).invalidate();
                        }
                    }
                    layoutNode.invalidateLayout();
                    for (BaseService child = (BaseService)nodes.head; child != null; child = child.child) {
                        child.onLayoutDirectionChange();
                    }
                }
                // Layout metrics are set on every call, whether or not the direction changed.
                layoutNode.setLayoutMetrics((LayoutMetrics)ComposeNode.read(valueMap1, LocalKeys.layoutMetrics));
                // notify every node of kind 0x8000 in the chain, descending into delegates
                BaseService head = (BaseService)nodes.head;
                // If the head's childKinds lacks bit 0x8000, the walk is skipped. The same test
                // inside the loop ends it once no later node carries the bit.
                if ((head.childKinds & 0x8000) != 0) {
                    for (; head != null; head = head.child) {
                        if ((head.kinds & 0x8000) != 0) {
                            BaseService current = head;
                            NodeList stack = null;
                            while (current != null) {
                                if (current instanceof LocalConsumer) {
                                    BaseService consumer = ((BaseService)(LocalConsumer)current).node;
                                    // A detached consumer is only flagged with pendingUpdate
                                    // instead of being notified now.
                                    if (consumer.attached) {
                                        NodeKind.notifyLocalsChanged(consumer);
                                    } else {
                                        consumer.pendingUpdate = true;
                                    }
                                } else if ((current.kinds & 0x8000) != 0 && current instanceof DelegatingNode) {
                                    // With exactly one matching delegate, the walk descends in
                                    // place without a stack. With more, all matches go on a stack
                                    // created with room for 16 and are popped one by one.
                                    BaseService delegate = ((DelegatingNode)current).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kinds & 0x8000) != 0) {
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeList(new BaseService[16]);
                                                }
                                                // The first match, held in current, is moved onto
                                                // the stack before the second is pushed, so none is
                                                // lost.
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // A single match becomes the new current, and the pop is
                                    // skipped.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Otherwise the next pending node comes from the stack; the inner
                                // walk ends when current becomes null.
                                current = NodeListUtils.pop(stack);
                            }
                        }
                        if ((head.childKinds & 0x8000) == 0) {
                            return unit;
                        }
                    }
                }
                return unit;
            }
            case 21: {
                ComposeNode2 node = (ComposeNode2)first;
                MeasurePolicy measurePolicy = (MeasurePolicy)second;
                ((LayoutNode)node).setMeasurePolicy(measurePolicy);
                return unit;
            }
            case 22: {
                ComposeNode2 node = (ComposeNode2)first;
                ((Integer)second).getClass();
                ((LayoutNode)node).getClass();
                return unit;
            }
            case 23: {
                // Fold step that adds an element to a context. Any element with the same key is
                // removed, then the rest is rejoined with the interceptor outermost. For example,
                // adding B to {A, I} gives JoinedContext(I, JoinedContext(B, A)).
                CoroutineContextOps context = (CoroutineContextOps)first;
                ContextElement element = (ContextElement)second;
                CoroutineContextOps result = element;
                context.getClass();
                result.getClass();
                CoroutineContextOps remaining = context.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // If nothing else remains, the result is the element alone.
                if (remaining != empty) {
                    // the interceptor element is kept outermost
                    DisplayHelper interceptorKey = DisplayHelper.INTERCEPTOR_KEY;
                    InterceptorElement interceptor = (InterceptorElement)remaining.get(interceptorKey);
                    if (interceptor == null) {
                        result = new JoinedContext(element, remaining);
                    } else {
                        CoroutineContextOps rest = remaining.minusKey(interceptorKey);
                        // If the interceptor was the only other element, the result is just the
                        // interceptor joined with the element.
                        if (rest == empty) {
                            result = new JoinedContext(interceptor, result);
                        } else {
                            result = new JoinedContext(interceptor, new JoinedContext(element, rest));
                        }
                    }
                }
                return result;
            }
            case 24: {
                // The element is ignored and the accumulated boolean is returned unchanged.
                boolean booleanValue = (Boolean)first;
                ContextElement element = (ContextElement)second;
                return booleanValue;
            }
            case 25: {
                return ((CoroutineContextOps)first).plus((ContextElement)second);
            }
            case 26: {
                return ((CoroutineContextOps)first).plus((ContextElement)second);
            }
            case 27: {
                UpdateMessage message = (UpdateMessage)first;
                Throwable cause = (Throwable)second;
                message.getClass();
                InternalHandle ack = message.ack;
                // A null cause becomes a CancellationException, so the ack is always completed
                // exceptionally; a given cause is passed through as is.
                Throwable failure = cause == null ? new CancellationException("DataStore scope was cancelled before updateData could complete") : cause;
                ack.complete(new ExceptionalResult(failure, false));
                return unit;
            }
            case 28: {
                SaveScope scope = (SaveScope)first;
                // Saved order is selection, month start millis, first year, last year, then mode;
                // restoring has to read the same five positions.
                Object[] values = new Object[5];
                PickerState state = (PickerState)second;
                values[0] = state.getSelection();
                values[1] = ((CalendarMonth)state.currentMonth.getValue()).startUtcTimeMillis;
                YearRange range = state.yearRange;
                values[2] = range.first;
                values[3] = range.last;
                values[4] = state.getMode();
                return ContextRunner.listOf(values);
            }
            default: {
                AnimatedScope scope = (AnimatedScope)first;
                ((Integer)second).getClass();
                // Every id not matched above, including negative ones, returns this same fade
                // transition.
                return EnterTransitions.fade(Specs.spring(1.0F, 1600.0F, null, 4), 2);
            }
        }
    }
}
