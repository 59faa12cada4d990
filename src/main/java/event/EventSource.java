package event;

/**
 * Whatever raises a playback event (a player or its view); a {@code PlaybackEventListener} is
 * told which source an event came from.
 */
public interface EventSource {
}
