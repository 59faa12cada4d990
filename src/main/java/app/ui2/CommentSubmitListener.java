/*
 * Receives the clicked reply view and the untrimmed input text.
 */
package app.ui2;

import android.view.View;

public interface CommentSubmitListener {

    void onSubmit(View v, String content);
}
