package com.dravator.xinhuasdk.smartrefresh.itemdivider;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A list divider takes its colour per position from the colour provider (as the bottom list dialog sets it up). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ItemDividerColorProviderTest {

    @Test
    public void dividerDrawnInTheProvidersColourForItsPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = new View(parent.getContext());
                v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20));
                return new RecyclerView.ViewHolder(v) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        ItemDivider divider = new ItemDivider.ItemDividerBuilder(activity)
                .sizeProvider((position, parent) -> position == 1 ? 6 : 2)
                .colorProvider((position, parent) -> position == 0 ? Color.RED : Color.BLUE)
                .build();
        rv.addItemDecoration(divider);
        rv.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 100, 200);

        Bitmap bitmap = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        divider.onDraw(new Canvas(bitmap), rv, new RecyclerView.State());

        // Item 0 spans 0..20, its 2px divider 20..22; item 1 spans 22..42, its 6px divider 42..48.
        assertEquals(Color.RED, bitmap.getPixel(50, 21));
        assertEquals(Color.BLUE, bitmap.getPixel(50, 45));
        assertEquals(48, rv.getChildAt(2).getTop());
    }
}
