package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.LayoutDirection;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.work.impl.WorkDatabase;
import unnamed.SharedUtilsParts.ModifierNode;
import unnamed.SharedUtilsParts.DelegatingNode;
import unnamed.SharedUtilsParts.FocusTarget;
import unnamed.SharedUtilsParts.NodeCoordinator;
import unnamed.SharedUtilsParts.ActiveNode;
import unnamed.SharedUtilsParts.LayoutCoordinates;
import unnamed.SharedUtilsParts.CoordinatorUtils;
import unnamed.SharedUtilsParts.Rect;
import unnamed.SharedUtilsParts.AndroidOwner;
import unnamed.SharedUtilsParts.FocusOwnerImpl;
import unnamed.SharedUtilsParts.NodeStack;
import unnamed.SharedUtilsParts.StateErrors;
import unnamed.SharedUtilsParts.NodeUtils;
import unnamed.SharedUtilsParts.HotFlow;
import unnamed.SharedUtilsParts.ChannelFlowOperator;
import unnamed.SharedUtilsParts.ScrollTarget;
import unnamed.SharedUtilsParts.ScrollConfig;
import unnamed.SharedUtilsParts.ScrollElement;
import unnamed.SharedUtilsParts.ColorSpaces;
import unnamed.SharedUtilsParts.ColorConversions;
import unnamed.SharedUtilsParts.SurfaceLayout;
import unnamed.SharedUtilsParts.ScalePair;
import unnamed.SharedUtilsParts.ElementConfig;
import unnamed.SharedUtilsParts.CallbackElement;
import unnamed.SharedUtilsParts.ConfigElement;
import unnamed.SharedUtilsParts.IndexedBuffer;
import unnamed.SharedUtilsParts.WorkManagerController;
import unnamed.SharedUtilsParts.Processor;
import unnamed.SharedUtilsParts.WorkerWrapper;
import unnamed.SharedUtilsParts.FlowUtils;
import unnamed.SharedUtilsParts.ListenerFactory;
import unnamed.SharedUtilsParts.DispatcherHolder;
import unnamed.SharedUtilsParts.NoValueMarker;
import unnamed.SharedUtilsParts.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.work.impl.Scheduler;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.DependencyDao;
import androidx.work.Logger;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.Continuation;
import kotlin.time.DurationUnit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class SharedUtils {

    public static ImageVector cachedFocusOwnerA;
    public static ImageVector cachedFocusOwnerB;
    public static ImageVector cachedFocusOwnerY;

    /**
     * The only instance member; subclasses supply it, and nothing in this class calls it.
     */
    public abstract int layoutChild(int childSize, int freeSpace, LayoutDirection layoutDirection);

    /**
     * Each cache is built from a factory object, the flag false and a fixed int key that differs
     * from field to field.
     */
    public static final ComposableCache ScrimCache = new ComposableCache(new StateFactory(14), false, -1755860579);

    public static final float DefaultStrokeWidth = 32.0F;

    public static final ComposableCache ColorCache = new ComposableCache(new ColorFactory(28), false, 12740915);

    public static final ComposableCache FadeCache = new ComposableCache(new StateFactory(15), false, 1961484621);

    public static final ComposableCache ElevationCache = new ComposableCache(new StateFactory(16), false, 551974500);

    public static final ComposableCache RippleCache = new ComposableCache(new StateFactory(17), false, -848871027);

    public static final ComposableCache OutlineCache = new ComposableCache(new StateFactory(18), false, -415407968);

    public static final ComposableCache ShapeCache = new ComposableCache(new ShapeFactory(5), false, 1869786599);

    public static final ComposableCache BorderCache = new ComposableCache(new TextFactory(21), false, -1956988385);

    public static final ComposableCache IconCache = new ComposableCache(new ComposeKey(4), false, 1065903846);

    public static final ComposableCache LabelCache = new ComposableCache(new TextFactory(23), false, -943546803);

    public static final ComposableCache TintCache = new ComposableCache(new ComposeKey(5), false, 306972712);

    public static final ComposableCache SpacingCache = new ComposableCache(new TextFactory(24), false, -1538702196);

    public static final ComposableCache PaddingCache = new ComposableCache(new ComposeKey(6), false, 395292307);

    public static final ComposableCache OffsetCache = new ComposableCache(new ComposeKey(7), false, 2023109540);

    public static final ComposableCache AlphaCache = new ComposableCache(new ComposeKey(8), false, 1684177947);

    public static final ComposableCache SizeCache = new ComposableCache(new ComposeKey(9), false, -75181924);

    public static final ComposableCache WeightCache = new ComposableCache(new TextFactory(22), false, -29181067);

    public static final ComposableCache MarginCache = new ComposableCache(new ComposeKey(3), false, -1181302852);

    /** The titles and texts of Coroutines' settings dialogs (ViewPropertyFunction's cases; 29 is its default; nothing shows them). */
    public static final Object importTitle = new CoroutinesSettingsParts.DialogWords(22);
    public static final Object restoreTitle = new CoroutinesSettingsParts.DialogWords(24);
    public static final Object restoreText = new CoroutinesSettingsParts.DialogWords(25);
    public static final Object backupTitle = new CoroutinesSettingsParts.DialogWords(26);
    public static final Object backupText = new CoroutinesSettingsParts.DialogWords(27);
    public static final Object tipTitle = new CoroutinesSettingsParts.DialogWords(28);
    public static final Object licensesTitle = new CoroutinesSettingsParts.DialogWords(29);

    /**
     * canBeSaved loops over exactly seven entries by index, so this array and that loop bound have
     * to stay the same length.
     */
    public static final Class[] SupportedValueTypes = {Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class};

    public static final ValueHolder EmptyValueHolder = new ValueHolder(0);

    public static final int[] FlagBits = {13, 15, 14};
    public static final ListenerFactory NoOpListener = new ListenerFactory(1);
    public static final DispatcherHolder DefaultDispatcher = new DispatcherHolder(2);
    public static final NoValueMarker NoValueSentinel = new NoValueMarker(2, "NO_VALUE");

    /**
     * Asks the focus owner of the owner this node belongs to for its active target and hides a
     * target that has since been detached, so callers get null both when nothing is active and
     * when the active node is no longer attached.
     */
    public static final FocusTarget activeFocusTarget(FocusTarget target) {
        FocusTarget active = ((FocusOwnerImpl) ((AndroidOwner) NodeUtils.requireOwner(target)).getFocusOwner()).getActiveFocusTarget();
        if (active != null && active.isAttached) {
            return active;
        }
        return null;
    }

    /**
     * Returns Rect.Zero whenever no attached layout coordinates can be found: the target is
     * detached, has no coordinator, or its coordinator's coordinates are detached; only in the
     * remaining case does the target compute its rectangle within those coordinates.
     */
    public static final Rect focusRect(FocusTarget target) {
        if (target.isAttached) {
            NodeCoordinator coordinator = target.coordinator;
            if (coordinator != null) {
                LayoutCoordinates coordinates = CoordinatorUtils.layoutCoordinates(coordinator);
                // Coordinates that exist but are detached are treated exactly like missing ones.
                if (!coordinates.isAttached()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    return target.focusRectIn(coordinates);
                }
            }
        }
        return Rect.Zero;
    }

    /**
     * Returns the flow unchanged only for capacity 0 or -3 together with BufferOverflow.SUSPEND;
     * any other capacity or strategy wraps it in a ChannelFlowOperator carrying the context,
     * capacity and strategy. Example: capacity 64 with SUSPEND, or capacity 0 with DROP_OLDEST,
     * both produce a new operator.
     */
    public static final Flow fuseHotFlow(HotFlow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        if (capacity != 0 && capacity != -3 || onBufferOverflow != BufferOverflow.SUSPEND) {
            return new ChannelFlowOperator(flow, context, capacity, onBufferOverflow);
        }
        return flow;
    }

    // Breadth-first search over the child nodes for the first attached focus target that is active, an active parent or captured.
    public static final FocusTarget findActiveChild(FocusTarget target) {
        // Only attached nodes are searched; a detached target gives null without visiting
        // anything.
        boolean attached = target.node.isAttached;
        if (attached) {
            if (!attached) {
                StateErrors.throwIllegalState("visitChildren called on an unattached node");
            }
            // Pending nodes sit on a stack that starts with room for 16; removeAt(size - 1) takes
            // the most recently pushed node, so the subtree pushed last is examined first.
            NodeStack stack = new NodeStack(new ModifierNode[16]);
            ModifierNode node = target.node;
            ModifierNode child = node.child;
            // The search starts below the target itself, so the target's own node is never
            // returned: its child is pushed if it has one, otherwise addChildren pushes its
            // children.
            if (child == null) {
                NodeUtils.addChildren(stack, node);
            } else {
                stack.add(child);
            }
            while (true) {
                int size = stack.size;
                if (size == 0) {
                    return null;
                }
                size--;
                ModifierNode current = (ModifierNode) stack.removeAt(size);
                // An aggregateChildKindSet without the 0x400 bit means nothing in this node's
                // chain carries that kind, so the chain is skipped and its children are pushed
                // instead.
                if ((current.aggregateChildKindSet & 0x400) == 0) {
                    NodeUtils.addChildren(stack, current);
                    continue;
                }
                // Walks the child chain to the first node whose own kindSet has the 0x400 bit and
                // examines it and its delegates; the break after that examination ends the chain
                // walk, so later nodes of the same chain are not looked at.
                for (; current != null; current = current.child) {
                    if ((current.kindSet & 0x400) != 0) {
                        NodeStack branches = null;
                        // A delegating node is replaced by its matching delegate; when several
                        // delegates match they all go onto branches and are taken back one at a
                        // time through popOrNull, and the loop ends once that yields null.
                        while (current != null) {
                            if (current instanceof FocusTarget) {
                                FocusTarget candidate = (FocusTarget) current;
                                if (candidate.node.isAttached) {
                                    // Focus-state ordinals 0, 1 and 2 end the search with this
                                    // candidate; ordinal 3 moves on to the next branch; any other
                                    // ordinal throws.
                                    int ordinal = candidate.getFocusState().ordinal();
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return candidate;
                                    }
                                    if (ordinal != 3) {
                                        Errors.throwNoWhenBranch();
                                        return null;
                                    }
                                }
                            } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) current).delegate;
                                // count tracks matching delegates: the first simply becomes
                                // current, and from the second on both the held current and each
                                // further match are pushed onto branches.
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new NodeStack(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                branches.add(current);
                                                current = null;
                                            }
                                            branches.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one match the loop continues on that delegate
                                // without touching branches; with none or several the next node
                                // comes from branches.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = NodeUtils.popOrNull(branches);
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * True only when the target has a coordinator whose layout node exists and is both placed and
     * attached; a missing coordinator or layout node at either read gives false.
     */
    public static final boolean isPlacedAndAttached(FocusTarget target) {
        NodeCoordinator coordinator = target.coordinator;
        if (coordinator != null) {
            ActiveNode layoutNode = coordinator.layoutNode;
            if (layoutNode != null && layoutNode.isPlaced()) {
                NodeCoordinator coordinator1 = target.coordinator;
                if (coordinator1 != null) {
                    ActiveNode layoutNode1 = coordinator1.layoutNode;
                    if (layoutNode1 != null && layoutNode1.isAttached()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns a fresh ScrollElement on its own; it is not combined with any existing modifier
     * here.
     */
    public static final Modifier3 scrollModifier(ScrollTarget target, ScrollConfig config, boolean enabled, Orientation orientation) {
        return new ScrollElement(target, config, enabled, orientation);
    }

    /**
     * Collects the file names tied to a snapshot in a fixed order: the image URLs of every post,
     * then the profile's avatar and background names, then each saved message's audio file name. A
     * null bundle, null posts, null profile or null saved messages add nothing. Example: posts
     * with [a, b] and [c], avatar x, no background and one message with audio m give [a, b, c, x,
     * m].
     */
    public static final ArrayList extractMetadataNames(MomentsSnapshot bundle) {
        Collection empty = EmptyList.INSTANCE;
        Iterable posts;
        Collection collection;
        if (bundle != null && (posts = bundle.posts) != null) {
            collection = new ArrayList<>();
            for (MomentPost post : (Iterable<MomentPost>) posts) {
                CollectionHelper.addAllItems(collection, post.imageUrls);
            }
        } else {
            collection = empty;
        }
        String backgroundName = null;
        NameEntry profile;
        String avatarName;
        if (bundle != null && (profile = bundle.profile) != null) {
            avatarName = profile.avatarName;
        } else {
            avatarName = null;
        }
        if (bundle != null) {
            NameEntry profile1 = bundle.profile;
            if (profile1 != null) {
                backgroundName = profile1.backgroundName;
            }
        }
        // listOfNotNull keeps only the non-null ones of the avatar and background names.
        ArrayList names = ListUtils.concat(collection, SetFactory.listOfNotNull(new String[]{avatarName, backgroundName}));
        if (bundle != null) {
            Iterable savedMessages = bundle.savedMessages;
            if (savedMessages != null) {
                ArrayList savedNames = new ArrayList<>();
                // empty is reused: it becomes the list of audio names when savedMessages is
                // present and stays the empty list otherwise, so the final concat always gets a
                // second list.
                empty = savedNames;
                for (SavedMessage message : (Iterable<SavedMessage>) savedMessages) {
                    String fileName = message.audioFile;
                    if (fileName != null) {
                        savedNames.add(fileName);
                    }
                }
            }
        }
        return ListUtils.concat(names, empty);
    }

    // Parses an ISO-8601 duration such as "PT1H30M" or "-P2DT0.5S" into the packed duration representation.
    public static long parseIsoDuration(String value) {
        // An empty string fails at once with "The string is empty".
        if (value.length() != 0) {
            char first = value.charAt(0);
            int start;
            int negative;
            // A leading '+' or '-' is consumed (start 1) and only '-' sets negative; negative can
            // reuse start because start is 1 exactly in the signed cases, and the '+' branch
            // resets negative to 0. Example: "-PT1S" gives start 1 and negative 1, "PT1S" gives
            // both 0.
            if (first != '+') {
                if (first != '-') {
                    start = 0;
                } else {
                    start = 1;
                }
                negative = start;
            } else {
                negative = 0;
                start = 1;
            }
            // A lone sign fails with "No components"; otherwise the next character must be 'P',
            // and something must follow it.
            if (value.length() > start) {
                if (value.charAt(start) == 'P') {
                    int index = start + 1;
                    if (index != value.length()) {
                        // inTimePart turns 1 once 'T' is seen; total sums the whole-number
                        // components in milliseconds, while fraction holds the nanoseconds of a
                        // decimal seconds part.
                        int inTimePart = 0;
                        DurationUnit previousUnit = null;
                        long total = 0L;
                        long fraction = 0L;
                        while (index < value.length()) {
                            char componentStart = value.charAt(index);
                            // 'T' may appear only once and must be followed by at least one
                            // component, so "PT" and "P1DTT" are rejected.
                            if (componentStart == 'T') {
                                if (inTimePart == 0) {
                                    index++;
                                    if (index != value.length()) {
                                        inTimePart = 1;
                                        continue;
                                    }
                                }
                                Errors.throwIllegalArgument("");
                                return 0L;
                            }
                            DigitLimit limit = DigitLimit.INSTANCE;
                            // Each component may carry its own sign, which applies only to that
                            // component's value and is separate from the sign of the whole string.
                            char signChar = value.charAt(index);
                            int pos;
                            int sign;
                            if (signChar != '+') {
                                if (signChar == '-') {
                                    pos = index + 1;
                                    sign = -1;
                                } else {
                                    pos = index;
                                    sign = 1;
                                }
                            } else {
                                pos = index + 1;
                                sign = 1;
                            }
                            // Leading zeros are skipped before accumulating, so "P007D" reads 7;
                            // they still count as digits for the no-digits check below because pos
                            // has moved past the component start.
                            for (; pos < value.length() && value.charAt(pos) == '0'; pos++) {}
                            long number = 0L;
                            while (true) {
                                parsed: {
                                    if (pos < value.length()) {
                                        int digit = value.charAt(pos);
                                        if (48 <= digit && digit < 58) {
                                            digit -= 48;
                                            long maxPrefix = limit.maxPrefix;
                                            // Accumulates number * 10 + digit through shifts ((n
                                            // << 3) + (n << 1) equals 10n) while the value stays
                                            // within DigitLimit's prefix and last-digit bounds.
                                            if (number <= maxPrefix && (number != maxPrefix || digit <= limit.maxLastDigit)) {
                                                number = (number << 3) + (number << 1) + digit;
                                                pos++;
                                                continue;
                                            }
                                            // On overflow the remaining digits are skipped and
                                            // number becomes 4611686018427387903, the bound
                                            // addClamped treats as infinite, provided a character
                                            // follows the digits; running off the end throws.
                                            for (; pos < value.length(); pos++) {
                                                char skipped = value.charAt(pos);
                                                if ('0' > skipped || skipped >= ':') {
                                                    break;
                                                }
                                            }
                                            if (pos != value.length()
                                                    && pos != index + (componentStart != '+' && componentStart != '-' ? 0 : 1)) {
                                                number = 4611686018427387903L;
                                                break parsed;
                                            }
                                            Errors.throwIllegalArgument("");
                                            return 0L;
                                        }
                                    }
                                    // Reaching the end of the string, or a component with only a
                                    // sign and no digits, throws: each number needs digits
                                    // followed by a unit character, so "PTS" and "PT+S" are
                                    // rejected.
                                    if (pos == value.length() || pos == index + (componentStart != '+' && componentStart != '-' ? 0 : 1)) {
                                        Errors.throwIllegalArgument("");
                                        return 0L;
                                    }
                                }
                                char unitChar = value.charAt(pos);
                                // unit starts as SECONDS, so a decimal part is only accepted for
                                // seconds, and an 'S' designator afterwards leaves it as SECONDS.
                                DurationUnit unit = DurationUnit.SECONDS;
                                // The fraction is read as up to six digits into micros and up to
                                // nine more into nanos, each right-padded with zeros, so together
                                // they form a 15-digit count of 10^-15 s; further digits are
                                // skipped. Example: ".5S" gives micros 500000 and nanos 0, so
                                // fractionValue is 5e14.
                                if (unitChar == '.') {
                                    int fractionStart = pos + 1;
                                    // Adding 7 only bounds the micro-digit window at fractionStart
                                    // + 6; pos is then reset to wherever digit reading stopped.
                                    pos += 7;
                                    int microsEnd = Math.min(pos, value.length());
                                    int microsPos = fractionStart;
                                    int micros = 0;
                                    for (; microsPos < microsEnd; microsPos++) {
                                        int fractionDigit = value.charAt(microsPos);
                                        if (48 > fractionDigit || fractionDigit >= 58) {
                                            break;
                                        }
                                        fractionDigit -= 48;
                                        micros = fractionDigit + ((micros << 3) + (micros << 1));
                                    }
                                    int missingMicros = 6 - (microsPos - fractionStart);
                                    for (int padIndex = 0; padIndex < missingMicros; padIndex++) {
                                        micros = (micros << 1) + (micros << 3);
                                    }
                                    int nanosEnd = Math.min(microsPos + 9, value.length());
                                    pos = microsPos;
                                    int nanos = 0;
                                    for (; pos < nanosEnd; pos++) {
                                        int fractionDigit = value.charAt(pos);
                                        if (48 > fractionDigit || fractionDigit >= 58) {
                                            break;
                                        }
                                        fractionDigit -= 48;
                                        nanos = fractionDigit + ((nanos << 3) + (nanos << 1));
                                    }
                                    int missingNanos = 9 - (pos - microsPos);
                                    for (int padIndex = 0; padIndex < missingNanos; padIndex++) {
                                        nanos = (nanos << 1) + (nanos << 3);
                                    }
                                    for (; pos < value.length(); pos++) {
                                        char skipped = value.charAt(pos);
                                        if ('0' > skipped || skipped >= ':') {
                                            break;
                                        }
                                    }
                                    // At least one character must follow '.', the string must not
                                    // end there, and 'S' must follow the digits directly, so
                                    // "PT1.S" and "PT1.5M" are rejected.
                                    if (pos == fractionStart || pos == value.length() || value.charAt(pos) != 'S') {
                                        Errors.throwIllegalArgument("");
                                        return 0L;
                                    }
                                    long signLong = sign;
                                    double fractionValue = micros * 1000000000L + nanos;
                                    long converted;
                                    double factor;
                                    // Only case 3 (SECONDS) applies here, and its factor 1e-06
                                    // turns the 10^-15-second count into nanoseconds: 5e14 * 1e-06
                                    // = 5e8 ns for ".5S", rounded to a long.
                                    switch (unit.ordinal()) {
                                        case 0:
                                            factor = 1e-15;
                                            converted = PlayerUiUtils.roundDoubleToLong(fractionValue * factor);
                                            break;
                                        case 1:
                                            factor = 1e-12;
                                            converted = PlayerUiUtils.roundDoubleToLong(fractionValue * factor);
                                            break;
                                        case 2:
                                            factor = 1e-09;
                                            converted = PlayerUiUtils.roundDoubleToLong(fractionValue * factor);
                                            break;
                                        case 3:
                                            factor = 1e-06;
                                            converted = PlayerUiUtils.roundDoubleToLong(fractionValue * factor);
                                            break;
                                        case 4:
                                            factor = 6e-05;
                                            converted = PlayerUiUtils.roundDoubleToLong(fractionValue * factor);
                                            break;
                                        case 5:
                                            factor = 0.0036;
                                            converted = PlayerUiUtils.roundDoubleToLong(fractionValue * factor);
                                            break;
                                        case 6:
                                            factor = 0.0864;
                                            converted = PlayerUiUtils.roundDoubleToLong(fractionValue * factor);
                                            break;
                                        default:
                                            Errors.throwIllegalArgumentFor(unit, "Unknown unit: ");
                                            converted = 0L;
                                            break;
                                    }
                                    // The fraction takes the component's own sign and stays apart
                                    // from total until the final sum.
                                    fraction = converted * signLong;
                                }
                                // The character after the number or fraction selects the unit, D,
                                // H, M or S; any other character throws with that character in the
                                // message.
                                char designator = value.charAt(pos);
                                DurationUnit days = DurationUnit.DAYS;
                                if (designator != 'D') {
                                    if (designator != 'H') {
                                        if (designator != 'M') {
                                            if (designator != 'S') {
                                                unit = null;
                                            }
                                        } else {
                                            unit = DurationUnit.MINUTES;
                                        }
                                    } else {
                                        unit = DurationUnit.HOURS;
                                    }
                                } else {
                                    unit = days;
                                }
                                if (unit == null) {
                                    String message = "Unknown duration unit short name: " + value.charAt(pos);
                                    throw new IllegalArgumentException(message);
                                }
                                // Units must strictly shrink from one component to the next
                                // (DurationUnit ordinals rise from nanoseconds to days), so
                                // "PT1M2H" and "PT1H1H" both throw.
                                if (previousUnit != null && previousUnit.compareTo(unit) <= 0) {
                                    Errors.throwIllegalArgument("Unexpected order of duration components");
                                    return 0L;
                                }
                                // Days are allowed only before 'T' and, being the largest unit,
                                // can only be the first component, which is why total is assigned
                                // rather than added; hours, minutes and seconds need the time
                                // part.
                                if (unit == days) {
                                    if (inTimePart != 0) {
                                        Errors.throwIllegalArgument("");
                                        return 0L;
                                    }
                                    total = kotlin.time.DurationUnitKt.convertDurationUnit(number, unit, DurationUnit.MILLISECONDS) * sign;
                                } else {
                                    if (inTimePart == 0) {
                                        Errors.throwIllegalArgument("");
                                        return 0L;
                                    }
                                    // Example: "PT1H30M" adds 3600000 and then 1800000, leaving
                                    // total at 5400000 ms.
                                    total = addClamped(total, kotlin.time.DurationUnitKt.convertDurationUnit(number, unit, DurationUnit.MILLISECONDS) * sign);
                                    // 9223372036854759646 is what addClamped returns for opposite
                                    // infinities, and the parser rejects it.
                                    if (total == 9223372036854759646L) {
                                        Errors.throwIllegalArgument("");
                                        return 0L;
                                    }
                                }
                                // The next component starts after the designator, and the unit
                                // just read becomes the bound the next unit must stay below.
                                index = pos + 1;
                                previousUnit = unit;
                                break;
                            }
                        }
                        // Milliseconds and nanoseconds are packed separately by toDuration and
                        // summed by Durations.plus; a leading '-' then leads to Durations.negate
                        // unless the sum equals Durations.infinite.
                        long result = Durations.plus(toDuration(total, DurationUnit.MILLISECONDS), toDuration(fraction, DurationUnit.NANOSECONDS));
                        if (negative != 0) {
                            if (result == Durations.infinite) {
                                return result;
                            }
                            result = Durations.negate(result);
                        }
                        return result;
                    }
                    Errors.throwIllegalArgument("");
                    return 0L;
                }
                Errors.throwIllegalArgument("");
                return 0L;
            }
            Errors.throwIllegalArgument("No components");
            return 0L;
        }
        Errors.throwIllegalArgument("The string is empty");
        return 0L;
    }

    // Stores the value in a power-of-two sized ring buffer.
    public static final void setInRing(Object[] buffer, long index, Object value) {
        // The long index is cast to int before masking; the cast keeps the low bits, so the slot
        // still equals index modulo the length. Example: length 8 and index 13 give 13 & 7 = 5.
        buffer[(int) index & buffer.length - 1] = value;
    }

    // The low six bits hold the color space id; spaces the running platform cannot handle are converted.
    public static final long toPlatformColor(long color) {
        // Ids 0 to 15 pass through untouched. Example: an id of 20 that matches none of the listed
        // spaces comes back as id 19 with every other bit unchanged.
        long spaceBits = 0x3fL & color;
        int spaceId = (int) spaceBits;
        if (spaceId <= 15) {
            return color;
        }
        // Listed spaces go to SurfaceLayout.toFallbackColor: alwaysConverted always, the two
        // below-34 spaces only while SDK_INT is under 34, and convertedBelowApi36 only while it is
        // under 36.
        if (spaceId == ColorSpaces.alwaysConverted.id) {
            return SurfaceLayout.toFallbackColor(color);
        }
        if (spaceId != ColorSpaces.convertedBelowApi34.id && spaceId != ColorSpaces.convertedBelowApi34Alt.id || Build.VERSION.SDK_INT >= 34) {
            if (spaceId == ColorSpaces.convertedBelowApi36.id && Build.VERSION.SDK_INT < 36) {
                return SurfaceLayout.toFallbackColor(color);
            }
            // Every other id above 15 keeps its color bits and has its space id lowered by one.
            return color & ~0x3fL | spaceBits - 1L;
        }
        return SurfaceLayout.toFallbackColor(color);
    }

    /**
     * For units up to seconds every int fits as nanoseconds (Integer.MAX_VALUE seconds is about
     * 2.1e18 ns, below the 4.6e18 ns bound), so it packs nanos << 1 with a 0 low bit directly;
     * larger units go through toDuration's range checks. Example: 3 seconds gives 3000000000 << 1
     * = 6000000000.
     */
    public static final long toDurationFromInt(int value, DurationUnit unit) {
        if (unit.compareTo(DurationUnit.SECONDS) <= 0) {
            long nanos = TimeUnit.NANOSECONDS.convert(value, kotlin.time.DurationUnitKt.toTimeUnit(unit));
            kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
            int marker = 1;
            return nanos << 1;
        }
        return toDuration(value, unit);
    }

    /**
     * Values whose nanosecond form lies within ±4611686018426999999 ns are stored as nanos << 1
     * (low bit 0); larger ones become milliseconds, are clamped to ±4611686018427387903 and packed
     * by millisToDuration (low bit 1). Example: 1500 ms fits and gives 1500000000 << 1 =
     * 3000000000.
     */
    public static final long toDuration(long value, DurationUnit unit) {
        TimeUnit sourceUnit = kotlin.time.DurationUnitKt.toTimeUnit(unit);
        TimeUnit nanoUnit = TimeUnit.NANOSECONDS;
        // maxInUnit is the nanosecond bound expressed in the source unit; TimeUnit.convert
        // truncates toward zero when going to a coarser unit, so a value equal to it still
        // converts back within the bound.
        long maxInUnit = sourceUnit.convert(4611686018426999999L, nanoUnit);
        if (-maxInUnit <= value && value <= maxInUnit) {
            long nanos = nanoUnit.convert(value, sourceUnit);
            kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
            int marker = 1;
            return nanos << 1;
        }
        if (unit.compareTo(DurationUnit.MILLISECONDS) >= 0) {
            // Math.abs of Long.MIN_VALUE would stay negative, so that single value is raised to
            // -Long.MAX_VALUE first; the sign is multiplied back after converting.
            long sign = Long.signum(value);
            return millisToDuration(RangeUtils.coerceLongIn(kotlin.time.DurationUnitKt.convertDurationUnit(Math.abs(value < -9223372036854775807L ? -9223372036854775807L : value), unit, DurationUnit.MILLISECONDS) * sign, -4611686018427387903L, 4611686018427387903L));
        }
        // Units finer than milliseconds that overflow nanoseconds are divided down to milliseconds
        // by TimeUnit and clamped to the same bound.
        return millisToDuration(RangeUtils.coerceLongIn(TimeUnit.MILLISECONDS.convert(value, sourceUnit), -4611686018427387903L, 4611686018427387903L));
    }

    /**
     * Colors in convertedBelowApi36, sourceSpace or sourceSpaceAlt are first converted into
     * ColorSpaces.targetSpace; that result, like any other color, then goes through
     * toPlatformColor.
     */
    public static final long convertToSupportedColor(long color) {
        int spaceId = (int) (0x3fL & color);
        if (spaceId != ColorSpaces.convertedBelowApi36.id && spaceId != ColorSpaces.sourceSpace.id && spaceId != ColorSpaces.sourceSpaceAlt.id) {
            return toPlatformColor(color);
        }
        return toPlatformColor(ColorConversions.convert(color, ColorSpaces.targetSpace));
    }

    /**
     * Returns a new pair of 1.0F scales on each call.
     */
    public static ScalePair defaultScale() {
        return new ScalePair(1.0F, 1.0F);
    }

    /**
     * Emits two nested layout nodes: an outer one with fillMaxSize and an inner one whose modifier
     * adds collapsing behaviour, built from a remembered collapsing state, the CollapsingState
     * read from LocalContext.collapsingState and 56.0F. content runs inside the inner node; topBar
     * runs after the inner node is closed, inside the outer one, and receives the same remembered
     * state.
     */
    public static final void CollapsingLayout(Modifier3 modifier, Function4 topBar, ComposableCache content, Composer composer, int changed) {
        composer.startRestartGroup(1530276285);
        int dirty = changed | 6;
        // The body runs unless shouldExecute allows skipping; on a skip, skipToGroupEnd keeps the
        // output of the previous composition.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            CollapsingState state = NodeUtils.rememberCollapsingState(0, 1, composer);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            Alignment boxAlignment = ComposeConstants.boxAlignment;
            MeasurePolicy outerPolicy = BoxLayout.measurePolicy(boxAlignment, false);
            int outerHash = Long.hashCode(composer.compositionKey);
            ComposerScope outerLocals = composer.currentCompositionLocalScope();
            Modifier3 outerModifier = ComposeHelper.applyModifierWithScope(composer, fillMaxSize);
            // The composer expects this order for every node: startReusableNode, createNode or
            // useNode, set measure policy, locals and composite key, initNode, set the modifier,
            // and later end(true) to close it.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = ActiveNode.Constructor;
            // createNode is only used while the composer is inserting new content; on
            // recomposition the existing node is reused.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ContentLambda setMeasurePolicy = ComposeConstants.setMeasurePolicy;
            ComposeSlots.set(setMeasurePolicy, composer, outerPolicy);
            ContentLambda setLocalMap = ComposeConstants.setLocalMap;
            ComposeSlots.set(setLocalMap, composer, outerLocals);
            Integer outerHashValue = outerHash;
            ContentLambda setCompositeKey = ComposeConstants.setCompositeKey;
            ComposeSlots.set(setCompositeKey, composer, outerHashValue);
            ComposeSlots.initNode(composer);
            ContentLambda setModifier = ComposeConstants.setModifier;
            ComposeSlots.set(setModifier, composer, outerModifier);
            // The inner modifier starts from fillMaxSize, so the inner box fills the outer one
            // before the collapsing behaviour is added.
            Modifier3 collapsingModifier = NodeUtils.collapsingModifier(fillMaxSize, state, (CollapsingState) composer.consume(LocalContext.collapsingState), 56.0F);
            MeasurePolicy innerPolicy = BoxLayout.measurePolicy(boxAlignment, false);
            int innerHash = Long.hashCode(composer.compositionKey);
            ComposerScope innerLocals = composer.currentCompositionLocalScope();
            Modifier3 innerModifier = ComposeHelper.applyModifierWithScope(composer, collapsingModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, composer, innerPolicy);
            ComposeSlots.set(setLocalMap, composer, innerLocals);
            ChangedBits.setCompositeHash(innerHash, composer, setCompositeKey, composer);
            ComposeSlots.set(setModifier, composer, innerModifier);
            Integer contentChanged = 54;
            BoxScope boxScope = BoxScope.INSTANCE;
            content.invoke(boxScope, composer, contentChanged);
            // Closing the inner node here makes topBar a later sibling of it inside the outer
            // node.
            composer.end(true);
            // topBar gets the same BoxScope and the same state that drives the collapsing
            // modifier, so both read one state object.
            topBar.invoke(boxScope, state, composer, 390);
            composer.end(true);
            modifier = Modifier2.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        Modifier3 modifierValue = modifier;
        // When endRestartGroup returns a scope, its updateBlock gets a lambda holding the
        // arguments so this function can run again on recomposition.
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RestartLambda(modifierValue, topBar, content, changed, 24);
        }
    }

    /**
     * For each parameter whose caller-supplied changed bits are zero, the composer compares the
     * new value and records changed or unchanged bits in dirty; parameters with a defaults bit set
     * get fixed bits instead. If the body runs, omitted parameters take their defaults (null
     * subtitle and click handler, the ComposeHelper navigation icon, actions and title content),
     * the TopBar entry of the section styles is provided through localSectionStyle, and
     * SectionContent draws the bar from all resolved values.
     */
    public static final void TopBar(String title, CollapsingState state, Modifier3 modifier, String subtitle, Function3 navigationIcon, Function3 actions,
            Function0 onTitleClick, Function2 titleContent, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1520566132);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        int dirty1 = dirty | 0x180;
        // defaults bit 8 marks an omitted subtitle; bits 0x10, 0x20, 0x40 and 0x80 do the same for
        // the navigation icon, actions, click handler and title content.
        int subtitleDefault = defaults & 8;
        if (subtitleDefault != 0) {
            dirty1 = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirty1 |= composer.changed(subtitle) ? 2048 : 1024;
        }
        int navigationDefault = defaults & 0x10;
        Function3 navigationValue;
        if (navigationDefault != 0) {
            dirty1 |= 0x6000;
            navigationValue = navigationIcon;
        } else if ((changed & 0x6000) == 0) {
            navigationValue = navigationIcon;
            dirty1 |= composer.changedInstance(navigationIcon) ? 16384 : 8192;
        } else {
            navigationValue = navigationIcon;
        }
        int actionsDefault = defaults & 0x20;
        Function3 actionsValue;
        if (actionsDefault != 0) {
            dirty1 |= 0x30000;
            actionsValue = actions;
        } else if ((0x30000 & changed) == 0) {
            actionsValue = actions;
            dirty1 |= composer.changedInstance(actions) ? 131072 : 65536;
        } else {
            actionsValue = actions;
        }
        int clickDefault = defaults & 0x40;
        if (clickDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty1 |= composer.changedInstance(onTitleClick) ? 1048576 : 524288;
        }
        int titleContentDefault = defaults & 0x80;
        Function2 titleContentValue;
        if (titleContentDefault != 0) {
            dirty1 |= 0xc00000;
            titleContentValue = titleContent;
        } else if ((0xc00000 & changed) == 0) {
            titleContentValue = titleContent;
            dirty1 |= composer.changedInstance(titleContent) ? 8388608 : 4194304;
        } else {
            titleContentValue = titleContent;
        }
        Modifier3 modifierValue;
        Function0 clickValue;
        String subtitleValue;
        // The body runs unless shouldExecute allows skipping a group whose parameters are
        // unchanged.
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x492493) != 4793490)) {
            if (subtitleDefault != 0) {
                subtitleValue = null;
            } else {
                subtitleValue = subtitle;
            }
            if (navigationDefault != 0) {
                navigationValue = ComposeHelper.defaultNavigationIcon;
            }
            if (actionsDefault != 0) {
                actionsValue = ComposeHelper.defaultActions;
            }
            if (clickDefault != 0) {
                clickValue = null;
            } else {
                clickValue = onTitleClick;
            }
            if (titleContentDefault != 0) {
                titleContentValue = ComposeHelper.defaultTitleContent;
            }
            CallContext colors = (CallContext) composer.consume(LocalContext.callContext);
            CompositionLocal localSectionStyle = ThemeLocals.localSectionStyle;
            // A missing TopBar entry in sectionStyles falls back to the CallContext's
            // defaultSectionStyle.
            SectionStyle style = (SectionStyle) colors.sectionStyles.get(SectionKind.TopBar);
            NodeUtils.provideValue(localSectionStyle.provides(style == null ? colors.defaultSectionStyle : style),
                    ObjectsUtil.composableLambda(634287156, new SectionContent(navigationValue, actionsValue, state, colors, clickValue, subtitleValue, titleContentValue, title), composer),
                    composer, 56);
            modifierValue = Modifier2.INSTANCE;
        } else {
            // On a skip the caller's own values, not resolved defaults, are passed on to the
            // restart lambda.
            composer.skipToGroupEnd();
            modifierValue = modifier;
            subtitleValue = subtitle;
            clickValue = onTitleClick;
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda keeps the resolved values together with the original changed and
            // defaults masks.
            restartScope.updateBlock = new TopBarRestart(title, state, modifierValue, subtitleValue, navigationValue, actionsValue, clickValue, titleContentValue, changed, defaults);
        }
    }

    /** TopBar under the name its callers give it (the 发现 tab's, 群聊's and the settings pages' bars). */
    public static final void TopBarSection(String title, CollapsingState state, Modifier3 modifier, String subtitle, Function3 navigationIcon, Function3 actions,
            Function0 onTitleClick, Function2 titleContent, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Composer.wrap adapts the runtime composer to this class's Composer type before
        // delegating to TopBar.
        TopBar(title, state, modifier, subtitle, navigationIcon, actions, onTitleClick, titleContent, Composer.wrap(composer), changed, defaults);
    }

    /**
     * Keeps editable copies of the event's fields in remembered state keyed on the event id: pager
     * index, title, amount as text, start and end times, and parsed tag ids. A new id resets all
     * of them from chatUiState, while other changes to chatUiState leave edits in place. Member
     * names are remembered separately, keyed on the members list. The scaffold gets onNavigateBack
     * and three composable lambdas that share these states.
     */
    public static final void EventDetailsSection(EventDetails chatUiState, ChatMode chatMode, Function0 onNavigateBack, Composer composer, int changed) {
        Iterable members = chatUiState.members;
        Long id = chatUiState.id;
        composer.startRestartGroup(-1435111357);
        int dirty = changed | (composer.changed(chatUiState) ? 4 : 2) | (composer.changedInstance(chatMode) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean idChanged = composer.changed(id);
            // Remembered values come back in call order, so these seven remember blocks must run
            // in the same order on every composition; changed(id) is called again before each
            // because every call compares against its own stored slot.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerState.EMPTY;
            if (idChanged || remembered == empty) {
                int pageIndex = chatUiState.pageIndex;
                remembered = new PagerIndex(pageIndex);
                composer.updateRememberedValue(remembered);
            }
            PagerIndex pagerIndex = (PagerIndex) remembered;
            boolean idChanged1 = composer.changed(id);
            Object remembered1 = composer.rememberedValue();
            if (idChanged1 || remembered1 == empty) {
                remembered1 = Lexer.mutableStateOf(chatUiState.title);
                composer.updateRememberedValue(remembered1);
            }
            MutableState titleState = (MutableState) remembered1;
            boolean idChanged2 = composer.changed(id);
            Object remembered2 = composer.rememberedValue();
            if (idChanged2 || remembered2 == empty) {
                // The amount is held as the text from String.valueOf, so edits to it stay strings
                // until something converts them.
                remembered2 = Lexer.mutableStateOf(String.valueOf(chatUiState.amount));
                composer.updateRememberedValue(remembered2);
            }
            MutableState amountState = (MutableState) remembered2;
            boolean idChanged3 = composer.changed(id);
            Object remembered3 = composer.rememberedValue();
            if (idChanged3 || remembered3 == empty) {
                remembered3 = Lexer.mutableStateOf(chatUiState.startTime);
                composer.updateRememberedValue(remembered3);
            }
            MutableState startState = (MutableState) remembered3;
            boolean idChanged4 = composer.changed(id);
            Object remembered4 = composer.rememberedValue();
            if (idChanged4 || remembered4 == empty) {
                remembered4 = Lexer.mutableStateOf(chatUiState.endTime);
                composer.updateRememberedValue(remembered4);
            }
            MutableState endState = (MutableState) remembered4;
            boolean idChanged5 = composer.changed(id);
            Object remembered5 = composer.rememberedValue();
            if (idChanged5 || remembered5 == empty) {
                // Tag ids come from a comma-separated string; pieces that do not parse as longs
                // are dropped, e.g. "3,x,5" gives [3, 5].
                Iterable parts = TextUtils3.split(chatUiState.tagIds, new String[]{","}, 6);
                ArrayList tagIds = new ArrayList<>();
                for (String part : (Iterable<String>) parts) {
                    Long tagId = StringPrefix.toLongOrNull(part);
                    if (tagId != null) {
                        tagIds.add(tagId);
                    }
                }
                remembered5 = Lexer.mutableStateOf(ListUtils.copyList(tagIds));
                composer.updateRememberedValue(remembered5);
            }
            MutableState tagState = (MutableState) remembered5;
            boolean membersChanged = composer.changed(members);
            Object remembered6 = composer.rememberedValue();
            if (membersChanged || remembered6 == empty) {
                ChangedSet memberNames = new ChangedSet();
                remembered6 = memberNames;
                for (Member member : (Iterable<Member>) members) {
                    Long memberId = member.id;
                    String name = member.name;
                    // A member without a name maps to an empty string, so lookups by id always
                    // find text for listed members.
                    if (name == null) {
                        name = "";
                    }
                    memberNames.put(memberId, name);
                }
                composer.updateRememberedValue(remembered6);
            }
            ChangedSet names = (ChangedSet) remembered6;
            SurfaceLayout.scaffold(onNavigateBack,
                    ObjectsUtil.composableLambda(-154190597, new DetailsContent(chatUiState, chatMode, amountState, startState, endState, tagState, titleState, pagerIndex, names), composer),
                    null, ObjectsUtil.composableLambda(134628793, new ScopeUpdateLambda(12, onNavigateBack), composer), LayoutContent.emptySlot,
                    ObjectsUtil.composableLambda(567857878, new SectionContent(amountState, chatUiState, startState, endState, titleState, pagerIndex, tagState, names), composer), null, 0L, 0L, 0L, 0L, null, composer,
                    1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RestartLambda(chatUiState, chatMode, onNavigateBack, changed, 25);
        }
    }

    /**
     * There is no replay argument: replay is 0 when defaults bit 1 is set and 1 otherwise, and
     * defaults bit 2 resets extraBufferCapacity to 0. A negative capacity throws, and a
     * non-SUSPEND strategy needs replay or extra capacity above zero. Example: defaults 0 with
     * capacity 64 gives replay 1 and buffer capacity 65.
     */
    public static kotlinx.coroutines.flow.SharedFlowImpl mutableSharedFlow(int extraBufferCapacity, int defaults, BufferOverflow onBufferOverflow) {
        int replay;
        if ((defaults & 1) != 0) {
            replay = 0;
        } else {
            replay = 1;
        }
        if ((defaults & 2) != 0) {
            extraBufferCapacity = 0;
        }
        if (extraBufferCapacity >= 0) {
            if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != BufferOverflow.SUSPEND) {
                Failures.throwIllegalArgumentWith(onBufferOverflow, "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ");
                return null;
            }
            int total = extraBufferCapacity + replay;
            // A sum that overflows int wraps negative and is raised to Integer.MAX_VALUE.
            int bufferCapacity = total < 0 ? Integer.MAX_VALUE : total;
            return new kotlinx.coroutines.flow.SharedFlowImpl(replay, bufferCapacity, onBufferOverflow);
        }
        Errors.throwRequirement(Strings.concatInt("extraBufferCapacity cannot be negative, but was ", extraBufferCapacity));
        return null;
    }

    /**
     * Draws a full-width card with a 22.0F rounded shape whose content, SectionCardContent, gets
     * the title, the CallContext read from LocalContext.callContext and the content cache; the
     * restart lambda keeps changed, title and content.
     */
    public static final void SectionCard(String title, ComposableCache content, Composer composer, int changed) {
        composer.startRestartGroup(1104270266);
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            CallContext colors = (CallContext) composer.consume(LocalContext.callContext);
            ThemeLocals.card(SizeModifiers.fillMaxWidth(Modifier2.INSTANCE, 1.0F), null, null, new RoundedShape(22.0F), null,
                    ObjectsUtil.composableLambda(108077952, new SectionCardContent(title, colors, content, 0), composer), composer,
                    196614, 22);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SectionCardRestart(changed, 4, title, content);
        }
    }

    /**
     * Lays out a column holding a row with the label and the formatted value (12 sp each, spread
     * apart by spaceBetween) above a slider. The slider gets the value clamped into range, so an
     * out-of-range value sits at the nearest end, while the text shows the unclamped value.
     */
    public static final void LabeledSlider(String label, float value, SliderRange range, Function1 onValueChange, Function0 onValueChangeFinished, String unit, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1821435394);
        int dirty = changed | (composer.changed(value) ? 32 : 16) | (composer.changed(range) ? 256 : 128) | (composer.changedInstance(onValueChange) ? 2048 : 1024) | (composer.changedInstance(onValueChangeFinished) ? 16384 : 8192);
        int unitDefault = defaults & 0x20;
        String unitValue;
        if (unitDefault != 0) {
            dirty |= 0x30000;
            unitValue = unit;
        } else if ((changed & 0x30000) == 0) {
            unitValue = unit;
            dirty |= composer.changed(unit) ? 131072 : 65536;
        } else {
            unitValue = unit;
        }
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (unitDefault != 0) {
                // An omitted unit becomes the empty string, so a plain value shows as "12.3 " with
                // a trailing space.
                unitValue = "";
            }
            CallContext colors = (CallContext) composer.consume(LocalContext.callContext);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(0.0F, true, new AlignmentLambda(3)), ComposeConstants.columnAlignment, composer, 6);
            int columnHash = Long.hashCode(composer.compositionKey);
            ComposerScope columnLocals = composer.currentCompositionLocalScope();
            Modifier2 emptyModifier = Modifier2.INSTANCE;
            Modifier3 columnModifier = ComposeHelper.applyModifierWithScope(composer, emptyModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = ActiveNode.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ContentLambda setMeasurePolicy = ComposeConstants.setMeasurePolicy;
            ComposeSlots.set(setMeasurePolicy, composer, columnPolicy);
            ContentLambda setLocalMap = ComposeConstants.setLocalMap;
            ComposeSlots.set(setLocalMap, composer, columnLocals);
            Integer columnHashValue = columnHash;
            ContentLambda setCompositeKey = ComposeConstants.setCompositeKey;
            ComposeSlots.set(setCompositeKey, composer, columnHashValue);
            ComposeSlots.initNode(composer);
            ContentLambda setModifier = ComposeConstants.setModifier;
            ComposeSlots.set(setModifier, composer, columnModifier);
            Modifier3 rowWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spaceBetween, ComposeConstants.rowAlignment, composer, 6);
            int rowHash = Long.hashCode(composer.compositionKey);
            ComposerScope rowLocals = composer.currentCompositionLocalScope();
            Modifier3 rowModifier = ComposeHelper.applyModifierWithScope(composer, rowWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, composer, rowPolicy);
            ComposeSlots.set(setLocalMap, composer, rowLocals);
            ChangedBits.setCompositeHash(rowHash, composer, setCompositeKey, composer);
            ComposeSlots.set(setModifier, composer, rowModifier);
            long labelSize = Lexer.sp(12);
            TextComponents.text(label, null, colors.labelColor, labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            // Unit "%" shows value * 100 rounded to an int followed by "%", e.g. 0.456 gives
            // "46%"; other units round to one decimal, e.g. 12.34 with "px" gives "12.3 px".
            String valueText = ObjectsUtil.equalsValue(unitValue, "%") ? Strings.intWithSuffix(PlayerUiUtils.roundFloatToInt(100.0F * value), "%") : PlayerUiUtils.roundFloatToInt(value * 10.0F) / 10.0F + " " + unitValue;
            long valueSize = Lexer.sp(12);
            TextComponents.text(valueText, null, colors.valueColor, valueSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.end(true);
            // The clamp keeps the slider position within range.start and range.endInclusive.
            float clamped = RangeUtils.coerceFloatIn(value, range.start, range.endInclusive);
            int shifted = dirty << 6;
            // This function's dirty bits are shifted into the slider's parameter positions so its
            // own change checks reuse the comparisons made here.
            SliderComponents.slider(clamped, onValueChange, null, false, range, 0, onValueChangeFinished, null, null, composer, dirty >> 6 & 0x70 | 0xe000 & shifted | shifted & 0x380000, 428);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SliderRowRestart(label, value, range, onValueChange, onValueChangeFinished, unitValue, changed, defaults);
        }
    }

    // Adds two millisecond values, keeping the infinite bounds sticky; opposite infinities give the undefined marker.
    public static final long addClamped(long first, long second) {
        // Finite sums cannot overflow a long because each operand lies below 2^62, so coerceLongIn
        // can clamp them. Example: 3 + 4 gives 7; 4611686018427387903 plus any finite value stays
        // 4611686018427387903.
        if (first != 4611686018427387903L && first != -4611686018427387903L) {
            if (second != 4611686018427387903L && second != -4611686018427387903L) {
                return RangeUtils.coerceLongIn(first + second, -4611686018427387903L, 4611686018427387903L);
            }
            return second;
        }
        if (-4611686018427387903L < second && second < 4611686018427387903L) {
            return first;
        }
        // Two infinities with equal sign bits (XOR non-negative) give that infinity; opposite
        // signs give the undefined marker.
        if ((second ^ first) >= 0L) {
            return first;
        }
        return 9223372036854759646L;
    }

    /**
     * Attaches suppressed to target unless both are the same object, since Throwable.addSuppressed
     * rejects self-suppression with IllegalArgumentException; any failure, including one from the
     * reflective call, is rethrown unchecked.
     */
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        try {
            if (target != suppressed) {
                // The running Java version (null where it is no number, as on Android).
                Integer javaVersion = kotlin.text.StringsKt.toIntOrNull(System.getProperty("java.specification.version", ""));
                // Calls addSuppressed directly when the version is missing or 19 and up, and
                // through reflection below 19.
                if ((javaVersion != null && javaVersion.intValue() < 19 ? 0 : 1) != 0) {
                    target.addSuppressed(suppressed);
                    return;
                }
                Method addSuppressedMethod = Throwable.class.getMethod("addSuppressed", Throwable.class);
                if (addSuppressedMethod != null) {
                    addSuppressedMethod.invoke(target, suppressed);
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Appends a CallbackElement after the existing modifiers, so it comes later in the chain.
     */
    public static final Modifier3 withCallback(Modifier3 modifier, Function2 callback) {
        return modifier.then(new CallbackElement(callback));
    }

    /**
     * Appends a ConfigElement after the existing modifiers in the same way.
     */
    public static final Modifier3 withConfig(Modifier3 modifier, ElementConfig config) {
        return modifier.then(new ConfigElement(config));
    }

    /**
     * A snapshot state qualifies only with the structural, referential or never-equal policy, and
     * then only if its current value qualifies too, a null value counting as saveable; a
     * Serializable Kotlin lambda is refused; anything else must be an instance of one of
     * SupportedValueTypes. Example: mutableStateOf("a") gives true, a state holding a plain Object
     * gives false.
     */
    public static final boolean canBeSaved(Object value) {
        if (!(value instanceof androidx.compose.runtime.snapshots.SnapshotMutableState)) {
            // This check has to come before the type loop, because such a lambda would otherwise
            // pass as Serializable.
            if (value instanceof kotlin.jvm.internal.FunctionBase && value instanceof Serializable) {
                return false;
            }
            for (int index = 0; index < 7; index++) {
                if (SupportedValueTypes[index].isInstance(value)) {
                    return true;
                }
            }
            return false;
        }
        androidx.compose.runtime.snapshots.SnapshotMutableState state = (androidx.compose.runtime.snapshots.SnapshotMutableState) value;
        if (state.getPolicy() != androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy() && state.getPolicy() != androidx.compose.runtime.SnapshotStateKt.referentialEqualityPolicy() && state.getPolicy() != androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy()) {
            return false;
        }
        Object stateValue = state.getValue();
        if (stateValue != null) {
            return canBeSaved(stateValue);
        }
        return true;
    }

    /**
     * Lists the id plus the dependents from collectDependents, keeps those whose stored state is
     * known and not finished, and marks each as cancelled in the WorkSpec table. Only the given id
     * is then cancelled in the processor and in each scheduler; the dependents change only in the
     * database here.
     */
    public static final void cancelWorkById(WorkManagerController workManager, String id) {
        WorkDatabase database = workManager.database;
        WorkSpecDao workSpecDao = database.workSpecDao();
        DependencyDao dependencyDao = database.dependencyDao();
        ArrayList ids = LayoutContent.mutableListOf(new String[]{id});
        ids.addAll(FlowUtils.collectDependents(dependencyDao, id));
        ArrayList toCancel = new ArrayList<>();
        int size = ids.size();
        int index = 0;
        while (index < size) {
            Object workId = ids.get(index);
            index++;
            WorkInfo.State state = workSpecDao.getState((String) workId);
            // A null state (no stored spec) is skipped, as is any finished state.
            if (state != null ? !state.isFinished() : false) {
                toCancel.add(workId);
            }
        }
        WorkSpecDao cancelDao = workManager.database.workSpecDao();
        int cancelCount = toCancel.size();
        int cancelIndex = 0;
        while (cancelIndex < cancelCount) {
            Object item = toCancel.get(cancelIndex);
            cancelIndex++;
            String workId = (String) item;
            cancelDao.setCancelledState(workId);
        }
        Processor processor = workManager.processor;
        WorkerWrapper wrapper;
        // The id is recorded as cancelled and its worker removed while processor.lock is held; the
        // interrupt runs after the lock is released.
        synchronized (processor.lock) {
            Logger.get().debug(Processor.TAG, "Processor cancelling " + id);
            processor.cancelledIds.add(id);
            wrapper = processor.cleanUpWorkerUnsafe(id);
        }
        Processor.interrupt(id, wrapper, 1);
        for (Scheduler scheduler : (List<Scheduler>) workManager.schedulers) {
            scheduler.cancel(id);
        }
    }

    /**
     * Range is checked before order: a negative start or an end past size throws IndexOutOfBounds,
     * and only then does start > end throw IllegalArgument. Example with size 5: (1, 1) passes as
     * an empty range, (3, 2) gives the argument error, (-1, 2) the out-of-bounds error.
     */
    public static void checkStartEndIndexes(int startIndex, int endIndex, int size) {
        if (startIndex >= 0 && endIndex <= size) {
            if (startIndex <= endIndex) {
                return;
            }
            Errors.throwIllegalArgument(ChangedBits.formatPair(startIndex, endIndex, "startIndex: ", " > endIndex: "));
            return;
        }
        Failures.throwIndexOutOfBounds(size, Strings.formatRange("startIndex: ", startIndex, ", endIndex: ", endIndex, ", size: ").toString());
    }

    /**
     * The same checks as checkStartEndIndexes, with fromIndex and toIndex in the messages.
     */
    public static void checkFromToIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return;
            }
            Errors.throwIllegalArgument(ChangedBits.formatPair(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
            return;
        }
        Failures.throwIndexOutOfBounds(size, Strings.formatRange("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").toString());
    }

    /**
     * Only the scrolling axis is checked: a vertical scroller fails when the max height is
     * Integer.MAX_VALUE, a horizontal one when the max width is; the other axis may be unbounded.
     */
    public static final void checkScrollableConstraints(long constraints, Orientation orientation) {
        if (orientation == Orientation.Vertical) {
            if (LayoutConstraints.maxHeight(constraints) == Integer.MAX_VALUE) {
                Failures.illegalState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
                return;
            }
        } else if (LayoutConstraints.maxWidth(constraints) == Integer.MAX_VALUE) {
            Failures.illegalState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            return;
        }
    }

    public static final Object combineInternal(Continuation continuation, FlowCollector collector, Function0 arrayFactory, Function3 transform, Flow[] flows) {
        // kotlinx's own combineInternal: its flow scope and block are internal to kotlinx.
        Object result = kotlinx.coroutines.flow.internal.CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
        // The suspension marker is passed back so the caller suspends too; on completion Unit is
        // returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The copy's own size decides how many slots are copied, so source must hold at least that
     * many; set takes the value first and the index second.
     */
    public static final IndexedBuffer copyOf(IndexedBuffer source) {
        IndexedBuffer copy = source.newInstance();
        int size = copy.size();
        for (int index = 0; index < size; index++) {
            copy.set(source.get(index), index);
        }
        return copy;
    }

    // Packs a millisecond value into the duration representation (low bit set marks milliseconds).
    public static final long millisToDuration(long millis) {
        int marker = 1;
        return (millis << 1) + 1L;
    }

    // The ART profile encoding helpers that Coroutines' profile reader and writer call
    // (profileinstaller's Encoding, package-private there): little-endian unsigned integers,
    // exact reads and zlib bodies.
    public static long readUInt(java.io.InputStream stream, int numberOfBytes) throws java.io.IOException {
        byte[] bytes = readBytes(stream, numberOfBytes);
        long value = 0;
        // Little-endian: byte i is shifted by 8 * i, so bytes {0x34, 0x12} give 0x1234; masking
        // with 0xFF makes each byte count as unsigned. With eight bytes and a top byte of 0x80 or
        // more the long comes out negative.
        for (int i = 0; i < numberOfBytes; i++) {
            value += (long) (bytes[i] & 0xFF) << (i * 8);
        }
        return value;
    }

    /**
     * Writes the lowest numberOfBytes bytes of value, least significant first, so (0x1234, 2)
     * writes 0x34 then 0x12; higher bytes are dropped.
     */
    public static void writeUInt(java.io.OutputStream out, long value, int numberOfBytes) throws java.io.IOException {
        byte[] bytes = new byte[numberOfBytes];
        for (int i = 0; i < numberOfBytes; i++) {
            bytes[i] = (byte) ((value >> (i * 8)) & 0xFF);
        }
        out.write(bytes);
    }

    /**
     * Two-byte form: an int above 0xFFFF loses its upper bits.
     */
    public static void writeUInt16(java.io.OutputStream out, int value) throws java.io.IOException {
        writeUInt(out, value, 2);
    }

    /**
     * InputStream.read may return fewer bytes than asked, so it loops until length bytes are in;
     * end of stream (-1) before that throws IllegalStateException. A length of 0 returns an empty
     * array without reading.
     */
    public static byte[] readBytes(java.io.InputStream stream, int length) throws java.io.IOException {
        byte[] bytes = new byte[length];
        int offset = 0;
        while (offset < length) {
            int read = stream.read(bytes, offset, length - offset);
            if (read < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + length);
            }
            offset += read;
        }
        return bytes;
    }

    /**
     * Reads exactly compressedLength bytes, inflates them into a buffer of uncompressedLength and
     * throws unless the stream ended with exactly that many bytes; a longer body leaves the
     * inflater unfinished and also throws. DataFormatException becomes IllegalStateException, and
     * end in finally frees the inflater's native memory on every path.
     */
    public static byte[] readCompressed(java.io.InputStream stream, int compressedLength, int uncompressedLength) throws java.io.IOException {
        java.util.zip.Inflater inflater = new java.util.zip.Inflater();
        try {
            byte[] result = new byte[uncompressedLength];
            inflater.setInput(readBytes(stream, compressedLength));
            int total = inflater.inflate(result);
            if (!inflater.finished() || total != uncompressedLength) {
                throw new IllegalStateException("Inflater did not finish or gave " + total + " of " + uncompressedLength + " bytes");
            }
            return result;
        } catch (java.util.zip.DataFormatException e) {
            throw new IllegalStateException(e.getMessage());
        } finally {
            inflater.end();
        }
    }

    /**
     * Deflates with BEST_SPEED into a byte array; closing the try-with-resources stream finishes
     * the compressed data before toByteArray reads it, and deflater.end in finally runs after that
     * close and releases the Deflater's native memory.
     */
    public static byte[] compress(byte[] data) throws java.io.IOException {
        java.util.zip.Deflater deflater = new java.util.zip.Deflater(java.util.zip.Deflater.BEST_SPEED);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream deflated = new java.util.zip.DeflaterOutputStream(out, deflater)) {
            deflated.write(data);
        } finally {
            deflater.end();
        }
        return out.toByteArray();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged whether checked
        // or not; the RuntimeException return type lets callers write throw rethrowUnchecked(e).
        throw (T) thrown;
    }

    /** The bubble lab's slider row (ComposeContentLambda kind 1; {@link SliderRows}): R8 kept all six arguments. */
    public static void sliderRow(String label, float value, SliderRange range, Function1 onChange, Function0 onDone, String unit,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        SliderRows.sliderRow(label, value, range, onChange, onDone, unit, composer, 0);
    }

    /** The top bar under the diary entry's name for it (DatePanelContent): see {@link #TopBar}. */
    public static final void header(String title, CollapsingState state, Modifier3 modifier, String subtitle, Function3 navigationIcon, Function3 actions,
            Function0 onTitleClick, Function2 titleContent, Composer composer, int changed, int defaults) {
        TopBar(title, state, modifier, subtitle, navigationIcon, actions, onTitleClick, titleContent, composer, changed, defaults);
    }
}
