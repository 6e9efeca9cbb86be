/*
 * Adapts a page-numbered API to androidx Paging and reports each load's Status through an optional
 * callback. load() asks the subclass's getStatus(page) to fetch one page, then maps that Status to
 * a Page or Error result. An empty or failed first page returns a sentinel nextKey, so the next
 * load call renders the empty or error view. Successful items accumulate in allEntryList, which a
 * later keyless load replays instead of fetching again.
 */
package com.jalrevo.lib.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.jalrevo.module.base.widget.paging.error.EmptyError
import com.jalrevo.module.base.widget.paging.error.FooterPageError
import com.jalrevo.module.base.widget.paging.error.PageError
import com.jalrevo.lib.paging.status.Status

/**
 *  Paging多状态数据封装
 *           EMPTY  首页为空
 *           ERROR  首页异常
 *           EMPTY_FOOTER 页脚无更多数据
 *           ERROR_FOOTER 页脚异常
 *           REFRESH_SUCCEEDED / SUCCEEDED 加载成功
 */
abstract class PagingDataSource<D : Any>(
    private val isPaging: Boolean = true,//是否有无更多型 默认有
    private val getStatus: ((Status) -> Unit)? = null
) : PagingSource<Int, D>() {
    var msg: String? = null
    var pageIndex: Int? = null
    var entryList: List<D>? = emptyList()
    val allEntryList: MutableList<D> = mutableListOf()
    /**
     * These sentinel keys are never real page numbers: they are handed out as nextKey so the
     * following load goes to the empty or error branch.
     */
    val emptyPage = -1
    private val errorPage = -2
    var hasNext = true // 是否还有下一页

    abstract suspend fun getStatus(page: Int): Status

    override fun getRefreshKey(state: PagingState<Int, D>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, D> {
        // A null key is the initial load and maps to page 1.
        val page = params.key ?: 1
        if (page == emptyPage) {
            getStatus?.invoke(Status.EMPTY)
            //跳页呈现空界面
            return LoadResult.Error(EmptyError())
        }
        if (page == errorPage) {
            getStatus?.invoke(Status.ERROR)
            return LoadResult.Error(PageError(msg))
        }
        // A refresh with items already collected returns them all in one page, resuming from
        // pageIndex, without a new request.
        if (allEntryList.isNotEmpty() && params.key == null) {
            return LoadResult.Page(allEntryList.toList(), null, pageIndex)
        }
        if (allEntryList.isEmpty() && pageIndex == emptyPage) {
            return LoadResult.Page(listOf(), null, emptyPage)
        }
        getStatus?.invoke(Status.REFRESHING)
        when (val status = getStatus(page)) {
            //列表页空视图
            Status.EMPTY -> return LoadResult.Page(
                listOf(),
                prevKey = null,
                nextKey = emptyPage
            )
            //首页错误视图
            Status.ERROR -> return LoadResult.Page(
                listOf(),
                prevKey = null,
                nextKey = errorPage
            )
            //页脚空视图
            Status.EMPTY_FOOTER -> {
                getStatus?.invoke(Status.EMPTY_FOOTER)
                // An empty later page stops appending here while keeping the previous key.
                return LoadResult.Page(
                    listOf(),
                    prevKey = if (page > 1) page - 1 else null,
                    nextKey = null
                )
            }
            //页脚错误视图
            Status.ERROR_FOOTER -> {
                getStatus?.invoke(Status.ERROR_FOOTER)
                // Returned as an Error, with msg holding the message caught during the request.
                return LoadResult.Error(FooterPageError(msg))
            }
            //页脚正常加载更多视图
            Status.SUCCEEDED, Status.REFRESH_SUCCEEDED -> {
                getStatus?.invoke(status)
                entryList?.let {
                    if (it.isNotEmpty()) {
                        allEntryList.addAll(it)
                    }
                }
                // Example: page 2 with items, hasNext true and isPaging true gives nextKey 3; an
                // empty list, no next page, or isPaging false gives null and ends appending.
                pageIndex = when {
                    entryList?.isNotEmpty() == true && hasNext && isPaging -> page + 1
                    else -> null
                }
                return LoadResult.Page(
                    data = if (entryList.isNullOrEmpty()) listOf() else entryList!!,
                    prevKey = if (page > 1) page - 1 else null,
                    nextKey = pageIndex //有下一页为page+1则为null无更
                )
            }
            else -> return LoadResult.Page(
                listOf(),
                prevKey = if (page > 1) page - 1 else null,
                nextKey = null
            )
        }
    }
}
