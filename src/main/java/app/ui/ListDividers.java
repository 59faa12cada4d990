/*
 * Builds RecyclerView dividers and spacing for news lists, choosing the look from the app theme's
 * list style and split-line setting. List style 2 gives card spacing; otherwise a split line of
 * "1" gives a thicker colored line, and any other value a thinner line or a drawable. Several
 * decorations read the adapter at draw time and subtract its header count, so header rows get no
 * divider or space.
 */
package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.decoration.SpacingItemDecoration;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import app.news.adapter.HeaderLoadAdapter;
import app.news.adapter.NewsAtlasAdapter;
import app.news.adapter.NewsListAdapter;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;
import com.dravator.xinhuasdk.utils.DeviceUtils;

public class ListDividers {
    public static DividerDecoration createListDivider(Context context) {
        DividerDecoration divider;
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            // Card style uses color 0, which is fully transparent, so only the spacing shows; the
            // last item keeps its space too.
            divider = new DividerDecoration.Builder(AppUtils.getContext()).setHeight(R.dimen.list_item_card_divider).setColor(0).setShowLastLine(true).build();
        } else {
            int dividerColor = context.getResources().getColor(R.color.color_divider_bg);
            if ("1".equals(AppThemeInstance.getInstance().getAppTheme().getSplitLine())) {
                divider = new DividerDecoration.Builder(AppUtils.getContext()).setHeight(R.dimen.lrecyclerview_divider_height_crude).setColor(dividerColor).build();
            } else {
                // The thin line is inset by the padding dimension, while the thick line above has
                // no padding.
                divider = new DividerDecoration.Builder(AppUtils.getContext()).setHeight(R.dimen.lrecyclerview_divider_height).setPadding(R.dimen.lrecyclerview_divider_padding).setColor(dividerColor).build();
            }
        }
        return divider;
    }

    public static RecyclerView.ItemDecoration createSmallDivider(Context context) {
        int dividerColor = context.getResources().getColor(R.color.color_divider_bg);
        // The margin is 12dp converted to pixels for this device, so it is 24px at density 2.
        return new ItemDivider.ItemDividerBuilder(context).sizeResId(R.dimen.dimen0_5)
                .margin((int) DeviceUtils.dpToPx(context, 12.0F))
                .color(dividerColor).build();
    }

    public static RecyclerView.ItemDecoration createCardDivider(Context context) {
        return new SpacingItemDecoration() {
            private final int dividerSize;

            {
                // Resolved to pixels once, when the decoration is built, and reused for every
                // item.
                dividerSize = context.getResources().getDimensionPixelSize(R.dimen.list_item_card_divider);
            }

            @Override
            public ItemSpace getItemSpace(int position, RecyclerView parent) {
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter instanceof NewsListAdapter) {
                    // Positions are shifted so the first content row is 0 whatever the header
                    // count; other adapters keep raw positions.
                    position -= ((NewsListAdapter) adapter).getHeaderLayoutCount();
                } else if (adapter instanceof NewsAtlasAdapter) {
                    position -= ((NewsAtlasAdapter) adapter).getHeaderLayoutCount();
                } else if (adapter instanceof HeaderLoadAdapter) {
                    position -= ((HeaderLoadAdapter) adapter).getHeaderLayoutCount();
                }
                ItemSpace outRect = new ColoredItemSpace();
                // With two headers, positions 0 and 1 become -2 and -1 and get no space. Position
                // 2 becomes 0 and gets space above and below; later rows get space only below, so
                // every card is separated by one dividerSize.
                if (position < 0) {
                    outRect.bottom = outRect.top = 0;
                } else if (position == 0) {
                    outRect.bottom = outRect.top = dividerSize;
                } else {
                    outRect.top = 0;
                    outRect.bottom = dividerSize;
                }
                return outRect;
            }
        };
    }

    public static RecyclerView.ItemDecoration createHideHeaderDivider(Context context) {
        int dividerColor = context.getResources().getColor(R.color.color_divider_bg);
        return new ItemDivider.ItemDividerBuilder(context).showLastDivider().sizeResId(R.dimen.dimen4).color(dividerColor)
                .visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
                    @Override
                    public boolean shouldHideDivider(int position, RecyclerView parent) {
                        RecyclerView.Adapter adapter = parent.getAdapter();
                        if (adapter instanceof NewsListAdapter) {
                            if (position - ((NewsListAdapter) adapter).getHeaderLayoutCount() < 0) {
                                return true;
                            }
                        }
                        return false;
                    }
                }).build();
    }

    public static RecyclerView.ItemDecoration createNewsDivider(Context context) {
        // Takes its look from the divider drawable instead of a size and color, and uses the same
        // header rule as createHideHeaderDivider.
        return new ItemDivider.ItemDividerBuilder(context).showLastDivider()
                .drawable(R.drawable.divider_news_list)
                .visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
                    @Override
                    public boolean shouldHideDivider(int position, RecyclerView parent) {
                        RecyclerView.Adapter adapter = parent.getAdapter();
                        if (adapter instanceof NewsListAdapter) {
                            if (position - ((NewsListAdapter) adapter).getHeaderLayoutCount() < 0) {
                                return true;
                            }

                        }
                        return false;
                    }
                }).build();
    }

    public static RecyclerView.ItemDecoration createDivider(Context context) {
        // Chooses among the card, thick-line and drawable dividers from the same theme settings as
        // createListDivider, but returns a plain ItemDecoration.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            return createCardDivider(context);
        }
        int dividerColor = context.getResources().getColor(R.color.color_divider_bg);
        if ("1".equals(AppThemeInstance.getInstance().getAppTheme().getSplitLine())) {
            // This branch builds the same divider as createHideHeaderDivider.
            return new ItemDivider.ItemDividerBuilder(context).showLastDivider().sizeResId(R.dimen.dimen4).color(dividerColor)
                    .visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
                        @Override
                        public boolean shouldHideDivider(int position, RecyclerView parent) {
                            RecyclerView.Adapter adapter = parent.getAdapter();
                            if (adapter instanceof NewsListAdapter) {
                                if (position - ((NewsListAdapter) adapter).getHeaderLayoutCount() < 0) {
                                    return true;
                                }

                            }
                            return false;
                        }
                    }).build();
        } else {
            return createNewsDivider(context);
        }

    }

}
