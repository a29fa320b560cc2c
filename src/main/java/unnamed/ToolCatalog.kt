/*
 * Defines each tool as a ToolSpec: a name, the set of abilities (ReminderKind) it needs, a short
 * label, a description and a JSON Schema object for its arguments. Small private builders assemble
 * the schemas: prop makes one typed, described property, the shorthands fix its type, and schema
 * wraps the properties together with a required list. The specs are then grouped. sendDirect sits
 * alone in baseTools, the ability-gated tools go in allTools, and the four wallet tools are kept
 * apart. All of these feed byName, the lookup from a tool's name to its spec.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/** The abilities of which one must be on for the tool to run. */
val ToolSpec.requiredFeatures: Set<ReminderKind> get() = capabilities

/**
 * The tools DateOwner runs (the first commit names the tools in its prompts and handlers but holds
 * no list of them). Names are the ones the prompts and handlers use; descriptions say what each
 * handler reads.
 */
object ToolCatalog {
    /**
     * Builds {type: object, properties, required}. The properties keep the order they are given
     * in. The names in required are not checked against the properties, so each required name has
     * to match one of the pairs. Example: schema(listOf("id"), "id" to int("...")) gives
     * properties {id: {type: integer, description}} and required ["id"].
     */
    private fun schema(required: List<String>, vararg properties: Pair<String, JsonObject>): JsonObject = buildJsonObject {
        put("type", "object")
        putJsonObject("properties") { for ((key, value) in properties) put(key, value) }
        put("required", buildJsonArray { required.forEach { add(JsonPrimitive(it)) } })
    }

    /**
     * One property schema: a JSON type name and a description text, both written as given.
     */
    private fun prop(type: String, description: String): JsonObject = buildJsonObject {
        put("type", type)
        put("description", description)
    }

    /**
     * Shorthands for the three scalar types. Other types, such as number, go through prop
     * directly, as set_timer's minutes does.
     */
    private fun str(description: String) = prop("string", description)
    private fun int(description: String) = prop("integer", description)
    private fun bool(description: String) = prop("boolean", description)
    /**
     * An array whose items are integers, used for photo id lists. How many ids are allowed is
     * stated only in each description's text, not in the schema.
     */
    private fun ids(description: String): JsonObject = buildJsonObject {
        put("type", "array")
        putJsonObject("items") { put("type", "integer") }
        put("description", description)
    }

    /**
     * Only forwards to the ToolSpec constructor, keeping its order: name, abilities, label,
     * description, parameters.
     */
    private fun tool(name: String, capabilities: Set<ReminderKind>, label: String, description: String, parameters: JsonObject) =
        ToolSpec(name, capabilities, label, description, parameters)

    /**
     * Shared by the tools that take no arguments: an empty properties object and an empty required
     * array.
     */
    private val none = schema(emptyList())

    // Messages
    val sendDirect = tool("send_message", emptySet(), "发消息", "发一条消息，一次一句。",
        schema(listOf("text"), "text" to str("这一条说的话"), "quote" to str("照抄你在回的那句里的几个字，可不填")))
    /**
     * Needs the Speak ability. send_message above needs none, so plain text messages stay on offer
     * whatever abilities are off.
     */
    val sendDirectAlt = tool("send_voice", setOf(ReminderKind.Speak), "发语音", "发一条语音条，写成说出口的样子。",
        schema(listOf("text"), "text" to str("要说的话")))
    val rename = tool("set_my_name", setOf(ReminderKind.Messages), "改名", "给自己改名字。",
        schema(listOf("name"), "name" to str("新名字")))
    /**
     * The required list is empty, so a call with no arguments at all fits the schema; suffix is
     * optional.
     */
    val pokePartner = tool("pat", setOf(ReminderKind.Pat), "拍一拍", "拍一拍对方，对方手机会震一下。",
        schema(emptyList(), "suffix" to str("拍一拍后面跟的话，可不填")))
    /**
     * Both what and minutes are required; minutes is an integer count, so a note wanted an hour
     * and a half later is minutes = 90.
     */
    val scheduleReminder = tool("note_for_later", setOf(ReminderKind.Later), "记一笔", "给自己记一笔：过多少分钟以后想跟对方说或问的事。",
        schema(listOf("what", "minutes"), "what" to str("到时候想说或想问的事"), "minutes" to int("多少分钟以后"), "why" to str("为什么想到这个")))

