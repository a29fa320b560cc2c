package unnamed;

/** The exchange that carried a response: OkHttp's Exchange. */
public final class w31 {
    public final okhttp3.internal.connection.Exchange exchange;

    public w31(okhttp3.internal.connection.Exchange exchange) {
        this.exchange = exchange;
    }
}
