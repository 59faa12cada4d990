package app.lifecycle

/**
 * The monitor that [CloseableRegistry] synchronizes on: a private object of its own, so no caller
 * outside the registry can hold its lock.
 */
internal class LockObject
