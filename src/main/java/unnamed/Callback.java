/*
 * Receives the outcome of an HTTP call: either the IOException or the response.
 */
package unnamed;

import java.io.IOException;

public interface Callback {
    void onFailure(HttpCallSession call, IOException e);

    void onSuccess(HttpCallSession call, HttpResponse response);
}
