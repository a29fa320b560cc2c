/*
 * Turns message text into a single-line preview and falls back to a fixed phrase when nothing
 * readable remains; PHRASES holds a list of alternative fixed phrases.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class MessagePreview {
   public static final List PHRASES = Lists.listOf(new String[]{"你撤回了一条消息，因为有错别字。", "你撤回了一条消息", "你撤回了一条消息，并坏笑了一下。", "你撤回了一条消息，你猜猜撤回了什么。", "你撤回了一条消息，并祝你新春快乐 \uD83D\uDC2E", "你撤回了一条消息，你品，你细品~", "你撤回了一条消息，并抱了你一下 ❤\uFE0F", "你撤回了一条消息，保持高贵的沉默。", "你撤回了一条消息，试图萌混过关 \uD83D\uDE09", "你撤回了一条消息，并假装无事发生。", "你撤回了一条消息，并对你施了遗忘咒。", "你撤回了一条消息，就是辣么神秘 \uD83D\uDE0E", "你撤回了一条消息，并祝你节日快乐"});

   public static String normalizePreview(String text) {
      // Each run of control characters, CR, LF or tab becomes one space, so "a\r\n\tb" gives "a
      // b".
      Matcher matcher = Pattern.compile("[\\p{Cntrl}\\r\\n\\t]+").matcher(text);
      String singleLine = matcher.replaceAll(" ");
      matcher = Pattern.compile("\\s{2,}").matcher(singleLine);
      String collapsed = matcher.replaceAll(" ");
      // Trimming happens before the cut to 80, so leading spaces do not use up the limit; input
      // that ends up blank gets the fallback phrase.
      text = Strings.take(80, Strings.trim(collapsed).toString());
      if(Strings.isBlank(text)) {
         text = "你撤回了一条消息";
      }

      return text;
   }
}
