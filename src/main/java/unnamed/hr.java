/*
 * Function object, kept in the singleton m, that runs lr's registerSelectForReceive step for a
 * select clause. d casts its arguments to lr and ho3, claims a slot number by atomically
 * incrementing lr.h, and maps that number to a segment and an index. It then records either the
 * result or the waiting position on the select instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class hr extends ne1 implements de1 {
    public static final hr m = new hr(3, lr.class, "registerSelectForReceive",
            "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object d(Object channel, Object select, Object ignoredParam) {
        lr timerSpec = (lr) channel;
        ho3 selectInstance = (ho3) select;
        AtomicLongFieldUpdater updater = lr.g;
        timerSpec.getClass();
        nw segment = (nw) kh.a.getObjectVolatile(timerSpec, lr.r);
        while (true) {
            // When y() is true, the select receives nr.l and gk4.a is returned without claiming a
            // slot.
            if (timerSpec.y()) {
                selectInstance.j = nr.l;
            } else {
                long andIncrement = lr.h.getAndIncrement(timerSpec);
                long segmentSize = nr.b;
                // Example: a counter of 70 with a segment size of 32 gives segment 2, index 6.
                long segmentId = andIncrement / segmentSize;
                int index = (int) (andIncrement % segmentSize);
                nw segment2;
                if (segment.i != segmentId) {
                    segment2 = timerSpec.j(segmentId, segment);
                    // A null segment restarts the loop, which claims a new counter value.
                    if (segment2 == null) {
                        continue;
                    }
                } else {
                    segment2 = segment;
                }
                Object result = timerSpec.K(segment2, index, andIncrement, selectInstance);
                // nr.m means the select waits, so its h and i fields keep the segment and index.
                if (result == nr.m) {
                    if (selectInstance == null) {
                        selectInstance = null;
                    }
                    if (selectInstance != null) {
                        selectInstance.h = segment2;
                        selectInstance.i = index;
                    }
                } else {
                    // nr.o retries from segment2, first calling a() on it when the counter is
                    // below u().
                    if (result == nr.o) {
                        if (andIncrement < timerSpec.u()) {
                            segment2.a();
                        }
                        segment = segment2;
                        continue;
                    }
                    if (result == nr.n) {
                        m31.o("unexpected");
                        return null;
                    }
                    // Any other result is handed to the select in field j after segment2.a() runs.
                    segment2.a();
                    selectInstance.j = result;
                }
            }
            return gk4.a;
        }
    }

    public hr(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
