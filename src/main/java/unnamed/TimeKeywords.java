/*
 * Holds a minute-precision date-time formatter and a fixed list of twelve Chinese keyword strings.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.List;

public abstract class TimeKeywords {

    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    public static final List timeKeywords = ContextRunner.asList(new String[]{"上次", "以前", "之前", "最早", "还记得", "回忆", "聊过", "说过", "历史", "原始记录", "当时", "谁说"});
}
