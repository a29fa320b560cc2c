package unnamed;

/**
 * Kotlin's ArrayDeque under this name. Callers read its size as a field (R8 inlined the getter),
 * so the count is kept in {@code size} by every method that adds or removes.
 */
public class ArrayDeque2 extends java.util.ArrayDeque<Object> {
    public int size;

    public ArrayDeque2() {
    }

    public ArrayDeque2(int capacity) {
        super(capacity);
    }

    @Override
    public void addFirst(Object element) {
        super.addFirst(element);
        size = super.size();
    }

    @Override
    public void addLast(Object element) {
        super.addLast(element);
        size = super.size();
    }

    @Override
    public Object pollFirst() {
        Object element = super.pollFirst();
        size = super.size();
        return element;
    }

    @Override
    public Object pollLast() {
        Object element = super.pollLast();
        size = super.size();
        return element;
    }

    @Override
    public boolean removeFirstOccurrence(Object element) {
        boolean removed = super.removeFirstOccurrence(element);
        size = super.size();
        return removed;
    }

    @Override
    public boolean removeLastOccurrence(Object element) {
        boolean removed = super.removeLastOccurrence(element);
        size = super.size();
        return removed;
    }

    @Override
    public void clear() {
        super.clear();
        size = 0;
    }
}
