package unnamed

import kotlin.coroutines.Continuation

/** The session step AppServices hands ChatManager (`new SessionCoroutine(services, null)`); it keeps the services. */
class SessionCoroutine(@JvmField val services: AppComponent, completion: Continuation<*>?)
