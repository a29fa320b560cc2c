/*
 * Static one-line helpers over Android graphics, text shaping, translation, job scheduling and
 * text-selection APIs. Each helper hands fixed arguments to a single platform call so callers need
 * not repeat them.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.Paint;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.view.textclassifier.TextSelection;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public abstract class AndroidApiHelper {

    public static RenderEffect createIdentityRenderEffect() {
        // A zero offset leaves content where it is, so this yields an effect object with no
        // visible change.
        return RenderEffect.createOffsetEffect(0f, 0f);
    }

    public static RenderEffect createBlurRenderEffect(float radiusX, float radiusY) {
        // CLAMP repeats the edge pixels beyond the bounds while the blur is applied.
        return RenderEffect.createBlurEffect(radiusX, radiusY, Shader.TileMode.CLAMP);
    }

    public static PositionedGlyphs shapeSpaceGlyphs(Paint paint) {
        // Shapes a single space at the origin, left to right, using the whole one-character string
        // as both range and context.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0f, 0f, false, paint);
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }

    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setRenderEffect(RenderNode node, RenderEffect effect) {
        node.setRenderEffect(effect);
    }

    public static void setIncludeTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }
}
