/*
 * Wraps an Android LocaleList so it can be compared, hashed and printed through the list itself;
 * two wrappers are equal exactly when their lists are equal.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another LocaleListWrapper can be equal.
        if (!(obj instanceof LocaleListWrapper)) {
            return false;
        }
        LocaleList localeList2 = ((LocaleListWrapper) obj).localeList;
        return this.localeList.equals(localeList2);
    }

    @Override
    public final int hashCode() {
        // The hash follows the list's own hash, consistent with equals.
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