    // Todos
    val addTodo = tool("add_todo", setOf(ReminderKind.Todos), "记待办", "在对方的待办清单里加一条。",
        schema(listOf("title"), "title" to str("什么事"), "due" to str("截止日期 YYYY-MM-DD，或 今天/明天/后天"), "note" to str("备注")))
    val summarizeTodos = tool("list_todos", setOf(ReminderKind.Todos), "看待办", "看一眼待办清单：没做完的，和可选的最近做完的。",
        schema(emptyList(), "include_done" to bool("也列出最近做完的")))
    /**
     * Only id is required. For note and due, the description reserves the word none to clear the
     * value, which is not the same as leaving the field out.
     */
    val updateTodo = tool("update_todo", setOf(ReminderKind.Todos), "改待办", "改一条待办：标题、备注、截止日期，或者打勾（done）。",
        schema(listOf("id"), "id" to int("待办编号，来自 list_todos"), "title" to str("新标题"), "note" to str("新备注，none 清空"),
            "due" to str("新截止日期，none 清空"), "done" to bool("做完了没有")))

    // Diary and secrets
    val searchDiary = tool("read_diary", setOf(ReminderKind.Diary, ReminderKind.AiDiary), "翻日记", "读日记：某一天的、含某个词的，或最近的几篇。",
        schema(emptyList(), "date" to str("哪一天 YYYY-MM-DD"), "query" to str("要找的词"), "limit" to int("最多几篇，默认 3")))
    /**
     * Needs AiDiary alone. read_diary lists both Diary and AiDiary, so either one of them enables
     * reading.
     */
    val datedRequest = tool("write_diary", setOf(ReminderKind.AiDiary), "写日记", "写一篇你自己的日记；secret=true 写成只有你能读的小秘密。",
        schema(listOf("text"), "text" to str("正文"), "title" to str("标题"), "secret" to bool("写成上锁的小秘密")))
    /**
     * action is free text that the description limits to list, read or share. id is not in the
     * required list, even though read and share name a secret.
     */
    val secretAction = tool("manage_my_secret", setOf(ReminderKind.AiDiary), "翻小秘密", "你自己写的上锁小秘密：list 列出、read 读取、share 自愿公开。",
        schema(listOf("action"), "action" to str("list、read 或 share"), "id" to int("小秘密编号")))
    /**
     * Takes no arguments; the description promises only ids and dates, not contents.
     */
    val listOthersSecrets = tool("list_secrets", setOf(ReminderKind.Secrets), "数小秘密", "数一数对方的小秘密：只有编号和日期。",
        none)
    /**
     * The id is meant to come from list_secrets; the description says the other person answers in
     * the chat.
     */
    val askToViewSecret = tool("request_secret", setOf(ReminderKind.Secrets), "问小秘密", "请对方给你看一个小秘密，对方在聊天里决定给不给。",
        schema(listOf("id"), "id" to int("小秘密编号，来自 list_secrets"), "reason" to str("想看的理由")))
    /**
     * limit is optional; the default of 3 and the cap of 10 are stated only in the description.
     */
    val summarizeLetters = tool("read_letters", setOf(ReminderKind.Letters), "翻信", "看你们最近的信。",
        schema(emptyList(), "limit" to int("翻几封，默认 3，最多 10")))

