/*
 * Shows a wrap-content popup that holds a vertical RecyclerView of items and reports the tapped
 * row's position to an OnItemClickListener2. The constructor inflates the layout, then builds an
 * ItemAdapter over the caller's list, which ItemAdapter keeps by reference, and attaches it with a
 * LinearLayoutManager. The adapter titles PopItemBean entries by their name and String entries by
 * their text. Showing the popup scales it up out of its top-right corner while it fades in.
 * Dismissing it scales it back into that corner while it fades out. Both run for 360 ms.
 */
package popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.rmcb.R;
import com.dravator.rmcb.dao.model.work.PopItemBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ListPopup<T> extends BasePopupWindow {

    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    public OnItemClickListener2 listener;

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    /**
     * The same listener instance goes to both the popup and the adapter, and the adapter fires it
     * from row clicks.
     */
    public ListPopup(Context context, List<T> items, OnItemClickListener2 listener) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(onCreateContentView());
        this.listener = listener;

        adapter = new ItemAdapter(context, items, listener);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        setOutSideDismiss(false);
        // Color 0 is fully transparent, so the popup adds no background color of its own behind
        // the list.
        setBackgroundColor(0);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        // X and Y both scale from 1 to 0. The pivot sits at 1 of the popup's own width and 0 of
        // its height, which is the top-right corner, so the popup shrinks into that corner.
        set.addAnimation(createScaleAnimation(1f, 0, 1f, 0f, ScaleAnimation.RELATIVE_TO_SELF, 1, ScaleAnimation.RELATIVE_TO_SELF, 0));
        set.addAnimation(createAlphaAnimation(false));

        return set;
    }

    @Override
    public Animation onCreateShowAnimation() {
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        // Mirrors the dismiss scale: X and Y grow from 0 to 1 out of the same top-right corner.
        set.addAnimation(createScaleAnimation(0, 1f, 0f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 1, ScaleAnimation.RELATIVE_TO_SELF, 0));
        set.addAnimation(createAlphaAnimation(true));
        return set;
    }

    /**
     * Passing true fades from alpha 0 to 1 and passing false fades from 1 to 0. Show passes true
     * and dismiss passes false, so true means fade in.
     */
    public final Animation createAlphaAnimation(boolean dismiss) {
        Animation animation = new AlphaAnimation(dismiss ? 0.f : 1.f, dismiss ? 1.f : 0.f);
        animation.setDuration(360);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    /**
     * Wraps ScaleAnimation and fixes its duration at 360 ms, the same length as the alpha
     * animation, so both parts of each set end together.
     */
    public final Animation createScaleAnimation(float fromX,
                                           float toX,
                                           float fromY,
                                           float toY,
                                           int PivotXType,
                                           float PivotXValue,
                                           int PivotYType,
                                           float PivotYValue) {
        Animation animation = new ScaleAnimation(fromX,
                toX,
                fromY,
                toY,
                PivotXType,
                PivotXValue,
                PivotYType,
                PivotYValue);
        animation.setDuration(360);
        return animation;
    }

    // The content view, set in the constructor: BasePopup 3 has no onCreateContentView to override.
    public View onCreateContentView() {
        return createPopupById(R.layout.rmcb_pop_list);
    }


    /**
     * It is an inner, non-static class, so it can use the popup's type parameter T for its item
     * list.
     */
    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
        public Context context;
        public List<T> items;
        public OnItemClickListener2 listener;

        public ItemAdapter(Context context, List<T> items, OnItemClickListener2 listener) {
            this.context = context;
            this.items = items;
            this.listener = listener;
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.rmcb_item_pop_list, parent, false);

            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
            // Hides the divider on the first row so that lines appear only between rows. The else
            // branch shows it again, because a holder recycled from row 0 would otherwise keep its
            // divider hidden.
            if (position == 0) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }

            // Only PopItemBean and String items get a title. An item of any other type sets no
            // text on this bind.
            if (items.get(position) instanceof PopItemBean) {
                holder.titleView.setText(((PopItemBean) items.get(position)).getName());
            } else if (items.get(position) instanceof String) {
                holder.titleView.setText((CharSequence) items.get(position));
            }

            // The click reports the position captured when the row was bound, not the item itself.
            // Callers map that position back into their own list.
            holder.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The list must be non-null. An empty list shows no rows.
            return items.size();
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            public TextView titleView;
            public View divider;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tv_name);
                divider = itemView.findViewById(R.id.v_line);
            }
        }
    }

}
