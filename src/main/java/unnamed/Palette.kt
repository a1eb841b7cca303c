@file:JvmName("Palette")

package unnamed

/** The app's screen colours, packed (Compose Color values). */
@JvmField
val primary: Long = 0xFF4C8DFFL shl 32

@JvmField
val background: Long = 0xFF101318L shl 32

@JvmField
val onBackground: Long = 0xFFE6E8EBL shl 32

@JvmField
val muted: Long = 0xFF8B919AL shl 32
