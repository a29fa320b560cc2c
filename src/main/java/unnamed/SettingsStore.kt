package unnamed

import android.content.Context
import java.io.File
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

/** Who sees a moment: everyone, only the user, only the chosen TAs, or everyone but them. */
enum class Visibility { PUBLIC, PRIVATE, SELECTED, EXCLUDED }

/** A comment under a moment; authorId 0 is the user. */
@Serializable
data class MomentComment(
    @JvmField val id: String = UUID.randomUUID().toString(),
    @JvmField val authorId: Long = 0L,
    @JvmField val text: String,
    @JvmField val createdAt: Long = System.currentTimeMillis(),
)

/** One moment (朋友圈 post); authorId 0 is the user, otherwise the TA's companion id. */
@Serializable
data class MomentPost(
    @JvmField val id: String = UUID.randomUUID().toString(),
    @JvmField val authorId: Long = 0L,
    @JvmField val text: String,
    @JvmField val imageUrls: List<String> = emptyList(),
    @JvmField val visibility: Visibility = Visibility.PUBLIC,
    @JvmField val scopeAiIds: List<Long> = emptyList(),
    @JvmField val createdAt: Long = System.currentTimeMillis(),
    @JvmField val likedIds: List<Long> = emptyList(),
    @JvmField val comments: List<MomentComment> = emptyList(),
) {
    /** Whether the TA can see this moment. */
    fun visibleTo(companionId: Long): Boolean = when (visibility) {
        Visibility.PUBLIC -> true
        Visibility.PRIVATE -> false
        Visibility.SELECTED -> companionId in scopeAiIds
        Visibility.EXCLUDED -> companionId !in scopeAiIds
    }
}

/** The moments profile (MomentsSnapshot.profile); nothing reads a member of it yet. */
@Serializable
class NameEntry {
    /** The moments profile's avatar and cover image files (SharedUtils.extractMetadataNames). */
    @JvmField var avatarName: String? = null
    @JvmField var backgroundName: String? = null

    override fun equals(other: Any?): Boolean = other is NameEntry
    override fun hashCode(): Int = 0
}

/**
 * A chat message kept by 收藏 (com.ixlavio.cleos.data.SavedMessage, written by SavedMessageSerializer):
 * its own id, the message's id and conversation, the sender's name, its text and voice file, when it was saved.
 */
class SavedMessage(
    @JvmField val id: String = UUID.randomUUID().toString(),
    @JvmField val sourceId: Long,
    @JvmField val sourceConversationId: Long,
    @JvmField val author: String,
    @JvmField val text: String = "",
    @JvmField val audioFile: String? = null,
    @JvmField val createdAt: Long = System.currentTimeMillis(),
) {
    /** The deserializing constructor: bit n of [seen] says element n was read; the others take their defaults. */
    constructor(seen: Int, id: String?, sourceId: Long, sourceConversationId: Long, author: String?, text: String?, audioFile: String?, createdAt: Long) : this(
        if (seen and 1 != 0) id!! else UUID.randomUUID().toString(), sourceId, sourceConversationId,
        if (seen and 14 == 14) author!! else throw MissingFieldException(listOf("sourceId", "sourceConversationId", "author"), "com.ixlavio.cleos.data.SavedMessage"),
        if (seen and 16 != 0) text!! else "", if (seen and 32 != 0) audioFile else null, if (seen and 64 != 0) createdAt else System.currentTimeMillis(),
    )
}

@Serializable
private class StoredMoments(
    val version: Int = 1,
    val posts: List<MomentPost> = emptyList(),
    val profile: NameEntry = NameEntry(),
    val ai: List<@Serializable(with = MomentAiSettingsSerializer::class) MomentAiSettings> = emptyList(),
    val savedMessages: List<@Serializable(with = SavedMessageSerializer::class) SavedMessage> = emptyList(),
)

object MomentsSnapshotSerializer : KSerializer<MomentsSnapshot> {
    override val descriptor: SerialDescriptor = StoredMoments.serializer().descriptor

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: MomentsSnapshot) = encoder.encodeSerializableValue(
        StoredMoments.serializer(),
        StoredMoments(value.version, value.posts as List<MomentPost>, value.profile, value.ai as List<MomentAiSettings>, value.savedMessages as List<SavedMessage>),
    )

    override fun deserialize(decoder: Decoder): MomentsSnapshot {
        val stored = decoder.decodeSerializableValue(StoredMoments.serializer())
        return MomentsSnapshot(stored.version, stored.posts, stored.profile, stored.ai, stored.savedMessages)
    }
}

/** MomentsSnapshot.Companion: hands out its serializer. */
class MomentsSnapshotCompanion {
    fun serializer(): KSerializer<MomentsSnapshot> = MomentsSnapshotSerializer
}

/** MomentsSnapshot's child serializers (12 posts, 13 ai, 14 savedMessages). */
class SerializerLambda(private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        12 -> ListSerializer(MomentPost.serializer())
        13 -> ListSerializer(MomentAiSettingsSerializer)
        else -> ListSerializer(SavedMessageSerializer.INSTANCE)
    }
}

/** A turn lock: awaitTurn waits for it, unlock hands it on. */
class Mutex2 {
    private val mutex = Mutex()
    suspend fun awaitTurn() = mutex.lock()
    fun unlock() = mutex.unlock()
}

