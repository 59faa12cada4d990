package app.listener;

/**
 * A listener kept (weakly) in the {@link ListenerRegistry} while a page wants app events.
 */
public interface EventListener {
}
