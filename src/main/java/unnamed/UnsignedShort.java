/*
 * Wraps a short that is ordered and printed as unsigned. For example, (short) -1 prints as 65535
 * and sorts above 1. Equality and hashing use the raw bits.
 */
package unnamed;

public final class UnsignedShort implements Comparable {
	public final short value;
	public UnsignedShort(short value) {
		this.value = (short)value;
	}
	
	@Override
  public final int compareTo(Object other) {
	  // Masking with 0xFFFF maps the value into 0 to 65535 before comparing.
	  return ComposeUtils.compare(this.value & 0xFFFF, ((UnsignedShort)other).value & 0xFFFF);
  }
	
	@Override
	public final boolean equals(Object other) {
		if (other instanceof UnsignedShort) {
			return this.value == ((UnsignedShort)other).value;
		}
		return false;
	}
	
	@Override
  public final int hashCode() {
	  return Short.hashCode(this.value);
  }
	
	@Override
	public final String toString() {
		return String.valueOf(this.value & 0xFFFF);
	}
}
