/*
 * Draws a location-picker screen as a composable, with the variant chosen by the constructor.
 * Variant 0 puts a copy of itself with variant 1 inside a full-size themed surface. Variant 1 lays
 * out a column: a top row with back, title and send; a box showing either a locating overlay or
 * the map with its controls; then optional map-app and settings buttons, a search field, a status
 * line and a result list. All of this reads and writes the MutableState objects it was given.
 * Callbacks are kept with the composer's remember slots, so across recompositions they reuse the
 * first state objects they captured.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import android.content.Context;

import java.util.Locale;

public final class MapPickerContent implements BinaryFunction {

    // 0 wraps the picker in a themed surface, 1 draws the picker itself
    public final int variant;
    public final Context context;
    public final boolean permissionGranted;
    public final boolean locationEnabled;
    /**
     * Called by the back text button in the top row.
     */
    public final ValueSupplier onDismiss;
    /**
     * Passed to the remembered send action together with selectedLocation.
     */
    public final SuspendFunction1 onSend;
    /**
     * A null value means no location has been chosen yet: the send button is disabled, and the
     * overlay is shown unless manualPick is true.
     */
    public final MutableState selectedLocation;
    public final MapLocation initialLocation;
    /**
     * When true, the map is shown even though selectedLocation is still null.
     */
    public final MutableState manualPick;
    public final MutableState pickedPlace;
    public final MutableState query;
    /**
     * Shown in the status line only while neither locating nor searching is true.
     */
    public final MutableState statusText;
    /**
     * While true, the overlay shows a spinner and the status line shows the locating message.
     */
    public final MutableState locating;
    /**
     * Handed to the remembered MapCameraHandler behind the locate button.
     */
    public final AttemptCounter attemptCounter;
    public final MutableState searching;
    /**
     * Handed, along with several other states, to the remembered SearchResultsHandler that fills
     * the lazy list.
     */
    public final MutableState searchResults;

    /**
     * Parameters map one to one onto the fields, with variant last; variant 0 rebuilds this object
     * with the same arguments and variant 1.
     */
    public MapPickerContent(Context context, boolean z, boolean z2, ValueSupplier valueSupplier, SuspendFunction1 suspendFunction1, MutableState mutableState, MapLocation mapLocation, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, AttemptCounter attemptCounter, MutableState mutableState7, MutableState mutableState8, int variant) {
        this.variant = variant;
        this.context = context;
        this.permissionGranted = z;
        this.locationEnabled = z2;
        this.onDismiss = valueSupplier;
        this.onSend = suspendFunction1;
        this.selectedLocation = mutableState;
        this.initialLocation = mapLocation;
        this.manualPick = mutableState2;
        this.pickedPlace = mutableState3;
        this.query = mutableState4;
        this.statusText = mutableState5;
        this.locating = mutableState6;
        this.attemptCounter = attemptCounter;
        this.searching = mutableState7;
        this.searchResults = mutableState8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 the changed-flags int. Any variant other than 0 runs the
        // picker body.
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) obj;
                int iL = ((Integer) obj2).intValue();
                // Passes bit 0 of the flags, and whether the low two bits differ from 2, to the
                // composer; it decides whether to run the body or skip the group.
                if (composer2.shouldExecute(iL & 1, (iL & 3) != 2)) {
                    // The inner content is this class again with variant 1, wrapped by
                    // composableLambda under a fixed key, so the surface draws the picker with the
                    // theme's background colour.
                    Surfaces.surface(Colors.fillMaxSize, null, ((ThemeValues) composer2.consume(LocalTheme.current)).backgroundColor, 0L, 0.0f, ComposeUtils.composableLambda(-911778469, new MapPickerContent(this.context, this.permissionGranted, this.locationEnabled, this.onDismiss, this.onSend, this.selectedLocation, this.initialLocation, this.manualPick, this.pickedPlace, this.query, this.statusText, this.locating, this.attemptCounter, this.searching, this.searchResults, 1), composer2), composer2, 12582918, 122);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.graphics.Shape defaultShape = ListUtils2.defaultShape;
                Composer composer3 = (Composer) obj;
                int iL2 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(iL2 & 1, (iL2 & 3) != 2)) {
                    HorizontalBiasAlignment startAlignment = DisplayHelper.start;
                    androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = BoxAlignment.top;
                    // Root layout: a column with top arrangement and start alignment, emitted as a
                    // reusable node below.
                    BoxMeasurePolicy columnPolicy = BoxFactory.columnMeasurePolicy(topArrangement, startAlignment, composer3, 0);
                    int keyHash = Long.hashCode(composer3.compoundKeyHash);
                    ComposerScope localMap = composer3.currentCompositionLocalMap();
                    Padding padding = Padding.EMPTY;
                    Modifier modifier = ModifierMaterializer.materialize(composer3, padding);
                    ComposeNode.companion.getClass();
                    // Every layout node here follows the same order: start a reusable node, create
                    // it on first insertion or reuse the existing one, then set the measure
                    // policy, local map, key hash and materialized modifier. Each
                    // startReusableNode is later closed by end(true).
                    composer3.startReusableNode();
                    boolean inserting = composer3.inserting;
                    NodeConstructor nodeConstructor = LayoutNodeFactory.CONSTRUCTOR;
                    // The composer's inserting flag is true when this group is being built for the
                    // first time, so a new node is needed; otherwise the one already in the slot
                    // table is reused.
                    if (inserting) {
                        composer3.createNode(nodeConstructor);
                    } else {
                        composer3.useNode();
                    }
                    ContentLambda setMeasurePolicy = DisplayHelper.setMeasurePolicy;
                    ComposerSetter.set(setMeasurePolicy, composer3, columnPolicy);
                    ContentLambda setLocalMap = DisplayHelper.setCompositionLocalMap;
                    ComposerSetter.set(setLocalMap, composer3, localMap);
                    Integer keyHashValue = keyHash;
                    ContentLambda setKeyHash = DisplayHelper.setCompositeKeyHash;
                    ComposerSetter.set(setKeyHash, composer3, keyHashValue);
                    ComposerSetter.finishUpdate(composer3);
                    ContentLambda setModifier = DisplayHelper.setModifier;
                    ComposerSetter.set(setModifier, composer3, modifier);
                    // Top row: full width with 8 padding, items centred vertically.
                    Modifier rowModifier = PaddingUtils.padding(Colors.fillMaxWidth(padding, 1.0f), 8.0f);
                    VerticalAlignment centerVertically = DisplayHelper.centerVertically;
                    RowPolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(BoxAlignment.start, centerVertically, composer3, 48);
                    int keyHash2 = Long.hashCode(composer3.compoundKeyHash);
                    ComposerScope localMap2 = composer3.currentCompositionLocalMap();
                    Modifier modifier2 = ModifierMaterializer.materialize(composer3, rowModifier);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeConstructor);
                    } else {
                        composer3.useNode();
                    }
                    ComposerSetter.set(setMeasurePolicy, composer3, rowPolicy);
                    ComposerSetter.set(setLocalMap, composer3, localMap2);
                    ChangedBits.applyKeyHash(keyHash2, composer3, setKeyHash, composer3);
                    ComposerSetter.set(setModifier, composer3, modifier2);
                    ComposableLambdaImpl backContent = ComposableSingletons1.backContent;
                    ListUtils2.textButton(this.onDismiss, null, false, null, null, null, backContent, composer3, 805306368, 510);
                    // A fill spacer on each side of the title pushes it to the middle, between the
                    // back and send buttons.
                    MessageAttachments.spacer(composer3, MenuItemState.fill());
                    ActionButton.text("发送位置", null, 0L, 0L, TextColors.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 1572870, 0, 262078);
                    MessageAttachments.spacer(composer3, MenuItemState.fill());
                    SuspendFunction1 suspendFunction1 = this.onSend;
                    // The send action is rebuilt only when the onSend instance changes, or on
                    // first composition, when rememberedValue returns the EMPTY marker.
                    boolean zF = composer3.changedInstance(suspendFunction1);
                    Object objO = composer3.rememberedValue();
                    MutableState mutableState = this.selectedLocation;
                    if (zF || objO == ComposerKt.EMPTY) {
                        objO = new ActionRunner3(suspendFunction1, mutableState, 0);
                        composer3.updateRememberedValue(objO);
                    }
                    // Send is enabled only while selectedLocation holds a non-null value.
                    ListUtils2.button((ValueSupplier) objO, null, ((MapLocation) mutableState.getValue()) != null, null, null, null, null, null, ComposableSingletons1.sendContent, composer3, 805306368, 506);
                    // Closes the top row node.
                    composer3.end(true);
                    // Box that holds either the overlay or the map, plus the locate button.
                    Modifier boxModifier = Colors.fillMaxWidth(padding, 1.0f).then(new SizeSpec(1.0f, true));
                    MeasurePolicy boxPolicy = ButtonRenderer.boxMeasurePolicy(DisplayHelper.topStart, false);
                    int keyHash3 = Long.hashCode(composer3.compoundKeyHash);
                    ComposerScope localMap3 = composer3.currentCompositionLocalMap();
                    Modifier modifier3 = ModifierMaterializer.materialize(composer3, boxModifier);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeConstructor);
                    } else {
                        composer3.useNode();
                    }
                    ComposerSetter.set(setMeasurePolicy, composer3, boxPolicy);
                    ComposerSetter.set(setLocalMap, composer3, localMap3);
                    ChangedBits.applyKeyHash(keyHash3, composer3, setKeyHash, composer3);
                    ComposerSetter.set(setModifier, composer3, modifier3);
                    MapLocation mapLocation2 = (MapLocation) mutableState.getValue();
                    MutableState manualPickState = this.manualPick;
                    MutableState placeState = this.pickedPlace;
                    MutableState queryState = this.query;
                    MutableState statusState = this.statusText;
                    MutableState locatingState = this.locating;
                    // Overlay branch only when there is no location and manual picking is off.
                    // Otherwise, including manual mode with no location, the map branch runs.
                    if (mapLocation2 == null && !((Boolean) manualPickState.getValue()).booleanValue()) {
                        // Each branch opens a replace group under its own key, so the composer
                        // does not mix slot contents between the overlay and the map.
                        composer3.startReplaceGroup(-215149045);
                        // Full-size tinted background behind a centred column.
                        Modifier overlayModifier = ColorUtils.background(Colors.fillMaxSize, ColorUtils.color(4293324536L), defaultShape);
                        MeasurePolicy overlayPolicy = ButtonRenderer.boxMeasurePolicy(DisplayHelper.topStart, false);
                        int keyHash4 = Long.hashCode(composer3.compoundKeyHash);
                        ComposerScope localMap4 = composer3.currentCompositionLocalMap();
                        Modifier modifier4 = ModifierMaterializer.materialize(composer3, overlayModifier);
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(nodeConstructor);
                        } else {
                            composer3.useNode();
                        }
                        ComposerSetter.set(setMeasurePolicy, composer3, overlayPolicy);
                        ComposerSetter.set(setLocalMap, composer3, localMap4);
                        ChangedBits.applyKeyHash(keyHash4, composer3, setKeyHash, composer3);
                        ComposerSetter.set(setModifier, composer3, modifier4);
                        Modifier centerModifier = Composer2.align(DisplayHelper.center);
                        BoxMeasurePolicy columnPolicy2 = BoxFactory.columnMeasurePolicy(topArrangement, DisplayHelper.centerHorizontally, composer3, 48);
                        int keyHash5 = Long.hashCode(composer3.compoundKeyHash);
                        ComposerScope localMap5 = composer3.currentCompositionLocalMap();
                        Modifier modifier5 = ModifierMaterializer.materialize(composer3, centerModifier);
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(nodeConstructor);
                        } else {
                            composer3.useNode();
                        }
                        ComposerSetter.set(setMeasurePolicy, composer3, columnPolicy2);
                        ComposerSetter.set(setLocalMap, composer3, localMap5);
                        ChangedBits.applyKeyHash(keyHash5, composer3, setKeyHash, composer3);
                        ComposerSetter.set(setModifier, composer3, modifier5);
                        // The spinner is drawn only while locating. Both branches open a replace
                        // group so that the end(false) below always has one to close.
                        if (((Boolean) locatingState.getValue()).booleanValue()) {
                            composer3.startReplaceGroup(-81237510);
                            ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer3, 0);
                        } else {
                            composer3.startReplaceGroup(1776630435);
                        }
                        composer3.end(false);
                        // The label text also depends on locating, with the same choice as the
                        // spinner.
                        ActionButton.text(((Boolean) locatingState.getValue()).booleanValue() ? "正在尝试网络定位和 GPS…" : "尚未获取当前位置", PaddingUtils.padding(padding, 16.0f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 48, 0, 262140);
                        // Remembered once with no key, so the manual-pick toggle keeps the first
                        // manualPick state it saw.
                        Object objO2 = composer3.rememberedValue();
                        if (objO2 == ComposerKt.EMPTY) {
                            objO2 = new LoadingToggle(manualPickState, 23);
                            composer3.updateRememberedValue(objO2);
                        }
                        ListUtils2.textButton((ValueSupplier) objO2, null, false, null, null, null, ComposableSingletons1.manualPickContent, composer3, 805306374, 510);
                        // These three ends close, in order, the centred column node, the overlay
                        // box node and the replace group of this branch.
                        composer3.end(true);
                        composer3.end(true);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(-216559452);
                        // May be null when manual picking is on; the map still receives
                        // initialLocation as a separate argument.
                        MapLocation mapLocation3 = (MapLocation) mutableState.getValue();
                        Modifier2 mapModifier = Colors.fillMaxSize;
                        // The map callback is remembered once and captures the place, location,
                        // query and status states.
                        Object objO2 = composer3.rememberedValue();
                        if (objO2 == ComposerKt.EMPTY) {
                            MapPickerCallback mapPickerCallback = new MapPickerCallback(placeState, mutableState, queryState, statusState, 0);
                            composer3.updateRememberedValue(mapPickerCallback);
                            objO2 = mapPickerCallback;
                        }
                        MapPickerUtils.MapViewContainer(mapLocation3, mapModifier, (BinaryFunction) objO2, this.initialLocation, false, composer3, 3504, 16);
                        Modifier attributionAlign = Composer2.align(DisplayHelper.bottomEnd);
                        long black = BlackColor.black;
                        // Attribution label at the bottom end: white 10sp text on 85% opaque black
                        // with 5 padding.
                        Modifier attributionModifier = PaddingUtils.padding(ColorUtils.background(attributionAlign, BlackColor.withAlpha(0.85f, black), defaultShape), 5.0f);
                        long attributionSize = ColorOps.sp(10);
                        long white = BlackColor.white;
                        ActionButton.text("© OpenStreetMap contributors", attributionModifier, white, attributionSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 24966, 0, 262120);
                        // In the map branch, a null location means manual mode, so the hint about
                        // the initial view is shown at the top centre.
                        if (((MapLocation) mutableState.getValue()) == null) {
                            composer3.startReplaceGroup(-215651834);
                            Modifier hintModifier = PaddingUtils.paddingSymmetric(ColorUtils.background(PaddingUtils.padding(Composer2.align(DisplayHelper.topCenter), 10.0f), BlackColor.withAlpha(0.9f, black), CornerShapes.rounded(8.0f)), 10.0f, 6.0f);
                            long hintSize = ColorOps.sp(12);
                            ActionButton.text("手动选点模式 · 初始视角上海，并非当前位置", hintModifier, ColorUtils.color(4281681501L), hintSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 24966, 0, 262120);
                            composer3.end(false);
                        } else {
                            composer3.startReplaceGroup(-215198397);
                            composer3.end(false);
                        }
                        composer3.end(false);
                    }
                    // Remembered once with attemptCounter; the locate button invokes it.
                    Object objO3 = composer3.rememberedValue();
                    if (objO3 == ComposerKt.EMPTY) {
                        objO3 = new MapCameraHandler(0, this.attemptCounter);
                        composer3.updateRememberedValue(objO3);
                    }
                    ValueSupplier valueSupplier = (ValueSupplier) objO3;
                    Modifier locateModifier = PaddingUtils.padding(Composer2.align(DisplayHelper.bottomStart), 12.0f);
                    // The locate button sits at the bottom start, with the theme's button
                    // background and 12 corner rounding.
                    MapPickerUtils.MapLocationButton(valueSupplier, ColorUtils.background(locateModifier, ((ThemeValues) composer3.consume(LocalTheme.current)).buttonBackgroundColor, CornerShapes.rounded(12.0f)), false, null, null, ComposableSingletons1.locateContent, composer3, 1572870, 60);
                    // Closes the box node; the following items go back into the root column.
                    composer3.end(true);
                    // Case-insensitive comparison of the default locale's country code with CN;
                    // only then is the map-app button shown.
                    boolean inChina = StringPrefix.textEquals(Locale.getDefault().getCountry(), "CN", true);
                    Context context = this.context;
                    if (inChina) {
                        composer3.startReplaceGroup(655422865);
                        // Rebuilt when the context changes; it captures the location, query and
                        // status states.
                        boolean zH = composer3.changed(context);
                        Object objO4 = composer3.rememberedValue();
                        if (zH || objO4 == ComposerKt.EMPTY) {
                            objO4 = new MapLaunchAction(context, mutableState, queryState, statusState, 0);
                            composer3.updateRememberedValue(objO4);
                        }
                        // The button label comes from MapAppLabel, which is given
                        // selectedLocation.
                        ListUtils2.textButton((ValueSupplier) objO4, PaddingUtils.paddingEdges(padding, 12.0f, 0.0f, 0.0f, 0.0f, 14), false, null, null, null, ComposeUtils.composableLambda(-1168706867, new MapAppLabel(mutableState, 0), composer3), composer3, 805306416, 508);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(656233949);
                        composer3.end(false);
                    }
                    boolean granted = this.permissionGranted;
                    // The settings button appears when permission is missing or location is
                    // disabled, and PermissionLambda receives the granted flag to pick its label.
                    if (granted && this.locationEnabled) {
                        composer3.startReplaceGroup(657033501);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(656310829);
                        boolean zH2 = composer3.changed(context);
                        Object objO5 = composer3.rememberedValue();
                        if (zH2 || objO5 == ComposerKt.EMPTY) {
                            objO5 = new ShowSettingsLambda(context, 0);
                            composer3.updateRememberedValue(objO5);
                        }
                        ListUtils2.textButton((ValueSupplier) objO5, PaddingUtils.paddingEdges(padding, 12.0f, 0.0f, 0.0f, 0.0f, 14), false, null, null, null, ComposeUtils.composableLambda(1432338358, new PermissionLambda(granted, 0), composer3), composer3, 805306416, 508);
                        composer3.end(false);
                    }
                    // The search field shows the current query; its change handler is remembered
                    // once with queryState.
                    String str = (String) queryState.getValue();
                    Modifier fieldModifier = PaddingUtils.paddingSymmetric(Colors.fillMaxWidth(padding, 1.0f), 15.0f, 8.0f);
                    Object objO6 = composer3.rememberedValue();
                    if (objO6 == ComposerKt.EMPTY) {
                        objO6 = new ToggleHandler(queryState, 16);
                        composer3.updateRememberedValue(objO6);
                    }
                    AppUiUtils.TextFieldWithDecorations(str, (SuspendFunction1) objO6, fieldModifier, false, null, ComposableSingletons1.searchPlaceholder, null, null, null, false, null, null, null, true, 0, 0, null, null, composer3, 1573296, 12582912, 8257464);
                    // Status precedence: the locating text wins, then the searching text, then
                    // statusText. For example, with locating false and searching true, the
                    // searching message is shown.
                    String str2 = ((Boolean) locatingState.getValue()).booleanValue() ? "正在定位（最多等待约 8 秒）…" : ((Boolean) this.searching.getValue()).booleanValue() ? "正在搜索地点…" : (String) statusState.getValue();
                    Modifier statusModifier = PaddingUtils.paddingEdges(padding, 18.0f, 0.0f, 0.0f, 5.0f, 6);
                    long jV = ColorOps.sp(12);
                    ActionButton.text(str2, statusModifier, ((ThemeValues) composer3.consume(LocalTheme.current)).hintTextColor, jV, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 24624, 0, 262120);
                    // The result list fills the width and is capped at 216 in height.
                    Modifier listModifier = Colors.heightIn(Colors.fillMaxWidth(padding, 1.0f), 0.0f, 216.0f, 1);
                    Object objO7 = composer3.rememberedValue();
                    if (objO7 == ComposerKt.EMPTY) {
                        // Remembered once. It receives the results, place, manual-pick, location
                        // and status states, so picking a result can update all of them.
                        SearchResultsHandler searchResultsHandler = new SearchResultsHandler(this.searchResults, placeState, manualPickState, mutableState, statusState);
                        composer3.updateRememberedValue(searchResultsHandler);
                        objO7 = searchResultsHandler;
                    }
                    ChangeCounter.lazyList(listModifier, null, null, false, null, null, null, false, null, (SuspendFunction1) objO7, composer3, 805306374, 510);
                    // Closes the root column node opened at the start of the body.
                    composer3.end(true);
                } else {
                    // Skipping leaves the previously emitted nodes in place.
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
