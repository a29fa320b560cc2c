/*
 * Base JSON codec tying a JsonConfig to a ModuleRegistry. Decoding runs a StreamDecoder over a
 * text reader and requires the input to end right after the value. Encoding borrows a char array
 * from a shared pool, writes through a plain or indented writer chosen by config, and releases the
 * output afterwards.
 */
package unnamed;

public abstract class JsonCodec {
   /**
    * Shared default instance, built once when the class loads, with the empty module set.
    */
   public static final DefaultJsonCodec DEFAULT = new DefaultJsonCodec(new JsonConfig(false, false, false, true, "    ", "type", true, PolymorphismMode.POLYMORPHIC, true), EmptyModules.EMPTY);
   public final JsonConfig config;
   public final ModuleRegistry context;
   public final ObjectPool pool;

   public JsonCodec(JsonConfig config, ModuleRegistry context) {
      this.config = config;
      this.context = context;
      this.pool = new ObjectPool(21);
   }

   public final Object decodeFromString(ValueSerializer deserializer, String string) {
      JsonTextReader reader = JsonReaders.createReader(this, string);
      TypeDescriptor descriptor = deserializer.getDescriptor();
      WriteMode2 mode = WriteMode2.OBJ;
      Object value = new StreamDecoder(this, mode, reader, descriptor, null).decode(deserializer);
      // token 10 marks the end of the input
      if (reader.nextToken() != 10) {
         // The message quotes the character at position - 1, just before the reader's current
         // position; the throw that follows runs only if fail returns.
         JsonTextReader.fail(reader, "Expected EOF after parsing, but had " + ((String)reader.source).charAt(reader.position - 1) + " instead", 0, null, 6);
         throw null;
      }
      return value;
   }

   public final String encodeToString(ValueSerializer serializer, Object value) {
      DatabaseCallback output = new DatabaseCallback(2, (byte)0);
      CharArrayPool charPool = CharArrayPool.INSTANCE;
      char[] buffer;
      // reuse a pooled char buffer when one is available
      synchronized (charPool) {
         ObjectDeque arrays = charPool.arrays;
         boolean empty = arrays.isEmpty();
         buffer = null;
         char[] reused = (char[])(empty ? null : arrays.removeLast());
         if (reused != null) {
            charPool.charsTotal -= reused.length;
            buffer = reused;
         }
      }
      // When the pool is empty, a fresh 128-char array is used.
      output.array = buffer == null ? new char[128] : buffer;

      try {
         WriteMode2 mode = WriteMode2.OBJ;
         StreamEncoder[] modeEncoders = new StreamEncoder[WriteMode2.MODES.size()];
         JsonWriter writer = this.config.prettyPrint ? new IndentedWriter(output, this) : new JsonWriter(output);
         new StreamEncoder(writer, this, mode, modeEncoders).encode(serializer, value);
         return output.toString();
      } finally {
         // Runs even when encoding throws, so release happens on every path.
         output.release();
      }
   }

   public final TypedValue decodeTypedValue(String string) {
      // Decodes with the TYPED_VALUE serializer and casts; any other result type would throw
      // ClassCastException.
      return (TypedValue)this.decodeFromString(JsonFormats.TYPED_VALUE, string);
   }
}
