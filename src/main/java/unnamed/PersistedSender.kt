package unnamed

import okhttp3.Call

/** A call of a built request on the shared client: OkHttp's Call, answering with the real Response. */
class PersistedSender(client: HttpClient, request: oh) : Call by client.newCall(request.request)
