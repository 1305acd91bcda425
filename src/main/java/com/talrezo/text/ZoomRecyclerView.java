/*
 * Stretches a header view when a RecyclerView is dragged downward while its first visible item
 * sits flush at the top, then animates it back to rest on release. setZoomView supplies the view
 * and layout manager; until it is called, touches go straight to RecyclerView. onTouchEvent lazily
 * caches the view's resting size and its parent's height, records where the pull starts, and feeds
 * a damped drag distance to setZoom. On release, replyImage runs a ValueAnimator whose shrinking
 * values are passed back through setZoom, so both paths resize the view and its parent the same
 * way.
 */
package com.talrezo.text;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

public class ZoomRecyclerView extends RecyclerView {
   private View mZoomView;          //下拉头部回弹的ImageView
   private int mZoomViewWidth;      //Zoom View的宽
   private int mZoomViewHeight;     //Zoom View的高
   private float mScrollRate = 0.3f;   //移动的速率
   private float mReplyRate = 0.3f;    //图片回弹的速率
   private float mFirstPosition = 0f;  //第一个Touch点的位置
   private Boolean mScaling = false;   //是否正在放大
   private int mViewParentHeight;
   
   public ZoomRecyclerView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
   
   public ZoomRecyclerView(Context context) {
      super(context);
   }
   
   public ZoomRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }
   
   LinearLayoutManager mLinearLayoutManager;
   public void setZoomView(SimpleDraweeView zoomView,LinearLayoutManager linearLayoutManager) {
      this.mZoomView = zoomView;
      this.mLinearLayoutManager=linearLayoutManager;
   }
   
   @Override
   public boolean onTouchEvent(MotionEvent event) {
      if (mZoomView != null) {
         // Sizes are read on the first touch rather than at setup, because measured sizes stay
         // zero until layout; they are kept as the resting size that setZoom scales from.
         if (mZoomViewWidth <= 0 || mZoomViewHeight <= 0) {
            mZoomViewWidth = mZoomView.getMeasuredWidth();
            mZoomViewHeight = mZoomView.getMeasuredHeight();
         }
         if (mViewParentHeight <= 0) {
            try {
               // If the parent is not a RelativeLayout, the cast throws and the exception is
               // swallowed, leaving the height at zero so the next event tries again.
               mViewParentHeight = ((RelativeLayout) mZoomView.getParent())
                 .getLayoutParams().height;
            } catch (Exception e) {
            }
            
         }
         switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
               mScaling = false;
               replyImage();
               break;
            case MotionEvent.ACTION_MOVE:
   
               // The start point is recorded only while not scaling, so later moves in the same
               // gesture keep measuring from the original touch.
               if (!mScaling) {
                  // 第一个可见项没有贴住顶部时，交给父类处理，不做放大
                  View topView = mLinearLayoutManager.findViewByPosition(mLinearLayoutManager
                    .findFirstVisibleItemPosition());
                  if (topView == null) {
                     return super.onTouchEvent(event);
                  }
                  int deltaY = topView.getTop(); // 相差的距离
                  if(deltaY!=0){
                     return super.onTouchEvent(event);
                  }
   
                  
                  
                  mFirstPosition = event.getY();
               }
               // Drag is damped by mScrollRate; a 100 px pull gives a distance of 30, while an
               // upward drag gives a negative value and no zoom.
               int distance = (int) ((event.getY() - mFirstPosition) * mScrollRate);
               if (distance >= 0) {
                  mScaling = true;
                  setZoom(distance);
               }
               break;
         }
      }
      // Every event still reaches the superclass, so normal scrolling keeps working during the
      // zoom.
      return super.onTouchEvent(event);
   }
   
   /**
    * 回弹动画
    */
   private void replyImage() {
      // This is the current extra width; at 440 px over a 400 px rest it animates 40 to 0 over 12
      // ms.
      final float tempHeight = mZoomView.getMeasuredWidth() - mZoomViewWidth;
      ValueAnimator anim = ValueAnimator.ofFloat(tempHeight, 0.0F).setDuration(
        (long) (tempHeight * mReplyRate));
      anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
         @Override
         public void onAnimationUpdate(ValueAnimator animation) {
            setZoom((Float) animation.getAnimatedValue());
         }
      });
      anim.start();
   }
   
   /**
    * 放大
    *
    * @param rate 放大的距离
    */
   private void setZoom(float rate) {
      if (mZoomViewWidth > 0 && mZoomViewHeight > 0) {
         ViewGroup.LayoutParams params = mZoomView.getLayoutParams();
         // The scale factor is (width + rate) / width, so rate 40 on a 400 px view gives 1.1 and
         // 440 px.
         params.width = (int) (mZoomViewWidth * ((mZoomViewWidth + rate) / mZoomViewWidth));
         params.height = (int) (mZoomViewHeight * ((mZoomViewWidth + rate) / mZoomViewWidth));
         mZoomView.setLayoutParams(params);
         
         
         //继续修改它父亲控件的大小
         try {
            ViewGroup viewGroup = (RelativeLayout) mZoomView.getParent();
            ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
            // The parent's height grows by the same factor, keeping the header container sized to
            // the zoomed view.
            layoutParams.height = (int) (mViewParentHeight * ((mZoomViewWidth + rate) / mZoomViewWidth));
            viewGroup.setLayoutParams(layoutParams);
         } catch (Exception e) {
         }
      }
   }
   
   
}
