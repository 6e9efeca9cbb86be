package com.jalrevo.lib.paging.status

/**
 * Separate from EmptyView.Status, which covers only empty and error.
 */
enum class Status {
    REFRESHING, // Pull down to refresh
    SUCCEEDED, // List data
    REFRESH_SUCCEEDED,

    EMPTY, // Empty page
    EMPTY_FOOTER,

    ERROR, // Error page
    ERROR_FOOTER // Footer error page
}
