/*
 * Describes one navigation argument type, chosen by typeIndex: 0 boolean, 1 float, 2 integer, 3
 * long, and any other value a nullable string. Its methods read and write the value in a Bundle
 * and parse it from route text. For index 4, it also serializes a string into route text, and
 * parseValue turns the text null back into a null value.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class NavArgType extends NavTypeBase {
    public final int typeIndex;

    public NavArgType(boolean isMandatory, int typeIndex) {
        super(isMandatory);
        this.typeIndex = typeIndex;
    }

    @Override
    public final Object get(String key, Bundle bundle) {
        int typeIndex = this.typeIndex;
        Object value = null;
        switch (typeIndex) {
            case 0:
                // A missing key or an explicitly stored null gives a null result rather than an
                // error.
                if (!ChangedBits.hasBundleKey(bundle, key, key) || StringUtils2.isNullValue(key, bundle)) {
                    return value;
                }
                boolean booleanValue = bundle.getBoolean(key, false);
                // The boolean is read twice with opposite defaults, since a stored value comes
                // back the same both times. A first read of true is returned, and false is
                // returned when the second read also gives false. If the reads give false and then
                // true, no boolean is stored and an error is thrown.
                if (booleanValue || !bundle.getBoolean(key, true)) {
                    return booleanValue;
                }
                IconCache.throwMissingArgument(key);
                throw null;
            case 1:
                bundle.getClass();
                key.getClass();
                // Same two-default check as for booleans: a stored value other than
                // Float.MIN_VALUE is returned at once, and MIN_VALUE itself only when the
                // MAX_VALUE read confirms it.
                float floatValue = bundle.getFloat(key, Float.MIN_VALUE);
                if (floatValue != Float.MIN_VALUE || bundle.getFloat(key, Float.MAX_VALUE) != Float.MAX_VALUE) {
                    return floatValue;
                }
                IconCache.throwMissingArgument(key);
                throw null;
            case 2:
                bundle.getClass();
                key.getClass();
                return StringUtils2.getRequiredInt(key, bundle);
            case 3:
                bundle.getClass();
                key.getClass();
                long longValue = bundle.getLong(key, Long.MIN_VALUE);
                if (longValue != Long.MIN_VALUE || bundle.getLong(key, Long.MAX_VALUE) != Long.MAX_VALUE) {
                    return longValue;
                }
                IconCache.throwMissingArgument(key);
                throw null;
            default:
                if (ChangedBits.hasBundleKey(bundle, key, key) && !StringUtils2.isNullValue(key, bundle))
                    value = StringUtils2.getRequiredString(key, bundle);
                return value;
        }
    }

    @Override
    public final String getName() {
        switch (typeIndex) {
            case 0: return "boolean";
            case 1: return "float";
            case 2: return "integer";
            case 3: return "long";
            default: return "string";
        }
    }

    @Override
    public final Object parseValue(String str) {
        int typeIndex = this.typeIndex;
        // Indices outside 0 to 3 parse as strings, with the literal text null becoming a null
        // value.
        if (typeIndex < 0 || typeIndex > 3) {
            str.getClass();
            if (str.equals("null")) return null;
            return str;
        } else if (typeIndex == 3) {
            String str1 = str;
            // A trailing L is dropped before parsing, and a 0x prefix switches to base 16, so
            // "0x1FL" becomes 31.
            if (StringPrefix.endsWith(str1, "L", false)) {
                str1 = str1.substring(0, str1.length() - 1);
            }
            if (StringPrefix.startsWith(str, "0x", false)) {
                String substring = str1.substring(2);
                PlayerUiUtils.checkRadix(16);
                return Long.parseLong(substring, 16);
            }
            return Long.parseLong(str1);
        }
        else if (typeIndex == 2) {
            // "0x10" parses as hexadecimal 16, while plain text such as "10" parses as decimal.
            if (StringPrefix.startsWith(str, "0x", false)) {
                String substring = str.substring(2);
                PlayerUiUtils.checkRadix(16);
                return Integer.parseInt(substring, 16);
            }
            return Integer.parseInt(str);
        } else if (typeIndex == 1) return Float.parseFloat(str);
        else {
            // Only the exact lowercase words are accepted; anything else throws.
            return switch (str) {
                case "true" -> true;
                case "false" -> false;
                default -> {
                    ColorTransferFunction.throwIllegalArgumentMessage("A boolean NavType only accepts \"true\" or \"false\" values.");
                    yield null;
                }
            };
        }
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        switch (typeIndex) {
            case 0:
                bundle.putBoolean(key, (Boolean) value);
                break;
            case 1:
                float floatValue = ((Number) value).floatValue();
                key.getClass();
                bundle.putFloat(key, floatValue);
                break;
            case 2:
                int intValue = ((Number) value).intValue();
                key.getClass();
                bundle.putInt(key, intValue);
                break;
            case 3:
                long longValue = ((Number) value).longValue();
                key.getClass();
                bundle.putLong(key, longValue);
                break;
            default:
                String stringValue = (String) value;
                key.getClass();
                if (stringValue != null) bundle.putString(key, stringValue);
                else bundle.putString(key, null);
                break;
        }
    }

    @Override
    public String serializeValue(Object value) {
        int typeIndex = this.typeIndex;
        // Only index 4 is encoded here; every other index uses the base serialization.
        if (typeIndex != 4) {
            return super.serializeValue(value);
        }
        String value2 = (String) value;
        // Strings are URI-encoded, so "a b" becomes "a%20b", and a null value is written as the
        // text null.
        String encode = value2 != null ? Uri.encode(value2, null) : null;
        if (encode != null) return encode;
        else {
            encode = "null";
            return encode;
        }
    }
}
