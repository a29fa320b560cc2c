package unnamed

import kotlin.coroutines.Continuation

/** The gallery step AppServices hands DateOwner last (`new GalleryScanCoroutine(services, null)`); it keeps the services. */
class GalleryScanCoroutine(@JvmField val services: AppComponent, completion: Continuation<*>?)
