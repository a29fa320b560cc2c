package unnamed;

/** kotlin.Triple under its R8 name (f, g, h: first, second, third): 壁纸's presets (drawable, name, stored key). */
public final class di4 {
    public final Object f;
    public final Object g;
    public final Object h;

    public di4(Object first, Object second, Object third) {
        this.f = first;
        this.g = second;
        this.h = third;
    }
}
