/*
 * Runs one of several UI callbacks, chosen by caseId, reading four untyped slots and casting each
 * to what that case needs. Cases update up2 holders, focus and keyboard controllers or view
 * models, and several hand a new job to cg0.E. Every listed case returns gk4.a, while any other
 * id, such as 13, 15, 19 or a negative one, returns null. The two constructors put arguments into
 * slots in different orders, so a caller has to match the slot layout of the case it picks.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import unnamed.SwitchedTaskParts.f02;
import unnamed.SwitchedTaskParts.rs0;
import unnamed.SwitchedTaskParts.to4;
import unnamed.SwitchedTaskParts.ts0;

public final class SwitchedTask implements nd1 {
    /**
     * caseId selects the branch in a, and the four slots carry no fixed type; each case casts them
     * itself.
     */
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The nd1 arrives as the fourth argument but is stored in second, which is where case 0 reads
     * it back.
     */
    public SwitchedTask(Object first, Object third, Object fourth, nd1 second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch (this.caseId) {
            case 0:
                ((ts0) this.first).i((nd1) this.second, (rs0) this.third, (f02) this.fourth);
                return gk4.a;
            case 1: {
                SoftwareKeyboardController onSave = (SoftwareKeyboardController) this.first;
                FocusManager controller = (FocusManager) this.second;
                up2 editing = (up2) this.third;
                up2 endToken = (up2) this.fourth;
                // editing is flipped and endToken cleared first; the keyboard is hidden and focus
                // cleared only when editing has just become true.
                editing.setValue(!((Boolean) editing.getValue()).booleanValue());
                endToken.setValue(Boolean.FALSE);
                if (((Boolean) editing.getValue()).booleanValue()) {
                    // The keyboard controller may be null and is then skipped, while focus is
                    // still cleared.
                    if (onSave != null) {
                        onSave.hide();
                    }
                    controller.clearFocus(false);
                }
                return gk4.a;
            }
            case 2:
                // second keeps its Object type when passed to EntryActionJob, and third and fourth
                // are cast to String.
                cg0.E((CoroutineScope) this.first, null, null, new EntryActionJob(this.second, (String) this.third, (String) this.fourth, null, 16), 3);
                return gk4.a;
            case 3: {
                Context onResult = (Context) this.first;
                ActivityResultLauncher launcher = (ActivityResultLauncher) this.second;
                up2 disabled2 = (up2) this.third;
                up2 muted = (up2) this.fourth;
                // disabled2 is reset before the permission checks, whichever way they come out.
                disabled2.setValue(Boolean.FALSE);
                // 仅在精确与粗略定位权限都未授予时才申请权限。
                boolean fineGranted = zt1.p(onResult, "android.permission.ACCESS_FINE_LOCATION") == 0;
                boolean coarseGranted = zt1.p(onResult, "android.permission.ACCESS_COARSE_LOCATION") == 0;
                if (fineGranted || coarseGranted) {
                    muted.setValue(Boolean.TRUE);
                } else {
                    // Both permissions are requested together, and muted is left as it was on this
                    // path.
                    launcher.launch(new String[] { "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION" });
                }
                return gk4.a;
            }
            case 4: {
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                up2 disabled = (up2) this.second;
                Object context = this.third;
                String id = (String) this.fourth;
                // disabled is cleared before the job is built from the context object and id; this
                // EntryActionJob call takes one argument fewer than the one in case 2.
                disabled.setValue(Boolean.FALSE);
                cg0.E(coroutineScope, null, null, new EntryActionJob(context, id, null, 16), 3);
                return gk4.a;
            }
            case 5: {
                to4 onDispose = (to4) this.first;
                up2 editing = (up2) this.second;
                up2 endToken = (up2) this.third;
                up2 active = (up2) this.fourth;
                // editing and endToken are cleared unconditionally, while onDispose.a runs and
                // active is reset only when active was true, so a repeat call skips that part.
                editing.setValue(Boolean.FALSE);
                endToken.setValue(Boolean.FALSE);
                if (((Boolean) active.getValue()).booleanValue()) {
                    onDispose.a();
                    active.setValue(Boolean.FALSE);
                }
                return gk4.a;
            }
            case 6: {
                ChatCallbacks chatCallbacks = (ChatCallbacks) this.first;
                up2 draft = (up2) this.second;
                up2 highlight = (up2) this.third;
                q03 inputResetNonce = (q03) this.fourth;
                // Text and mentions are read before the chat id check, and the getClass calls
                // throw if either holder contains null.
                String text = (String) draft.getValue();
                Map mentions = (Map) highlight.getValue();
                SnapshotStateList attachments = chatCallbacks.attachments;
                text.getClass();
                mentions.getClass();
                Long companionId = (Long) chatCallbacks.currentChatId.getValue();
                // With no current chat id nothing is sent and the draft, attachments and mentions
                // stay as they are.
                if (companionId == null) {
                    return gk4.a;
                }
                long j = companionId.longValue();
                // 发送成功后清空草稿、附件与引用。
                if (EntryActionJob.send(chatCallbacks, j, text, new ArrayList(attachments), mentions)) {
                    attachments.clear();
                    chatCallbacks.unquote();
                    draft.setValue("");
                    highlight.setValue(kotlin.collections.MapsKt.emptyMap());
                    // h is called with one more than g returns, e.g. 5 when g returns 4.
                    inputResetNonce.h(inputResetNonce.g() + 1);
                }
                return gk4.a;
            }
            case 7: {
                ConversationEntity conversationEntity = (ConversationEntity) this.first;
                up2 conversation = (up2) this.second;
                up2 entity = (up2) this.third;
                up2 input = (up2) this.fourth;
                // conversation is cleared and entity set before input takes the entity's title.
                conversation.setValue(null);
                entity.setValue(conversationEntity);
                input.setValue(conversationEntity.title);
                return gk4.a;
            }
            case 8: {
                DisplayFont displayFont = (DisplayFont) this.first;
                ChatSettingsViewModel chatSettingsViewModel = (ChatSettingsViewModel) this.second;
                up2 disabled3 = (up2) this.third;
                up2 selectedId = (up2) this.fourth;
                // The font's file field is the id given to SelectedIdReset, which also gets the
                // selectedId holder.
                String fontId = displayFont.file;
                // disabled3 is cleared before the busy check, so it is reset even when the delete
                // is then dropped.
                disabled3.setValue(null);
                SelectedIdReset onDeleted = new SelectedIdReset(fontId, selectedId, 2);
                chatSettingsViewModel.getClass();
                // While the view model is busy or previewing, the request ends here with nothing
                // else changed.
                if (chatSettingsViewModel.isBusy() || chatSettingsViewModel.isPreviewing) {
                    return gk4.a;
                }
                // 内置字体预设不允许删除。
                if (FontPolicy.isBuiltIn(displayFont)) {
                    // A built-in font only gets a fixed message stored; busy is not touched and no
                    // job is created.
                    chatSettingsViewModel.setRecording(true);
                    chatSettingsViewModel.setLastText("\u5185\u7f6e\u5b57\u4f53\u9884\u8bbe\u4e0d\u80fd\u5220\u9664\u3002");
                } else {
                    // For other fonts busy is set and the recording flag and message cleared
                    // before FontDeleteJob is handed to cg0.E.
                    chatSettingsViewModel.setBusy(true);
                    chatSettingsViewModel.setRecording(false);
                    chatSettingsViewModel.setLastText(null);
                    // This call passes yb2.a and 2, where the other cases pass null and 3.
                    cg0.E(chatSettingsViewModel.appContainer.getScope(), yb2.a, null, new FontDeleteJob(chatSettingsViewModel, displayFont, onDeleted, null), 2);
                }
                return gk4.a;
            }
            case 9: {
                // 立即切换UI，再后台持久化
                ThemeMode option = (ThemeMode) this.first;
                AppServices services = (AppServices) this.second;
                ChatPersona chatPersona = (ChatPersona) this.third;
                ((up2) this.fourth).setValue(PersistJob.applyOption(chatPersona, option));
                cg0.E(services.scope, null, null, new PersistJob(services, option, null, 4), 3);
                return gk4.a;
            }
            case 10: {
                AvatarOwner imageSource = AvatarOwner.Me;
                ChatSettings chatSettings = (ChatSettings) this.first;
                ActivityResultLauncher launcher = (ActivityResultLauncher) this.second;
                up2 anchor = (up2) this.third;
                up2 pendingAvatarSource = (up2) this.fourth;
                // With no user avatar the picker opens straight away for Me; otherwise only
                // pendingAvatarSource records Me and the picker stays closed.
                if (chatSettings.userAvatar == null) {
                    Closeables.launchPicker(launcher, anchor, imageSource);
                } else {
                    pendingAvatarSource.setValue(imageSource);
                }
                return gk4.a;
            }
            case 11: {
                AvatarOwner imageSource2 = AvatarOwner.Ai;
                CompanionEntity companionEntity = (CompanionEntity) this.first;
                ActivityResultLauncher launcher2 = (ActivityResultLauncher) this.second;
                up2 anchor2 = (up2) this.third;
                up2 pendingAvatarSource2 = (up2) this.fourth;
                // As in case 10 but for Ai, and the companion counts as having an avatar when
                // either an image or an emoji is set.
                if (companionEntity.avatar == null && companionEntity.avatarEmoji == null) {
                    Closeables.launchPicker(launcher2, anchor2, imageSource2);
                } else {
                    pendingAvatarSource2.setValue(imageSource2);
                }
                return gk4.a;
            }
            case 12: {
                DatePickerState nowProvider = (DatePickerState) this.first;
                up2 tile = (up2) this.second;
                AppServices remove = (AppServices) this.third;
                CompanionEntity systemContainer = (CompanionEntity) this.fourth;
                // tile is cleared even when no date is selected, in which case nothing is
                // launched.
                tile.setValue(Boolean.FALSE);
                Number store = nowProvider.getSelectedDateMillis();
                if (store != null) {
                    // The millis are read as a UTC date and turned into an epoch day count, so the
                    // device time zone does not shift the day: 86400000 gives day 1 and 86399999
                    // still gives day 0.
                    long atZone = Instant.ofEpochMilli(store.longValue()).atZone(ZoneOffset.UTC).toLocalDate().toEpochDay();
                    cg0.E(remove.scope, null, null, new KnownSinceTask(remove, systemContainer, atZone, null), 3);
                }
                return gk4.a;
            }
            case 14: {
                AudioRecordViewModel audioRecordViewModel = (AudioRecordViewModel) this.first;
                nd1 onDone = (nd1) this.second;
                up2 anchor3 = (up2) this.third;
                up2 pendingAvatarSource3 = (up2) this.fourth;
                // anchor3 is cleared first, then getClass throws if the stored speed or onDone is
                // null, before any job is built.
                anchor3.setValue(Boolean.FALSE);
                DeliverySpeed target = (DeliverySpeed) pendingAvatarSource3.getValue();
                target.getClass();
                onDone.getClass();
                cg0.E(pn4.a(audioRecordViewModel), null, null, new LetterSendJob(audioRecordViewModel, target, onDone, null, 4), 3);
                return gk4.a;
            }
            case 16: {
                de1 callback = (de1) this.first;
                up2 companion = (up2) this.second;
                up2 contentState = (up2) this.third;
                up2 safeShowEmojiCatalog = (up2) this.fourth;
                String companionId2 = (String) companion.getValue();
                String content = (String) contentState.getValue();
                Boolean needsConfirmation = (Boolean) safeShowEmojiCatalog.getValue();
                // The unboxing only throws on null; callback.d still receives the boxed Boolean.
                needsConfirmation.booleanValue();
                callback.d(companionId2, content, needsConfirmation);
                return gk4.a;
            }
            case 17: {
                List users = (List) this.first;
                yd1 i = (yd1) this.second;
                String ns = (String) this.third;
                up2 hasCustomEmoji = (up2) this.fourth;
                // 任一用户带自定义表情时交给回调处理
                if (users != null && !users.isEmpty()) {
                    Iterator it = users.iterator();
                    boolean hasCustom = false;
                    // The scan stops at the first user with a custom emoji.
                    while (it.hasNext()) {
                        if (((ReactionUser) it.next()).customEmoji != null) {
                            hasCustom = true;
                            break;
                        }
                    }
                    if (hasCustom) {
                        i.j(ns);
                        return gk4.a;
                    }
                }
                // A null or empty list, or one with no custom emoji, stores ns in hasCustomEmoji
                // instead of calling i.j.
                hasCustomEmoji.setValue(ns);
                return gk4.a;
            }
            case 18: {
                FocusManager controller2 = (FocusManager) this.first;
                SoftwareKeyboardController onSave2 = (SoftwareKeyboardController) this.third;
                ChatSettingsViewModel chatSettingsViewModel2 = (ChatSettingsViewModel) this.fourth;
                nd1 onDismissRequest = (nd1) this.second;
                // Focus is cleared and the keyboard hidden before any check, so both happen even
                // when nothing is saved.
                controller2.clearFocus(false);
                if (onSave2 != null) {
                    onSave2.hide();
                }
                MailViewModel mailViewModel = chatSettingsViewModel2.secondaryEditor;
                androidx.compose.runtime.MutableState lastError = chatSettingsViewModel2.lastError;
                MailViewModel mailViewModel2 = chatSettingsViewModel2.primaryEditor;
                onDismissRequest.getClass();
                // Saving proceeds only when autoResume is true and the view model is neither
                // active, loading nor streaming; otherwise the callback ends after the focus
                // changes.
                if (((Boolean) chatSettingsViewModel2.autoResume.getValue()).booleanValue() && !chatSettingsViewModel2.active && !chatSettingsViewModel2.isLoading() && !chatSettingsViewModel2.isStreaming()) {
                    // The previous error is cleared first, so a stale message does not remain
                    // after a validation that passes.
                    lastError.setValue(null);
                    long l = chatSettingsViewModel2.progressClock.getLongValue();
                    String l2 = mailViewModel2.getQueryText();
                    String l3 = mailViewModel2.getReplyText();
                    boolean bl = chatSettingsViewModel2.isAutoPlayEnabled();
                    String replyContext = mailViewModel.getQueryText();
                    String replyTo = mailViewModel.getReplyText();
                    l2.getClass();
                    l3.getClass();
                    replyContext.getClass();
                    replyTo.getClass();
                    String primaryContext = z34.v0(l2).toString();
                    String primaryReply = z34.v0(l3).toString();
                    String secondaryContext = z34.v0(replyContext).toString();
                    String secondaryReply = z34.v0(replyTo).toString();
                    primaryContext.getClass();
                    primaryReply.getClass();
                    secondaryContext.getClass();
                    secondaryReply.getClass();
                    // progressClock's value and the auto-play flag go in with the four texts, and
                    // this one request object is used for validation and then passed to the save
                    // task.
                    CompanionModelChange followUpRequest = new CompanionModelChange(l, primaryContext, primaryReply, bl, secondaryContext, secondaryReply);
                    // validate() 失败时把提示写入 lastError 并停止。
                    try {
                        followUpRequest.validate();
                    } catch (IllegalArgumentException illegalArgumentException) {
                        lastError.setValue(illegalArgumentException.getMessage());
                        return gk4.a;
                    }
                    kotlin.Pair primaryMode = mailViewModel2.buildDraft();
                    kotlin.Pair secondaryMode = mailViewModel.buildDraft();
                    // filterNotNull drops a null draft, so the batch holds zero, one or two pairs,
                    // while both unfiltered pairs are still passed to ModelSaveTask.
                    ArrayList loadMailBatch = (ArrayList) kotlin.collections.ArraysKt.filterNotNull(new kotlin.Pair[] { primaryMode, secondaryMode });
                    // setLoading(true) is called only after validation has passed and right before
                    // the task is handed to cg0.E.
                    chatSettingsViewModel2.setLoading(true);
                    cg0.E(pn4.a(chatSettingsViewModel2), null, null, new ModelSaveTask(chatSettingsViewModel2, followUpRequest, loadMailBatch, primaryMode, secondaryMode, onDismissRequest, null), 3);
                }
                return gk4.a;
            }
            // Case 13 (animation's infinite-transition update) and the default (WorkManager's
            // setForegroundAsync) were library copies that nothing here makes: README "Left out".
            default:
                // Unhandled ids return null rather than gk4.a.
                return null;
        }
    }

    /**
     * Stores each argument in the slot of the same name.
     */
    public SwitchedTask(Object first, Object second, Object third, Object fourth, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
