/*
 * Supports multi-member group chats with four static helpers. One detects "@name" mentions in
 * text, and two decide which members a message is addressed to. The fourth rewrites other members'
 * assistant replies as user-side notes, and a prompt builder writes one member's turn
 * instructions. filterByRecipientIds prefers an explicit id list and falls back to
 * filterForRecipient, which relies on isMentioned. The helpers keep no state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** 多人群聊相关的提示与过滤助手。 */
public final class GroupChatPrompts {
  public static final GroupChatPrompts INSTANCE = new GroupChatPrompts();

  public static boolean isMentioned(String visibleContent, String name) {
    if ((StringUtils.isBlank(name))) return false;
    for (String prefix : ContextRunner.listOf(new String[] {"@", "＠"})) {
      String mention = ChangedBits.concat(prefix, name);
      int index = 0;
      while (true) {
        index = StringUtils.indexOf(visibleContent, mention, index, false, 4);
        if (index < 0) break;
        int end = index + mention.length();
        if (end == visibleContent.length()) return true;
        char next = visibleContent.charAt(end);
        if (PlayerUiUtils.isWhitespaceOrSpace(next)) return true;
        if (StringUtils.contains("，。！？、,.;:；：@＠)", next)) return true;
        // A rejected hit restarts the search one character later, so a valid mention further on is
        // still found.
        index++;
      }
    }
    return false;
  }

  /**
   * Keeps message order. Assistant rows sent by anyone other than selfId become "user" rows whose
   * content is wrapped as "（群聊里，name 说：content）". Rows without senderCompanionId are credited to
   * the fallback sender. A missing or blank name becomes "另一位成员". All other rows pass through
   * unchanged.
   */
  public static ArrayList relabelAssistantMessages(
      List messages,
      long selfId,
      Map otherMemberNames,
      long fallbackSenderForLegacyAssistantRows) {
    otherMemberNames.getClass();
    ArrayList result = new ArrayList(ContextRunner.collectionSizeOrDefault(messages, 10));
    for (ChatMessage message : (List<ChatMessage>) messages) {
      if (ComposeUtils.equalsSafe(message.role, "assistant")) {
        long senderId =
            message.senderCompanionId != null ? message.senderCompanionId : fallbackSenderForLegacyAssistantRows;
        if (senderId != selfId) {
          String name = (String) otherMemberNames.get(senderId);
          if (name == null) name = "";
          if (StringUtils.isBlank(name)) name = "另一位成员";
          String note = TextUtils2.concatFiveStrings("（群聊里，", name, " 说：", message.content, "）");
          message = ChatMessage.copy(message, 0L, "user", note, 0L, null, null, null, null, null, 393235);
        }
      }
      result.add(message);
    }
    return result;
  }

  public static List filterForRecipient(String content, List members) {
    members.getClass();
    if ((StringUtils.isBlank(content))) {
      return ApiKeyProvider.EMPTY;
    }
    if (isMentioned(content, "所有人")) {
      return members;
    }
    ArrayList result = new ArrayList();
    for (Object element : members) {
      if (isMentioned(content, StringUtils.trim(((CompanionEntity)element).name).toString())) {
        result.add(element);
      }
    }
    return result;
  }

  public static List filterByRecipientIds(String content, String targetAgentIds, List members) {
    members.getClass();
    if (isMentioned(content, "所有人")) {
      return members;
    }
    if (targetAgentIds == null) targetAgentIds = "";
    Iterable<String> tokens = StringUtils.split(targetAgentIds, new char[] {','});
    ArrayList ids = new ArrayList();
    for (String token : tokens) {
      Long id = StringPrefix.toLongOrNull(StringUtils.trim(token).toString());
      if (id != null) {
        ids.add(id);
      }
    }
    Set idSet = CollectionUtilsKt.toSet(ids);
    if (!idSet.isEmpty()) {
      ArrayList result = new ArrayList();
      for (Object element : members) {
        if (idSet.contains(((CompanionEntity)element).id)) result.add(element);
      }
      return result;
    }
    return filterForRecipient(content, members);
  }

  /**
   * A blank self name becomes "TA". The flag chooses between replying normally and being free to
   * answer only SKIP. The text also permits a lone <react:emoji> reply. The final trim drops the
   * leading newline.
   */
  public static String buildPrompt(CompanionEntity self, List targetParticipants, boolean explicitlyMentioned) {
    self.getClass();
    targetParticipants.getClass();

    String trimmedName = StringUtils.trim(self.name).toString();
    if (trimmedName.length() == 0) {
      trimmedName = "TA";
    }
    String participantNames = CollectionUtilsKt.joinToString(targetParticipants, "、", null, null, new ElementTransform(17), 30);

    String scenario =
        explicitlyMentioned
            ? "对方刚刚明确点到了你（例如 @ 你，或在群里拍了拍你），所以正常回应；除非内容确实不需要回答，否则不要 SKIP。"
            : "这是一次自然发言机会。先判断此刻像真实群聊一样你有没有必要开口：没必要就严格只回复 SKIP，不要为了轮到你而硬说。";

    StringBuilder sb = new StringBuilder();
    sb.append("\n你正在一个真实的多人群聊里。群成员有：")
            .append(participantNames)
            .append("；你是")
            .append(trimmedName)
            .append("。\n")
            .append("你能看到群里其他角色刚刚说的话，那些话属于他们，不是你自己说过的。保持你自己的完整人格、记忆、态度和关系，群聊前情提要只用于回忆本群，不能将别人的话认作自己的，不要替别的角色发言，也不要把别人的经历说成自己的。\n")
            .append(scenario)
            .append("\n")
            .append(
              "如果开口，像真人群聊一样简短自然，可以赞同、补充、反驳、接梗或直接回应别人；不要每轮都总结全场。一次最多说三小句，需要分开发时最多三条真实消息，各条之间自然短暂停顿。不要解释系统、调度、模型、发言机会或 SKIP 规则。\n"
            )
            .append("如果你只是想用一个表情轻轻回应群里刚刚那位成员的最新一条消息，而不想发送文字，\n")
            .append("可以严格只输出 <react:❤️> 这样的格式（尖括号中的表情可换成普通 Emoji）。\n")
            .append("不要在这个标记前后加任何解释、其它文字或 Markdown；也不要频繁使用这一选项。\n")
            .append("这是真正的表情回应，App 会把它附在原消息下面，而不是发成文字气泡。\n");


    return StringUtils.trim(sb.toString()).toString();
  }
}
