package unnamed;

/** ApiClient's companion, which AppServices reaches before it builds the client; no member of it is read. */
public final class ApiClientCompanion {
}
