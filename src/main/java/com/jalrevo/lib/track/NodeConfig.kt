package com.jalrevo.lib.track

/**
 * The parameter keys the page nodes write: the page, its tab, their referrer (parent) twins and
 * the stay duration.
 */
class NodeConfig {
    var pageKey: String = "page"
    var parentPageKey: String = "parent_page"
    var pageTabKey: String = "page_tab"
    var parentTabKey: String = "parent_tab"
    var durationKey: String = "duration"
}