    // Memory: the parameters are the first commit's (ToolDispatcher 7).
    @Suppress("UNCHECKED_CAST")
    val recordEvent = tool("memory", setOf(ReminderKind.Memory), "记东西",
        "记住、打开、修改、忘掉关于对方的事。上下文里每条记忆前面方括号里是编号。",
        buildJsonObject {
            put("type", "object")
            // The properties object is whatever SchemaBuilder.build returns after
            // ToolDispatcher(7).j has been given the builder.
            put("properties", SchemaBuilder().also { ToolDispatcher(7).j(it) }.build())
            // action is the one required field, whatever properties the builder adds.
            put("required", buildJsonArray { add(JsonPrimitive("action")) })
        })

    // Avatar and web images
    val changeAvatar = tool("set_my_avatar", setOf(ReminderKind.Avatar), "换头像", "换自己的头像：web_url、gallery_id、image（对方发来的图）或 emoji，选一个。",
        schema(emptyList(), "web_url" to str("图片直链"), "gallery_id" to int("相册照片编号"), "image" to str("对方发来的图的编号，像 #45-1，或 latest"), "emoji" to str("一个表情")))
    /**
     * Needs Avatar, the same ability as set_my_avatar, so finding an image and setting it are
     * switched on together.
     */
    val searchWebImages = tool("search_web_avatar_images", setOf(ReminderKind.Avatar), "找头像图", "在网上找可以当头像的公开图片。",
        schema(listOf("query"), "query" to str("搜索词")))
    /**
     * Lists Avatar and Gallery, so either one enables it. It is also dynamicTool, whose
     * description changes when Avatar is on.
     */
    val sendWebImage = tool("send_web_image", setOf(ReminderKind.Avatar, ReminderKind.Gallery), "发网络图片", "把一张网络图片发到聊天里。",
        schema(listOf("url"), "url" to str("公网 HTTPS 图片直链")))

