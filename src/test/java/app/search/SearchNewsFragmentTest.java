package app.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsLogic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** One kind of search result: a failed search with nothing shown yet shows the empty page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SearchNewsFragmentTest {

    @Test
    public void aFailedSearchWithNothingShownShowsTheEmptyPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // without arguments the fragment asks nothing; the failure is handed over as the presenter does
        SearchNewsFragment fragment = new SearchNewsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        fragment.handleError(false, GetChannelAllContentsLogic.class.getName(), 0, "");

        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.nestedScrollView).getVisibility());
    }
}
