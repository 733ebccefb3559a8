package world.emop.cleaner.finance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.Duration
import java.time.Instant
import java.util.Currency

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import world.emop.cleaner.common.network.ApiResponse
import world.emop.cleaner.common.network.retrofit.CallForResult

/**
 * Bodies hold Instant and Currency fields, so the Moshi instance behind these calls needs adapters
 * for both types. Moshi has no built-in ones.
 */
interface FinanceApi {
    /** Текущий счет */
    @ApiResponse
    @GET("BalanceTotal") fun getBalanceTotal(): CallForResult<BalanceTotalResponse>

    /** Запрос на заморозку */
    @ApiResponse
    @POST("Freeze") fun freeze(): CallForResult<GetLevelInfoResponse>

    /**
     * PAYOUT is the only nullable field here, so a null or absent PAYOUT gives a null
     * nextPayoutAmount. Every other key must be present and non-null, or parsing fails.
     */
    @JsonClass(generateAdapter = true)
    class BalanceTotalResponse(
        @Json(name="CURRENCY") val currency: Currency,
        @Json(name="TOTAL") val balance: Double,
        @Json(name="CREDIT") val credit: Double,
        @Json(name="BEGINCREDIT") val introCredit: Double,
        @Json(name="UNCREDIT") val introCreditReset: Double,
        @Json(name="DEPOSIT") val deposit: Double,
        @Json(name="BEGINDEPOSIT") val minDeposit: Double,
        @Json(name="PAYOUT") val nextPayoutAmount: Double?,
        @Json(name="BANKDATE") val nextPayoutDate: Instant,
        @Json(name="FIRSTWEEKDATE") val payoutWeekBegin: Instant,
        @Json(name="LASTWEEKDATE") val payoutWeekEnd: Instant,
    )


    /** Информация о статусе Клинера */
    @ApiResponse
    @GET("LevelInfo") fun getLevelInfo(): CallForResult<GetLevelInfoResponse>

    /**
     * Both LevelInfo and Freeze reply with this shape. An absent LEVELS key gives an empty list.
     * All other keys are required.
     */
    @JsonClass(generateAdapter = true)
    class GetLevelInfoResponse(
        /** Валюта денежных операций */
        @Json(name = "CURRENCY") val currency: Currency,
        /** Код уровня клинера */
        @Json(name = "CLEANERLEVEL") val cleanerLevel: Int,
        /** Количество завершенных заказов */
        @Json(name = "CURRENTORDERS") val completedOrders: Int,
        /** Код статуса заморозки */
        @Json(name = "FREEZESTATUS") val freezeStatus: Int,
        /** Кол-во использованных заморозок */
        @Json(name = "CURRENTFREEZES") val usedFreezeCount: Int,
        /** Всего доступно заморозок */
        @Json(name = "MAXFREEZES") val maxFreezeCount: Int,
        /** Список доступных уровней клинера */
        @Json(name = "LEVELS") val levels: List<Level> = emptyList(),
    ) {
        // minOrders is compared against completedOrders of the enclosing response.
        @JsonClass(generateAdapter = true)
        class Level(
            /** Идентификатор уровня */
            @Json(name = "ID") val id: Int,
            /** Краткое наименование уровня */
            @Json(name = "NAME") val name: String,
            /** Минимальное количество выполненных заказов для присвоения уровня */
            @Json(name = "MINORDERS") val minOrders: Int,
            /** Сумма к выплате за отработанный час */
            @Json(name = "PRICEPERHOUR") val pricePerHour: Double,
        )
    }

    /** Результаты работы */
    @ApiResponse
    @GET("Performance") fun getPerformanceTotal(): CallForResult<PerformanceTotalResponse>

