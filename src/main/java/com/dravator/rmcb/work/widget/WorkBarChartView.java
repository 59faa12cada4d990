/*
 * Shows a horizontal, bottom-aligned row of bars that can be animated in a loop. The constructor
 * reads the styled attributes and then builds barCount ImageViews in a stepped profile. start2
 * animates each bar through BarHolder's "height" property to a random height and posts this
 * Runnable again after duration. run calls start2 again only while running is set, and stop clears
 * that flag.
 */
package com.dravator.rmcb.work.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravator.basic.common.utils.DensityUtils;

import com.dravator.rmcb.R;

import java.util.Random;

public class WorkBarChartView extends LinearLayout implements Runnable {

	public int shapeRes;
	public int backColor;
	
	/**
	 * These initial values are overwritten by readAttributes in the constructor, where barCount
	 * defaults to 0.
	 */
	public int barCount = 1;
	public int barWidth = 20;
	public int barHeight = 0;
	public int barMargin = 5;
	public int duration = 500;
	
	public BarHolder[] bars;
	
	/**
	 * getHeight and setHeight form the int "height" property that animateBar's ObjectAnimator
	 * reads and writes. setHeight writes the layout params and asks for a new layout.
	 */
	public static class BarHolder{
		public View view; // 这个整个条形 对应的View
		
		public BarHolder(View v) {
			this.view = v; 
		}

		public int getHeight() {
			return view.getLayoutParams().height;
		}

		public void setHeight(int height) {
			view.getLayoutParams().height = height;
			view.requestLayout();
		}
	}
	public WorkBarChartView(Context context) {
		this(context, null);
	}

	public WorkBarChartView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WorkBarChartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Attributes are read first because initBars needs barCount, barWidth, barMargin, shapeRes
		// and backColor.
		readAttributes(context, attrs);
		initBars(context);
	}
	
	public final void initBars(Context context) {
		// With the default count of 0, bars stays null and start2 returns at once.
		if(barCount <= 0){
			return;
		}

		int h = 0;
		bars = new BarHolder[barCount];
		for (int i = 0; i < barCount; i++) {
			int pad = DensityUtils.dp2px(context,10f);
			// The bars rise and then fall: with a pad of 10dp and five bars, the heights are 10,
			// 20, 30, 20 and 10dp.
			if(i <= 2){
				h = (i + 1) * pad;
			}else{
				h = (5 - i) * pad;
			}
			addBarView(pad, i, h);
		}
	}
	
	/**
	 * @param h
	 *            是当前这个条形的高度
	 * @param i
	 *            是该条形在所有条形中的位置
	 */
	private void addBarView(int pad, int i, int h) {
		ImageView imageView = new ImageView(getContext());
		if(shapeRes != 0){
			imageView.setBackgroundResource(shapeRes);
		}else{
			imageView.setBackgroundColor(backColor);
		}
		Log.e("addBarView", i+"-----h-->"+h);
		// Uses LinearLayout params because this view is the parent, and the same margin goes on
		// the left and right.
		MarginLayoutParams mLayoutParams = new LayoutParams(barWidth, h);
		mLayoutParams.setMargins(barMargin, 0, barMargin, 0);
		imageView.setLayoutParams(mLayoutParams);
		addView(imageView); 
		BarHolder barHolder = new BarHolder(imageView);
		bars[i] = barHolder;
	}
	
	public final void readAttributes(Context context, AttributeSet attrs) {
		setOrientation(HORIZONTAL);
		setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WorkBarChartView);
		barCount = a.getInt(R.styleable.WorkBarChartView_barchartCount, 0);
		barWidth = a.getDimensionPixelSize(R.styleable.WorkBarChartView_barchartWidth, 0);
		barHeight = a.getDimensionPixelSize(R.styleable.WorkBarChartView_barchartHeight, 0);
		// The barcharMarginLeft value is used for both side margins in addBarView.
		barMargin = a.getDimensionPixelSize(R.styleable.WorkBarChartView_barcharMarginLeft, 0);
		duration = a.getInt(R.styleable.WorkBarChartView_barchartDuration, 500);
		shapeRes = a.getResourceId(R.styleable.WorkBarChartView_barchartShape, 0);
		// Red is used only when no shape drawable was given.
		backColor = a.getColor(R.styleable.WorkBarChartView_barcharBackColor, Color.RED);
		 
		a.recycle();
	}
	
	// 每个条形动画到一个随机高度，运行中时在 duration 之后再次执行
	public void start2() {
		if(null == bars || bars.length <= 0){
			return;
		}
		running = true;
		Random random = new Random();
		int h; 
		for (int i = 0; i < bars.length; i++) {
			// Random.nextInt needs barHeight above 0 and returns a height from 0 to barHeight-1
			// pixels.
			h = random.nextInt(barHeight);
			animateBar(bars[i], h);
		}
		// Clears any pending callback first, so repeated calls leave only one run queued.
		removeCallbacks(this);
		postDelayed(this, duration);
	}
	
	public final void animateBar(BarHolder barHolder, int h) {
		barHolder.view.clearAnimation();
		// With a single target value, the animator reads the start height from getHeight.
		ObjectAnimator oa = ObjectAnimator.ofInt(barHolder, "height", h);
		oa.setDuration(duration);
		oa.start();
	}
	
	/**
	 * Animates once more to random heights. The queued run still fires but does nothing once
	 * running is false.
	 */
	public void stop() {
		if (running) {
			running = false;
			int h ;
			for (int i = 0; i < bars.length; i++) {
				h = new Random().nextInt(barHeight);
				animateBar(bars[i], h);
			}
		}
	}
	
	public boolean running = false;
	@Override
	public void run() {
		if (running) {
			start2();
		}
	}
	
}
