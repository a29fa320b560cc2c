package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The lines that PresetTextContent 22 numbers in its scrolling list. No file of the first commit
 * holds them or says what they are, so the list is empty and the box shows no line.
 */
public final class ChatActions {
    public static final List<String> items = Collections.emptyList();

    private ChatActions() {
    }
}
