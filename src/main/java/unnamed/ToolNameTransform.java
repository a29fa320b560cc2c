package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * The abilities entry's transform (R8 merged it under a kind; 13 is the one the code names): an
 * ability as "Name:on" or "Name:off" by whether tools holds it, as BackupPreferencesRestorer stores
 * them.
 */
public final class ToolNameTransform implements Function1 {
    public final int kind;
    public final Set tools;

    public ToolNameTransform(int kind, Set tools) {
        this.kind = kind;
        this.tools = tools;
    }

    @Override
    public Object invoke(Object ability) {
        ReminderKind kind = (ReminderKind) ability;
        return kind.name() + ":" + (tools.contains(kind) ? "on" : "off");
    }
}
