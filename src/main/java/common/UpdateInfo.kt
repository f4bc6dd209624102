package common

/**
 * What UpdateDialog shows of an update: its notes (the update check's content).
 */
class UpdateInfo(var content: String? = null)
