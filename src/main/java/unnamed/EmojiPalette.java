/*
 * Holds the reaction emoji lists and a shared JSON format, and decodes a stored JSON string into a
 * list of MessageReaction values. baseEmojis is the short default set; allEmojis combines it with
 * a longer set and passes the result through distinct. Decoding falls back to the empty list for
 * null, blank or undecodable input.
 */
package unnamed;

import com.ixlavio.cleos.data.MessageReaction;
import kotlin.Result.Failure;
import kotlinx.serialization.modules.SerializersModule;
import java.util.List;

public abstract class EmojiPalette {
   /**
    * Json instance configured by JsonBuilderLambda(18) and used by parseEmojiList.
    */
   public static final TimedSelector json = ComposeFactory.a(new JsonBuilderLambda(18));
   /**
    * Seven entries, passed to allEmojis as the first operand of plus.
    */
   public static final List baseEmojis = ContextRunner.listOf(new String[]{"\u2764\ufe0f", "\ud83d\ude18", "\ud83d\ude02",
         "\ud83e\udd7a", "\ud83d\ude2d", "\ud83d\udc4d", "\ud83e\udd17"});
   public static final List allEmojis = CollectionUtilsKt.distinct(CollectionUtilsKt.plus(EmojiPalette.baseEmojis,
         ContextRunner.listOf(new String[]{"\ud83d\ude3c", "\ud83d\ude3b", "\ud83d\ude39", "\ud83d\udc31", "\ud83d\udc30",
         "\ud83d\udc36", "\ud83d\udc40", "\ud83d\ude48", "\ud83d\ude49", "\ud83d\ude4a", "\ud83d\ude0a",
         "\ud83e\udd70", "\ud83d\ude0d", "\ud83d\ude0e", "\ud83e\udd14", "\ud83d\ude2e", "\ud83d\ude31",
         "\ud83e\udd2f", "\ud83d\ude34", "\ud83e\udd24", "\ud83e\udd72", "\ud83d\ude05", "\ud83e\udd23",
         "\ud83d\ude43", "\ud83d\ude0f", "\ud83d\ude24", "\ud83d\ude21", "\ud83e\udd21", "\ud83d\udc7b",
         "\ud83d\udc80", "\ud83d\udc4e", "\ud83d\udc4f", "\ud83d\ude4c", "\ud83d\ude4f", "\ud83d\udc4c",
         "\u270c\ufe0f", "\ud83e\udd1d", "\ud83d\udcaa", "\ud83d\udc8b", "\ud83d\udc94", "\ud83d\udc95",
         "\ud83d\udc96", "\ud83d\udcaf", "\ud83d\udd25", "\u2728", "\ud83c\udf89", "\ud83c\udf82", "\ud83c\udf39",
         "\ud83c\udf38", "\ud83c\udf40", "\ud83c\udf19", "\u2600\ufe0f", "\ud83c\udf08", "\u2b50", "\u2615",
         "\ud83c\udf75", "\ud83c\udf53", "\ud83c\udf70", "\ud83e\udef6", "\ud83e\udec2", "\ud83e\udee1",
         "\ud83e\udee0"})));

   // Returns the empty list when the input is blank or cannot be parsed.
   public static List parseEmojiList(String raw) {
      List result = ApiKeyProvider.emptyList;
      Object fallback = result;
      if (raw != null && !StringUtils.isBlank(raw)) {
         Object parsed;
         // Any Throwable from decoding, errors included, is caught and wrapped in a Failure
         // instead of propagating, and the instanceof check below then keeps the empty list.
         try {
            Json format = EmojiPalette.json;
            SerializersModule module = format.serializersModule;
            // The decoder is a list adapter over MessageReaction's serializer, so the input must
            // be a JSON array of reactions.
            parsed = (List) format.decodeFromString(new CollectionAdapter(MessageReaction.Companion.serializer(), 0), raw);
         } catch (Throwable e) {
            parsed = new Failure(e);
         }

         if (!(parsed instanceof Failure)) {
            fallback = parsed;
         }

         result = (List) fallback;
      }

      return result;
   }
}
