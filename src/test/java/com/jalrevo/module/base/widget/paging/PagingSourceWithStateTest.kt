package com.jalrevo.module.base.widget.paging

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.jalrevo.module.base.widget.paging.error.EmptyError
import com.jalrevo.module.base.widget.paging.error.FooterPageError
import com.jalrevo.module.base.widget.paging.error.PageError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PagingSourceWithStateTest {

    private fun <T : Any> PagingSourceWithState<T, Any>.page(key: Int?) = runBlocking {
        load(if (key == null) LoadParams.Refresh(null, 20, false) else LoadParams.Append(key, 20, false))
    }

    @Test
    fun emptyFirstPageLeadsToTheEmptyState() {
        val statuses = mutableListOf<Status>()
        val source = PagingSourceWithState<String, Any>(emptyList(), isSuccess = true, isHasNext = false) { statuses += it }
        assertEquals(-2, (source.page(null) as LoadResult.Page).nextKey)
        assertTrue((source.page(-2) as LoadResult.Error).throwable is EmptyError)
        assertEquals(listOf(Status.REFRESHING, Status.EMPTY), statuses)
    }

    @Test
    fun failuresGiveThePageErrorFirstAndTheFooterErrorLater() {
        val statuses = mutableListOf<Status>()
        val source = PagingSourceWithState<String, Any>(listOf("a"), isSuccess = false, isHasNext = true,
            errorMsg = "offline") { statuses += it }
        assertEquals(-1, (source.page(null) as LoadResult.Page).nextKey)
        assertEquals("offline", ((source.page(-1) as LoadResult.Error).throwable as PageError).message)
        assertTrue((source.page(2) as LoadResult.Error).throwable is FooterPageError)
        assertEquals(Status.ERROR_FOOTER, statuses.last())
    }

    @Test
    fun successWithMorePagesAsksForTheNextOne() {
        val statuses = mutableListOf<Status>()
        val source = PagingSourceWithState<String, Any>(listOf("a", "b"), isSuccess = true, isHasNext = true) { statuses += it }
        val first = source.page(null) as LoadResult.Page
        assertEquals(listOf("a", "b"), first.data)
        assertEquals(2, first.nextKey)
        assertEquals(Status.REFRESH_SUCCEEDED, statuses.last())
    }
}
