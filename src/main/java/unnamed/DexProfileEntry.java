package unnamed;

import java.util.TreeMap;

/**
 * One dex file's record in an ART profile, as Coroutines' profile reader and writer use it
 * (profileinstaller's DexProfileData is package-private, so the code's name holds its own fields):
 * the APK and dex names, checksums, the sizes from the header, the profiled class indices and the
 * method map (method index to its flags).
 */
public final class DexProfileEntry {
    public final String apkName;
    public final String dexName;
    public final long dexChecksum;
    public long typeIdChecksum;
    public int classSetSize;
    public final int hotMethodRegionSize;
    public final int numMethodIds;
    public int[] classes;
    public final TreeMap methods;

    public DexProfileEntry(String apkName, String dexName, long dexChecksum, int classSetSize,
            int hotMethodRegionSize, int numMethodIds, int[] classes, TreeMap methods) {
        this.apkName = apkName;
        this.dexName = dexName;
        this.dexChecksum = dexChecksum;
        this.classSetSize = classSetSize;
        this.hotMethodRegionSize = hotMethodRegionSize;
        this.numMethodIds = numMethodIds;
        this.classes = classes;
        this.methods = methods;
    }
}
