/*
 * Builds the sticker and reaction UI as Jetpack Compose functions that draw chips, sticker tiles,
 * a filterable sticker grid, animated sticker images, reaction groups with a sender list, a
 * reaction picker backed by a recent list in SharedPreferences, and sticker dialogs. Most
 * composables follow the same order: open a restart group, fold each parameter's change into
 * `$dirty`, then either emit content or skip to the group end, and finally register a lambda that
 * re-runs the function with the same arguments. Local UI state such as menu expansion, selected
 * pack, chosen reaction and recents is held in `mutableStateOf` values kept through
 * `rememberedValue`. Picker taps reach `removeRecent`, which reorders, stores and reports the
 * chosen reaction, and `StickerThumbnail` routes animated stickers to `StickerImage`.
 */
package unnamed;

import kotlin.Pair;
import kotlin.reflect.KFunction;
import com.ixlavio.cleos.data.MessageReaction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimatedImageDrawable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members, so it is never instantiated. Every composable in it must pair each
 * start call on the composer with exactly one matching end call, or the slot table goes out of
 * step.
 */
public abstract class StickerPickerUi {

    /**
     * Composition local created by `LocalDefinitions.of`, with `SingletonProviderFactory(17)` as
     * the factory that supplies its default.
     */
    public static final ProvidableLocal defaultStyle = LocalDefinitions.of(0, new SingletonProviderFactory(17));

    /**
     * Largest side, in dp, of a sticker thumbnail; `StickerThumbnail` gives this length to the
     * longer side and scales the other side by the clamped aspect ratio.
     */
    public static final float popupWidth = 120.0f;
    /**
     * Side in dp of a sticker image in a grid cell. `StickerItem` adds 4 dp for its clickable box,
     * `StickerCard` adds 8 dp for its label width, and `StickerPanel` adds 12 dp for the minimum
     * adaptive cell size.
     */
    public static final float itemSize = 56.0f;
    /**
     * Fixed height in dp of the sticker grid in `StickerPanel`; rows beyond it scroll inside the
     * lazy grid.
     */
    public static final float maxPanelHeight = 250.0f;

