package base

/**
 * Base of the server's payload records. It holds nothing; the records carry their own fields.
 */
open class BaseRecord
