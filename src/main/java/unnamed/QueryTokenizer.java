/*
 * Reduces a free-text query to a set of two-character pieces through a single static method that
 * uses one fixed filler-word pattern.
 */
package unnamed;

import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class QueryTokenizer {

    /**
     * Built once and shared. Each alternative is matched anywhere in the text, so a filler
     * sequence inside a longer word is removed as well. Both the full-width and the ASCII question
     * mark are listed.
     */
    public static final RegexPattern FILLER_PATTERN = new RegexPattern("(上次|之前|以前|还记得|记得|说过|聊过|关于|我们|你们|群里|谁|怎么|为什么|是哪|什么|吗|呢|呀|啊|？|\\?|的|了)");

    // Strips filler words and punctuation, then splits the rest into overlapping two-character pieces.
    public static Set tokenize(String query) {
        // Locale.ROOT keeps lowercasing independent of the device locale.
        String q = query.toLowerCase(Locale.ROOT);
        q = FILLER_PATTERN.replace(q, "");
        q = Pattern.compile("[\\s，。！？、：:,.;]+").matcher(q).replaceAll("");
        // Fewer than two remaining characters cannot form a pair, so the shared empty set is
        // returned.
        if (q.length() < 2) return EmptySetValue.INSTANCE;
        // Windows of size 2 and step 1, with no partial window. For example, "abcd" gives ab, bc
        // and cd, and the set drops repeated pairs.
        return CollectionUtilsKt.toSet(StringUtils.windowed(q, 2, 1, false));

    }

}
