package unnamed;

/** The tool schemas' name for the JSON object builder (kotlinx's JsonObjectBuilder) that NamedValueMap is. */
public final class SchemaBuilder extends NamedValueMap {
}
