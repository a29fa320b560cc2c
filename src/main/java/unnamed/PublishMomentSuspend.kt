/*
 * Checks a new moment post, stores each image, then prepends the post to the publisher's state
 * while holding its gate. If any step fails, it deletes the images already stored and rethrows.
 */
package unnamed

import android.net.Uri

suspend fun publishMomentSuspend(
    aiFriends: List<Long>,
    visibility: Visibility,
    text: String,
    imageUris: List<Uri>,
    publisher: SettingsStore,
) {
    // At most 200 friend ids, every one positive and none repeated, or require throws
    // IllegalArgumentException.
    require(aiFriends.size <= 200)
    require(aiFriends.all { it > 0 })
    require(aiFriends.distinct().size == aiFriends.size)
    // Only these two visibilities need a non-empty friend list.
    if (visibility in setOf(Visibility.SELECTED, Visibility.EXCLUDED)) {
        if (aiFriends.isEmpty()) throw IllegalArgumentException("请选择至少一位 AI 朋友")
    }
    val body = text.trim()
    val images = imageUris.size
    // Length is counted in UTF-16 chars after trimming.
    require(body.length <= 2000) { "正文最多 2000 字" }
    require(images <= 9) { "每条动态最多 9 张图片" }
    // Text alone or images alone is accepted, and only both missing is rejected.
    if (body.isBlank() && images <= 0) throw IllegalArgumentException("写点什么，或者添加照片")
    val urls = ArrayList<String>()
    try {
        // urls grows as each image succeeds, so the cleanup covers a failure part-way through.
        for (uri in imageUris) urls.add(publisher.repository.fetchUriData(uri, 1920, "moments-"))
        // The gate is taken only after all images are stored and is released in finally, even when
        // update throws.
        publisher.gate.awaitTurn()
        try {
            val cur = publisher.state.value
            val post = MomentPost(
                text = body,
                imageUrls = urls.toList(),
                visibility = visibility,
                scopeAiIds = aiFriends,
            )
            // The new post goes first, ahead of all existing posts.
            publisher.update(MomentsSnapshot.copy(cur, ArrayList(listOf(post) + (cur.posts as List<MomentPost>)), null, null, null, 0x1c))
        } finally {
            publisher.gate.unlock()
        }
    } catch (e: Exception) {
        // Release whatever images were already stored before the failure
        publisher.repository.deleteFiles(urls)
        throw e
    }
}
