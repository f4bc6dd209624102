package com.ralbenex.analytics.buriedpoint

/**
 * Callbacks for tracking. onError and onEvent each receive one log string.
 */
interface BuriedPointListener {
    fun onTrack(eventIdValue: String, source: String, sourceKeyValue: String, groupName: String)

    fun onFlush()

    fun onClear()

    fun onError(logError: String)

    fun onEvent(logError: String)

    fun onRecord(
        eventIdValue: String,
        source: String,
        sourceKeyValue: String,
        detailKeyValue: String
    )
}
