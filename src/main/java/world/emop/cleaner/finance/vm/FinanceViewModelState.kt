/*
 * Immutable screen state for finance data: a summary, three record lists each paired with its own
 * DataState, a transaction period, cleaner levels and status, and a freeze task. Getters derive
 * display values from the summary and return null while no summary is loaded. Freeze methods
 * return modified copies: requestFreeze raises a dialog event, canFreeze gates the action,
 * freezeStart marks progress, and then freezeSuccess or freezeError records the outcome.
 */
package world.emop.cleaner.finance.vm

import java.time.Instant
import java.time.LocalDate
import java.util.Locale
import kotlin.math.abs

import world.emop.cleaner.binding.MoneyFormatter
import world.emop.cleaner.common.DataState
import world.emop.cleaner.common.Failure
import world.emop.cleaner.common.FailureEvent
import world.emop.cleaner.common.SimpleEvent
import world.emop.cleaner.common.SimpleTask
import world.emop.cleaner.common.StateMachine
import world.emop.cleaner.common.inProgress
import world.emop.cleaner.data.CleanerLevel
import world.emop.cleaner.data.CleanerStatus
import world.emop.cleaner.data.Money
import world.emop.cleaner.finance.data.FinanceRecord
import world.emop.cleaner.finance.data.FinanceSummary

/**
 * The period defaults are evaluated when an instance is built without them; copy() carries
 * existing dates forward, so the default window is the seven days before construction.
 */
data class FinanceViewModelState(
    private val busyType: BusyType = BusyType.IDLE,
    val onFailure: FailureEvent? = null,
    val summary: FinanceSummary? = null,
    val summaryDataState: DataState = DataState.BLANK,
    val creditRecords: List<FinanceRecord> = emptyList(),
    val creditRecordsState: DataState = DataState.BLANK,
    val depositRecords: List<FinanceRecord> = emptyList(),
    val depositRecordsState: DataState = DataState.BLANK,
    val transactionRecords: List<FinanceRecord> = emptyList(),
    val transactionRecordsState: DataState = DataState.BLANK,
    val transactionRecordsPeriodFrom: LocalDate = LocalDate.now().minusDays(7),
    val transactionRecordsPeriodTill: LocalDate = LocalDate.now(),
    val cleanerLevels: List<CleanerLevel> = emptyList(),
    val cleanerStatus: CleanerStatus? = null,
    val freezeTask: SimpleTask? = null,
    val onShowFreezeDialog: SimpleEvent? = null,
) : StateMachine.State {

    // ============ Refresh ============

    enum class BusyType {
        IDLE,
        REFRESH,
    }

    val isRefreshing: Boolean
        get() = busyType == BusyType.REFRESH

    // ============ Summary ============

    val creditAmount: CharSequence?
        get() = summary?.credit?.let { MoneyFormatter.format(it) }

    val depositAmount: CharSequence?
        get() = summary?.deposit?.let { MoneyFormatter.format(it) }

    /**
     * A positive overdraftDeposit amount means true; zero or negative gives false, and a missing
     * summary gives null.
     */
    val isDepositLow: Boolean?
        get() = summary?.let { it.overdraftDeposit.amount > 0 }

    val overdraftDepositAmount: CharSequence?
        get() = summary?.overdraftDeposit?.let { MoneyFormatter.format(it) }

    val balanceCurrency: String?
        get() = summary?.balance?.currency?.getSymbol(Locale.ENGLISH)

    /**
     * toInt truncates toward zero, so -12.345 shows as -12, with the sign kept only here; -0.5
     * shows as -0.
     */
    val balanceInteger: String?
        get() = summary?.balance?.let { (if (it.amount < 0 && it.amount > -1) "-" else "") + it.amount.toInt() }

    /**
     * Example: 12.345 → "12.345" → 1234.5 after moving the point → 1234 → 34, so cents are
     * truncated, not rounded. Going through the decimal string keeps the digits as printed.
     */
    val balanceFractional: Int?
        get() = summary?.balance?.let { abs(it.amount).toString().toBigDecimal().movePointRight(2).toInt() % 100 }

    val nextPayoutDate: Instant?
        get() = summary?.nextPayoutDate

    val nextPayoutAmount: Money?
        get() = summary?.nextPayoutAmount

    // ============ Freeze ============

    fun requestFreeze() = copy(
        onShowFreezeDialog = SimpleEvent()
    )

    /**
     * Allowed when the status is unknown or not frozen, and the task's inProgress is false.
     */
    fun canFreeze() = (cleanerStatus == null || !cleanerStatus.isFrozen)
            && !freezeTask.inProgress

    /**
     * Does not check canFreeze itself.
     */
    fun freezeStart() = copy(
        freezeTask = SimpleTask.progress()
    )

    /**
     * Storing the returned status lets canFreeze reflect isFrozen afterwards.
     */
    fun freezeSuccess(status: CleanerStatus) = copy(
        cleanerStatus = status,
        freezeTask = SimpleTask.success()
    )

    /**
     * cleanerStatus is left as it was.
     */
    fun freezeError(failure: Failure) = copy(
        freezeTask = SimpleTask.error(failure)
    )

    // ============ Summary ============

    val minDeposit: Money?
        get() = summary?.minDeposit
}
