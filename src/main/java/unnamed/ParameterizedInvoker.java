/*
 * Re-runs AnimationSpecs.invokeWith with the stored force, state and index. It sets the lowest bit
 * of flags before converting them with ComposeFactory.changedFlags. The second argument is only
 * checked as an Integer, and gk4.a is always returned.
 */
package unnamed;

public final class ParameterizedInvoker implements BinaryFunction {
	public final boolean force;
  public final ValueSupplier state;
  public final int flags;
  public final int index;
	

  public ParameterizedInvoker(boolean force, ValueSupplier state, int flags, int index) {
		this.force = force;
	  this.state = state;
	  this.flags = flags;
	  this.index = index;
	}

  @Override
  public final Object apply(Object composerArg, Object changedArg) {
    df1 composer = (df1) composerArg;
    ((Integer) changedArg).getClass();

    int updateChangedFlags = ComposeFactory.changedFlags(flags | 1);
    AnimationSpecs.invokeWith(force, state, composer, updateChangedFlags, index);
    return gk4.a;
  }
}
