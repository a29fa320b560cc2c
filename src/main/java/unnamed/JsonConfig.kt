/*
 * Turns a stored JsonConfiguration back into a working Json. toJson opens the Json { } builder,
 * copies each setting of the held configuration into it one by one, and lastly attaches the given
 * serializers module. The Json wrapper's second constructor calls it with a module's real value.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.modules.SerializersModule

/** The code's name for kotlinx.serialization's JsonConfiguration (holds the real one). */
class JsonConfig(@JvmField val real: JsonConfiguration) {

    /** A real Json with this configuration and module (the real Json's own constructor is private). */
    @OptIn(ExperimentalSerializationApi::class)
    fun toJson(module: SerializersModule): Json = Json {
        // Each assignment mirrors one JsonConfiguration property; a property left out here would
        // take the builder's default instead of the held value.
        encodeDefaults = real.encodeDefaults
        explicitNulls = real.explicitNulls
        ignoreUnknownKeys = real.ignoreUnknownKeys
        isLenient = real.isLenient
        allowStructuredMapKeys = real.allowStructuredMapKeys
        prettyPrint = real.prettyPrint
        prettyPrintIndent = real.prettyPrintIndent
        coerceInputValues = real.coerceInputValues
        useArrayPolymorphism = real.useArrayPolymorphism
        classDiscriminator = real.classDiscriminator
        allowSpecialFloatingPointValues = real.allowSpecialFloatingPointValues
        useAlternativeNames = real.useAlternativeNames
        namingStrategy = real.namingStrategy
        decodeEnumsCaseInsensitive = real.decodeEnumsCaseInsensitive
        allowTrailingComma = real.allowTrailingComma
        allowComments = real.allowComments
        classDiscriminatorMode = real.classDiscriminatorMode
        serializersModule = module
    }
}
