/*
 * Checks GroupChatPrompts' static helpers on plain entities. isMentioned and filterForRecipient
 * decide which members an @ reaches. filterByRecipientIds picks members from an id string.
 * buildPrompt lists the members, and relabelAssistantMessages turns other members' replies into
 * quoted user rows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupChatPromptsTest {
  /**
   * Only the id and name vary, so the helpers are checked on names alone.
   */
  private static CompanionEntity member(long id, String name) {
    return new CompanionEntity(id, name, "", "", "", null, null, null, 0L, null, false, false, 60,
        false, -1, true, 0, 0, false, false, "", "", null);
  }

  @Test
  public void mentionsPickRecipients() {
    // Ann's name carries spaces, yet the prompt and the mention match use "Ann", so names are
    // trimmed before use.
    CompanionEntity ann = member(1, " Ann "), bob = member(2, "Bob");
    List<CompanionEntity> members = Arrays.asList(ann, bob);
    assertTrue(GroupChatPrompts.isMentioned("hi @Ann", "Ann"));
    // "@Annie" alone does not count for Ann, but a later "@Ann" followed by a full-width comma
    // does.
    assertTrue(GroupChatPrompts.isMentioned("@Annie @Ann，在吗", "Ann"));
    assertFalse(GroupChatPrompts.isMentioned("@Annie hi", "Ann"));
    // A full-width ＠ and a trailing ？ still pick Ann.
    assertEquals(Arrays.asList(ann), GroupChatPrompts.filterForRecipient("＠Ann？", members));
    assertEquals(members, GroupChatPrompts.filterForRecipient("@所有人 早", members));
    // The id string wins over the @Ann in the text; spaces are trimmed and the non-numeric "x" is
    // ignored, leaving only Bob.
    assertEquals(Arrays.asList(bob), GroupChatPrompts.filterByRecipientIds("hi @Ann", " 2, x", members));
    assertTrue(GroupChatPrompts.buildPrompt(ann, members, true).contains("群成员有：Ann、Bob；你是Ann。"));
  }

  @Test
  public void otherMembersAssistantRowsBecomeUserRows() {
    ChatMessage own = new ChatMessage(1, 9, "assistant", "mine", 5, null, null, null, null, null,
        null, null, null, null, false, null, null, 1L, null);
    ChatMessage other = new ChatMessage(2, 9, "assistant", "hi", 6, null, null, "thinking", null,
        null, null, null, null, null, false, null, null, 2L, null);
    ChatMessage legacy = new ChatMessage(3, 9, "assistant", "old", 7, null, null, null, null, null,
        null, null, null, null, false, null, null, null, null);
    ChatMessage user = new ChatMessage(4, 9, "user", "yo", 8, null, null, null, null, null,
        null, null, null, null, false, null, null, null, null);
    Map<Long, String> names = new HashMap<>();
    names.put(2L, "Bob");
    List<ChatMessage> out = GroupChatPrompts.relabelAssistantMessages(
        Arrays.asList(own, other, legacy, user), 1L, names, 3L);
    // A row sent by the member itself and a user row pass through unchanged.
    assertEquals(own, out.get(0));
    assertEquals(user, out.get(3));
    ChatMessage relabelled = out.get(1);
    assertEquals("user", relabelled.role);
    assertEquals("（群聊里，Bob 说：hi）", relabelled.content);
    assertEquals(2L, relabelled.id);
    assertEquals(6L, relabelled.createdAt);
    // The relabelled row keeps id, createdAt and sender but drops reasoning.
    assertEquals(Long.valueOf(2L), relabelled.senderCompanionId);
    assertNull(relabelled.reasoning);
    // A row with no sender id gets a generic name in place of a member's.
    assertEquals("（群聊里，另一位成员 说：old）", out.get(2).content);
  }
}
