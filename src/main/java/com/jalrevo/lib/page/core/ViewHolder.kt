package com.jalrevo.lib.page.core

import android.view.View

/**
 * Holds the view that an ItemViewBinder created for one view type of a page.
 */
open class ViewHolder(val itemView: View)
