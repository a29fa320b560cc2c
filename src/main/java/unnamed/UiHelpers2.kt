/*
 * Collects top-level helpers for a letter screen. The UI functions drive a composer with one
 * protocol: open a restart group, build a dirty mask from the changed bits, either emit layout
 * nodes or skip to the group end, then store a restart block holding the same arguments.
 * LetterScreen is the top of the UI path. It collects contact, letter, presence, time and settings
 * streams, filters letters with isExpiredAt, and passes them to scaffold and dialog content.
 * ActionBar builds its buttons through ActionItem. The other helpers stand alone:
 * solvePolynomialFit uses dotProduct, the unsigned parsers return null instead of throwing, and
 * the getRequired* functions report a missing key before they throw.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window

/**
 * File-level mutable icon slot that starts as null; it is global state, so every reader and writer
 * sees one shared value.
 */
var sharedPainter: VectorIcon? = null

/**
 * Picks a Strategy for the kind by its ordinal and hands it the action; the mode given to the two
 * property-configured strategies is always StrategyMode.DEFAULT.
 */
fun createStrategy(kind: StrategyKind, action: Action): Strategy<*>? {
    val mode = StrategyMode.DEFAULT
    // Dispatch is on the ordinal, not the constant, so reordering StrategyKind's constants changes
    // which strategy each kind gets. Ordinals 1 and 2 receive action and mode through property
    // setters, while ordinal 0 receives only the action, through its constructor.
    return when (kind.ordinal) {
        0 -> PlainStrategy(action)
        1 -> LinkedStrategy().apply {
            this.action = action
            this.mode = mode
        }
        2 -> DeferredStrategy().apply {
            this.action = action
            this.mode = mode
        }
        else -> {
            // Any ordinal above 2 is reported through Errors.noWhenBranchMatched; if that call
            // returns, the function yields null.
            Errors.noWhenBranchMatched()
            null
        }
    }
}

/**
 * Reports the on-screen cursor rectangle to the platform input service while the field has focus.
 * It finds the cursor rect in layout coordinates, converts its top-left corner to root coordinates
 * and sends a rect of the same size. Nothing happens without focus or when the session is no
 * longer the service's current one.
 */
