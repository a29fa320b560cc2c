package unnamed

import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

class DateOwner(
    private val context: Context,
    private val accountStore: TodoRepository,
    private val scope: SecretRepository,
    private val calendarStore: ToolAdapter,
    private val contactLookup: BinaryFunction,
    private val calendarStore2: AppRepository,
    private val albumStore: AvatarUploadCoroutine,
    private val dueFormatterHolder: AppRepository?,
    private val locationProvider: Animatable2,
    private val calendarRepository: CalendarRepository,
    private val chatHistory: AccessibilityStatus?,
    private val cachedPhotoAccess: MediaImageQuery,
    private val appLauncher: MusicHost,
    private val chatRepo: ComposableLambda2,
    private val clock: ValueSupplier,
    private val zoneProvider: ValueSupplier
) {
    suspend fun sendNetworkImage(intent: String): Any? {
        val store = dueFormatterHolder ?: throw ColorTransferFunction(
            "本机没有网络图片服务。", "不能发送网络图片"
        )
        // The send runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            store.send(intent)
        }
    }

    /**
     * 对方写过的小秘密：数数。标题和内容 locked，不透露；但能列编号，方便再问。
     */
    suspend fun listOthersSecrets(others: LocalDate, chatId: Long): Any {
        // Only secrets with author "me" are counted. Titles and content are never put in the
        // listing, only the id, the date and the request status.
        val mine = ListUtils2.loadEntries(scope.db, true, false, StoreQuery(24)).filter {
            it.author == "me"
        }
        if (mine.isEmpty()) {
            return PlayResult(
                llmText = "对方现在没有小秘密。",
                userText = "数了数你的小秘密：还没有"
            )
        }
        // If a secret has several access records, associateBy keeps the last one. A missing or
        // unknown status adds nothing to the line.
        val access = contactLookup.loadForChat(chatId).associateBy { it.secretId }
        val listing = buildString {
            append("对方有 ${mine.size} 个小秘密，标题和内容你都看不到；想看就用 request_secret 问。")
            for (e in mine) {
                append("\n#${e.id} ")
                append(dateFormatter.format(LocalDate.ofEpochDay(e.epochDay), others))
                when (access[e.id]?.status) {
                    "pending" -> append(" · 你问过了，还在等对方决定")
                    "granted" -> append(" · 对方给你看过一次")
                    "declined" -> append(" · 你问过，对方没给看")
                }
            }
        }
        return PlayResult(
            llmText = listing,
            userText = "数了数你的小秘密：${mine.size} 个"
        )
    }

    /** 看一眼当前没做完的待办，只列内容，不改任何东西。*/
    suspend fun summarizeTodos(rw: JsonObject, others: LocalDate): Any {
        val all = ListUtils2.loadEntries(accountStore.db, true, false, TodoQuery(27))
        val pending = all.filter { !it.done }.sortedBy { it.dueAt }
        val includeDone = boolOrNull(rw, "include_done") == true
        // Up to 10 done items, newest first. This is computed even when include_done is off.
        val recent = all.filter { it.done }.sortedByDescending { it.completedAt }.take(10)
        val text = buildString {
            if (pending.isEmpty()) {
                append(if (all.isEmpty()) "待办清单是空的。" else "没有没做完的待办。")
            } else {
                append("没做完的 ${pending.size} 条：")
                // At most 50 pending items are listed. For example, 73 pending lists 50 and adds
                // "23 more".
                for (item in pending.take(50)) {
                    append('\n').append(describeTodo(item, others))
                }
                if (pending.size > 50) append("\n……还有 ${pending.size - 50} 条没列出")
            }
            if (includeDone && recent.isNotEmpty()) {
                append("\n最近做完的 ${recent.size} 条：")
                for (item in recent) append('\n').append(describeTodo(item, others))
            }
        }
        // The empty-list check comes first, so an empty list is never reported as "all done".
        val hint = when {
            all.isEmpty() -> "看了一眼待办：清单是空的"
            pending.isEmpty() -> "看了一眼待办：都做完了"
            else -> "看了一眼待办（${pending.size} 条没做完）"
        }
        return PlayResult(
            llmText = text,
            userText = hint
        )
    }

    /** 你自己写的上锁小秘密：列出、读取，或者自愿向用户公开。*/
    suspend fun handleSecretAction(rw: JsonObject, chatId: Long): Any {
        // A missing action becomes an empty string, and the action is only checked after the id
        // and ownership checks. So a call with no action and no id reports the missing id, not the
        // bad action.
        val action = (str(rw, "action") ?: "").lowercase()

        // Only AI-written secrets from this chat are kept. The ownership check below relies on
        // this filter to refuse the user's secrets and other chats' ids.
        val mine = ListUtils2.loadEntries(scope.db, true, false, StoreQuery(24))
            .filter { it.author == "ai" && it.chatId == chatId }
        if ("list".equals(action)) {
            if (mine.isEmpty()) {
                return PlayResult(
                    llmText = "你还没有写过上锁小秘密。",
                    userText = ""
                )
            }
            // Lists at most 25 secrets.
            val listing = "只有你自己能读的秘密：" + mine.take(25).joinToString(transform = ToolDispatcher(2))
            return PlayResult(
                llmText = listing,
                userText = ""
            )
        }
        val sid = intOrNull(rw["id"])
            ?: throw ColorTransferFunction(
                "缺少你自己的小秘密 id。", "缺少编号"
            )
        val item = mine.find { it.id == sid }
            ?: throw ColorTransferFunction(
                "这不是你拥有的上锁小秘密。",
                "权限不足"
            )
        return when (action) {
            "read" -> {
                // The body is cut to 12,000 characters.
                val body = diaryText(parseDiary(item.content)).take(12_000)
                PlayResult(
                    llmText = buildString {
                        append("你的私人日记 #$sid：${item.title}\n")
                        append(body)
                        append("\n不要在聊天中透露，除非你决定主动公开。")
                    },
                    userText = ""
                )
            }

            "share" -> {
                // Sharing stamps the current time and clears the lock.
                val updated = item.copy(sharedAt = clock.getValue2(), lock = null)
                ListUtils2.loadEntries(scope.db, false, true, SecretUpdate(scope, updated, 1))
                PlayResult(
                    llmText = "已由你自愿解除 #$sid 的遮蔽，用户现在可以查看完整正文。",
                    userText = "TA 决定向你公开一篇小秘密"
                )
            }

            else -> throw ColorTransferFunction(
                "action 只允许 list、read、share。",
                "动作无效"
            )
        }
    }

    /** 操作对方手机里正在放的歌：暂停、继续、下一首、上一首。*/
    suspend fun controlMusic(rw: JsonObject): Any {
        val strategy = chatHistory ?: throw ColorTransferFunction(
            "这里控制不了音乐。", "这里控制不了"
        )
        // Notification access is checked before the action is parsed, so without it every action
        // fails the same way.
        if (!strategy.hasNotificationAccess()) {
            throw ColorTransferFunction(
                "对方还没给 Cleos 开「通知使用权」，看不到也控制不了在放的音乐；要的话，请对方在设置「一起听歌」里打开。",
                "没开通知使用权"
            )
        }
        // The action is trimmed and lowercased first. "stop" maps to Pause, and Chinese aliases
        // are accepted.
        val command = when (str(rw, "action")?.trim()?.lowercase()) {
            "pause", "stop", "停", "暂停" -> PlaybackCommand.Pause

            "play", "resume", "继续", "播放", "接着放" -> PlaybackCommand.Play

            "next", "skip", "下一首" -> PlaybackCommand.Next

            "previous", "prev", "back", "上一首" -> PlaybackCommand.Previous

            else -> throw ColorTransferFunction(
                "action 只能是 pause、play、next、previous 里的一个。", "没说要怎么切"
            )
        }
        // With no current track this throws before any command is sent.
        val current = strategy.currentTrack() ?: throw ColorTransferFunction(
            "对方手机上现在没有在放的音乐。", "没在放歌"
        )
        strategy.send(command)
        // The current track is read before sending, so the new track's id can be compared with it.
        // The new track may be null.
        val now = stepThroughItems(strategy, current, command)
        val hint = when (command) {
            PlaybackCommand.Pause -> "暂停了${current.displayName()}。"
            PlaybackCommand.Play -> "接着放了${(now ?: current).displayName()}。"
            else -> {
                val dir = if (command == PlaybackCommand.Next) "下一首" else "上一首"
                // If the track is unknown or its id is unchanged, the message says only that the
                // switch was requested.
                if (now == null || now.trackId() == current.trackId()) "让播放器切了$dir，还没看到换成了哪首。"
                else "切到$dir了，现在放的是${now.displayName()}。"
            }
        }
        val status = when (command) {
            PlaybackCommand.Pause -> "暂停了音乐"
            PlaybackCommand.Play -> "接着放了${(now ?: current).displayName()}"
            else -> {
                val dir = if (command == PlaybackCommand.Next) "下一首" else "上一首"
                if (now == null || now.trackId() == current.trackId()) "切了$dir"
                else "切到$dir：${now.displayName()}"
            }
        }
        return PlayResult(
            llmText = hint,
            userText = status
        )
    }

}
