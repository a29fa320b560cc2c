/*
 * An immutable pair of a player's display name and package id, with value equality over both
 * fields.
 */
package unnamed;

public final class SongPlayerInfo {
public final String name;
public final String packageId;

public SongPlayerInfo(String str, String str2) {
    this.name = str;
    this.packageId = str2;
}

@Override // java.lang.Object
public final boolean equals(Object obj) {
    SongPlayerInfo songPlayerInfo;
    return this == obj || ((obj instanceof SongPlayerInfo) && this.name.equals((songPlayerInfo = (SongPlayerInfo) obj).name) && this.packageId.equals(songPlayerInfo.packageId));
}

@Override // java.lang.Object
public final int hashCode() {
    // Combines 31 times the name hash with the package hash, matching equals. Both fields must be
    // non-null.
    return this.packageId.hashCode() + (this.name.hashCode() * 31);
}

@Override // java.lang.Object
public final String toString() {
    return "SongPlayer(name=" + this.name + ", packageId=" + this.packageId + ")";
}
}