fun adjustCursorOffset(
    value: EditorValue,
    controller: TextController,
    layout: LayoutResult,
    coordinates: NodeCoordinates,
    session: InputSession,
    hasFocus: Boolean,
    offsetMap: OffsetMap,
) {
    if (hasFocus) {
        // The selection end is mapped into transformed-text offsets, because those are the offsets
        // the layout result uses.
        var offset = offsetMap.toTransformed(RangeUtil.max(value.selection))
        val sampleText = TextSizing.sampleText
        // There are three cases. An offset inside the text uses its own cursor rect. An offset at
        // the end (offset 3 for "abc") steps back to 2, because the layout has no character at 3.
        // Offset 0 in empty text has no character at all.
        val cursor: Bounds = if (offset < layout.input.text.plain.length) {
            layout.cursorRect(offset)
        } else if (offset != 0) {
            offset--
            layout.cursorRect(offset)
        } else {
            // Empty text: a one pixel wide cursor as high as a line of sample text.
            val measured = TextSizing.measureSample(
                controller.style as TextStyleSpec,
                controller.density as DensityInfo,
                controller.fontResolver as FontResolver
            )
            // Only the low 32 bits of the packed measurement are used, as the height, so the rect
            // is 1 wide at the origin and one sample line high.
            Bounds(0.0f, 0.0f, 1.0f, (measured and 0xffffffffL).toInt().toFloat())
        }
        val top = cursor.top
        val left = cursor.left
        // Positions travel as one Long: x's float bits in the high 32 bits and y's in the low 32
        // bits. localToRoot takes and returns that packing.
        val rootPosition = coordinates.localToRoot(
            (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
        )
        val rootX = Float.fromBits((rootPosition shr 32).toInt())
        val rootY = Float.fromBits((rootPosition and 0xffffffffL).toInt())
        // Repacks the root position with x high and y low for fromOffsetAndSize; the size below
        // uses the same layout, with width high and height low.
        val packedPosition = (rootY.toRawBits().toLong() and 0xffffffffL) or (rootX.toRawBits().toLong() shl 32)
        val width = cursor.right - left
        val height = cursor.bottom - top
        val focusedRect = RectMath.fromOffsetAndSize(
            packedPosition,
            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        )
        // Only the session that the service currently holds may report; the rect of a session that
        // is no longer current is dropped.
        if (UiFunctions.areEqual(session.service.current.get() as InputSession?, session)) {
            session.platform.notifyFocusedRect(focusedRect)
        }
    }
}

/**
 * Least-squares fit of a polynomial of degree at most 2 to the first sampleCount points, written
 * into coefficients starting from the constant term. The rows of x powers are orthonormalised with
 * Gram-Schmidt into Q, and the projections go into an upper triangular R. Then R·c = Qᵀy is solved
 * by back substitution. x and y need sampleCount entries and coefficients needs degree+1.
 */
fun solvePolynomialFit(
    x: FloatArray,
    y: FloatArray,
    sampleCount: Int,
    coefficients: FloatArray,
) {
    // Zero samples is refused through Requirements.fail.
    if (!(sampleCount != 0)) {
        Requirements.fail("At least one point must be provided")
    }
    // The degree is capped at 2 and at sampleCount-1. One point gives a constant, two points give
    // a line, and three or more give a parabola.
    val min = if (2 < sampleCount) 2 else sampleCount - 1
    val termCount = min + 1
    // powers[k][i] holds x[i]^k; for x[i]=3 and termCount 3, that column holds 1, 3 and 9.
    val powers = Array(termCount) { FloatArray(sampleCount) }
    for (i2 in 0 until sampleCount) {
        powers[0][i2] = 1.0f
        for (i3 in 1 until termCount) {
            powers[i3][i2] = powers[i3 - 1][i2] * x[i2]
        }
    }
    val orthonormal = Array(termCount) { FloatArray(sampleCount) }
    val upper = Array(termCount) { FloatArray(termCount) }
    for (i4 in 0 until termCount) {
        val column = orthonormal[i4]
        val source = powers[i4]
        System.arraycopy(source, 0, column, 0, sampleCount)
        // Subtracts this row's projection on each earlier orthonormal row, so the row becomes
        // orthogonal to all of them.
        for (i5 in 0 until i4) {
            val previous = orthonormal[i5]
            val q = dotProduct(column, previous)
            for (i6 in 0 until sampleCount) {
                column[i6] -= q * previous[i6]
            }
        }
        var norm = Math.sqrt(dotProduct(column, column).toDouble()).toFloat()
        // Clamping keeps the division finite when a row collapses. For example, when all x are
        // equal, the x row becomes a multiple of the constant row and is reduced to zeros.
        if (norm < 1.0E-6f) {
            norm = 1.0E-6f
        }
        val f = 1.0f / norm
        for (i7 in 0 until sampleCount) {
            column[i7] *= f
        }
        val row = upper[i4]
        // R gets zeros below the diagonal and, on and after it, the projection of this orthonormal
        // row on each power row.
        for (i8 in 0 until termCount) {
            row[i8] = if (i8 < i4) 0.0f else dotProduct(column, powers[i8])
        }
    }
    // Back substitution through the upper triangular matrix.
    for (i9 in min downTo 0) {
        // q starts as y's component along row i9 of Q; the contributions of the already solved
        // higher coefficients are removed before dividing by the diagonal.
        var q = dotProduct(orthonormal[i9], y)
        val row = upper[i9]
        val i10 = i9 + 1
        // For the top term (i9 == min) nothing lies above it, so the loop is skipped; otherwise
        // i11 walks from min down to i9+1.
        if (i10 <= min) {
            var i11 = min
            while (true) {
                q -= row[i11] * coefficients[i11]
                if (i11 == i10) {
                    break
                }
                i11--
            }
        }
        // Example: the points (0,1) and (1,3) give degree 1, coefficients[0]=1 and
        // coefficients[1]=2, the line y = 1 + 2x.
        coefficients[i9] = q / row[i9]
    }
}

/**
 * True when some entry sent by "me" and not archived has no delivered reply in the same list. A
 * reply counts when its replyToId equals the entry's id and isExpiredAt holds at now. Example: own
 * entry 7 with a reply whose replyToId is 7 and deliverAt ≤ now does not count. If that reply's
 * deliverAt is later than now or null, entry 7 counts and the result is true.
 */
fun hasActiveSelfEntry(list: List<LetterEntry>, now: Long): Boolean {
    if (list.isNotEmpty()) {
        outer@ for (entry in list) {
            if (UiFunctions.areEqual(entry.sender, "me") && !entry.isArchived()) {
                if (list.isNotEmpty()) {
                    for (reply in list) {
                        val replyTo = reply.replyToId
                        val id = entry.id
                        // Replies that target another entry, have no target, or are not yet
                        // reached are skipped; one matching reached reply moves on to the next
                        // outer entry.
                        if (replyTo == null || replyTo != id || !isExpiredAt(reply, now)) {
                            continue
                        }
                        continue@outer
                    }
                }
                return true
            }
        }
    }
    // Reached for an empty list, and when every own entry is archived or has a reached reply.
    return false
}

/**
 * Switches the window's layout between fitting the system bars (fits=true clears the three layout
 * flags) and extending under them (fits=false sets the flags). API 35 and later, and API 30 to 34,
 * delegate to separate WindowApiHelper paths. Older versions edit the decor view's
 * systemUiVisibility directly.
 */
fun setSystemBarsLight(window: Window, fits: Boolean) {
    val i = Build.VERSION.SDK_INT
    if (i >= 35) {
        WindowApiHelper.applyApi35(window, fits)
        return
    }
    if (i >= 30) {
        WindowApiHelper.applyApi30(window, fits)
        return
    }
    val decorView = window.decorView
    // The current flags are read first, so bits other than the three layout flags survive the
    // change.
    val systemUiVisibility = decorView.systemUiVisibility
    decorView.systemUiVisibility = if (fits) {
        val inv = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()
        val inv2 =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE.inv()
        val inv3 =
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION.inv()
        systemUiVisibility and inv and inv2 and inv3
    } else {
        systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }
}

/**
 * The name is set before start, so the thread carries it from its first instruction; the thread is
 * returned already running.
 */
fun startNamedThread(name: String, action: Action): ActionThread {
    val thread = ActionThread(action)
    thread.name = name
    thread.start()
    return thread
}

/**
 * Anything other than a FailureResult, null included, passes without effect; a FailureResult
 * rethrows the throwable it wraps.
 */
fun throwIfFailed(result: Any?) {
    if (result is FailureResult) {
        throw result.exception
    }
}

/**
 * Parses a base-10 unsigned 32-bit value and returns null instead of throwing. A leading '+' is
 * accepted only when digits follow. '-' or any other character below '0' in front gives null, as
 * do empty text and non-digits. Character.digit also accepts non-ASCII decimal digits. Values
 * above Int.MAX_VALUE are kept in the Int's bit pattern.
 */
fun parseUnsignedInt(s: String): UIntValue? {
    SharedHelpers.checkRadix(10)
    val length = s.length
    if (length != 0) {
        val charAt = s[0]
        val j = if (charAt < '0') {
            if (!(length == 1 || charAt != '+')) {
                1
            } else {
                return null
            }
        } else {
            0
        }
        // ucompare accumulates the value; unsignedInt is the current limit, replaced at most once
        // by the exact largest value that can be multiplied by 10 without wrapping.
        var ucompare = 0
        var unsignedInt = 119304647
        for (i in j until length) {
            val digit = Character.digit(s[i].code, 10)
            if (digit < 0) {
                return null
            }
            // Passing the limit tightens it to 0xFFFFFFFF / 10 = 429496729. A value still above
            // that would wrap when multiplied by 10, so the result is null.
            if (Integer.compareUnsigned(ucompare, unsignedInt) > 0) {
                // If the limit was already tightened, passing it again is overflow.
                if (unsignedInt != 119304647) {
                    return null
                }
                unsignedInt = Integer.divideUnsigned(-1, 10)
                if (Integer.compareUnsigned(ucompare, unsignedInt) > 0) {
                    return null
                }
            }
            val n = ucompare * 10
            ucompare = n + digit
            // Adding the digit can still wrap. For "4294967296", 429496729 × 10 = 4294967290, and
            // adding 6 wraps to 0, which is below n, so the result is null. "4294967295" reaches
            // the maximum exactly and is returned.
            if (Integer.compareUnsigned(ucompare, n) < 0) {
                return null
            }
        }
        return UIntValue(ucompare)
    }
    return null
}

/**
 * Same rules as parseUnsignedInt for an unsigned 64-bit value: an optional '+' only before digits,
 * and null for empty text, a sign or non-digits, or overflow.
 */
fun parseUnsignedLong(s: String): ULongValue? {
    SharedHelpers.checkRadix(10)
    val length = s.length
    if (length != 0) {
        val charAt = s[0]
        val j = if (charAt < '0') {
            if (!(length == 1 || charAt != '+')) {
                1
            } else {
                return null
            }
        } else {
            0
        }
        var ucompare = 0L
        var unsignedLong = 512409557603043100L
        for (i in j until length) {
            val digit = Character.digit(s[i].code, 10)
            if (digit < 0) {
                return null
            }
            if (java.lang.Long.compareUnsigned(ucompare, unsignedLong) > 0) {
                if (unsignedLong != 512409557603043100L) {
                    return null
                }
                // Tightened limit: the unsigned 64-bit maximum divided by 10, so that one more
                // multiply by 10 cannot wrap.
                unsignedLong = java.lang.Long.divideUnsigned(-1L, 10L)
                if (java.lang.Long.compareUnsigned(ucompare, unsignedLong) > 0) {
                    return null
                }
            }
            val n = ucompare * 10L
            // The digit is widened with a 32-bit mask; since digits are 0 to 9, this equals the
            // plain conversion.
            ucompare = n + (digit.toLong() and (-1L ushr 32))
            // A sum below n means the addition wrapped past the unsigned maximum, so the text is
            // too large.
            if (java.lang.Long.compareUnsigned(ucompare, n) < 0) {
                return null
            }
        }
        return ULongValue(ucompare)
    }
    return null
}

/**
 * Takes two snapshots, runs the restore step, and rolls both stores back if it fails. The
 * snapshots must be taken first so they describe the state before restore changes it. Both loaders
 * must return a Map, or the cast throws before restore runs. A successful restore returns its
 * result directly.
 */
suspend fun runStateMachine(
    firstLoader: SnapshotLoader,
    secondLoader: SnapshotLoader,
    store: ConfigStore,
    backupStore: ConfigStore,
    restore: RestoreStep,
): Any? {
    val firstSnapshot = firstLoader() as Map<*, *>
    val secondSnapshot = secondLoader() as Map<*, *>
    val failure: Throwable
    try {
        return restore()
    } catch (e: Throwable) {
        failure = e
    }
    // The restore step failed: roll back to the snapshots taken before it.
    val rollbackIncomplete = BooleanHolder()
    // The rollback runs on the io dispatcher, and this call suspends until it ends. RollbackTask
    // receives both stores, both snapshots and the holder it may set.
    CoroutineHelpers.runWithContext(
        DispatcherHolder.io,
        RollbackTask(store, firstSnapshot, rollbackIncomplete, backupStore, secondSnapshot, null, 8)
    )
    // When the holder was not set, the original restore failure is rethrown to the caller.
    if (!rollbackIncomplete.value) {
        throw failure
    }
    // Only a set holder reaches here: the failure is swallowed, a fixed notice is shown and null
    // is returned.
    Notices.show("\u6062\u590d\u6ca1\u6709\u5b8c\u6210\uff0c\u90e8\u5206\u914d\u7f6e\u672a\u80fd\u56de\u6eda\uff1b\u8bf7\u4fdd\u7559\u5907\u4efd\uff0c\u91cd\u65b0\u6062\u590d\u6216\u64a4\u9500")
    return null
}

/**
 * Renders an asynchronously loaded, centered image for model. It uses the shared SharedImageLoader
 * kept in LoaderRegistry.current and creates that loader on first use. The reference is published
 * with compare-and-set, so concurrent callers end up with one loader. Bit 0x40 of defaults
 * replaces contentScale with ScaleDefaults.fit.
 */
fun getOrCreateStore(
    model: Any?,
    contentDescription: String?,
    modifier: UiModifier,
    contentScale: ContentScaling?,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    val alignment = NodeDefaults.center
    val scale = if ((defaults and 0x40) != 0) ScaleDefaults.fit else contentScale
    val context = composer.consume(LocalProviders.context) as Context
    val reference = LoaderRegistry.current
    val existing = reference.get()
    var loader: SharedImageLoader? = if (existing is SharedImageLoader) existing else null
    if (loader == null) {
        // Create the shared loader once; a loader stored concurrently by another caller wins.
        var candidate: SharedImageLoader? = null
        // Each pass reads the reference. If it already holds a loader, that loader becomes the
        // candidate and the compare-and-set writes it back unchanged. Otherwise a loader is built
        // from the application context at most once and kept in fallback for later passes. A
        // failed compare-and-set retries only while the reference still holds the value read; once
        // the value changes, the outer loop reads it again.
        outer@ while (true) {
            val current = reference.get()
            val fallback: SharedImageLoader?
            if (current is SharedImageLoader) {
                fallback = candidate
                candidate = current
            } else {
                if (candidate == null) {
                    val applicationContext = context.applicationContext
                    val factoryKey = LoaderDefaults.factoryKey
                    candidate = LoaderFactory.create(applicationContext)
                }
                fallback = candidate
            }
            do {
                if (reference.compareAndSet(current, candidate)) {
                    loader = candidate
                    break@outer
                }
            } while (reference.get() === current)
            candidate = fallback
        }
    }
    val shifted = changed shl 3
    // The shifts cancel out: the final argument equals changed and 0x3803F0. For changed = 0x7FF
    // that is 0x3F0, while the low bits 0x0E are dropped.
    val flags = (changed and 0x7e) or (shifted and 0x1c00) or (shifted and 0x1c00000)
    val flagsShifted = flags shr 3
    LayoutHelpers.asyncImage(
        ImageRequestState(model, composer.consume(ImageLocals.options) as ImageOptions, loader),
        contentDescription,
        modifier,
        ImageTransforms.identity,
        alignment,
        scale,
        composer,
        (flags and 0x70) or (flagsShifted and 0x380) or (0x380000 and flagsShifted),
        0
    )
}

/**
 * Draws a 36-unit tappable box holding a 23-unit circle. When selected, the circle is filled with
 * the palette accent and shows a 17-unit white check. Otherwise it is transparent with a 1.7-unit
 * white border at 85% alpha. Two nested layout nodes are emitted, so the three ends at the bottom
 * close the replace group, the inner node and the outer node, in that order.
 */
fun SelectedBadge(selected: Boolean, onClick: Action, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1502823963)
    // Each argument gets a mark: 4 or 2 for selected changed or unchanged, and 32 or 16 for
    // onClick; the caller's bits are ORed in.
    val dirty = (if (composer.changedBoolean(selected)) 4 else 2) or changed or (if (composer.changedInstance(onClick)) 32 else 16)
    // dirty and 0x13 equals 18 (2 | 16) only when neither argument changed and bit 0 is clear; any
    // other pattern emits the content again.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val accent = (composer.consume(PaletteLocals.localPalette) as LetterPalette).accent
        val root = EmptyModifier.INSTANCE
        val clickArea = UiFunctions.clickable(SizeModifiers.size(root, 36.0f), false, null, null, onClick, 15)
        val center = NodeDefaults.center
        val outerPolicy = BoxLayouts.measurePolicy(center, false)
        val outerKeyHash = composer.compoundKeyHash.hashCode()
        val outerLocals = composer.currentLocalMap()
        val outerModifier = UiMisc.materialize(composer, clickArea)
        composer.startReusableNode()
        val nodeFactory = NodeFactories.layoutNode
        // While inserting, a new layout node is created; otherwise the node already at this
        // position is used.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeDefaults.setMeasurePolicy
        NodeUpdater.update(setMeasurePolicy, composer, outerPolicy)
        val setLocalMap = NodeDefaults.setLocalMap
        NodeUpdater.update(setLocalMap, composer, outerLocals)
        val setKeyHash = NodeDefaults.setKeyHash
        NodeUpdater.update(setKeyHash, composer, outerKeyHash)
        NodeUpdater.markKeyHash(composer)
        val setModifier = NodeDefaults.setModifier
        NodeUpdater.update(setModifier, composer, outerModifier)
        val dotArea = SizeModifiers.size(root, 23.0f)
        val fillColor = if (!selected) ColorValue.transparent else accent
        val circle = Shapes.circle
        val filled = SurfaceHelpers.background(dotArea, fillColor, circle)
        val borderWidth = if (selected) 0.0f else 1.7f
        val borderColor = if (selected) ColorValue.transparent else ColorValue.withAlpha(0.85f, ColorValue.white)
        val bordered = BorderModifiers.border(filled, borderWidth, borderColor, circle)
        val innerPolicy = BoxLayouts.measurePolicy(center, false)
        val innerKeyHash = composer.compoundKeyHash.hashCode()
        val innerLocals = composer.currentLocalMap()
        val innerModifier = UiMisc.materialize(composer, bordered)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(setMeasurePolicy, composer, innerPolicy)
        NodeUpdater.update(setLocalMap, composer, innerLocals)
        // The inner node sets its key hash through KeyHashUpdater, unlike the outer node's update
        // and markKeyHash pair.
        KeyHashUpdater.apply(innerKeyHash, composer, setKeyHash, composer)
        NodeUpdater.update(setModifier, composer, innerModifier)
        // Selected and unselected content use distinct group keys; the unselected group stays
        // empty.
        if (selected) {
            composer.startReplaceGroup(-1989040527)
            val check = AppIcons.checkIcon()
            val white = ColorValue.white
            IconView.icon(check, "\u5df2\u9009\u4e2d", SizeModifiers.size(root, 17.0f), white, composer, 3504, 0)
        } else {
            composer.startReplaceGroup(-1988938661)
        }
        composer.end(false)
        composer.end(true)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Stores the arguments so the group can run again with them.
        scope.updateBlock = BadgeRestart(selected, onClick, changed, 1)
    }
}

