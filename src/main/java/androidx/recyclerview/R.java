package androidx.recyclerview;

public final class R {
  private R() {}

  public static final class attr {
    public static int fastScrollEnabled = 2130969292;

    public static int fastScrollHorizontalThumbDrawable = 2130969293;

    public static int fastScrollHorizontalTrackDrawable = 2130969294;

    public static int fastScrollVerticalThumbDrawable = 2130969295;

    public static int fastScrollVerticalTrackDrawable = 2130969296;

    public static int layoutManager = 2130969578;

    public static int recyclerViewStyle = 2130970103;

    public static int reverseLayout = 2130970115;

    public static int spanCount = 2130970249;

    public static int stackFromEnd = 2130970355;

    private attr() {}
  }

  public static final class dimen {
    public static int fastscroll_default_thickness = 2131165664;

    public static int fastscroll_margin = 2131165665;

    public static int fastscroll_minimum_range = 2131165666;

    public static int item_touch_helper_max_drag_scroll_per_frame = 2131165714;

    public static int item_touch_helper_swipe_escape_max_velocity = 2131165715;

    public static int item_touch_helper_swipe_escape_velocity = 2131165716;

    private dimen() {}
  }

  public static final class id_2 {
    public static int item_touch_helper_previous_elevation = 2131362845;

    private id_2() {}
  }

  public static final class styleable {
    public static int[] RecyclerView = new int[] {
    16842948, 16842987, 16842993, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296,
    2130969578, 2130970115, 2130970249, 2130970355 };

    public static int RecyclerView_android_clipToPadding = 1;

    public static int RecyclerView_android_descendantFocusability = 2;

    public static int RecyclerView_android_orientation = 0;

    public static int RecyclerView_fastScrollEnabled = 3;

    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    public static int RecyclerView_layoutManager = 8;

    public static int RecyclerView_reverseLayout = 9;

    public static int RecyclerView_spanCount = 10;

    public static int RecyclerView_stackFromEnd = 11;

    private styleable() {}
  }
}
