/*
 * Implementations receive the whole BuriedPoint on each report or commit call.
 */
package analytics

import com.ralbenex.analytics.buriedpoint.BuriedPoint

/** Where a BuriedPoint's recorded messages go. */
interface IAnalytics {
    fun report(point: BuriedPoint)

    fun commit(point: BuriedPoint)
}
