package com.jalrevo.lib.page.binder

import com.jalrevo.lib.page.core.ViewHolder

/**
 * A binder whose view is put into the page's target view when the page helper is created.
 */
abstract class ContentViewBinder<T, H : ViewHolder> : ItemViewBinder<T, H>()
