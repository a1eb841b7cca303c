@file:JvmName("ColorConstants")

package unnamed

/** The track colour of the screens' progress bars, packed. */
@JvmField
val trackColor: Long = 0xFF262B33L shl 32
