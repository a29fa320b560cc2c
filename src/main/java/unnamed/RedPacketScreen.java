/*
 * Renders a scrolling wallet column with Compose: the user's balance and a balance action, each AI
 * contact's balance, a transfer form, a red-packet form, the newest packets with claim buttons,
 * the newest ledger entries and a dismissible status message. The fourteen constructor arguments
 * are states and services owned by the caller. invoke reads the states on every composition and
 * passes the same state objects into remembered action objects, so clicks act on the values
 * current at that moment. isBusy disables the action buttons, and messageInput is both handed to
 * the actions and shown at the bottom. Composer calls must keep their group and slot order between
 * compositions.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

// Wallet page: own balance, AI contact balances, transfers, red packets and the ledger.
public final class RedPacketScreen implements ComposableLambda {
    /**
     * Text typed into the amount field; it is shared by the transfer form and the red-packet form,
     * so one number drives both buttons.
     */
    public final MutableState $amountInput;
    public final MutableState $amountState;
    public final MutableState $isBusy;
    public final MutableState $isLuckyPacket;
    public final MutableState $messageInput;
    public final MutableState $packetCountState;
    /**
     * Single contact id chosen for a transfer, or null when none is chosen; the transfer button
     * stays disabled while it is null.
     */
    public final MutableState $selectedAiId;
    /**
     * Set of contact ids ticked for a red packet; an empty set keeps the send button disabled.
     */
    public final MutableState $selectedRecipientIds;
    public final StateHolder aiContacts;
    public final CoroutineScope onClaimAction;
    public final AppServices onSendAction;
    /**
     * Added to the fixed top padding of the column, so a larger value pushes all content further
     * down.
     */
    public final float scrollTimeout;
    public final ChatPersona textStyles;
    public final StateHolder walletState;

    public RedPacketScreen(float scrollTimeout, ChatPersona textStyles, MutableState walletState, CoroutineScope onClaimAction, AppServices onSendAction, MutableState aiContacts, MutableState isBusy, MutableState amountState, MutableState packetCountState, MutableState selectedAiId, MutableState amountInput, MutableState messageInput, MutableState selectedRecipientIds, MutableState isLuckyPacket) {
        this.scrollTimeout = scrollTimeout;
        this.textStyles = textStyles;
        this.walletState = walletState;
        this.onClaimAction = onClaimAction;
        this.onSendAction = onSendAction;
        this.aiContacts = aiContacts;
        this.$isBusy = isBusy;
        this.$amountState = amountState;
        this.$packetCountState = packetCountState;
        this.$selectedAiId = selectedAiId;
        this.$amountInput = amountInput;
        this.$messageInput = messageInput;
        this.$selectedRecipientIds = selectedRecipientIds;
        this.$isLuckyPacket = isLuckyPacket;
    }

    /**
     * Composable body taking (scope, composer, changed flags); every remembered slot below is read
     * in a fixed order, so inserting or removing a rememberedValue call outside a replace group
     * shifts the slots of everything after it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Property setters for emitted layout nodes, fetched once and reused for the column and
        // for every row node below.
        ContentLambda setModifier = DisplayHelper.SET_MODIFIER;
        ContentLambda setHash = DisplayHelper.SET_HASH;
        ContentLambda setLocalMap = DisplayHelper.SET_LOCAL_MAP;
        ContentLambda setPolicy = DisplayHelper.SET_POLICY;
        Composer2 scopeComposer = (Composer2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        VerticalAlignment horizontal = DisplayHelper.centerVertically;
        // 0 is the user's own account id in balances, recipients and claims
        Long selfId = 0L;
        // Compose skipping check: when the changed flags report no change and skipping is allowed,
        // the else branch skips to the group end and the previous output is kept.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // Column fills the size, scrolls vertically and gets 18 on each side and 42 at the
            // bottom; the top is scrollTimeout + 64 + 18, so a scrollTimeout of 24 gives a top
            // padding of 106.
            Modifier contentModifier = PaddingUtils.padding(ScrollModifiers.verticalScroll(Colors.FILL_SIZE, ScrollModifiers.rememberScrollState(composer), true), 18.0f, this.scrollTimeout + 64.0f + 18.0f, 18.0f, 42.0f);
            MeasurePolicyRef arrangement = ColumnPolicies.columnMeasurePolicy(new CardStyle(14.0f, true, new SpacingAlignment(3)), DisplayHelper.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeNode localMap = composer.currentLocalMap();
            Modifier materialized = UiComposables.materialize(composer, contentModifier);
            // Standard node emission: create a new layout node on first insertion, otherwise reuse
            // the existing one, then set measure policy, local map, key hash and modifier in that
            // order; composer.end(true) at the end of invoke closes this column.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNode.NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setPolicy, composer, arrangement);
            ComposerSetter.set(setLocalMap, composer, localMap);
            ChangedBits.setKeyHash(keyHash, composer, setHash, composer);
            ComposerSetter.set(setModifier, composer, materialized);
            long v = ColorOps.sp(15);
            ChatPersona styles = this.textStyles;
            ActionButton.text("我的余额", null, styles.secondaryColor, v, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            StateHolder wallet = this.walletState;
            // Balances are looked up by account id; a missing entry is shown as zero rather than
            // failing, so an empty map renders the formatted value of 0 followed by the coin unit.
            Long ownBalance = (Long) ((WalletBook) wallet.getValue()).balances.get(selfId);
            String balanceText = TransferService.formatCoins(ownBalance != null ? ownBalance.longValue() : 0L).concat(" 星币");
            long v1 = ColorOps.sp(32);
            ActionButton.text(balanceText, null, styles.primaryColor, v1, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            MutableState isBusy = this.$isBusy;
            boolean notBusy = !((Boolean) isBusy.getValue()).booleanValue();
            boolean walletChanged = composer.changed(wallet);
            Object balanceAction = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            // Rebuilt only when the wallet state object changes or the slot is still the Empty
            // sentinel; otherwise the action stored on an earlier composition is reused.
            if (walletChanged || balanceAction == empty) {
                balanceAction = new ContinuationTask(wallet, this.$amountState, this.$packetCountState, 10);
                composer.updateRememberedValue(balanceAction);
            }
            // Balance action button, enabled only while no operation is busy.
            SurfaceCard.button((ValueSupplier) balanceAction, null, notBusy, null, null, null, null, null, Nullable.BALANCE_ACTION_LABEL, composer, 805306368, 506);
            Closeables.divider(null, 0.0f, 0L, composer, 0, 7);
            ActionButton.text("角色钱包", null, styles.primaryColor, ColorOps.sp(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            StateHolder contacts = this.aiContacts;
            // Both branches open and close a replace group, even the empty one, so the hint text
            // can appear or disappear without shifting the slots that follow.
            if (((List) contacts.getValue()).isEmpty()) {
                composer.startReplaceGroup(-1968940304);
                ActionButton.text("创建 AI 联系人后可互相转账", null, styles.secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-907537125);
                composer.end(false);
            }
            // Contact balance rows sit in their own group so a change in the number of contacts
            // only affects this group's contents.
            composer.startReplaceGroup(-1968936940);
            Padding baseModifier = Padding.INSTANCE;
            for (CompanionEntity contact : (List<CompanionEntity>) contacts.getValue()) {
                Modifier rowModifier = Colors.fillMaxWidth(baseModifier, 1.0f);
                // Each contact row spreads its name and balance to opposite ends of the full
                // width.
                RowPolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(BoxAlignment.SPACE_BETWEEN, DisplayHelper.top, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeNode rowLocalMap = composer.currentLocalMap();
                Modifier rowMaterialized = UiComposables.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(setPolicy, composer, rowPolicy);
                ComposerSetter.set(setLocalMap, composer, rowLocalMap);
                ChangedBits.setKeyHash(rowKeyHash, composer, setHash, composer);
                ComposerSetter.set(setModifier, composer, rowMaterialized);
                String name = contact.name;
                long contactId = contact.id;
                // A blank contact name falls back to a label built from the contact id with an "AI
                // " prefix; the same fallback is repeated in the two selection lists below.
                ActionButton.text(StringUtils.isBlank(name) ? Strings.prefix(contactId, "AI ") : name, null, styles.primaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                Long contactBalance = (Long) ((WalletBook) wallet.getValue()).balances.get(contactId);
                ActionButton.text(TransferService.formatCoins(contactBalance != null ? contactBalance.longValue() : 0L), null, styles.secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                // end(true) closes the row node opened by startReusableNode for this contact.
                composer.end(true);
            }
            composer.end(false);
            Closeables.divider(null, 0.0f, 0L, composer, 0, 7);
            long v2 = ColorOps.sp(18);
            ActionButton.text("转账给 AI", null, styles.primaryColor, v2, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            ActionButton.text("选择收款人", null, styles.secondaryColor, ColorOps.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            composer.startReplaceGroup(-1968919759);
            MutableState selectedAiId = this.$selectedAiId;
            androidx.compose.foundation.layout.Arrangement.Horizontal rowStart = BoxAlignment.START;
            for (CompanionEntity contact : (List<CompanionEntity>) contacts.getValue()) {
                // Transfer recipient rows are not full width and align their children with the
                // vertical alignment chosen at the top.
                RowPolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(rowStart, horizontal, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeNode rowLocalMap = composer.currentLocalMap();
                Modifier rowMaterialized = UiComposables.materialize(composer, baseModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(setPolicy, composer, rowPolicy);
                ComposerSetter.set(setLocalMap, composer, rowLocalMap);
                ChangedBits.setKeyHash(rowKeyHash, composer, setHash, composer);
                ComposerSetter.set(setModifier, composer, rowMaterialized);
                Long selected = (Long) selectedAiId.getValue();
                long contactId = contact.id;
                // A row's radio button is on only when a contact is chosen and its id equals this
                // contact's id, so at most one radio button is on at a time.
                boolean isSelected = selected != null && selected.longValue() == contactId;
                // Rows are positional and unkeyed, so the remembered select action is rebuilt when
                // the contact instance at this position changes; otherwise a reordered list would
                // keep an action bound to the previous contact.
                boolean contactChanged = composer.changedInstance(contact);
                Object selectAction = composer.rememberedValue();
                if (contactChanged || selectAction == empty) {
                    selectAction = new ContactSelectAction(contact, selectedAiId, 2);
                    composer.updateRememberedValue(selectAction);
                }
                RadioButtons.radioButton(isSelected, (ValueSupplier) selectAction, null, false, null, composer, 0);
                String str2 = contact.name;
                if (StringUtils.isBlank(str2)) {
                    str2 = Strings.prefix(contact.id, "AI ");
                }
                ActionButton.text(str2, null, styles.primaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                composer.end(true);
            }
            composer.end(false);
            MutableState amountInput = this.$amountInput;
            String str22 = (String) amountInput.getValue();
            Modifier fieldModifier = Colors.fillMaxWidth(baseModifier, 1.0f);
            Object amountSetter = composer.rememberedValue();
            // Only the Empty check is needed because the setter captures nothing but the
            // amountInput state object, which stays the same across compositions.
            if (amountSetter == empty) {
                amountSetter = new StateSetter(amountInput, 9);
                composer.updateRememberedValue(amountSetter);
            }
            AppUiUtils.textField(str22, (ValueConsumer) amountSetter, fieldModifier, false, null, Nullable.AMOUNT_LABEL, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
            // Transfer is allowed only when not busy, a contact is chosen and parseCoins accepts
            // the amount text; text that parseCoins returns null for keeps the button disabled.
            boolean canTransfer = !((Boolean) isBusy.getValue()).booleanValue() && ((Long) selectedAiId.getValue()) != null
                    && TransferService.parseCoins((String) amountInput.getValue()) != null;
            CoroutineScope scope = this.onClaimAction;
            boolean h2 = composer.changedInstance(scope);
            AppServices appVar = this.onSendAction;
            // The transfer task is re-created when the scope, the services object or the contacts
            // state changes; the other states it captures are read when it runs, so their values
            // need not be keys.
            boolean transferKeysChanged = h2 | composer.changedInstance(appVar) | composer.changed(contacts);
            Object transferAction = composer.rememberedValue();
            MutableState messageInput = this.$messageInput;
            if (transferKeysChanged || transferAction == empty) {
                WalletTransferTask transferTask = new WalletTransferTask(selectedAiId, amountInput, appVar, contacts, messageInput, scope, isBusy);
                composer.updateRememberedValue(transferTask);
                transferAction = transferTask;
            }
            // The transfer button enables itself from the canTransfer value computed on this same
            // composition.
            SurfaceCard.button((ValueSupplier) transferAction, null, canTransfer, null, null, null, null, null, Nullable.TRANSFER_LABEL, composer, 805306368, 506);
            Closeables.divider(null, 0.0f, 0L, composer, 0, 7);
            long v3 = ColorOps.sp(18);
            ActionButton.text("发送红包", null, styles.primaryColor, v3, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            ActionButton.text("可选多个 AI；普通红包平均分，拼手气红包金额随机。每人仅可领一次，24 小时后未领取余额自动退回。", null, styles.secondaryColor, ColorOps.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            composer.startReplaceGroup(-1968876680);
            MutableState selectedRecipientIds = this.$selectedRecipientIds;
            for (CompanionEntity contact : (List<CompanionEntity>) contacts.getValue()) {
                RowPolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(rowStart, horizontal, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeNode rowLocalMap = composer.currentLocalMap();
                Modifier rowMaterialized = UiComposables.materialize(composer, baseModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(setPolicy, composer, rowPolicy);
                ComposerSetter.set(setLocalMap, composer, rowLocalMap);
                ChangedBits.setKeyHash(rowKeyHash, composer, setHash, composer);
                ComposerSetter.set(setModifier, composer, rowMaterialized);
                // Checkbox state comes from whether this contact's id is in the selected set; with
                // several boxes ticked, one packet goes to all of them.
                boolean contains = ((Set) selectedRecipientIds.getValue()).contains(contact.id);
                boolean contactChanged = composer.changedInstance(contact);
                Object toggleRecipient = composer.rememberedValue();
                if (contactChanged || toggleRecipient == empty) {
                    // Keyed on the contact instance for the same positional reason as the transfer
                    // rows.
                    toggleRecipient = new StateSetUpdater(contact, selectedRecipientIds, 4);
                    composer.updateRememberedValue(toggleRecipient);
                }
                Checkboxes.checkbox(contains, (ValueConsumer) toggleRecipient, null, false, null, composer, 0, 60);
                String str3 = contact.name;
                if (StringUtils.isBlank(str3)) {
                    str3 = Strings.prefix(contact.id, "AI ");
                }
                ActionButton.text(str3, null, styles.primaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                composer.end(true);
            }
            composer.end(false);
            // One row holds both packet-type radio buttons plus their labels, separated by a
            // 12-wide spacer.
            RowPolicy typeRowPolicy = BoxLayoutFactory.rowMeasurePolicy(rowStart, horizontal, composer, 48);
            int typeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeNode typeLocalMap = composer.currentLocalMap();
            Modifier typeMaterialized = UiComposables.materialize(composer, baseModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setPolicy, composer, typeRowPolicy);
            ComposerSetter.set(setLocalMap, composer, typeLocalMap);
            ChangedBits.setKeyHash(typeKeyHash, composer, setHash, composer);
            ComposerSetter.set(setModifier, composer, typeMaterialized);
            MutableState isLuckyPacket = this.$isLuckyPacket;
            // The two radio buttons show opposite values of the same isLuckyPacket state, so
            // exactly one of them is on.
            boolean isNormal = !((Boolean) isLuckyPacket.getValue()).booleanValue();
            Object selectNormal = composer.rememberedValue();
            if (selectNormal == empty) {
                // The two StateToggle instances use different mode numbers, one per radio button;
                // each captures only the state, so it is created once.
                selectNormal = new StateToggle(isLuckyPacket, 17);
                composer.updateRememberedValue(selectNormal);
            }
            RadioButtons.radioButton(isNormal, (ValueSupplier) selectNormal, null, false, null, composer, 48);
            ActionButton.text("普通红包", null, styles.primaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            Spacers.spacer(composer, Colors.width(baseModifier, 12.0f));
            boolean booleanValue = ((Boolean) isLuckyPacket.getValue()).booleanValue();
            Object selectLucky = composer.rememberedValue();
            if (selectLucky == empty) {
                selectLucky = new StateToggle(isLuckyPacket, 18);
                composer.updateRememberedValue(selectLucky);
            }
            RadioButtons.radioButton(booleanValue, (ValueSupplier) selectLucky, null, false, null, composer, 48);
            ActionButton.text("拼手气", null, styles.primaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            composer.end(true);
            // Sending needs not busy, at least one ticked recipient and an amount that parseCoins
            // accepts; the packet count is not checked here.
            boolean canSend = !((Boolean) isBusy.getValue()).booleanValue() && !((Set) selectedRecipientIds.getValue()).isEmpty()
                    && TransferService.parseCoins((String) amountInput.getValue()) != null;
            // Keyed only on the scope and the services object; the states it captures are read
            // when it runs.
            boolean sendKeysChanged = composer.changedInstance(scope) | composer.changedInstance(appVar);
            Object sendAction = composer.rememberedValue();
            if (sendKeysChanged || sendAction == empty) {
                SendPacketAction sendPacketAction = new SendPacketAction(amountInput, selectedRecipientIds, appVar, isLuckyPacket, messageInput, scope, isBusy);
                composer.updateRememberedValue(sendPacketAction);
                sendAction = sendPacketAction;
            }
            // The button label is a composable lambda given selectedRecipientIds, so the label can
            // change with the current selection.
            SurfaceCard.button((ValueSupplier) sendAction, null, canSend, null, null, null, null, null, ComposeUtils.composableLambda(-1254029985, new DispatchLambda2(selectedRecipientIds, 10), composer), composer, 805306368, 506);
            Closeables.divider(null, 0.0f, 0L, composer, 0, 7);
            long v4 = ColorOps.sp(18);
            ActionButton.text("红包记录", null, styles.primaryColor, v4, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            // Same pattern as the contacts hint: a replace group on both branches keeps the later
            // slot positions stable.
            if (((WalletBook) wallet.getValue()).packets.isEmpty()) {
                composer.startReplaceGroup(-904054740);
                ActionButton.text("还没有红包", null, styles.secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-903978821);
                composer.end(false);
            }
            composer.startReplaceGroup(-1968820627);
            // newest 30 packets
            for (RedPacket packet : (List<RedPacket>) CollectionUtilsKt.take(CollectionUtilsKt.reversed(((WalletBook) wallet.getValue()).packets), 30)) {
                List amounts = packet.amounts;
                boolean expired = packet.expired;
                List recipients = packet.recipientIds;
                List claims = packet.claims;
                // Total is the sum of the per-share amounts, so amounts [5, 3, 2] show as 10.
                long total = CollectionUtilsKt.sumLongs(amounts);
                // Counts the packet as fully claimed when there are as many claims as share
                // amounts; with three amounts and two claims it is still open.
                boolean allClaimed = claims.size() == packet.amounts.size();
                String typeLabel = packet.lucky ? "拼手气" : "普通";
                String totalText = TransferService.formatCoins(total);
                // The counter shows claims over recipients, e.g. 1 claim and 3 recipients gives
                // 1/3.
                int size = claims.size();
                int size1 = recipients.size();
                ActionButton.text(new StringBuilder(typeLabel).append("红包 · ").append(totalText).append(" · 已领 ")
                        .append(size).append("/").append(size1).toString(), null, styles.primaryColor, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                // Status precedence: expired wins over fully claimed, which wins over waiting, so
                // an expired packet reads as refunded even if every share was taken.
                ActionButton.text(Strings.concat("编号 ", StringUtils.take(8, packet.id), " · ",
                        expired ? "过期已退回" : allClaimed ? "已领完" : "待领取"),
                        null, styles.secondaryColor, ColorOps.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                        262122);
                // claimable when sent by someone else to the user, still open, and not yet claimed by the user
                boolean canClaim = false;
                // Example: a packet from contact 5 to recipients [0, 5] with two amounts and one
                // claim by claimer 5 passes these checks, and no claim has claimer 0, so a claim
                // button appears; if claimer 0 had already claimed, the loop clears canClaim.
                if (packet.senderId != 0L && recipients.contains(selfId) && !expired && !allClaimed) {
                    canClaim = true;
                    Iterator iterator = claims.iterator();
                    while (iterator.hasNext()) {
                        if (((PacketClaim) iterator.next()).claimerId == 0L) {
                            canClaim = false;
                            break;
                        }
                    }
                }
                if (canClaim) {
                    // Claim button and its empty alternative each sit in their own replace group,
                    // so packets with and without the button keep the remembered slots that follow
                    // aligned.
                    composer.startReplaceGroup(-284022375);
                    boolean claimEnabled = !((Boolean) isBusy.getValue()).booleanValue();
                    // Also keyed on the packet instance, because the loop is positional: when a
                    // new packet arrives, every row shifts and each claim action must be rebuilt
                    // for its new packet.
                    boolean claimKeysChanged = composer.changedInstance(scope) | composer.changedInstance(appVar) | composer.changedInstance(packet);
                    Object claimAction = composer.rememberedValue();
                    if (claimKeysChanged || claimAction == empty) {
                        ClaimPacketAction claimPacketAction = new ClaimPacketAction(appVar, packet, messageInput, scope, isBusy, 9);
                        composer.updateRememberedValue(claimPacketAction);
                        claimAction = claimPacketAction;
                    }
                    // The claim button is enabled only while not busy, the same gate used by the
                    // other actions.
                    SurfaceCard.textButton((ValueSupplier) claimAction, null, claimEnabled, null, null, null, Nullable.CLAIM_LABEL, composer, 805306368, 506);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-283732556);
                    composer.end(false);
                }
            }
            composer.end(false);
            Closeables.divider(null, 0.0f, 0L, composer, 0, 7);
            long v5 = ColorOps.sp(18);
            ActionButton.text("收支明细", null, styles.primaryColor, v5, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            composer.startReplaceGroup(-1968781373);
            // newest 30 ledger entries
            for (WalletMovement entry : (List<WalletMovement>) CollectionUtilsKt.take(CollectionUtilsKt.reversed(((WalletBook) wallet.getValue()).movements), 30)) {
                String str4 = entry.kind;
                String entryLabel;
                // Each known movement kind maps to a fixed label; any other kind falls to the
                // generic balance-change label in the default case.
                switch (str4) {
                    case "starter":
                        entryLabel = "初始星币";
                        break;
                    case "packet":
                        entryLabel = "发送红包";
                        break;
                    case "refund":
                        entryLabel = "过期退款";
                        break;
                    case "balance_lower":
                        entryLabel = "手动减少星币";
                        break;
                    case "balance_raise":
                        entryLabel = "手动增加星币";
                        break;
                    case "claim":
                        entryLabel = "领取红包";
                        break;
                    case "transfer":
                        entryLabel = "星币转账";
                        break;
                    default:
                        entryLabel = "余额变化";
                        break;
                }
                // Each ledger line is the label, a separator and the formatted movement amount.
                ActionButton.text(ChangedBits.concat(entryLabel, " · ", TransferService.formatCoins(entry.amount)), null, styles.primaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            }
            composer.end(false);
            // The status message area appears only when messageInput is not blank; the transfer,
            // send and claim actions are all given this same state.
            if (!StringUtils.isBlank((String) messageInput.getValue())) {
                composer.startReplaceGroup(-902148395);
                ActionButton.text((String) messageInput.getValue(), null, styles.accentColor, ColorOps.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    // Dismiss action captures only the message state, so it is created once and
                    // reused.
                    dismissAction = new StateToggle(messageInput, 16);
                    composer.updateRememberedValue(dismissAction);
                }
                SurfaceCard.textButton((ValueSupplier) dismissAction, null, false, null, null, null, Nullable.DISMISS_LABEL, composer, 805306374, 510);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-901988869);
                composer.end(false);
            }
            // Closes the outer column node opened before the balance text.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A composable lambda returns Unit; the rendering happens through the composer calls
        // above.
        return UnitValue.INSTANCE;
    }
}
