/*
 * Builds a MediaStore image URI from imageId, fetches its data through the repository and saves it
 * as the avatar for timestamp.
 */
package unnamed

import android.content.ContentUris
import android.provider.MediaStore

suspend fun AppComponent.uploadAvatar(timestamp: Long, imageId: Long): Any? {
    val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId)
    val storedImage = repository.fetchUriData(uri, 2048, "ai-gallery-avatar-")
    return MediaRepository(database, repository, momentsRepository).saveAvatar(timestamp, storedImage)
}
