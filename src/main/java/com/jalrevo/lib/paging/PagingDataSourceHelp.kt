/*
 * Keeps its own copy of the loaded entries and page index so that edits survive each PagingSource
 * being replaced. Each edit first calls operation(), which copies the current source's entries
 * once, then changes the copy and invalidates the source. Paging then asks for a new source
 * through dataListSource or dataSource, which fills the new source from the copy and clears the
 * pending flag. A source must be created before any edit, because operation() reads
 * pagingDataSource with !!.
 */
package com.jalrevo.lib.paging

import androidx.paging.PagingSource
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.net.suspend.Await
import com.jalrevo.lib.paging.status.Status

@Suppress("UNCHECKED_CAST")
class PagingDataSourceHelp<L : Any> {
    private val allEntryList: MutableList<L> = mutableListOf()
    private var pageIndex: Int? = null
    private var pagingDataSource: PagingDataSource<L>? = null
    /**
     * True from the first edit until the next source is built, so several edits in a row all
     * change one copy instead of copying again each time.
     */
    private var operation = false

    /**
     * Copies the current source's entries and page index so that the next source keeps them.
     */
    private fun operation() {
        // A second edit before the refresh would otherwise overwrite earlier edits with the
        // source's unedited list.
        if (operation) return
        operation = true
        allEntryList.clear()
        allEntryList.addAll(pagingDataSource!!.allEntryList)
        pageIndex = pagingDataSource!!.pageIndex
    }

    fun addItem(item: L) {
        operation()
        allEntryList.add(item)
        pagingDataSource?.invalidate()
    }

    fun dataListSource(
        isPaging: Boolean = true,
        getStatus: ((Status) -> Unit)? = null,
        getCall: suspend (Int) -> Await<CommonEntry<List<L>>>
    ): PagingSource<Int, L> {
        // With no edit pending, a new source means a plain refresh, so the cached entries and page
        // index are dropped; on the first call the list is already empty.
        if (pagingDataSource != null && !operation) {
            allEntryList.clear()
            pageIndex = null
        }
        pagingDataSource = DataListSource(
            isPaging,
            getStatus,
            getCall
        )
        (pagingDataSource as DataListSource<CommonEntry<List<L>>, L>).allEntryList.addAll(allEntryList)
        (pagingDataSource as DataListSource<CommonEntry<List<L>>, L>).pageIndex = pageIndex
        // The copy has been handed over, so the next edit must copy from this new source.
        operation = false
        return pagingDataSource!!
    }

    fun dataSource(
        isPaging: Boolean = true,
        getStatus: ((Status) -> Unit)? = null,
        getCall: suspend (Int) -> Await<CommonEntry<List<L>>>,
        onError: ((ServerException) -> Unit)? = null,
        getEntryList: (CommonEntry<List<L>>) -> List<L>
    ): PagingSource<Int, L> {
        if (pagingDataSource != null && !operation) {
            allEntryList.clear()
            pageIndex = null
        }
        pagingDataSource = DataSource(
            isPaging,
            getStatus,
            getCall,
            onError,
            getEntryList
        )
        (pagingDataSource as DataSource<CommonEntry<List<L>>, L>).allEntryList.addAll(allEntryList)
        (pagingDataSource as DataSource<CommonEntry<List<L>>, L>).pageIndex = pageIndex
        operation = false
        return pagingDataSource!!
    }

    fun insertItem(item: L, index: Int) {
        operation()
        allEntryList.add(index, item)
        pagingDataSource?.invalidate()
    }

    fun insertItems(item: List<L>, index: Int) {
        operation()
        allEntryList.addAll(index, item)
        pagingDataSource?.invalidate()
    }

    fun remove(item: L) {
        operation()
        allEntryList.remove(item)
        // When the last entry goes, pageIndex takes the source's emptyPage, and the next source
        // receives that value.
        if (allEntryList.size == 0) pageIndex = pagingDataSource?.emptyPage
        pagingDataSource?.invalidate()
    }

    fun removeAt(index: Int) {
        operation()
        allEntryList.removeAt(index)
        if (allEntryList.size == 0) pageIndex = pagingDataSource?.emptyPage
        pagingDataSource?.invalidate()
    }
}