/**
 * Shows a full-width card row with three evenly spaced actions that call onForward, onFavorite and
 * onDelete. The card gets outer 16/6 padding, a rounded 27 shape and inner 12/8 padding. All three
 * actions are enabled only when count is above zero and locked is false. effect and the palette's
 * card background go to decorated.
 */
fun ActionBar(
    effect: ChatPermission,
    fraction: Float,
    count: Int,
    locked: Boolean,
    onForward: Action,
    onFavorite: Action,
    onDelete: Action,
    modifier: UiModifier,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(112855585)
    // A parameter is compared only when its slot in changed is 0; slots the caller has already
    // filled are kept. For example, if changed has bits in 0x180, count is not compared again.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(effect)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInt(count)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(locked)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onForward)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onFavorite)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDelete)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 8388608 else 4194304)
    }
    // 0x492482 is the pattern where every compared argument reported unchanged (2, 128, 1024,
    // 8192, 65536, 524288 and 4194304) and bit 0 is clear; only then is drawing skipped.
    if (composer.shouldExecute(dirty and 1, (0x492483 and dirty) != 4793474)) {
        val palette = composer.consume(PaletteLocals.localPalette) as LetterPalette
        val rowModifier = LayoutHelpers.padding(
            UiFunctions.decorated(
                LayoutHelpers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), 16.0f, 6.0f),
                effect,
                palette.cardBackground(),
                RoundedShape(27.0f),
                null
            ),
            12.0f,
            8.0f
        )
        val centerVertically = NodeDefaults.centerVertically
        val rowPolicy = RowLayouts.measurePolicy(Arrangements.spaceAround, centerVertically, composer, 54)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocalMap()
        val materialized = UiMisc.materialize(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(NodeDefaults.setMeasurePolicy, composer, rowPolicy)
        NodeUpdater.update(NodeDefaults.setLocalMap, composer, locals)
        NodeUpdater.update(NodeDefaults.setKeyHash, composer, keyHash)
        NodeUpdater.markKeyHash(composer)
        NodeUpdater.update(NodeDefaults.setModifier, composer, materialized)
        val enabled = count > 0 && !locked
        // The send icon path is built once and kept in SendIconCache.icon, and later calls reuse
        // that vector.
        var sendIcon = SendIconCache.icon
        if (sendIcon == null) {
            val builder = VectorIconBuilder("Rounded.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = PathDefaults.fillType
            val fill = SolidColor(ColorValue.black)
            val path = PathBuilder(1)
            path.moveTo(3.4f, 20.4f)
            path.lineToRelative(17.45f, -7.48f)
            path.curveToRelative(0.81f, -0.35f, 0.81f, -1.49f, 0.0f, -1.84f)
            path.lineTo(3.4f, 3.6f)
            path.curveToRelative(-0.66f, -0.29f, -1.39f, 0.2f, -1.39f, 0.91f)
            path.lineTo(2.0f, 9.12f)
            path.curveToRelative(0.0f, 0.5f, 0.37f, 0.93f, 0.87f, 0.99f)
            path.lineTo(17.0f, 12.0f)
            path.lineTo(2.87f, 13.88f)
            path.curveToRelative(-0.5f, 0.07f, -0.87f, 0.5f, -0.87f, 1.0f)
            path.lineToRelative(0.01f, 4.61f)
            path.curveToRelative(0.0f, 0.71f, 0.73f, 1.2f, 1.39f, 0.91f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, 0, fill)
            sendIcon = builder.build()
            SendIconCache.icon = sendIcon
        }
        ActionItem(palette, enabled, "\u8f6c\u53d1", sendIcon, onForward, composer, ((dirty shr 6) and 0x380) or 6, 8)
        ActionItem(palette, enabled, "\u6536\u85cf", UiMisc.favoriteIcon(), onFavorite, composer, ((dirty shr 9) and 0x380) or 6, 8)
        // Only the delete item passes defaults 0, so it is tinted with secondaryText, while
        // forward and favorite use primaryText.
        ActionItem(palette, enabled, "\u5220\u9664", IconSet.deleteIcon(), onDelete, composer, ((dirty shr 12) and 0x380) or 0xc06, 0)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ActionBarRestart(effect, fraction, count, locked, onForward, onFavorite, onDelete, modifier, changed)
    }
}

