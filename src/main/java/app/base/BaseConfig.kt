package app.base

/**
 * Base of the app's fixed configuration objects (H5Config): each subclass holds the hosts, page
 * URLs and ids of one area; callers read them straight from the object.
 */
abstract class BaseConfig
