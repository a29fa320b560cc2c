/*
 * Manages user stickers kept in a Room-backed table together with their media files. The stickers
 * flow re-emits the table contents whenever the stickers table changes. addSticker, updateSticker
 * and deleteSticker run their reads and writes through performSuspending on the same database
 * source. Add and update first normalize the name and description and run validateSticker, which
 * returns a user-facing message on failure and null on success. Added files are moved to the
 * location given by stickerDao.fileFor, and deletion hands the stored file name to
 * stickerDao.deleteFiles after the row work.
 */
package unnamed

import android.content.ContentResolver
import android.content.res.AssetManager
import androidx.room.coroutines.createFlow
import unnamed.CursorUtils.performSuspending
import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.data.db.AppDatabase
import java.io.File
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class StickerRepository(
    app: CleosApp,
    val database: AppDatabase,
    val stickerDao: AppRepository
) {
    val contentResolver: ContentResolver = app.getContentResolver()
    val assets: AssetManager = app.getAssets()
    val pickedCacheFile: File = File(app.getCacheDir(), "stickers-picked")
    /**
     * Room's createFlow watches the listed "stickers" table, so the lambda runs again and a new
     * list is emitted after every write to that table.
     */
    val stickers: Flow<List<Sticker>> =
        createFlow(database.diaryEntryDao.source, false, arrayOf("stickers")) { ValueMapper(24).invoke(Database.of(it)) as List<Sticker> }

    /**
     * Returns null on success or the validation message unchanged; nothing is written when
     * validation fails, and the picked file is left where it was.
     */
    suspend fun addSticker(sticker: StickerFile, name: String, description: String): String? {
        var name = name
        var description = description
        name = name.normalize()
        description = description.normalize()
        // A null excludeId makes every existing sticker count in the duplicate-name check.
        val nameError = validateSticker(name, description, null)
        if (nameError != null) return nameError

        // The picked file moves into the media folder under its own name (copied and deleted
        // when a rename fails); the row keeps only the name.
        var path = withContext(Dispatchers.IO) {
            // Dispatchers.IO keeps the rename, copy and delete off the caller's thread; if
            // renameTo fails, copying with overwrite and then deleting the source still leaves
            // exactly one file at the target.
            val target = stickerDao.fileFor(sticker.file.name)
            if (!sticker.file.renameTo(target)) {
                sticker.file.copyTo(target, true)
                sticker.file.delete()
            }
            target.name
        }
        val dao = database.diaryEntryDao
        // An id of 0 comes with an empty JSON alias list "[]" and the current time as createdAt.
        val newSticker = Sticker(
            0,
            name,
            description,
            Objects.requireNonNull(path),
            sticker.width,
            sticker.height,
            sticker.animated,
            "[]",
            System.currentTimeMillis()
        )
        // Writes here pass false, true to performSuspending, while the reads below pass true,
        // false.
        performSuspending(dao.source, false, true, StickerWriteTask(dao, newSticker, 1))
        return null
    }

    /**
     * A missing id returns quietly, without touching the database further or any file.
     */
    suspend fun deleteSticker(id: Long) {
        val dao = database.diaryEntryDao.source

        var queryRunner = QueryRunner(6, id)
        val sticker = performSuspending(dao, true, false, queryRunner) as Sticker?
            ?: return

        // The second query reuses the same id and runs before the file is removed, so the stored
        // path is read while the row still exists.
        queryRunner = QueryRunner(5, id)
        performSuspending(
            database.diaryEntryDao.source,
            false,
            true,
            queryRunner
        )
        val files: List<String> = listOf(sticker.path)
        stickerDao.deleteFiles(files)
    }

    suspend fun updateSticker(id: Long, name: String, description: String): String? {
        var name = name
        var description = description
        val dao = database.diaryEntryDao

        var queryRunner = QueryRunner(6, id)
        // Unlike delete, a missing sticker is reported back as a message rather than ignored.
        val sticker = performSuspending(dao.source, true, false, queryRunner) as Sticker?
            ?: return "这张表情包已经不在了"

        name = name.normalize()
        description = description.normalize()

        // Passing the sticker's own id skips it, so keeping the current name does not clash with
        // itself.
        val nameError = validateSticker(name, description, id)
        if (nameError != null) return nameError

        // On rename the previous name is kept as an alias
        val names = sticker.allNames()
        val oldName = sticker.name
        // For example, with aliases ["a"] and old name "b", renaming to "a" gives ["b"]; renaming
        // to "c" gives ["a", "b"]. distinct() keeps an old name from being listed twice.
        val newNames = if (name == oldName) names else names.minus(name).plus(oldName).distinct()

        // Only name, description and the alias list change; id, path, size, animation flag and
        // createdAt are copied from the stored row.
        val updatedSticker = Sticker(
            sticker.id, name, description, sticker.path,
            sticker.width, sticker.height, sticker.animated, Json.encodeToString(newNames), sticker.createdAt
        )

        val stickerDao = database.diaryEntryDao
        performSuspending(
            stickerDao.source,
            false,
            true,
            StickerWriteTask(stickerDao, updatedSticker, 0)
        )
        return null
    }

    /**
     * Checks run in order and the first failure wins, so an empty name reports that error before
     * any length or bracket check.
     */
    suspend fun validateSticker(name: String, description: String, excludeId: Long?): String? {
        if (name.length == 0) {
            return "给这张表情起个名字"
        }
        // Length counts UTF-16 chars, so a 21-character name fails while 20 passes.
        if (name.length > 20) {
            return "名字最多 20 个字"
        }
        for (i in 0 until name.length) {
            if (bracketChars.contains(name.get(i))) {
                return "名字里不能有方括号"
            }
        }
        if (description.length > 40) {
            return "说明最多 40 个字"
        }

        // Loads every sticker and compares in memory, so the cost grows with the number of
        // stickers.
        val all = database.diaryEntryDao.resolve() as List<Sticker>
        val trimmedName = name.trim()
        val lowerName = nameKey(trimmedName)

        for (sticker in all) {
            if (excludeId != null && sticker.id == excludeId) continue
            for (otherName in listOf(sticker.name).plus(sticker.allNames())) {
                // A name matches on exact equality, or on equal nameKey values when the key of the
                // new name is non-empty.
                if (otherName == trimmedName || lowerName.length > 0 && nameKey(otherName) == lowerName
                ) {
                    return "已经有叫「" + name + "」的表情包了"
                }
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun String.normalize(): String {
            return this.replace('\n', ' ').trim()
        }

        /**
         * Fixed built-in stickers, each given as an emoji string, a short name and a description.
         */
        val emojis = listOf(
            BuiltInSticker("\uD83D\uDE42", "微笑", "温柔微笑"),
            BuiltInSticker("\uD83D\uDE0D", "心动", "双眼爱心，很喜欢"),
            BuiltInSticker("\uD83D\uDE18", "亲亲", "飞吻亲亲"),
            BuiltInSticker("\uD83D\uDE2E", "惊讶", "张嘴惊讶"),
            BuiltInSticker("\uD83D\uDE12", "不爽", "斜眼不爽"),
            BuiltInSticker("\uD83D\uDE2A", "困困", "困倦想睡"),
            BuiltInSticker("\uD83D\uDE2D", "大哭", "伤心大哭"),
            BuiltInSticker("\uD83E\uDD23", "笑翻", "笑到停不下来"),
            BuiltInSticker("\uD83D\uDE21", "生气", "非常生气"),
            BuiltInSticker("\uD83D\uDE01", "呲牙", "开心露齿笑"),
            BuiltInSticker("\uD83D\uDE05", "尴尬", "流汗尴尬笑"),
            BuiltInSticker("\uD83D\uDE0C", "安心", "闭眼安心"),
            BuiltInSticker("\uD83D\uDE09", "眨眼", "眨眼示意"),
            BuiltInSticker("\uD83D\uDE1B", "调皮", "吐舌调皮"),
            BuiltInSticker("\uD83E\uDD70", "甜甜", "幸福喜欢"),
            BuiltInSticker("\uD83E\uDD7A", "可怜", "可怜巴巴请求"),
            BuiltInSticker("\uD83E\uDD79", "感动", "眼含泪光感动"),
            BuiltInSticker("\uD83D\uDE22", "流泪", "难过流泪"),
            BuiltInSticker("\uD83E\uDD29", "星星眼", "惊喜崇拜"),
            BuiltInSticker("\uD83E\uDD2D", "偷笑", "捂嘴偷笑"),
            BuiltInSticker("\uD83E\uDD14", "思考", "认真思考"),
            BuiltInSticker("\uD83D\uDE0A", "害羞", "害羞开心"),
            BuiltInSticker("\uD83D\uDE31", "震惊", "震惊尖叫"),
            BuiltInSticker("\uD83D\uDE0E", "酷", "戴墨镜很酷"),
            BuiltInSticker("\uD83D\uDE44", "无语", "翻白眼无语"),
            BuiltInSticker("\uD83D\uDE34", "睡觉", "睡着了"),
            BuiltInSticker("\uD83E\uDD17", "抱抱", "张手拥抱"),
            BuiltInSticker("\uD83D\uDE4F", "拜托", "双手合十拜托"),
            BuiltInSticker("\uD83D\uDC4D", "点赞", "竖起大拇指"),
            BuiltInSticker("\uD83D\uDC4F", "鼓掌", "鼓掌夸奖"),
            BuiltInSticker("\uD83E\uDEF0", "比心", "手指比心"),
            BuiltInSticker("❤\uFE0F", "爱心", "红色爱心"),
            BuiltInSticker("\uD83C\uDF39", "玫瑰", "送一朵玫瑰"),
            BuiltInSticker("\uD83D\uDE02", "笑哭", "笑到流眼泪"),
            BuiltInSticker("\uD83D\uDE1A", "亲一口", "闭眼亲亲"),
            BuiltInSticker("\uD83D\uDE33", "脸红", "惊讶脸红")
        )
        /**
         * validateSticker rejects any name containing one of these ASCII or full-width square
         * brackets.
         */
        val bracketChars = setOf('[', ']', '【', '】')
    }
}
