package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import unnamed.CursorUtils.performSuspending
import java.io.File

// Adds the generated emoji stickers and the bundled preset stickers to the sticker table,
// skipping the ones that are already there.
internal suspend fun StickerRepository.setupStickerPresets() {
    val dispatchState = database.diaryEntryDao
    val currentList = dispatchState.resolve() as List<Sticker>

    val emojiStickerCollectionBase = -10000L
    var idx = 0
    for (emojiSticker in StickerRepository.emojis) {
        // The first emoji gets sort order -10000 and file sticker-preset-1.png, because idx is
        // incremented before the file name is built.
        val sortOrder = emojiStickerCollectionBase + idx++
        val stickerFileName = "sticker-preset-$idx.png"

        // An emoji is skipped when any existing sticker has its label as its name or among its
        // tags.
        val findResult = currentList
            .any { save ->
                val label = emojiSticker.name
                save.name == label || save.allNames().contains(label)
            }
        if (findResult)
            continue

        val destFile = stickerDao.fileFor(stickerFileName)
        // An existing image file is reused as is, and only a missing one is rendered.
        if (!destFile.exists()) {
            val emoji = emojiSticker.emoji
            val size = 256
            val bitmap = Bitmap.createBitmap(
                size,
                size,
                Bitmap.Config.ARGB_8888,
            )
            val canvas = Canvas(bitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                textSize = 188f
                textAlign = Paint.Align.CENTER
                typeface = Typeface.create("sans-serif", Typeface.NORMAL)
            }
            val metrics = paint.fontMetrics
            // Shifting the baseline by half of ascent plus descent centres the glyph vertically.
            // Ascent is negative, so y usually ends up below 128.
            canvas.drawText(
                emoji,
                size / 2f,
                size / 2f - ((metrics.ascent + metrics.descent) / 2f),
                paint,
            )
            destFile.parentFile?.mkdirs()
            destFile.outputStream().use { os ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
            }
            bitmap.recycle()
        }

        val save =
            Sticker(
                id = 0L,
                name = emojiSticker.name,
                description = emojiSticker.description,
                path = stickerFileName,
                width = 256,
                height = 256,
                animated = false,
                aliases = "[]",
                createdAt = sortOrder,
            )
        performSuspending(dispatchState.source, false, true, StickerWriteTask(dispatchState, save, 1))
    }

    // Copy each bundled preset asset into the sticker directory and add a row for it if none
    // with that file name exists yet. The list is read again so the rows added above are seen.
    val updatedList = dispatchState.resolve() as List<Sticker>
    val presetCollectionBase = -20000L
    var presetIndex = 0
    for (preset in BuiltInPresets.all) {
        val sortOrder = presetCollectionBase + presetIndex++
        val fileName = preset.fileName

        val destFile = stickerDao.fileFor(fileName)
        // A zero-length file counts as missing and is written again from the asset.
        if (!destFile.isFile || destFile.length() == 0L) {
            // Write to a temp sibling first, then rename it into place (falling back to a copy).
            destFile.parentFile?.mkdirs()
            val tmp = File(destFile.parentFile, ".$fileName.tmp")
            assets.open("sticker_presets/$fileName").use { input -> tmp.outputStream().use { input.copyTo(it) } }
            // The old file is removed first because File.renameTo may fail when the target exists.
            if (destFile.exists()) destFile.delete()
            if (!tmp.renameTo(destFile)) {
                tmp.copyTo(destFile, overwrite = true)
                tmp.delete()
            }
        }

        // Presets are matched by file name only, against the list read after the emoji rows were
        // added.
        if (updatedList.none { it.path == fileName }) {
            performSuspending(
                dispatchState.source, false, true,
                StickerWriteTask(
                    dispatchState,
                    Sticker(
                        id = 0L,
                        name = preset.name,
                        description = preset.description,
                        path = fileName,
                        width = 320,
                        height = 320,
                        animated = false,
                        aliases = "[]",
                        createdAt = sortOrder,
                    ),
                    1,
                ),
            )
        }
    }
}

/** A sticker picture bundled in the app's assets under sticker_presets/. */
class BuiltInPreset(@JvmField val fileName: String, @JvmField val name: String, @JvmField val description: String)

/** The bundled preset stickers: the first commit ships no such asset, so there are none. */
object BuiltInPresets {
    val all: List<BuiltInPreset> = emptyList()
}
