package tracking

import androidx.lifecycle.LifecycleOwner
import com.ralbenex.analytics.buriedpoint.BuriedPoint

/** Builds the tracking points. */
object BuriedPointFactory {

    /** A point for eventId that records messages; with no analytics sink, report drops them. */
    @JvmStatic
    fun create(eventId: String, owner: LifecycleOwner?): BuriedPoint =
        BuriedPoint(owner, null, eventId, HashMap(), StringBuilder())
}
