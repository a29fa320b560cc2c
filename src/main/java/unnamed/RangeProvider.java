/*
 * A deserialization strategy that also exposes its child strategies as an array.
 */
package unnamed;

public interface RangeProvider extends DeserializationStrategy {

    DeserializationStrategy[] getChildren();

}