    // Phone
    val currentLocation = tool("get_location", setOf(ReminderKind.Location), "查位置", "查对方现在在哪。", none)
    /**
     * Every argument is optional. The 1 to 7 range and the default of 3 for days, and the fallback
     * to the settings city, are stated only in the descriptions.
     */
    val weather = tool("get_weather", setOf(ReminderKind.Weather), "查天气", "查天气预报。",
        schema(emptyList(), "city" to str("城市，不填用设置里的城市"), "days" to int("几天，1 到 7，默认 3"), "use_phone_location" to bool("用手机定位查附近")))
    /**
     * time is text in HH:MM form. repeat takes the words from its description, and without it the
     * alarm rings once.
     */
    val setAlarm = tool("set_alarm", setOf(ReminderKind.Alarm), "定闹钟", "在对方手机的时钟里定一个闹钟。",
        schema(listOf("time"), "time" to str("几点，HH:MM"), "repeat" to str("重复：每天、工作日、周末、一三五；不填只响一次"), "label" to str("闹钟名字")))
    /**
     * minutes is typed number rather than integer, so a fractional value such as 1.5 fits the
     * schema.
     */
    val startTimer = tool("set_timer", setOf(ReminderKind.Alarm), "开计时器", "开一个计时器。",
        schema(listOf("minutes"), "minutes" to prop("number", "多少分钟"), "label" to str("名字")))
    /**
     * get_next_alarm and show_alarms share the label 看闹钟; only their names and descriptions tell
     * them apart.
     */
    val nextAlarm = tool("get_next_alarm", setOf(ReminderKind.Alarm), "看闹钟", "查手机下一次闹钟的时间。", none)
    val showAlarms = tool("show_alarms", setOf(ReminderKind.Alarm), "看闹钟", "打开手机时钟的闹钟列表。", none)
    val viewCalendar = tool("read_calendar", setOf(ReminderKind.Calendar), "看日历", "看日历上的安排。",
        schema(emptyList(), "from" to str("从哪天 YYYY-MM-DD，默认今天"), "days" to int("看几天，默认 7"), "query" to str("关键词")))
    /**
     * title and start are required. Per its description, a start that holds only a date makes an
     * all-day event.
     */
    val addCalendarEvent = tool("add_event", setOf(ReminderKind.Calendar), "加日程", "在对方手机日历里加一个日程。",
        schema(listOf("title", "start"), "title" to str("什么事"), "start" to str("开始 YYYY-MM-DD HH:MM；只写日期是全天"), "end" to str("结束"),
            "location" to str("地点"), "notes" to str("备注"), "remind" to int("提前几分钟提醒")))
    /**
     * remind is a string here, not an integer as in add_event, so it can carry none to remove the
     * reminder.
     */
    val updateCalendarEvent = tool("update_event", setOf(ReminderKind.Calendar), "改日程", "改你加的一个日程。",
        schema(listOf("id"), "id" to int("日程编号，来自 read_calendar"), "title" to str("新标题"), "start" to str("新开始"), "end" to str("新结束"),
            "location" to str("地点，none 清空"), "notes" to str("备注，none 清空"), "remind" to str("提前几分钟提醒，none 去掉")))
    val deleteCalendarEvent = tool("delete_event", setOf(ReminderKind.Calendar), "删日程", "删掉你加的一个日程。",
        schema(listOf("id"), "id" to int("日程编号，来自 read_calendar")))
    val openApp = tool("open_phone_app", setOf(ReminderKind.Apps), "打开 App", "打开对方手机上的一个 App。",
        schema(listOf("app"), "app" to str("App 名称")))
    /**
     * This tool and the next take the same parameters, one tool for each music app, and both need
     * Apps. request_song below needs MusicRequest instead.
     */
    val qqMusicPlay = tool("play_qq_music", setOf(ReminderKind.Apps), "QQ 音乐点歌", "在 QQ 音乐里放一首歌。",
        schema(listOf("title"), "title" to str("完整歌名"), "artist" to str("歌手")))
    val kugouMusicPlay = tool("play_kugou_music", setOf(ReminderKind.Apps), "酷狗点歌", "在酷狗音乐里放一首歌。",
        schema(listOf("title"), "title" to str("完整歌名"), "artist" to str("歌手")))
    /**
     * action is free text, meant to be one of pause, play, next or previous.
     */
    val controlMusic = tool("music_control", setOf(ReminderKind.Music), "切歌", "暂停、继续、下一首、上一首。",
        schema(listOf("action"), "action" to str("pause、play、next 或 previous")))
    val musicReply = tool("request_song", setOf(ReminderKind.MusicRequest), "点歌", "点一首歌，手机选可用的音乐 App 放。",
        schema(listOf("title"), "title" to str("歌名"), "artist" to str("歌手")))

    // Gallery
    val countLibraryPhotos = tool("count_gallery_photos", setOf(ReminderKind.Gallery), "数照片", "数一数授权范围内的照片。",
        schema(emptyList(), "query" to str("文件名包含"), "album" to str("相册")))
    /**
     * offset and limit page through the list; with the cap of 30, offset 30 and limit 30 ask for
     * the second page.
     */
    val searchGallery = tool("list_gallery_photos", setOf(ReminderKind.Gallery), "翻相册", "列出授权照片的元数据（编号、文件名、相册、日期）。",
        schema(emptyList(), "query" to str("文件名包含"), "album" to str("相册"), "offset" to int("从第几张"), "limit" to int("几张，最多 30")))
    /**
     * inspect and send allow at most 3 ids each, and the cleanup below allows 50; all three caps
     * are stated only in the descriptions.
     */
    val viewSelectedPhotos = tool("inspect_gallery_photos", setOf(ReminderKind.Gallery), "看照片", "看几张照片的内容。",
        schema(listOf("ids"), "ids" to ids("照片编号，来自 list_gallery_photos，最多 3 张")))
    val sendPhotosToChat = tool("send_gallery_photos", setOf(ReminderKind.Gallery), "发照片", "把相册照片发到聊天里。",
        schema(listOf("ids"), "ids" to ids("照片编号，最多 3 张")))
    /**
     * Per its description, the photos are only suggested for cleanup, and the other person
     * confirms before anything is deleted.
     */
    val stagePhotosForDeletion = tool("prepare_gallery_cleanup", setOf(ReminderKind.Gallery), "整理相册", "把照片放进待清理建议，由对方确认，不直接删。",
        schema(listOf("ids"), "ids" to ids("照片编号，最多 50 张")))

