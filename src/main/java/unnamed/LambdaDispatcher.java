package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged lambdas picked by kind. Kind 8: LaterDao.deleteByIds's body, which runs the given
 * "DELETE ... IN (?, ...)" statement with the ids of the list bound in order. (Kind 5, a draw
 * lambda of DispatchLambda, belongs to compose-ui.)
 */
public final class LambdaDispatcher implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public LambdaDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object param) {
        RowCursor st = ((Database) param).prepare((String) first);
        try {
            int index = 1;
            for (Object id : (List) second) {
                st.bindLong(index++, ((Long) id).longValue());
            }
            st.step();
            return Unit.INSTANCE;
        } finally {
            st.close();
        }
    }
}
