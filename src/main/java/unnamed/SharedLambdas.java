package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The code's name for kotlin.collections functions; each member hands on to the stdlib. (the stdlib members only) */
public final class SharedLambdas {

    /** 群设置's fields' labels (ChatSettingsContent2 4): the reply count (ReplySettingsTask reads it as 1 to 6) and the notice. */
    public static final FormLabel SINGLE_LINE_LABEL = new FormLabel("每轮最多 AI 回复人数");
    public static final FormLabel MULTI_LINE_LABEL = new FormLabel("群公告");

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
