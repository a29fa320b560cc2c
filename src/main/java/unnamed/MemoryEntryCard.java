/*
 * Composable body that draws one memory entry as a vertical column: a title row with the entry
 * title and a select button, the summary when it is not blank, an open button when the entry has a
 * link, and a formatted timestamp. Colors come from the captured CallContext. The click handlers
 * are built from the captured MutableStates and AppComponent and remembered in the composer, so
 * they survive recomposition until their inputs change. Each layout node is opened with
 * startRestartGroup and closed with endGroup(true) in nested order, so the row must close before
 * the summary and date are added to the column.
 */
package unnamed;

import kotlin.Unit;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class MemoryEntryCard implements TernaryFunction {
    public final Identifier entry;
    public final CallContext colors;
    public final MutableState onSelect;
    public final AppComponent onOpen;
    public final MutableState onEdit;
    public final MutableState onDelete;
    public final MutableState onLongPress;

    public MemoryEntryCard(Identifier identifier, CallContext callContext, MutableState mutableState, AppComponent appComponent, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.entry = identifier;
        this.colors = callContext;
        this.onSelect = mutableState;
        this.onOpen = appComponent;
        this.onEdit = mutableState2;
        this.onDelete = mutableState3;
        this.onLongPress = mutableState4;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Composer2 scope = (Composer2) object;
        Composer composer = (Composer) object2;
        int changed = ((Number) object3).intValue();
        // The body is drawn unless shouldRecompose decides otherwise. Its second argument is false
        // only when bit 0x10 is set and bit 0x01 is clear, for example changed = 16.
        if (composer.shouldRecompose(changed & 1, (changed & 0x11) != 16)) {
            // 外层纵向容器
            LayoutPolicy columnPolicy = ThemeProvider.provide(new SpacedArrangement(9.0F, true, new ColorTransferFunction(3)), DisplayHelper.columnAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap locals = composer.currentScope();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier2 modifier = UiComposables.applyModifierScoped(composer, emptyModifier);
            composer.startRestartGroup();
            boolean inserting = composer.inserting;
            NodeFactory factory = ActiveNode.FACTORY;
            // On the first composition a new node is created from the shared factory; on later
            // passes the existing node is reused.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ContentLambda setPolicy = DisplayHelper.setMeasurePolicy;
            ComposerSetter.set(setPolicy, composer, columnPolicy);
            ContentLambda setLocals = DisplayHelper.setLocals;
            ComposerSetter.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ContentLambda setKeyHash = DisplayHelper.setKeyHash;
            ComposerSetter.set(setKeyHash, composer, keyHashValue);
            ComposerSetter.flush(composer);
            ContentLambda setModifier = DisplayHelper.setModifier;
            ComposerSetter.set(setModifier, composer, modifier);

            // 标题行
            VerticalAlignment rowAlignment = DisplayHelper.rowAlignment;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap rowLocals = composer.currentScope();
            Modifier2 rowModifier = UiComposables.applyModifierScoped(composer, emptyModifier);
            composer.startRestartGroup();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setPolicy, composer, rowPolicy);
            ComposerSetter.set(setLocals, composer, rowLocals);
            KeyHashUpdater.update(rowKeyHash, composer, setKeyHash, composer);
            ComposerSetter.set(setModifier, composer, rowModifier);
            Identifier entry = this.entry;
            String title = entry.title;
            CallContext colors = this.colors;
            long titleColor = colors.primaryText;
            long titleSize = ColorOps.withAlpha(16);
            // WeightModifier(1.0F, true) gives the title the row's spare width, which keeps the
            // select button at the end of the row.
            DialogHelper.show(title, new WeightModifier(1.0F, true), titleColor, titleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                    262120);
            boolean entryChanged = composer.changedInstance(entry);
            Object selectAction = composer.rememberedValue();
            Object empty = ComposerKt.empty;
            // EntryAction is rebuilt only when the entry instance changes or nothing is remembered
            // yet, which the ComposerKt.empty sentinel marks.
            if (entryChanged || selectAction == empty) {
                selectAction = new EntryAction(3, entry, this.onSelect);
                composer.updateRememberedValue(selectAction);
            }
            MapPickerUtils.MapLocationButton((ValueSupplier) selectAction, null, false, null, null, ComposeUtils.rememberLambda(-209067950, new MemoryCardIcon(colors, 0), composer), composer, 1572864, 62);
            // Closes the title row node opened above.
            composer.endGroup(true);

            if (!StringUtils.isBlank(entry.summary)) {
                // Each branch opens a group under its own key, so the composer can tell the
                // with-summary and without-summary shapes apart. The empty branch still opens and
                // closes a group.
                composer.startGroup(1861163155);
                DialogHelper.show(entry.summary, null, colors.primaryText, ColorOps.withAlpha(15), null, null, 0L, null, null, ColorOps.withAlpha(22), 0, false, 0, 0, null, composer,
                        24576, 48, 260074);
            } else {
                composer.startGroup(1861543502);
            }
            composer.endGroup(false);

            String link = entry.link;
            if (link == null) {
                composer.startGroup(1861596387);
                composer.endGroup(false);
            } else {
                composer.startGroup(1861596388);
                AppComponent onOpen = this.onOpen;
                // The single | makes all three changed checks run on every pass, keeping the
                // composer's recorded values in step. If any of them differs, a new
                // OpenEntryAction is built.
                boolean openChanged = composer.changedInstance(onOpen) | composer.changed(link) | composer.changedInstance(entry);
                Object openAction = composer.rememberedValue();
                MutableState onEdit = this.onEdit;
                if (openChanged || openAction == empty) {
                    openAction = new OpenEntryAction(link, entry, onEdit, this.onDelete, onOpen, this.onLongPress);
                    composer.updateRememberedValue(openAction);
                }
                ButtonKit.textButton((ValueSupplier) openAction, null, false, null, null, null, ComposeUtils.rememberLambda(1076556367, new EntryButtonContent(entry, colors, onEdit, 1), composer), composer,
                        805306368, 510);
                composer.endGroup(false);
            }

            // The date is formatted in the device's default locale and time zone, so the same
            // timestamp can show differently on different devices.
            String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(entry.timestamp));
            long dateSize = ColorOps.withAlpha(11);
            DialogHelper.show(date, null, colors.secondaryText, dateSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the outer column node, matching the startRestartGroup at the top.
            composer.endGroup(true);
        } else {
            // When skipped, the output this group produced before is kept unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
