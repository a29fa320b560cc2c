/*
 * Imports memories for one companion from the file at a content URI. The whole file is read as
 * UTF-8 and trimmed. If it parses as a JSON array or object, its items are mapped to memories;
 * anything else, including invalid JSON or a bare JSON value, is split as plain text. Once at
 * least one entry has been collected, storeImportedMemories runs inside one immediate writer
 * transaction, and its added, updated and skipped counts are copied into the returned
 * ImportResult. `importMemories` fails with ImportException before reading anything when no URI is
 * given.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.room.immediateTransaction
import androidx.room.useWriterConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import java.util.Locale

/** 导入记忆: memories from a JSON or plain-text file at uri, stored for the companion. */
internal suspend fun MemoryRepository.importMemories(uri: Uri?, companionId: Long): ImportResult =
    kotlinx.coroutines.coroutineScope { importMemoriesBlock(uri ?: throw ImportException("没有选文件"), companionId)(this) }

/**
 * Reads memories from a JSON file (an array, an object holding an array, or a single object)
 * or from plain text split into paragraphs and bullet lines, then stores them in one transaction.
 */
internal fun MemoryRepository.importMemoriesBlock(
    uri: Uri,
    targetId: Long,
): suspend CoroutineScope.() -> ImportResult = {
    val stream = contentResolver.openInputStream(uri)
        ?: throw MemoryImportException("\u6253\u4e0d\u5f00\u8fd9\u4e2a\u6587\u4ef6")
    val bytes = stream.use { it.readBytes() }
    val text = String(bytes, Charsets.UTF_8).trim()
    if (text.isEmpty()) {
        throw MemoryImportException("\u6587\u4ef6\u662f\u7a7a\u7684")
    }
    val root = runCatching { Json.parseToJsonElement(text) }.getOrNull()
    val entries: ArrayList<ImportedMemory>
    if (root !is JsonArray && root !is JsonObject) {
        // Plain text: blank lines end a paragraph, bullet lines become entries of their own.
        entries = ArrayList()
        // Consecutive non-bullet lines build up here, joined by newlines, until a blank line, a
        // bullet or the end of the text hands them to flushParagraph.
        val paragraph = StringBuilder()
        for (rawLine in text.lines()) {
            val line = rawLine.trim()
            if (line.isEmpty()) {
                flushParagraph(paragraph, entries)
                continue
            }
            // The length of the match is cut from the start of the line, so the bullet text is
            // expected to begin the line.
            val bullet = bulletPrefix.find(line)
            if (bullet != null) {
                // Flushing first keeps any paragraph before the bullet as its own entry, ahead of
                // the bullet's entry.
                flushParagraph(paragraph, entries)
                val rest = line.substring(bullet.value.length).trim()
                if (rest.isNotEmpty()) {
                    entries.add(memoryFromText(rest))
                }
                continue
            }
            // Only one leading "#" is removed, so "## Notes" becomes "# Notes".
            paragraph.append(line.removePrefix("#").trim())
            paragraph.append('\n')
        }
        // Handles a last paragraph that has no blank line after it.
        flushParagraph(paragraph, entries)
    } else {
        val items: Iterable<JsonElement> = when {
            root is JsonArray -> root
            // Uses the array under the first listKeys key that holds one; otherwise the object
            // itself is the single item.
            root is JsonObject -> listKeys.firstNotNullOfOrNull { root[it] as? JsonArray } ?: listOf(root)
            else -> emptyList()
        }
        entries = ArrayList()
        for (item in items) {
            // Only string primitives with non-blank content become text memories. Numbers,
            // booleans, null and nested arrays are dropped.
            val entry: ImportedMemory? = when (item) {
                is JsonPrimitive ->
                    item.contentOrNull?.trim()
                        ?.takeIf { it.isNotEmpty() && item.isString }
                        ?.let { memoryFromText(it) }
                is JsonObject -> {
                    val title = firstString(item, titleKeys)
                    val content = firstString(item, contentKeys)
                    // The first tag key present wins, even when its value is null or an object,
                    // which gives no tags. An array keeps its non-blank primitive contents, and a
                    // single primitive becomes a one-tag list.
                    val tagsElement = tagKeys.firstNotNullOfOrNull { item[it] }
                    val tags: List<String> = when (tagsElement) {
                        is JsonArray -> tagsElement.mapNotNull { element ->
                            (element as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() }
                        }
                        is JsonPrimitive -> listOfNotNull(tagsElement.contentOrNull?.trim()?.takeIf { it.isNotEmpty() })
                        else -> emptyList()
                    }
                    // An object is kept if it has any title, content or tag. An unknown or missing
                    // category falls back to "profile", and pinned is set only when the value
                    // reads as true.
                    if (!title.isNullOrBlank() || !content.isNullOrBlank() || tags.isNotEmpty()) {
                        val category = memoryCategoryFor(firstString(item, categoryKeys)?.lowercase(Locale.ROOT))
                            ?.key ?: "profile"
                        val pinned = (item["pinned"] as? JsonPrimitive)?.booleanOrNull == true
                        memoryOf(category, title ?: "", content ?: "", tags, pinned)
                    } else {
                        null
                    }
                }
                else -> null
            }
            if (entry != null) {
                entries.add(entry)
            }
        }
    }
    if (entries.isEmpty()) {
        // Raised before any database work, so a file that yields nothing leaves stored memories
        // untouched.
        throw MemoryImportException(
            "\u6ca1\u8bfb\u51fa\u6765\u8bb0\u5fc6\uff1a\u6587\u4ef6\u91cc\u6ca1\u6709\u80fd\u5f53\u6210\u8bb0\u5fc6\u7684\u6761\u76ee"
        )
    }
    var added: Any? = null
    var updated: Any? = null
    var skipped: Any? = null
    val now = System.currentTimeMillis()
    database.useWriterConnection { transactor -> transactor.immediateTransaction {
        // Every entry gets the same timestamp, taken before the transaction opens. The counts are
        // copied out because the transaction block's result is not returned.
        val outcome = storeImportedMemories(targetId, entries, now)
        skipped = outcome.skipped
        added = outcome.added
        updated = outcome.updated
    } }
    ImportResult(added, updated, skipped)
}
