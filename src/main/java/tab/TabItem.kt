package tab

/**
 * One bottom tab of the home screen: its name and its icon.
 */
data class TabItem(val titleRes: Int, val iconRes: Int)
