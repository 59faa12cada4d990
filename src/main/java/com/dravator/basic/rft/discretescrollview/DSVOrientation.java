/*
 * Chooses the scroll axis for a discrete scrolling list. Each constant's createStrategy returns a
 * new Strategy whose methods read or change only the y coordinate of Points (VerticalStrategy) or
 * only x (HorizontalStrategy). The methods measure against height or width, and move children
 * along that axis through LayoutManagerHelper. The interface gathers these axis-dependent
 * steps—whether scrolling can continue, which child edge serves as start, end or bound, and how a
 * delta is applied or undone—so a caller can run the same code for both directions.
 */
package com.dravator.basic.rft.discretescrollview;

import android.graphics.Point;
import android.view.View;

import app.program.LayoutManagerHelper;

public enum DSVOrientation {
   HORIZONTAL {
      @Override
      public Strategy createStrategy() {
         // Strategies hold no fields, so each call gives a new but interchangeable instance.
         return new HorizontalStrategy();
      }
   },
   VERTICAL {
      @Override
      public Strategy createStrategy() {
         return new VerticalStrategy();
      }
   };

   // Axis-dependent calculations used by the layout manager.
   public static interface Strategy {
      public boolean canScroll(DiscreteScrollLayoutManager manager);

      int getBoundOffset(int childStart, int childEnd);

      boolean isInBounds(Point p, int view, int viewHalf, int maxDelta, int mOffset);

      void applyScroll(Direction direction, int dSize, Point toChange);

      void revertScroll(Point scroll, int delta, Point changePos);

      int getFirstOffset(int canvasWidthOrHeight);

      int getEndOffset(int childStart, int childEnd);

      int getStartOffset(int childStart, int childEnd);

      int getFillOffset(int canvasWidthOrHeight);

      boolean isVertical();

      boolean isHorizontal();

      void scrollTo(int dx, LayoutManagerHelper dsvLayoutManager);
   }

   public static class VerticalStrategy implements Strategy {

      @Override
      public boolean canScroll(DiscreteScrollLayoutManager lm) {
         View firstChild = lm.getFirstChild();
         View lastChild = lm.getLastChild();
         // With extra space 100 and height 800, the range is -100 to 900. A first child at
         // position 3 whose top is at -50 still counts as able to scroll.
         int start = -lm.getExtraLayoutSpace();
         int end = lm.getHeight() + lm.getExtraLayoutSpace();
         // True if either end can still move: the first child's top lies past start with its position
         // above 0, or the last child's bottom lies before end short of the last item. Both limits are
         // widened by getExtraLayoutSpace.
         return lm.getDecoratedTop(firstChild) > start && lm.getPosition(firstChild) > 0
                  || lm.getDecoratedBottom(lastChild) < end && lm.getPosition(lastChild) < lm.getItemCount() - 1;
      }

      @Override
      public int getBoundOffset(int childStart, int childEnd) {
         // The vertical strategy reports a child's end edge as its bound, while HorizontalStrategy
         // reports the start edge.
         return childEnd;
      }

      @Override
      public boolean isInBounds(Point point, int view, int viewHalf, int maxDelta, int mOffset) {
         // A point is in bounds when y ± viewHalf overlaps the band from -mOffset to maxDelta +
         // mOffset. Example: y=50, viewHalf=30, maxDelta=500, mOffset=0 gives 20<500 and 80>0, so
         // true.
         return point.y - viewHalf < maxDelta + mOffset &&
                  point.y + viewHalf > -mOffset;
      }

      @Override
      public void applyScroll(Direction direction, int dSize, Point toChange) {
         // direction.applyTo sets the sign of dSize. Only y changes, and x is written back
         // unchanged.
         int newPos = toChange.y + direction.applyTo(dSize);
         toChange.set(toChange.x, newPos);
      }

      @Override
      public void revertScroll(Point sendDy, int delta, Point changePos) {
         // The result goes into changePos, not sendDy. Example: y 120 and delta 20 give changePos
         // y 100, with x copied from sendDy.
         int newPos = sendDy.y - delta;
         changePos.set(sendDy.x, newPos);
      }

      @Override
      public int getFirstOffset(int canvasWidthOrHeight) {
         // The vertical strategy returns the full extent here and 0 from getFillOffset.
         // HorizontalStrategy returns them the other way round.
         return canvasWidthOrHeight;
      }

      @Override
      public int getEndOffset(int childStart, int childEnd) {
         return childEnd;
      }

      @Override
      public int getStartOffset(int childStart, int childEnd) {
         return childEnd;
      }

      @Override
      public int getFillOffset(int canvasWidthOrHeight) {
         return 0;
      }

      @Override
      public boolean isVertical() {
         return true;
      }

      @Override
      public boolean isHorizontal() {
         return false;
      }

      @Override
      public void scrollTo(int dx, LayoutManagerHelper dsvLayoutManager) {
         // The amount passed in shifts all children along y, despite the parameter's name.
         dsvLayoutManager.offsetChildrenVertical(dx);
      }
   }

   public static class HorizontalStrategy implements Strategy {

      @Override
      public boolean canScroll(DiscreteScrollLayoutManager lm) {
         View firstChild = lm.getFirstChild();
         View lastChild = lm.getLastChild();
         int start = -lm.getExtraLayoutSpace();
         // The end limit is the manager's width, widened by the
         // extra layout space.
         int end = lm.getWidth() + lm.getExtraLayoutSpace();
         return lm.getDecoratedLeft(firstChild) > start && lm.getPosition(firstChild) > 0
                  || lm.getDecoratedRight(lastChild) < end && lm.getPosition(lastChild) < lm.getItemCount() - 1;
      }

      @Override
      public int getBoundOffset(int childStart, int childEnd) {
         return childStart;
      }

      @Override
      public boolean isInBounds(Point point, int view, int viewHalf, int maxDelta, int mOffset) {
         // This is the same band test along x, widened by view on each side. Example: x=50,
         // view=30, maxDelta=500, mOffset=0 gives 20<500 and 80>0, so true.
         return point.x - view < maxDelta + mOffset &&
                  point.x + view > -mOffset;
      }

      @Override
      public void applyScroll(Direction direction, int dSize, Point toChange) {
         // Only x moves, by the delta signed through direction.applyTo. y is kept.
         int newPos = toChange.x + direction.applyTo(dSize);
         toChange.set(newPos, toChange.y);
      }

      @Override
      public void revertScroll(Point sendDx, int delta, Point changePos) {
         // Example: x 120 and delta 20 give changePos x 100, with y copied from sendDx.
         int newPos = sendDx.x - delta;
         changePos.set(newPos, sendDx.y);
      }

      @Override
      public int getFirstOffset(int canvasWidthOrHeight) {
         return 0;
      }

      @Override
      public int getEndOffset(int childStart, int childEnd) {
         return childStart;
      }

      @Override
      public int getStartOffset(int childStart, int childEnd) {
         return childStart;
      }

      @Override
      public int getFillOffset(int canvasWidthOrHeight) {
         return canvasWidthOrHeight;
      }

      @Override
      public boolean isVertical() {
         return false;
      }

      @Override
      public boolean isHorizontal() {
         return true;
      }

      @Override
      public void scrollTo(int dx, LayoutManagerHelper dsvLayoutManager) {
         // Horizontal scrolling shifts every child along x by the given amount.
         dsvLayoutManager.offsetChildrenHorizontal(dx);
      }
   }

   /**
    * Each constant overrides this, so callers get the strategy for that orientation without a
    * switch.
    */
   public abstract DSVOrientation.Strategy createStrategy();
}
