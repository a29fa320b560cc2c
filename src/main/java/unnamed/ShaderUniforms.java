/*
 * Thin static wrappers over two platform calls. Four methods set named float uniforms on a
 * RuntimeShader: blobShape with two values, shadow with three, and touch and blob with four each.
 * Each name and value count must match a uniform declared in the shader, or setFloatUniform throws
 * IllegalArgumentException. lookupAddress asks Geocoder for at most one result for a latitude and
 * longitude, delivered to the listener.
 */
package unnamed;

import android.graphics.RuntimeShader;
import android.location.Geocoder;

public abstract class ShaderUniforms {
    public static void setBlobShape(RuntimeShader runtimeShader, float f, float f2) {
        runtimeShader.setFloatUniform("blobShape", f, f2);
    }

    public static void setShadowUniform(RuntimeShader runtimeShader, float f, float f2, float f3) {
        runtimeShader.setFloatUniform("shadow", f, f2, f3);
    }

    public static void setTouchUniform(RuntimeShader runtimeShader, float f, float f2, float f3, float f4) {
        runtimeShader.setFloatUniform("touch", f, f2, f3, f4);
    }

    public static void lookupAddress(Geocoder geocoder, double d, double d2, Geocoder.GeocodeListener geocodeListener) {
        // Passes 1 as the result limit, so the listener never receives more than one address.
        geocoder.getFromLocation(d, d2, 1, geocodeListener);
    }

    public static void setBlobUniform(RuntimeShader runtimeShader, float f, float f2, float f3, float f4) {
        runtimeShader.setFloatUniform("blob", f, f2, f3, f4);
    }
}
