package track

/**
 * Where the item being opened was clicked from: a topic page sets its topic id (or the id of the
 * sub-topic) here before it opens one of its items, so the opened page can be traced back to it.
 */
object ClickTrace {
    @JvmField
    var sourceId: String? = null
}
