/*
 * Starts the LRCLIB stub as a child JVM and, as an OkHttp interceptor, sends requests for the
 * LRCLIB host to the stub instead; other hosts pass through unchanged, and close destroys the
 * process.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Runs stubs/lrclib/LrclibStub.java on this machine for a test, and routes requests for the LRCLIB
 * host to it: an interceptor for the shared client's ClientBuilder, as a run here sets it.
 */
final class LrclibStubRun implements AutoCloseable, Interceptor {
    static final String HOST = "lrclib.net";

    final Process process;
    final HttpUrl base;

    LrclibStubRun() throws IOException {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Runs the current JVM's own java binary on the single-file source, with stderr merged
        // into the output read below.
        process = new ProcessBuilder(java, "stubs/lrclib/LrclibStub.java", "0")
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String line = out.readLine();
        // readLine blocks until the stub prints; end of stream or a line without a URL means it
        // failed, and the process is destroyed before throwing.
        if (line == null || !line.contains("http://")) {
            process.destroy();
            throw new IOException("lrclib stub did not start: " + line);
        }
        base = HttpUrl.get(line.substring(line.indexOf("http://")));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl url = chain.request().url();
        if (HOST.equals(url.host())) {
            // Only scheme, host and port change, so path and query reach the stub as built.
            url = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }
        return chain.proceed(chain.request());
    }

    @Override
    public void close() {
        process.destroy();
    }
}