/**
 * Emits one clickable column with a 23-unit icon, a 3-unit spacer and a 12sp label. When disabled,
 * both icon and label are drawn at 40% alpha. It opens no restart group of its own, and the final
 * end closes the column node.
 */
fun ActionItem(
    palette: LetterPalette, enabled: Boolean, label: String,
    icon: VectorIcon, onClick: Action, composer: UiComposer, changed: Int, defaults: Int) {
    // Bit 8 of defaults picks primaryText; without it, secondaryText is used.
    val l = if ((defaults and 8) != 0) palette.primaryText else palette.secondaryText
    // enabled is passed to the click handling as well as used for the alpha below.
    val fk = LayoutHelpers.paddingDefaults(UiFunctions.clickable(RowScopeHelpers.weighted(), enabled, null, null, onClick, 14), 0.0f, 3.0f, 1)
    val centerHorizontally = NodeDefaults.centerHorizontally
    val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, centerHorizontally, composer, 48)
    val keyHash = composer.compoundKeyHash.hashCode()
    val locals = composer.currentLocalMap()
    val materialized = UiMisc.materialize(composer, fk)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(NodeFactories.layoutNode)
    } else {
        composer.useNode()
    }
    NodeUpdater.update(NodeDefaults.setMeasurePolicy, composer, columnPolicy)
    NodeUpdater.update(NodeDefaults.setLocalMap, composer, locals)
    NodeUpdater.update(NodeDefaults.setKeyHash, composer, keyHash)
    NodeUpdater.markKeyHash(composer)
    NodeUpdater.update(NodeDefaults.setModifier, composer, materialized)
    val tint = ColorValue.withAlpha(if (enabled) 1.0f else 0.4f, l)
    val root = EmptyModifier.INSTANCE
    // label is passed to the icon and is also shown as the caption text below it.
    IconView.icon(icon, label, SizeModifiers.size(root, 23.0f), tint, composer, ((changed shr 3) and 14) or 384 or ((changed shl 3) and 112), 0
    )
    ComposeExtras.spacer(composer, SizeModifiers.height(root, 3.0f))
    val alpha = if (enabled) 1.0f else 0.4f
    val v = StateUtils.sp(12)
    val d3 = ColorValue.withAlpha(alpha, l)
    TextView.text(label, null, d3, v, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
            (changed and 14) or 24576, 0, 262122)
    composer.end(true)
}

