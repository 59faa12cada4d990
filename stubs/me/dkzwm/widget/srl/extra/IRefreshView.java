// Stands in for SmoothRefreshLayout's IRefreshView under its R8 name ev.a_2 (not served): a header or footer view
// the layout moves with the pull and tells about it. R8 names kept: g finger up, a refresh begin, e refresh
// prepare, c reset, d position changed while refreshing is possible, f refresh complete, b position changed
// while only scrolling.
package ev;

import android.view.View;
import fv.c_2;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

public interface a_2 {
    int TYPE_HEADER = 0;
    int TYPE_FOOTER = 1;

    View getView();

    int getType();

    int getStyle();

    int getCustomHeight();

    void g(SmoothRefreshLayout frame, c_2 indicator);

    void a(SmoothRefreshLayout frame, c_2 indicator);

    void e(SmoothRefreshLayout frame);

    void c(SmoothRefreshLayout frame);

    void d(SmoothRefreshLayout frame, byte status, c_2 indicator);

    void f(SmoothRefreshLayout frame, boolean isSuccessful);

    void b(SmoothRefreshLayout frame, byte status, c_2 indicator);
}
