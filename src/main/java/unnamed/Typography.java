/*
 * Holds a complete set of 30 TextStyle values as one immutable value. Fifteen base styles cover
 * the display, headline, title, body and label roles, each in large, medium and small sizes. Each
 * base style has an emphasized counterpart. equals compares all 30 fields and hashCode folds all
 * 30 into one int. toString lists them in declaration order.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class Typography {
    /**
     * The fifteen base styles, grouped by role from display down to label, each role in large,
     * medium and small.
     */
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;
    /**
     * The fifteen emphasized styles, one per base style and in the same role and size order.
     */
    public final TextStyle displayLargeEmphasized;
    public final TextStyle displayMediumEmphasized;
    public final TextStyle displaySmallEmphasized;
    public final TextStyle headlineLargeEmphasized;
    public final TextStyle headlineMediumEmphasized;
    public final TextStyle headlineSmallEmphasized;
    public final TextStyle titleLargeEmphasized;
    public final TextStyle titleMediumEmphasized;
    public final TextStyle titleSmallEmphasized;
    public final TextStyle bodyLargeEmphasized;
    public final TextStyle bodyMediumEmphasized;
    public final TextStyle bodySmallEmphasized;
    public final TextStyle labelLargeEmphasized;
    public final TextStyle labelMediumEmphasized;
    public final TextStyle labelSmallEmphasized;

    /**
     * Arguments are taken in field declaration order, all base styles first and then all
     * emphasized ones. All thirty share one type, so swapping two of them still compiles but gives
     * each the other's role.
     */
    public Typography(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge, TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium, TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge, TextStyle labelMedium, TextStyle labelSmall, TextStyle displayLargeEmphasized, TextStyle displayMediumEmphasized, TextStyle displaySmallEmphasized, TextStyle headlineLargeEmphasized, TextStyle headlineMediumEmphasized, TextStyle headlineSmallEmphasized, TextStyle titleLargeEmphasized, TextStyle titleMediumEmphasized, TextStyle titleSmallEmphasized, TextStyle bodyLargeEmphasized, TextStyle bodyMediumEmphasized, TextStyle bodySmallEmphasized, TextStyle labelLargeEmphasized, TextStyle labelMediumEmphasized, TextStyle labelSmallEmphasized) {
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
        this.displayLargeEmphasized = displayLargeEmphasized;
        this.displayMediumEmphasized = displayMediumEmphasized;
        this.displaySmallEmphasized = displaySmallEmphasized;
        this.headlineLargeEmphasized = headlineLargeEmphasized;
        this.headlineMediumEmphasized = headlineMediumEmphasized;
        this.headlineSmallEmphasized = headlineSmallEmphasized;
        this.titleLargeEmphasized = titleLargeEmphasized;
        this.titleMediumEmphasized = titleMediumEmphasized;
        this.titleSmallEmphasized = titleSmallEmphasized;
        this.bodyLargeEmphasized = bodyLargeEmphasized;
        this.bodyMediumEmphasized = bodyMediumEmphasized;
        this.bodySmallEmphasized = bodySmallEmphasized;
        this.labelLargeEmphasized = labelLargeEmphasized;
        this.labelMediumEmphasized = labelMediumEmphasized;
        this.labelSmallEmphasized = labelSmallEmphasized;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Anything that is not a Typography, null included, is unequal.
        if (obj instanceof Typography) {
            Typography typography = (Typography) obj;
            // Each field pair goes through ObjectsUtil.equal, and the && chain stops at the first
            // pair that differs; a field added to the class must also be added here and to
            // hashCode.
            return ObjectsUtil.equal(this.displayLarge, typography.displayLarge) && ObjectsUtil.equal(this.displayMedium, typography.displayMedium) && ObjectsUtil.equal(this.displaySmall, typography.displaySmall) && ObjectsUtil.equal(this.headlineLarge, typography.headlineLarge) && ObjectsUtil.equal(this.headlineMedium, typography.headlineMedium) && ObjectsUtil.equal(this.headlineSmall, typography.headlineSmall) && ObjectsUtil.equal(this.titleLarge, typography.titleLarge) && ObjectsUtil.equal(this.titleMedium, typography.titleMedium) && ObjectsUtil.equal(this.titleSmall, typography.titleSmall) && ObjectsUtil.equal(this.bodyLarge, typography.bodyLarge) && ObjectsUtil.equal(this.bodyMedium, typography.bodyMedium) && ObjectsUtil.equal(this.bodySmall, typography.bodySmall) && ObjectsUtil.equal(this.labelLarge, typography.labelLarge) && ObjectsUtil.equal(this.labelMedium, typography.labelMedium) && ObjectsUtil.equal(this.labelSmall, typography.labelSmall) && ObjectsUtil.equal(this.displayLargeEmphasized, typography.displayLargeEmphasized) && ObjectsUtil.equal(this.displayMediumEmphasized, typography.displayMediumEmphasized) && ObjectsUtil.equal(this.displaySmallEmphasized, typography.displaySmallEmphasized) && ObjectsUtil.equal(this.headlineLargeEmphasized, typography.headlineLargeEmphasized) && ObjectsUtil.equal(this.headlineMediumEmphasized, typography.headlineMediumEmphasized) && ObjectsUtil.equal(this.headlineSmallEmphasized, typography.headlineSmallEmphasized) && ObjectsUtil.equal(this.titleLargeEmphasized, typography.titleLargeEmphasized) && ObjectsUtil.equal(this.titleMediumEmphasized, typography.titleMediumEmphasized) && ObjectsUtil.equal(this.titleSmallEmphasized, typography.titleSmallEmphasized) && ObjectsUtil.equal(this.bodyLargeEmphasized, typography.bodyLargeEmphasized) && ObjectsUtil.equal(this.bodyMediumEmphasized, typography.bodyMediumEmphasized) && ObjectsUtil.equal(this.bodySmallEmphasized, typography.bodySmallEmphasized) && ObjectsUtil.equal(this.labelLargeEmphasized, typography.labelLargeEmphasized) && ObjectsUtil.equal(this.labelMediumEmphasized, typography.labelMediumEmphasized) && ObjectsUtil.equal(this.labelSmallEmphasized, typography.labelSmallEmphasized);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Built inside out: displayLarge.hashCode() * 31 is the innermost seed. Each
        // TextUtils2.hashCombineObject call, given 31, then folds in the next field in declaration
        // order. labelSmallEmphasized.hashCode() is added last. displayLarge and
        // labelSmallEmphasized are dereferenced directly, so a null in either throws here.
        return this.labelSmallEmphasized.hashCode() + TextUtils2.hashCombineObject(this.labelMediumEmphasized, TextUtils2.hashCombineObject(this.labelLargeEmphasized, TextUtils2.hashCombineObject(this.bodySmallEmphasized, TextUtils2.hashCombineObject(this.bodyMediumEmphasized, TextUtils2.hashCombineObject(this.bodyLargeEmphasized, TextUtils2.hashCombineObject(this.titleSmallEmphasized, TextUtils2.hashCombineObject(this.titleMediumEmphasized, TextUtils2.hashCombineObject(this.titleLargeEmphasized, TextUtils2.hashCombineObject(this.headlineSmallEmphasized, TextUtils2.hashCombineObject(this.headlineMediumEmphasized, TextUtils2.hashCombineObject(this.headlineLargeEmphasized, TextUtils2.hashCombineObject(this.displaySmallEmphasized, TextUtils2.hashCombineObject(this.displayMediumEmphasized, TextUtils2.hashCombineObject(this.displayLargeEmphasized, TextUtils2.hashCombineObject(this.labelSmall, TextUtils2.hashCombineObject(this.labelMedium, TextUtils2.hashCombineObject(this.labelLarge, TextUtils2.hashCombineObject(this.bodySmall, TextUtils2.hashCombineObject(this.bodyMedium, TextUtils2.hashCombineObject(this.bodyLarge, TextUtils2.hashCombineObject(this.titleSmall, TextUtils2.hashCombineObject(this.titleMedium, TextUtils2.hashCombineObject(this.titleLarge, TextUtils2.hashCombineObject(this.headlineSmall, TextUtils2.hashCombineObject(this.headlineMedium, TextUtils2.hashCombineObject(this.headlineLarge, TextUtils2.hashCombineObject(this.displaySmall, TextUtils2.hashCombineObject(this.displayMedium, this.displayLarge.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Every field is first copied to a local, then appended with its label in declaration
        // order.
        TextStyle displayLarge = this.displayLarge;
        TextStyle displayMedium = this.displayMedium;
        TextStyle displaySmall = this.displaySmall;
        TextStyle headlineLarge = this.headlineLarge;
        TextStyle headlineMedium = this.headlineMedium;
        TextStyle headlineSmall = this.headlineSmall;
        TextStyle titleLarge = this.titleLarge;
        TextStyle titleMedium = this.titleMedium;
        TextStyle titleSmall = this.titleSmall;
        TextStyle bodyLarge = this.bodyLarge;
        TextStyle bodyMedium = this.bodyMedium;
        TextStyle bodySmall = this.bodySmall;
        TextStyle labelLarge = this.labelLarge;
        TextStyle labelMedium = this.labelMedium;
        TextStyle labelSmall = this.labelSmall;
        TextStyle displayLargeEmphasized = this.displayLargeEmphasized;
        TextStyle displayMediumEmphasized = this.displayMediumEmphasized;
        TextStyle displaySmallEmphasized = this.displaySmallEmphasized;
        TextStyle headlineLargeEmphasized = this.headlineLargeEmphasized;
        TextStyle headlineMediumEmphasized = this.headlineMediumEmphasized;
        TextStyle headlineSmallEmphasized = this.headlineSmallEmphasized;
        TextStyle titleLargeEmphasized = this.titleLargeEmphasized;
        TextStyle titleMediumEmphasized = this.titleMediumEmphasized;
        TextStyle titleSmallEmphasized = this.titleSmallEmphasized;
        TextStyle bodyLargeEmphasized = this.bodyLargeEmphasized;
        TextStyle bodyMediumEmphasized = this.bodyMediumEmphasized;
        TextStyle bodySmallEmphasized = this.bodySmallEmphasized;
        TextStyle labelLargeEmphasized = this.labelLargeEmphasized;
        TextStyle labelMediumEmphasized = this.labelMediumEmphasized;
        TextStyle labelSmallEmphasized = this.labelSmallEmphasized;
        // The first label sits in the builder's initial text; each following pair of appends adds
        // a separator with the next label, then that style's own toString.
        StringBuilder sb = new StringBuilder("Typography(displayLarge=");
        sb.append(displayLarge);
        sb.append(", displayMedium=");
        sb.append(displayMedium);
        sb.append(",displaySmall=");
        sb.append(displaySmall);
        sb.append(", headlineLarge=");
        sb.append(headlineLarge);
        sb.append(", headlineMedium=");
        sb.append(headlineMedium);
        sb.append(", headlineSmall=");
        sb.append(headlineSmall);
        sb.append(", titleLarge=");
        sb.append(titleLarge);
        sb.append(", titleMedium=");
        sb.append(titleMedium);
        sb.append(", titleSmall=");
        sb.append(titleSmall);
        sb.append(", bodyLarge=");
        sb.append(bodyLarge);
        sb.append(", bodyMedium=");
        sb.append(bodyMedium);
        sb.append(", bodySmall=");
        sb.append(bodySmall);
        sb.append(", labelLarge=");
        sb.append(labelLarge);
        sb.append(", labelMedium=");
        sb.append(labelMedium);
        sb.append(", labelSmall=");
        sb.append(labelSmall);
        sb.append(", displayLargeEmphasized=");
        sb.append(displayLargeEmphasized);
        sb.append(", displayMediumEmphasized=");
        sb.append(displayMediumEmphasized);
        sb.append(", displaySmallEmphasized=");
        sb.append(displaySmallEmphasized);
        sb.append(", headlineLargeEmphasized=");
        sb.append(headlineLargeEmphasized);
        sb.append(", headlineMediumEmphasized=");
        sb.append(headlineMediumEmphasized);
        sb.append(", headlineSmallEmphasized=");
        sb.append(headlineSmallEmphasized);
        sb.append(", titleLargeEmphasized=");
        sb.append(titleLargeEmphasized);
        sb.append(", titleMediumEmphasized=");
        sb.append(titleMediumEmphasized);
        sb.append(", titleSmallEmphasized=");
        sb.append(titleSmallEmphasized);
        sb.append(", bodyLargeEmphasized=");
        sb.append(bodyLargeEmphasized);
        sb.append(", bodyMediumEmphasized=");
        sb.append(bodyMediumEmphasized);
        sb.append(", bodySmallEmphasized=");
        sb.append(bodySmallEmphasized);
        sb.append(", labelLargeEmphasized=");
        sb.append(labelLargeEmphasized);
        sb.append(", labelMediumEmphasized=");
        sb.append(labelMediumEmphasized);
        sb.append(", labelSmallEmphasized=");
        sb.append(labelSmallEmphasized);
        // Closes the parenthesis opened after the class name in the initial text.
        sb.append(")");
        return sb.toString();
    }
}
