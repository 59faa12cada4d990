/*
 * Declares play, pause, stop and release as the controls a player implements.
 */
package app.player;

public interface PlayerActions {

    void play();

    void pause();

    void stop();

    void release();
}
