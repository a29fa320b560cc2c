/*
 * Runs one of two suspendable jobs chosen by the constructor: caseIndex 0 downloads a file through
 * the container's downloader, and caseIndex 1 loads content for a key and stores it in a state
 * holder. q builds a fresh instance from the captured arguments and a new completion, and f runs
 * that instance's s, which is the state machine. label 0 starts the work, label 1 resumes after
 * the one suspending call, and any other label is rejected.
 */
@file:Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS") // q54.invokeSuspend(Object) is the stdlib's invokeSuspend(Result)
package unnamed

import java.io.File

class LoadFileCoroutine : q54, ce1 {
    /**
     * 0 for the download constructor and 1 for the content constructor; q and s branch on it.
     */
    val caseIndex: Int

    @JvmField
    val cacheKey: Any?

    @JvmField
    val source: Any

    val index4: Int

    val file: Any

    @JvmField
    var owner: Any? = null

    var label: Int = 0 // suspend 恢复点

    constructor(container: AppContainer, downloadSource: DownloadSource, segments: PathSegments, index: Int, file: File, completion: ni0) : super(2, completion) {
        caseIndex = 0
        this.owner = container
        this.cacheKey = downloadSource
        this.source = segments
        this.index4 = index
        this.file = file
    }

    /**
     * owner stays null here; s fills it with the state holder before suspending.
     */
    constructor(key: String?, contentSource: ContentSource, index: Int, state: up2<Any?>, completion: ni0) : super(2, completion) {
        caseIndex = 1
        this.cacheKey = key
        this.source = contentSource
        this.index4 = index
        this.file = state
    }

    override fun f(scope: Any?, completion: Any?): Any? {
        val uk = scope as uk0
        return (q(completion as ni0, uk) as LoadFileCoroutine).s(gk4.a)
    }

    override fun q(completion: ni0, value: Any?): ni0 = when (caseIndex) {
        0 -> LoadFileCoroutine(owner as AppContainer, cacheKey as DownloadSource, source as PathSegments, index4, file as File, completion)
        else -> LoadFileCoroutine(cacheKey as String?, source as ContentSource, index4, file as up2<Any?>, completion)
    }

    override fun s(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    st1.G(result)
                    return result
                }
                st1.G(result)
                val u = (owner as AppContainer).downloader
                val key = cacheKey as DownloadSource
                // Reads the element just after index4, so with index4 = 2 it takes segments[3].
                val ext = (source as PathSegments).segments[index4 + 1] as String
                label = 1
                // The downloader's result, or the suspension marker, is returned as-is; on resume
                // the label 1 path returns the resumed value.
                return u.download(key, ext, file as File, this)
            }

            else -> {
                val up: up2<Any?>
                var content: LoadedContent? = null
                if (label != 0) {
                    if (label != 1) {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The holder is read from owner because it was saved there before the
                    // suspension.
                    up = owner as up2<Any?>
                    st1.G(result)
                    content = result as LoadedContent?
                } else {
                    st1.G(result)
                    up = file as up2<Any?>
                    val key = cacheKey as String?
                    if (key != null) {
                        val block = ContentLoadCoroutine(
                            index4,
                            source as ContentSource,
                            null,
                            key
                        )
                        owner = up
                        label = 1
                        // When cg0.R finishes without suspending, loaded is used directly in this
                        // same call.
                        val loaded = cg0.R(yp0.h, block, this)
                        if (loaded === vk0.COROUTINE_SUSPENDED) return vk0.COROUTINE_SUSPENDED
                        content = loaded as LoadedContent?
                    }
                }
                // content is null when key is null, so the holder is set to null and nothing is
                // loaded.
                up.setValue(content)
                return gk4.a
            }
        }
    }

}
