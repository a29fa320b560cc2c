/*
 * Match result over a java.util.regex Matcher and its input. getGroups builds the group list on
 * first use and caches it, and getRange reports start() to end(). next searches for the following
 * match with a fresh matcher from the same pattern, returning null once past the input.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class MatcherMatchResult {
    public final Matcher matcher;
    public final CharSequence input;
    public final RegexGroupCollection matchSequence;
    public RegexGroupList groupList;

    public MatcherMatchResult(Matcher matcher, CharSequence charSequence) {
        charSequence.getClass();
        this.matcher = matcher;
        this.input = charSequence;
        this.matchSequence = new RegexGroupCollection(0, this);
    }

    public final List getGroups() {
        RegexGroupList regexGroupList = this.groupList;
        if (regexGroupList == null) {
            regexGroupList = new RegexGroupList(this);
            this.groupList = regexGroupList;
        }
        return regexGroupList;
    }

    public final ConversationFlow getRange() {
        Matcher matcher = this.matcher;
        int start = matcher.start();
        int end = matcher.end();
        return Range.until(start, end);
    }

    public final MatcherMatchResult next() {
        Matcher matcher = this.matcher;
        // An empty match advances by one char so the search cannot loop in place.
        int nextStart = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        CharSequence charSequence = this.input;
        // nextStart may equal the length, so an empty match at the very end can still be found.
        // One position past the end stops the search.
        if (nextStart <= charSequence.length()) {
            Matcher nextMatcher = matcher.pattern().matcher(charSequence);
            nextMatcher.getClass();
            return ColorOps.findNext(nextMatcher, nextStart, charSequence);
        }
        return null;
    }
}
