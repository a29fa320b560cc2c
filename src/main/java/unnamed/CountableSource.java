/*
 * A FunctionHolder that can also report a count.
 */
package unnamed;

public interface CountableSource extends FunctionHolder {
    int count();
}