/**
 * Shows an alert dialog that dismisses through onDismiss, with button content built from
 * onDismiss, RadioTokens.dialogIcon, and a body built from onFirst and onSecond. No argument is
 * compared with the composer, so only the caller's bits decide skipping: drawing is skipped when
 * changed and 0x93 equals 146.
 */
fun TopBarScaffold(onFirst: Action, onSecond: Action, onDismiss: Action, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1343777597)
    if (composer.shouldExecute(changed and 1, (changed and 0x93) != 146)) {
        SurfaceHelpers.alertDialog(
            onDismiss,
            UiFunctions.composableLambda(-959954165, DialogButtonContent(14, onDismiss), composer),
            null,
            null,
            RadioTokens.dialogIcon,
            UiFunctions.composableLambda(964883216, DialogBodyContent(onFirst, onSecond, 2), composer),
            null,
            0L,
            0L,
            0L,
            0L,
            null,
            composer,
            1769526,
            16284
        )
    } else {
        composer.skipToGroupEnd()
    }
    val te = composer.endRestartGroup()
    if (te != null) {
        te.updateBlock = DialogRestart(onFirst, onSecond, onDismiss, changed)
    }
}

/**
 * Shows an alert dialog with a title built from count, a picker over letters and now that calls
 * onSelect, and button content built from onDismiss.
 */
fun MessageList(
    letters: List<*>,
    now: Long,
    count: Int,
    onSelect: UnaryAction,
    onDismiss: Action,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(1445897823)
    // letters, now, count and onSelect each add a changed or unchanged mark; onDismiss is not
    // compared.
    val dirty = changed or (if (composer.changed(letters)) 4 else 2) or (if (composer.changedLong(now)) 32 else 16) or
            (if (composer.changedInt(count)) 256 else 128) or (if (composer.changedInstance(onSelect)) 2048 else 1024)
    // Drawing is skipped when the masked bits equal 0x2492: the four compared arguments are
    // unchanged, bit 0x2000 comes from the caller, and bit 0 is clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        SurfaceHelpers.alertDialog(
            onDismiss,
            UiFunctions.composableLambda(571834023, DialogButtonContent(15, onDismiss), composer),
            null,
            null,
            UiFunctions.composableLambda(-925226069, CountTitleContent(count), composer),
            UiFunctions.composableLambda(1921734380, LetterPickerContent(letters, now, onSelect), composer),
            null,
            0L,
            0L,
            0L,
            0L,
            null,
            composer,
            1769526,
            16284
        )
    } else {
        composer.skipToGroupEnd()
    }
    val te = composer.endRestartGroup()
    if (te != null) {
        te.updateBlock = LetterListRestart(count, changed, now, onDismiss, onSelect, letters)
    }
}

/**
 * Moves i into the upper 32 bits with zero low bits, so 3 becomes 12884901888; a negative i keeps
 * its sign, so -1 becomes 0xFFFFFFFF00000000.
 */
fun toHighLong(i: Int): Long {
    val zero = IntOffsets.zero
    return i.toLong() shl 32
}

/**
 * Builds the letter screen. It observes the current contact, that contact's letters, presence, the
 * current time and display settings. It shows a scaffold with a top bar and a body, plus a dialog
 * while a letter is selected. Each stream is kept in a remembered slot and rebuilt only when its
 * key changes: the letter stream when the contact id changes, presence when the contact key
 * changes.
 */
fun LetterScreen(onBack: Action, onOpenLetter: UnaryAction, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1963445372)
    val dirty = changed or (if (composer.changedInstance(onBack)) 4 else 2) or (if (composer.changedInstance(onOpenLetter)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val container = AppComposables.appContainer(composer)
        val palette = composer.consume(PaletteLocals.localPalette) as LetterPalette
        // Every rememberedValue and updateRememberedValue pair here follows one pattern: EMPTY
        // means the slot was never filled, and the value is created and stored then.
        var contactSource = composer.rememberedValue()
        val empty = ComposerDefaults.EMPTY
        if (contactSource === empty) {
            contactSource = container.session.contact as StateStream
            composer.updateRememberedValue(contactSource)
        }
        val contactState = CoroutineHelpers.collectAsState(contactSource as DataStream, null, composer, 48)
        val contact = contactState.value as Contact?
        val contactChanged = composer.changed(contact?.id)
        var letterSource = composer.rememberedValue()
        val noLetters = emptyList<LetterEntry>()
        if (contactChanged || letterSource === empty) {
            val current = contactState.value as Contact?
            letterSource = if (current != null) {
                val dao = container.database.letterDao()
                val contactId = current.id
                // The query stream is tied to the "letters" name and the current contact's id.
                FrameworkHelpers.observeQuery(dao.db, arrayOf("letters"), QueryCallable(3, contactId))
            } else {
                // Without a contact, the stream emits the empty list.
                ConstantStream(2, noLetters)
            }
            composer.updateRememberedValue(letterSource)
        }
        val lettersState = CoroutineHelpers.collectAsState(letterSource as DataStream, noLetters, composer, 48)
        val keyContact = contactState.value as Contact?
        val keyChanged = composer.changed(keyContact?.key)
        var onlineSource = composer.rememberedValue()
        if (keyChanged || onlineSource === empty) {
            val current = contactState.value as Contact?
            onlineSource = if (current != null) {
                container.presence.isOnline(current.key)
            } else {
                // Without a contact, presence is reported as online.
                ConstantStream(2, true)
            }
            composer.updateRememberedValue(onlineSource)
        }
        val onlineState = CoroutineHelpers.collectAsState(onlineSource as DataStream, true, composer, 48)
        val currentTime = ComposeExtras.rememberCurrentTime(composer)
        var selectedHolder = composer.rememberedValue()
        if (selectedHolder === empty) {
            // Holds the letter whose dialog is open; null means no dialog is shown.
            selectedHolder = StateUtils.mutableStateOf(null)
            composer.updateRememberedValue(selectedHolder)
        }
        val selectedLetter = selectedHolder as MutableValue<Any?>
        val settingsState = CoroutineHelpers.collectAsState(container.preferences.flow, DisplaySettings(), composer, 0)
        // Uses the trimmed contact name; a missing or blank name falls back to "TA".
        val displayName = (contactState.value as Contact?)?.name
            ?.let { StringExtras.trim(it).toString() }
            ?.takeIf { it.isNotEmpty() }
            ?: "TA"
        val letters = lettersState.value as List<*>
        val now = (currentTime.value as Number).toLong()
        // Own letters are always listed, the others once they are delivered.
        val visible = ArrayList<Any?>()
        // isExpiredAt treats a null deliverAt as never reached, so such letters from others stay
        // hidden.
        for (item in letters) {
            val letter = item as LetterEntry
            if (UiFunctions.areEqual(letter.sender, "me") || isExpiredAt(letter, now)) {
                visible.add(item)
            }
        }
        val sorted = CollectionExtras.sortedWith(visible, SortComparator(28))
        val insetsCache = InsetsHolder.cache
        // The status-bar top inset and the navigation-bar bottom inset are passed to the body as
        // padding.
        val topPadding = SharedHelpers.asPadding(InsetsAccess.current(composer).statusBars, composer).top()
        val bottomPadding = SharedHelpers.asPadding(InsetsAccess.current(composer).navigationBars, composer).bottom()
        ScreenScaffold.scaffold(
            null,
            UiFunctions.composableLambda(2079440678, LetterTopBar(displayName, sorted, onBack, onOpenLetter, 2), composer),
            UiFunctions.composableLambda(
                526380317,
                LetterListBody(
                    topPadding, bottomPadding, lettersState, currentTime, onlineState, displayName,
                    sorted, settingsState, onOpenLetter, palette, selectedLetter
                ),
                composer
            ),
            composer,
            432
        )
        // The closed and open states use separate group keys. The dismiss action is remembered
        // only in the open group and resets selectedLetter, which closes the dialog.
        val openLetter = selectedLetter.value as LetterEntry?
        if (openLetter == null) {
            composer.startReplaceGroup(163157815)
            composer.end(false)
        } else {
            composer.startReplaceGroup(163157816)
            var dismissAction = composer.rememberedValue()
            if (dismissAction === empty) {
                dismissAction = StateResetAction(selectedLetter, 23)
                composer.updateRememberedValue(dismissAction)
            }
            SurfaceHelpers.alertDialog(
                dismissAction as Action,
                UiFunctions.composableLambda(-1389854174, LetterDialogContent(container, openLetter, selectedLetter, palette, 9), composer),
                null,
                UiFunctions.composableLambda(1536652512, LetterDialogDismiss(selectedLetter, 5), composer),
                AppIcons.letterDialogIcon,
                AppIcons.letterDialogTitle,
                null,
                0L,
                0L,
                0L,
                0L,
                null,
                composer,
                1772598,
                16276
            )
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val te = composer.endRestartGroup()
    if (te != null) {
        te.updateBlock = ScreenRestart(onBack, onOpenLetter, changed, 1)
    }
}

/**
 * Shows text in a full-width card with the palette surface colour, 20-unit rounded corners and
 * 18/12 padding; LabelContent draws the text with the palette.
 */
fun ClickableLabel(text: String, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(329470553)
    val dirty = changed or (if (composer.changed(text)) 4 else 2)
    // Drawing is skipped only when dirty and 3 equals 2: text unchanged and bit 0 clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val palette = composer.consume(PaletteLocals.localPalette) as LetterPalette
        Cards.card(
            SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f),
            null,
            palette.surface,
            RoundedShape(20.0f),
            Padding(
                18.0f,
                12.0f,
                18.0f,
                12.0f
            ),
            UiFunctions.composableLambda(1281908895, LabelContent(text, palette, 5), composer),
            composer,
            221190,
            2
        )
    } else {
        composer.skipToGroupEnd()
    }
    val te = composer.endRestartGroup()
    if (te != null) {
        te.updateBlock = LabelRestart(changed, 10, text)
    }
}

