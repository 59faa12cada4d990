package bridge

/**
 * The payload a [Dispatcher] receives with each command (see [ContextHolder]).
 */
interface Callback
