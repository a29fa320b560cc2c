/*
 * A single function object that does one of many unrelated jobs, picked by the integer id stored
 * in $arity. Each constructor hands an owner class, a receiver, a method name and a JVM signature
 * to the superclass and records the id. j(obj) switches on that id, casts the stored receiver g
 * and the argument to the types that case expects, and either returns Unit, a computed value or a
 * Boolean. The id and the receiver must match: a receiver of the wrong type fails with a
 * ClassCastException when j runs.
 */
package unnamed;

import kotlin.Unit;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.coroutines.Continuation;

public final class DispatchingFunctionReference extends ne1
    implements yd1
{
  /**
   * Despite its name, this is the dispatch id read by the switch in j, not the superclass arity.
   */
  public final int $arity;

  public DispatchingFunctionReference(int i, Object obj)
  {
    // Only ids 2 and 3 are meant for this constructor; id 3 binds encryptedBackupState on
    // EncryptedBackupRestorer and any other id binds backupPreferences on
    // BackupPreferencesRestorer.
    super(1, 0,
        i == 3 ? EncryptedBackupRestorer.class : BackupPreferencesRestorer.class, obj,
        i == 3 ? "encryptedBackupState" : "backupPreferences",
        i == 3 ? "encryptedBackupState$app(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            : "backupPreferences$app(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    this.$arity = i;
  }

  public DispatchingFunctionReference(int arity, Object receiver, Class owner, String name,
      String signature, int flags, int id)
  {
    super(arity, flags, owner, receiver, name, signature);
    this.$arity = id;
  }

  public DispatchingFunctionReference(ChatCallbacks chatCallbacks)
  {
    super(1, 0, ChatCallbacks.class, chatCallbacks, "changeEdit", "changeEdit(Ljava/lang/String;)V");
    // Id 8 matches the changeEdit case in j.
    this.$arity = 8;
  }

  @Override
  public final Object j(Object obj)
  {
    Unit unit = gk4.a;
    // The bound receiver set by the superclass constructor; each case casts it to its own type.
    Object receiver = this.g;
    switch ($arity)
    {
      case 0:
        boolean value = ((Boolean) obj).booleanValue();
        SessionController sessionController = (SessionController) receiver;
        ObjectMap objectMap = sessionController.requests;
        // True pauses the controller; false replays every queued request and the single pending
        // one, then empties both and resumes.
        if (value)
        {
          sessionController.pause();
        }
        else
        {
          // Replays only happen while a client is attached, but the clearing below runs either
          // way, so queued requests are dropped when there is no client.
          if (sessionController.client != null)
          {
            Object[] values = objectMap.values;
            long[] metadata = objectMap.controls;
            // Each long in the control array packs eight one-byte slot markers; length is the
            // index of the last group to scan.
            int length = metadata.length - 2;
            if (length >= 0)
            {
              int i = 0;
              while (true)
              {
                long group = metadata[i];
                // Skips a whole group when every control byte has its high bit set and its low bit
                // clear, that is, no slot in it is occupied.
                if ((((~group) << 7) & group & (-9187201950435737472L)) != (-9187201950435737472L))
                {
                  // Scans 8 slots in every group except the last: when i equals length, ~(0) >>>
                  // 31 is 1, so i2 becomes 7.
                  int i2 = 8 - ((~(i - length)) >>> 31);
                  for (int i3 = 0; i3 < i2; i3++)
                  {
                    // A control byte below 128 marks an occupied slot, whose value sits at group
                    // index times 8 plus slot offset.
                    if ((group & 255) < 128)
                    {
                      PendingRequest pendingRequest =
                          (PendingRequest) values[(i << 3) + i3];
                      Coroutines.launch(sessionController.getScope(), null, null,
                          new RequestAction(sessionController, pendingRequest, null, 0), 3);
                    }
                    group >>= 8;
                  }
                  // Only the shortened last group reaches this break.
                  if (i2 != 8) {
                    break;
                  }
                }
                if (i == length) {
                  break;
                }
                i++;
              }
            }
            PendingRequest pendingRequest2 = sessionController.pendingRequest;
            if (pendingRequest2 != null) {
              Coroutines.launch(sessionController.getScope(), null, null,
                  new RequestAction(sessionController, pendingRequest2, null, 1), 3);
            }
          }
          objectMap.clear();
          sessionController.pendingRequest = null;
          sessionController.resume();
        }
        return unit;
      case 1:
        Integer num = (Integer) obj;
        ChatSettingsViewModel chatSettingsViewModel = (ChatSettingsViewModel) receiver;
        chatSettingsViewModel.getClass();
        // Launches the update in the view model's scope, so it is cancelled with the view model.
        Coroutines.launch(CoroutineScopes.viewModelScope(chatSettingsViewModel), null, null,
            new ChatSettingsAction(chatSettingsViewModel, num, null, 3), 3);
        return unit;
      case 2:
        return ((BackupPreferencesRestorer) receiver).backupPreferences(
            (Continuation) obj);
      case 3:
        return ((EncryptedBackupRestorer) receiver).encryptedBackupState(
            (Continuation) obj);
      case 4:
        double progress = ((Number) obj).doubleValue();
        WaveformModel waveformModel = (WaveformModel) receiver;
        WaveformParams waveformParams = waveformModel.params;
        double phase = waveformModel.phase;
        double[] samples = (double[]) waveformModel.table.samples;
        // linear interpolation into the sample table, one entry per 0.01 of progress
        double sample = 0.0;
        // With fewer than two samples there is nothing to interpolate and sample stays 0.0.
        if (samples.length >= 2)
        {
          // For example progress 0.035 gives position 3.5, index 3 and sample samples[3] plus half
          // the step to samples[4]; positions at or beyond the last index clamp to the last
          // sample.
          double position = progress / 0.01;
          if (position <= 0.0)
          {
            sample = samples[0];
          }
          else if (position >= samples.length - 1)
          {
            if (samples.length == 0)
            {
              CollectionErrors.noSuchElement("Array is empty.");
              return null;
            }
            sample = samples[samples.length - 1];
          }
          else
          {
            int index = (int) position;
            double lower = samples[index];
            sample = (position - index) * (samples[index + 1] - lower) + lower;
          }
        }
        // Returns a pair: the first value adds two sine wobbles of amplitude 5 and 2 to the base
        // interpolated by attack, the second adds a 0.015 wobble to the secondary value
        // interpolated by decay.
        return new kotlin.Pair(Double.valueOf(
            Math.sin(progress * 6.283185307179586 / 4.3 + phase) * 5.0
                + WaveformModel.interpolate(waveformModel.base, sample, waveformParams.attack)
                + Math.sin(2.0 * phase + (progress * 6.283185307179586) / 1.9) * 2.0),
            Double.valueOf(
                Math.sin(3.0 * phase + (progress * 6.283185307179586) / 3.7) * 0.015
                    + WaveformModel.interpolate(waveformModel.secondary, sample, waveformParams.decay)));
      case 5:
        MessageImage messageImage = (MessageImage) obj;
        messageImage.getClass();
        ChatCallbacks chatCallbacks = (ChatCallbacks) receiver;
        chatCallbacks.getClass();
        // Drops the image from the local attachments first, then launches the follow-up work in
        // the service scope.
        chatCallbacks.attachments.remove(messageImage);
        Coroutines.launch(chatCallbacks.service.scope, null, null,
            new AppTaskCoroutine(chatCallbacks, messageImage, null, 5), 3);
        return unit;
      case 6:
        Sticker sticker = (Sticker) obj;
        sticker.getClass();
        ChatCallbacks chatCallbacks2 = (ChatCallbacks) receiver;
        chatCallbacks2.getClass();
        // Clears the selected sticker before showing the preview for the given one.
        chatCallbacks2.selectedSticker.setValue(null);
        StickerPreview stickerPreview = new StickerPreview(sticker);
        chatCallbacks2.stickerPreview.setValue(stickerPreview);
        return unit;
      case 7:
        ChatEvent chatEvent = (ChatEvent) obj;
        chatEvent.getClass();
        ChatCallbacks chatCallbacks3 = (ChatCallbacks) receiver;
        chatCallbacks3.getClass();
        Long conversationId = ((ChatUiState) chatCallbacks3.uiHolder.uiState.getValue()).conversationId;
        // Without a current conversation id the event is discarded.
        if (conversationId != null)
        {
          ChatRepository chatRepository = chatCallbacks3.service.repository;
          chatRepository.getClass();
          FlagEntry flagEntry = (FlagEntry) chatRepository.pendingJobs.get(conversationId);
          if (flagEntry != null) {
            flagEntry.dispatch(chatEvent);
          }
        }
        return unit;
      case 8:
        String text = (String) obj;
        text.getClass();
        ChatCallbacks chatCallbacks4 = (ChatCallbacks) receiver;
        chatCallbacks4.getClass();
        // Text is only written while not editing; the edit target is cleared at the same time.
        if (!chatCallbacks4.isEditing())
        {
          chatCallbacks4.editText.setValue(text);
          chatCallbacks4.editTarget = null;
          chatCallbacks4.editTargetState.setValue(null);
        }
        return unit;
      case 9:
        ((Set) obj).getClass();
        SubscriberRegistry subscriberRegistry = (SubscriberRegistry) receiver;
        ReentrantLock reentrantLock = subscriberRegistry.lock;
        // The subscriber map is copied to a list under the lock so iteration below does not hold
        // it.
        reentrantLock.lock();
        Iterable subscriberList;
        try
        {
          subscriberList = CollectionUtilsKt.toList(subscriberRegistry.subscribers.values());
        }
        finally
        {
          reentrantLock.unlock();
        }
        Iterator it = subscriberList.iterator();
        if (it.hasNext())
        {
          ((Subscriber) it.next()).getClass();
          throw null;
        }
        return unit;
      case 10:
        ((kotlin.jvm.functions.Function1) receiver).invoke(obj);
        return unit;
      case 11:
        CompanionEntity companionEntity = (CompanionEntity) obj;
        companionEntity.getClass();
        CompanionUpdate companionUpdate = (CompanionUpdate) receiver;
        companionUpdate.getClass();
        Object updated = null;
        // A copy carrying the update's model, URL, voice and avatar is returned only when the ids
        // match; otherwise null is returned unless the helper call throws.
        if (companionEntity.id == companionUpdate.companionId)
        {
          updated = CompanionEntity.copy(companionEntity, 0L, null, null, companionUpdate.apiBaseUrl,
              companionUpdate.apiModel, null, null, null, null, false, false, 0, false, 0, false,
              0, 0, false, companionUpdate.spokenApiModel, companionUpdate.speechVoiceOverride,
              companionUpdate.avatar, null, 4718567);
        }
        else
        {
          ColorTransferFunction.throwIllegalStateMessage(
              "当前 TA 已改变，请重新打开模型设置");
        }
        return updated;
      case 12:
        long requestId = ((Request) obj).id;
        ThreadRepository threadRepository = (ThreadRepository) receiver;
        ThreadEntry threadEntry =
            (ThreadEntry) ContextRunner.lookup(threadRepository, ThreadEntryKey.KEY);
        // Nothing is launched when the context lookup finds no thread entry.
        if (threadEntry != null)
        {
          ThreadCallback threadCallback = new ThreadCallback(threadRepository, requestId);
          Coroutines.launch(threadRepository.getScope(), null, null,
              new SuspendLambdaDispatcher(threadRepository, requestId, threadEntry, threadCallback, null, 9), 3);
        }
        return unit;
      case 13:
        ((ListenerHost) receiver).listeners.register((yd1) obj);
        return unit;
      default:
        KeyEvent keyEvent = ((KeyInput) obj).event;
        KeyHandler keyHandler = (KeyHandler) receiver;
        InputState inputState = keyHandler.inputState;
        boolean consuming = keyHandler.consuming;
        boolean handled = false;
        CharInput charInput = null;
        // Only key-down events whose Unicode character is not a control character can produce
        // typed text.
        if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar()))
        {
          DeadKeyState deadKeyState = keyHandler.deadKeyState;
          deadKeyState.getClass();
          int unicodeChar = keyEvent.getUnicodeChar();
          Integer codePoint;
          // KeyCharacterMap sets the combining-accent flag in the top bit for dead keys; the
          // accent is kept and no text is produced yet.
          if ((0x80000000 & unicodeChar) != 0)
          {
            // a dead key: remember it and combine it with the next character
            deadKeyState.pendingDeadChar = unicodeChar & 0x7fffffff;
            codePoint = null;
          }
          else
          {
            Integer pendingDeadChar = deadKeyState.pendingDeadChar;
            if (pendingDeadChar != null)
            {
              deadKeyState.pendingDeadChar = null;
              // getDeadChar returns 0 when the accent cannot combine with this character, in which
              // case the plain character is used and the accent is lost.
              int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
              codePoint = deadChar != 0 ? deadChar : unicodeChar;
            }
            else
            {
              codePoint = unicodeChar;
            }
          }
          if (codePoint != null)
          {
            charInput = new CharInput(1, new StringBuilder().appendCodePoint(codePoint).toString());
          }
        }
        if (charInput != null)
        {
          // Typed text is sent only in consuming mode; otherwise the event is reported as not
          // handled.
          if (consuming)
          {
            keyHandler.send(ContextRunner.wrap(charInput));
            inputState.pending = null;
            handled = true;
          }
        }
        else if (ChangeCounter.keyType(keyEvent) == 2)
        {
          Shortcut shortcutLookup = Shortcuts.INSTANCE.lookup(keyEvent);
          if (shortcutLookup != null && (!shortcutLookup.repeatable || consuming))
          {
            CallState callState = new CallState();
            callState.handled = true;
            ShortcutAction shortcutAction = new ShortcutAction(shortcutLookup, keyHandler, callState, 28);
            na4 textFieldValue = keyHandler.textValue;
            EditSession editSession = new EditSession(textFieldValue,
                keyHandler.imeState, keyHandler.editor.snapshot(), inputState);
            shortcutAction.run(editSession);
            // A change is emitted only when the shortcut altered the selection or the text.
            if (!TextRanges.equalsSelection(editSession.selection, textFieldValue.b)
                || !ComposeUtils.areEqual(editSession.annotatedText, textFieldValue.a))
            {
              keyHandler.changeSink.emit(na4.a(textFieldValue,
                  editSession.annotatedText, editSession.selection, 4));
            }
            keyHandler.focusState.consumed = true;
            // The shortcut action may have cleared the handled flag that was preset to true.
            handled = callState.handled;
          }
        }
        return Boolean.valueOf(handled);
    }
  }
}
