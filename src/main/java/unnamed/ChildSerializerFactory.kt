package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** A lazily made child serializer; kind 5 is MomentAiSettings.seenPostIds, a list of strings. */
class ChildSerializerFactory(@JvmField val kind: Int) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = ListSerializer(String.serializer())
}
