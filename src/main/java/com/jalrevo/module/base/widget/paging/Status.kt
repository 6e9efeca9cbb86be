package com.jalrevo.module.base.widget.paging

/**
 * These values are sent through PagingSourceWithState's status callback. The _FOOTER values are
 * only used for pages after the first.
 */
enum class Status {
    REFRESHING,//正在刷新
    SUCCEEDED,//请求成功
    REFRESH_SUCCEEDED,//刷新成功
    EMPTY,//数据为空
    EMPTY_FOOTER,//数据为空-尾部布局
    ERROR,//请求错误
    ERROR_FOOTER,//请求错误-尾部布局
}
