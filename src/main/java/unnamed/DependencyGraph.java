/*
 * Assembles the image loading component from a Context. It takes the defaults held by an
 * AppRepository and rebuilds them with an extras map that carries DefaultExtras.KEY. It then packs
 * them, with three holders and empty component lists, into the options given to ChatSuspendHelper.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import java.util.Map;

public abstract class DependencyGraph {
    public static ChatSuspendHelper createComponent(Context context) {
        AppRepository repo = new AppRepository(context, 13);
        ExtrasBuilder extrasBuilder = (ExtrasBuilder) repo.secondary;
        ExtrasKey extrasKey = DefaultExtras.KEY;
        Map map = extrasBuilder.values;
        // The entry goes into the builder's map before that map is turned into Extras below, so
        // the rebuilt defaults include it.
        map.put(extrasKey, Unit.INSTANCE);
        Context tertiaryContext = (Context) repo.tertiary;
        RequestDefaults defaults = (RequestDefaults) repo.primary;
        Extras extras = new Extras(NodeListUtils.toImmutableMap(map));
        StorageHandle config = defaults.storage;
        DispatcherContext interceptorContext = defaults.interceptorContext;
        DispatcherContext fetcherContext = defaults.fetcherContext;
        DispatcherContext decoderContext = defaults.decoderContext;
        CacheMode memoryCacheMode = defaults.memoryCacheMode;
        CacheMode diskCacheMode = defaults.diskCacheMode;
        CacheMode networkCacheMode = defaults.networkCacheMode;
        SuspendFunction1 placeholderFactory = defaults.placeholderFactory;
        SuspendFunction1 errorFactory = defaults.errorFactory;
        SuspendFunction1 fallbackFactory = defaults.fallbackFactory;
        SizeSource sizeSource = defaults.sizeSource;
        ScaleMode scaleMode = defaults.scaleMode;
        PrecisionMode precisionMode = defaults.precisionMode;
        // Every argument is copied from the repository's defaults except the last one, which
        // replaces their extras with the ones built above.
        RequestDefaults defaults2 = new RequestDefaults(config, interceptorContext, fetcherContext, decoderContext, memoryCacheMode, diskCacheMode, networkCacheMode, placeholderFactory, errorFactory, fallbackFactory, sizeSource, scaleMode, precisionMode, extras);
        Builder builder5 = new Builder(5);
        LazyHolder lazyHolder = new LazyHolder(builder5);
        TaskRunner taskRunner = new TaskRunner(25, repo);
        LazyHolder lazyHolder2 = new LazyHolder(taskRunner);
        Builder builder6 = new Builder(6);
        LazyHolder lazyHolder3 = new LazyHolder(builder6);
        ApiKeyProvider empty = ApiKeyProvider.EMPTY;
        // All five component lists start as the same EMPTY value.
        ComponentLists componentLists = new ComponentLists(empty, empty, empty, empty, empty);
        ImageLoaderOptions options = new ImageLoaderOptions(tertiaryContext, defaults2, lazyHolder, lazyHolder2, lazyHolder3, componentLists);
        // Each call builds a new AppRepository and a new helper; nothing is kept between calls.
        return new ChatSuspendHelper(options);
    }
}
