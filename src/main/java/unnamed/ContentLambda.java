/*
 * Runs one two-argument function chosen by the id fixed at construction, so a single class serves
 * as many small callbacks. Ids 0 to 18 are composable bodies that either render a fixed text label
 * through ActionButton.render or skip their group. Ids 19 to 22 push a modifier, composition
 * locals, measure policy or key hash into a ComposeUiNode, and 23 to 26 combine coroutine context
 * elements. Id 27 fails a DataStore update's ack, 28 saves picker state, and any other id builds a
 * fade-in transition. Each branch returns Unit unless it computes a value.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.datastore.core.Message;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.Unit;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.concurrent.CancellationException;

public final class ContentLambda
implements BinaryFunction {
    /**
     * Selects the branch in apply and never changes afterwards, so each instance acts as exactly
     * one callback.
     */
    public final int id;

    public ContentLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object apply(Object first, Object second) {
        int n = this.id;
        Unit unit = Unit.INSTANCE;
        switch (n) {
            case 0: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                // Bit 0 of changed goes in as the first argument, and the second argument is false
                // only when the low two bits equal 2. Example: changed 2 gives (0, false), changed
                // 3 gives (1, true) and changed 0 gives (0, true). When shouldExecute refuses, the
                // group is skipped instead of rendered.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The trailing ints 6, 0 and 262142 are the same in every label case except
                    // 14, so the label string is the only thing that varies between these
                    // branches.
                    ActionButton.render("\u8bf4\u660e\uff08\u53ef\u4ee5\u4e0d\u5199\uff09", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                // Returns Unit whether or not the label rendered, since only the side effect on
                // the composer matters.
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
            case 2: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                // Does nothing when executing and only skips otherwise, giving an empty body; case
                // 18 is identical.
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
                    // The only label call with a non-zero fourth argument, TextUnits.sp(11). It
                    // also passes its own trailing ints, 24582 and 262126, instead of the shared 6
                    // and 262142.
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
                // Ids 19 to 22 each hand one property to the node, with the second argument
                // carrying the new value.
                ComposeUiNode node = (ComposeUiNode)first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)second;
                node.setModifier(modifier);
                return unit;
            }
            case 20: {
                // Compose UI's SetResolvedCompositionLocals: the real node installs the locals,
                // re-reads density, layout direction and view configuration from them, and tells
                // its modifier nodes that read composition locals.
                ComposeUiNode node = (ComposeUiNode)first;
                // A LocalMapRef is unwrapped to its real map before being set. Any other value
                // must already be a CompositionLocalMap, or the cast throws.
                node.setCompositionLocalMap(second instanceof LocalMapRef ? ((LocalMapRef)second).real : (CompositionLocalMap)second);
                return unit;
            }
            case 21: {
                ComposeUiNode node = (ComposeUiNode)first;
                MeasurePolicy measurePolicy = (MeasurePolicy)second;
                node.setMeasurePolicy(measurePolicy);
                return unit;
            }
            case 22: {
                ComposeUiNode node = (ComposeUiNode)first;
                node.setCompositeKeyHash((Integer)second);
                return unit;
            }
            case 23: {
                CoroutineContext context = (CoroutineContext)first;
                CoroutineContext.Element element = (CoroutineContext.Element)second;
                CoroutineContext result = element;
                // Calling getClass() on each argument throws NullPointerException for a null
                // before any merging starts.
                context.getClass();
                result.getClass();
                // Drops any existing element with the same key, so the new element replaces it
                // rather than appearing twice. If nothing else remains, the element alone is
                // returned.
                CoroutineContext remaining = context.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (remaining != empty) {
                    // the interceptor element is kept outermost
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor)remaining.get(interceptorKey);
                    if (interceptor == null) {
                        result = new CombinedContext(remaining, element);
                    } else {
                        CoroutineContext rest = remaining.minusKey(interceptorKey);
                        if (rest == empty) {
                            result = new CombinedContext(result, interceptor);
                        } else {
                            result = new CombinedContext(new CombinedContext(rest, element), interceptor);
                        }
                    }
                }
                return result;
            }
            case 24: {
                boolean booleanValue = (Boolean)first;
                CoroutineContext.Element element = (CoroutineContext.Element)second;
                // Returns the accumulated flag untouched and ignores the element, so a fold with
                // this function ends with its initial value.
                return booleanValue;
            }
            case 25: {
                // Cases 25 and 26 behave the same way, adding the element to the context through
                // CoroutineContext.plus, which also replaces an element with the same key.
                return ((CoroutineContext)first).plus((CoroutineContext.Element)second);
            }
            case 26: {
                return ((CoroutineContext)first).plus((CoroutineContext.Element)second);
            }
            case 27: {
                Message.Update message = (Message.Update)first;
                Throwable cause = (Throwable)second;
                message.getClass();
                CompletableDeferred ack = message.getAck();
                // A null cause means the scope was cancelled without an error, so a
                // CancellationException is used instead. Either way the ack completes
                // exceptionally, so whoever awaits it sees a failure rather than waiting forever.
                Throwable failure = cause == null ? new CancellationException("DataStore scope was cancelled before updateData could complete") : cause;
                ack.completeExceptionally(failure);
                return unit;
            }
            case 28: {
                SaverScope scope = (SaverScope)first;
                // Saves five values in a fixed order: selection, current month start in UTC
                // milliseconds, year range first and last, then mode. Code that restores this list
                // must read the same indices.
                Object[] values = new Object[5];
                PickerState state = (PickerState)second;
                values[0] = state.getSelection();
                // Only the month's start time is stored, not the CalendarMonth object, so the
                // saved value is a plain long.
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
                // The second argument is only null-checked through its cast. Every call returns
                // the same kind of fade transition, built from a spring with the parameters shown.
                return EnterTransitions.fade(Specs.spring(1.0F, 1600.0F, null, 4), 2);
            }
        }
    }
}