/**
 * Draws a radio-style indicator on a canvas: a dot whose radius animates to 6 when selected and to
 * 0 otherwise. Its colour is one of four RadioColors entries, chosen by enabled and selected. With
 * onClick, the indicator becomes selectable, with a ripple radius of half
 * RadioTokens.stateLayerSize and a touch-target modifier. Without onClick, neither modifier is
 * added.
 */
fun SurfaceCard(
    selected: Boolean,
    onClick: Action?,
    modifier: UiModifier?,
    enabled: Boolean,
    colors: RadioColors?,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(408580840)
    val withSelected = changed or (if (composer.changedBoolean(selected)) 4 else 2)
    // 0x32d80 is ORed in every time, so beyond the caller's bits, only selected and onClick affect
    // whether the mask matches 74898.
    val dirty = (if ((changed and 48) == 0) withSelected or (if (composer.changedInstance(onClick)) 32 else 16) else withSelected) or 0x32d80
    var isEnabled = enabled
    val resolvedModifier: UiModifier?
    var resolvedColors: RadioColors?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12493) != 74898)) {
        composer.startDefaults()
        var base: UiModifier = EmptyModifier.INSTANCE
        // Bit 0 of changed with valid defaults means the defaults were resolved before, so the
        // passed modifier and colors are kept.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedColors = colors
        } else {
            val scheme = composer.consume(ColorSchemes.localScheme) as ThemeColors
            // Colours come from the argument, or else from the scheme's cache. When neither
            // exists, they are built once from the scheme tokens, with disabled variants at 38%
            // alpha, and stored in the cache.
            resolvedColors = colors ?: scheme.radioColorsCache
            if (resolvedColors == null) {
                resolvedColors = RadioColors(
                    ColorSchemes.fromToken(scheme, RadioTokens.selectedIconColor),
                    ColorSchemes.fromToken(scheme, RadioTokens.unselectedIconColor),
                    ColorValue.withAlpha(0.38f, ColorSchemes.fromToken(scheme, RadioTokens.disabledSelectedIconColor)),
                    ColorValue.withAlpha(0.38f, ColorSchemes.fromToken(scheme, RadioTokens.disabledUnselectedIconColor))
                )
                scheme.radioColorsCache = resolvedColors
            }
            isEnabled = true
            resolvedModifier = modifier ?: base
        }
        composer.endDefaults()
        // The target is 6 when selected and 0 otherwise, animated with the FastSpatial motion
        // spec.
        val dotRadius = Animations.animateDp(if (selected) 6.0f else 0.0f, MotionSchemes.spec(MotionToken.FastSpatial, composer), composer)
        val colorSet = resolvedColors!!
        val color =
            if (isEnabled && selected) colorSet.selected else if (isEnabled && !selected) colorSet.unselected else if (!isEnabled && selected) colorSet.disabledSelected else colorSet.disabledUnselected
        // Enabled colours animate; disabled colours change at once through a remembered, updated
        // holder. Each path has its own replace group key.
        val animatedColor = if (isEnabled) {
            composer.startReplaceGroup(1194696477)
            val animated = ColorAnimations.animateColor(color, MotionSchemes.spec(MotionToken.DefaultEffects, composer), null, composer, 0, 12)
            composer.end(false)
            animated
        } else {
            composer.startReplaceGroup(1194874138)
            val fixed = StateUtils.rememberUpdated(ColorValue(color), composer)
            composer.end(false)
            fixed
        }
        // base is still EmptyModifier here. It is replaced by the touch-target modifier just
        // below, which is placed before the selectable modifier in the chain.
        val selectableModifier = if (onClick != null) {
            FrameworkHelpers.selectable(
                base,
                selected,
                null,
                Ripples.ripple(false, RadioTokens.stateLayerSize / 2.0f, 4),
                isEnabled,
                SemanticRole(3),
                onClick
            )
        } else {
            base
        }
        if (onClick != null) {
            val enforcement = TouchTargetDefaults.enforcement
            base = TouchTargetModifier.INSTANCE
        }
        // Chain order: caller modifier, touch target (if clickable), selectable; then wrapped to
        // content size, padded by 2 and forced to RadioTokens.iconSize.
        val canvasModifier = SizeModifiers.requiredSize(
            LayoutHelpers.paddingAll(SizeModifiers.wrapContentSize(resolvedModifier!!.then(base).then(selectableModifier), 2), 2.0f),
            RadioTokens.iconSize
        )
        // The remembered draw block is recreated only when the composer reports a change in the
        // colour or radius value.
        val inputsChanged = composer.changed(animatedColor) or composer.changed(dotRadius)
        var drawBlock = composer.rememberedValue()
        if (inputsChanged || drawBlock === ComposerDefaults.EMPTY) {
            drawBlock = RadioDrawBlock(3, animatedColor, dotRadius)
            composer.updateRememberedValue(drawBlock)
        }
        AppComposables.drawCanvas(canvasModifier, drawBlock as UnaryAction, composer, 0)
        // The restart scope is closed in both branches: the executed path stores the resolved
        // modifier, enablement and colours, and the skipped path stores the raw arguments.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RadioRestart(selected, onClick, resolvedModifier, isEnabled, resolvedColors, changed)
        }
    } else {
        composer.skipToGroupEnd()
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RadioRestart(selected, onClick, modifier, isEnabled, colors, changed)
        }
    }
}

