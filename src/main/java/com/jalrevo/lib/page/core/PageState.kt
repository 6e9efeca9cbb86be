package com.jalrevo.lib.page.core

/**
 * What the state view of a page shows.
 */
enum class PageState {
    STATE_EMPTY,
    STATE_ERROR
}
