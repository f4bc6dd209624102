package base

/**
 * Base of the server's payload records (also reached as base.UserInfoView and t.UserInfoView in
 * the first commit). It holds nothing; the records carry their own fields.
 */
open class BaseRecord
