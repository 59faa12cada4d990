package com.dravator.basic.core.widget.media;

/**
 * What the shared audio player is playing. The name also prefixes the player's play tag, so a tag
 * tells which kind of media a playing item is.
 */
public enum MediaType {
    /** An article's own broadcast audio or an audio news item. */
    audio,
    /** An article read aloud by text-to-speech. */
    voice,
    /** A radio/TV channel stream. */
    rftMedia
}
