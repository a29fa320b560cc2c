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

/**
 * One class runs many actions. caseId picks the branch, and each branch casts the four Object
 * fields to its own types. Construction must therefore match the casts of that case.
 */
public final class SwitchedTask implements nd1 {
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * This constructor stores its parameters out of order: the second parameter goes to third, and
     * the fourth goes to second.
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
                oz3 onSave = (oz3) this.first;
                z91 controller = (z91) this.second;
                up2 editing = (up2) this.third;
                up2 endToken = (up2) this.fourth;
                // editing is flipped first. onSave and z91.a run only when the new value is true.
                editing.setValue(!((Boolean) editing.getValue()).booleanValue());
                ChatMentionContent.clearFlag(endToken);
                if (((Boolean) editing.getValue()).booleanValue()) {
                    if (onSave != null) {
                        ((ir0) onSave).a();
                    }
                    z91.a(controller);
                }
                return gk4.a;
            }
            case 2:
                cg0.E((CoroutineScope) this.first, null, null, new MediaSearchJob((EntryController) this.second, (String) this.third, (String) this.fourth, null, 16), 3);
                return gk4.a;
            case 3: {
                Context onResult = (Context) this.first;
                jc2 launcher = (jc2) this.second;
                up2 disabled2 = (up2) this.third;
                up2 muted = (up2) this.fourth;
                ChatMentionContent.clearFlag(disabled2);
                // 仅在精确与粗略定位权限都未授予时才申请权限。
                boolean fineGranted = zt1.p(onResult, "android.permission.ACCESS_FINE_LOCATION") == 0;
                boolean coarseGranted = zt1.p(onResult, "android.permission.ACCESS_COARSE_LOCATION") == 0;
                if (fineGranted || coarseGranted) {
                    muted.setValue(Boolean.TRUE);
                } else {
                    launcher.I(new String[] { "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION" });
                }
                return gk4.a;
            }
            case 4: {
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                up2 disabled = (up2) this.second;
                EntryController context = (EntryController) this.third;
                String id = (String) this.fourth;
                ChatMentionContent.setFlag(disabled, false);
                cg0.E(coroutineScope, null, null, new EntryActionJob(context, id, null, 16), 3);
                return gk4.a;
            }
            case 5: {
                to4 onDispose = (to4) this.first;
                up2 editing = (up2) this.second;
                up2 endToken = (up2) this.third;
                up2 active = (up2) this.fourth;
                editing.setValue(Boolean.FALSE);
                ChatMentionContent.clearFlag(endToken);
                if (ChatMentionContent.isFlagSet(active)) {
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
                String text = (String) draft.getValue();
                Map mentions = (Map) highlight.getValue();
                gz3 attachments = chatCallbacks.attachments;
                // These getClass calls throw NullPointerException for a null draft text or mention
                // map, so nothing is sent.
                text.getClass();
                mentions.getClass();
                Long companionId = (Long) chatCallbacks.companionId.getValue();
                // With no companion id nothing is sent, and the draft, attachments and quote stay
                // as they are.
                if (companionId == null) {
                    return gk4.a;
                }
                long j = companionId.longValue();
                // 发送成功后清空草稿、附件与引用。
                if (chatCallbacks.repositories.messageSender.send(j, text, zt1.A(attachments).c, (QuoteInfo) chatCallbacks.quote.getValue(), mentions)) {
                    attachments.clear();
                    chatCallbacks.setQuote(null);
                    draft.setValue("");
                    highlight.setValue(m11.f);
                    // The nonce grows by one per successful send, for example from 3 to 4.
                    inputResetNonce.h(inputResetNonce.g() + 1);
                }
                return gk4.a;
            }
            case 7: {
                ConversationEntity conversationEntity = (ConversationEntity) this.first;
                up2 conversation = (up2) this.second;
                up2 entity = (up2) this.third;
                up2 input = (up2) this.fourth;
                // conversation is cleared before entity and input are set from the given
                // conversation.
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
                String fontId = displayFont.id;
                // disabled3 is cleared even when the checks below reject the delete.
                disabled3.setValue(null);
                SelectedIdReset onDeleted = new SelectedIdReset(fontId, selectedId, 2);
                chatSettingsViewModel.getClass();
                // While busy or previewing, the request is dropped without any message.
                if (chatSettingsViewModel.isBusy() || chatSettingsViewModel.isPreviewing) {
                    return gk4.a;
                }
                // 内置字体预设不允许删除。
                if (FontPresets.isBuiltIn(displayFont)) {
                    chatSettingsViewModel.setErrorShown(true);
                    chatSettingsViewModel.setMessage("\u5185\u7f6e\u5b57\u4f53\u9884\u8bbe\u4e0d\u80fd\u5220\u9664\u3002");
                } else {
                    // busy is set before the job starts, so further delete calls return at the
                    // check above until it is reset.
                    chatSettingsViewModel.setBusy(true);
                    chatSettingsViewModel.setErrorShown(false);
                    chatSettingsViewModel.setMessage(null);
                    cg0.E(chatSettingsViewModel.appContainer.scope, yb2.a, null, new FontDeleteJob(chatSettingsViewModel, displayFont, onDeleted, null), 2);
                }
                return gk4.a;
            }
            case 9: {
                // 立即切换UI，再后台持久化
                PersonaOption option = (PersonaOption) this.first;
                AppServices services = (AppServices) this.second;
                ChatPersona chatPersona = (ChatPersona) this.third;
                ((up2) this.fourth).setValue(fo.applyOption(chatPersona, option));
                cg0.E(services.scope, null, null, new PersistJob(services, option, null, 4), 3);
                return gk4.a;
            }
            case 10: {
                AvatarOwner imageSource = AvatarOwner.Me;
                ChatSettings chatSettings = (ChatSettings) this.first;
                jc2 launcher = (jc2) this.second;
                up2 anchor = (up2) this.third;
                up2 pendingAvatarSource = (up2) this.fourth;
                // With no user avatar the picker opens directly. Otherwise Me is only recorded as
                // the pending source.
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
                jc2 launcher2 = (jc2) this.second;
                up2 anchor2 = (up2) this.third;
                up2 pendingAvatarSource2 = (up2) this.fourth;
                // The companion counts as having an avatar when either an image or an emoji is
                // set.
                if (companionEntity.avatar == null && companionEntity.avatarEmoji == null) {
                    Closeables.launchPicker(launcher2, anchor2, imageSource2);
                } else {
                    pendingAvatarSource2.setValue(imageSource2);
                }
                return gk4.a;
            }
            case 12: {
                ap0 nowProvider = (ap0) this.first;
                up2 tile = (up2) this.second;
                AppServices remove = (AppServices) this.third;
                CompanionEntity systemContainer = (CompanionEntity) this.fourth;
                // tile is set false even when nowProvider returns null and no job starts.
                tile.setValue(Boolean.FALSE);
                Number store = nowProvider.b();
                if (store != null) {
                    // Epoch milliseconds become a UTC day number. For example, 86,400,000 ms gives
                    // day 1.
                    long atZone = Instant.ofEpochMilli(store.longValue()).atZone(ZoneOffset.UTC).toLocalDate().toEpochDay();
                    cg0.E(remove.scope, null, null, new ChatWorkContinuation(remove, systemContainer, atZone, null), 3);
                }
                return gk4.a;
            }
            case 13: {
                Float newStart = (Float) this.first;
                uq1 state = (uq1) this.second;
                Float newEnd = (Float) this.third;
                tq1 mutatePriority = (tq1) this.fourth;
                boolean areEqual = newStart.equals(state.f);
                // 起止值都未变化时跳过重建
                if (!areEqual || !newEnd.equals(state.g)) {
                    // A change in either bound replaces state.i and sets j false and k true.
                    state.f = newStart;
                    state.g = newEnd;
                    state.i = new j74(mutatePriority, rb2.S, newStart, newEnd, null);
                    state.m.b.setValue(Boolean.TRUE);
                    state.j = false;
                    state.k = true;
                }
                return gk4.a;
            }
            case 14: {
                AudioRecordViewModel audioRecordViewModel = (AudioRecordViewModel) this.first;
                nd1 onDone = (nd1) this.second;
                up2 anchor3 = (up2) this.third;
                up2 pendingAvatarSource3 = (up2) this.fourth;
                anchor3.setValue(Boolean.FALSE);
                RecordingTarget target = (RecordingTarget) pendingAvatarSource3.getValue();
                target.getClass();
                onDone.getClass();
                cg0.E(pn4.a(audioRecordViewModel), null, null, new ComposerJob(audioRecordViewModel, target, onDone, null, 4), 3);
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
                // booleanValue throws NullPointerException on a null flag, so the callback never
                // receives null.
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
                if (users == null || !users.isEmpty()) {
                    Iterator it = users.iterator();
                    boolean hasCustom = false;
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
                // Reached when the list is empty or no user has a customEmoji.
                hasCustomEmoji.setValue(ns);
                return gk4.a;
            }
            case 18: {
                z91 controller2 = (z91) this.first;
                oz3 onSave2 = (oz3) this.third;
                ChatSettingsViewModel chatSettingsViewModel2 = (ChatSettingsViewModel) this.fourth;
                nd1 onDismissRequest = (nd1) this.second;
                // z91.a and onSave run before the state checks, so they happen even when no
                // request is launched.
                z91.a(controller2);
                if (onSave2 != null) {
                    ((ir0) onSave2).a();
                }
                MailViewModel mailViewModel = chatSettingsViewModel2.secondaryEditor;
                t03 lastError = chatSettingsViewModel2.lastError;
                MailViewModel mailViewModel2 = chatSettingsViewModel2.primaryEditor;
                onDismissRequest.getClass();
                // The request is sent only with autoResume on and while not active, loading or
                // streaming. Otherwise the method returns quietly.
                if (((Boolean) chatSettingsViewModel2.autoResume.getValue()).booleanValue() && !chatSettingsViewModel2.active && !chatSettingsViewModel2.isLoading() && !chatSettingsViewModel2.isStreaming()) {
                    lastError.setValue(null);
                    long l = chatSettingsViewModel2.progressClock.g();
                    String l2 = mailViewModel2.getQueryText();
                    String l3 = mailViewModel2.getReplyText();
                    boolean bl = chatSettingsViewModel2.isReplyEnabled();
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
                    FollowUpRequest followUpRequest = new FollowUpRequest(l, primaryContext, primaryReply, bl, secondaryContext, secondaryReply);
                    // validate() 失败时把提示写入 lastError 并停止。
                    try {
                        followUpRequest.validate();
                    } catch (IllegalArgumentException illegalArgumentException) {
                        lastError.setValue(illegalArgumentException.getMessage());
                        return gk4.a;
                    }
                    kotlin.Pair primaryMode = mailViewModel2.getReplyMode();
                    kotlin.Pair secondaryMode = mailViewModel.getReplyMode();
                    ArrayList loadMailBatch = ih.h0(new kotlin.Pair[] { primaryMode, secondaryMode });
                    // running is set before the job starts.
                    chatSettingsViewModel2.setRunning(true);
                    cg0.E(pn4.a(chatSettingsViewModel2), null, null, new MultiStepCoroutine(chatSettingsViewModel2, followUpRequest, loadMailBatch, primaryMode, secondaryMode, onDismissRequest, null), 3);
                }
                return gk4.a;
            }
            // Looks up the work spec by the string form of workId. When it is missing, or its
            // b.a() is true, the m31.o call is made instead. This branch returns null, unlike the
            // others.
            default: {
                ct4 updater = (ct4) this.first;
                UUID workId = (UUID) this.second;
                gc1 foregroundInfo = (gc1) this.third;
                Context context = (Context) this.fourth;
                String workSpecId = workId.toString();
                rt4 workSpec = updater.c.c(workSpecId);
                if (workSpec != null && !workSpec.b.a()) {
                    t93 processor = updater.b;
                    // Under processor.k, the wrapper moves from map g to map f. A new processor.a
                    // is created and acquired only when none is held.
                    synchronized (processor.k) {
                        ea2.f().g(t93.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        gu4 wrapper = (gu4) processor.g.remove(workSpecId);
                        if (wrapper != null) {
                            if (processor.a == null) {
                                (processor.a = zo4.a(processor.b)).acquire();
                            }
                            processor.f.put(workSpecId, wrapper);
                            Intent intent = d64.a(processor.b, iw1.o(wrapper.a), foregroundInfo);
                            processor.b.startForegroundService(intent);
                        }
                    }
                    // 通知前台服务更新该任务的通知。
                    dt4 generationalId = iw1.o(workSpec);
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    // SystemForegroundService reads the action and these extra keys. Renaming any
                    // of them breaks the notification update.
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
                    intent.putExtra("KEY_GENERATION", generationalId.b);
                    context.startService(intent);
                } else {
                    m31.o("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                return null;
            }
        }
    }

    public SwitchedTask(Object first, Object second, Object third, Object fourth, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
