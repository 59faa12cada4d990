/*
 * Robolectric tests of the politics view models against the ServerRule server. Each request
 * returns LiveData, and the first helper turns it into the single Resource2 it delivers. Two tests
 * check the values inside a Success. The third checks that an unanswered detail request becomes an
 * Error and that the view model then marks the request completed. All of it runs by pumping the
 * main looper, where LiveData delivers its values.
 */
package net.dravator.priralor.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.priralor.HSBaseListResponse;
import com.dravator.basic.dao.model.response.priralor.PriraLorCaseStatData;
import com.dravator.basic.dao.model.response.priralor.PriraLorEventListData;
import com.dravator.basic.dao.model.response.priralor.PriraLorEventStatusData;

import net.dravator.priralor.base.Resource2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testing.ServerRule;

/**
 * The politics page (问政): its event list, case counts and follow counts load from the GY politics
 * platform (the server stand-in) through the view model's request and network.GyQmpRepository; a
 * request the platform does not answer ends as an error, not as a result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QmpPoliticsMainViewModelTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    @Test
    public void theFirstPageHoldsThePublicEvents() {
        Resource2<HSBaseListResponse<PriraLorEventListData>> result = first(new QmpPoliticsMainViewModel().loadPublishList(1));
        assertTrue("got " + result, result instanceof Resource2.Success);
        List<String> ids = new ArrayList<>();
        for (PriraLorEventListData event : ((Resource2.Success<HSBaseListResponse<PriraLorEventListData>>) result).getData().getRecords()) {
            ids.add(event.getId());
        }
        assertEquals(List.of("q-301", "q-302", "q-303"), ids);
    }

    @Test
    public void theHeadShowsTheCaseCountsAndTheRowsTheirFollowers() {
        QmpPoliticsMainViewModel viewModel = new QmpPoliticsMainViewModel();
        Resource2<PriraLorCaseStatData> stat = first(viewModel.loadSdkStat());
        assertTrue("got " + stat, stat instanceof Resource2.Success);
        assertEquals(128, ((Resource2.Success<PriraLorCaseStatData>) stat).getData().getAcceptanceCount());

        // The follow counts are asked for one id only, so the list's first entry must belong to
        // q-302.
        Resource2<List<PriraLorEventStatusData>> counts = first(viewModel.loadFollowNumList(List.of("q-302")));
        assertTrue("got " + counts, counts instanceof Resource2.Success);
        PriraLorEventStatusData count = ((Resource2.Success<List<PriraLorEventStatusData>>) counts).getData().get(0);
        assertEquals("q-302", count.getQuestionId());
        assertEquals(30, count.getFollowQty());
    }

    @Test
    public void aRequestThePlatformDoesNotAnswerEndsAsAnError() {
        PriraLorDetailViewModel viewModel = new PriraLorDetailViewModel();
        Resource2<Object> result = first(viewModel.requestDetail("q-999"));
        assertTrue("got " + result, result instanceof Resource2.Error);
        // the page's loading indicator is told the request is over
        long end = System.currentTimeMillis() + 5_000;
        // Polls the completion value for up to 5,000 ms, idling the main looper 50 ms at a time,
        // because it may be set after the Error has already been delivered.
        while (viewModel.getCompletionLiveData().getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(Resource2.Completed.INSTANCE, viewModel.getCompletionLiveData().getValue());
    }

    /**
     * Observes forever, then pumps the main looper in 50 ms steps until a value arrives or 10,000
     * ms pass, then detaches the observer. Exactly one value must have come: a timeout gives zero
     * and fails. A second value delivered in the same idle step, such as a loading state ahead of
     * the result, would also fail.
     */
    private static <T> Resource2<T> first(LiveData<Resource2<T>> data) {
        List<Resource2<T>> seen = new ArrayList<>();
        Observer<Resource2<T>> observer = seen::add;
        data.observeForever(observer);
        long end = System.currentTimeMillis() + 10_000;
        while (seen.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        data.removeObserver(observer);
        assertEquals(1, seen.size());
        return seen.get(0);
    }
}
