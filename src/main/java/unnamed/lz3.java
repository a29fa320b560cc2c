package unnamed;

/** The network response behind a response: OkHttp's Response. */
public final class lz3 {
    public final okhttp3.Response response;

    public lz3(okhttp3.Response response) {
        this.response = response;
    }
}
