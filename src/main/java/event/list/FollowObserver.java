/*
 * Receives the boolean result of a follow toggle request for the event list adapter it holds.
 */
package event.list;

import androidx.lifecycle.Observer;

import net.dravator.priralor.base.Resource2;

public class FollowObserver implements Observer<Resource2<Boolean>> {
    private final EventListAdapter adapter;

    public FollowObserver(EventListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Resource2<Boolean> res) {
    }
}
