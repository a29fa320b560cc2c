package unnamed;

import kotlin.jvm.functions.Function2;

/** A callback of two arguments (Function2 under the chat bar's name: the mention list's pick, a member's id and name). */
public interface BiCallback extends Function2 {
}
