package unnamed;

/** LongStateSetter's name for the type of ChatMentionContent.titleStyle (a composition local, nz0). */
public interface MentionStyle {
}
