/*
 * Creates the three kinds of tracking point. The plain and purchase points share one analytics
 * sink, looked up once. The purchase point takes its event ID from the account settings and falls
 * back to an empty string when no tracking config is set. The ad-tracking point is built with no
 * sink and no owner.
 */
package tracking

import analytics.IAnalytics
import androidx.lifecycle.LifecycleOwner
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.analytics.buriedpoint.ADTrackBuriedPoint
import com.ralbenex.analytics.buriedpoint.BuriedPoint
import com.ralbenex.analytics.buriedpoint.PurchaseBuriedPoint
import java.util.ServiceLoader

/** Builds the tracking points; each hands its records to the analytics sink found by ServiceLoader. */
object BuriedPointFactory {

    /**
     * Resolved lazily on first use, then reused by every point built afterwards; it stays null
     * when no IAnalytics provider is registered, and the points then receive null.
     */
    private val analytics: IAnalytics? by lazy {
        // Loading through IAnalytics' own class loader finds providers packaged beside that
        // interface, whatever the caller's thread context loader is.
        ServiceLoader.load(IAnalytics::class.java, IAnalytics::class.java.classLoader).firstOrNull()
    }

    /**
     * Each call passes a new, empty HashMap and StringBuilder, so two points never share them.
     */
    @JvmStatic
    fun create(eventId: String, owner: LifecycleOwner?): BuriedPoint =
        BuriedPoint(owner, analytics, eventId, HashMap(), StringBuilder())

    /** The membership page's purchase tracking, committed when [owner] is destroyed. */
    @JvmStatic
    fun purchase(owner: LifecycleOwner): PurchaseBuriedPoint = PurchaseBuriedPoint(
        owner, analytics, AccountConfig.getInstance().settings.buriedPointConfig?.eventID ?: "",
        HashMap(), StringBuilder()
    )

    /** Ad-attribution: hands order and payment on to the listeners added to ADTrackBuriedPoint. */
    @JvmStatic
    fun adTrack(): ADTrackBuriedPoint = ADTrackBuriedPoint()
}
