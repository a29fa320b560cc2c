package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/**
 * AnnotatedString.Builder under its R8 name (查找聊天记录's highlighted snippet): c appends text, e pushes a
 * span style ({@link b04}) and returns its index, d pops to that index, f builds the real AnnotatedString.
 */
public final class gd {
    private final AnnotatedString.Builder real = new AnnotatedString.Builder(16);

    public void c(String text) {
        real.append(text);
    }

    public int e(b04 style) {
        return real.pushStyle(style.real());
    }

    public void d(int index) {
        real.pop(index);
    }

    public AnnotatedString f() {
        return real.toAnnotatedString();
    }
}
