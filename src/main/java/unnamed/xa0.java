package unnamed;

import androidx.compose.material3.MaterialTheme;

/**
 * material3's colour scheme local under this name (`xa0.a`): a read gives the current
 * MaterialTheme.colorScheme as a va0. In material3 1.5 the scheme sits in the theme's values
 * local, so this local is only read, never provided.
 */
public final class xa0 {
    public static final nz0 a = new nz0(null, null) {
        @Override
        public Object read(androidx.compose.runtime.Composer composer) {
            return new va0(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
        }
    };

    private xa0() {
    }
}
