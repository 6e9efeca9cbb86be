/*
 * Fetches one page through getCall inside requestAwait, stores the extracted list and next-page
 * flag on the inherited fields that load() reads afterwards, and classifies the outcome as a
 * Status. A caught ServerException goes to onError, and its message goes to msg.
 */
package com.jalrevo.lib.paging

import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.net.suspend.Await
import com.jalrevo.lib.net.suspend.requestAwait
import com.jalrevo.lib.paging.status.Status

open class DataSource<T : CommonEntry<*>, L : Any>(
    isPaging: Boolean = true,
    getStatus: ((Status) -> Unit)? = null,
    internal val getCall: suspend (Int) -> Await<T>,
    internal val onError: ((ServerException) -> Unit)? = null,
    private val getEntryList: ((T) -> List<L>)
) :
    PagingDataSource<L>(isPaging, getStatus) {
    override suspend fun getStatus(page: Int): Status {
        var entity: T? = null
        requestAwait({
            entity = getCall(page).await()
        }, onCatch = {
            onError?.invoke(it)
            msg = it.message
        })
        // A failed request leaves entity null, so entryList becomes null and hasNext becomes
        // false.
        entryList = entity?.let { getEntryList(it) }
        hasNext = entity?.isHasNext ?: false
        // A failed or unsuccessful response gives page 1 the full-screen error and later pages the
        // footer error.
        if (entity == null || !entity!!.isSuccess()) return if (page == 1) Status.ERROR else Status.ERROR_FOOTER
        if (page == 1) {
            if (entryList.isNullOrEmpty()) return Status.EMPTY
        }
        if (page != 1) {
            if (entryList.isNullOrEmpty()) return Status.EMPTY_FOOTER
        }
        return if (page == 1) Status.REFRESH_SUCCEEDED else Status.SUCCEEDED
    }
}
