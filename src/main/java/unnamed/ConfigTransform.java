/*
 * A one-argument function that maps a ChatSettings value to a copy carrying the first character of
 * primaryText, a shortened preview of secondaryText and the enabled flag. Both switch branches
 * make the same call, so caseId does not change the result.
 */
package unnamed;

import java.util.List;

public final class ConfigTransform implements SuspendFunction1 {
    public final int caseId;
    public final String primaryText;
    public final String secondaryText;
    public final boolean enabled;

    public ConfigTransform(int caseId, String primaryText, String secondaryText, boolean enabled) {
        this.caseId = caseId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object object) {
        int caseId = this.caseId;
        String secondaryText = this.secondaryText;
        String primaryText = this.primaryText;
        switch (caseId) {
            case 0:
                {
                    // Only three arguments carry data. The remaining nulls, zeros and falses, and
                    // the two trailing ints, are passed exactly as given, so any edit to this call
                    // must keep every position aligned with the parameter list of copy.
                    ChatSettings settings = (ChatSettings) object;
                    List defaults = PatTextFormatter.patVerbs;
                    return ChatSettings.copy(settings, null, 0, null, null, null, null, null, null, null,
                            null, null, null, null, false, false, 0, null, null, null,
                            PatTextFormatter.firstCharacter(primaryText), PatTextFormatter.truncatePreview(secondaryText),
                            enabled, null, null, null, 0, null, null, null, null, false, null, null, null, null, null,
                            false, -3670017, 63);
                }
            default:
                {
                    ChatSettings settings = (ChatSettings) object;
                    List defaults = PatTextFormatter.patVerbs;
                    return ChatSettings.copy(settings, null, 0, null, null, null, null, null, null, null,
                            null, null, null, null, false, false, 0, null, null, null,
                            PatTextFormatter.firstCharacter(primaryText), PatTextFormatter.truncatePreview(secondaryText),
                            enabled, null, null, null, 0, null, null, null, null, false, null, null, null, null, null,
                            false, -3670017, 63);
                }
        }
    }
}
