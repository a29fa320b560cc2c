/*
 * Packs several two-argument callbacks into one Function2, and the kind field set by the
 * constructor picks the branch that invoke runs. Kinds 0 and 2 to 5 are composable bodies that
 * take a Composer and an int of changed bits, and they draw a title button, message bubble, chip
 * or voice settings. Kind 1 handles a pat event given a role flag and a message id: it may release
 * a target first, then saves the pat through the chat repository on its coroutine scope. The
 * fields target, flag and extra hold the captured values, whose types depend on kind.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionLambda2 implements Function2 {
   /**
    * Fixed by the constructor, and invoke switches on it; any value other than 0 to 4 falls to the
    * default chip branch.
    */
   public final int kind;
   /**
    * Its type depends on kind, and invoke casts it back without a check, so a kind that does not
    * match the captured object throws ClassCastException.
    */
   public final Object target;
   /**
    * For kind 0 it enables the highlighted style outside group chats, and for kind 1 it decides
    * whether to release first; the other kinds pass it on to the composable.
    */
   public final boolean flag;
   public final Object extra;


   /**
    * Builds kind 0, the title button for one companion; uiState is read on every invoke, so group
    * mode follows the current state rather than the state at construction.
    */
   public ActionLambda2(CompanionEntity companion, boolean flag, MutableState uiState) {
      this.kind = 0;
      this.target = companion;
      this.flag = flag;
      this.extra = (Object)uiState;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
         case 0:
         {
            CompanionEntity companion = (CompanionEntity)this.target;
            MutableState uiState = (MutableState)this.extra;
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            // Draws only when shouldExecute returns true. For example, changed 2 passes (0, false)
            // and changed 3 passes (1, true); on false, skipToGroupEnd keeps the composition in
            // step without drawing.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               boolean isGroup = ((ChatUiState)uiState.getValue()).isGroup;
               // Only a non-group chat with flag true gets TextStyle.highlight; a group chat
               // always uses the regular style.
               String name = companion.name;
               // In a group chat the title offers a private chat with this companion; a blank name shows as "TA"
               ActionButton.render(isGroup ? "和" + (StringUtils.isBlank(name) ? "TA" : name) + "单聊" : StringUtils.isBlank(name) ? "TA" : name,
                       null,
                       0L,
                       0L,
                       !((ChatUiState)uiState.getValue()).isGroup && this.flag ? TextStyle.highlight : TextStyle.regular,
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
                       0,
                       0,
                       262078);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 1:
         {
            ReleaseTarget releaseTarget = (ReleaseTarget)this.target;
            ChatCallbacks callbacks = (ChatCallbacks)this.extra;
            boolean fromAi = (Boolean)first;
            Long messageId = (Long)second;
            // With flag true, the release target is released before anything else, even when no
            // conversation is open.
            if (this.flag) {
               ((Releaser)releaseTarget).release(0);
            }

            ChatUiState state = (ChatUiState)callbacks.viewModel.uiState.getValue();
            Long conversationId = state.conversationId;
            // With no current conversation, the pat is dropped and no coroutine is launched.
            if (conversationId != null) {
               long id = (Long)conversationId;
               ChatRepository repository = callbacks.repository.repo;
               String role;
               // fromAi selects the role stored with the pat: true gives "ai" and false gives
               // "me".
               if (fromAi) {
                  role = "ai";
               } else {
                  role = "me";
               }

               String verb = state.patVerb;
               String suffix = state.patSuffix;
               // These getClass calls are null checks, so a null repository, verb or suffix throws
               // NullPointerException before the save starts.
               repository.getClass();
               verb.getClass();
               suffix.getClass();
               // The save runs asynchronously on the repository's scope, so invoke returns Unit
               // before the pat is stored.
               Coroutines.launch(repository.scope, null, null, new PatternSessionSaver(repository, role, id, verb, suffix, messageId, null), 3);
            }

            return Unit.INSTANCE;
         }
         case 2:
         {
            GlassTabData tabData = (GlassTabData)this.target;
            Modifier2 modifier = (Modifier2)this.extra;
            Composer composer = (Composer)first;
            // second is only null-checked here; the child composable gets its changed bits from
            // ComposeFactory.changedBit instead.
            second.getClass();
            Coroutines.MessageBubble(tabData, this.flag, modifier, composer, ComposeFactory.changedBit(1));
            return Unit.INSTANCE;
         }
         case 3:
         {
            String label = (String)this.target;
            Function0 onClick = (Function0)this.extra;
            Composer composer = (Composer)first;
            second.getClass();
            UiComposables.showSelectableChip(label, this.flag, onClick, composer, ComposeFactory.changedBit(1));
            return Unit.INSTANCE;
         }
         case 4:
         {
            ChatSettingsViewModel viewModel = (ChatSettingsViewModel)this.target;
            ProviderConfig config = (ProviderConfig)this.extra;
            Composer composer = (Composer)first;
            second.getClass();
            ComposeScreensKt.VoiceProviderSettings(viewModel, config, this.flag, composer, ComposeFactory.changedBit(9));
            return Unit.INSTANCE;
         }
         default:
         {
            Function0 onClick = (Function0)this.target;
            ChipConfig config = (ChipConfig)this.extra;
            Composer composer = (Composer)first;
            second.getClass();
            StickerPickerUi.SelectableChip(this.flag, onClick, config, composer, ComposeFactory.changedBit(433));
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Builds kind 4, the voice provider settings for the given view model and config.
    */
   public ActionLambda2(ChatSettingsViewModel viewModel, ProviderConfig config, boolean flag, int changed) {
      this.kind = 4;
      this.target = viewModel;
      this.extra = (Object)config;
      this.flag = flag;
   }

   /**
    * General constructor for callers that name the kind themselves; it is the only way to get
    * kinds 2 and 3.
    */
   public ActionLambda2(Object target, boolean flag, Object extra, int changed, int kind) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
      this.extra = extra;
   }

   /**
    * Builds kind 5, which invoke handles in its default branch.
    */
   public ActionLambda2(boolean flag, Function0 onClick, ChipConfig config, int changed) {
      this.kind = 5;
      this.flag = flag;
      this.target = (Object)onClick;
      this.extra = (Object)config;
   }

   /**
    * Builds kind 1, the pat handler, which is invoked with a Boolean and a Long rather than a
    * Composer.
    */
   public ActionLambda2(boolean flag, ReleaseTarget releaseTarget, ChatCallbacks callbacks) {
      this.kind = 1;
      this.flag = flag;
      this.target = (Object)releaseTarget;
      this.extra = (Object)callbacks;
   }
}
