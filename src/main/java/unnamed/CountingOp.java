/*
 * Moves a layout cursor forward to the index of a given location and counts entries on the way,
 * storing the count in a CountRef. It first checks that the target lies beyond the current size
 * and moves the layout there. It then scans from the nearest marked entry to the end, and finally
 * steps size up to the target, calling out.down for flagged spans and resetting the count at each
 * one.
 */
package unnamed;

public final class CountingOp extends Operation {
    public static final CountingOp INSTANCE = new CountingOp(0, 2, 1);

    public CountingOp(int operandCount, int variantMin, int variantStep) {
        super(operandCount, variantMin, variantStep);
    }

    @Override
    public final void execute(OperationArgs args, Output out, Layout layout, Cache resolver, Trace tracer) {
        CountRef out1 = (CountRef) args.get(0);
        Location2 loc = (Location2) args.get(1);
        int endF = layout.indexOf(loc);
        // Precondition: the target index must be strictly greater than layout.size, or
        // Logger2.check is called.
        if (layout.size >= endF) {
            Logger2.check("Check failed");
        }
        Lexer.advanceTo(layout, out, endF);

        int total = layout.size;
        // walk from the head to the nearest marked entry
        int start = layout.head;
        while (start >= 0 && !layout.isMarked(start)) {
            start = layout.next(layout.data, start);
        }
        // The scan starts just after the marked entry the walk found; when the walk ends at -1,
        // the scan starts at 0.
        int k = start + 1;
        int forward = 0;
        while (k < total) {
            if (layout.isSpan(total, k)) {
                if (layout.isMarked(k)) {
                    forward = 0;
                }
                k++;
            } else {
                // Non-span entries add 1 when marked, and otherwise the low 26 bits of the second
                // word of their 5-int record, so a second word of 0x40000003 adds 3. lengthAt then
                // skips the whole entry.
                forward += layout.isMarked(k) ? 1 : (layout.data[layout.indexFor(k) * 5 + 1] & 0x03FFFFFF);
                k += layout.lengthAt(k);
            }
        }

        // advance up to endF, counting the entries passed
        int size = layout.size;
        while (size < endF) {
            if (!layout.isSpan(endF, size)) {
                forward += layout.countRun();
            } else {
                // Only spans below limit whose second word has bit 0x40000000 set emit out.down
                // and restart the count from zero.
                if (size < layout.limit && (layout.data[layout.indexFor(size) * 5 + 1] & 0x40000000) != 0) {
                    out.down(layout.valueAt(size));
                    forward = 0;
                }
                layout.advance();
            }
            size = layout.size;
        }
        // The loop must stop exactly on the target; overshooting calls Logger2.check.
        if (size != endF) {
            Logger2.check("Check failed");
        }
        out1.value = forward;
    }
}