/**
 * The moments data source (AppServices.sessionManager): the user's and the TAs' moments with
 * their likes and comments, and each TA's moment settings, kept in moments-v1.json.
 */
class SettingsStore(context: Context, @JvmField val repository: AppRepository) {
    private val file = File(context.filesDir, "moments-v1.json")
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    /** Held around each read-modify-write of the snapshot. */
    @JvmField val gate = Mutex2()
    private val snapshot = MutableStateFlow(load())
    @JvmField val state: StateFlow<MomentsSnapshot> = snapshot

    private fun load(): MomentsSnapshot =
        if (file.exists()) runCatching { json.decodeFromString(MomentsSnapshotSerializer, file.readText()) }.getOrDefault(MomentsSnapshot()) else MomentsSnapshot()

    /** Writes the snapshot (the caller holds the gate). */
    suspend fun update(value: MomentsSnapshot) {
        withContext(Dispatchers.IO) {
            file.parentFile?.mkdirs()
            val pending = File(file.path + ".tmp")
            pending.writeText(json.encodeToString(MomentsSnapshotSerializer, value))
            check(pending.renameTo(file)) { "朋友圈没有保存成功" }
        }
        snapshot.value = value
    }

    /** Reads moments-v1.json again (a restore replaced it), so the pages and the next edit start from what it holds. */
    suspend fun reload() {
        gate.awaitTurn()
        try {
            snapshot.value = withContext(Dispatchers.IO) { load() }
        } finally {
            gate.unlock()
        }
    }

    /** Runs change on the current snapshot under the gate and stores its result. */
    suspend fun edit(change: (MomentsSnapshot) -> MomentsSnapshot) {
        gate.awaitTurn()
        try {
            update(change(snapshot.value))
        } finally {
            gate.unlock()
        }
    }

    @Suppress("UNCHECKED_CAST")
    val posts: List<MomentPost> get() = snapshot.value.posts as List<MomentPost>

    /** A TA's moment settings; a TA with none has every switch on. */
    fun settingsFor(companionId: Long): MomentAiSettings =
        (snapshot.value.ai as List<MomentAiSettings>).firstOrNull { it.companionId == companionId } ?: MomentAiSettings(companionId)

    suspend fun updateSettings(companionId: Long, change: (MomentAiSettings) -> MomentAiSettings) = edit { current ->
        val others = (current.ai as List<MomentAiSettings>).filter { it.companionId != companionId }
        MomentsSnapshot.copy(current, null, null, ArrayList(others + change(settingsFor(companionId))), null, 0x16)
    }

    suspend fun updateMomentFlags(companionId: Long, browsing: Boolean, posting: Boolean) = updateSettings(companionId) {
        MomentAiSettings(it.companionId, browsing, posting, it.allowLikes, it.allowComments, it.lastBrowseAt, it.lastPostAt, it.lastSeenPostId, it.lastPostAttemptAt, it.seenPostIds)
    }

    suspend fun updateInteractionFlags(companionId: Long, allowLikes: Boolean, allowComments: Boolean) = updateSettings(companionId) {
        MomentAiSettings(it.companionId, it.browsing, it.posting, allowLikes, allowComments, it.lastBrowseAt, it.lastPostAt, it.lastSeenPostId, it.lastPostAttemptAt, it.seenPostIds)
    }

    private suspend fun editPost(postId: String, change: (MomentPost) -> MomentPost?) = edit { current ->
        val posts = (current.posts as List<MomentPost>).mapNotNull { if (it.id == postId) change(it) else it }
        MomentsSnapshot.copy(current, ArrayList(posts), null, null, null, 0x1c)
    }

    /** Adds or takes back memberId's like (0 is the user). */
    suspend fun toggleLike(postId: String, memberId: Long) = editPost(postId) {
        it.copy(likedIds = if (memberId in it.likedIds) it.likedIds - memberId else it.likedIds + memberId)
    }

    /** 修改可见范围: the post's new visibility. */
    suspend fun setVisibility(postId: String, visibility: Visibility) = editPost(postId) { it.copy(visibility = visibility) }

    suspend fun addComment(postId: String, authorId: Long, text: String) {
        val body = text.trim()
        require(body.isNotEmpty() && body.length <= 500) { "评论需要 1–500 字" }
        editPost(postId) { it.copy(comments = it.comments + MomentComment(authorId = authorId, text = body)) }
    }

    /**
     * addComment in the compiled form its frame OwnerContinuation2 calls (the store's one (long, String, String) step:
     * author, post, text): returns COROUTINE_SUSPENDED or the result.
     */
    fun load(authorId: Long, continuation: Continuation<Any?>, postId: String?, text: String?): Any? =
        suspend { addComment(postId!!, authorId, text!!) }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun deletePost(postId: String) {
        val images = posts.firstOrNull { it.id == postId }?.imageUrls.orEmpty()
        editPost(postId) { null }
        repository.deleteFiles(images)
    }

    /** A TA's own moment, first in the feed. */
    suspend fun addAiPost(companionId: Long, text: String, now: Long) = edit { current ->
        val post = MomentPost(authorId = companionId, text = text.trim().take(2000), createdAt = now)
        MomentsSnapshot.copy(current, ArrayList(listOf(post) + (current.posts as List<MomentPost>)), null, null, null, 0x1c)
    }
}
