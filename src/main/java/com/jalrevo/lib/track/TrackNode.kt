package com.jalrevo.lib.track

/**
 * Track nodes made from key/value pairs or a map; values are written as their strings and null
 * values are skipped. The fill functions are the bodies of the nodes in this package: "apply",
 * "fill" and "put" overwrite a key an outer node wrote, "merge" and "append" keep it.
 */
fun TrackNode(vararg pairs: Pair<String, Any?>): TrackNode = PairArrayNode(pairs, 0)

fun TrackNode(map: Map<String, Any?>): TrackNode = MapNode(map, 0)

private fun TrackParams.write(key: String?, value: Any?, overwrite: Boolean) {
    if (key == null || value == null) return
    if (overwrite || !containsKey(key)) put(key, value.toString())
}

private fun TrackParams.writeMap(map: Map<*, *>?, overwrite: Boolean) =
    map?.forEach { (k, v) -> write(k as String?, v, overwrite) }

private fun TrackParams.writePairs(pairs: Array<out Pair<*, *>>?, overwrite: Boolean) =
    pairs?.forEach { write(it.first as String?, it.second, overwrite) }

fun applyMap(map: Map<*, *>?, params: TrackParams) = params.writeMap(map, true)

fun mergeMap(map: Map<*, *>?, params: TrackParams) = params.writeMap(map, false)

fun fillWithMap(map: Map<*, *>?, params: TrackParams) = params.writeMap(map, true)

fun fillWithMapEntries(map: Map<*, *>?, params: TrackParams) = params.writeMap(map, true)

fun fillWithPairs(pairs: Array<out Pair<*, *>>?, params: TrackParams) = params.writePairs(pairs, true)

fun fillWithPairEntries(pairs: Array<out Pair<*, *>>?, params: TrackParams) = params.writePairs(pairs, true)

fun applyPairs(pairs: Array<out Pair<*, *>>?, params: TrackParams) = params.writePairs(pairs, true)

fun putPairs(pairs: Array<out Pair<*, *>>?, params: TrackParams) = params.writePairs(pairs, true)

fun appendPairs(pairs: Array<out Pair<*, *>>?, params: TrackParams) = params.writePairs(pairs, false)

fun mergePairs(pairs: Array<out Pair<*, *>>?, params: TrackParams) = params.writePairs(pairs, false)

fun fillWithNestedMap(map: Map<*, *>?, node: TrackNode?, other: Map<*, *>?, params: TrackParams) {
    params.writeMap(map, true)
    node?.fillTackParams(params)
    params.writeMap(other, true)
}

fun applyNestedMap(map: Map<*, *>?, node: TrackNode?, other: Map<*, *>?, params: TrackParams) =
    fillWithNestedMap(map, node, other, params)

fun mergeNestedMap(map: Map<*, *>?, node: TrackNode?, other: Map<*, *>?, params: TrackParams) {
    params.writeMap(map, false)
    node?.fillTackParams(params)
    params.writeMap(other, false)
}

/** The default node adds nothing. */
fun fillDefaultParams(params: TrackParams) {
}
