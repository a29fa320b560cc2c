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

/**
 * Each kind selects one default value (kind 13, expandableSection's, stands in
 * ComposeHelpers.BodyShownInit). Kinds 2, 9, 20 and 21 yield null. Some kinds return shared
 * instances such as Unit.INSTANCE, while others build a new object on every call. Any kind outside
 * 0..28 falls through to the disk cache branch.
 */
public final class SingletonProviderFactory implements ValueSupplier {
    public final int kind;


    public SingletonProviderFactory(int kind) { this.kind = kind; }

    @Override
    public final Object getValue2() {
        switch (this.kind) {
            case 0: return new DefaultState();
            case 1: return new MapHolder(new LinkedHashMap());
            case 2: return null;
            case 3: return new CounterState(0);
            case 4: return new RouteEntry("com.ixlavio.cleos.ui.SearchRoute", SearchRoute.INSTANCE, new Annotation[0]);
            case 5: return ColorOps.of( "");
            case 6: return ColorOps.of( ChatFilter.All);
            case 7: return ColorOps.of( Boolean.FALSE);
            case 8: return new LongState(1);
            case 9: return null;
            case 10: return new ListState();
            case 11: {
                Iterator iterator;
                try {
                    // The array is empty, so the resulting list is always empty. Any failure while
                    // building the iterator is rethrown as ServiceConfigurationError.
                    iterator = Arrays.asList(new ServiceLoaderEntry[0]).iterator();
                } catch (Throwable exc) {
                    throw new ServiceConfigurationError(exc.getMessage(), exc);
                }
                // constrainOnce lets the sequence be walked only once, and toList performs that
                // single pass.
                return SequencesKt.toList(SequencesKt.constrainOnce(
                        SequencesKt.asSequence(iterator)));
            }
            case 12: {
                Iterator iterator;
                try {
                    iterator = Arrays.asList(new ServiceEntry[0]).iterator();
                } catch (Throwable exc) {
                    throw new ServiceConfigurationError(exc.getMessage(), exc);
                }
                return SequencesKt.toList(SequencesKt.constrainOnce(
                        SequencesKt.asSequence(iterator)));
            }
            case 14: return new ActionState();
            case 15: return Unit.INSTANCE;
            case 16: return Unit.INSTANCE;
            case 17: return AttachmentSource.DEFAULT;
            case 18: return new CollectionAdapter(StoredBackupSerializer.INSTANCE, 0);
            case 19: return new Dp(0.0f);
            case 20: return null;
            case 21: return null;
            case 22: return androidx.compose.material3.tokens.TypographyTokensKt.getDefaultTextStyle();
            case 23: return new Offset(0);
            case 24: return new Offset(0);
            case 25: return NoopListener.INSTANCE;
            case 26: return ColorOps.of( "");
            case 27: return ColorOps.of( Boolean.FALSE);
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
                FileStore fileSystem = ImageLoaderHolder.fileSystem;
                DiskDirectory cacheDir = ImageLoaderHolder.cacheRoot.resolveDirectory("coil3_disk_cache");
                // A fallback of 10 MiB (10 × 1024 × 1024) is kept when creating the directory or
                // querying StatFs throws.
                long DISK_BYTES = 10485760;
                try {
                    File dirFile = cacheDir.toFile();
                    // StatFs needs an existing path, so the directory is created first. A false
                    // result from mkdir (the directory already exists) is ignored.
                    dirFile.mkdir();
                    // For example, a 64 GiB volume gives about 1.28 GiB, which is clamped to 250
                    // MiB (262144000). A 256 MiB volume gives about 5.1 MiB, which is raised to 10
                    // MiB.
                    StatFs stat = new StatFs(dirFile.getAbsolutePath());
                    // 2% of the volume, kept between 10 MiB and 250 MiB
                    DISK_BYTES = Range.clamp((long) (stat.getBlockCountLong() * stat.getBlockSizeLong() * 0.02), 10485760L, 262144000L);
                } catch (Exception ignored) {}
                DiskCacheHolder holder = new DiskCacheHolder();
                new SizedDiskCache(fileSystem, cacheDir, DISK_BYTES);
                return holder;
            }
        }
    }
}
