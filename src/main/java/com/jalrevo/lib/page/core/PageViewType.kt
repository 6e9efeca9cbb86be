package com.jalrevo.lib.page.core

/**
 * The view types a page is composed of: decor headers (status bar, title), the state view over
 * the content, and views put in place of the page's own status bar or title.
 */
enum class PageViewType {
    STATUS_BAR,
    TITLE,
    STATE,
    REPLACE_STATUS_BAR,
    REPLACE_TITLE
}
