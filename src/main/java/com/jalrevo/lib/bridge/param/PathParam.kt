package com.jalrevo.lib.bridge.param

/**
 * The arguments of a routing bridge call: the page to open.
 */
class PathParam(val path: String)
