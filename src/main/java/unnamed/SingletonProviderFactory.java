/*
 * Supplies one default value per instance: kind is fixed in the constructor, and getValue2
 * switches on it on every call. Branches range from constant lookups and serializers to Material
 * shapes and typography. The fallback builds a coil3 disk cache sized from the volume that holds
 * its directory.
 */
package unnamed;

import kotlin.Unit;
import kotlin.sequences.SequencesKt;
import android.os.StatFs;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Each kind selects one default value (kind 13, expandableSection's, stands in
 * ComposeHelpers.BodyShownInit). Kinds 2, 9, 20 and 21 yield null. Some kinds return shared
 * instances such as Unit.INSTANCE, while others build a new object on every call. Any kind outside
 * 0..28 falls through to the disk cache branch.
 * Kinds 1 (compose's package-private SaveableStateHolderImpl), 3, 8, 10 and 25, which nothing
 * makes and whose classes no file holds, were dropped and fall through to it as well.
 */
public final class SingletonProviderFactory implements ValueSupplier {
    public final int kind;


    public SingletonProviderFactory(int kind) { this.kind = kind; }

    @Override
    public final Object getValue2() {
        switch (this.kind) {
            case 0: return SupplierDefaults.rippleConfiguration();
            case 2: return null;
            // Builds an ObjectSerializer for a route object under its fully qualified serial name,
            // with no annotations.
            case 4: return new ObjectSerializer("com.ixlavio.cleos.ui.SearchRoute", SerializerHolder5.INSTANCE, new Annotation[0]);
            case 5: return ColorOps.of( "");
            case 6: return ColorOps.of( FilterMode.All);
            case 7: return ColorOps.of( Boolean.FALSE);
            case 9: return null;
            case 11: {
                Iterator iterator;
                try {
                    iterator = Arrays.asList(new coil3.util.FetcherServiceLoaderTarget[0]).iterator();
                } catch (Throwable exc) {
                    // Any Throwable while creating the iterator is rethrown as
                    // ServiceConfigurationError. constrainOnce makes the sequence single-use, and
                    // toList consumes it once into a list.
                    throw new ServiceConfigurationError(exc.getMessage(), exc);
                }
                return SequencesKt.toList(SequencesKt.constrainOnce(
                        SequencesKt.asSequence(iterator)));
            }
            case 12: {
                Iterator iterator;
                try {
                    iterator = Arrays.asList(new coil3.util.DecoderServiceLoaderTarget[0]).iterator();
                } catch (Throwable exc) {
                    throw new ServiceConfigurationError(exc.getMessage(), exc);
                }
                return SequencesKt.toList(SequencesKt.constrainOnce(
                        SequencesKt.asSequence(iterator)));
            }
            case 14: return new androidx.compose.material3.Shapes();
            case 15: return Unit.INSTANCE;
            case 16: return Unit.INSTANCE;
            case 17: return AttachmentSource.DEFAULT;
            case 18: return new CollectionAdapter(StoredBackupSerializer.INSTANCE, 0);
            case 19: return new Dp(0.0f);
            case 20: return null;
            case 21: return null;
            case 22: return androidx.compose.material3.tokens.TypographyTokensKt.getDefaultTextStyle();
            case 23: return SupplierDefaults.zeroOffset();
            case 24: return SupplierDefaults.zeroOffset();
            case 26: return ColorOps.of( "");
            case 27: return ColorOps.of( Boolean.FALSE);
            // The constructor takes the fifteen text styles twice over, in the same display,
            // headline, title, body and label order. All thirty arguments are positional, so they
            // must keep this order.
            case 28: return new Typography(
                    TypographyDefaults.displayLarge, TypographyDefaults.displayMedium, TypographyDefaults.displaySmall,
                    TypographyDefaults.headlineLarge, TypographyDefaults.headlineMedium, TypographyDefaults.headlineSmall,
                    TypographyDefaults.titleLarge, TypographyDefaults.titleMedium, TypographyDefaults.titleSmall,
                    TypographyDefaults.bodyLarge, TypographyDefaults.bodyMedium, TypographyDefaults.bodySmall,
                    TypographyDefaults.labelLarge, TypographyDefaults.labelMedium, TypographyDefaults.labelSmall,
                    TypographyDefaults.displayLarge, TypographyDefaults.displayMedium, TypographyDefaults.displaySmall,
                    TypographyDefaults.headlineLarge, TypographyDefaults.headlineMedium, TypographyDefaults.headlineSmall,
                    TypographyDefaults.titleLarge, TypographyDefaults.titleMedium, TypographyDefaults.titleSmall,
                    TypographyDefaults.bodyLarge, TypographyDefaults.bodyMedium, TypographyDefaults.bodySmall,
                    TypographyDefaults.labelLarge, TypographyDefaults.labelMedium, TypographyDefaults.labelSmall
            );
            default: {
                okio.FileSystem fileSystem = okio.FileSystem.SYSTEM;
                okio.Path cacheDir = okio.FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
                // Starts at the 10 MiB floor, which stays in place if creating the directory or
                // reading StatFs throws any Exception.
                long DISK_BYTES = 10485760;
                try {
                    File dirFile = cacheDir.toFile();
                    dirFile.mkdir();
                    StatFs stat = new StatFs(dirFile.getAbsolutePath());
                    // 2% of the volume, kept between 10 MiB and 250 MiB
                    DISK_BYTES = kotlin.ranges.RangesKt.coerceIn((long) (stat.getBlockCountLong() * stat.getBlockSizeLong() * 0.02), 10485760L, 262144000L);
                } catch (Exception ignored) {}
                // The cache uses okio's system file system and the coil3_disk_cache directory
                // under the system temporary directory, with the size computed above as its limit.
                return new coil3.disk.DiskCache.Builder().fileSystem(fileSystem).directory(cacheDir).maxSizeBytes(DISK_BYTES).build();
            }
        }
    }
}
