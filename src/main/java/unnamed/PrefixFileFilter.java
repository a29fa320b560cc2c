/*
 * Accepts only non-empty files whose name starts with the stored prefix followed by a dot.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class PrefixFileFilter implements FileFilter {
    public final String $tempPrefix;

    public PrefixFileFilter(String str) {
        this.$tempPrefix = str;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        String name = file.getName();
        name.getClass();
        return StringPrefix.startsWith(name, this.$tempPrefix.concat("."), false) && file.length() > 0;
    }
}
