/*
 * Stand-in for the analytics service the tracking points report to (an event-analytics SDK that
 * can't be had): the IAnalytics sink that tracking.BuriedPointFactory loads by ServiceLoader. It
 * keeps every record it is given (event id and its key/value messages) in memory and logs it.
 */
package analytics.sink

import analytics.IAnalytics
import android.util.Log
import com.ralbenex.analytics.buriedpoint.BuriedPoint

class AnalyticsSink : IAnalytics {

    /** One reported record: the event id and the messages recorded under their keys. */
    data class Event(val eventId: String, val values: Map<String, Any>)

    override fun report(point: BuriedPoint) {
        val values = point.map?.toMap() ?: return
        if (values.isEmpty()) return
        synchronized(events) { events.add(Event(point.eventId, values)) }
        Log.i("AnalyticsSink", "${point.eventId} $values")
    }

    override fun commit(point: BuriedPoint) {
    }

    companion object {
        /** Every record reported so far, oldest first. */
        @JvmStatic
        val events = mutableListOf<Event>()
    }
}
