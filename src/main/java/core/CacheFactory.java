package core;

/**
 * The app-wide store of API services and the local data source behind them.
 */
public interface CacheFactory {
}
