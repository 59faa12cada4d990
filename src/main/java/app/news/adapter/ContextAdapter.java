/*
 * A NewsListAdapter subclass that only passes the context on.
 */
package app.news.adapter;

import android.content.Context;

public class ContextAdapter extends NewsListAdapter {

    public ContextAdapter(Context context) {
        super(context);
    }

}
