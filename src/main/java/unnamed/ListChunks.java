package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/** The code's name for kotlin.collections functions; each member hands on to the stdlib. */
public final class ListChunks {

    public static ArrayList chunked(Iterable iterable, int size) {
        return (ArrayList) CollectionsKt.chunked(iterable, size);
    }
}
