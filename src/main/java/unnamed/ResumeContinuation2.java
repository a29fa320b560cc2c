/*
 * Coroutine continuation frame for ChatRepository.loadState. Its public fields hold that
 * function's locals across suspension points, and invokeSuspend re-enters loadState with this
 * frame after each resume.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Map;

public final class ResumeContinuation2 extends ContinuationBase {

   public Object first;
   public Object second;
   public Object third;
   public int counter;
   public int limit;
   public int index;
   public boolean flag;
   public Object result;
   public int state;
   public long sinceMillis;
   public long untilMillis;
   public String key;
   public ChatSettings snapshot;
   public CompanionEntity companion;
   public String text;
   public ConversationEntity conversation;
   public ChatContext chatContext;
   public String content;
   public Object value;
   public ZonedDateTime zonedTime;
   public ConfigSource config;
   public Object extra;
   public AttachmentSource attachment;
   public Map map;
   public List items;
   public GalleryToolBudget budget;
   public Object payload;
   public final ChatRepository repository;

   public ResumeContinuation2(ChatRepository repository, ContinuationBase completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the continuation as resumed
      this.state |= -2147483648;
      // Whatever loadState returns, including a suspension marker, goes back to the resumer
      // unchanged.
      return this.repository.loadState(0L, this, null);
   }
}
