/*
 * Declares four requests to the single balance-record path, each returning a mutable list of
 * StatementItemModel. getBalanceRecord is overloaded on its body type, so the argument's static
 * type, StatementPageParam or BalanceStatementPageParam, chooses which body is serialized.
 */
package com.jalrevo.module.balance.api

import call.Call2
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.Await
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.balance.model.StatementItemModel
import com.jalrevo.module.balance.param.BalanceStatementPageParam
import com.jalrevo.module.balance.param.StatementPageParam
import retrofit2.http.Body
import retrofit2.http.POST

interface StatementApi {

    @POST("/settlement/fundAccount/query/balanceRecord")
    fun getBalanceRecord(@Body param: StatementPageParam): Call2<CommonEntry<MutableList<StatementItemModel>>>

    /**
     * Same path and result as the overload above, and only the body type differs; the suspend
     * variants below accept only this type.
     */
    @POST("/settlement/fundAccount/query/balanceRecord")
    fun getBalanceRecord(@Body paramBalance: BalanceStatementPageParam): Call2<CommonEntry<MutableList<StatementItemModel>>>

    // fund 查询余额流水记录（新）
    @POST("/settlement/fundAccount/query/balanceRecord")
    suspend fun getBalanceRecordSuspend(@Body paramBalance: BalanceStatementPageParam): ResultState<CommonEntry<MutableList<StatementItemModel>>>

    // fund 查询余额流水记录（新）
    @POST("/settlement/fundAccount/query/balanceRecord")
    suspend fun getBalanceRecordAwait(@Body paramBalance: BalanceStatementPageParam): Await<CommonEntry<MutableList<StatementItemModel>>>
}
