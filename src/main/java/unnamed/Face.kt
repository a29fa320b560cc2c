package unnamed

/** One avatar of the chat (Faces.me, Faces.ai): its picture's file (or none) and the label drawn without one. */
data class Face(@JvmField val image: String?, @JvmField val label: String)
