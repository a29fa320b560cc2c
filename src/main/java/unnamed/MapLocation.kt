package unnamed

/** A place on the map (WGS-84): the one picked or shared in a chat, with its name and address. */
data class MapLocation(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val name: String,
    @JvmField val address: String = "",
)
