package testing;

import android.os.Bundle;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/** An activity of the app's kind (its requests end with it), with the app's theme, to host a screen's fragment. */
public class Host extends RxAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(com.dravator.basic.core.R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }
}
