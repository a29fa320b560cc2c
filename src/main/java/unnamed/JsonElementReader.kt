/*
 * Reads one JSON element. The lexer's peeked token code picks a primitive, object or array reader,
 * and only the object reader receives the recursion scope. Any other code makes the lexer fail.
 */
package unnamed

internal class JsonElementReader(
    private val reader: JsonReader,
    private val scope: RecursionScope,
) {
    // Dispatches on the lexer's next token code.
    suspend fun run(): JsonValue =
        when (reader.lexer.peekToken()) {
            1.toByte() -> reader.readPrimitive(true)

            0.toByte() -> reader.readPrimitive(false)

            6.toByte() -> reader.readObject(scope)

            8.toByte() -> reader.readArray()

            else -> reader.lexer.fail("Can't begin reading element, unexpected token")
        }
}
