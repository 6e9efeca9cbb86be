package com.jalrevo.lib.base.widget.pagingKtx.simple

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Pages from a new source on each refresh, cached in the scope the pager lives in.
 */
class SimplePager<K : Any, V : Any>(
    val scope: CoroutineScope,
    config: PagingConfig = PagingConfig(pageSize = 20),
    initialKey: K? = null,
    source: () -> PagingSource<K, V>
) {
    val flow: Flow<PagingData<V>> = Pager(config, initialKey, source).flow.cachedIn(scope)
}
