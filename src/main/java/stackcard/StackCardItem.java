package stackcard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.beyondsw.lib.widget.StackCardsView;

/**
 * One card of a StackCardsView stack: its view, and how the user may swipe it. By default a card
 * moves and is dismissed in every direction, may be flung away at once, and does not tilt.
 */
public abstract class StackCardItem {

    public Context context;

    /** Whether a quick fling dismisses the card without dragging it past the threshold. */
    public boolean fastDismissAllowed = true;

    /** How far the card tilts while dragged, in degrees. */
    public int maxRotation = 0;

    /** The directions (StackCardsView.SWIPE_*) in which a swipe dismisses the card. */
    public int dismissDirection = StackCardsView.SWIPE_ALL;

    /** The directions (StackCardsView.SWIPE_*) in which the card follows the finger. */
    public int swipeDirection = StackCardsView.SWIPE_ALL;

    /** Space above the card's content, in dp. */
    public int mTopMargin = 0;

    /** Whether the card shows its close button. */
    public boolean isShowCloseIcon = false;

    public StackCardItem(Context context) {
        this.context = context;
    }

    /** The card's view; convertView is a view this card gave before, or null. */
    public abstract View getView(View convertView, ViewGroup parent);
}