/**
 * Feeds one pointer event into the x and y trackers held by state. A press clears both axes and
 * the last event time. Any event other than a lift adds its historical points and then its current
 * position. lastEventTime is set to this event's uptime at the end, so the next call measures its
 * gap from here.
 */
fun updateWindowStats(state: VelocityState, event: PointerEvent) {
    val trackers = state.trackers as PointerTrackers

    val yTracker = trackers.yTracker as AxisTracker

    val xTracker = trackers.xTracker as AxisTracker

    val isDown = PointerChanges.isDown(event)

    val uptime = event.uptime

    if (isDown) {
        // Clearing fills the sample slots with null and rewinds the write index to 0, for both
        // axes.
        ArrayExtras.fill(xTracker.samples, null)
        xTracker.index = 0
        ArrayExtras.fill(yTracker.samples, null)
        yTracker.index = 0
        trackers.lastEventTime = 0L
    }

    if (!PointerChanges.isUp(event)) {

        val list = event.history()

        val size = list.size

        var i2 = 0

        while (i2 < size) {

            // Historical points are added in list order, before the event's own position.
            val point = list.get(i2) as HistoricalPoint

            trackers.addPosition(point.uptime, Offsets.plus(point.position, 0L))

            i2++

        }

        trackers.addPosition(uptime, Offsets.plus(event.position, 0L))

    }

    // A pause of more than 40 ms before lifting the pointer discards the samples.
    if (PointerChanges.isUp(event) && uptime - trackers.lastEventTime > 40L) {

        // Example: with the last event at 1000 ms, a lift at 1050 ms is a 50 ms gap and the
        // samples are cleared; a lift at 1030 ms keeps them.
        ArrayExtras.fill(xTracker.samples, null)

        xTracker.index = 0

        ArrayExtras.fill(yTracker.samples, null)

        yTracker.index = 0

        trackers.lastEventTime = 0L

    }

    // Runs after any reset, so lastEventTime always ends as this event's uptime.
    trackers.lastEventTime = uptime

}

/**
 * Writes s inside double quotes and replaces only the double quote, carriage return and line feed,
 * with %22, %0D and %0A. Everything else, '%' and backslash included, is copied as it is. Example:
 * a"b becomes "a%22b".
 */
fun StringBuilder.appendEscapedQuoted(s: String) {
    append('"')
    for (element in s) {
        when (element) {
            '\"' -> append("%22")
            '\r' -> append("%0D")
            '\n' -> append("%0A")
            else -> append(element)
        }
    }
    append('"')
}

/** An entry without a timestamp never counts as reached. */
fun isExpiredAt(entry: LetterEntry, now: Long): Boolean {
    val deliverAt = entry.deliverAt
    // The comparison includes equality: deliverAt 100 with now 100 gives true.
    return (deliverAt ?: Long.MAX_VALUE) <= now
}

/**
 * Searches items sorted by ascending key. It returns the index of key or, when key is absent,
 * usually the index of the last item below it. Examples with keys 10, 20, 30: key 20 gives 1, key
 * 25 gives 1, key 35 gives 2, and key 5 gives 0 even though item 0 is above it. An empty array
 * gives 0.
 */
fun binarySearchIndex(key: Int, array: ItemArray): Int {
    var low = 0
    var high = array.size - 1
    while (low < high) {
        // Written as (high - low) / 2 + low, so no sum of two indexes can overflow Int.
        val mid = (high - low) / 2 + low
        val midKey = (array.items[mid] as KeyedItem).key
        if (midKey != key) {
            if (midKey < key) {
                // Key is in the upper half.
                low = mid + 1
                // Key might be just greater than the one at index "midVal".
                if (key < (array.items[low] as KeyedItem).key) {
                    return mid
                }
            } else { // Key is in the lower half.
                high = mid - 1
            }
        } else {
            return mid
        }
    }
    // Reached when low meets high; low is returned without checking its key.
    return low
}

/**
 * Serialises the sorted byteStrings[from until to] from position byteIndex into sink as 32-bit
 * ints, recursing per branch. A select node is written as: choice count, prefix index, one byte
 * per choice, one entry per choice. A scan node is written as: negated shared-byte count, prefix
 * index, the shared bytes, one entry. An entry is either the string's index from indexes, for a
 * leaf, or the negated int offset of a child node, counted from nodeOffset. Children are written
 * into a separate TrieBuffer and appended after the parent.
 */
