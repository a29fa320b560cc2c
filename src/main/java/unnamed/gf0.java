/*
 * Writes indentation for nested output: i counts the depth, b raises it and sets f, and l lowers
 * it. c writes a newline followed by h.a.e once per level, and d uses f to skip exactly one
 * newline right after b.
 */
package unnamed;

public final class gf0 extends bf0 {
    public int i;
    public final jv1 h;

    public gf0(sc0 sink, jv1 h) {
        super(sink);
        this.h = h;
    }

    @Override
    public final void b() {
        f = true;
        i++;
    }

    @Override
    public final void c() {
        f = false;
        sc0 sink = (sc0) this.g;
        sink.q("\n");
        int level = this.i;
        for (int index = 0; index < level; index++) {
            sink.q(h.a.e);
        }
    }

    @Override
    public final void d() {
        if (f) {
            f = false;
            return;
        }
        c();
    }

    @Override
    public final void k() {
        f(' ');
    }

    @Override
    public final void l() {
        i--;
    }
}
