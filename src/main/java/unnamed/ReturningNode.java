/*
 * A node whose modifyParentData ignores the incoming data and returns the node itself.
 */
package unnamed;

public final class ReturningNode extends BaseService implements TransformInterface {
   public Object payload;

   @Override
   public final Object modifyParentData(DensityScope density, Object parentData) {
      return this;
   }
}
