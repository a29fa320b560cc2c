/*
 * Builds the photo recycle-bin dialog as composable content; the composer calls it with itself and
 * its changed-flags as the two arguments. Mode 0 draws a full-size surface in the palette's
 * surface color and passes a mode-1 copy of this object, sharing every state holder, as its
 * content. Mode 1 lays out a padded column with these parts in order: a header row with back,
 * title and refresh; status and privacy texts; an optional suggestion block; two text fields; an
 * optional error; the selection count; the photo list; and the move-to-trash button. All screen
 * state lives in the MutableValue fields, which composition reads and the remembered action
 * objects write.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.os.Build;

import java.util.List;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

public final class PhotoRecycleBinContent implements BinaryFunction {
    /**
     * 0 selects the surface wrapper; any other value selects the dialog body.
     */
    public final int mode;
    public final SelectionMode selectionMode;
    /**
     * Read as a List; the suggestion block shows only while it is non-empty.
     */
    public final MutableValue suggestions;
    public final MediaImageQuery mediaImageQuery;
    public final CoroutineScope taskScope;
    public final Context context;
    public final PhotoLoader photoLoader;
    public final ValueSupplier onBack;
    public final AttemptCounter attemptCounter;
    public final MutableValue firstInput;
    public final MutableValue secondInput;
    /**
     * Read as a Set of chosen photos; its size drives the count text and its emptiness disables
     * the trash button.
     */
    public final MutableValue selected;
    /**
     * Read as a String; null hides the error line.
     */
    public final MutableValue errorMessage;
    public final MutableValue resultState;
    /**
     * Read as a Boolean; true disables the trash button.
     */
    public final MutableValue deleting;

    /**
     * The mode comes last here although it is the first field. The mode-0 branch relies on this
     * order when it rebuilds the object with mode 1.
     */
    public PhotoRecycleBinContent(
            SelectionMode selectionMode,
            MutableValue mutableState,
            MediaImageQuery mediaImageQuery,
            CoroutineScope taskScope,
            Context context,
            PhotoLoader photoLoader,
            ValueSupplier valueSupplier,
            AttemptCounter attemptCounter,
            MutableValue mutableState2,
            MutableValue mutableState3,
            MutableValue mutableState4,
            MutableValue mutableState5,
            MutableValue mutableState6,
            MutableValue mutableState7,
            int i) {
        this.mode = i;
        this.selectionMode = selectionMode;
        this.suggestions = mutableState;
        this.mediaImageQuery = mediaImageQuery;
        this.taskScope = taskScope;
        this.context = context;
        this.photoLoader = photoLoader;
        this.onBack = valueSupplier;
        this.attemptCounter = attemptCounter;
        this.firstInput = mutableState2;
        this.secondInput = mutableState3;
        this.selected = mutableState4;
        this.errorMessage = mutableState5;
        this.resultState = mutableState6;
        this.deleting = mutableState7;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = UnitValue.INSTANCE;
        // i3 masks the lowest changed-flag bit passed to shouldExecute.
        int i3 = 1;
        switch (i) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The second argument is false only when the low two flag bits equal 2: flags 2
                // gives false and flags 3 gives true. When shouldExecute returns false, the whole
                // group is skipped.
                if (composer.shouldExecute(i3 & intValue, (intValue & 3) != 2)) {
                    // The content lambda is keyed by a fixed number, so changing that number makes
                    // the composer treat it as a different group. The mode-1 copy gets the same
                    // state objects, so writes from the body are seen by everything else that
                    // holds them.
                    Surfaces.surface(
                            SizeModifiers.FILL,
                            null,
                            ((ColorPalette) composer.consume(PaletteLocals.CURRENT)).surfaceColor,
                            0L,
                            0.0f,
                            ComposeUtils.composableLambda(
                                    -1311526969,
                                    new PhotoRecycleBinContent(
                                            this.selectionMode,
                                            this.suggestions,
                                            this.mediaImageQuery,
                                            this.taskScope,
                                            this.context,
                                            this.photoLoader,
                                            this.onBack,
                                            this.attemptCounter,
                                            this.firstInput,
                                            this.secondInput,
                                            this.selected,
                                            this.errorMessage,
                                            this.resultState,
                                            this.deleting,
                                            1),
                                    composer),
                            composer,
                            12582918,
                            122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(i3 & intValue2, (intValue2 & 3) != 2)) {
                    // The column fills the available space with 12.0f padding on every side and
                    // stacks children vertically from the start edge.
                    Modifier2 paddedModifier = Paddings.all(SizeModifiers.FILL, 12.0f);
                    ColumnPolicy columnPolicy =
                            ColumnPolicies.columnPolicy(BoxAlignment.VERTICAL, DisplayHelper.START, composer2, 0);
                    int keyHash = Long.hashCode(composer2.compoundKeyHash);
                    ComposeNode node = composer2.currentLocalMap();
                    Modifier2 modifier2 = UiComposables.applyModifierScoped(composer2, paddedModifier);
                    // startNode opens the layout node, which is created only while the composer is
                    // inserting new content and reused otherwise. The setters below then push the
                    // policy, local map, key hash and modifier into it, and the same sequence
                    // repeats for the inner row.
                    composer2.startNode();
                    NodeFactory nodeFactory = UiNodes.CONSTRUCTOR;
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ContentLambda key = DisplayHelper.SET_POLICY;
                    ComposerSetter.set(key, composer2, columnPolicy);
                    ContentLambda key2 = DisplayHelper.SET_LOCALS;
                    ComposerSetter.set(key2, composer2, node);
                    ContentLambda key3 = DisplayHelper.SET_KEY_HASH;
                    ComposerSetter.set(key3, composer2, keyHash);
                    ComposerSetter.finishHash(composer2);
                    ContentLambda key4 = DisplayHelper.SET_MODIFIER;
                    ComposerSetter.set(key4, composer2, modifier2);
                    VerticalAlignment centerVertical = DisplayHelper.CENTER_VERTICAL;
                    androidx.compose.foundation.layout.Arrangement.Horizontal boxAlignment = BoxAlignment.HORIZONTAL;
                    // The row centers its children vertically; end(true) after the refresh button
                    // closes its node.
                    RowPolicy rowPolicy = BoxLayoutFactory.rowPolicy(boxAlignment, centerVertical, composer2, 48);
                    int keyHash2 = Long.hashCode(composer2.compoundKeyHash);
                    ComposeNode node2 = composer2.currentLocalMap();
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier2 modifier3 = UiComposables.applyModifierScoped(composer2, emptyModifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerSetter.set(key, composer2, rowPolicy);
                    ComposerSetter.set(key2, composer2, node2);
                    ChangedBits.setKeyHash(keyHash2, composer2, key3, composer2);
                    ComposerSetter.set(key4, composer2, modifier3);
                    ComposableContent backContent = ComposableSingletons$PhotoRecycleBinDialogKt.backContent;
                    // The back button calls onBack directly.
                    ListUtils2.iconButton(
                            this.onBack, null, false, null, null, null,
                            backContent,
                            composer2, 805306368, 510);
                    // Gives the title a weight of 1.0 between the two icon buttons.
                    WeightModifier weightModifier = new WeightModifier(1.0f, true);
                    ActionButton.label(
                            "AI 相册管理",
                            weightModifier,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((TypeScale) composer2.consume(TypeScaleLocals.CURRENT)).titleStyle,
                            composer2,
                            6,
                            0,
                            131068);
                    // Remembered slots are matched in call order. The first composition sees EMPTY
                    // and stores a new action, and later compositions reuse it. Adding, removing
                    // or reordering a remember block shifts which value each one reads.
                    Object remembered = composer2.rememberedValue();
                    Object empty = ComposerConstants.EMPTY;
                    if (remembered == empty) {
                        // No change keys are checked, so this action keeps the first
                        // attemptCounter it was given.
                        remembered = new AttemptAction(1, this.attemptCounter);
                        composer2.updateRememberedValue(remembered);
                    }
                    ValueSupplier valueSupplier = (ValueSupplier) remembered;
                    ListUtils2.iconButton(
                            valueSupplier,
                            null,
                            false,
                            null,
                            null,
                            null,
                            ComposableSingletons$PhotoRecycleBinDialogKt.refreshContent,
                            composer2,
                            805306374,
                            510);
                    composer2.end(true);
                    SelectionMode selectionMode = this.selectionMode;
                    int ordinal = selectionMode.ordinal();
                    String str;
                    // The status line follows the selection mode ordinal: 0 says there is no
                    // gallery permission, 1 says only chosen photos are allowed, and 2 says all
                    // photos are allowed but AI tools need their own switch. Any other ordinal is
                    // reported as unhandled and the method returns null.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                ColorTransferFunction.failNoBranch();
                                return null;
                            }
                            str = "系统允许访问全部照片 · AI 工具还需要单独开关";
                        } else {
                            str = "系统只允许访问选中的照片 · 可在系统权限中扩大范围";
                        }
                    } else {
                        str = "没有系统相册权限，请先返回打开授权";
                    }
                    // 12 sp text in the palette's muted color.
                    long v = ColorOps.sp(12);
                    LocalKey paletteKey = PaletteLocals.CURRENT;
                    ActionButton.label(
                            str, null, ((ColorPalette) composer2.consume(paletteKey)).mutedColor, v, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                    long v1 = ColorOps.sp(12);
                    // This privacy note says that thumbnails of images the AI views are sent to
                    // the configured model service. It also says that granting gallery access does
                    // not bulk-upload photos.
                    ActionButton.label(
                            "AI 查看照片时，选中的图片缩略图会发送给你所配置的模型服务；照片不会因开启相册权限就自动批量上传。",
                            null,
                            ((ColorPalette) composer2.consume(paletteKey)).mutedColor,
                            v1,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer2,
                            24576,
                            0,
                            262122);
                    StateHolder stateHolder = this.suggestions;
                    // Both branches open a group with its own key, so the composer sees showing or
                    // hiding the suggestion block as a change of group rather than a change inside
                    // one group.
                    boolean z = !((List) stateHolder.getValue()).isEmpty();
                    MutableValue mutableState = this.firstInput;
                    MutableValue mutableState2 = this.secondInput;
                    MutableValue mutableState3 = this.selected;
                    if (z) {
                        composer2.startGroup(590651462);
                        // The count text joins the suggestion count with two fixed pieces, which
                        // say the entries are only candidates that the user must tick and the
                        // system must confirm.
                        String concatIntStrings =
                                TextUtils2.concatIntStrings(((List) stateHolder.getValue()).size(),
                                        "AI 建议检查 ",
                                        " 张照片。以下只是候选，必须由你亲自勾选和系统确认才会移入回收站。");
                        ActionButton.label(
                                concatIntStrings, null, ((ColorPalette) composer2.consume(paletteKey)).primaryColor,
                                ColorOps.sp(12), null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, composer2, 24576, 0, 262122);
                        Object remembered2 = composer2.rememberedValue();
                        if (remembered2 == empty) {
                            // Built once from the two text inputs and the selection, with no
                            // change keys.
                            remembered2 = new ApplyFiltersAction(mutableState, mutableState2, mutableState3, 2);
                            composer2.updateRememberedValue(remembered2);
                        }
                        ListUtils2.iconButton(
                                (ValueSupplier) remembered2,
                                null,
                                false,
                                null,
                                null,
                                null,
                                ComposableSingletons$PhotoRecycleBinDialogKt.applyContent,
                                composer2,
                                805306374,
                                510);
                        composer2.end(false);
                    } else {
                        composer2.startGroup(591215569);
                        composer2.end(false);
                    }
                    // Each text field shows its state's current string and writes edits back
                    // through a remembered TextUpdateAction; the trailing number 1 or 2 tells the
                    // two actions apart.
                    String str2 = (String) mutableState.getValue();
                    Modifier2 modifier6 =
                            SizeModifiers.fillWidth(emptyModifier, 1.0f);
                    Object remembered3 = composer2.rememberedValue();
                    if (remembered3 == empty) {
                        remembered3 = new TextUpdateAction(mutableState, 1);
                        composer2.updateRememberedValue(remembered3);
                    }
                    AppUiUtils.TextFieldWithDecorations(
                            str2, (ValueConsumer) remembered3, modifier6, false, null,
                            ComposableSingletons$PhotoRecycleBinDialogKt.firstLabel,
                            null, null, null, false, null, null, null, true, 0, 0, null, null,
                            composer2, 1573296, 12582912, 8257464);
                    String str3 = (String) mutableState2.getValue();
                    Modifier2 modifier7 =
                            SizeModifiers.fillWidth(emptyModifier, 1.0f);
                    Object remembered4 = composer2.rememberedValue();
                    if (remembered4 == empty) {
                        remembered4 = new TextUpdateAction(mutableState2, 2);
                        composer2.updateRememberedValue(remembered4);
                    }
                    AppUiUtils.TextFieldWithDecorations(
                            str3, (ValueConsumer) remembered4, modifier7, false, null,
                            ComposableSingletons$PhotoRecycleBinDialogKt.secondLabel,
                            null, null, null, false, null, null, null, true, 0, 0, null, null,
                            composer2, 1573296, 12582912, 8257464);
                    MutableValue mutableState4 = this.errorMessage;
                    String str4 = (String) mutableState4.getValue();
                    // A null error opens an empty group under one key. A message opens a group
                    // under the next key and shows it in the primary color.
                    if (str4 == null) {
                        composer2.startGroup(591653567);
                        composer2.end(false);
                    } else {
                        composer2.startGroup(591653568);
                        ActionButton.label(
                                str4, null, ((ColorPalette) composer2.consume(paletteKey)).primaryColor,
                                ColorOps.sp(12), null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer2, 24576, 0, 262122);
                        composer2.end(false);
                    }
                    // This line says that ticked photos can be moved to the system trash and are
                    // not deleted permanently, then gives the number selected.
                    String concatIntStrings2 =
                            TextUtils2.concatIntStrings(((Set) mutableState3.getValue()).size(),
                                    "勾选后可移入系统回收站；不执行永久删除。已选 ",
                                    " 张");
                    long v4 = ColorOps.sp(12);
                    ActionButton.label(
                            concatIntStrings2, null, 0L, v4, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, composer2, 24576, 0, 262126);
                    WeightModifier weightModifier2 = new WeightModifier(1.0f, true);
                    // changed compares the suggestions holder by equality, and changedInstance
                    // compares the query by identity. If either differs, or the slot is EMPTY, a
                    // new list callback replaces the stored one.
                    boolean f = composer2.changed(stateHolder);
                    MediaImageQuery mediaImageQuery = this.mediaImageQuery;
                    boolean h = f | composer2.changedInstance(mediaImageQuery);
                    Object remembered5 = composer2.rememberedValue();
                    MutableValue resultState = this.resultState;
                    if (h || remembered5 == empty) {
                        remembered5 = new ComposeActionLambda2(
                                resultState, stateHolder, mutableState3, mediaImageQuery, 7);
                        composer2.updateRememberedValue(remembered5);
                    }
                    ValueConsumer valueConsumer = (ValueConsumer) remembered5;
                    // The list gets a weight of 1.0, so it takes the column height the other rows
                    // leave.
                    ChangeCounter.show(weightModifier2, null, null, false, null, null, null,
                            false, null, valueConsumer, composer2, 0, 510);
                    // The trash button is enabled only when at least one photo is selected, no
                    // move is running and the API level is at least 30. Example: two selected,
                    // deleting false and API 29 gives 0 and a disabled button; the same on API 33
                    // gives 1.
                    boolean isEmpty = ((Set) mutableState3.getValue()).isEmpty();
                    MutableValue deleting = this.deleting;
                    // Moving to the system trash needs Android 11 (API 30) or newer
                    int i9 =
                            (!isEmpty && !((Boolean) deleting.getValue()).booleanValue()
                                    && Build.VERSION.SDK_INT >= 30)
                                    ? 1 : 0;
                    Modifier2 modifier9 =
                            SizeModifiers.fillWidth(emptyModifier, 1.0f);
                    CoroutineScope taskScope = this.taskScope;
                    // The trash action is rebuilt whenever the scope, context, query or loader
                    // instance changes, so it holds the current ones. It also captures the
                    // selection, result, deleting-flag and error-message states.
                    boolean h2 = composer2.changedInstance(taskScope);
                    Context context = this.context;
                    boolean h3 = h2 | composer2.changedInstance(context);
                    boolean h4 = h3 | composer2.changedInstance(mediaImageQuery);
                    PhotoLoader photoLoader = this.photoLoader;
                    boolean h5 = h4 | composer2.changedInstance(photoLoader);
                    Object remembered6 = composer2.rememberedValue();
                    if (h5 || remembered6 == empty) {
                        remembered6 = new FavoriteSyncAction(
                                taskScope, mutableState3, resultState, deleting, context,
                                mediaImageQuery, photoLoader, mutableState4);
                        composer2.updateRememberedValue(remembered6);
                    }
                    // The button label is its own composable lambda, which reads the selection
                    // state.
                    ListUtils2.button(
                            (ValueSupplier) remembered6,
                            modifier9,
                            i9 != 0,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ComposeUtils.composableLambda(-1589190111, new DispatchLambda2(mutableState3, 2),
                                    composer2),
                            composer2, 805306416, 504);
                    // Below API 30, an error-colored line explains that deletion is disabled. On
                    // newer versions, an empty group with another key takes its place so the group
                    // structure stays stable.
                    if (Build.VERSION.SDK_INT < 30) {
                        composer2.startGroup(-950635872);
                        ActionButton.label(
                                "当前 Android 版本没有受支持的统一系统回收站接口，已禁用删除。",
                                null, ((ColorPalette) composer2.consume(paletteKey)).errorColor, ColorOps.sp(12),
                                null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer2, 24582, 0, 262122);
                        composer2.end(false);
                    } else {
                        composer2.startGroup(595196465);
                        composer2.end(false);
                    }
                    // Closes the column node opened at the top of this branch.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
