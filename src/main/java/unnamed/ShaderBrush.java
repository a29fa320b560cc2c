/*
 * Brush that returns the same Shader for every request; the size argument is ignored.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrush extends BrushBase {
    public final Shader value;

    public ShaderBrush(Shader shader) {
        this.value = shader;
    }

    @Override
    public final Shader createShader(long j) {
        return this.value;
    }
}
