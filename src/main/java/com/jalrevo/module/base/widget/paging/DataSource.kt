/*
 * A PagingSource keyed by page number, starting at 1, that fetches each page through one of two
 * request lambdas and reports progress through the status callback. call is used when present.
 * Otherwise noListCall runs and getList pulls the list out of its entry. An empty or failed first
 * page is returned as an empty page whose nextKey is a sentinel: -2 for empty, -1 for failure. The
 * following load with that key reports EMPTY or ERROR and returns EmptyError or PageError. For the
 * failure case, errorMsg holds the message saved by the earlier load.
 */
package com.jalrevo.module.base.widget.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.jalrevo.module.base.http.entry.SuspendEntry
import com.jalrevo.module.base.http.suspend.SuspendCall
import com.jalrevo.module.base.widget.paging.error.EmptyError
import com.jalrevo.module.base.widget.paging.error.FooterPageError
import com.jalrevo.module.base.widget.paging.error.PageError

/**
 * If both call and noListCall are null, entry stays null and load takes the failure branch, so
 * page 1 yields nextKey -1 with a null message.
 */
class DataSource<T : Any, E>(
    private val call: ((page: Int) -> SuspendCall<out SuspendEntry<out List<T>?>>)? = null,
    private val noListCall: ((page: Int) -> SuspendCall<SuspendEntry<E>>)? = null,
    private val getList: ((entry: SuspendEntry<E>?) -> List<T>?)? = null,
    private val isPaging: Boolean = true,
    private val status: ((status: Status) -> Unit)? = null,
    private var errorMsg: String? = null
) : PagingSource<Int, T>() {


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // The initial load has no key and is treated as page 1.
        val position = params.key ?: 1
        if (position == -2) {
            status?.invoke(Status.EMPTY)
            return LoadResult.Error(EmptyError(errorMsg))
        }

        if (position == -1) {
            status?.invoke(Status.ERROR)
            return LoadResult.Error(PageError(errorMsg))
        }

        status?.invoke(Status.REFRESHING)


        // Star projection lets the entry from either request type share one variable for the
        // success checks below.
        var entry: SuspendEntry<*>? = null
        val list = if (call != null) {
            entry = call.invoke(position).sendSuspend()
            entry.entry
        } else if (noListCall != null) {
            entry = noListCall.invoke(position).sendSuspend()
            if (entry != null) getList?.invoke(entry) else null
        } else {
            null
        }

        return if (entry?.isSuccess() == true) {
            // For example, page 1 returning [] gives nextKey -2, so the next load hits the -2
            // branch and reports EMPTY; no status is sent from here.
            if (position == 1 && list.isNullOrEmpty()) {
                LoadResult.Page(
                    data = listOf(),
                    prevKey = null,
                    nextKey = -2
                )
            } else if (position != 1 && list.isNullOrEmpty()) {
                status?.invoke(Status.EMPTY_FOOTER)
                LoadResult.Page(
                    data = listOf(),
                    prevKey = null,
                    nextKey = null
                )
            } else {
                if (position == 1) {
                    status?.invoke(Status.REFRESH_SUCCEEDED)
                } else {
                    status?.invoke(Status.SUCCEEDED)
                }
                // For example, page 3 with items and isHasNext true gives prevKey 2 and nextKey 4;
                // with isPaging false, loading stops after the first non-empty page.
                LoadResult.Page(
                    data = if (list.isNullOrEmpty()) listOf() else list,
                    prevKey = if (position > 1) position - 1 else null,
                    nextKey = if (!list.isNullOrEmpty() && entry.isHasNext && isPaging) position + 1 else null
                )
            }
        } else {
//            落地页或列表数据报错，下拉刷新报错，占位图显示完事
            if (position == 1) {
                // The message is stored so the follow-up load with key -1 can put it into
                // PageError.
                errorMsg = entry?.serverException?.message
                LoadResult.Page(
                    data = listOf(),
                    prevKey = null,
                    nextKey = -1
                )
            } else {
                status?.invoke(Status.ERROR_FOOTER)
                // Later pages fail at once with the server message, without a sentinel key.
                LoadResult.Error(FooterPageError(entry?.serverException?.message))
            }

        }

    }

    /**
     * Returning null makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return null
    }

}
