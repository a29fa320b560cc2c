/*
 * Immutable value holding six request settings: three coroutine contexts, a size resolver, a scale
 * and a precision mode. equals and hashCode cover these six fields. toString prints them alongside
 * fixed slots: null for the file system and the three cache policies, and
 * DetectKotlinObject.DEFAULT for the three factories. So two instances can differ only through the
 * six fields.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DefinedConfig {
    public final Scale scale;
    public final SizeResolver sizeResolver;
    public final CoroutineContext fetcherContext;
    public final CoroutineContext decoderContext;
    public final MatchMode precision;
    public final CoroutineContext interceptorContext;

    /**
     * The parameter order differs from the field order: the interceptor context comes first, and
     * the match mode comes last and is stored as precision.
     */
    public DefinedConfig(CoroutineContext interceptorContext, CoroutineContext fetcherContext, CoroutineContext decoderContext, SizeResolver sizeResolver, Scale scale, MatchMode matchMode) {
        this.interceptorContext = interceptorContext;
        this.fetcherContext = fetcherContext;
        this.decoderContext = decoderContext;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = matchMode;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DefinedConfig) {
                DefinedConfig definedConfig = (DefinedConfig) other;
                // The contexts and the size resolver compare with ObjectsUtil.isEqual, so two
                // nulls count as equal; scale and precision compare by reference.
                if (ObjectsUtil.isEqual(this.interceptorContext, definedConfig.interceptorContext) && ObjectsUtil.isEqual(this.fetcherContext, definedConfig.fetcherContext) && ObjectsUtil.isEqual(this.decoderContext, definedConfig.decoderContext) && ObjectsUtil.isEqual(this.sizeResolver, definedConfig.sizeResolver) && this.scale == definedConfig.scale && this.precision == definedConfig.precision) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31, in the order in which toString prints the fixed slots
     * and the six fields, with null fields adding 0; it therefore uses the same varying fields as
     * equals.
     */
    public final int hashCode() {
        int result;
        CoroutineContext coroutineContext = this.interceptorContext;
        int result2 = (coroutineContext != null ? coroutineContext.hashCode() : 0) * 31;
        CoroutineContext coroutineContext2 = this.fetcherContext;
        int result3 = (result2 + (coroutineContext2 != null ? coroutineContext2.hashCode() : 0)) * 31;
        CoroutineContext coroutineContext3 = this.decoderContext;
        // the three null cache policies contribute 0 each (31^4)
        int result4 = (result3 + (coroutineContext3 != null ? coroutineContext3.hashCode() : 0)) * 923521;
        DetectKotlinObject detectKotlinObject = DetectKotlinObject.DEFAULT;
        // Each DEFAULT factory slot adds the same constant hash. For example, with all six fields
        // null the result reduces to DEFAULT's hash times 29582463, wrapping on int overflow.
        int result5 = (detectKotlinObject.hashCode() + result4) * 31;
        int result6 = (detectKotlinObject.hashCode() + result5) * 31;
        int result7 = (detectKotlinObject.hashCode() + result6) * 31;
        SizeResolver sizeResolver = this.sizeResolver;
        int result8 = (result7 + (sizeResolver != null ? sizeResolver.hashCode() : 0)) * 31;
        Scale scale = this.scale;
        int result9 = (result8 + (scale != null ? scale.hashCode() : 0)) * 31;
        MatchMode matchMode = this.precision;
        if (matchMode != null) {
            result = matchMode.hashCode();
        } else {
            result = 0;
        }
        return result9 + result;
    }

    public String toString() {
        return "Defined(fileSystem=null, interceptorCoroutineContext=" + this.interceptorContext + ", fetcherCoroutineContext=" + this.fetcherContext + ", decoderCoroutineContext=" + this.decoderContext + ", memoryCachePolicy=null, diskCachePolicy=null, networkCachePolicy=null, placeholderFactory=" + DetectKotlinObject.DEFAULT + ", errorFactory=" + DetectKotlinObject.DEFAULT + ", fallbackFactory=" + DetectKotlinObject.DEFAULT + ", sizeResolver=" + this.sizeResolver + ", scale=" + this.scale + ", precision=" + this.precision + ")";
    }
}