fun writeTrieNode(
    nodeOffset: Long,
    sink: TrieBuffer,
    byteIndex: Int,
    byteStrings: ArrayList<ByteSequence>,
    from: Int,
    to: Int,
    indexes: ArrayList<Int>
) {
    var fromIndex = from
    if (fromIndex < to) {
        // Every string in the range must be at least byteIndex long; otherwise illegalArgument is
        // reported and nothing is written.
        for (i3 in fromIndex until to) {
            if (byteStrings[i3].size() < byteIndex) {
                Errors.illegalArgument("Failed requirement.")
                return
            }
        }
        var first = byteStrings[fromIndex]
        val last = byteStrings[to - 1]
        val prefixIndex: Int
        // Relies on sorted input: a string that ends at byteIndex sorts before the longer strings
        // it prefixes.
        if (byteIndex == first.size()) {
            // This string ends here: its index is the node's prefix index.
            prefixIndex = indexes[fromIndex]
            fromIndex++
            first = byteStrings[fromIndex]
        } else {
            // -1 marks that no string ends at this node.
            prefixIndex = -1
        }
        // Sorting groups equal bytes, so differing first and last bytes mean at least two distinct
        // bytes occur at this position.
        if (first.byteAt(byteIndex) != last.byteAt(byteIndex)) {
            // Select node: one branch per distinct byte at this position.
            var selectChoiceCount = 1
            for (i4 in fromIndex + 1 until to) {
                if (byteStrings[i4 - 1].byteAt(byteIndex) != byteStrings[i4].byteAt(byteIndex)) {
                    selectChoiceCount++
                }
            }
            // The int offset where children start: the ints already in sink, plus nodeOffset, plus
            // 2 header ints, one byte int and one entry int per choice. For 3 choices, an empty
            // sink and nodeOffset 0, that is 0 + 0 + 2 + 6 = 8.
            val childNodesOffset = sink.size / 4L + nodeOffset + 2L + selectChoiceCount * 2
            sink.writeInt(selectChoiceCount)
            sink.writeInt(prefixIndex)
            for (i4 in fromIndex until to) {
                val rangeByte = byteStrings[i4].byteAt(byteIndex)
                if (i4 == fromIndex || rangeByte != byteStrings[i4 - 1].byteAt(byteIndex)) {
                    // Each distinct byte is written once, masked to 0..255 so negative bytes are
                    // stored unsigned.
                    sink.writeInt(rangeByte.toInt() and 0xff)
                }
            }
            val childNodes = TrieBuffer()
            var rangeStart = fromIndex
            while (rangeStart < to) {
                val rangeByte = byteStrings[rangeStart].byteAt(byteIndex)
                var rangeEnd = rangeStart + 1
                val next = rangeEnd
                // Extends rangeEnd over every following string with the same byte at this
                // position.
                while (true) {
                    if (rangeEnd >= to) {
                        rangeEnd = to
                        break
                    }
                    if (rangeByte != byteStrings[rangeEnd].byteAt(byteIndex)) {
                        break
                    }
                    rangeEnd++
                }
                // A lone string that ends right after this byte becomes a leaf: its index is
                // written instead of a child offset.
                if (next == rangeEnd && byteIndex + 1 == byteStrings[rangeStart].size()) {
                    sink.writeInt(indexes[rangeStart])
                } else {
                    // The child's offset is the children's current int count plus
                    // childNodesOffset, negated to keep it apart from leaf indexes.
                    sink.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                    writeTrieNode(childNodesOffset, childNodes, byteIndex + 1, byteStrings, rangeStart, rangeEnd, indexes)
                }
                rangeStart = rangeEnd
            }
            sink.writeAll(childNodes)
            return
        }
        // Scan node: the bytes shared by all strings in the range.
        val min = Math.min(first.size(), last.size())
        var scanByteCount = 0
        var i4 = byteIndex
        while (i4 < min && first.byteAt(i4) == last.byteAt(i4)) {
            scanByteCount++
            i4++
        }
        // Children start after the 2 header ints, the scanByteCount byte ints and the single
        // entry.
        val childNodesOffset = sink.size / 4L + nodeOffset + 2L + scanByteCount + 1L
        sink.writeInt(-scanByteCount)
        sink.writeInt(prefixIndex)
        val scanEnd = byteIndex + scanByteCount
        for (k in byteIndex until scanEnd) {
            sink.writeInt(first.byteAt(k).toInt() and 0xff)
        }
        // A range of one string must end exactly where the scan ends; its index then becomes the
        // entry and no child is written.
        if (fromIndex + 1 == to) {
            if (scanEnd == byteStrings[fromIndex].size()) {
                sink.writeInt(indexes[fromIndex])
                return
            }
            Errors.illegalState("Check failed.")
            return
        }
        val childNodes = TrieBuffer()
        // childNodes is still empty, so the offset written is just childNodesOffset, negated.
        sink.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
        writeTrieNode(childNodesOffset, childNodes, scanEnd, byteStrings, fromIndex, to, indexes)
        sink.writeAll(childNodes)
        return
    }
    // An empty range (from not below to) is rejected.
    Errors.illegalArgument("Failed requirement.")
}

/**
 * Wraps a throwable so that throwIfFailed can later rethrow it.
 */
fun wrapFailure(e: Throwable): FailureResult = FailureResult(e)

/**
 * Sums over the length of fs, so fs1 must be at least as long; extra entries in fs1 are ignored,
 * and empty arrays give 0.
 */
fun dotProduct(fs: FloatArray, fs1: FloatArray): Float {
    val size = fs.size
    var sum = 0.0f
    for (i in 0 until size) {
        sum += fs[i] * fs1[i]
    }
    return sum
}

/**
 * A detached node gets Bounds.EMPTY. Otherwise the bounds come from the node's coordinator. With
 * inWindow they are in window coordinates, and clipBounds is not used. Without it they are
 * relative to the root coordinator, with clipBounds passed through.
 */
fun resolveBounds(host: NodeHost, inWindow: Boolean, clipBounds: Boolean): Bounds {
    if (!host.node.isAttached) {
        return Bounds.EMPTY
    }
    if (!inWindow) {
        val coordinator = FrameworkHelpers.requireCoordinator(host, 8)
        return CoordinateUtils.rootOf(coordinator).boundsOf(coordinator, clipBounds)
    }
    return FrameworkHelpers.requireCoordinator(host, 8).boundsInWindow()
}

/**
 * Returns the int stored under key. Example: a stored MIN_VALUE also comes back from the MAX_VALUE
 * lookup, so it is returned. A missing key returns each default it is given, so it is reported.
 */
fun getRequiredInt(key: String, bundle: Bundle): Int {
    val i: Int = bundle.getInt(key, Integer.MIN_VALUE)
    // MIN_VALUE may be stored; only a second lookup with another default shows the key is missing.
    if (i == Integer.MIN_VALUE && bundle.getInt(key, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
        // Both defaults came back, so nothing is stored under key: it is reported through
        // keyNotFound and then KotlinNullPointerException is thrown.
        ComposeExtras.keyNotFound(key)
        throw KotlinNullPointerException()
    }
    return i
}

/**
 * A missing key and a key mapped to null both count as absent: the key is reported through
 * keyNotFound, then KotlinNullPointerException is thrown.
 */
fun getRequiredBundle(key: String, bundle: Bundle): Bundle {
    return bundle.getBundle(key) ?: run {
        ComposeExtras.keyNotFound(key)
        throw KotlinNullPointerException()
    }
}

/**
 * Reads a list of Bundle items, with the class-typed getter on API 34 and later and the untyped
 * getter before that. A missing key or a null list is reported and then throws.
 */
fun getRequiredParcelableList(key: String, bundle: Bundle): ArrayList<*> {
    val c = Bundle::class.java
    val parcelableArrayList: ArrayList<*>?
    if (Build.VERSION.SDK_INT >= 34) {
        parcelableArrayList = BundleApi34.getParcelableList(bundle, key, c)
    } else {
        parcelableArrayList = bundle.getParcelableArrayList<Bundle>(key)
    }
    return parcelableArrayList ?: run {
        ComposeExtras.keyNotFound(key)
        throw KotlinNullPointerException()
    }
}

/**
 * The configuration value is read and discarded; the read is kept so the call depends on
 * configuration as well as on context.
 */
fun getCurrentAppString(id: Int, composer: UiComposer): String {
    composer.consume(LocalProviders.configuration)
    val context = composer.consume(LocalProviders.context) as Context
    return context.resources.getString(id)
}

/**
 * A missing key or a null string is reported through keyNotFound, then KotlinNullPointerException
 * is thrown.
 */
fun getRequiredString(key: String, bundle: Bundle): String {
    val string = bundle.getString(key)
    if (string == null) {
        ComposeExtras.keyNotFound(key)
        throw KotlinNullPointerException()
    }
    return string
}

/**
 * A missing key or a null array is reported through keyNotFound, then KotlinNullPointerException
 * is thrown.
 */
fun getRequiredStringArray(key: String, bundle: Bundle): Array<String> {
    val stringArray = bundle.getStringArray(key)
    if (stringArray == null) {
        ComposeExtras.keyNotFound(key)
        throw KotlinNullPointerException()
    }
    return stringArray
}

/**
 * Looks up the node behind this element and calls invalidate on it.
 */
fun LayoutElement.flush() {
    FrameworkHelpers.requireNode(this).invalidate()
}

/**
 * True only when the key is present and mapped to null; an absent key gives false, a case that
 * bundle.get alone cannot tell apart from a stored null.
 */
@Suppress("deprecation")
fun isNullValue(key: String, bundle: Bundle): Boolean {
    return bundle.containsKey(key) && bundle.get(key) == null
}
