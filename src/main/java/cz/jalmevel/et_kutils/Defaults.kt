package cz.jalmevel.et_kutils

/**
 * Computed on every read, so it follows the current density. For example, 16dp at density 2.0 is
 * 32px.
 */
object Defaults {
    /** The horizontal padding of the screens' content, in px. */
    val paddingRight: Int get() = getDp(16)
}
