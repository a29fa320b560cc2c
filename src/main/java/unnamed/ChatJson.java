/*
 * Parses and validates reaction-reply JSON payloads and builds a Chinese description of them.
 * parseMessage decodes with the shared codec, turns any thrown error into a failure and then into
 * null. describeReply and isReactionEvent both depend on it, so a payload that fails validation
 * yields no description and is not counted as a reaction event.
 */
package unnamed;

import kotlin.Result.Failure;
import java.util.Set;

public abstract class ChatJson {
   /**
    * These are the target types accepted by parseMessage; any other type makes the payload
    * invalid.
    */
   public static final Set allowedTypes = ArrayExtensions.toSet(new String[]{"text", "voice", "sticker"});
   public static final TimedSelector json = ComposeFactory.create(new ConfigLambda(7));

   // Returns null when the payload does not parse or fails validation.
   public static ReplyPayload parseMessage(String payload) {
      // Throws NullPointerException on a null payload before any parsing.
      payload.getClass();
      Object result;
      try {
         Json codec = json;
         TileNetworkHelper module = codec.module;
         result = (ReplyPayload)codec.decode(ReplyPayload.Companion.serializer(), payload);
      } catch (Throwable e) {
         // Any throwable from decoding, including one from malformed JSON, is wrapped rather than
         // propagated, so decoding errors reach the caller as null.
         result = new Failure(e);
      }

      boolean failed = result instanceof Failure;
      ReplyPayload valid = null;
      ReplyPayload it = (ReplyPayload)(failed ? null : result);
      if (it != null) {
         String text = it.targetText;
         // A payload is kept only if its id is positive, its emoji is in the known palette, its
         // type is allowed, and its text is non-blank and at most 481 characters; a 482-character
         // text yields null.
         if (it.messageId > 0L && EmojiPalette.allEmojis.contains(it.emoji) && allowedTypes.contains(it.targetType) && !StringHelpers.isBlank(text) && text.length() <= 481) {
            valid = it;
         }
      }

      return valid;
   }

   public static String describeReply(String payload) {
      payload.getClass();
      ReplyPayload it = parseMessage(payload);
      String description;
      if (it != null) {
         String type = it.targetType;
         // Validation admits only text, voice or sticker, so the final else branch covers text.
         if (ComposeUtils.areEqual(type, "voice")) {
            description = "你的语音";
         } else if (ComposeUtils.areEqual(type, "sticker")) {
            description = "你发的表情包";
         } else {
            description = "你说的";
         }

         String emoji = it.emoji;
         String text = it.targetText;
         description = "对方用 " + emoji + " 回应了" + description + "「" + text + "」";
      } else {
         description = null;
      }

      return description;
   }

   public static boolean isReactionEvent(ChatMessage message) {
      message.getClass();
      boolean result;
      // Both conditions are required; a reaction_event message whose content fails validation
      // returns false.
      if (ComposeUtils.areEqual(message.role, "reaction_event") && parseMessage(message.content) != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
