package com.jalrevo.lib.paging

import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.Await
import com.jalrevo.lib.paging.status.Status

/**
 * List类型的Paging
 */
class DataListSource<T : CommonEntry<List<L>>, L : Any>(
    isPaging: Boolean = true,
    getStatus: ((Status) -> Unit)? = null,
    getCall: suspend (Int) -> Await<T>
) :
    DataSource<T, L>(isPaging, getStatus, getCall, getEntryList = { it.entry })
