package com.dravator.basic.main.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.RelativeLayout;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/** The home page's "special recommendation" entry: it opens the cards by itself once a day, and on every tap. */
@RunWith(RobolectricTestRunner.class)
public class StackCardsMainUtilTest {

    @Test
    public void theEntryOpensTheCardsByItselfOnlyOnceADay() {
        Context context = RuntimeEnvironment.getApplication();
        List<NewsItemBean> items = Collections.singletonList(new NewsItemBean());
        List<List<? extends NewsItemBean>> opened = new ArrayList<>();
        StackCardsMainUtil.INSTANCE.setOnNewsItemsClick(list -> {
            opened.add(list);
            return Unit.INSTANCE;
        });

        RelativeLayout home = new RelativeLayout(context);
        StackCardsMainUtil.INSTANCE.addSpecialRecommendView(home, items);
        assertEquals(1, home.getChildCount());
        assertEquals(1, opened.size());
        assertSame(items, opened.get(0));

        home.getChildAt(0).performClick();
        assertEquals(2, opened.size());

        // the home page built again the same day: the entry is there, the cards stay closed
        RelativeLayout again = new RelativeLayout(context);
        StackCardsMainUtil.INSTANCE.addSpecialRecommendView(again, items);
        assertEquals(1, again.getChildCount());
        assertEquals(2, opened.size());
    }
}
