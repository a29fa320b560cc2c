/*
 * Builds a platform Font for a font request whose URI uses the "systemfont" scheme, treating the
 * URI authority as a system typeface name. A name that resolves to the default typeface counts as
 * unknown. When variation settings are present, they are applied to a copy of the font. Null is
 * returned for any other scheme, an unknown name, a failed conversion, or a copy that cannot be
 * built.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontCompatApi31 extends hg4 {
    @Override
    public final Font buildFont(cc1 fontInfo) {
        String typefaceName;
        Uri systemFontUri = fontInfo.uri;
        boolean isSystemFontScheme = Objects.equals(systemFontUri.getScheme(), "systemfont");
        String variationSettings = fontInfo.variationSettings;
        if (isSystemFontScheme) {
            typefaceName = systemFontUri.getAuthority();
        }
        else {
            typefaceName = null;
        }
        if (typefaceName != null) {
            Typeface systemTypeface = Typeface.create(typefaceName, 0);
            Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
            if (systemTypeface != null) {
                // A name the system does not know resolves to the default typeface.
                if (systemTypeface.equals(defaultTypeface)) {
                    systemTypeface = null;
                }
                if (systemTypeface != null) {
                    Font typefaceFont = pi4.fontFromTypeface(systemTypeface);
                    if (typefaceFont != null) {
                        // With no variation settings the converted font is returned as is;
                        // otherwise a copy is built with the settings applied.
                        if (TextUtils.isEmpty(variationSettings)) {
                            return typefaceFont;
                        }
                        try {
                            return new Font.Builder(typefaceFont).setFontVariationSettings(variationSettings).build();
                        }
                        catch (IOException exception) {
                            Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                            // Returning null here sends the caller down the same path as an
                            // unknown name.
                            return null;
                        }
                    }
                }
            }
        }
        return null;
    }
}
