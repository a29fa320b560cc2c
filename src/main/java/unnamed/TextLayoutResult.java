/*
 * Lays out multi-paragraph text as paragraphs stacked top to bottom under one line budget and one
 * height limit, then answers position queries and paints the result. The constructor fills lines
 * with one ParagraphInfo per laid-out paragraph: its character range, its global line range and
 * its top and bottom y. Each query finds the paragraph by binary search on line number or by y,
 * converts to paragraph-local terms, asks that paragraph's layout, and adds the paragraph's start
 * back.
 */
package unnamed;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.IntRef;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class TextLayoutResult {
    /**
     * Total lines across the laid-out paragraphs, and the upper bound for line-index checks.
     */
    public final int lineCount;
    /**
     * ParagraphInfo entries in top-to-bottom order; paragraphs after a cut-off are absent.
     */
    public final ArrayList lines;
    public final int maxLines;
    /**
     * One entry per placeholder of the whole text, null where the rect is null or its paragraph
     * was not laid out.
     */
    public final ArrayList placeholderRects;
    public final MultiParagraphLayout textLayout;
    public final float height;
    public final boolean didExceedMaxLines;
    public final float width;

    public TextLayoutResult(MultiParagraphLayout textLayout, long constraints, int maxLines, int ellipsis) {
        this.textLayout = textLayout;
        this.maxLines = maxLines;
        // Only zero minimum sizes are accepted; paragraphs are laid out against maximum width and
        // height alone.
        if (Width.minWidth(constraints) != 0 || Width.minHeight(constraints) != 0) {
            Preconditions.fail("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }
        ArrayList paragraphIntrinsics = new ArrayList<>();
        ArrayList paragraphs = (ArrayList) textLayout.paragraphs;
        int paragraphCount = paragraphs.size();
        float y = 0.0f;
        int index = 0;
        int prevMaxLines = 0;
        boolean didExceedMaxLines;
        while (true) {
            if (index >= paragraphCount) {
                didExceedMaxLines = false;
                break;
            }
            ParagraphIntrinsicInfo info = (ParagraphIntrinsicInfo) paragraphs.get(index);
            final TextIntrinsics intrinsics = info.intrinsics;
            int width = Width.maxWidth(constraints);
            int maxHeight;
            if (Width.hasBoundedHeight(constraints)) {
                // With a bounded height, each paragraph gets what is left after the ones above,
                // rounded up and floored at 0: a limit of 100 with 40.2 used leaves 59.
                maxHeight = Width.maxHeight(constraints) - (int) (float) Math.ceil(y);
                if (maxHeight < 0) {
                    maxHeight = 0;
                }
            } else {
                maxHeight = Width.maxHeight(constraints);
            }
            long constraints2 = Insets.pack(0, width, 0, maxHeight, 5);
            // The paragraph may use only the lines left from the shared maxLines budget; with
            // maxLines 5 and 3 lines already used, it gets 2.
            final ParagraphLayout paragraph = new ParagraphLayout(intrinsics, this.maxLines - prevMaxLines, ellipsis, constraints2);
            float bottom = paragraph.height + y;
            LayoutBox layout = paragraph.layout;
            int endLine = prevMaxLines + layout.lineCount;
            paragraphIntrinsics.add(new ParagraphInfo(paragraph, info.startIndex, info.endIndex, prevMaxLines, endLine, y, bottom));
            // Layout stops when a paragraph overflowed, or when it used up the line budget while
            // more paragraphs follow. For example, reaching maxLines 5 in the first of two
            // paragraphs sets didExceedMaxLines and leaves the second out. Reaching the budget
            // exactly on the last paragraph does not count as exceeding.
            if (!layout.didOverflow && (endLine != this.maxLines || index == ContextRunner.lastIndex((ArrayList) this.textLayout.paragraphs))) {
                index++;
                prevMaxLines = endLine;
                y = bottom;
                continue;
            }
            didExceedMaxLines = true;
            prevMaxLines = endLine;
            y = bottom;
            break;
        }
        // Height is the bottom of the last laid-out paragraph, and the width is the constraint's
        // maximum, not the measured text width.
        this.height = y;
        lineCount = prevMaxLines;
        this.didExceedMaxLines = didExceedMaxLines;
        lines = paragraphIntrinsics;
        width = Width.maxWidth(constraints);

        int size = lines.size();
        ArrayList placeholderRects = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            ParagraphInfo paragraphInfo = (ParagraphInfo) lines.get(i);
            List info = paragraphInfo.box.placeholders;
            ArrayList transformed = new ArrayList<>(info.size());
            int r = 0;
            for (int infoSize = info.size(); r < infoSize; r++) {
                final Rect2 rect = (Rect2) info.get(r);
                // Each rect is moved from paragraph-local to whole-text coordinates; null entries
                // stay null to keep positions aligned.
                Rect2 transformedRect = (rect != null) ? paragraphInfo.transformRect(rect) : null;
                transformed.add(transformedRect);
            }
            CollectionHelpers.addAll(placeholderRects, transformed);
        }
        // Placeholders in paragraphs that were cut off are padded with nulls so the list length
        // matches the text's placeholders: 4 placeholders with 3 laid out gives one trailing null.
        if (placeholderRects.size() < ((List) this.textLayout.placeholders).size()) {
            int missingNullsCount = ((List) this.textLayout.placeholders).size() - placeholderRects.size();

            final ArrayList missingNulls = new ArrayList<>(missingNullsCount);
            for (int i = 0; i < missingNullsCount; i++) {
                missingNulls.add(null);
            }
            placeholderRects = (ArrayList) CollectionUtilsKt.concatLists(placeholderRects, missingNulls);
        }
        this.placeholderRects = placeholderRects;
    }

    public final void getBoundingBoxes(long range, float[] array) {
        // The start must lie inside the text, while the end may also equal the text length.
        validateOffset(TextRangeUtils.getMinOffset(range));
        validateEndOffset(TextRangeUtils.getMaxOffset(range));

        final IntRef lastLineSeen = new IntRef();
        lastLineSeen.value = 0;

        final FloatRef lastLineTopFloat = new FloatRef();

        // The collector receives array and two counters that persist across the per-paragraph
        // callbacks from forEachLineUpTo.
        final BoundsCollector boundsCollector = new BoundsCollector(range, array, lastLineSeen, lastLineTopFloat);

        ComposeScreensKt.forEachLineUpTo(lines, range, boundsCollector);
    }

    public final float getHorizontalPosition(final int offset) {
        // The argument is checked and used as a global line index; the result is the left edge of
        // that line in its paragraph.
        validateLineIndex(offset);

        int paragraphIndex = ComposeScreensKt.binarySearchLine(offset, lines);
        ParagraphInfo info = (ParagraphInfo) lines.get(paragraphIndex);

        float horizontalOffset = info.box.layout.getLineLeft(offset - info.startLine);

        return horizontalOffset;
    }

    public final int getLineEndOffset(final int line, boolean visibleEnd) {
        validateLineIndex(line);

        final int paragraphIndex = ComposeScreensKt.binarySearchLine(line, lines);
        final ParagraphInfo info = (ParagraphInfo) lines.get(paragraphIndex);
        final ParagraphLayout layout = info.box;
        int lineOffset = line - info.startLine;
        final LayoutBox layoutBox = layout.layout;

        int endOffset;
        if (visibleEnd) {
            final Layout textLayout = layoutBox.layout;
            ThreadLocal threadLocal = LayoutCompat.cache;
            // With an end ellipsis on the line, the visible end is where the ellipsis begins,
            // counted from the line's start; otherwise the end comes from the layout input's line
            // bounds.
            if (textLayout.getEllipsisCount(lineOffset) > 0
                    && layoutBox.ellipsis == TextUtils.TruncateAt.END) {
                int contentEnd = textLayout.getLineStart(lineOffset);
                int ellipsisOffset = textLayout.getEllipsisStart(lineOffset);
                endOffset = contentEnd + ellipsisOffset;
            } else {
                MultiParagraphLayout input = layoutBox.getTextLayoutInput();
                Layout inputLayout = (Layout) input.text;
                endOffset = input.packOffset(inputLayout.getLineEnd(lineOffset), inputLayout.getLineStart(lineOffset));
            }
        } else {
            // Without visibleEnd, the layout box's own line end is used.
            endOffset = layoutBox.getLineOffset(lineOffset);
        }

        // Local offsets become global by adding the paragraph's first character index, so a local
        // 12 in a paragraph starting at 100 gives 112.
        return endOffset + info.startIndex;
    }

    public final int getLineIndexForVertical(float vertical) {
        int lineIndex = ComposeScreensKt.findIndexByY(lines, vertical);
        final ParagraphInfo paragraph = (ParagraphInfo) lines.get(lineIndex);
        final int lineCount = paragraph.endIndex - paragraph.startIndex;

        final int startLine = paragraph.startLine;
        // A paragraph with no characters has one answer, its first line.
        if (lineCount == 0) {
            return startLine;
        }

        float localY = vertical - paragraph.top;
        final LayoutBox layout = paragraph.box.layout;
        int localYInt = (int) (localY - 0.0F);
        int layoutLineCount = layout.lineCount;
        int line;
        if (layoutLineCount <= 0) {
            line = 0;
        } else {
            line = layout.layout.getLineForVertical(localYInt - layout.topPadding);
            int lastLine = layoutLineCount - 1;
            if (line > lastLine) {
                line = lastLine;
            }
        }

        return line + startLine;
    }

    public final float getLineRight(final int index) {
        validateLineIndex(index);

        final int paragraphIndex = ComposeScreensKt.binarySearchLine(index, lines);
        ParagraphInfo info = (ParagraphInfo) lines.get(paragraphIndex);
        ParagraphLayout box = info.box;
        // The global line is made local to its paragraph before that paragraph's layout is asked
        // for the right edge.
        int lineIndex = index - info.startLine;

        float right = box.layout.getLineRight(lineIndex);

        return right;
    }


    public final int getOffsetForPosition(long pos) {
        // pos packs two floats by their raw bits: x in the high 32 bits, y in the low 32.
        int packedYBits = (int) (pos & 0xFFFFFFFFL);

        float yAsFloat = Float.intBitsToFloat(packedYBits);

        int paragraphIndex = ComposeScreensKt.findIndexByY(lines, yAsFloat);
        final ParagraphInfo paragraph = (ParagraphInfo) lines.get(paragraphIndex);
        int paragraphLocalOffset = paragraph.endIndex - paragraph.startIndex;
        final int paragraphStart = paragraph.startIndex;

        // An empty paragraph maps every position to its start offset.
        if (paragraphLocalOffset == 0) {
            return paragraphStart;
        }

        float x = Float.intBitsToFloat((int) (pos >> 32));
        float y = Float.intBitsToFloat(packedYBits);

        final ParagraphLayout layout = paragraph.box;
        float localY = y - paragraph.top;

        // The point is repacked with y relative to the paragraph's top.
        long localPos = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(localY) & 0xffffffffL;

        final LayoutBox layoutBox = layout.layout;
        int localY2 = (int) (Float.intBitsToFloat((int) (localPos & 0xFFFFFFFFL)) - 0.0F);
        final Layout androidLayout = layoutBox.layout;
        int lineForVertical = androidLayout.getLineForVertical(localY2 - layoutBox.topPadding);

        int localOffset;
        // Below the last line, the offset is the end of the paragraph's text; otherwise the line's
        // horizontal padding is subtracted from x before the lookup.
        if (lineForVertical >= layoutBox.lineCount) {
            localOffset = androidLayout.getText().length();
        } else {
            float localX = Float.intBitsToFloat((int) (localPos >> 32));
            localOffset = androidLayout.getOffsetForHorizontal(lineForVertical, layoutBox.getHorizontalPadding(lineForVertical) * -1.0F + localX);
        }

        return localOffset + paragraphStart;
    }

    public final long getRangeForRect(Rect2 rect, int granularity, SerializationErrors charOffsetMapping) {
        int startParagraphIndex = ComposeScreensKt.findIndexByY(lines, rect.top);

        float endParagraphMappedEnd = ((ParagraphInfo) lines.get(startParagraphIndex)).bottom;
        int lastParagraphIndex = lines.size() - 1;

        // When the paragraph under the rect's top also reaches its bottom, or is the last
        // paragraph, only that paragraph is queried.
        if ((endParagraphMappedEnd >= rect.bottom) || (startParagraphIndex == lastParagraphIndex)) {
            ParagraphInfo endParagraph = (ParagraphInfo) lines.get(startParagraphIndex);
            return endParagraph.toGlobalRange(
                    endParagraph.box.getOffsetInRange(endParagraph.toLocalRect(rect), granularity, charOffsetMapping), true);
        }

        // Otherwise the rect spans paragraphs: scan down from the top paragraph for the first
        // match, then up from the bottom paragraph for the last, and join the two.
        int endParagraphIndex = ComposeScreensKt.findIndexByY(lines, rect.bottom);

        // first paragraph from the top with a match
        long firstRange = TextRangeUtils.Unspecified;
        long endRange;
        while (true) {
            endRange = TextRangeUtils.Unspecified;
            // endRange is reset to Unspecified on each pass only as the comparison value; the scan
            // stops at the first paragraph that yields a range, or after the bottom paragraph.
            if (!TextRangeUtils.areEqual(firstRange, endRange) || startParagraphIndex > endParagraphIndex) {
                break;
            }
            ParagraphInfo startParagraph = (ParagraphInfo) lines.get(startParagraphIndex);
            firstRange = startParagraph.toGlobalRange(
                    startParagraph.box.getOffsetInRange(startParagraph.toLocalRect(rect), granularity, charOffsetMapping), true);
            startParagraphIndex++;
        }

        // No paragraph matched, so the result is Unspecified.
        if (TextRangeUtils.areEqual(firstRange, endRange)) {
            return endRange;
        }

        // last paragraph from the bottom with a match
        long unspecified;
        while (true) {
            unspecified = TextRangeUtils.Unspecified;
            // The upward scan stops at a match, or before it reaches the paragraph of the first
            // match, so the two scans never query the same paragraph.
            if (!TextRangeUtils.areEqual(endRange, unspecified) || startParagraphIndex > endParagraphIndex) {
                break;
            }
            ParagraphInfo paragraph = (ParagraphInfo) lines.get(endParagraphIndex);
            endRange = paragraph.toGlobalRange(
                    paragraph.box.getOffsetInRange(paragraph.toLocalRect(rect), granularity, charOffsetMapping), true);
            endParagraphIndex--;
        }

        // If only the first match exists, its range is returned alone.
        if (TextRangeUtils.areEqual(endRange, unspecified)) {
            return firstRange;
        }

        // Combines the high 32 bits of the first range with the low 32 bits of the last.
        return ColorMath.packRange((int) (firstRange >> 32), (int) (endRange & 0xFFFFFFFFL));
    }

    public final void validateOffset(int i) {
        final AnnotatedText text = (AnnotatedText) textLayout.text;
        // Valid character offsets run from 0 up to, but not including, the text length.
        if (i >= 0 && i < text.text.length()) {
            return;
        }
        Preconditions.fail("offset(" + i + ") is out of bounds [0, " + text.text.length() + ')');
    }

    public final void validateEndOffset(int i) {
        final AnnotatedText text = (AnnotatedText) textLayout.text;
        if (i >= 0 && i <= text.text.length()) {
            return;
        }
        Preconditions.fail("offset(" + i + ") is out of bounds [0, " + text.text.length() + "]");
    }

    public final void validateLineIndex(int i) {
        final int lineCount = this.lineCount;
        if (!(i >= 0 && i < lineCount)) {
            Preconditions.fail("lineIndex(" + i + ") is out of bounds [0, " + lineCount + ')');
        }
    }

    public final int getLineStartOffset(final int line) {
        // The argument is clamped against the text length, not the line count: at or beyond the
        // length it maps to the last paragraph, below 0 to the first, and otherwise
        // findParagraphIndex picks the paragraph.
        int lineSize = ((AnnotatedText) textLayout.text).text.length();
        final ArrayList lines = this.lines;
        final int paragraphIndex = line >= lineSize ? lines.size() - 1 : line < 0 ? 0 : ComposeScreensKt.findParagraphIndex(line, lines);
        ParagraphInfo info = (ParagraphInfo) lines.get(paragraphIndex);
        ParagraphLayout box = info.box;
        int localOffset = info.toLocalOffset(line);
        return box.layout.getLineStartOffset(localOffset) + info.startLine;
    }

    public static void paint(
            final TextLayoutResult layoutResult,
            DrawingCanvas canvas,
            long brush,
            Shadow textDecoration,
            DecorationStyle shadow,
            DrawContext drawStyle
    ) {
        // The canvas is saved so the per-paragraph translations are undone by the restore at the
        // end.
        canvas.save();
        ArrayList paragraphs = layoutResult.lines;
        int count = paragraphs.size();
        for (int i = 0; i < count; ++i) {
            final ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphs.get(i);
            ParagraphLayout paragraph = paragraphInfo.box;
            paragraph.paint(canvas, brush, textDecoration, shadow, drawStyle);
            // Each paragraph is drawn at the origin, so the canvas moves down by its height to
            // place the next one below.
            canvas.translate(0f, paragraph.height);
        }

        canvas.restore();
    }

    public static void paintWithBrush(
            final TextLayoutResult layoutResult,
            DrawingCanvas canvas,
            Brush brush,
            float alpha,
            Shadow shadow,
            DecorationStyle decoration,
            DrawContext drawStyle
    ) {
        canvas.save();
        final ArrayList paragraphs = layoutResult.lines;
        // With at most one paragraph, or a solid color, drawing is handed to
        // PlayerUiUtils.drawChildren.
        if (paragraphs.size() <= 1) {
            PlayerUiUtils.drawChildren(layoutResult, canvas, brush, alpha, shadow, decoration, drawStyle);
        } else if (brush instanceof SolidColorBrush) {
            PlayerUiUtils.drawChildren(layoutResult, canvas, brush, alpha, shadow, decoration, drawStyle);
        } else if (brush instanceof ShaderBrushBase) {
            // A single shader is built for the whole text: its height is the sum of the paragraph
            // heights and its width the widest intrinsic width, so one gradient spans every
            // paragraph.
            float width = 0.0f;
            float height = 0.0f;
            for (int i = 0; i < paragraphs.size(); ++i) {
                ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphs.get(i);
                final ParagraphLayout paragraph = paragraphInfo.box;
                height += paragraph.height;
                float intrinsicWidth = paragraph.maxIntrinsicWidth();
                width = Math.max(width, intrinsicWidth);
            }
            long widthAndHeight = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            Shader shader = ((ShaderBrushBase) brush).createShader(widthAndHeight);

            Matrix matrix = new Matrix();
            shader.getLocalMatrix(matrix);
            for (int i = 0; i < paragraphs.size(); ++i) {
                final ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphs.get(i);
                final ParagraphLayout paragraph = paragraphInfo.box;
                paragraph.paint(canvas, new ShaderBrush(shader), alpha, shadow, decoration, drawStyle);
                canvas.translate(0f, paragraph.height);

                // After each paragraph, the shader's local matrix is set to shift up by that
                // paragraph's height, against the canvas having moved down.
                matrix.setTranslate(0f, -paragraph.height);
                shader.setLocalMatrix(matrix);
            }
        } else {
            ColorTransferFunction.throwUnsupportedOperation();
            return;
        }
        canvas.restore();
    }
}
