/*
 * Value holder for an image loader's configuration: the application context, defaults, lazily
 * created main coroutine context, memory cache and disk cache, and a component registry. equals,
 * hashCode and toString combine these fields. hashCode and toString also fold in
 * ColorTransferFunction.IDENTITY in the event listener factory position, and toString prints
 * logger as null.
 */
package unnamed;

import android.content.Context;

public final class ImageLoaderOptions {
    public final Context application;
    public final ImageDefaults defaults;
    public final LazyHolder mainCoroutineContextLazy;
    public final LazyHolder memoryCacheLazy;
    public final LazyHolder diskCacheLazy;
    public final Components componentRegistry;

    public ImageLoaderOptions(Context context, ImageDefaults imageDefaults, LazyHolder lazyHolder, LazyHolder lazyHolder2, LazyHolder lazyHolder3, Components components) {
        this.application = context;
        this.defaults = imageDefaults;
        this.mainCoroutineContextLazy = lazyHolder;
        this.memoryCacheLazy = lazyHolder2;
        this.diskCacheLazy = lazyHolder3;
        this.componentRegistry = components;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageLoaderOptions)) {
            return false;
        }
        ImageLoaderOptions imageLoaderOptions = (ImageLoaderOptions)other;
        // Only application and defaults are compared by equality. The three lazy holders and the
        // registry must be the same instances, so look-alike copies compare unequal.
        if (!ComposeUtils.areEqual(this.application, imageLoaderOptions.application) || !this.defaults.equals(imageLoaderOptions.defaults) || this.mainCoroutineContextLazy != imageLoaderOptions.mainCoroutineContextLazy || this.memoryCacheLazy != imageLoaderOptions.memoryCacheLazy || this.diskCacheLazy != imageLoaderOptions.diskCacheLazy) {
            return false;
        }
        return this.componentRegistry == imageLoaderOptions.componentRegistry;
    }

    @Override
    public final int hashCode() {
        int i = this.application.hashCode() * 31;
        int i1 = (this.defaults.hashCode() + i) * 31;
        int i2 = (this.mainCoroutineContextLazy.hashCode() + i1) * 31;
        int i3 = (this.memoryCacheLazy.hashCode() + i2) * 31;
        int i4 = (this.diskCacheLazy.hashCode() + i3) * 31;
        // The IDENTITY constant is hashed in but never compared in equals. Because it is the same
        // for every instance, equal objects still get equal hashes.
        int i5 = (ColorTransferFunction.IDENTITY.hashCode() + i4) * 31;
        return (this.componentRegistry.hashCode() + i5) * 31;
    }

    @Override
    public final String toString() {
        return "Options(application=" + this.application + ", defaults=" + this.defaults + ", mainCoroutineContextLazy=" + this.mainCoroutineContextLazy + ", memoryCacheLazy=" + this.memoryCacheLazy + ", diskCacheLazy=" + this.diskCacheLazy + ", eventListenerFactory=" + ColorTransferFunction.IDENTITY + ", componentRegistry=" + this.componentRegistry + ", logger=null)";
    }
}
