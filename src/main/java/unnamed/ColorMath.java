/*
 * Gathers unrelated static helpers behind three abstract methods that subclasses implement:
 * OKLab/OKLCH colour conversion with gamut clamping, price text parsing and formatting, packed
 * text-range arithmetic, Compose modifier-node tree walks, serialization descriptor
 * classification, and several Compose screens. The colour helpers form one chain: sRGB components
 * go through srgbToLinear into linearRgbToOklab, and oklchToColorClamped comes back through
 * oklabToLinearRgb and linearToSrgb. Every composable here follows the same pattern. It derives
 * dirty bits from the changed masks, keeps state in remembered slots that are created when a slot
 * reads EmptyMarker.EMPTY, and hands a restarter to endRestartGroup so the composer can rerun it
 * with the same arguments. Static state is limited to the two public icon fields, and getLockIcon
 * fills lockIcon lazily.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.Modifier;
import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.ExtractedText;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Pattern;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public abstract class ColorMath {
    /**
     * Cache for getLockIcon. It is null until the first call builds the vector, and every later
     * call returns this same instance.
     */
    public static ImageVector lockIcon;
    public static ImageVector secondaryIcon;

    public abstract int encodeToBytes(String text, byte[] output, int bytesStart, int bytesEnd);

    public abstract String decodeToString(byte[] input, int bytesStart, int bytesEnd) throws DecodeException;

    public abstract void reset();

    /**
     * Compares by identity with ObjectsUtil.NO_SEGMENT, so an object that is merely equal to the
     * sentinel does not count. castSegment uses the same identity test.
     */
    public static final boolean isSentinel(Object value) {
        return value == ObjectsUtil.NO_SEGMENT;
    }

    /**
     * Convert OKLCH to an sRGB color (Long).
     * L = lightness, C = chroma, H = hue in radians.
     * Out-of-gamut colors are reduced to the largest chroma that fits in sRGB.
     */
    public static long oklchToColorClamped(float l, float c, float hRad) {
        pv2Init:
        {
        }
        // Starts as the zero-chroma gray at lightness l. It stays the result when the binary
        // search below never finds a chroma that passes the gamut test.
        LabColor lab = new LabColor(l, 0f, 0f);

        // Polar to Cartesian: a = cos(h)·c and b = sin(h)·c. For example, h = 0 puts all chroma on
        // the a axis and h = π/2 puts it all on b.
        double hue = hRad;
        float[] rgb = oklabToLinearRgb(new LabColor(l, (float) Math.cos(hue) * c, (float) Math.sin(hue) * c));

        // Check if in gamut
        boolean inGamut = true;
        // Each linear channel may sit up to 0.0001 outside [0, 1] and still count as in gamut, so
        // float rounding near the edges does not trigger a search. White (l = 1, c = 0) gives
        // channels of about 1.0 and passes.
        for (int i = 0; i < 3; i++) {
            if (rgb[i] < -0.0001f || rgb[i] > 1.0001f) {
                inGamut = false;
                break;
            }
        }

        if (inGamut) {
            lab = new LabColor(l, (float) Math.cos(hue) * c, (float) Math.sin(hue) * c);
        } else {
            // Binary search for the largest chroma that fits in sRGB for the current L and H
            float low = 0f;
            // Invariant: low is the largest chroma accepted so far (it starts at 0 without a test)
            // and high the smallest chroma rejected so far, so the answer always lies in [low,
            // high].
            float high = c;
            // Each pass halves the interval, so 20 passes narrow it to c / 2^20. For c = 0.4 the
            // final width is about 3.8e-7, far below what one 8-bit sRGB step can show.
            int iterations = 20;

            for (int i = 0; i < iterations; i++) {
                float mid = (low + high) / 2f;
                LabColor testLab = new LabColor(l, (float) Math.cos(hue) * mid, (float) Math.sin(hue) * mid);
                float[] trgb = oklabToLinearRgb(testLab);

                boolean fits = true;
                for (int j = 0; j < 3; j++) {
                    if (trgb[j] < -0.0001f || trgb[j] > 1.0001f) {
                        fits = false;
                        break;
                    }
                }

                // low and lab move together, so lab always holds the last tested colour that
                // fitted. A failing mid only lowers high and leaves lab unchanged.
                if (fits) {
                    low = mid;
                    lab = testLab;
                } else {
                    high = mid;
                }
            }
        }

        // Recomputed from the chosen lab because the rgb array from the first test belongs to the
        // full-chroma colour, which may have been rejected.
        rgb = oklabToLinearRgb(lab);

        // Convert linear RGB to sRGB
        float red = linearToSrgb(Painter.coerceIn(rgb[0], 0f, 1f));
        float green = linearToSrgb(Painter.coerceIn(rgb[1], 0f, 1f));
        float blue = linearToSrgb(Painter.coerceIn(rgb[2], 0f, 1f));

        // Packs the three gamma-encoded channels with alpha fixed at 1 in the sRGB colour space.
        // The result is always fully opaque.
        return SurfaceLayout.color(red, green, blue, 1f, ColorSpaces.SRGB);
    }

    /**
     * Builds a label of the form "title<sep>note", omitting whichever part is blank. For entries
     * of kind "recent" it appends a parenthesised month and day taken from the entry's timestamp
     * in the given zone.
     */
    public static String buildEntryLabel(ChatMessage entry, ZoneId timezone) {
        StringBuilder label = new StringBuilder();
        // Both parts are trimmed first, so a title made only of whitespace is treated as empty.
        Iterable parts = CollectionsUtil.listOf(new String[]{TextUtils3.trim(entry.title).toString(), TextUtils3.trim(entry.note).toString()});
        ArrayList nonEmpty = new ArrayList<>();
        for (Object part : parts) {
            // Empty parts are dropped before joining so that no lone separator appears. With title
            // "" and note "x", the label is just "x"; with both empty it is the empty string plus
            // any date suffix.
            if (((String) part).length() > 0) {
                nonEmpty.add(part);
            }
        }
        label.append(ListUtils.joinToString(nonEmpty, "：", null, null, null, 62));
        // The date suffix is appended only when kind equals "recent" exactly; every other kind,
        // including null, gets the bare label.
        if (ObjectsUtil.areEqual(entry.kind, "recent")) {
            // timestamp is read as epoch milliseconds and converted in the caller's zone. Near
            // midnight the same instant can therefore give different days for different zones.
            LocalDate localDate = Instant.ofEpochMilli(entry.timestamp).atZone(timezone).toLocalDate();
            // Month and day are the plain 1-based numbers from LocalDate, for example 3 and 7,
            // with no zero padding.
            label.append(HashUtil.concat("（", localDate.getMonthValue(), "月", localDate.getDayOfMonth(), "日记下）"));
        }
        return label.toString();
    }

    /**
     * Compute relative luminance using sRGB color space
     */
    public static float luminance(float r, float g, float b) {
        // Linearises each gamma-encoded channel, then weights them. The weights sum to 1, so white
        // (1, 1, 1) gives 1.0 and black gives 0; pure green alone gives 0.7152.
        return srgbToLinear(r) * 0.2126f +
                srgbToLinear(g) * 0.7152f +
                srgbToLinear(b) * 0.0722f;
    }

    /**
     * Parses a price typed as text into whole cents and returns null when the text is malformed or
     * out of range. Surrounding whitespace is ignored.
     */
    public static final Long parsePriceToCents(String input) {
        String trimmed = TextUtils3.trim(input).toString();
        // The whole part is 0 or 1–4 digits without a leading zero; the optional fraction has 1–2
        // digits. "01", "12345", ".5" and "1.234" all fail here and return null.
        Pattern pattern = Pattern.compile("(0|[1-9][0-9]{0,3})(\\.[0-9]{1,2})?");
        if (!pattern.matcher(trimmed).matches()) return null;

        // The text before '.' (or the whole text when there is no '.') is the whole part. The
        // regex has already limited it to at most 4 digits, so it fits easily in a long.
        Long wholeVal = StringPrefix.toLongOrNull(TextUtils3.substringBefore(trimmed, '.'));
        if (wholeVal == null) return null;
        long whole = wholeVal;
        // The fraction text (empty when there is no '.') goes through padEnd and take(2) before
        // parsing. If that produces something that does not parse, the result is null.
        Long fracVal = StringPrefix.toLongOrNull(TextUtils3.take(2, TextUtils3.padEnd(TextUtils3.substringAfter(trimmed, '.', ""))));
        if (fracVal == null) return null;
        // For "12.34" the whole part is 12 and the fraction 34, giving 12 × 100 + 34 = 1234 cents.
        long cents = whole * 100L + fracVal;

        // Only 1 to 100000 cents (0.01 to 1000.00) are accepted. "0.00" gives 0 and returns null,
        // and "1000.01" gives 100001 and returns null, even though the regex allowed both.
        if (cents < 1L || cents >= 100001L) return null;
        return cents;
    }

    /**
     * Appends one ViewportModifierElement built from the spec to the end of the chain. The
     * original modifier is not changed; then returns a new combined chain.
     */
    public static Modifier withModifier(Modifier modifier, ViewportSpec coroutineScope) {
        return modifier.then(new ViewportModifierElement(coroutineScope));
    }

    public static final Object runBlockingInterruptible(Function2 block) {
        // Thread.interrupted() reads and clears the current thread's interrupt flag. A pending
        // interrupt is thereby discarded before the blocking run starts instead of affecting it.
        Thread.interrupted();
        // Wraps the block in an AppTaskCoroutine and runs it to completion on the calling thread
        // with an empty context. The block's result is returned, and the call blocks until then.
        AppTaskCoroutine task = new AppTaskCoroutine(block, null, 13);
        return CoroutineRunner.runBlocking(EmptyCoroutineContext.INSTANCE, task);
    }

    public static Set singletonSet(Object element) {
        // Collections.singleton returns an immutable one-element set, so callers that try to add
        // or remove elements get UnsupportedOperationException.
        Set set = Collections.singleton(element);
        set.getClass();
        return set;
    }

    /**
     * Subtracts without going below zero, and Integer.MAX_VALUE is passed through unchanged. For
     * example, (5, 8) gives 0, (8, 5) gives 3, and (MAX_VALUE, 1) stays MAX_VALUE.
     */
    public static final int saturatingSubtract(int lhs, int rhs) {
        if (lhs == Integer.MAX_VALUE) return lhs;
        int result = lhs - rhs;
        return result < 0 ? 0 : result;
    }

    /**
     * Maps a descriptor's kind to the write mode used for it: polymorphic kinds become POLY_OBJ,
     * LIST becomes LIST, MAP becomes MAP, and everything else, classes and objects included,
     * becomes OBJ.
     */
    public static final WriteMode2 getSchemaType(Json format, SerialDescriptor serialDescriptor) {
        // getClass() on a null descriptor throws NullPointerException here, before any kind is
        // read.
        serialDescriptor.getClass();
        SerialKind c = serialDescriptor.getKind();
        if (c instanceof PolymorphicKindType) {
            return WriteMode2.POLY_OBJ;
        }
        if (ObjectsUtil.areEqual(c, StructureKinds.LIST)) {
            return WriteMode2.LIST;
        }
        if (ObjectsUtil.areEqual(c, StructureKinds.MAP)) {
            // Element 0 of a map descriptor is its key. The key is unwrapped through contextual
            // and inline layers first, so a key wrapped in an inline class is judged by the type
            // it wraps.
            SerialDescriptor elementDescriptor = unwrapNullable(serialDescriptor.getElementDescriptor(0), format.serializersModule);
            SerialKind keyKind = elementDescriptor.getKind();
            // Only primitive or enum keys are allowed for MAP mode. A key whose kind is a class,
            // list or map goes to the throw below.
            if (keyKind instanceof PrimitiveKind || ObjectsUtil.areEqual(keyKind, SerialKinds.ENUM)) {
                return WriteMode2.MAP;
            } else {
                // The exception is built by ComposeSlots.invalidKeyKind from the offending key
                // descriptor and thrown here, so callers never get a mode for such maps.
                throw ComposeSlots.invalidKeyKind(elementDescriptor);
            }
        }
        return WriteMode2.OBJ;
    }

    /**
     * Reports the whole editor text as one snapshot: the full text, its length as the changed
     * span, and the selection bounds unpacked from the packed selection value.
     */
    public static final ExtractedText toExtractedText(Holder value) {
        ExtractedText extractedText = new ExtractedText();
        extractedText.text = value.annotatedText.text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = value.annotatedText.text.length();
        // In Android's ExtractedText, a partialStartOffset of -1 means the text is a full
        // replacement rather than a partial change, which fits sending the entire text every time.
        extractedText.partialStartOffset = -1;
        long selection = value.selection;
        // selection is one long holding both bounds. TextUtils2 unpacks the start and the end from
        // it.
        extractedText.selectionStart = TextUtils2.start(selection);
        extractedText.selectionEnd = TextUtils2.end(selection);
        // Flag value 1 is ExtractedText.FLAG_SINGLE_LINE. It is set only when the text has no
        // '\n', so any newline clears it.
        extractedText.flags = !TextUtils3.contains(value.annotatedText.text, '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * Convert sRGB component to linear RGB
     */
    public static float srgbToLinear(float c) {
        // The sRGB transfer curve: linear below 0.04045, power 2.4 above. For example, 0.5 gives
        // about 0.214. The 0.04045 cut-off maps to about 0.0031308, the threshold linearToSrgb
        // uses, so the two functions invert each other.
        return c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4);
    }

    /**
     * Convert OKLab to linear RGB color space
     */
    public static float[] oklabToLinearRgb(LabColor Lab) {
        // First stage of the OKLab inverse: mixes lightness and the a/b axes into three non-linear
        // cone-like values. This is the inverse of the last matrix in linearRgbToOklab.
        float L1 = Lab.lightness + Lab.axisA * 0.39633778f + Lab.axisB * 0.21580376f;
        float M1 = Lab.lightness - Lab.axisA * 0.105561346f - Lab.axisB * 0.06385417f;
        float S1 = Lab.lightness - Lab.axisA * 0.08948418f - Lab.axisB * 1.2914855f;

        // Cubing undoes the cube roots taken in linearRgbToOklab. Negative values stay negative,
        // so far out-of-gamut colours can give negative channels.
        float L = L1 * L1 * L1;
        float M = M1 * M1 * M1;
        float S = S1 * S1 * S1;

        // For white (L = 1, a = b = 0) all three cubes are 1 and each row sums to about 1, giving
        // (1, 1, 1). oklchToColorClamped relies on this for its gamut test.
        return new float[]{
                +4.0767417f * L - 3.3077116f * M + 0.23096994f * S,
                -1.268438f * L + 2.6097574f * M - 0.34131938f * S,
                -0.0041960864f * L - 0.7034186f * M + 1.7076147f * S
        };
    }

    /**
     * Walks every ancestor modifier node of thisNode: first up its own chain, then through each
     * parent layout node's chain from tail to head. It calls visitor for each TraversableNode
     * whose key equals traversalKey, and stops the whole walk as soon as the visitor returns
     * false.
     */
    public static final void visitAncestors(DelegatableNode thisNode, Object traversalKey, Function1 visitor) {
        // Precondition: the node must be attached. Check.fail is called with a message otherwise.
        if (!((ModifierNode) thisNode).node.isAttached) {
            Check.fail("visitAncestors called on an unattached node");
        }
        // Starts from the parent, so thisNode itself is never offered to the visitor even if its
        // key matches.
        ModifierNode nextAncestor = ((ModifierNode) thisNode).node.parent;
        ActiveNode currentCoordinator = NodeListUtils.requireLayoutNode(thisNode);

        while (currentCoordinator != null) {
            // Before scanning a layout node's chain, its head's aggregated kind set is checked for
            // the 262144 bit. When the bit is absent, the whole chain is skipped cheaply.
            if (((((ModifierNode) currentCoordinator.nodes.head).aggregateChildKindSet & 262144) != 0)) {
                while (nextAncestor != null) {
                    // Only chain entries whose own kind set carries the same bit are expanded.
                    // Others are stepped over by the parent walk below.
                    if (((nextAncestor).kindSet & 262144) != 0) {
                        ModifierNode node = nextAncestor;
                        NodeList mutableVector = null;
                        while (node != null) {
                            if (node instanceof TraversableNode) {
                                boolean shouldContinue = true;
                                TraversableNode traversableNode = (TraversableNode) node;
                                // traversalKey.equals is called on the supplied key, so a null
                                // traversalKey throws NullPointerException here. A node returning
                                // a null key simply does not match.
                                if (traversalKey.equals(traversableNode.getTraverseKey())) {
                                    shouldContinue = (Boolean) visitor.invoke(traversableNode);
                                }
                                // A false return ends the entire walk immediately, including any
                                // delegates still waiting in the local stack.
                                if (!shouldContinue) {
                                    return;
                                } else {
                                    node = NodeListUtils.popOrNull(mutableVector);
                                }
                            } else {
                                // A delegating node is opened up: its delegate chain is scanned
                                // for members that carry the bit, so traversable nodes reached
                                // through delegation are visited too.
                                if (!((node.kindSet & 262144) == 0 || !(node instanceof DelegatingNode))) {
                                    ModifierNode delegate = ((DelegatingNode) node).delegate;
                                    int delegateCount = 0;
                                    while (delegate != null) {
                                        if ((delegate.kindSet & 262144) != 0) {
                                            // The first matching delegate replaces node directly,
                                            // so the common single-delegate case needs no stack.
                                            if (++delegateCount == 1) {
                                                node = delegate;
                                            } else {
                                                // The stack is created lazily with room for 16
                                                // entries, only once a second matching delegate
                                                // turns up.
                                                if (mutableVector == null) {
                                                    mutableVector = new NodeList(new ModifierNode[16]);
                                                }
                                                // When a second match appears, the first one, held
                                                // in node, is moved onto the stack as well. From
                                                // then on all matches wait on the stack and node is
                                                // cleared.
                                                if (node != null) {
                                                    mutableVector.add(node);
                                                    node = null;
                                                }
                                                mutableVector.add(delegate);
                                            }
                                        }
                                        delegate = delegate.child;
                                    }
                                    // Exactly one match: restart the loop with node set to that
                                    // delegate, so it is itself tested as traversable or expanded
                                    // further.
                                    if (delegateCount == 1) {
                                        continue;
                                    }
                                }
                                // Reached after a traversable visit is skipped, for a node without
                                // the bit, or after pushing two or more delegates. The next
                                // pending entry is popped, and null ends the work for this
                                // ancestor.
                                node = NodeListUtils.popOrNull(mutableVector);
                            }
                        }
                    }
                    nextAncestor = nextAncestor.parent;
                }
            }
            // Moves to the parent layout node and starts at the tail of its chain, so each chain
            // is read from the end nearest the child upward. A null parent ends the walk.
            currentCoordinator = currentCoordinator.getParent();
            nextAncestor = (currentCoordinator != null && currentCoordinator.nodes != null)
                    ? (TailNode) currentCoordinator.nodes.tail
                    : null;
        }
    }

    /**
     * Same upward walk as visitAncestors, but the match is derived from thisNode. A candidate must
     * have an equal key (compared null-safely) and exactly the same runtime class; a subclass or
     * superclass instance with the same key is not visited.
     */
    public static final void visitAncestorsOfSameType(TraversableNode thisNode, Function1 visitor) {
        ModifierNode traversableNode = (ModifierNode) thisNode;
        if (!traversableNode.node.isAttached) {
            Check.fail("visitAncestors called on an unattached node");
        }
        ModifierNode nextAncestor = traversableNode.node.parent;
        ActiveNode currentCoordinator = NodeListUtils.requireLayoutNode(thisNode);

        while (currentCoordinator != null) {
            if (((((ModifierNode) currentCoordinator.nodes.head).aggregateChildKindSet & 262144) != 0)) {
                while (nextAncestor != null) {
                    if (((nextAncestor).kindSet & 262144) != 0) {
                        ModifierNode node = nextAncestor;
                        NodeList mutableVector = null;
                        while (node != null) {
                            if (node instanceof TraversableNode) {
                                boolean shouldContinue = true;
                                TraversableNode thisTraversable = (TraversableNode) node;
                                // ObjectsUtil.areEqual is used instead of equals, so a null key on
                                // both sides matches here, unlike in visitAncestors.
                                boolean keyMatches = ObjectsUtil.areEqual(thisNode.getTraverseKey(), thisTraversable.getTraverseKey())
                                        && thisNode.getClass() == thisTraversable.getClass();
                                if (keyMatches) {
                                    shouldContinue = (Boolean) visitor.invoke(thisTraversable);
                                }
                                if (!shouldContinue) {
                                    return;
                                } else {
                                    node = NodeListUtils.popOrNull(mutableVector);
                                }
                            } else {
                                if (!((node.kindSet & 262144) == 0 || !(node instanceof DelegatingNode))) {
                                    ModifierNode delegate = ((DelegatingNode) node).delegate;
                                    int delegateCount = 0;
                                    while (delegate != null) {
                                        if ((delegate.kindSet & 262144) != 0) {
                                            if (++delegateCount == 1) {
                                                node = delegate;
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = new NodeList(new ModifierNode[16]);
                                                }
                                                if (node != null) {
                                                    mutableVector.add(node);
                                                    node = null;
                                                }
                                                mutableVector.add(delegate);
                                            }
                                        }
                                        delegate = delegate.child;
                                    }
                                    if (delegateCount == 1) {
                                        continue;
                                    }
                                }
                                node = NodeListUtils.popOrNull(mutableVector);
                            }
                        }
                    }
                    nextAncestor = nextAncestor.parent;
                }
            }
            currentCoordinator = currentCoordinator.getParent();
            nextAncestor = (currentCoordinator != null && currentCoordinator.nodes != null)
                    ? (TailNode) currentCoordinator.nodes.tail
                    : null;
        }
    }

    /**
     * Depth-first walk below thisNode that calls visitor on each TraversableNode whose key equals
     * traversalKey. The visitor's TraversalAction decides whether to continue, to skip that node's
     * descendants, or to stop.
     */
    public static final void visitSubtreeByKey(ModifierNode thisNode, String traversalKey, Function1 visitor) {
        // Precondition: the node must be attached. Check.fail is called with a message otherwise.
        if (!thisNode.node.isAttached) {
            Check.fail("visitSubtreeIf called on an unattached node");
        }
        // Work stack of nodes whose chains still have to be scanned, with initial room for 16.
        NodeList mutableVector = new NodeList(new ModifierNode[16]);
        ModifierNode self = thisNode.node;
        ModifierNode child = self.child;
        // Starts from the next node in the same chain when there is one. Otherwise addChildren
        // seeds the stack from self.
        if (child == null) {
            NodeListUtils.addChildren(mutableVector, self);
        } else {
            mutableVector.add(child);
        }

        outer:
        while (mutableVector.size != 0) {
            // Removes from the end, so the most recently added node is handled first, giving
            // depth-first order.
            ModifierNode node = (ModifierNode) mutableVector.removeAt(mutableVector.size - 1);
            // A node whose aggregated kind set lacks the 262144 bit contributes no visits. Its
            // children are still pushed by addChildren below, because control falls through to it.
            if (((node.aggregateChildKindSet & 262144) != 0)) {
                // Scans down the chain from the popped node and stops at the first entry that is
                // not attached.
                for (ModifierNode child2 = node; child2 != null && child2.isAttached; child2 = child2.child) {
                    if ((child2.kindSet & 262144) != 0) {
                        ModifierNode delegate = child2;
                        NodeList mutableVector2 = null;
                        while (delegate != null) {
                            if (delegate instanceof TraversableNode) {
                                TraversableNode traversableNode = (TraversableNode) delegate;
                                // Non-matching traversable nodes count as ContinueTraversal
                                // without calling the visitor, and a null key on the node does not
                                // match.
                                TraversalAction action = traversalKey.equals(traversableNode.getTraverseKey())
                                        ? (TraversalAction) visitor.invoke(traversableNode)
                                        : TraversalAction.ContinueTraversal;
                                // CancelTraversal returns at once and abandons both work stacks.
                                if (action == TraversalAction.CancelTraversal) {
                                    return;
                                } else if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                } else {
                                    delegate = NodeListUtils.popOrNull(mutableVector2);
                                }
                            } else {
                                // Delegating entries are expanded as in visitAncestors: one
                                // matching delegate is followed directly, and two or more are
                                // pushed onto the second stack.
                                if (!((delegate.kindSet & 262144) == 0 || !(delegate instanceof DelegatingNode))) {
                                    ModifierNode child3 = ((DelegatingNode) delegate).delegate;
                                    int delegateCount = 0;
                                    while (child3 != null) {
                                        if ((child3.kindSet & 262144) != 0) {
                                            if (++delegateCount == 1) {
                                                delegate = child3;
                                            } else {
                                                if (mutableVector2 == null) {
                                                    mutableVector2 = new NodeList(new ModifierNode[16]);
                                                }
                                                if (delegate != null) {
                                                    mutableVector2.add(delegate);
                                                    delegate = null;
                                                }
                                                mutableVector2.add(child3);
                                            }
                                        }
                                        child3 = child3.child;
                                    }
                                    if (delegateCount == 1) {
                                        continue;
                                    }
                                }
                                delegate = NodeListUtils.popOrNull(mutableVector2);
                            }
                        }
                    }
                }
            }
            // Runs once the node's chain has been fully scanned without skip or cancel, queuing
            // its children for later pops.
            NodeListUtils.addChildren(mutableVector, node);
        }
    }

    /**
     * Same downward walk as visitSubtreeByKey, but a node matches only when its key equals
     * thisNode's key (null-safe) and its runtime class is exactly thisNode's class.
     */
    public static final void visitSubtreeOfSameType(TraversableNode thisNode, Function1 visitor) {
        ModifierNode traversableNode = (ModifierNode) thisNode;
        if (!traversableNode.node.isAttached) {
            Check.fail("visitSubtreeIf called on an unattached node");
        }
        NodeList mutableVector = new NodeList(new ModifierNode[16]);
        ModifierNode self = traversableNode.node;
        ModifierNode child = self.child;
        if (child == null) {
            NodeListUtils.addChildren(mutableVector, self);
        } else {
            mutableVector.add(child);
        }

        outer:
        while (mutableVector.size != 0) {
            ModifierNode node = (ModifierNode) mutableVector.removeAt(mutableVector.size - 1);
            if (((node.aggregateChildKindSet & 262144) != 0)) {
                for (ModifierNode child2 = node; child2 != null && child2.isAttached; child2 = child2.child) {
                    if ((child2.kindSet & 262144) != 0) {
                        ModifierNode delegate = child2;
                        NodeList mutableVector2 = null;
                        while (delegate != null) {
                            if (delegate instanceof TraversableNode) {
                                TraversableNode thisTraversable = (TraversableNode) delegate;
                                boolean keyMatches = ObjectsUtil.areEqual(thisNode.getTraverseKey(), thisTraversable.getTraverseKey())
                                        && thisNode.getClass() == thisTraversable.getClass();
                                TraversalAction action = keyMatches
                                        ? (TraversalAction) visitor.invoke(thisTraversable)
                                        : TraversalAction.ContinueTraversal;
                                if (action == TraversalAction.CancelTraversal) {
                                    return;
                                } else if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                } else {
                                    delegate = NodeListUtils.popOrNull(mutableVector2);
                                }
                            } else {
                                if (!((delegate.kindSet & 262144) == 0 || !(delegate instanceof DelegatingNode))) {
                                    ModifierNode child3 = ((DelegatingNode) delegate).delegate;
                                    int delegateCount = 0;
                                    while (child3 != null) {
                                        if ((child3.kindSet & 262144) != 0) {
                                            if (++delegateCount == 1) {
                                                delegate = child3;
                                            } else {
                                                if (mutableVector2 == null) {
                                                    mutableVector2 = new NodeList(new ModifierNode[16]);
                                                }
                                                if (delegate != null) {
                                                    mutableVector2.add(delegate);
                                                    delegate = null;
                                                }
                                                mutableVector2.add(child3);
                                            }
                                        }
                                        child3 = child3.child;
                                    }
                                    if (delegateCount == 1) {
                                        continue;
                                    }
                                }
                                delegate = NodeListUtils.popOrNull(mutableVector2);
                            }
                        }
                    }
                }
            }
            NodeListUtils.addChildren(mutableVector, node);
        }
    }

    public static final void renderItemRow(
            Modifier data,
            ResourceProvider handlers,
            Shape surface,
            boolean interactive,
            boolean pressed,
            Indication isFocused,
            boolean selected,
            androidx.compose.foundation.OverscrollEffect localization,
            Brush helpers,
            Shape2 override,
            ModifierChain content,
            Border modifier,
            Function1 onClick,
            Composer composer,
            int changed,
            int changed1,
            int defaults) {
        // Every parameter has a 3-bit slot in changed (and changed1 for the last four). From a
        // composer check, a slot gets 4 when the value differs and 2 when it is the same. A slot
        // that the caller already filled is kept as is.
        composer.startRestartGroup(924924659);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(handlers) ? 32 : 16;
        }
        // 128 and 1024 are the "same" codes for slots 2 and 3. They are reused below for the
        // modifier and onClick slots of dirty1.
        int unchanged = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(surface) ? 256 : 128;
        }
        int unchangedInstance = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(interactive) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(pressed) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(isFocused) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(selected) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(localization) ? 8388608 : 4194304;
        }
        // The slot under mask 0x6000000 is always marked "same" (0x2000000) without asking the
        // composer. It is cleared again by the 0xf1ffffff mask below.
        if ((changed & 0x6000000) == 0) {
            dirty |= 0x2000000;
        }
        // Bits 0x200, 0x400, 0x800 and 0x1000 of defaults mean the caller left helpers, override,
        // content or modifier at their default. For those, the slot is set to the static code and
        // the value is replaced by null in the defaults block.
        int helpersDefault = defaults & 0x200;
        Brush helpers2;
        if (helpersDefault != 0) {
            dirty |= 0x30000000;
            helpers2 = helpers;
        } else {
            helpers2 = helpers;
            if ((changed & 0x30000000) == 0) {
                dirty |= composer.changed(helpers) ? 536870912 : 268435456;
            }
        }
        int overrideDefault = defaults & 0x400;
        int dirty1;
        if (overrideDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(override) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int contentDefault = defaults & 0x800;
        if (contentDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(content) ? 32 : 16;
        }
        int modifierDefault = defaults & 0x1000;
        if (modifierDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(modifier) ? 256 : unchanged;
        }
        int dirty2 = (changed1 & 0xc00) == 0 ? dirty1 | (composer.changedInstance(onClick) ? 2048 : unchangedInstance) : dirty1;
        int invalidFlag = 1;
        Shape2 override2;
        ModifierChain content2;
        Border modifier2;
        // 0x12492493 picks bit 0 plus the lowest bit of each of the ten slots, and 306783378 is
        // that pattern without bit 0; 0x493 and 1170 do the same for the first four slots of the
        // second mask. The body can be skipped only when every slot reads "same" and nothing
        // forces a run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
            composer.startDefaults();
            SerializersModule noModule = null;
            int dirtyMasked;
            // When bit 0 of changed is set and the composer says the defaults are still valid, the
            // default-computation group is skipped and the passed values are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                override2 = override;
                content2 = content;
                // Clears the always-"same" slot at 0x6000000 so that it cannot affect the derived
                // bit sets below.
                dirtyMasked = dirty & 0xf1ffffff;
                modifier2 = modifier;
            } else {
                dirtyMasked = dirty & 0xf1ffffff;
                if (helpersDefault != 0) {
                    helpers2 = null;
                }
                override2 = overrideDefault != 0 ? null : override;
                if (contentDefault != 0) {
                    content2 = null;
                } else {
                    content2 = content;
                }
                if (modifierDefault != 0) {
                    modifier2 = null;
                } else {
                    modifier2 = modifier;
                }
            }
            composer.endDefaults();
            // handlersBits moves the handlers slot (bits 4–6) down to bits 1–3. stateBits adds the
            // onClick slot of the second mask into bits 4–6.
            int shifted3 = dirtyMasked >> 3;
            int handlersBits = shifted3 & 0xe;
            int stateBits = dirty2 >> 6 & 0x70 | handlersBits;
            // rememberUpdatedState keeps the latest onClick in a state object, so remembered
            // objects built from it see new lambdas without being rebuilt.
            MutableState currentOnClick = Lexer.rememberUpdatedState(onClick, composer);
            // A slot value of 4 (known different) forces a rebuild without asking. A value of 0
            // (unknown) falls back to composer.changed(handlers). Values 2 (same) and 6 skip both
            // tests.
            int providerInvalid = (stateBits & 0xe ^ 6) > 4 && composer.changed(handlers) || (stateBits & 6) == 4 ? 1 : 0;
            Object providerSlot = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (providerInvalid != 0 || providerSlot == empty) {
                // Both interval bounds start at Integer.MAX_VALUE in a fresh cache, which the item
                // provider built below receives along with handlers.
                IntervalCache cache = new IntervalCache();
                cache.start = new IndexHolder(Integer.MAX_VALUE);
                cache.end = new IndexHolder(Integer.MAX_VALUE);
                SnapshotPolicies statePolicy = SnapshotPolicies.STRUCTURAL;
                StateReaderLambda reader = new StateReaderLambda(currentOnClick, 17);
                ReflectionFactory factory = Reflection.factory;
                Class<ItemProvider> providerClass = ItemProvider.class;
                // Two chained derived states: the first reads the current onClick, and the second
                // builds the provider from it, handlers and the cache. Both use structural
                // equality to decide when dependants must update.
                DerivedState contentState = new DerivedState(reader, statePolicy);
                ItemProviderLambda providerLambda = new ItemProviderLambda(contentState, handlers, cache, 24);
                DerivedState providerState = new DerivedState(providerLambda, statePolicy);
                // Exposes the provider's derived state through a property reference to its value
                // getter, so each read returns the current provider.
                providerSlot = new PropertyReference(0, 1, providerClass, providerState, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(providerSlot);
            }
            ProviderProperty itemProvider = (ProviderProperty) providerSlot;
            int shifted9 = dirtyMasked >> 9;
            int semanticsBits = handlersBits | shifted9 & 0x70;
            int handlersInvalid = (semanticsBits & 0xe ^ 6) > 4 && composer.changed(handlers) || (semanticsBits & 6) == 4 ? 1 : 0;
            // The semantics state depends on handlers and pressed. pressed's slot (bits 13–15) is
            // shifted into bits 4–6 and tested with the same 4-or-unknown rule as handlers.
            int semanticsInvalid = ((semanticsBits & 0x70 ^ 0x30) > 32 && composer.changedBoolean(pressed) || (semanticsBits & 0x30) == 32 ? 1 : 0) | handlersInvalid;
            Object semanticsSlot = composer.rememberedValue();
            if (semanticsInvalid != 0 || semanticsSlot == empty) {
                semanticsSlot = new RowSemanticsState(handlers, pressed);
                composer.updateRememberedValue(semanticsSlot);
            }
            SemanticsStateSource semanticsState = (SemanticsStateSource) semanticsSlot;
            Object scopeSlot = composer.rememberedValue();
            // The coroutine scope is created on first composition only and then reused for the
            // lifetime of this call site.
            if (scopeSlot == empty) {
                scopeSlot = EffectUtils.rememberScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope menuExpanded = (CoroutineScope) scopeSlot;
            ViewContext viewportBounds = (ViewContext) composer.consume(LazyItemSource.localViewContext);
            // Outside preview mode the default serializers module is passed to the measure policy.
            // In preview mode null is passed.
            SerializersModule jsonConstructor = !((Boolean) composer.consume(LazyItemSource.localPreviewMode)).booleanValue() ? DefaultModules.DEFAULT : noModule;
            int handlersFlag = dirtyMasked & 0x70;
            int shifted18 = dirty2 << 18;
            // Repacks the change slots of every input into one mask so that each can be tested in
            // its own position when deciding whether the measure policy is stale.
            int policyBits = dirtyMasked & 0xfff0 | shifted9 & 0x380000 | shifted18 & 0x1c00000 | shifted18 & 0xe000000 | dirty2 << 27 & 0x70000000;
            boolean handlersChanged = (policyBits & 0x70 ^ 0x30) > 32 && composer.changed(handlers) || (policyBits & 0x30) == 32;
            // The policy is rebuilt when any input slot reads "different", or reads "unknown" and
            // the composer reports a change. A change to the consumed view context or to the
            // chosen serializers module also rebuilds it.
            boolean policyInvalid = ((policyBits & 0x380 ^ 0x180) > 256 && composer.changed(surface) || (policyBits & 0x180) == 256) | handlersChanged
                    | ((policyBits & 0x1c00 ^ 0xc00) > 2048 && composer.changedBoolean(interactive) || (policyBits & 0xc00) == 2048)
                    | ((0xe000 & policyBits ^ 0x6000) > 16384 && composer.changedBoolean(pressed) || (policyBits & 0x6000) == 16384) | composer.changedInt(0)
                    | ((policyBits & 0x380000 ^ 0x180000) > 1048576 && composer.changed(helpers2) || (policyBits & 0x180000) == 1048576)
                    | ((policyBits & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(content2) || (policyBits & 0xc00000) == 8388608)
                    | ((policyBits & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(modifier2) || (policyBits & 0x6000000) == 67108864)
                    | ((policyBits & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(override2) || (policyBits & 0x30000000) == 536870912)
                    | composer.changed(viewportBounds) | composer.changed(jsonConstructor);
            Object policySlot = composer.rememberedValue();
            ProviderProperty entryAction;
            // When the policy is reused, entryAction still points at the current itemProvider. The
            // same instance is also passed into a rebuilt policy through the inline assignment
            // below.
            if (!policyInvalid && policySlot != empty) {
                entryAction = itemProvider;
            } else {
                RowMeasurePolicy rowPolicy = new RowMeasurePolicy(handlers, pressed, surface, interactive, entryAction = itemProvider, override2, modifier2, menuExpanded, viewportBounds, jsonConstructor, helpers2, content2);
                composer.updateRememberedValue(rowPolicy);
                policySlot = rowPolicy;
            }
            LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) policySlot;
            // The orientation follows pressed: true gives Vertical and false gives Horizontal. It
            // is used both for the semantics modifier and for scrolling.
            ScrollOrientation swipeOrientation = pressed ? ScrollOrientation.Vertical : ScrollOrientation.Horizontal;
            Modifier additionalModifier;
            // Only a selected row gets a draggable modifier backed by a remembered
            // SwipeActionsState. Unselected rows get the empty modifier. Each branch uses its own
            // replace-group key so remembered slots stay aligned when selected flips.
            if (selected) {
                composer.startReplaceGroup(-2077147368);
                boolean swipeInvalid = ((shifted3 & 0xe ^ 6) > 4 && composer.changed(handlers) || (shifted3 & 6) == 4) | composer.changedInt(0);
                Object swipeSlot = composer.rememberedValue();
                if (swipeInvalid || swipeSlot == empty) {
                    swipeSlot = new SwipeActionsState(handlers);
                    composer.updateRememberedValue(swipeSlot);
                }
                additionalModifier = SharedUtils.draggable((SwipeActionsState) swipeSlot, handlers.interactionSource, interactive, swipeOrientation);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2076718545);
                composer.endGroup(false);
                additionalModifier = Modifier2.empty;
            }
            // The content-description lambda is rebuilt only when the handlers slot reads exactly
            // 32 (known different), or on first use. No composer fallback is used here.
            int descInvalid = handlersFlag != 32 ? 0 : invalidFlag;
            Object descSlot = composer.rememberedValue();
            if (descInvalid != 0 || descSlot == empty) {
                descSlot = new ContentDescLambda(handlers, 2);
                composer.updateRememberedValue(descSlot);
            }
            // dirtyMasked >> 9 moves the interactive and pressed slots into bits 1–6, matching
            // their positions as the first two arguments, and 0x7e keeps exactly those bits.
            ScrollEffect removeContentDesc = Painter.rememberScrollEffect(interactive, pressed, (Function0) descSlot, composer, shifted9 & 0x7e);
            // The modifier is built from the inside out: data plus the remeasurement and
            // await-layout modifiers, then semantics, then the optional swipe modifier,
            // beyond-bounds handling, and finally scrolling. It is rendered as a lazy layout with
            // the remembered measure policy and prefetch state.
            LazyLayoutHost.render(entryAction,
                    ScrollModifiers.scrollable(CoroutineRunner.withBeyondBounds(EffectUtils.semanticsModifier(data.then(handlers.remeasurementModifier).then(handlers.awaitLayoutModifier), entryAction, semanticsState, swipeOrientation, selected, interactive).then(additionalModifier), handlers.beyondBoundsInfo), handlers, swipeOrientation, localization, selected, interactive, isFocused, handlers.scrollConfig, removeContentDesc),
                    handlers.prefetchState, measurePolicy, composer, 0);
        } else {
            // Skipped composition keeps the caller's original values, so the restarter below is
            // given those rather than resolved defaults.
            composer.skipToGroupEnd();
            override2 = override;
            content2 = content;
            modifier2 = modifier;
        }
        // The restarter receives the resolved helpers, override, content and modifier along with
        // the original masks, so a recomposition of this scope reruns with the same inputs.
        TemporaryScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ItemRowRestarter(data, handlers, surface, interactive, pressed, isFocused, selected, localization, helpers2, override2, content2, modifier2, onClick, changed, changed1, defaults);
        }
    }

    /**
     * Screen listing orders. Its state is a set of remembered flags and target items, one per
     * dialog, and each non-null target or true flag shows its dialog after the main scaffold.
     */
    public static final void renderOrderScreen(Function0 onBack, Function1 onAction, Composer composer, int changed) {
        // getClass() on each callback throws NullPointerException for a null argument before
        // composition starts.
        onBack.getClass();
        onAction.getClass();
        composer.startRestartGroup(475804889);
        // onBack takes slot 0 (4 or 2) and onAction slot 1 (32 or 16). If both are the same, dirty
        // & 0x13 equals 18 and the body may be skipped.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppComponent component = CoroutineRunner.appComponent(composer);
            MutableState items = FlowUtils.collectAsState(component.orders.list, composer);
            Object nextSlot = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (nextSlot == empty) {
                // The tags flow is remembered on first composition only, so a later component
                // instance does not replace the flow being collected.
                nextSlot = (FlowSource) component.tags.flow;
                composer.updateRememberedValue(nextSlot);
            }
            Flow availableTags = (Flow) nextSlot;
            EmptyList noTags = EmptyList.INSTANCE;
            // Tags start as an empty list and the account as null until their flows emit, so the
            // first frame can always read both.
            MutableState tags = FlowUtils.collectAsStateWithDefault(availableTags, noTags, composer, 48);
            MutableState account = FlowUtils.collectAsStateWithDefault(component.account.current, null, composer, 48);
            Object nextSlot2 = composer.rememberedValue();
            if (nextSlot2 == empty) {
                nextSlot2 = EffectUtils.rememberScope(composer);
                composer.updateRememberedValue(nextSlot2);
            }
            CoroutineScope cursor = (CoroutineScope) nextSlot2;
            CallContext defaultSetting = (CallContext) composer.consume(LocalContext.CURRENT);
            WeakHashMap insetsCache = InsetsHolder.cache;
            float bottomMargin = PlayerUiUtils.paddingValues(ThemeAccess.current(composer).windowInsets, composer).calculateBottom();
            float topMargin = PlayerUiUtils.paddingValues(ThemeAccess.current(composer).contentInsets, composer).calculateTop();
            Object nextSlot3 = composer.rememberedValue();
            if (nextSlot3 == empty) {
                // The remembered states below each start at a neutral value (false, null, "" or
                // empty). Dialog visibility is driven entirely by these values.
                nextSlot3 = Lexer.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot3);
            }
            MutableState createDialogOpen = (MutableState) nextSlot3;
            Object nextSlot4 = composer.rememberedValue();
            if (nextSlot4 == empty) {
                nextSlot4 = Lexer.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot4);
            }
            MutableState busy = (MutableState) nextSlot4;
            Object nextSlot5 = composer.rememberedValue();
            if (nextSlot5 == empty) {
                nextSlot5 = Lexer.mutableStateOf(null);
                composer.updateRememberedValue(nextSlot5);
            }
            MutableState errorText = (MutableState) nextSlot5;
            Object nextSlot6 = composer.rememberedValue();
            if (nextSlot6 == empty) {
                nextSlot6 = Lexer.mutableStateOf("");
                composer.updateRememberedValue(nextSlot6);
            }
            MutableState newName = (MutableState) nextSlot6;
            Object nextSlot7 = composer.rememberedValue();
            if (nextSlot7 == empty) {
                nextSlot7 = Lexer.mutableStateOf(noTags);
                composer.updateRememberedValue(nextSlot7);
            }
            MutableState selectedItems = (MutableState) nextSlot7;
            Object nextSlot8 = composer.rememberedValue();
            if (nextSlot8 == empty) {
                nextSlot8 = Lexer.mutableStateOf(null);
                composer.updateRememberedValue(nextSlot8);
            }
            MutableState editTarget = (MutableState) nextSlot8;
            Object nextSlot9 = composer.rememberedValue();
            if (nextSlot9 == empty) {
                nextSlot9 = Lexer.mutableStateOf("");
                composer.updateRememberedValue(nextSlot9);
            }
            MutableState editName = (MutableState) nextSlot9;
            Object nextSlot10 = composer.rememberedValue();
            if (nextSlot10 == empty) {
                nextSlot10 = Lexer.mutableStateOf(null);
                composer.updateRememberedValue(nextSlot10);
            }
            MutableState deleteTarget = (MutableState) nextSlot10;
            Object nextSlot11 = composer.rememberedValue();
            if (nextSlot11 == empty) {
                nextSlot11 = Lexer.mutableStateOf(null);
                composer.updateRememberedValue(nextSlot11);
            }
            MutableState confirmTarget = (MutableState) nextSlot11;
            Object nextSlot12 = composer.rememberedValue();
            if (nextSlot12 == empty) {
                nextSlot12 = Lexer.mutableStateOf(null);
                composer.updateRememberedValue(nextSlot12);
            }
            MutableState visibilityTarget = (MutableState) nextSlot12;
            Object nextSlot13 = composer.rememberedValue();
            if (nextSlot13 == empty) {
                nextSlot13 = Lexer.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot13);
            }
            MutableState sendDialogOpen = (MutableState) nextSlot13;
            Object nextSlot14 = composer.rememberedValue();
            if (nextSlot14 == empty) {
                nextSlot14 = Lexer.mutableStateOf(Visibility.PUBLIC);
                composer.updateRememberedValue(nextSlot14);
            }
            MutableState selectedVisibility = (MutableState) nextSlot14;
            Object nextSlot15 = composer.rememberedValue();
            if (nextSlot15 == empty) {
                nextSlot15 = Lexer.mutableStateOf(EmptySet.INSTANCE);
                composer.updateRememberedValue(nextSlot15);
            }
            MutableState selectedTags = (MutableState) nextSlot15;
            Object nextSlot16 = composer.rememberedValue();
            if (nextSlot16 == empty) {
                nextSlot16 = Lexer.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot16);
            }
            MutableState pendingExit = (MutableState) nextSlot16;
            PickerContract contractType = new PickerContract(9);
            Object nextSlot17 = composer.rememberedValue();
            if (nextSlot17 == empty) {
                nextSlot17 = new PickResultLambda(selectedItems, 20);
                composer.updateRememberedValue(nextSlot17);
            }
            // The launcher's result lambda writes into selectedItems, the same state that the
            // create dialog reads.
            ActivityResultLauncher importLauncher = CallDialogs.rememberLauncher(contractType, (Function1) nextSlot17, composer, 48);
            // The back lambda is rebuilt only when the onBack slot reads 4 (known different).
            // Otherwise the remembered one, which holds the first onBack and pendingExit, stays
            // registered.
            int backInvalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object nextSlot18 = composer.rememberedValue();
            if (backInvalid != 0 || nextSlot18 == empty) {
                nextSlot18 = new BackLambda(onBack, pendingExit, 7);
                composer.updateRememberedValue(nextSlot18);
            }
            BackHandler.register(false, (Function0) nextSlot18, composer, 0, 1);
            boolean componentChanged = composer.changedInstance(component);
            Object nextSlot19 = composer.rememberedValue();
            if (componentChanged || nextSlot19 == empty) {
                // The load effect is recreated when the component instance changes, and is
                // launched with Unit as its key.
                nextSlot19 = new LoadEffect(component, null, 0);
                composer.updateRememberedValue(nextSlot19);
            }
            EffectUtils.launchedEffect((Function2) nextSlot19, composer, Unit.INSTANCE);
            SharedUtils.scaffold(null, ObjectsUtil.composableLambda(1822720635, new TopBarContent(pendingExit, onBack, createDialogOpen), composer),
                    ObjectsUtil.composableLambda(-1805674638,
                            new OrderListContent(bottomMargin, topMargin, items, defaultSetting, account, tags, component, onAction, cursor, pendingExit, busy, visibilityTarget, confirmTarget, errorText, editTarget, editName, deleteTarget), composer),
                    composer, 432);
            // The visibility picker for a new send is shown while sendDialogOpen is true. Its
            // confirm lambda writes the chosen visibility and tags and closes the dialog.
            if ((Boolean) sendDialogOpen.getValue()) {
                composer.startReplaceGroup(1982276302);
                Visibility visibility = (Visibility) selectedVisibility.getValue();
                Set tagSet = (Set) selectedTags.getValue();
                List tagList = (List) tags.getValue();
                Object nextSlot20 = composer.rememberedValue();
                if (nextSlot20 == empty) {
                    nextSlot20 = new VisibilityConfirm(selectedVisibility, selectedTags, sendDialogOpen, 3);
                    composer.updateRememberedValue(nextSlot20);
                }
                Function2 onConfirmed = (Function2) nextSlot20;
                Object nextSlot21 = composer.rememberedValue();
                if (nextSlot21 == empty) {
                    nextSlot21 = new DismissLambda(sendDialogOpen, 22);
                    composer.updateRememberedValue(nextSlot21);
                }
                Function0 onDismiss = (Function0) nextSlot21;
                SerialKind.visibilityDialog(visibility, tagSet, tagList, onConfirmed, onDismiss, composer, 27648);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1321227913);
                composer.endGroup(false);
            }
            // A non-null visibilityTarget opens the same picker preset with that order's
            // visibility and tags. The confirm action is rebuilt when the scope, component or
            // order instance changes.
            OrderItem selectedTable = (OrderItem) visibilityTarget.getValue();
            if (selectedTable == null) {
                composer.startReplaceGroup(1321261020);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1321261021);
                Visibility currentVisibility = selectedTable.visibility;
                Set currentTags = ListUtils.toSet(selectedTable.tags);
                List tagList = (List) tags.getValue();
                boolean actionInvalid = composer.changedInstance(cursor) | composer.changedInstance(component) | composer.changedInstance(selectedTable);
                Object nextSlot20 = composer.rememberedValue();
                if (actionInvalid || nextSlot20 == empty) {
                    nextSlot20 = new OrderAction(component, selectedTable, cursor, busy, errorText, visibilityTarget);
                    composer.updateRememberedValue(nextSlot20);
                }
                Function2 onConfirmed = (Function2) nextSlot20;
                Object nextSlot21 = composer.rememberedValue();
                if (nextSlot21 == empty) {
                    nextSlot21 = new DismissLambda(visibilityTarget, 23);
                    composer.updateRememberedValue(nextSlot21);
                }
                SerialKind.visibilityDialog(currentVisibility, currentTags, tagList, onConfirmed, (Function0) nextSlot21, composer, 24576);
                composer.endGroup(false);
            }
            // The create dialog reads the name, chosen items, visibility and tags states and
            // clears busy and createDialogOpen on dismiss. The import launcher is passed into its
            // body.
            if ((Boolean) createDialogOpen.getValue()) {
                composer.startReplaceGroup(1982297395);
                Object nextSlot22 = composer.rememberedValue();
                if (nextSlot22 == empty) {
                    nextSlot22 = new DialogDismissLambda(busy, createDialogOpen, 12);
                    composer.updateRememberedValue(nextSlot22);
                }
                SurfaceLayout.alertDialog(
                        (Function0) nextSlot22,
                        ObjectsUtil.composableLambda(
                                1976837007,
                                new CreateDialogContent(component, cursor, busy, newName, selectedItems, selectedVisibility, selectedTags, createDialogOpen, errorText),
                                composer
                        ),
                        null,
                        ObjectsUtil.composableLambda(254834321, new DialogButtons(busy, createDialogOpen, 1), composer),
                        Padding.createTitle,
                        ObjectsUtil.composableLambda(
                                -180686060,
                                new DialogBody(importLauncher, defaultSetting, busy, sendDialogOpen, selectedVisibility, newName, selectedItems),
                                composer
                        ),
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        null,
                        composer,
                        1772598,
                        16276
                );
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1323208937);
                composer.endGroup(false);
            }
            // Each nullable target below opens its own dialog when set, and the dismiss lambda
            // resets that target, with busy where it is also passed, so the dialog disappears on
            // the next composition.
            OrderItem editing = (OrderItem) editTarget.getValue();
            if (editing == null) {
                composer.startReplaceGroup(1323247841);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1323247842);
                Object nextSlot23 = composer.rememberedValue();
                if (nextSlot23 == empty) {
                    nextSlot23 = new DialogDismissLambda(busy, editTarget, 13);
                    composer.updateRememberedValue(nextSlot23);
                }
                Function0 onDismiss = (Function0) nextSlot23;
                ComposableLambda confirmButton = ObjectsUtil.composableLambda(
                        779072233,
                        new DialogBody(5, busy, editName, editTarget, errorText, cursor, component, editing),
                        composer
                );
                ComposableLambda dismissButton = ObjectsUtil.composableLambda(-945536089, new DialogButtons(busy, editTarget, 2), composer);
                ComposableLambda title = Padding.editTitle;
                ComposableLambda text = ObjectsUtil.composableLambda(762518724, new DialogTextLambda(editName, 14), composer);
                SurfaceLayout.alertDialog(onDismiss, confirmButton, null, dismissButton, title, text, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endGroup(false);
            }
            OrderItem deleting = (OrderItem) deleteTarget.getValue();
            if (deleting == null) {
                composer.startReplaceGroup(1323973210);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1323973211);
                Object nextSlot24 = composer.rememberedValue();
                if (nextSlot24 == empty) {
                    nextSlot24 = new DialogDismissLambda(busy, deleteTarget, 14);
                    composer.updateRememberedValue(nextSlot24);
                }
                Function0 onDismiss = (Function0) nextSlot24;
                ComposableLambda confirmButton = ObjectsUtil.composableLambda(-1865758264, new DialogButtons(busy, deleteTarget, 3), composer);
                ComposableLambda title = Padding.deleteTitle;
                DeleteDialogBody body = new DeleteDialogBody(defaultSetting, tags, cursor, component, deleting, busy, deleteTarget, errorText);
                SurfaceLayout.alertDialog(onDismiss, confirmButton, null, null, title, ObjectsUtil.composableLambda(-1882311773, body, composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                composer.endGroup(false);
            }
            OrderItem confirming = (OrderItem) confirmTarget.getValue();
            if (confirming == null) {
                composer.startReplaceGroup(1324844186);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1324844187);
                Object nextSlot25 = composer.rememberedValue();
                if (nextSlot25 == empty) {
                    nextSlot25 = new DismissLambda(confirmTarget, 20);
                    composer.updateRememberedValue(nextSlot25);
                }
                Function0 onDismiss = (Function0) nextSlot25;
                ComposableLambda confirmButton = ObjectsUtil.composableLambda(-215621465, new OrderAction(cursor, component, confirming, busy, confirmTarget, errorText), composer);
                ComposableLambda dismissButton = ObjectsUtil.composableLambda(-1940229787, new DialogTextLambda(confirmTarget, 12), composer);
                ComposableLambda title = Padding.confirmTitle;
                ComposableLambda text = Padding.confirmText;
                SurfaceLayout.alertDialog(onDismiss, confirmButton, null, dismissButton, title, text, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endGroup(false);
            }
            // Any non-null errorText shows an error dialog with that message. Dismissing it sets
            // errorText back through the remembered lambda.
            String error = (String) errorText.getValue();
            if (error == null) {
                composer.startReplaceGroup(1325246597);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1325246598);
                Object nextSlot26 = composer.rememberedValue();
                if (nextSlot26 == empty) {
                    nextSlot26 = new DismissLambda(errorText, 21);
                    composer.updateRememberedValue(nextSlot26);
                }
                SurfaceLayout.alertDialog((Function0) nextSlot26, ObjectsUtil.composableLambda(-106070635, new DialogTextLambda(errorText, 13), composer), null, null, Padding.errorTitle,
                        ObjectsUtil.composableLambda(-2071065360, new MessageBody(14, error), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        TemporaryScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Restarts with the original changed mask so both callbacks are re-checked on
            // recomposition.
            scopeUpdate.updateBlock = new ScreenRestarter(onBack, onAction, changed, 3);
        }
    }

    /**
     * Starts block only when the flag in debounceJob is false. It sets the flag and clears error
     * before launching, so a second call while the flag is set returns at once and starts nothing.
     */
    public static final void launchOnce(CoroutineScope marketsTab, MutableState debounceJob, MutableState error, Function1 block) {
        if (isLaunched(debounceJob)) {
            return;
        }
        // The flag is set synchronously before launch, so two calls in a row cannot both pass the
        // check above.
        debounceJob.setValue(Boolean.TRUE);
        error.setValue(null);
        // LaunchTask gets the block together with the error and flag states; the final 0 selects
        // this variant, and launchAndMark passes 1.
        FlowUtils.launch(marketsTab, null, null,
                new LaunchTask(block, error, debounceJob, null, 0), 3);
    }

    public static final boolean isLaunched(MutableState itemsState) {
        // Unboxes the state value, so a state holding null throws NullPointerException rather than
        // returning false.
        return (Boolean) itemsState.getValue();
    }

    /**
     * Provides color as the content colour and the current text style merged with style to
     * content. Values in style take precedence over the inherited ones.
     */
    public static final void provideLocalColor(long color, TextStyle style, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-684938728);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedLong(color) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(style) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // color, style and content take slots 0–2. If all are the same the mask gives 2 | 16 | 128
        // = 146, and with 147 checked that means no slot changed and nothing is forced.
        if (!composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composer.skipToGroupEnd();
        } else {
            ProvidedValue[] locals = new ProvidedValue[2];
            CompositionLocal localSbOverrider = LocalStyles.TEXT_STYLE;
            // Reads the style currently in scope and merges the argument onto it, so nested calls
            // accumulate overrides instead of replacing the whole style.
            TextStyle mergedSb = ((TextStyle) composer.consume(localSbOverrider)).merge(style);
            locals[0] = ColorProviders.provideContentColor(color, ColorLocals.CONTENT_COLOR);
            locals[1] = localSbOverrider.provides(mergedSb);

            // (dirty >> 3) & 112 moves content's change bits from slot 2 to slot 1, matching
            // content's position as the second argument of provideLocals.
            NodeListUtils.provideLocals(locals, content, composer, (dirty >> 3) & 112 | 8);
        }
        TemporaryScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ColorProviderRestarter(color, style, content, changed, 0);
        }
    }

    /**
     * Packs start into the high 32 bits and end into the low 32. For example, (2, 7) gives 2 ×
     * 2^32 + 7 = 8589934599. Negative values are rejected through ArgumentCheck.fail.
     */
    public static final long packRange(int start, int end) {
        if (start < 0 || end < 0) {
            ArgumentCheck.fail("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        // end & 0xffffffffL stops end's sign bit from spreading into the start half when it is
        // widened to long.
        long packed = end & 0xffffffffL | (long) start << 32;
        int marker = TextUtils2.initMarker;
        return packed;
    }

    /**
     * Screen for entering an amount against the wallet balance. The amount dialog is shown only
     * while amountDialogOpen is true, and its parsed value is recomputed from amountInput on every
     * composition.
     */
    public static final void renderPriceInputScreen(Function0 onBack, Composer composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(1510264996);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
        // onBack is the only parameter: slot 0 reads 2 when it is unchanged, and with bit 0 clear
        // that gives dirty & 3 == 2, which allows skipping.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppComponent component = CoroutineRunner.appComponent(composer);
            MutableState balance = FlowUtils.collectAsState(component.wallet.balance, composer);
            Object nextSlot = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (nextSlot == empty) {
                // Like the order screen, the tags flow is remembered once and keeps being
                // collected even if the component changes later.
                nextSlot = (FlowSource) component.tags.flow;
                composer.updateRememberedValue(nextSlot);
            }
            MutableState tags = FlowUtils.collectAsStateWithDefault((Flow) nextSlot, EmptyList.INSTANCE, composer, 48);
            Object nextSlot2 = composer.rememberedValue();
            if (nextSlot2 == empty) {
                nextSlot2 = EffectUtils.rememberScope(composer);
                composer.updateRememberedValue(nextSlot2);
            }
            CoroutineScope cursor = (CoroutineScope) nextSlot2;
            CallContext defaultSetting = (CallContext) composer.consume(LocalContext.CURRENT);
            WeakHashMap insetsCache = InsetsHolder.cache;
            float bottomMargin = PlayerUiUtils.paddingValues(ThemeAccess.current(composer).windowInsets, composer).calculateBottom();
            Object nextSlot3 = composer.rememberedValue();
            if (nextSlot3 == empty) {
                nextSlot3 = Lexer.mutableStateOf(null);
                composer.updateRememberedValue(nextSlot3);
            }
            MutableState selection = (MutableState) nextSlot3;
            Object nextSlot4 = composer.rememberedValue();
            if (nextSlot4 == empty) {
                nextSlot4 = Lexer.mutableStateOf(EmptySet.INSTANCE);
                composer.updateRememberedValue(nextSlot4);
            }
            MutableState chosenTags = (MutableState) nextSlot4;
            Object nextSlot5 = composer.rememberedValue();
            if (nextSlot5 == empty) {
                nextSlot5 = Lexer.mutableStateOf("");
                composer.updateRememberedValue(nextSlot5);
            }
            MutableState note = (MutableState) nextSlot5;
            Object nextSlot6 = composer.rememberedValue();
            if (nextSlot6 == empty) {
                nextSlot6 = Lexer.mutableStateOf("");
                composer.updateRememberedValue(nextSlot6);
            }
            MutableState statusText = (MutableState) nextSlot6;
            Object nextSlot7 = composer.rememberedValue();
            if (nextSlot7 == empty) {
                nextSlot7 = Lexer.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot7);
            }
            MutableState submitting = (MutableState) nextSlot7;
            Object nextSlot8 = composer.rememberedValue();
            if (nextSlot8 == empty) {
                nextSlot8 = Lexer.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot8);
            }
            MutableState expanded = (MutableState) nextSlot8;
            Object nextSlot9 = composer.rememberedValue();
            if (nextSlot9 == empty) {
                nextSlot9 = Lexer.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot9);
            }
            MutableState amountDialogOpen = (MutableState) nextSlot9;
            Object nextSlot10 = composer.rememberedValue();
            if (nextSlot10 == empty) {
                nextSlot10 = Lexer.mutableStateOf("");
                composer.updateRememberedValue(nextSlot10);
            }
            MutableState amountInput = (MutableState) nextSlot10;
            boolean componentChanged = composer.changedInstance(component);
            Object nextSlot11 = composer.rememberedValue();
            if (componentChanged || nextSlot11 == empty) {
                // The balance effect is recreated when the component instance changes. It receives
                // statusText, so it can report into the same line the screen shows.
                nextSlot11 = new BalanceEffect(component, statusText, null);
                composer.updateRememberedValue(nextSlot11);
            }
            EffectUtils.launchedEffect((Function2) nextSlot11, composer, Unit.INSTANCE);
            if ((Boolean) amountDialogOpen.getValue()) {
                composer.startReplaceGroup(-1771515729);
                SecureRandom random = RandomHolder.secureRandom;
                String input = (String) amountInput.getValue();
                String trimmed = TextUtils3.trim(input).toString();
                // This pattern allows up to 7 whole digits, unlike parsePriceToCents, and
                // otherwise has the same shape: no leading zeros and 1–2 fraction digits.
                Pattern pattern = Pattern.compile("(0|[1-9][0-9]{0,6})(\\.[0-9]{1,2})?");
                Long amount;
                if (pattern.matcher(trimmed).matches()) {
                    List parts = TextUtils3.split(trimmed, new char[]{'.'});
                    Long wholePart = StringPrefix.toLongOrNull((String) parts.get(0));
                    if (wholePart != null) {
                        long whole = wholePart;
                        String fraction = (String) ListUtils.getOrNull(1, parts);
                        String padded;
                        Long fractionValue;
                        long cents;
                        // A missing fraction counts as 0 cents. For example, "42" splits to one
                        // part, so fraction is null, giving 42 × 100 + 0 = 4200.
                        if (fraction != null && (padded = TextUtils3.padEnd(fraction)) != null && (fractionValue = StringPrefix.toLongOrNull(padded)) != null) {
                            cents = fractionValue;
                        } else {
                            cents = 0L;
                        }
                        long totalCents = whole * 100L + cents;
                        amount = totalCents;
                        // Only 0 up to 999999999 cents is kept. Unlike parsePriceToCents, zero is
                        // accepted here.
                        if (0L > totalCents || totalCents >= 1000000000L) {
                            amount = null;
                        }
                    } else {
                        amount = null;
                    }
                } else {
                    amount = null;
                }
                Object nextSlot12 = composer.rememberedValue();
                if (nextSlot12 == empty) {
                    nextSlot12 = new DialogDismissLambda(submitting, amountDialogOpen, 24);
                    composer.updateRememberedValue(nextSlot12);
                }
                // The parsed amount, possibly null, goes to both the confirm body and the input
                // field, so each decides on its own what to do with invalid text.
                SurfaceLayout.alertDialog((Function0) nextSlot12, ObjectsUtil.composableLambda(
                        -1846821711,
                        new AmountDialogBody(amount, cursor, component, submitting, amountDialogOpen, statusText, 3),
                        composer
                ), null, ObjectsUtil.composableLambda(726142899, new DialogButtons(submitting, amountDialogOpen, 7), composer), AmountTexts.title,
                        ObjectsUtil.composableLambda(290622518, new AmountField(21, amount, amountInput), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1770240482);
                composer.endGroup(false);
            }
            SharedUtils.scaffold(null, ObjectsUtil.composableLambda(-1183826490, new BackButton(2, onBack), composer),
                    ObjectsUtil.composableLambda(-558239491, new AmountScreenContent(bottomMargin, defaultSetting, balance, cursor, component, tags, submitting, amountInput, amountDialogOpen, selection, note, statusText, chosenTags, expanded), composer),
                    composer, 432);
        } else {
            composer.skipToGroupEnd();
        }
        TemporaryScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restarter keeps the original changed mask and onBack for recomposition.
            scopeUpdate.updateBlock = new AmountRestarter(changed, 26, onBack);
        }
    }

    public static final boolean isLaunchedFlag(MutableState itemsState) {
        return (Boolean) itemsState.getValue();
    }

    /**
     * Same guard as launchOnce, but the previous error value is left in place and LaunchTask is
     * created in its variant 1.
     */
    public static final void launchAndMark(CoroutineScope marketsTab, MutableState debounceJob, MutableState error, Function1 block) {
        if (isLaunchedFlag(debounceJob)) {
            return;
        }
        debounceJob.setValue(Boolean.TRUE);
        FlowUtils.launch(marketsTab, null, null,
                new LaunchTask(block, error, debounceJob, null, 1), 3);
    }

    /**
     * Returns the batch itself when its buffer holds items after flushing, and the shared
     * ItemBatch.EMPTY otherwise.
     */
    public static ItemBatch emptyIfNoItems(ItemBatch batch) {
        ItemBuffer buffer = batch.items;
        // Flushing first makes buffered items count, so a batch whose items are still pending is
        // not mistaken for an empty one.
        buffer.flush();
        if (buffer.count > 0) {
            return batch;
        }
        return ItemBatch.EMPTY;
    }

    /**
     * A contextual descriptor becomes module's registered one (unwrapped alike), if any. An inline descriptor is
     * unwrapped to its single element, recursively, so nested inline wrappers reduce to the
     * innermost type.
     */
    public static final SerialDescriptor unwrapNullable(SerialDescriptor descriptor, SerializersModule module) {
        // Both getClass() calls throw NullPointerException on a null argument before any lookup.
        descriptor.getClass();
        module.getClass();
        if (ObjectsUtil.areEqual(descriptor.getKind(), ContextualKinds.CONTEXTUAL)) {
            kotlinx.serialization.descriptors.SerialDescriptor contextual = kotlinx.serialization.descriptors.ContextAwareKt.getContextualDescriptor(module, descriptor);
            // When the module has no registration for a contextual descriptor, the contextual
            // descriptor itself is returned unchanged.
            return contextual != null ? unwrapNullable(contextual, module) : descriptor;
        }
        return descriptor.isInline() ? unwrapNullable(descriptor.getElementDescriptor(0), module) : descriptor;
    }

    /**
     * Limits both halves of a packed range to [0, maxLength]. For example, maxLength 5 and range
     * (3, 9) give (3, 5), and (-2, 4) gives (0, 4).
     */
    public static final long clampRange(int maxLength, long range) {
        int marker = TextUtils2.initMarker;
        // The high 32 bits hold the start. An arithmetic shift keeps its sign so that negative
        // starts can be clamped up to 0.
        int rawStart = (int) (range >> 32);
        int start = rawStart;
        if (start < 0) {
            start = 0;
        }
        if (start > maxLength) {
            start = maxLength;
        }
        // The low 32 bits are reinterpreted as a signed int, so a stored 0xFFFFFFFF reads as -1
        // and is clamped to 0.
        int rawEnd = (int) (0xffffffffL & range);
        int end = 0;
        if (rawEnd >= 0) {
            end = rawEnd;
        }
        if (end > maxLength) {
            end = maxLength;
        }
        // An in-range input returns the same long without repacking. Since clamped values are
        // never negative, packRange's check always passes here.
        return (start == rawStart && end == rawEnd)
                ? range
                : packRange(start, end);
    }

    /**
     * Formats cents as whole.fraction with two fraction digits. For example, 1234 gives "12.34"
     * and 7 gives "0.07". Locale.ROOT keeps ASCII digits and '.' whatever the device locale.
     */
    public static final String formatPrice(long cents) {
        return String.format(Locale.ROOT, "%d.%02d",
                Arrays.copyOf(new Object[]{(cents / 100), (cents % 100)}, 2));
    }

    /**
     * Convert linear RGB component to sRGB
     */
    public static float linearToSrgb(float c) {
        // Inverse of srgbToLinear: linear segment up to 0.0031308, otherwise power 1/2.4
        // (0.41666…). For example, 0.214 gives about 0.5.
        return c <= 0.0031308f ? c * 12.92f : (float) (Math.pow(c, 0.4166666666666667) * 1.055 - 0.055);
    }

    /**
     * Convert sRGB components to OKLab (Lightness, a, b)
     */
    public static LabColor linearRgbToOklab(float red, float green, float blue) {
        // The inputs are gamma-encoded sRGB components and are linearised here before the OKLab
        // matrices are applied.
        float r = srgbToLinear(red);
        float g = srgbToLinear(green);
        float b = srgbToLinear(blue);

        // Linear RGB to OKLab
        float l = (float) Math.cbrt(0.41222146f * r + 0.53633255f * g + 0.051445995f * b);
        float m = (float) Math.cbrt(0.2119035f * r + 0.6806995f * g + 0.10739696f * b);
        float s = (float) Math.cbrt(0.08830246f * r + 0.28171885f * g + 0.6299787f * b);

        return new LabColor(
                0.21045426f * l + 0.7936178f * m - 0.004072047f * s,
                1.9779985f * l - 2.4285922f * m + 0.4505937f * s,
                0.025904037f * l + 0.78277177f * m - 0.80867577f * s
        );
    }

    /**
     * Turns a resource id into its full resource name when it can, and into the decimal id
     * otherwise.
     */
    public static String getResourceNameOrId(CacheKey entitlement, int resId) {
        entitlement.getClass();
        // Android resource ids keep the package in the top byte. An id of 0xFFFFFF or below has a
        // zero package byte, so it is returned as a number without a lookup.
        if (resId <= 16777215) {
            return String.valueOf(resId);
        }
        try {
            Context context = entitlement.context;
            context.getClass();
            String resourceName = context.getResources().getResourceName(resId);
            resourceName.getClass();
            return resourceName;
        } catch (Resources.NotFoundException e) {
            return String.valueOf(resId);
        }
    }

    public static Sequence toStateFlow(Sequence sequence) {
        sequence.getClass();
        // Returns a lazy filtered view of the sequence: nothing is tested until the result is
        // iterated, and the predicate comes from SequencePredicate variant 2.
        return SequencesKt.filter(sequence, new SequencePredicate(2));
    }

    public static final Class getRawClass(KClassRef kClass) {
        kClass.getClass();
        // Assumes the reference is a ClassReference. Any other implementation throws
        // ClassCastException.
        Class javaClass = ((ClassReference) kClass).getJavaClass();
        javaClass.getClass();
        return javaClass;
    }

    /**
     * Maps each of the nine primitive classes (void included) to its wrapper class, for example
     * int to Integer.class, and returns any other class unchanged.
     */
    public static final Class primitiveToBoxedClass(KClassRef kClass) {
        Class c = ((ClassReference) kClass).getJavaClass();
        // Non-primitive classes, arrays included, are returned as they are.
        if (!c.isPrimitive()) return c;
        String name = c.getName();
        switch (name) {
            case "int":
                return Integer.class;
            case "double":
                return Double.class;
            case "long":
                return Long.class;
            case "void":
                return Void.class;
            case "boolean":
                return Boolean.class;
            case "float":
                return Float.class;
            case "byte":
                return Byte.class;
            case "short":
                return Short.class;
            case "char":
                return Character.class;
            default:
                return c;
        }
    }

    /**
     * Returns null when the parent data is not a LayoutIdParentData, and also when it is one whose
     * layoutId is null.
     */
    public static final Object getCachedValue(Constraints modifierId) {
        Object parentData = modifierId.getParentData();
        androidx.compose.ui.layout.LayoutIdParentData node = parentData instanceof androidx.compose.ui.layout.LayoutIdParentData ? (androidx.compose.ui.layout.LayoutIdParentData) parentData : null;
        if (node != null) {
            return node.getLayoutId();
        } else {
            return null;
        }
    }

    public static final ImageVector getLockIcon() {
        ImageVector imageVector = ColorMath.lockIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // Built once with a 24 × 24 size and viewport and filled black, then stored in lockIcon so
        // later calls return the cached vector.
        String str = "Rounded.Lock";
        ImageVectorBuilder builder = new ImageVectorBuilder(str, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = Color2.DEFAULT_FILL_TYPE;
        SolidColor solidColorBrush = new SolidColor(BlackColor.BLACK);
        PathBuilder pathBuilder = new PathBuilder(1);
        // Three closed subpaths make up the shape: the outer outline from (18, 8), a circle of
        // radius 2 centred at (12, 15), and the inner opening from (9, 8) up to y = 6 and back.
        pathBuilder.moveTo(18.0f, 8.0f);
        pathBuilder.horizontalLineToRelative(-1.0f);
        pathBuilder.lineTo(17.0f, 6.0f);
        pathBuilder.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
        pathBuilder.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.lineTo(6.0f, 8.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(10.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(12.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.lineTo(20.0f, 10.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 17.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(9.0f, 8.0f);
        pathBuilder.lineTo(9.0f, 6.0f);
        pathBuilder.curveToRelative(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f);
        pathBuilder.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.lineTo(9.0f, 8.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, solidColorBrush);
        ImageVector newImageVector = builder.build();
        ColorMath.lockIcon = newImageVector;
        return newImageVector;
    }

    public static final Segment castSegment(Object trajectory) {
        // The sentinel is rejected through Errors2.fail; null is returned only if that call
        // returns normally. Any other value is cast, so a non-Segment throws ClassCastException.
        if (!(trajectory != ObjectsUtil.NO_SEGMENT)) {
            Errors2.fail("Does not contain segment");
            return null;
        } else {
            return (Segment) trajectory;
        }
    }
}
