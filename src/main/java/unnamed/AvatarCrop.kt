package unnamed

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * The avatar crop dialog and its cropper, moved whole out of UiComposables.kt (which does not build)
 * for the persona page's avatar pick (CompanionPages.PersonaPage), with the crop geometry that
 * BitmapPanTransform and BitmapOvalFunction read.
 */
object AvatarCrop {
    /**
     * Shows a dialog whose content reads the loaded bitmap from bitmapState; the loader and effect
     * are remembered per container and uri.
     */
    @JvmStatic
    fun avatarCropDialog(uri: Uri, onDismiss: RecentList, onConfirm: Execution1, composer: Composer, changed: Int) {
        composer.startRestartGroup(3527472)
        // For uri and onConfirm, a changed instance sets 4/256 and an unchanged one 2/128. These
        // are ORed over the caller's changed bits.
        val dirty = (if (composer.changedInstance(uri)) 4 else 2) or changed or
            (if (composer.changedInstance(onConfirm)) 256 else 128)
        // Each parameter owns three bits of dirty starting at bit 1 (0x0e, 0x70, 0x380 for slots
        // 0–2), and bit 0 forces execution. Masking with 0x93 keeps the force bit and the low bit
        // of each slot. Comparing with 146 (2 + 16 + 128) skips the body only when all three slots
        // report unchanged.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val container = ComposeUtilities.currentAppContainer(composer)
            // The loader is rebuilt when either the app container or the uri changes; otherwise
            // the remembered instance is reused across recompositions.
            val reload = composer.changedInstance(container) or composer.changedInstance(uri)
            var loaderSlot = composer.rememberedValue()
            val empty = ComposerConstants.empty
            if (reload || loaderSlot === empty) {
                loaderSlot = BitmapLoadTask(container, uri, null, 2)
                composer.updateRememberedValue(loaderSlot)
            }
            val loadTask = loaderSlot as Execution2
            var stateSlot = composer.rememberedValue()
            // The bitmap state is created once and starts as null. It outlives loader rebuilds, so
            // a previous bitmap stays in it until the effect replaces it.
            if (stateSlot === empty) {
                stateSlot = ComposeFactories.mutableStateOf(null)
                composer.updateRememberedValue(stateSlot)
            }
            val bitmapState = stateSlot as MutableState<*>
            val taskChanged = composer.changedInstance(loadTask)
            var effectSlot = composer.rememberedValue()
            // The effect lambda is keyed on the loader instance, so a rebuilt loader also yields a
            // new effect object.
            if (taskChanged || effectSlot === empty) {
                effectSlot = BitmapStateEffect(loadTask, bitmapState, null, 1)
                composer.updateRememberedValue(effectSlot)
            }
            // Keyed on uri, so a new uri cancels the running load and starts another.
            EffectHelpers.launchedEffect(effectSlot as Execution2, composer, uri)
            DialogHelpers.dialog(
                onDismiss,
                DialogOptions(231, false, false),
                ObjectsUtil.rememberLambda(-762364921, CropLambdas(onDismiss, onConfirm, bitmapState, 0), composer),
                composer,
                438
            )
        } else {
            composer.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing in this scope can be invalidated. Otherwise
        // the block re-invokes this function with the original changed bits.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = CropLambdas(uri, onDismiss, onConfirm, changed, 4)
        }
    }

    /**
     * dirty bits come from the caller when its slot is non-zero; only slots the caller left at 0
     * are compared here.
     */
    @JvmStatic
    fun cropActionButton(text: String, primary: Boolean, onClick: RecentList, composer: Composer, changed: Int) {
        composer.startRestartGroup(894757947)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(text)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedBoolean(primary)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val palette = composer.consume(PaletteLocals.localPalette) as AppPalette
            // A non-primary button uses white at 16 % alpha over whatever is behind it.
            val background = if (primary) palette.accent else ComposeColor.copy(0.16f, ComposeColor.White)
            val circle = Shapes.circle
            val modifier = ModifierHelpers.paddingHV(
                ObjectsUtil.clickableDefault(
                    DrawHelpers.background(EmptyModifier.instance, background, circle),
                    false, null, null, onClick, 15
                ),
                26.0f, 12.0f
            )
            val measurePolicy = BoxLayout.measurePolicy(SharedUi.buttonAlignment, false)
            val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val locals = composer.currentLocals()
            // The background is applied before clickable, so the ripple and click area cover the
            // padded pill, and padding is the innermost modifier.
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            composer.startNode()
            // Emits a new layout node on first composition and reuses the existing one on
            // recomposition. The updaters below then only apply values that differ.
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(SharedUi.setMeasurePolicy, composer, measurePolicy)
            Updaters.set(SharedUi.setLocals, composer, locals)
            Updaters.set(SharedUi.setCompositeKeyHash, composer, keyHash)
            Updaters.commitKeyHash(composer)
            Updaters.set(SharedUi.setModifier, composer, materialized)
            TextComposables.text(
                text, null, ComposeColor.White, ComposeFactories.sp(16),
                if (primary) FontWeights.emphasized else FontWeights.regular,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                (dirty and 0xe) or 0x6180, 0, 262058
            )
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ButtonRestartLambda(text, primary, onClick, changed, 0)
        }
    }

    /**
     * Shows the bitmap under a crop circle with drag and pinch gestures. Pan, zoom and canvas size
     * live in remembered holders, so they survive recomposition but reset when this call leaves
     * composition.
     */
    @JvmStatic
    fun avatarCropper(bitmap: Bitmap, onCancel: RecentList, onConfirm: Execution1, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1561977189)
        val dirty = changed or (if (composer.changedInstance(bitmap)) 4 else 2) or
            (if (composer.changedInstance(onCancel)) 32 else 16) or
            (if (composer.changedInstance(onConfirm)) 256 else 128)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // The wrapped image is rebuilt only when the bitmap compares unequal.
            val bitmapChanged = composer.changed(bitmap)
            var imageSlot = composer.rememberedValue()
            val empty = ComposerConstants.empty
            if (bitmapChanged || imageSlot === empty) {
                imageSlot = BitmapImage(bitmap)
                composer.updateRememberedValue(imageSlot)
            }
            val image = imageSlot as BitmapImage
            // 36 dp converted to pixels for the current density. It is the margin between the
            // canvas edge and the crop circle, and it keys the gesture, draw and confirm lambdas.
            val marginPx = (composer.consume(UiLocals.localDensity) as androidx.compose.ui.unit.Density).density * 36.0f
            var sizeSlot = composer.rememberedValue()
            // Starts at packed 0, meaning not yet measured. The overlay below is skipped until
            // onSizeChanged writes a real size.
            if (sizeSlot === empty) {
                sizeSlot = ComposeFactories.mutableStateOf(SizeBox(0L))
                composer.updateRememberedValue(sizeSlot)
            }
            val canvasSize = sizeSlot as MutableState<*>
            // Zoom starts at 1 and pan at (0, 0). These three holders are shared by the gesture
            // handler, the draw lambda and the confirm lambda, so all three see the same
            // transform.
            var zoomSlot = composer.rememberedValue()
            if (zoomSlot === empty) {
                zoomSlot = TextLabel(1.0f)
                composer.updateRememberedValue(zoomSlot)
            }
            val zoom = zoomSlot as TextLabel
            var panXSlot = composer.rememberedValue()
            if (panXSlot === empty) {
                panXSlot = TextLabel(0.0f)
                composer.updateRememberedValue(panXSlot)
            }
            val panX = panXSlot as TextLabel
            var panYSlot = composer.rememberedValue()
            if (panYSlot === empty) {
                panYSlot = TextLabel(0.0f)
                composer.updateRememberedValue(panYSlot)
            }
            val panY = panYSlot as TextLabel
            val fill = SizeModifiers.fillMaxSize
            var sizeCaptureSlot = composer.rememberedValue()
            if (sizeCaptureSlot === empty) {
                sizeCaptureSlot = SizeCaptureLambda(canvasSize, 3)
                composer.updateRememberedValue(sizeCaptureSlot)
            }
            val sized = EffectHelpers.onSizeChanged(fill, sizeCaptureSlot as Execution1)
            // The gesture handler captures bitmap and marginPx by value, so it is recreated when
            // either changes. pointerInput is keyed on bitmap as well.
            val gestureChanged = composer.changedInstance(bitmap) or composer.changedFloat(marginPx)
            var gestureSlot = composer.rememberedValue()
            if (gestureChanged || gestureSlot === empty) {
                gestureSlot = CropGestureHandler(bitmap, zoom, panX, panY, marginPx, canvasSize)
                composer.updateRememberedValue(gestureSlot)
            }
            // Modifier order: fill size, then record size, then gestures, so the gesture handler
            // sees the full canvas area.
            val gestureModifier = PointerInputs.pointerInput(sized, bitmap, gestureSlot as PointerInputEventHandler)
            val boxPolicy = BoxLayout.measurePolicy(SharedUi.buttonAlignment, false)
            val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val locals = composer.currentLocals()
            val boxModifier = ModifierMaterializer.materialize(composer, gestureModifier)
            composer.startNode()
            val nodeFactory = NodeFactories.constructor
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = SharedUi.setMeasurePolicy
            Updaters.set(setMeasurePolicy, composer, boxPolicy)
            val setLocals = SharedUi.setLocals
            Updaters.set(setLocals, composer, locals)
            val setCompositeKeyHash = SharedUi.setCompositeKeyHash
            Updaters.set(setCompositeKeyHash, composer, keyHash)
            Updaters.commitKeyHash(composer)
            val setModifier = SharedUi.setModifier
            Updaters.set(setModifier, composer, boxModifier)
            // The crop overlay is drawn only once the canvas has been measured.
            if (!SizeBox.equalsPacked((canvasSize.value as SizeBox).packedValue, 0L)) {
                composer.startReplaceGroup(-1694785216)
                val drawChanged = composer.changedInstance(bitmap) or composer.changedFloat(marginPx) or
                    composer.changedInstance(image)
                var drawSlot = composer.rememberedValue()
                if (drawChanged || drawSlot === empty) {
                    drawSlot = BitmapOvalFunction(bitmap, image, marginPx, canvasSize, zoom, panX, panY)
                    composer.updateRememberedValue(drawSlot)
                }
                ComposeUtilities.canvas(fill, drawSlot as Execution1, composer, 6)
                composer.end(false)
            } else {
                // An empty group with its own key keeps the slot layout different between the
                // measured and unmeasured branches. This way, remembered values in one branch are
                // not read by the other.
                composer.startReplaceGroup(-1693984703)
                composer.end(false)
            }
            val hintColor = ComposeColor.copy(0.85f, ComposeColor.White)
            val hintSize = ComposeFactories.sp(14)
            TextComposables.text(
                "\u62d6\u52a8\u3001\u53cc\u6307\u7f29\u653e\uff0c\u5706\u5708\u91cc\u7684\u5c31\u662f\u5934\u50cf",
                ModifierHelpers.paddingSides(
                    ComposeExtras.windowInsetsPadding(BoxAlign.align(SharedUi.topAlignment), ComposeExtras.topInsets),
                    0.0f, 24.0f, 0.0f, 0.0f, 13
                ),
                hintColor, hintSize, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, composer, 24966, 0, 262120
            )
            val rowModifier = ModifierHelpers.paddingHV(
                ComposeExtras.windowInsetsPadding(
                    SizeModifiers.fillMaxWidth(BoxAlign.align(SharedUi.bottomAlignment), 1.0f),
                    ComposeExtras.bottomInsets
                ),
                24.0f, 28.0f
            )
            val rowPolicy = RowPolicies.measurePolicy(Arrangements.buttonsArrangement, SharedUi.rowVerticalAlignment, composer, 6)
            val rowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val rowLocals = composer.currentLocals()
            val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updaters.set(setMeasurePolicy, composer, rowPolicy)
            Updaters.set(setLocals, composer, rowLocals)
            Updaters.set(setCompositeKeyHash, composer, rowKeyHash)
            Updaters.commitKeyHash(composer)
            Updaters.set(setModifier, composer, rowMaterialized)
            // Shifting dirty left by 3 moves onCancel's slot-1 bits (0x70) into the slot-2
            // position (0x380) where cropActionButton expects onClick. 0x36 marks text and primary
            // as static (value 3 in slots 0 and 1).
            cropActionButton("\u53d6\u6d88", false, onCancel, composer, ((dirty shl 3) and 0x380) or 0x36)
            // (dirty and 0x380) == 256 means onConfirm was reported changed, so the confirm lambda
            // captures the new callback.
            val confirmChanged = composer.changedInstance(bitmap) or composer.changedFloat(marginPx) or
                ((dirty and 0x380) == 256)
            var confirmSlot = composer.rememberedValue()
            if (confirmChanged || confirmSlot === empty) {
                val confirm = CropConfirmLambda(bitmap, onConfirm, marginPx, canvasSize, zoom, panX, panY)
                composer.updateRememberedValue(confirm)
                confirmSlot = confirm
            }
            // Here 54 marks only text and primary as static. The onClick slot stays 0, so
            // cropActionButton compares the remembered confirm lambda itself.
            cropActionButton("\u7528\u8fd9\u5f20", true, confirmSlot as RecentList, composer, 54)
            composer.end(true)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = CropLambdas(bitmap, onCancel, onConfirm, changed, 5)
        }
    }

    /**
     * The parameter named canvasWidth is used as a margin: the crop side is the shorter canvas
     * dimension minus that margin on both sides, floored at 1. Example: a 1080×2000 canvas with a
     * 99 px margin gives 1080 − 198 = 882.
     */
    @JvmStatic
    fun computeMinCropSide(canvasWidth: Float, up: MutableState<*>): Float {
        val grantedBoxSize = Math.min(
            ((up.value as SizeBox).packedValue shr 32).toInt(),
            ((up.value as SizeBox).packedValue and 0xFFFFFFFFL).toInt()
        ).toFloat() - 2f * canvasWidth
        // The floor keeps later divisions and scales positive when the canvas is smaller than
        // twice the margin, or still unmeasured at 0×0.
        return if (grantedBoxSize < 1f) 1f else grantedBoxSize
    }

    @JvmStatic
    fun computeScaleFactor(
        bitmap: Bitmap,
        grantedBoxSize: Float,
        up: MutableState<*>,
        p: TextLabel
    ): Float {
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height

        val minCropSide = computeMinCropSide(grantedBoxSize, up)
        // Scale at which the bitmap's shorter side covers the crop circle.
        val required = maxOf(minCropSide / bitmapWidth, minCropSide / bitmapHeight)
        // The larger ratio makes the shorter bitmap side equal to the crop side at zoom 1.
        // Example: a 4000×3000 bitmap with side 882 gives max(0.2205, 0.294) = 0.294, so 3000 px
        // becomes 882 px. The zoom value multiplies on top of that.
        val scale = p.floatValue() * required

        return scale
    }
}