    // Wallet (group red packets and transfers)
    val openRedPacket = tool("open_red_packet", emptySet(), "抢红包", "抢群里的一个红包。",
        schema(listOf("packet_id"), "packet_id" to str("红包编号")))
    /**
     * The wallet tools all have empty ability sets. amount_cents is in cents, so an amount of 5.00
     * is sent as 500, and recipients is free text.
     */
    val sendRedPacket = tool("send_red_packet", emptySet(), "发红包", "在群里发红包。",
        schema(listOf("amount_cents"), "recipients" to str("给谁"), "amount_cents" to int("金额，分"), "lucky" to bool("拼手气")))
    /**
     * recipient_id is an integer, while the packet and transfer ids in the other wallet tools are
     * strings.
     */
    val sendTransfer = tool("send_transfer", emptySet(), "转账", "给对方转账。",
        schema(listOf("recipient_id", "amount_cents"), "recipient_id" to int("收款人编号"), "amount_cents" to int("金额，分")))
    val receiveTransfer = tool("receive_transfer", emptySet(), "收转账", "收下一笔转账。",
        schema(listOf("transfer_id"), "transfer_id" to str("转账编号")))

    /**
     * The names of the four wallet tools. They are not in allTools, but byName still finds them.
     */
    val walletTools: Set<String> = setOf(openRedPacket.name, sendRedPacket.name, sendTransfer.name, receiveTransfer.name)

    /** Moments tools run by MomentsTools; none is offered from this catalog. */
    val momentsTools: Set<String> = emptySet()

    /** The one tool whose description follows the abilities that are on. */
    val dynamicTool: ToolSpec = sendWebImage

    /**
     * With Avatar on, the text also points to search_web_avatar_images, which needs Avatar too.
     * Otherwise it returns the plain description; for example, capabilities {Gallery} gives
     * sendWebImage.description.
     */
    fun describeDynamicTool(capabilities: Set<ReminderKind>): String =
        if (ReminderKind.Avatar in capabilities) "把一张网络图片发到聊天里（可以是 search_web_avatar_images 找到的）。" else sendWebImage.description

    /** Offered whatever the abilities: messages. */
    val baseTools: List<ToolSpec> = listOf(sendDirect)

    /** Offered after the rest (none besides the catalog's). */
    val trailingTools: List<ToolSpec> = emptyList()

    /**
     * The ability-gated tools in the order listed here. send_message is kept in baseTools, and the
     * wallet tools are left out.
     */
    val allTools: List<ToolSpec> = listOf(
        sendDirectAlt, rename, pokePartner, addTodo, summarizeTodos, updateTodo, searchDiary, datedRequest, secretAction,
        listOthersSecrets, askToViewSecret, summarizeLetters, recordEvent, changeAvatar, searchWebImages, sendWebImage,
        currentLocation, weather, setAlarm, startTimer, nextAlarm, showAlarms, viewCalendar, addCalendarEvent,
        updateCalendarEvent, deleteCalendarEvent, openApp, qqMusicPlay, kugouMusicPlay, controlMusic, musicReply,
        countLibraryPhotos, searchGallery, viewSelectedPhotos, sendPhotosToChat, stagePhotosForDeletion, scheduleReminder,
    )

    /**
     * associateBy keeps the last spec for a repeated name, but every name here is distinct, so
     * each name maps to its own spec. For example, byName["send_message"] is sendDirect.
     */
    val byName: Map<String, ToolSpec> =
        (allTools + baseTools + trailingTools + listOf(openRedPacket, sendRedPacket, sendTransfer, receiveTransfer)).associateBy { it.name }

    /** Tools whose failure is not shown in the chat (the message tools speak for themselves). */
    val hiddenArgNames: Set<String> = setOf(sendDirect.name, sendDirectAlt.name)
}