    /**
     * The *HOURS keys carry minutes, so divide by 60 before showing hours. For example, 150 is 2.5
     * hours.
     */
    @JsonClass(generateAdapter = true)
    class PerformanceTotalResponse(
        /** Кол-во дней непрерывного заработка */
        @Json(name = "DAYS") val days: Int,
        /** Заработок за период */
        @Json(name = "PAYOUT") val totalEarnedAmount: Double,
        /** Валюта заработка */
        @Json(name = "CURRENCY") val totalEarnedCurrency: Currency,
        /** Заказы-смены */
        @Json(name = "TOTAL") val totalJobs: Int,
        /** Интервал работы в минутах */
        @Json(name = "TOTALHOURS") val totalMinutes: Int,
        /** Заказы-смены в выходные */
        @Json(name = "WEEKEND") val weekendJobs: Int,
        /** Интервал работы в выходные в минутах */
        @Json(name = "WEEKENDHOURS") val weekendMinutes: Int,
        /** Заказы-смены даты которых равны текущим суткам */
        @Json(name = "SAMEDAY") val sameDayJobs: Int,
        /** Интервал заказов-смен датой которых равны текущим суткам в минутах */
        @Json(name = "SAMEDAYHOURS") val sameDayMinutes: Int,
        /** Заказы-смены на следующие сутки */
        @Json(name = "NEXTDAY") val nextDayJobs: Int,
        /** Интервал заказов-смен на следующие сутки в минутах */
        @Json(name = "NEXTDAYHOURS") val nextDayMinutes: Int,
    )

    /** Ближайшие выплаты */
    @ApiResponse
    @GET("Payout") fun getNextPayoutInfo(): CallForResult<NextPayoutInfoResponse>

    /**
     * An absent FINANCE1 or FINANCE2 key gives an empty list, but all three dates are required.
     */
    @JsonClass(generateAdapter = true)
    class NextPayoutInfoResponse(
        /** Начало первого периода */
        @Json(name = "FIRSTWEEKDATE") val finance1Begin: Instant,
        /** Конец первого периода */
        @Json(name = "LASTWEEKDATE") val finance1End: Instant,
        /** Конец второго периода */
        @Json(name = "FINANCEDATE") val finance2End: Instant,
        /** Операции-списка средств за первый период */
        @Json(name = "FINANCE1") val finance1: List<FinanceRecordJson> = emptyList(),
        /** Операции-списка средств за второй период */
        @Json(name = "FINANCE2") val finance2: List<FinanceRecordJson> = emptyList(),
    ) {
        // Not parsed from JSON. It is recomputed on each read as exactly 24 hours after
        // finance1End, with no time zone involved. For example, an end at 00:00Z gives a begin at
        // 00:00Z the next day.
        val finance2Begin get() = finance1End.plus(Duration.ofDays(1))
    }

    /** История всех операций за период */
    @ApiResponse
    @GET("BalancePeriod") fun getTransactionRecords(
        @Query("datebegin") from: Long,
        @Query("dateend") till: Long,
    ): CallForResult<FinanceRecordsResponse>

    /** Операции-список средств */
    @ApiResponse
    @GET("Deposit") fun getDepositRecords(): CallForResult<FinanceRecordsResponse>

    /** Операции-список средств */
    @ApiResponse
    @GET("Credit") fun getCreditRecords(): CallForResult<FinanceRecordsResponse>

    /**
     * FINANCE has no default, unlike the lists above, so a body without it fails to parse.
     */
    @JsonClass(generateAdapter = true)
    class FinanceRecordsResponse(
        @Json(name = "FINANCE") val items: List<FinanceRecordJson>,
    )

    /**
     * HISTORY becomes the order id and ORDER the order number in toFinanceRecord.
     */
    @JsonClass(generateAdapter = true)
    class FinanceRecordJson(
        @Json(name = "TITLE") val title: String,
        @Json(name = "TYPETEXT") val details: String,
        @Json(name = "COMMENTS") val comment: String?,
        @Json(name = "FINANCEDATE") val datetime: Instant,
        @Json(name = "PRICE") val amount: Double,
        @Json(name = "CURRENCY") val currency: Currency,
        /** Код операции */
        @Json(name = "GROUP") val category: Int,
        @Json(name = "HISTORY") val historyId: Long?,
        @Json(name = "ORDER") val orderId: Long?,
    )
}
