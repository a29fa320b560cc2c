package unnamed;

import kotlinx.coroutines.Job;

/** Job's context key under a shortened name. */
public final class jg4 {
    public static final Job.Key g = Job.Key;

    private jg4() {
    }
}
