/*
 * Wraps one already-fetched list in a PagingSource and turns the request outcome into paging
 * results, using the key to carry either a page number or a marker for an empty or error page. A
 * first page that is empty or failed returns an empty Page whose nextKey is -2 or -1. The next
 * load call then hits that marker and returns an Error, which lets the UI show an empty or error
 * state. The optional status callback reports each stage along the way.
 */
package com.jalrevo.module.base.widget.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.jalrevo.module.base.widget.paging.error.EmptyError
import com.jalrevo.module.base.widget.paging.error.FooterPageError
import com.jalrevo.module.base.widget.paging.error.PageError

class PagingSourceWithState<T : Any, E : Any>(
    var list: List<T> = ArrayList(),
    private var isSuccess: Boolean,
    private var isHasNext: Boolean,
    private val isPaging: Boolean = true,
    private val errorMsg: String = "",
    private val status: ((Status) -> Unit)? = null)  : PagingSource<Int, T>(){

    // key作用传递页码 如 上一页当前页码-1，下一页当前页码+1；-2 表示空页面，-1 表示错误页面
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // 初始化第一次请求key就是1
        val currentLoadingPageKey = params.key ?: 1
        // Example: a failed first load returns Page(nextKey = -1), Paging then appends with key
        // -1, and that load gets PageError(errorMsg).
        return when (currentLoadingPageKey) {
            -2 -> {
                status?.invoke(Status.EMPTY)
                LoadResult.Error(EmptyError())
            }
            -1 -> {
                status?.invoke(Status.ERROR)
                LoadResult.Error(PageError(errorMsg))
            }
            else -> {
                // REFRESHING is reported before every page load, later pages included, ahead of
                // the outcome.
                status?.invoke(Status.REFRESHING)
                if (isSuccess) {  // 请求成功情况
                    if (currentLoadingPageKey == 1 && list.isEmpty()) {// 第一次为空也显示空页面
                        LoadResult.Page(data = emptyList(), prevKey = null, nextKey = -2)
                    } else if (currentLoadingPageKey != 1 && list.isEmpty()) {
                        // 分页listData为空就不执行加载onAppend、onPrepend、成功尾部空布局状态
                        status?.invoke(Status.EMPTY_FOOTER)
                        // Null on both keys stops loading in both directions.
                        LoadResult.Page(data = emptyList(), prevKey = null, nextKey = null)
                    }else {
                        if (currentLoadingPageKey == 1) {
                            status?.invoke(Status.REFRESH_SUCCEEDED)
                        }else {
                            status?.invoke(Status.SUCCEEDED)
                        }
                        LoadResult.Page(
                            data = if (list.isEmpty()){
                                emptyList()
                            }else {
                                list
                            },
                            prevKey = if (currentLoadingPageKey > 1) currentLoadingPageKey - 1 else null,
                            nextKey = if (list.isNotEmpty() && isHasNext && isPaging) currentLoadingPageKey + 1 else null)
                    }

                } else {
                    // 第一次请求失败页面显示
                    if (currentLoadingPageKey == 1) {
                        // No status call is made here; ERROR is reported only when the follow-up
                        // load with key -1 runs.
                        LoadResult.Page(data = emptyList(), prevKey = null, nextKey = -1)
                    } else {
                        status?.invoke(Status.ERROR_FOOTER)
                        LoadResult.Error(FooterPageError(errorMsg))
                    }
                }
            }
        }
    }

    // 刷新时不指定key，从第一页开始加载
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return  null
    }
}
