/*
 * OR-combines LongCondition entries: matches returns true at the first one accepting the value,
 * and false when the list is empty or none accept it. Iteration goes through
 * CompositeConditionIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeCondition implements LongPredicate, Iterable {
    public final ArrayList conditions;

    public CompositeCondition() {
        this.conditions = new ArrayList();
    }

    @Override
    public final boolean matches(long value) {
        ArrayList conditions = this.conditions;
        int size = conditions.size();
        for(int i = 0; i < size; ++i) {
            if(((LongCondition)conditions.get(i)).matches(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return new CompositeConditionIterator(this);
    }
}
