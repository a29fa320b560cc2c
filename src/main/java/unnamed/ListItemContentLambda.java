/*
 * Renders one item of a lazy list or row, with kind choosing the layout: kind 0 draws an avatar
 * preset card, kind 1 a media image row with a checkbox, and any other kind a sticker card. invoke
 * receives the item scope, the item index, the composer and the changed flags, then looks the item
 * up in items by that index. primary, secondary and tertiary hold kind-specific state or callbacks
 * and are cast in each branch, so the constructor arguments must match the kind.
 */
package unnamed;

import kotlin.Unit;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ListItemContentLambda implements ComposableLambda2 {
    /**
     * Read only by invoke's switch. 0 and 1 select their own branches, and every other value uses
     * the sticker branch.
     */
    public final int kind;
    public final List items;
    public final Object secondary;
    public final Object primary;
    public final Object tertiary;

    public ListItemContentLambda(List items, Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.items = items;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Always kind 2. firstCallback goes to secondary and secondCallback to primary. The sticker
     * branch then passes secondary, primary and tertiary to StickerCard, so the callbacks reach it
     * in constructor order.
     */
    public ListItemContentLambda(ArrayList items, SuspendFunction1 firstCallback, SuspendFunction1 secondCallback, SuspendFunction1 thirdCallback) {
        this.kind = 2;
        this.items = items;
        this.secondary = firstCallback;
        this.primary = secondCallback;
        this.tertiary = thirdCallback;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                ItemScope itemScope = (ItemScope) obj1;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // Kind 0 expects tertiary to be a ChatPersona, secondary a SuspendFunction1, and
                // primary the selected avatar string or null. Other types throw ClassCastException
                // here.
                ChatPersona persona = (ChatPersona) this.tertiary;
                SuspendFunction1 onPick = (SuspendFunction1) this.secondary;
                // Bits 2 and 4 report whether the scope argument is unchanged or changed, and bits
                // 16 and 32 do the same for the index. They are filled in from the composer only
                // when the caller left both bits of a pair clear.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((changed & 0x30) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // skipped when neither the scope nor the index changed
                if (composer.shouldExecute(changed & 0x1, (changed & 0x93) != 0x92)) {
                    AvatarPreset preset = (AvatarPreset) this.items.get(index);
                    composer.startReplaceableGroup(1428822879);
                    String selectedAvatar = (String) this.primary;
                    // With fileName "cat.png" the prefix is "avatar-preset-cat-", so
                    // "avatar-preset-cat-3" selects this card. "avatar-preset-cats-1" does not,
                    // because of the trailing dash.
                    boolean selected = selectedAvatar != null && StringJvmUtils.startsWith(selectedAvatar, "avatar-preset-" + StringUtils.stripSuffix(preset.fileName, ".png") + "-", false);
                    int number = preset.number;

                    RoleValue cardRole = new RoleValue(3);

                    boolean cardChanged = composer.changed(onPick) | composer.changedInstance(preset);

                    // The PickHandler is cached in the composition slot and rebuilt only when
                    // onPick or the preset instance changes, or when the slot is still empty. This
                    // lets the selectable modifier keep the same action across recompositions.
                    Object cardAction = composer.rememberedValue();
                    if (cardChanged || cardAction == ComposerKt.EMPTY) {
                        cardAction = new PickHandler(
                                0,
                                onPick,
                                preset
                        );
                        composer.updateRememberedValue(cardAction);
                    }

                    Modifier2 cardMod = NodeListUtils.selectable(
                            selected,
                            cardRole,
                            (ValueSupplier) cardAction
                    );

                    MeasureBlock cardPolicy = LayoutHelper.create(
                            new CardStyle(4.0f, true, new ColorTransferFunction(3)),
                            DisplayHelper.HORIZONTAL_CENTER,
                            composer,
                            54
                    );
                    // The composite key hash and the current node are read before the node is
                    // opened, then handed to the setters below.
                    int cardHash = Long.hashCode(composer.compositeKeyHash);
                    ComposeNode cardNode = composer.currentNode();

                    Modifier2 cardMod2 = Modifier2Helper.apply(composer, cardMod);

                    ComposeNode2 cardManager = ComposeNode2.DEFAULTS;
                    cardManager.getClass();
                    // startReusableNode opens a node group that the endGroup(true) near the end
                    // closes. Between them the node is created on first insertion or reused
                    // afterwards, and its measure policy, node, key hash and modifier are set in
                    // this order.
                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }

                    ContentLambda setPolicy = DisplayHelper.SET_MEASURE_POLICY;
                    ComposerSetter.set(setPolicy, composer, cardPolicy);

                    ContentLambda setNode = DisplayHelper.SET_NODE;
                    ComposerSetter.set(setNode, composer, cardNode);

                    ContentLambda setHash = DisplayHelper.SET_HASH;
                    ComposerSetter.set(setHash, composer, cardHash);
                    ComposerSetter.endSetters(composer);

                    ContentLambda setModifier = DisplayHelper.SET_MODIFIER;
                    ComposerSetter.set(setModifier, composer, cardMod2);

                    // The image source is an asset path under avatar_presets/ built from the
                    // preset file name. The label passed with it carries the preset number.
                    String assetUrl = "file:///android_asset/"
                            .concat("avatar_presets/".concat(preset.fileName));
                    String imageLabel = StringConcat.of("\u9884\u8bbe\u5934\u50cf ", number);

                    // --- Avatar image ---
                    Padding imgPadding = Padding.EMPTY;
                    Modifier2 imgMod = Closeables.aspectRatio(
                            Colors.alpha(imgPadding, 1f),
                            1f
                    );
                    RoundedRect imgShape = CornerShapes.ROUNDED;
                    Modifier2 imgMod2 = PaddingUtils.clip(imgMod, imgShape);

                    // Only the selected card gets a 3-unit border in the persona accent color,
                    // drawn with the same rounded shape used for the clip. Otherwise the empty
                    // modifier adds nothing.
                    Modifier2 ringMod = selected
                            ? ContextRunner.border(imgPadding, 3.0f, persona.accent, imgShape)
                            : imgPadding;

                    Modifier2 imgFinalMod = imgMod2.then(ringMod);

                    UiHelpers2.getOrCreateStore(
                            assetUrl,
                            imageLabel,
                            imgFinalMod,
                            PreviewColors.DEFAULT,
                            composer,
                            1572864,
                            1976
                    );

                    // When selected, the caption switches to a fixed text in the accent color.
                    // Otherwise it shows a fixed prefix with the number, in the muted color.
                    String label = selected
                            ? "\u5df2\u9009"
                            : StringConcat.of("\u5934\u50cf ", number);
                    long textColor = selected
                            ? persona.accent
                            : persona.muted;
                    long fontSize = ColorOps.sp(12);

                    ActionButton.text(
                            label,
                            PaddingUtils.padding(imgPadding, 0.0f, 0.0f, 0.0f, 2.0f, 7),
                            textColor,
                            fontSize,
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
                            composer,
                            24624,
                            0,
                            262120
                    );

                    // The first endGroup closes the card node and the second closes the
                    // replaceable group opened at the start of this branch. Dropping or reordering
                    // either one unbalances the composer's groups.
                    composer.endGroup(true);
                    composer.endGroup(false);

                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope rowScope = (RowScope) obj1;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();

                // Kind 1 expects primary to hold a MutableState of a Set of checked ids, and
                // tertiary a MutableState of a List of flagged ids.
                MutableState selection = (MutableState) this.primary;

                if ((changed & 6) == 0) {
                    changed |= composer.changed(rowScope) ? 4 : 2;
                }
                if ((changed & 0x30) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }

                // With the scope and index unchanged, the masked flags are 0x92 when bit 0x80 is
                // set and bit 1 is clear, and the body is skipped. An index change turns bit 16
                // into 32, the mask yields 0x82, and the body runs.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x93) != 0x92)) {
                    MediaImage item = (MediaImage) this.items.get(index);

                    composer.startReplaceableGroup(1053516413);

                    Padding EMPTY2 = Padding.EMPTY;
                    Modifier2 fillWidth = Colors.alpha(EMPTY2, 1f);

                    boolean clickChanged = composer.changedInstance(item);

                    Object clickAction = composer.rememberedValue();
                    // Tapping the row and toggling the checkbox each get their own cached
                    // SelectHandler, built with 4 and 10 around the same item and selection state.
                    // Each handler is rebuilt only when the item instance changes.
                    if (clickChanged || clickAction == ComposerKt.EMPTY) {
                        clickAction = new SelectHandler(4, item, selection);
                        composer.updateRememberedValue(clickAction);
                    }

                    Modifier2 clickable = ComposeUtils.clickable(
                            fillWidth,
                            false,
                            null,
                            null,
                            (ValueSupplier) clickAction,
                            15
                    );

                    Modifier2 rowMod = PaddingUtils.paddingValues(clickable, 0.0f, 5.0f, 1);

                    VerticalAlignment rowAlignment = DisplayHelper.centerVertically;

                    RowPolicy rowPolicy = BoxLayoutFactory.create(
                            BoxAlignment.START,
                            rowAlignment,
                            composer,
                            48
                    );

                    int rowHash = Long.hashCode(composer.compositeKeyHash);
                    ComposeNode rowNode = composer.currentNode();

                    Modifier2 rowMod2 = Modifier2Helper.apply(composer, rowMod);

                    ComposeNode2 rowManager = ComposeNode2.DEFAULTS;
                    rowManager.getClass();
                    // The row node opened here is closed by the endGroup(true) just before the
                    // final endGroup(false). The text column opened further down nests inside it
                    // and closes first.
                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }

                    ContentLambda setPolicy = DisplayHelper.SET_MEASURE_POLICY;
                    ComposerSetter.set(setPolicy, composer, rowPolicy);

                    ContentLambda setNode = DisplayHelper.SET_NODE;
                    ComposerSetter.set(setNode, composer, rowNode);

                    ContentLambda setHash = DisplayHelper.SET_HASH;
                    ComposerSetter.set(setHash, composer, (Integer) rowHash);
                    ComposerSetter.endSetters(composer);

                    ContentLambda setModifier = DisplayHelper.SET_MODIFIER;
                    ComposerSetter.set(setModifier, composer, rowMod2);

                    long mediaId = item.id;
                    String name = item.fileName;
                    Modifier2 thumbMod = Colors.size(EMPTY2, 74f);
                    // The thumbnail source is the MediaStore external images content URI with the
                    // item id appended as its last path segment.
                    Uri imageSource = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            mediaId
                    );

                    UiHelpers2.getOrCreateStore(
                            imageSource,
                            name,
                            thumbMod,
                            null,
                            composer,
                            384,
                            2040
                    );

                    MessageAttachments.spacer(composer, Colors.padding(EMPTY2, 8f));

                    // The column's modifier is a weight of 1 with fill set, so it takes the width
                    // the row leaves beside the 74-unit thumbnail, the 8-unit spacer and the
                    // checkbox.
                    Weight weightMod = new Weight(1.0f, true);

                    MeasureBlock textPolicy = LayoutHelper.create(
                            BoxAlignment.CENTER,
                            DisplayHelper.start,
                            composer,
                            0
                    );

                    int textHash = Long.hashCode(composer.compositeKeyHash);
                    ComposeNode textNode = composer.currentNode();

                    Modifier2 textMod = Modifier2Helper.apply(composer, weightMod);

                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }

                    ComposerSetter.set(setPolicy, composer, textPolicy);
                    ComposerSetter.set(setNode, composer, textNode);
                    // Unlike the row, the column sets its key hash through
                    // RuntimeHelpers.setCompositeKeyHash instead of ComposerSetter.set followed by
                    // endSetters. It reuses the setter lambdas fetched for the row.
                    RuntimeHelpers.setCompositeKeyHash(textHash, composer, setHash, composer);
                    ComposerSetter.set(setModifier, composer, textMod);

                    ActionButton.text(
                            name,
                            null,
                            0L,
                            ColorOps.sp(13),
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            2,
                            0,
                            null,
                            composer,
                            24576,
                            24576,
                            245742
                    );

                    // The id is boxed as a Long before contains, so the flagged list must hold
                    // Long values for a match. A hit appends a fixed suffix to item.detail.
                    boolean flagged = ((List) ((MutableState) this.tertiary).getValue())
                            .contains(Long.valueOf(mediaId));

                    String statusText = item.detail.concat(flagged
                            ? " \u00b7 AI \u5efa\u8bae\u5ba1\u6838"
                            : "");

                    long statusFontSize = ColorOps.sp(11);

                    long statusColor = ((Theme) composer.consume(LocalColorScheme.KEY)).contentColor;

                    ActionButton.text(
                            statusText,
                            null,
                            statusColor,
                            statusFontSize,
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
                            composer,
                            24576,
                            0,
                            262122
                    );

                    // Closes the text column, so the checkbox that follows is emitted as a direct
                    // child of the row.
                    composer.endGroup(true);

                    // mediaId is boxed to a Long here as well, so the selection set must hold
                    // Longs.
                    boolean checked = ((Set) selection.getValue())
                            .contains(mediaId);

                    boolean checkChanged = composer.changedInstance(item);

                    Object checkAction = composer.rememberedValue();
                    if (checkChanged || checkAction == ComposerKt.EMPTY) {
                        checkAction = new SelectHandler(10, item, selection);
                        composer.updateRememberedValue(checkAction);
                    }

                    SelectionCheckbox.show(
                            checked,
                            (SuspendFunction1) checkAction,
                            null,
                            false,
                            null,
                            composer,
                            0,
                            60
                    );

                    composer.endGroup(true);
                    composer.endGroup(false);

                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 or 1 lands here and casts items to ArrayList, which the
                // kind-2 constructor guarantees. A plain List given to the other constructor with
                // such a kind throws ClassCastException.
                ItemScope itemScope = (ItemScope) obj1;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();

                if ((changed & 6) == 0) {
                    changed |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((changed & 0x30) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }

                if (composer.shouldExecute(changed & 0x1, (changed & 0x93) != 0x92)) {
                    ArrayList stickers = (ArrayList) this.items;
                    Sticker item = (Sticker) stickers.get(index);

                    composer.startReplaceableGroup(1201854332);

                    StickerPickerUi.StickerCard(
                            item,
                            (SuspendFunction1) this.secondary,
                            (SuspendFunction1) this.primary,
                            (SuspendFunction1) this.tertiary,
                            composer,
                            0
                    );

                    // This branch opens no node of its own, so only the replaceable group is
                    // closed.
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
