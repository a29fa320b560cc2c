package unnamed;

/**
 * Compose's vector DefaultFillType (PathFillType.NonZero, 0) under the code's names
 * (VectorDefaults, cm4, DefaultColor), read by the icon builders.
 */
public class VectorDefaults {
    public static final int defaultFillType = 0;
    public static final int FILL_TYPE = defaultFillType;
    public static final int DEFAULT_FILL_TYPE = defaultFillType;
    public static final int a = defaultFillType;
    public static final int value = defaultFillType;
    public static final int defaultAlpha = defaultFillType;
}
