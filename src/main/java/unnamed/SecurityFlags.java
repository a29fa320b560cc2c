/*
 * Bundles window flags and options into an immutable value with field-by-field equality. The main
 * constructor builds an int bit set from its arguments. The convenience constructors fill in
 * defaults, and each of them passes true for dragging and resizing.
 */
package unnamed;

public final class SecurityFlags {
    /**
     * Bit set built in the constructor, compared in equals and folded into hashCode.
     */
    public final int flags;
    public final boolean inheritSecurePolicy;
    public final boolean allowDragging;
    public final boolean allowResizing;
    public final boolean showBorder;
    public final int windowType;

    public SecurityFlags(boolean z, boolean z2, boolean z3, OutlinedItem outlinedItem, boolean z4) {
        CompositionLocalKey localKey = PlatformLocals.DEFAULT_LOCAL;
        int i;
        // A false z gives 262152, which is 262144 with the value 8 also set.
        if (!z) {
            i = 262152;
        } else {
            i = 262144;
        }
        // 0x2000 marks the window secure; 0x200 lets it extend past the screen bounds
        if (outlinedItem == OutlinedItem.SecureOn) {
            i |= 0x2000;
        }
        // inheritSecurePolicy is true only for OutlinedItem.Inherit. SecureOn adds the bit above
        // instead, and any other value leaves both unset.
        boolean z5 = outlinedItem == OutlinedItem.Inherit;
        // Bit 0x200 is added only when z4 is false. For example, z false, SecureOn and z4 false
        // give 262152 | 0x2000 | 0x200 = 270856.
        int i2 = !z4 ? i | 0x200 : i;
        this.flags = i2;
        this.inheritSecurePolicy = z5;
        this.allowDragging = z2;
        this.allowResizing = z3;
        // showBorder and windowType are the same for every instance, so they never distinguish two
        // values in equals.
        this.showBorder = true;
        this.windowType = 1002;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SecurityFlags) {
                SecurityFlags securityFlags = (SecurityFlags) obj;
                int flags = securityFlags.flags;
                if (this.flags == flags && this.inheritSecurePolicy == securityFlags.inheritSecurePolicy && this.allowDragging == securityFlags.allowDragging && this.allowResizing == securityFlags.allowResizing && this.showBorder == securityFlags.showBorder && this.windowType == securityFlags.windowType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running hash with multiplier 31. The fifth fold adds a constant
        // false, then windowType is added and the total is multiplied by 31.
        return (TextUtils2.hashCombineBoolean(TextUtils2.hashCombineBoolean(TextUtils2.hashCombineBoolean(TextUtils2.hashCombineBoolean(TextUtils2.hashCombineBoolean(this.flags * 31, 31, this.inheritSecurePolicy), 31, this.allowDragging), 31, this.allowResizing), 31, this.showBorder), 31, false) + this.windowType) * 31;
    }

    public SecurityFlags(int i) {
        // Bit 0 of i selects z: an even i passes true and an odd i passes false. For example, 3
        // gives false.
        this((i & 1) == 0, true, true, OutlinedItem.Inherit, true);
    }

    public SecurityFlags(boolean z) {
        this(z, OutlinedItem.Inherit, true);
    }

    public SecurityFlags(boolean z, OutlinedItem outlinedItem, boolean z2) {
        this(z, true, true, outlinedItem, z2);
    }
}