    /**
     * Draws a rounded chip that calls `onClick` when tapped and lays out `content` in a row. Only
     * `selected` is compared against the previous composition; `onClick` and `content` are read
     * from `$changed` as given by the caller.
     */
    public static final void SelectableChip(boolean selected, Function0 onClick, kotlin.jvm.functions.Function3 content, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1318700723);
        // `selected` uses the lowest parameter slot: 4 means it differs from the last composition
        // and 2 means it is the same. Those bits are OR-ed with the caller's flags.
        int $dirty = ($composer.changedBoolean(selected) ? 4 : 2) | $changed;
        // 0x93 is 147 = 1 + 2 + 16 + 128, the force bit plus the "same" marker of each of the
        // three parameter slots. When the masked value equals 146, every argument is unchanged and
        // nothing forces recomposition, so `shouldExecute` can skip the body.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            va0 palette = (va0) $composer.consume(xa0.a);
            RoundedShape shape = Dimens.rounded(18.0F);
            Modifier modifier = PaddingModifiers.clip(EmptyModifier.INSTANCE, shape);
            long color;
            float alpha;
            // The selected chip is tinted with `palette.a` at 22% alpha and the unselected chip
            // with `palette.q` at 7% alpha. The whole look changes through this pair of values
            // alone.
            if (selected) {
                color = palette.a;
                alpha = 0.22F;
            } else {
                color = palette.q;
                alpha = 0.07F;
            }
            // The modifier order is clip, then background, then clickable, then padding. The tint
            // and the tap ripple stay inside the 18 dp rounded shape, and the 12/7 dp padding sits
            // inside the clickable area.
            Modifier modifier2 = PaddingModifiers.padding(
                    ObjectsUtil.clickable(SurfaceLayout.background(modifier, Colors.withAlpha(alpha, color), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                            false, null, null, onClick, 15),
                    12.0F, 7.0F);
            // The row spaces children 5 dp apart and centers them vertically; the last argument
            // gives the change flags passed to `RowPolicies.create`.
            RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(5.0F, true, new AlignmentLambda(3)),
                    ComposeConstants.CENTER_VERTICALLY, $composer, 54);
            // Emits a layout node: the key hash, local map and materialized modifier are read
            // before the node starts because they are written into the node's slots straight after
            // it is created or reused.
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            Modifier materialized = ComposeKeys.materialize($composer, modifier2);
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused, and the `ComposeSlots.set` calls that follow update its policy,
            // locals, key and modifier.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposeSlots.set(ComposeConstants.SET_MEASURE_POLICY, $composer, rowPolicy);
            ComposeSlots.set(ComposeConstants.SET_LOCAL_MAP, $composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeSlots.set(ComposeConstants.SET_COMPOSITE_KEY, $composer, keyHashValue);
            ComposeSlots.updateKeyHash($composer);
            ComposeSlots.set(ComposeConstants.SET_MODIFIER, $composer, materialized);
            // `content` runs inside the row node, so anything it emits becomes a child of the chip
            // row.
            content.invoke(ScopeRef.ROW, $composer, 54);
            // `end(true)` closes the node opened by `startReusableNode`, and must come after
            // `content` so the children land inside it.
            $composer.end(true);
        } else {
            // Reached when every argument is unchanged; the stored group is kept as it is.
            $composer.skipToGroupEnd();
        }
        // `endRestartGroup` returns a scope only if the body read state that can invalidate it.
        // Setting `block` lets that scope re-run this function alone with the same arguments.
        ProgressView endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ChipLambda(selected, onClick, content, $changed);
        }
    }

    /**
     * Loads a file as an `AnimatedImageDrawable` in the background and shows a placeholder box of
     * `width` × `height` dp until it is ready. After that it draws the drawable through an
     * `AnimatedImagePainter`, with a content description built from `name`, and wires taps to
     * `onClick` and the painter's `play` method.
     */
    public static final void StickerImage(File file, String name, float width, float height, Function0 onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(1585378048);
        int $dirty;
        // Each parameter is checked only when the caller left its slot empty (`($changed & mask)
        // == 0`); a slot the caller already filled is copied from `$changed` unchanged. Slots:
        // file 6, name 48, width 384, height 3072, onClick 24576.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(file) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(name) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedFloat(width) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedFloat(height) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 9363 = 1 + 2 + 16 + 128 + 1024 + 8192 covers the force bit and the "same" bit of all
        // five slots; 9362 means all five arguments are unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
            Density density = (Density) $composer.consume(CompositionLocalsHolder.density);
            Dp widthDp = new Dp(width);
            Dp heightDp = new Dp(height);
            // decode at the larger side of the box
            int sizePx = Dp.roundToPx(density, (widthDp.compareTo(heightDp) < 0 ? heightDp : widthDp).value);
            Integer sizeKey = sizePx;
            // The loader is rebuilt when the file or the pixel size changes. Example: a 120 × 60
            // dp box at density 2 decodes at 240 px, and moving to density 3 gives 360 px, a new
            // loader and a new decode.
            boolean loaderChanged = $composer.changedInstance(file) | $composer.changedInt(sizePx);
            Object loader = $composer.rememberedValue();
            Object empty = ComposerConstants.empty;
            // `ComposerConstants.empty` marks a slot that has never been written, so the first
            // composition always creates the loader.
            if (loaderChanged || loader == empty) {
                loader = new AnimatedDrawableLoader(sizePx, null, file);
                $composer.updateRememberedValue(loader);
            }
            // `produceState` starts at null and re-runs the loader whenever `file` or `sizeKey`
            // changes. Its current value is read here, so this function recomposes when the
            // drawable arrives.
            AnimatedImageDrawable lateDrawable = (AnimatedImageDrawable) StateProducers.produceState(null, file, sizeKey,
                    (Function2) loader, $composer, $dirty << 3 & 0x70 | 6).getValue();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Null means the decode has not finished (or produced nothing), so only a sized
            // placeholder is drawn.
            if (lateDrawable == null) {
                $composer.startReplaceGroup(-1757001877);
                Boxes.placeholder(SizeModifiers.size(modifier, width, height), $composer, 0);
                $composer.end(false);
                // Because of the early return, the restart group is closed here and its block
                // registered before leaving. Otherwise the group opened at the top of the function
                // would stay open.
                ProgressView endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new StickerImageLambda(file, name, width, height, onClick, $changed, 0);
                }
                return;
            }
            // An empty replace group keeps the group structure of this branch parallel to the
            // placeholder branch, so switching between them replaces a group instead of shifting
            // the following slots.
            $composer.startReplaceGroup(-1756949022);
            $composer.end(false);
            // A new painter is created only for a new drawable instance; recompositions with the
            // same drawable keep the painter and its animation state.
            boolean drawableChanged = $composer.changed(lateDrawable);
            Object painterValue = $composer.rememberedValue();
            if (drawableChanged || painterValue == empty) {
                painterValue = new AnimatedImagePainter(lateDrawable);
                $composer.updateRememberedValue(painterValue);
            }
            AnimatedImagePainter animFactory = (AnimatedImagePainter) painterValue;
            // The content description is a fixed prefix joined with the sticker name.
            String description = StringUtil.concat("\u8868\u60c5\u5305\uff1a", name);
            Modifier sized = SizeModifiers.size(modifier, width, height);
            boolean painterChanged = $composer.changedInstance(animFactory);
            Object playReference = $composer.rememberedValue();
            // The `play` reference is cached per painter, so a stable function object reaches
            // `combinedClickable` and does not count as a new argument on each recomposition.
            if (painterChanged || playReference == empty) {
                playReference = new PlayReference(0, animFactory, AnimatedImagePainter.class, "play", "play()V", 0, 26);
                $composer.updateRememberedValue(playReference);
            }
            // The painter is drawn with crop scaling into the sized, clickable modifier; `play` is
            // passed to `combinedClickable` next to `onClick` as an extra gesture callback.
            zt1.h(animFactory, description,
                    ObjectsUtil.combinedClickable(sized, null, onClick, (Function0) (KFunction) playReference, 444), null,
                    androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0F, $composer, 24576, 104);
        } else {
            $composer.skipToGroupEnd();
        }
        ProgressView endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StickerImageLambda(file, name, width, height, onClick, $changed, 1);
        }
    }

    /**
     * Draws one grid tile: a 60 dp square (56 + 4) clipped to a 14 dp radius that centers a 56 dp
     * crop-scaled image of the sticker's file and calls `onClick` with the sticker on tap.
     */
    public static final void StickerItem(Sticker pickerEntity, Function1 onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(-519374417);
        // The sticker takes slot bits 4/2 and `onClick` takes bits 32/16.
        int $dirty = ($composer.changed(pickerEntity) ? 4 : 2) | $changed | ($composer.changedInstance(onClick) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            AppComponent stickerPresetRoot = AppComponents.appComponent($composer);
            float size = StickerPickerUi.itemSize;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Clipping comes before `clickable`, so the ripple stays inside the rounded square.
            Modifier clipped = PaddingModifiers.clip(SizeModifiers.squareSize(modifier, 4.0F + size), Dimens.rounded(14.0F));
            // The click lambda is rebuilt when the sticker slot reads 4 (changed) or the `onClick`
            // slot reads 32 (changed); otherwise the remembered lambda is reused.
            int invalid = (($dirty & 0xe) != 4 ? 0 : 1) | (($dirty & 0x70) == 32 ? 1 : 0);
            Object clickValue = $composer.rememberedValue();
            if (invalid != 0 || clickValue == ComposerConstants.empty) {
                // The lambda captures both `onClick` and the sticker, which is why both slots
                // invalidate it.
                clickValue = new StickerClickLambda(onClick, pickerEntity, 1);
                $composer.updateRememberedValue(clickValue);
            }
            Modifier clickable = ObjectsUtil.clickable(clipped, false, null, null, (Function0) clickValue, 15);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(ComposeConstants.CENTER, false);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            Modifier materialized = ComposeKeys.materialize($composer, clickable);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposeSlots.set(ComposeConstants.SET_MEASURE_POLICY, $composer, boxPolicy);
            ComposeSlots.set(ComposeConstants.SET_LOCAL_MAP, $composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeSlots.set(ComposeConstants.SET_COMPOSITE_KEY, $composer, keyHashValue);
            ComposeSlots.updateKeyHash($composer);
            ComposeSlots.set(ComposeConstants.SET_MODIFIER, $composer, materialized);
            // The repository maps the sticker's stored `path` to a `File`, which `asyncImage`
            // loads with crop scaling into the inner 56 dp square.
            ImageBridges.asyncImage(stickerPresetRoot.getRepository().fileFor(pickerEntity.path), pickerEntity.name,
                    SizeModifiers.squareSize(modifier, size), androidx.compose.ui.layout.ContentScale.Companion.getCrop(), $composer, 0);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ProgressView endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda stores the flags and both arguments, so this tile can recompose
            // by itself.
            endRestartGroup.block = new ComposeLambda4($changed, 13, pickerEntity, onClick);
        }
    }

    /**
     * Shows reaction chips grouped by emoji in a wrapping row. Tapping a group stores its emoji in
     * local state, which opens a dialog listing each sender once, resolved from the caller's own
     * details or from `callerRoles`.
     */
    public static final void StickerGroups(List reactions, String myName, String myAvatar, String myPhone, Map callerRoles, Function1 onSelect, Composer $composer, int $changed) {
        $composer.startRestartGroup(602173762);
        int $dirty;
        if (($changed & 6) == 0) {
            // For `reactions` and `callerRoles`, an extra caller bit (8 and 32768) selects
            // comparison by instance instead of by equality.
            $dirty = ((($changed & 8) == 0 ? $composer.changed(reactions) : $composer.changedInstance(reactions)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(myName) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(myAvatar) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(myPhone) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            // `callerRoles` uses slot bits 16384/8192, and its extra bit 32768 chooses the
            // instance comparison described above.
            $dirty |= ((32768 & $changed) == 0 ? $composer.changed(callerRoles) : $composer.changedInstance(callerRoles)) ? 16384 : 8192;
        }
        if ((196608 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onSelect) ? 131072 : 65536;
        }
        // 74899 covers the force bit and the six "same" bits; 74898 means all six arguments are
        // unchanged.
        if ($composer.shouldExecute($dirty & 1, (74899 & $dirty) != 74898)) {
            va0 palette = (va0) $composer.consume(xa0.a);
            Object rememberedValue = $composer.rememberedValue();
            Object empty = ComposerConstants.empty;
            // The selected-emoji state is created once with null (no dialog) and kept across
            // recompositions; it does not depend on any argument.
            if (rememberedValue == empty) {
                rememberedValue = States.mutableStateOf(null);
                $composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) rememberedValue;
            // `LinkedHashMap` keeps groups in the order each emoji first appears. Example:
            // reactions x, y, x give groups x → [r1, r3] and y → [r2], shown as x then y.
            LinkedHashMap grouped = new LinkedHashMap<>();
            Iterator iterator = reactions.iterator();
            while (iterator.hasNext()) {
                Object reaction = iterator.next();
                String emoji = ((MessageReaction) reaction).emoji;
                Object group = grouped.get(emoji);
                if (group == null) {
                    ArrayList newGroup = new ArrayList<>();
                    grouped.put(emoji, newGroup);
                    group = newGroup;
                }
                ((List) group).add(reaction);
            }
            // Both arrangements space items 4 dp apart. The lambda gets the groups, the palette,
            // the selection state and the caller's details, so a chip tap can write the emoji into
            // `mutableState`.
            AppContextProvider.flowRow(null, new SpacedArrangement(4.0F, true, new AlignmentLambda(3)),
                    new SpacedArrangement(4.0F, true, new AlignmentLambda(3)), null, 0, 0,
                    ObjectsUtil.composableLambda(-2007591427,
                            new ReactionGroupsLambda(grouped, onSelect, palette, mutableState, myPhone, myName, myAvatar, callerRoles, 2),
                            $composer),
                    $composer, 1573296, 57);
            // Reading the state here makes this function recompose when a chip sets or clears the
            // selected emoji.
            String str5 = (String) mutableState.getValue();
            if (str5 == null) {
                $composer.startReplaceGroup(-717871121);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-717871120);
                // The selected emoji may no longer have a group after `reactions` changes, so a
                // missing group becomes an empty list and the dialog shows no senders.
                Iterable group = (List) grouped.get(str5);
                Iterable entries = group == null ? EmptyList.INSTANCE : group;
                // `HashSet.add` returns false for an id already seen, so only the first reaction
                // of each `actorCompanionId` is kept. Example: senders A, A, C give [A, C].
                HashSet seen = new HashSet<>();
                ArrayList distinct = new ArrayList<>();
                // one entry per sender
                for (Object entry : entries) {
                    if (seen.add(((MessageReaction) entry).actorCompanionId)) {
                        distinct.add(entry);
                    }
                }
                // The dismiss action is created once from the state, and the dialog closes when it
                // runs.
                Object dismissValue = $composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateToggleAction((MutableState) mutableState, 22);
                    $composer.updateRememberedValue(dismissValue);
                }
                // The dialog gets dismiss, confirm and dismiss-button slots, a title built from
                // the emoji, and a body listing the distinct senders together with the caller's
                // own details and role map.
                SurfaceLayout.alertDialog((Function0) dismissValue,
                        ObjectsUtil.composableLambda(29245752, new ActionSheetLambda(distinct, onSelect, str5, mutableState, 18), $composer),
                        null,
                        ObjectsUtil.composableLambda(-1936741002, new ComposeLambda4(14, distinct, mutableState), $composer),
                        ObjectsUtil.composableLambda(392239540, new TitleLambda(17, str5), $composer),
                        ObjectsUtil.composableLambda(-590753837, new UiContentLambda(distinct, myPhone, myName, myAvatar, callerRoles, 10), $composer),
                        null, 0L, 0L, 0L, 0L, null, $composer, 1772598, 16276);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ProgressView endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StickerGroupsLambda(reactions, myName, myAvatar, myPhone, callerRoles, onSelect, $changed);
        }
    }

    /**
     * Shows the sticker grid of the chosen built-in pack followed by custom stickers, with an add
     * entry and edit/delete callbacks. Presets load in a launched effect on entry, and the chosen
     * pack key starts at "meng".
     */
    public static final void StickerPanel(List stickers, Function1 onSelect, Function0 onAdd, Function1 onEdit, Function1 onDelete, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1035044819);
        // Four parameters are compared here: stickers 4/2, onSelect 32/16, onAdd 256/128 and
        // onEdit 2048/1024.
        int $dirty = $changed | ($composer.changed(stickers) ? 4 : 2) | ($composer.changedInstance(onSelect) ? 32 : 16)
                | ($composer.changedInstance(onAdd) ? 256 : 128) | ($composer.changedInstance(onEdit) ? 2048 : 1024);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            va0 palette = (va0) $composer.consume(xa0.a);
            AppComponent currentStickerPresets = AppComponents.appComponent($composer);
            boolean presetsChanged = $composer.changedInstance(currentStickerPresets);
            Object rememberedValue = $composer.rememberedValue();
            Object empty = ComposerConstants.empty;
            // The preset-loading lambda is rebuilt when the app component instance changes.
            if (presetsChanged || rememberedValue == empty) {
                rememberedValue = new PresetLoadLambda(currentStickerPresets, null, 2);
                $composer.updateRememberedValue(rememberedValue);
            }
            // Keyed on `UnitValue.INSTANCE`, so the effect starts once when the panel enters
            // composition and is not restarted by recomposition.
            Effects.launchedEffect((Function2) rememberedValue, $composer, UnitValue.INSTANCE);
            Object addingValue = $composer.rememberedValue();
            if (addingValue == empty) {
                addingValue = States.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(addingValue);
            }
            androidx.compose.runtime.MutableState adding = (androidx.compose.runtime.MutableState) addingValue;
            Object packValue = $composer.rememberedValue();
            if (packValue == empty) {
                // The pack selection starts at "meng"; the grid lambda receives this state so pack
                // chips inside it can change it.
                packValue = States.mutableStateOf("meng");
                $composer.updateRememberedValue(packValue);
            }
            androidx.compose.runtime.MutableState selectedPack = (androidx.compose.runtime.MutableState) packValue;
            // built-in stickers carry a negative position (their sort order, kept as createdAt)
            ArrayList builtIn = new ArrayList<>();
            Iterator iterator = stickers.iterator();
            while (iterator.hasNext()) {
                Object sticker = iterator.next();
                // Stickers with `createdAt < 0` count as built-in and the rest as custom, so each
                // sticker lands in exactly one of the two lists.
                if (((Sticker) sticker).createdAt < 0L) {
                    builtIn.add(sticker);
                }
            }
            ArrayList custom = new ArrayList<>();
            Iterator iterator2 = stickers.iterator();
            while (iterator2.hasNext()) {
                Object sticker = iterator2.next();
                if (((Sticker) sticker).createdAt >= 0L) {
                    custom.add(sticker);
                }
            }
            // Only built-in stickers are filtered by pack; custom stickers are passed to the grid
            // unfiltered.
            ArrayList visible = new ArrayList<>();
            int size = builtIn.size();
            int index = 0;
            while (index < size) {
                Object item = builtIn.get(index);
                index++;
                Sticker element2 = (Sticker) item;
                // The pack value is read inside the loop, so a pack change recomposes the panel
                // and the filter runs again.
                String groupKey = (String) selectedPack.getValue();
                boolean z;
                // "meng" keeps paths starting with "sticker-mengmeizhi-", case-sensitive.
                if (ObjectsUtil.areEqual(groupKey, "meng")) {
                    z = TextMatch.startsWith(element2.path, "sticker-mengmeizhi-", false);
                } else {
                    // "dog" keeps paths starting with "sticker-dog-". Any other key keeps the
                    // built-ins that match neither prefix, so each built-in falls into exactly one
                    // of the three choices.
                    z = ObjectsUtil.areEqual(groupKey, "dog") ? TextMatch.startsWith(element2.path, "sticker-dog-", false)
                            : !TextMatch.startsWith(element2.path, "sticker-mengmeizhi-", false)
                                    && !TextMatch.startsWith(element2.path, "sticker-dog-", false);
                }
                if (z) {
                    visible.add(item);
                }
            }
            // Adaptive cells fit as many columns as allow at least 68 dp each (56 + 12). For
            // example, a width of about 340 dp gives five columns.
            AdaptiveCells cells = new AdaptiveCells(StickerPickerUi.itemSize + 12.0F);
            // The grid fills the width, is fixed at 250 dp high, and has 10 dp of horizontal
            // padding.
            Modifier modifier2 = PaddingModifiers.paddingSymmetric(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), maxPanelHeight), 10.0F, 0.0F, 2);
            PaddingValues basedOn = PaddingModifiers.paddingValues(0.0F, 8.0F, 0.0F, 6.0F, 5);
            SpacedArrangement verticalArrangement = new SpacedArrangement(8.0F, true, new AlignmentLambda(3));
            SpacedArrangement horizontalArrangement = new SpacedArrangement(4.0F, true, new AlignmentLambda(3));
            // The content lambda is rebuilt when either list instance, the palette, or the
            // `onSelect`, `onAdd` or `onEdit` slot changes. New list instances are built on every
            // body run, so in practice it is rebuilt whenever the body runs.
            boolean contentChanged = $composer.changedInstance(visible) | ($dirty & 0x70) == 32 | $composer.changed(palette)
                    | ($dirty & 0x380) == 256 | $composer.changedInstance(custom) | ($dirty & 0x1c00) == 2048;
            Object contentValue = $composer.rememberedValue();
            if (contentChanged || contentValue == empty) {
                StickerGridLambda grid = new StickerGridLambda(visible, custom, adding, selectedPack, onSelect, palette, onAdd, onEdit, onDelete);
                $composer.updateRememberedValue(grid);
                contentValue = grid;
            }
            // The lazy grid calls the remembered content lambda to declare its items.
            LazyGrids.verticalGrid(cells, modifier2, null, basedOn, verticalArrangement, horizontalArrangement, null, false, null,
                    (Function1) contentValue, $composer, 1772592, 916);
        } else {
            $composer.skipToGroupEnd();
        }
        ProgressView endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new UiContentLambda(stickers, onSelect, onAdd, onEdit, onDelete, $changed, 8);
        }
    }

    /**
     * Shows a confirmation dialog about one sticker, with a confirm button running `onConfirm` and
     * a dismiss button running `onDismiss`. Outside taps also run `onDismiss`.
     */
    public static final void StickerMenu(Sticker pickerEntity, Function0 onConfirm, Function0 onDismiss, Composer $composer, int $changed) {
        $composer.startRestartGroup(423230762);
        int $dirty = $changed | ($composer.changed(pickerEntity) ? 4 : 2) | ($composer.changedInstance(onConfirm) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // Two `StickerDialogLambda` variants (0 and 1) build the title and the body from the
            // same sticker.
            SurfaceLayout.alertDialog(onDismiss,
                    ObjectsUtil.composableLambda(1207766898, new DialogButtonLambda(23, onConfirm), $composer),
                    null,
                    ObjectsUtil.composableLambda(501170292, new DialogButtonLambda(24, onDismiss), $composer),
                    ObjectsUtil.composableLambda(-205426314, new StickerDialogLambda(pickerEntity, 0), $composer),
                    ObjectsUtil.composableLambda(1588759031, new StickerDialogLambda(pickerEntity, 1), $composer),
                    null, 0L, 0L, 0L, 0L, null, $composer, 1772598, 16276);
        } else {
            $composer.skipToGroupEnd();
        }
        ProgressView endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialogRestartLambda(pickerEntity, onConfirm, onDismiss, $changed, 10);
        }
    }

    /**
     * Shows a reaction picker: a fixed row of the first six base emojis plus a toggle cell. When
     * expanded it also shows up to six recent reactions, a hint line and a scrollable grid of
     * every emoji in rows of six. Selected reactions get a tinted circle, and each tap goes
     * through `removeRecent`.
     */
    public static final void ReactionPicker(Set selectedReactions, Function1 onPick, Composer $composer, int $changed) {
        // These shared constants are read once and reused by the many nodes emitted below.
        Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
        ContentLambda setModifier = ComposeConstants.SET_MODIFIER;
        ContentLambda setKeyHash = ComposeConstants.SET_COMPOSITE_KEY;
        ContentLambda setLocalMap = ComposeConstants.SET_LOCAL_MAP;
        ContentLambda setPolicy = ComposeConstants.SET_MEASURE_POLICY;
        HorizontalBiasAlignment start = ComposeConstants.START;
        VerticalBiasAlignment top = ComposeConstants.TOP;
        Alignment2 center = ComposeConstants.CENTER;
        $composer.startRestartGroup(1228904794);
        // `selectedReactions` uses slot bits 4/2 and `onPick` uses bits 32/16.
        int $dirty = $changed | ($composer.changed(selectedReactions) ? 4 : 2) | ($composer.changedInstance(onPick) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            va0 palette = (va0) $composer.consume(xa0.a);
            Object expandedValue = $composer.rememberedValue();
            Object empty = ComposerConstants.empty;
            // The expansion flag starts collapsed and is kept across recompositions.
            if (expandedValue == empty) {
                expandedValue = States.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(expandedValue);
            }
            androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) expandedValue;
            Context context = (Context) $composer.consume(AndroidLocals.localContext);
            boolean contextChanged = $composer.changed(context);
            Object prefsValue = $composer.rememberedValue();
            // The preferences are looked up again only when the `Context` changes; mode 0 is
            // private mode.
            if (contextChanged || prefsValue == empty) {
                prefsValue = context.getSharedPreferences("huaimin_recent_reactions", 0);
                $composer.updateRememberedValue(prefsValue);
            }
            SharedPreferences preferences = (SharedPreferences) prefsValue;
            boolean prefsChanged = $composer.changed(preferences);
            Object recentValue = $composer.rememberedValue();
            // Recents are parsed once per preferences instance; later updates come from
            // `removeRecent` writing to this same state.
            if (prefsChanged || recentValue == empty) {
                String stored = preferences.getString("recent", "");
                // The stored value is one comma-separated string. Entries not present in
                // EmojiPalette.allEmojis are dropped, duplicates are removed keeping the first, and
                // at most 8 entries remain.
                Iterable parts = Strings.split(stored != null ? stored : "", new String[]{","}, 6);
                // Entries missing from `EmojiPalette.allEmojis` are dropped; for example, a stored
                // "a,zz,a,b" with "zz" unknown gives [a, b].
                ArrayList known = new ArrayList<>();
                for (Object part : parts) {
                    String reaction = (String) part;
                    if (EmojiPalette.allEmojis.contains(reaction)) {
                        known.add(part);
                    }
                }
                // `distinct` keeps first occurrences, and `take(8)` then caps the list to the same
                // length that `removeRecent` stores.
                recentValue = States.mutableStateOf(ListUtils.take(ListUtils.distinct(known), 8));
                $composer.updateRememberedValue(recentValue);
            }
            androidx.compose.runtime.MutableState recents = (androidx.compose.runtime.MutableState) recentValue;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The panel is 272 dp wide with 4 dp horizontal and 2 dp vertical padding, and its
            // column stacks the rows from the top.
            Modifier panelModifier = PaddingModifiers.padding(SizeModifiers.width(modifier, 272.0F), 4.0F, 2.0F);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangeTop = Arrangements.TOP;
            // Outer column node; it stays open until the final `end(true)` at the bottom of the
            // body, so every row below is its child.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.create(arrangeTop, start, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            Modifier materialized = ComposeKeys.materialize($composer, panelModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeFactory factory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeSlots.set(setPolicy, $composer, columnPolicy);
            ComposeSlots.set(setLocalMap, $composer, localMap);
            KeyHashUpdater.update(keyHash, $composer, setKeyHash, $composer);
            ComposeSlots.set(setModifier, $composer, materialized);
            // Quick row with 2 dp spacing. It holds the six base cells and the toggle cell, and
            // stays open until the second of the two consecutive `end(true)` calls after the
            // toggle.
            RowPolicy quickRowPolicy = RowPolicies.create(new SpacedArrangement(2.0F, true, new AlignmentLambda(3)), top, $composer, 6);
            int quickKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap quickLocalMap = $composer.currentLocalMap();
            Modifier quickModifier = ComposeKeys.materialize($composer, modifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeSlots.set(setPolicy, $composer, quickRowPolicy);
            ComposeSlots.set(setLocalMap, $composer, quickLocalMap);
            KeyHashUpdater.update(quickKeyHash, $composer, setKeyHash, $composer);
            ComposeSlots.set(setModifier, $composer, quickModifier);
            $composer.startReplaceGroup(-1562835562);
            // `take(6)` shows at most six base emojis; the replace group around the loop lets the
            // number of cells change between compositions.
            for (String reaction : (List<String>) ListUtils.take(EmojiPalette.baseEmojis, 6)) {
                Modifier cell = PaddingModifiers.clip(SizeModifiers.squareSize(modifier, 38.0F), Dimens.circle);
                long tint;
                // Membership in `selectedReactions` decides the tint: 18% of `palette.a` when
                // selected, transparent otherwise. The same rule applies in all three cell lists.
                if (selectedReactions.contains(reaction)) {
                    tint = Colors.withAlpha(0.18F, palette.a);
                } else {
                    tint = Colors.transparent;
                }
                Modifier tinted = SurfaceLayout.background(cell, tint, rectangle);
                // The cell's click lambda is rebuilt when the recents state, the preferences
                // instance, the `onPick` slot (32) or this cell's emoji changes.
                boolean invalid = $composer.changed(recents) | $composer.changedInstance(preferences) | ($dirty & 0x70) == 32
                        | $composer.changed(reaction);
                Object clickValue = $composer.rememberedValue();
                if (invalid || clickValue == empty) {
                    // The last argument (0, 1 or 2) tells apart the quick, recent and full-grid
                    // variants of the click lambda.
                    clickValue = new ReactionClickLambda(reaction, preferences, onPick, recents, 0);
                    $composer.updateRememberedValue(clickValue);
                }
                Modifier clickable = ObjectsUtil.clickable(tinted, false, null, null, (Function0) clickValue, 15);
                MeasurePolicy cellPolicy = Boxes.measurePolicy(center, false);
                int cellKeyHash = Long.hashCode($composer.compoundKeyHash);
                LocalMap cellLocalMap = $composer.currentLocalMap();
                Modifier cellModifier = ComposeKeys.materialize($composer, clickable);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposeSlots.set(setPolicy, $composer, cellPolicy);
                ComposeSlots.set(setLocalMap, $composer, cellLocalMap);
                KeyHashUpdater.update(cellKeyHash, $composer, setKeyHash, $composer);
                ComposeSlots.set(setModifier, $composer, cellModifier);
                // Base emojis are drawn as text at 21 sp; recents use 21 sp and full-grid cells
                // use 22 sp.
                Texts.text(reaction, null, 0L, States.sp(21), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                        24576, 0, 262126);
                $composer.end(true);
            }
            // Closes the replace group around the base-emoji loop, before the toggle cell is
            // emitted in the same row.
            $composer.end(false);
            // The toggle cell matches the 38 dp circle of the quick cells, and its action is
            // created once to flip `expanded`.
            Modifier toggleCell = PaddingModifiers.clip(SizeModifiers.squareSize(modifier, 38.0F), Dimens.circle);
            Object toggleValue = $composer.rememberedValue();
            if (toggleValue == empty) {
                toggleValue = new StateToggleAction((MutableState) expanded, 23);
                $composer.updateRememberedValue(toggleValue);
            }
            Modifier toggleClickable = ObjectsUtil.clickable(toggleCell, false, null, null, (Function0) toggleValue, 15);
            MeasurePolicy togglePolicy = Boxes.measurePolicy(center, false);
            int toggleKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap toggleLocalMap = $composer.currentLocalMap();
            Modifier toggleModifier = ComposeKeys.materialize($composer, toggleClickable);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeSlots.set(setPolicy, $composer, togglePolicy);
            ComposeSlots.set(setLocalMap, $composer, toggleLocalMap);
            KeyHashUpdater.update(toggleKeyHash, $composer, setKeyHash, $composer);
            ComposeSlots.set(setModifier, $composer, toggleModifier);
            // The label shows a minus sign while expanded and "+" while collapsed; reading
            // `expanded` here recomposes the picker when it flips.
            String toggleLabel = ((Boolean) expanded.getValue()).booleanValue() ? "\u2212" : "+";
            long labelSize = States.sp(22);
            long labelColor = palette.q;
            long primary = palette.a;
            Texts.text(toggleLabel, null, labelColor, labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                    24576, 0, 262122);
            // The first `end(true)` closes the toggle cell and the second closes the quick row, so
            // the expanded section becomes the next child of the outer column.
            $composer.end(true);
            $composer.end(true);
            // Reading `expanded` again decides whether the recents, hint and full grid are
            // emitted. The group opened here is closed by the last of the three end calls after
            // the grid loop.
            if ((Boolean) expanded.getValue()) {
                $composer.startReplaceGroup(1186416629);
                // With no recents, the caption and recent row are omitted, and an empty replace
                // group keeps the slot structure the same.
                if (!((List) recents.getValue()).isEmpty()) {
                    $composer.startReplaceGroup(1186424627);
                    long captionSize = States.sp(11);
                    long captionColor = palette.s;
                    Texts.text("\u6700\u8fd1\u4f7f\u7528", PaddingModifiers.paddingEdges(modifier, 8.0F, 6.0F, 0.0F, 0.0F, 12), captionColor,
                            captionSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24630, 0, 262120);
                    RowPolicy recentRowPolicy = RowPolicies.create(new SpacedArrangement(2.0F, true, new AlignmentLambda(3)), top,
                            $composer, 6);
                    int recentKeyHash = Long.hashCode($composer.compoundKeyHash);
                    LocalMap recentLocalMap = $composer.currentLocalMap();
                    Modifier recentModifier = ComposeKeys.materialize($composer, modifier);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    ComposeSlots.set(setPolicy, $composer, recentRowPolicy);
                    ComposeSlots.set(setLocalMap, $composer, recentLocalMap);
                    KeyHashUpdater.update(recentKeyHash, $composer, setKeyHash, $composer);
                    ComposeSlots.set(setModifier, $composer, recentModifier);
                    $composer.startReplaceGroup(1950000094);
                    // Recents can hold up to 8 entries, but only the first 6 are shown, in 40 dp
                    // cells.
                    for (String reaction : (List<String>) ListUtils.take((List) recents.getValue(), 6)) {
                        Modifier cell = PaddingModifiers.clip(SizeModifiers.squareSize(modifier, 40.0F), Dimens.circle);
                        long tint;
                        if (selectedReactions.contains(reaction)) {
                            tint = Colors.withAlpha(0.18F, primary);
                        } else {
                            tint = Colors.transparent;
                        }
                        Modifier tinted = SurfaceLayout.background(cell, tint, rectangle);
                        boolean invalid = $composer.changed(recents) | $composer.changedInstance(preferences) | ($dirty & 0x70) == 32
                                | $composer.changed(reaction);
                        Object clickValue = $composer.rememberedValue();
                        if (invalid || clickValue == empty) {
                            clickValue = new ReactionClickLambda(reaction, preferences, onPick, recents, 1);
                            $composer.updateRememberedValue(clickValue);
                        }
                        Modifier clickable = ObjectsUtil.clickable(tinted, false, null, null, (Function0) clickValue, 15);
                        MeasurePolicy cellPolicy = Boxes.measurePolicy(center, false);
                        int cellKeyHash = Long.hashCode($composer.compoundKeyHash);
                        LocalMap cellLocalMap = $composer.currentLocalMap();
                        Modifier cellModifier = ComposeKeys.materialize($composer, clickable);
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposeSlots.set(setPolicy, $composer, cellPolicy);
                        ComposeSlots.set(setLocalMap, $composer, cellLocalMap);
                        KeyHashUpdater.update(cellKeyHash, $composer, setKeyHash, $composer);
                        ComposeSlots.set(setModifier, $composer, cellModifier);
                        long reactionSize = States.sp(21);
                        Texts.text(reaction, null, 0L, reactionSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                                24576, 0, 262126);
                        $composer.end(true);
                    }
                    // The three end calls close, in order, the loop's replace group, the recent
                    // row node and the replace group opened for the non-empty case.
                    $composer.end(false);
                    $composer.end(true);
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(1187100210);
                    $composer.end(false);
                }
                // The hint line is drawn whenever the picker is expanded, even if recents are
                // empty.
                long hintSize = States.sp(11);
                long hintColor = palette.s;
                Texts.text("\u70b9\u9009\u56de\u5e94 \u00b7 \u518d\u70b9\u53d6\u6d88", PaddingModifiers.paddingAll(modifier, 8.0F), hintColor,
                        hintSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24630, 0, 262120);
                // The full grid scrolls vertically and grows to at most 210 dp high, so the long
                // emoji list stays inside that height.
                Modifier scrollModifier = Scrolling.verticalScroll(SizeModifiers.heightIn(modifier, 0.0F, 210.0F, 1),
                        Scrolling.rememberScrollState($composer), true);
                ColumnMeasurePolicy gridPolicy = ColumnPolicies.create(arrangeTop, start, $composer, 0);
                int gridKeyHash = Long.hashCode($composer.compoundKeyHash);
                LocalMap gridLocalMap = $composer.currentLocalMap();
                Modifier gridModifier = ComposeKeys.materialize($composer, scrollModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposeSlots.set(setPolicy, $composer, gridPolicy);
                ComposeSlots.set(setLocalMap, $composer, gridLocalMap);
                KeyHashUpdater.update(gridKeyHash, $composer, setKeyHash, $composer);
                ComposeSlots.set(setModifier, $composer, gridModifier);
                $composer.startReplaceGroup(1337334928);
                // `chunked(6)` splits the list into rows of six, and the last row may be shorter.
                // For example, 50 emojis give eight full rows and one row of two.
                ArrayList rows = ListUtils.chunked(EmojiPalette.allEmojis, 6);
                int rowCount = rows.size();
                int rowIndex = 0;
                while (rowIndex < rowCount) {
                    Object row = rows.get(rowIndex);
                    rowIndex++;
                    Iterable rowReactions = (List) row;
                    RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(2.0F, true, new AlignmentLambda(3)), top,
                            $composer, 6);
                    int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
                    LocalMap rowLocalMap = $composer.currentLocalMap();
                    Modifier rowModifier = ComposeKeys.materialize($composer, modifier);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    ComposeSlots.set(setPolicy, $composer, rowPolicy);
                    ComposeSlots.set(setLocalMap, $composer, rowLocalMap);
                    KeyHashUpdater.update(rowKeyHash, $composer, setKeyHash, $composer);
                    ComposeSlots.set(setModifier, $composer, rowModifier);
                    $composer.startReplaceGroup(849709158);
                    // Each row emits its own replace group with a cell per emoji. The group is
                    // closed by `end(false)` and the row node by `end(true)` after the loop.
                    for (String reaction : (Iterable<String>) rowReactions) {
                        Modifier cell = PaddingModifiers.clip(SizeModifiers.squareSize(modifier, 42.0F), Dimens.circle);
                        long tint;
                        if (selectedReactions.contains(reaction)) {
                            tint = Colors.withAlpha(0.18F, primary);
                        } else {
                            tint = Colors.transparent;
                        }
                        Modifier tinted = SurfaceLayout.background(cell, tint, rectangle);
                        boolean invalid = $composer.changed(recents) | $composer.changedInstance(preferences) | ($dirty & 0x70) == 32
                                | $composer.changed(reaction);
                        Object clickValue = $composer.rememberedValue();
                        if (invalid || clickValue == empty) {
                            ReactionClickLambda click = new ReactionClickLambda(reaction, preferences, onPick, recents, 2);
                            $composer.updateRememberedValue(click);
                            clickValue = click;
                        }
                        Modifier clickable = ObjectsUtil.clickable(tinted, false, null, null, (Function0) clickValue, 15);
                        MeasurePolicy cellPolicy = Boxes.measurePolicy(center, false);
                        int cellKeyHash = Long.hashCode($composer.compoundKeyHash);
                        LocalMap cellLocalMap = $composer.currentLocalMap();
                        Modifier cellModifier = ComposeKeys.materialize($composer, clickable);
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposeSlots.set(setPolicy, $composer, cellPolicy);
                        ComposeSlots.set(setLocalMap, $composer, cellLocalMap);
                        KeyHashUpdater.update(cellKeyHash, $composer, setKeyHash, $composer);
                        ComposeSlots.set(setModifier, $composer, cellModifier);
                        Texts.text(reaction, null, 0L, States.sp(22), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                                24576, 0, 262126);
                        $composer.end(true);
                    }
                    $composer.end(false);
                    $composer.end(true);
                }
                // Closes, in order, the group around the row loop, the scrolling column node and
                // the expanded-section group.
                $composer.end(false);
                $composer.end(true);
                $composer.end(false);
            } else {
                // The collapsed branch emits only an empty replace group, matching the expanded
                // branch's group position.
                $composer.startReplaceGroup(1188043602);
                $composer.end(false);
            }
            // Closes the outer column node opened at the start of the body.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ProgressView endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeLambda4($changed, 15, selectedReactions, onPick);
        }
    }

    /**
     * Maps a reaction sender id to a display person: null stands for the current user, and any
     * other id is looked up in `callerRoles`.
     */
    public static final ReactionPerson resolveSender(String myName, String myAvatar, String myPhone, Map callerRoles, Long senderId) {
        // The current user's name falls back to a fixed label when `myName` is blank; the avatar
        // and phone are passed through as given.
        if (senderId == null) {
            String name = Strings.isBlank(myName) ? "\u6211" : myName;
            return new ReactionPerson(name, myAvatar, myPhone);
        }
        // The map is keyed by the sender id as a `Long`, so a key of another boxed type would not
        // be found.
        ReactionPerson person = (ReactionPerson) callerRoles.get(senderId);
        // An id missing from the map gets a fixed fallback name, a null avatar and "TA" in its
        // third field instead of null.
        return person == null ? new ReactionPerson("\u5df2\u79bb\u5f00\u7684\u89d2\u8272", null, "TA") : person;
    }

    // Moves the picked reaction to the front of the recent list, saves it and reports the pick.
    public static final void removeRecent(SharedPreferences prefs, Function1 onSelect, androidx.compose.runtime.MutableState recents, String text) {
        // The picked reaction goes first, followed by every other recent entry in its old order.
        // Example: recents [a, b, c] and pick b give [b, a, c].
        List order = Layouts.listOf(text);
        Iterable current = (List) recents.getValue();
        ArrayList others = new ArrayList<>();
        for (Object item : current) {
            if (!ObjectsUtil.areEqual((String) item, text)) {
                others.add(item);
            }
        }
        // The list is capped at 8, so with eight recents and a new pick the oldest entry drops off
        // the end.
        recents.setValue(ListUtils.take(ListUtils.plus(order, others), 8));
        // The state is written first, so the saved comma-joined string is read from the updated
        // list; `apply` writes it asynchronously.
        prefs.edit().putString("recent", ListUtils.joinToString((List) recents.getValue(), ",", null, null, null, 62)).apply();
        // The caller is told about the pick only after the recents are updated and saved.
        onSelect.invoke(text);
    }

    /**
     * Shows a sticker preview sized by its aspect ratio: animated stickers go through
     * `StickerImage`, and still ones through `asyncImage` with a clickable modifier.
     */
    public static final void StickerThumbnail(Sticker pickerEntity, Function0 onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(-117475666);
        int $dirty = ($composer.changed(pickerEntity) ? 4 : 2) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            AppComponent stickerPresetRoot = AppComponents.appComponent($composer);
            float width = pickerEntity.width;
            int height = pickerEntity.height;
            // Height below 1 is treated as 1 to avoid dividing by zero, and the ratio is clamped
            // to [0.5, 2]. Example: 300 × 100 gives 3, capped to 2.
            float cappedAspect = Ranges.coerceIn(width / (height >= 1 ? height : 1), 0.5F, 2.0F);
            float maxSize = StickerPickerUi.popupWidth;
            Pair size;
            // The longer side gets `popupWidth`. A ratio of 2 gives 120 × 60 dp, and a ratio of
            // 0.25, clamped to 0.5, gives 60 × 120 dp.
            if (cappedAspect >= 1.0F) {
                size = new Pair(new Dp(maxSize), new Dp(maxSize / cappedAspect));
            } else {
                size = new Pair(new Dp(cappedAspect * maxSize), new Dp(maxSize));
            }
            float displayWidth = ((Dp) size.getFirst()).value;
            float displayHeight = ((Dp) size.getSecond()).value;
            File filePath = stickerPresetRoot.getRepository().fileFor(pickerEntity.path);
            // Each branch has its own replace group key, so switching between animated and still
            // replaces the content instead of reusing it.
            if (pickerEntity.animated) {
                $composer.startReplaceGroup(680976976);
                StickerImage(filePath, pickerEntity.name, displayWidth, displayHeight, onClick, $composer, 24576);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(681068426);
                String description = StringUtil.concat("\u8868\u60c5\u5305\uff1a", pickerEntity.name);
                Modifier modifier = SizeModifiers.size(EmptyModifier.INSTANCE, displayWidth, displayHeight);
                Object rememberedValue = $composer.rememberedValue();
                if (rememberedValue == ComposerConstants.empty) {
                    // The second callback given to `combinedClickable` is created once and never
                    // rebuilt, because it captures nothing from the sticker.
                    rememberedValue = new SingletonProviderFactory(16);
                    $composer.updateRememberedValue(rememberedValue);
                }
                // The content description uses the same fixed prefix as `StickerImage` joined with
                // the sticker name.
                ImageBridges.asyncImage(filePath, description,
                        ObjectsUtil.combinedClickable(modifier, null, onClick, (Function0) rememberedValue, 444), androidx.compose.ui.layout.ContentScale.Companion.getCrop(), $composer, 0);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ProgressView endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeLambda4($changed, 12, pickerEntity, onClick);
        }
    }

    /**
     * Shows a sticker tile with its name below. A tap calls `onClick` with the sticker; a long
     * press opens a menu whose lambda gets `onEdit`, `onDelete` and the expansion state.
     */
    public static final void StickerCard(Sticker pickerEntity, Function1 onClick, Function1 onEdit, Function1 onDelete, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1774644202);
        int $dirty = $changed | ($composer.changed(pickerEntity) ? 4 : 2) | ($composer.changedInstance(onClick) ? 32 : 16)
                | ($composer.changedInstance(onEdit) ? 256 : 128) | ($composer.changedInstance(onDelete) ? 2048 : 1024);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            va0 palette = (va0) $composer.consume(xa0.a);
            AppComponent stickerPresetRoot = AppComponents.appComponent($composer);
            Object rememberedValue = $composer.rememberedValue();
            Object empty = ComposerConstants.empty;
            if (rememberedValue == empty) {
                // The menu starts closed, and its state is kept across recompositions of this
                // card.
                rememberedValue = States.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) rememberedValue;
            HorizontalBiasAlignment centerHorizontally = ComposeConstants.CENTER_HORIZONTALLY;
            // The outer column centers the image box and the label horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, centerHorizontally, $composer, 48);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier materialized = ComposeKeys.materialize($composer, modifier);
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeFactory factory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ContentLambda setPolicy = ComposeConstants.SET_MEASURE_POLICY;
            ComposeSlots.set(setPolicy, $composer, columnPolicy);
            ContentLambda setLocalMap = ComposeConstants.SET_LOCAL_MAP;
            ComposeSlots.set(setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            ContentLambda setKeyHash = ComposeConstants.SET_COMPOSITE_KEY;
            ComposeSlots.set(setKeyHash, $composer, keyHashValue);
            ComposeSlots.updateKeyHash($composer);
            ContentLambda setModifier = ComposeConstants.SET_MODIFIER;
            ComposeSlots.set(setModifier, $composer, materialized);
            // The inner box anchors at the top start, so the menu is laid out relative to the
            // image.
            MeasurePolicy boxPolicy = Boxes.measurePolicy(ComposeConstants.TOP_START, false);
            int boxKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap boxLocalMap = $composer.currentLocalMap();
            Modifier boxModifier = ComposeKeys.materialize($composer, modifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeSlots.set(setPolicy, $composer, boxPolicy);
            ComposeSlots.set(setLocalMap, $composer, boxLocalMap);
            KeyHashUpdater.update(boxKeyHash, $composer, setKeyHash, $composer);
            ComposeSlots.set(setModifier, $composer, boxModifier);
            File picker3 = stickerPresetRoot.getRepository().fileFor(pickerEntity.path);
            String name = pickerEntity.name;
            float size = StickerPickerUi.itemSize;
            // The image is a 56 dp square clipped to a 12 dp radius.
            Modifier modifier3 = PaddingModifiers.clip(SizeModifiers.squareSize(modifier, size), Dimens.rounded(12.0F));
            Object longClickValue = $composer.rememberedValue();
            if (longClickValue == empty) {
                // The long press flips the menu state; this action is created once, and a separate
                // one (variant 20) closes the menu on dismiss.
                longClickValue = new StateToggleAction((MutableState) expanded, 19);
                $composer.updateRememberedValue(longClickValue);
            }
            Function0 onLongClick = (Function0) longClickValue;
            // The tap lambda is rebuilt when the `onClick` slot reads 32 or the sticker slot reads
            // 4, because it captures both.
            int invalid = (($dirty & 0x70) == 32 ? 1 : 0) | (($dirty & 0xe) != 4 ? 0 : 1);
            Object clickValue = $composer.rememberedValue();
            if (invalid != 0 || clickValue == empty) {
                clickValue = new StickerClickLambda(onClick, pickerEntity, 0);
                $composer.updateRememberedValue(clickValue);
            }
            // The long-press action and the tap lambda both go to `combinedClickable` on the
            // clipped image, so both gestures act on the same area.
            ImageBridges.asyncImage(picker3, name, ObjectsUtil.combinedClickable(modifier3, onLongClick, (Function0) clickValue, 239),
                    androidx.compose.ui.layout.ContentScale.Companion.getCrop(), $composer, 0);
            // Reading the state here recomposes the card when the menu opens or closes.
            boolean menuOpen = (Boolean) expanded.getValue();
            Object dismissValue = $composer.rememberedValue();
            if (dismissValue == empty) {
                dismissValue = new StateToggleAction((MutableState) expanded, 20);
                $composer.updateRememberedValue(dismissValue);
            }
            // The first `end(true)` after this closes the image box; the label is then emitted as
            // the second child of the column, and the column is closed last.
            x7.a(menuOpen, (Function0) dismissValue, null, 0L, null, null, null, 0L, 0.0F,
                    ObjectsUtil.composableLambda(-1040424683, new CardMenuLambda(onEdit, pickerEntity, onDelete, expanded, 15), $composer),
                    $composer, 48);
            $composer.end(true);
            String label = pickerEntity.name;
            long labelColor = palette.s;
            long labelSize = States.sp(11);
            // The label is 64 dp wide (56 + 8), 11 sp, and uses `palette.s`, so names line up
            // under the 56 dp image.
            Texts.text(label, SizeModifiers.width(modifier, size + 8.0F), labelColor, labelSize, null, null, 0L, null,
                    new q74(3), 0L, 2, false, 1, 0, null, $composer, 24624, 24960, 240616);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ProgressView endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionSheetLambda(pickerEntity, onClick, onEdit, onDelete, $changed, 17);
        }
    }

    /**
     * Shows a dialog to name and describe a sticker, either a new upload or an existing sticker.
     * It keeps name and description as editable state and hands both to `onSave` through the save
     * button.
     */
    public static final void StickerPreview(StickerSession session, String packTitle, Function2 onSave, Function0 onDismiss, Composer $composer, int $changed) {
        $composer.startRestartGroup(422723204);
        int $dirty = $changed | ($composer.changed(session) ? 4 : 2) | ($composer.changed(packTitle) ? 32 : 16)
                | ($composer.changedInstance(onSave) ? 256 : 128) | ($composer.changedInstance(onDismiss) ? 2048 : 1024);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            AppComponent comp = AppComponents.appComponent($composer);
            File file;
            Pair initial;
            // A new upload previews its uploaded file and starts with an empty name and
            // description.
            if (session instanceof NewStickerSession) {
                file = ((NewStickerSession) session).upload.file;
                initial = new Pair("", "");
            } else {
                // Any session type other than the two handled is passed to
                // `AlignmentLambda.noWhenBranchMatched` before returning.
                if (!(session instanceof ExistingStickerSession)) {
                    AlignmentLambda.noWhenBranchMatched();
                    return;
                }
                AppRepository repository = comp.getRepository();
                Sticker sticker = ((ExistingStickerSession) session).sticker;
                file = repository.fileFor(sticker.path);
                String name = sticker.name;
                String description = sticker.description;
                initial = new Pair(name, description);
            }
            // Bits 0xe are the session's slot; a value of 4 means the session argument changed
            // since the last composition.
            int sessionBits = $dirty & 0xe;
            int sessionChanged = sessionBits != 4 ? 0 : 1;
            Object rememberedValue = $composer.rememberedValue();
            Object empty = ComposerConstants.empty;
            // A new session resets the name state to the session's initial name. Otherwise user
            // edits survive recomposition.
            if (sessionChanged != 0 || rememberedValue == empty) {
                rememberedValue = States.mutableStateOf(initial.getFirst());
                $composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.runtime.MutableState nameState = (androidx.compose.runtime.MutableState) rememberedValue;
            // The same rule applies to the description state, so a new session resets both fields
            // together.
            int sessionChanged2 = sessionBits == 4 ? 1 : 0;
            Object rememberedValue2 = $composer.rememberedValue();
            if (sessionChanged2 != 0 || rememberedValue2 == empty) {
                rememberedValue2 = States.mutableStateOf(initial.getSecond());
                $composer.updateRememberedValue(rememberedValue2);
            }
            androidx.compose.runtime.MutableState descriptionState = (androidx.compose.runtime.MutableState) rememberedValue2;
            // The save button captures both states and `onSave`, and the body gets the pack title,
            // both states and the file. `$dirty >> 9 & 0xe` moves `onDismiss`'s slot (bits 9–11)
            // into the dialog's first-parameter slot.
            SurfaceLayout.alertDialog(onDismiss,
                    ObjectsUtil.composableLambda(1207259340, new SaveButtonLambda(onSave, nameState, descriptionState, 1), $composer),
                    null,
                    ObjectsUtil.composableLambda(500662734, new DialogButtonLambda(22, onDismiss), $composer),
                    ObjectsUtil.composableLambda(-205933872, new SessionTitleLambda(8, session), $composer),
                    ObjectsUtil.composableLambda(1588251473, new UiContentLambda(packTitle, (up2) nameState, (ce1) onSave, descriptionState, file, 9), $composer),
                    null, 0L, 0L, 0L, 0L, null, $composer, $dirty >> 9 & 0xe | 0x1b0c30, 16276);
        } else {
            $composer.skipToGroupEnd();
        }
        ProgressView endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda carries all four arguments and the caller's flags, so this dialog
            // can recompose alone.
            endRestartGroup.block = new ActionSheetLambda(session, packTitle, onSave, onDismiss, $changed, 19);
        }
    }
}
