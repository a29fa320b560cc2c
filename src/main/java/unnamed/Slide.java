/*
 * Immutable pair of a slide offset function and a transition animation, with value equality.
 */
package unnamed;

public final class Slide {

	public final UnaryFunction slideOffset;

	public final TransitionAnimation animationSpec;

	public Slide(UnaryFunction slideOffset, TransitionAnimation animationSpec) {
		this.slideOffset = slideOffset;
		this.animationSpec = animationSpec;
	}

	@Override
	public final boolean equals(Object that) {
		if (this == that) return true;
		if (!(that instanceof Slide)) return false;
		Slide that2 = (Slide)that;
		if (!EqualityUtils.areEqual(this.slideOffset, that2.slideOffset)) return false;
		if (!EqualityUtils.areEqual(this.animationSpec, that2.animationSpec)) return false;

		return true;
	}

	@Override
	public final int hashCode() {
		// Calls hashCode on both fields directly, so a null field throws NullPointerException
		// here.
		int result = this.slideOffset.hashCode() * 31;
		return this.animationSpec.hashCode() + result;
	}

	@Override
	public final String toString() {
		return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
	}
}
