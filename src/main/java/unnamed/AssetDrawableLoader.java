/*
 * Loads a drawable for a numeric id. It asks the provider's current decoder for an asset path,
 * opens that asset and decodes the stream.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;

import java.io.IOException;

public final class AssetDrawableLoader extends AssetLoaderBase {
    public final AssetManager assets;
    public final DrawableProvider provider;

    public AssetDrawableLoader(DrawableProvider provider, AssetManager assets) {
        super(provider);
        this.provider = provider;
        this.assets = assets;
    }

    @Override
    public final Drawable loadDrawable(long id) throws WrappedException {
        DrawableDecoder decoder = (DrawableDecoder) this.provider.decoderRef.get();
        if (decoder != null) {
            try {
                AssetManager assets = this.assets;
                CacheEntry2 entry = (CacheEntry2) decoder;
                return entry.decode(assets.open(entry.assetPath(id)));
            } catch (IOException unused) {
                return null;
            } catch (DecodeException e) {
                throw new WrappedException(e);
            }
        }
        return null;
    }
}
