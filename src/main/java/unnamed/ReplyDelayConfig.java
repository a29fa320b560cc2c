/*
 * Holds the allowed follow-up delays, the Chinese prompt text for a single optional follow-up
 * message, and the normalization of a requested delay.
 */
package unnamed;

import java.util.List;

public final class ReplyDelayConfig {
   public static final ReplyDelayConfig INSTANCE = new ReplyDelayConfig();
   /**
    * These are the values normalizeDelay accepts as they are.
    */
   public static final List allowedDelays = ContextRunner.listOf(new Integer[]{30, 60, 180});
   public static final String prompt = "【一次自然的补充机会，不是用户的新消息】\n你刚才已经回复过，对方暂时没有再发消息。结合你的性格和刚才真实的上下文，决定是否还有一句自然想补充的话，也可以让对话停在这里。\n没有自然想说的就只输出 SKIP，不要为了这个机会硬凑话题，不要重复刚才的回答。\n不要催回复、追问为什么不说话，不要把沉默当成拒绝，也不要编造对方的反应。\n对方说过忙、睡觉、再见或想安静时保持安静。\n有话时像平常聊天一样简短自然；如果真要分开发，最多 3 个气泡，用 send_message 真正分开发，不要靠空行伪装。\n不要提系统、定时器、补充机会或本提示。这只有一次机会，不要安排下一次补充。";

   // Falls back to 60 when the value is not one of the allowed delays.
   public static int normalizeDelay(int seconds) {
      Integer allowed;
      label15: {
         // Only 30, 60 or 180 pass through unchanged; a value such as 45 or 0 becomes 60.
         if (allowedDelays.contains(seconds)) {
            allowed = seconds;
         } else {
            allowed = null;
         }

         if (allowed != null) {
            seconds = allowed;
            break label15;
         }

         seconds = 60;
      }

      return seconds;
   }
}
