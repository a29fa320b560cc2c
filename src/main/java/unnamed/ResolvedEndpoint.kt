package unnamed

/** The base URL and model a companion's request goes to; spoken is true for the spoken-model endpoint. */
data class ResolvedEndpoint(val baseUrl: String, val model: String, val spoken: Boolean)
