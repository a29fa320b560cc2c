package unnamed;

/** MediaType's companion, which ApiClient reaches before it parses its JSON media type. */
public final class ErrorLogCompanion {
}
