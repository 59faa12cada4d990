/*
 * Gives a bare RecyclerView a six-row adapter and an AutoPlayManager, sets a visible range that
 * starts at the top and reaches the last row, and expects shouldLoadMore to ask for more.
 */
package app.ui;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The list's visible range drives auto-play and loading more. */
@RunWith(RobolectricTestRunner.class)
public class AutoPlayManagerTest {

    @Test
    public void aFirstRangeFromTheTopReachingTheEndAsksForMore() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // Six rows, so the last index is 5, which the visible range below reaches.
                return 6;
            }
        });
        AutoPlayManager manager = new AutoPlayManager(View.NO_ID, 0, 1000);

        // rows 0 to 5 of 6 are on screen as the list first loads
        manager.setVisibleRange(0, 5);

        // The range ends at index 5 = itemCount - 1, and the test expects more to be loaded even
        // though the first visible row is 0.
        assertTrue(manager.shouldLoadMore(list));
    }
}
