/*
 * Store interface that adds lookup by key and a flush step to ReadableStore and UnaryFunction.
 */
package unnamed;

public interface KeyedStore extends ReadableStore, UnaryFunction {
	
	Object get(Object key);
	
	void flush();
}
