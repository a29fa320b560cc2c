/*
 * Click handler for a chat message whose kind picks the action. Kinds 0 and 2 launch a repository
 * coroutine for the message id. Kind 1 hands the message id and the current chat id to the
 * repository. Any other kind puts the message into edit mode. Kinds 0 and 1 do nothing when their
 * chat or conversation id is null.
 */
package unnamed;

import kotlin.Unit;

public final class SyncEffectFunction implements ValueSupplier {
    public final int kind;
    public final ChatMessage state;
    public final ChatCallbacks viewModel;

    public SyncEffectFunction(ChatCallbacks chatCallbacks, ChatMessage chatMessage, int n) {
        this.kind = n;
        this.viewModel = chatCallbacks;
        this.state = chatMessage;
    }

    @Override
    public final Object getValue2() {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        ChatMessage chatMessage = this.state;
        ChatCallbacks chatCallbacks = this.viewModel;
        switch (n) {
            case 2: {
                long l = chatMessage.id;
                ChatRepository chatRepository = chatCallbacks.services.momentsManager;
                // Launched in the repository's own scope rather than one owned by this handler.
                BuildersKt.launch$default(chatRepository.scope, null, null, new ChatWorkContinuation(chatRepository, l, null, 2), 3);
                return unit;
            }
            case 1: {
                long l = chatMessage.id;
                Long l2 = (Long) chatCallbacks.currentChatId.getValue();
                if (l2 == null) return unit;
                long l3 = l2.longValue();
                ChatRepository chatRepository = chatCallbacks.services.momentsManager;
                chatRepository.withId(l3, new ReplyCollector(chatRepository, l, l3, null));
                return unit;
            }
            case 0: {
                long l = chatMessage.id;
                // Kind 0 takes the conversation id from the screen's UI state, not from
                // currentChatId as kind 1 does.
                Long conversationId = ((ChatUiState) chatCallbacks.screenState.uiState.getValue()).conversationId;
                if (conversationId == null) return unit;
                long l4 = conversationId;
                ChatRepository chatRepository = chatCallbacks.services.momentsManager;
                BuildersKt.launch$default(chatRepository.scope, null, null, new ChatNoteSuspendLambda(chatRepository, l, l4, null), 3);
                return unit;
            }
            default: {
                String string = chatMessage.text;
                // Editing is refused while busy, for messages outside the current chat, for
                // non-user messages, and for any message with an attachment, quote or tool call.
                if (chatCallbacks.isBusy()) return unit;
                long l5 = chatMessage.chatId;
                Long current = (Long) chatCallbacks.currentChatId.getValue();
                if (current == null) return unit;
                if (l5 != current.longValue()) return unit;
                if (!ComposeUtils.areEqual(chatMessage.role, "user")) return unit;
                if (chatMessage.attachment != null) return unit;
                if (chatMessage.quote != null) return unit;
                if (chatMessage.toolCall != null) return unit;
                // 文本去掉贴纸标记后为空、又没有附带条目时，没有可编辑的内容
                if (StringUtils.isBlank(StickerMarkup.normalizeStickerTags(string))
                        && MessageListCodec.decodeList(chatMessage.extrasJson).isEmpty()) {
                    return unit;
                }
                // A message whose text extractStickerName recognises as a sticker is also not
                // editable.
                if (StickerMarkup.extractStickerName(string) != null) return unit;
                // Entering edit mode selects the message, clears pending, loads the raw text into
                // the draft and drops any reply target.
                chatCallbacks.selectedMessage.setValue(chatMessage);
                chatCallbacks.pending = null;
                chatCallbacks.draftText.setValue(string);
                chatCallbacks.replyTarget.setValue(null);
                return unit;
            }
        }
    }
}
