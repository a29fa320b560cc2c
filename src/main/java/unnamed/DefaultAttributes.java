/*
 * Builds, once in the static initializer, a fixed map from each of nine TypeConverter constants to
 * a Float value. The int, int size, int offset, rect, size and offset converters map to 1.0, the
 * float converter maps to 0.01, and the two dp converters map to 0.4.
 */
package unnamed;

import java.util.Map;

public abstract class DefaultAttributes {

    public static final Map thresholds;

    static {
        ToolRecord[] gsVarArr = new ToolRecord[9];
        Float one = 1.0F;
        TypeConverter intConverter = PaddingModifiers.INT_CONVERTER;
        gsVarArr[0] = new ToolRecord(intConverter, one);
        TypeConverter intSizeConverter = PaddingModifiers.INT_SIZE_CONVERTER;
        gsVarArr[1] = new ToolRecord(intSizeConverter, one);
        TypeConverter intOffsetConverter = PaddingModifiers.INT_OFFSET_CONVERTER;
        gsVarArr[2] = new ToolRecord(intOffsetConverter, one);
        TypeConverter floatConverter = PaddingModifiers.FLOAT_CONVERTER;
        Float hundredth = 0.01F;
        gsVarArr[3] = new ToolRecord(floatConverter, hundredth);
        TypeConverter rectConverter = PaddingModifiers.RECT_CONVERTER;
        gsVarArr[4] = new ToolRecord(rectConverter, one);
        TypeConverter sizeConverter = PaddingModifiers.SIZE_CONVERTER;
        gsVarArr[5] = new ToolRecord(sizeConverter, one);
        TypeConverter offsetConverter = PaddingModifiers.OFFSET_CONVERTER;
        gsVarArr[6] = new ToolRecord(offsetConverter, one);
        TypeConverter dpConverter = PaddingModifiers.DP_CONVERTER;
        Float fraction = 0.4F;
        gsVarArr[7] = new ToolRecord(dpConverter, fraction);
        TypeConverter dpOffsetConverter = PaddingModifiers.DP_OFFSET_CONVERTER;
        gsVarArr[8] = new ToolRecord(dpOffsetConverter, fraction);
        // Each ToolRecord is built with the converter first and the value second, and
        // MapHelpers.toMap turns the nine records into the map.
        thresholds = MapHelpers.toMap(gsVarArr);
    }
}
