/*
 * Shows a list of figures in a ViewPager that pages forward without end: it reports a huge page
 * count and maps each page index back onto the list with modulo. A title line and a row of dot
 * indicators follow the selected figure. setData must run before the pager shows anything; it
 * stores the figures, rebuilds the dots and installs the adapter, which asks the supplied
 * ImageLoader for one ImageView per page. A handler message moves the pager one page and posts
 * itself again every cycleDelay milliseconds. It starts on attach and on finger-up, and is cleared
 * on detach and on any other touch action.
 */
package com.norvezo.susuzhuan.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.bean.ShufflingFigure;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义ImageCycleView组建， 可以方便处理图片轮播和点击事件
 * 
 */
public class ImageCycleView extends FrameLayout {

	/**
	 * 上下文
	 */
	private Context context;
	/**
	 * 图片轮播视图
	 */
	private ImageCycleViewPager viewPager;
	/**
	 * 图片标题
	 */
	private TextView titleView;
	/**
	 * Replaced by reference in setData; pageCount must match its size, because pages and dots are
	 * both found by position % pageCount.
	 */
	private List<ShufflingFigure> figures = new ArrayList<ShufflingFigure>();
	/**
	 * 图片数量
	 */
	private int pageCount = 0;
	/**
	 * 页面点击和滚动事件
	 */
	private PageClickListener pageClickListener;
	/**
	 * Receives the pager's scroll-state changes forwarded from onPageScrollStateChanged; it may
	 * stay null.
	 */
	private PageScrollListener pageScrollListener;
	/**
	 * 指示器容器
	 */
	private LinearLayout indicationGroup;
	/**
	 * 未选中和选中时的指示器样式
	 */
	private Bitmap unselectedBitmap;
	private Bitmap selectedBitmap;
	/**
	 * Gap left of each dot as a fraction of the indicator group's height; a height of 20 px with
	 * the default .5 gives 10 px.
	 */
	private float indicatorMarginRatio = .5f;
	/**
	 * The figure whose dot is selected; setData starts it again at 0 with the new pages.
	 */
	private int lastPosition = 0;
	/**
	 * 是否自动轮播
	 */
	private boolean autoCycle = true;
	/**
	 * 轮播暂停时间
	 */
	private long cycleDelay = 5 * 1000;
	/**
	 * The Handler takes the looper of the thread that constructs the view, so paging runs on that
	 * thread. Returning false lets Handler.handleMessage run as well, which this Handler does not
	 * override.
	 */
	private Handler cycleHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			if (viewPager != null) {
				// No wrap is needed, since the adapter reports Integer.MAX_VALUE pages and maps
				// each index back by modulo.
				viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
				// Each message posts the next one, so a single queued message keeps the cycle
				// going.
				cycleHandler.sendEmptyMessageDelayed(0, cycleDelay);
			}
			return false;
		}
	});

	/**
	 * 轮播指示器类型枚举
	 */
	public enum BackgroundType {
		/**
		 * COLOR makes setIndicatorStyle treat its two ids as color values, and IMAGE as drawable
		 * resource ids.
		 */
		COLOR, IMAGE
	}

	///////////////////////////////////////////////////////////////////////////////
	/////////////////////////////// Inner Classes /////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////

	public interface PageClickListener {
		/**
		 * Receives the clicked ImageView and the figure captured for that page.
		 */
		void onPageClick(View view, ShufflingFigure slideShowInfo);
	}
	public interface PageScrollListener {
		void onScrollStateChanged(int state);
	}

	/**
	 * 三段文字信息
	 */
	public static class ImageInfo {
		public String secondText = "";
		public String firstText;
		public String thirdText;

		/**
		 * The constructor overwrites secondText's empty default with its argument, so passing null
		 * leaves it null.
		 */
		public ImageInfo(String first, String second, String third) {
			this.firstText = first;
			this.secondText = second;
			this.thirdText = third;
		}
	}

	///////////////////////////////////////////////////////////////////////////////
	//////////////////////////////// Constructor //////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////

	public ImageCycleView(Context context) {
		super(context);
		init(context);
	}

	public ImageCycleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	///////////////////////////////////////////////////////////////////////////////
	///////////////////////////////// View Setup //////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////

	/**
	 * 类初始化
	 * 
	 * @param context
	 */
	private void init(Context context) {
		this.context = context;
		// Default dots are 50-pixel circles, gray when unselected and white when selected; FIT_XY
		// scales them to the indicator size.
		unselectedBitmap = createCircleBitmap(50, Color.GRAY);
		selectedBitmap = createCircleBitmap(50, Color.WHITE);
		initViews();
	}

	/**
	 * 加载布局，添加ViewPager，并获取指示器容器和标题
	 */
	private void initViews() {
		// The layout must provide fl_image_cycle, ll_indication_group and tv_text. The pager is
		// created in code and added into the first of these.
		View.inflate(context, R.layout.view_image_cycle, this);

		FrameLayout contentContainer = (FrameLayout) findViewById(R.id.fl_image_cycle);
		viewPager = new ImageCycleViewPager(context);
		viewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		contentContainer.addView(viewPager);

		// This listener keeps the title and the dots in step with the pager and forwards scroll
		// states.
		viewPager.setOnPageChangeListener(new PageChangeListener());
		
		indicationGroup = (LinearLayout)findViewById(R.id.ll_indication_group);
		titleView = (TextView)findViewById(R.id.tv_text);
	}

	/**
	 * Replaces both dot bitmaps and the margin ratio, then rebuilds the dots at once. With any
	 * other type, including null, only the ratio changes.
	 */
	public void setIndicatorStyle(BackgroundType type, int unselectedId, int selectedId, float marginRatio) {
		if (type == BackgroundType.COLOR) {
			unselectedBitmap = createCircleBitmap(50, unselectedId);
			selectedBitmap = createCircleBitmap(50, selectedId);
		} else if (type == BackgroundType.IMAGE) {
			unselectedBitmap = BitmapFactory.decodeResource(context.getResources(), unselectedId);
			selectedBitmap = BitmapFactory.decodeResource(context.getResources(), selectedId);
		}
		indicatorMarginRatio = marginRatio;
		refreshIndicators();
	}

	/**
	 * 设置图片轮播暂停时间
	 * @param delay
	 */
	public void setCycleDelayed(long delay) {
		// Read each time a message is posted, so the new delay applies from the next scheduling
		// and not to a message already queued.
		this.cycleDelay = delay;
	}

	/**
	 * 设置图片轮播开关
	 * @param autoCycle
	 */
	public void setAutoCycle(Boolean autoCycle) {
		// Only decides whether later attach and touch events start or stop the cycle; a message
		// already queued keeps cycling until detach. A null argument throws when unboxed.
		this.autoCycle = autoCycle;
	}
	
	/**
	 * 装载数据
	 * 
	 * @param figureList 轮播图的信息
	 * @param loader 用于获取轮播图片
	 */
	public void setData(List<ShufflingFigure> figureList, ImageLoader loader) {
		this.figures = figureList;
		// figureList needs at least one entry, because get(0) here and the modulo in the adapter
		// both fail on an empty list.
		titleView.setText(figures.get(0).getCarouselOrder());
		pageCount = figureList.size();
		lastPosition = 0;
		refreshIndicators();

		if (loader == null) {
			new IllegalArgumentException("LoadImageCallBack 回调函数不能为空！");
		}
		this.imageLoader = loader;
		// A new adapter makes the pager build its pages again from the new figures.
		viewPager.setAdapter(new CyclePagerAdapter());
	}

	/**
	 * 设置监听器，主要是针对点击事件
	 * 
	 * @param listener
	 */
	public void setOnPageClickListener(PageClickListener listener) {
		this.pageClickListener = listener;
	}
	public void setOnPageScrollListener(PageScrollListener listener) {
		this.pageScrollListener = listener;
	}
	
	public interface ImageLoader {
		ImageView createImageView(ShufflingFigure slideShowInfo);
	}
	/**
	 * Set only by setData. The adapter calls it for every page it creates, including each time a
	 * destroyed page is created again.
	 */
	private ImageLoader imageLoader;

	///////////////////////////////////////////////////////////////////////////////
	////////////////////////////// Private Methods ////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////
	/**
	 * 刷新指示器
	 */
	private void refreshIndicators() {
		// Starting from an empty group keeps the number of dots equal to pageCount.
		indicationGroup.removeAllViews();
		for (int i = 0; i < pageCount; i++) {
			ImageView imageView = new ImageView(context);
			// Each dot is as wide as the group's height, read from its layout params, and fills
			// the group vertically.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(indicationGroup.getLayoutParams().height, LayoutParams.FILL_PARENT);

			layoutParams.leftMargin = (int) (indicationGroup.getLayoutParams().height * indicatorMarginRatio);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setLayoutParams(layoutParams);
			// The dot of the shown figure is selected, so onPageSelected can turn it back later.
			if (i == lastPosition) {
				imageView.setImageBitmap(selectedBitmap);
			} else {
				imageView.setImageBitmap(unselectedBitmap);
			}
			indicationGroup.addView(imageView);
		}
	}
	/**
	 * 创建一个纯色的小圆点
	 * 
	 * @param size
	 *            圆点位图的边长
	 * @param color
	 *            圆点的颜色
	 * @return
	 */
	private Bitmap createCircleBitmap(int size, int color) {
		Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		circlePaint.setColor(color);

		// A new ARGB_8888 bitmap starts transparent, so only the circle is opaque.
		Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// Integer division gives the center and radius, so a side of 50 draws a circle of radius
		// 25 centered at (25,25).
		canvas.drawCircle(size / 2, size / 2, size / 2, circlePaint);

		return bitmap;
	}

	/**
	 * 开始轮播(手动控制自动轮播与否，便于资源控制)
	 */
	private void startCycle() {
		// Posts only the first cycle message; the handler posts each later one itself.
		cycleHandler.sendEmptyMessageDelayed(0, cycleDelay);
	}

	/**
	 * 停止轮播
	 */
	private void stopCycle() {
		// A null token removes every pending message and callback, which ends the cycle.
		cycleHandler.removeCallbacksAndMessages(null);
	}

	/**
	 * 触摸时暂停自动轮播，抬起后重新开始
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		// Every action except ACTION_UP stops the cycle, so paging pauses while a finger is down
		// and resumes one delay after release.
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			if (autoCycle)
				startCycle();
		} else {
			if (autoCycle)
				stopCycle();
		}
		// The touch still reaches the children as usual; this override only watches it.
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Clearing the queue stops the handler from paging a view that is no longer in a window.
		stopCycle();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Starts the cycle each time the view is attached.
		if (autoCycle)
			startCycle();
	}
	
	///////////////////////////////////////////////////////////////////////////////
	/////////////////////////////// Inner Classes /////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////
	public class ImageCycleViewPager extends ViewPager {
		public ImageCycleViewPager(Context context) {
			super(context);
		}
		public ImageCycleViewPager(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

	    @Override
	    public boolean onInterceptTouchEvent(MotionEvent ev) {
	        
	        return super.onInterceptTouchEvent(ev);
	    }

	    /**
	     * Claiming the gesture from the parents lets a scrolling ancestor leave the pager's swipes
	     * to it.
	     */
	    @Override
	    public boolean dispatchTouchEvent(MotionEvent ev) {
	        // 请求其父视图不拦截触摸事件
	        getParent().requestDisallowInterceptTouchEvent(true);
	        return super.dispatchTouchEvent(ev);
	    }

	    @Override
	    public boolean onTouchEvent(MotionEvent ev) {
	        
	        return super.onTouchEvent(ev);
	    }
	}
	
	///////////////////////////////////////////////////////////////////////////////
	///////////////////////////////// Inner Classes ///////////////////////////////
	///////////////////////////////////////////////////////////////////////////////
	private class CyclePagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			// The huge count lets the user swipe forward with no end. With 3 figures, page 7 shows
			// figure 7 % 3 = 1.
			return Integer.MAX_VALUE;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as the page key.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Every page builds its own view, so the same figure can appear in several live pages
			// at once.
			final ShufflingFigure slideShowInfo = figures.get(position % pageCount);
			ImageView imageView = imageLoader.createImageView(slideShowInfo);
			imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			// A click reports the figure captured for this page; nothing is sent while no click
			// listener is set.
			imageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					if (pageClickListener != null) {
						pageClickListener.onPageClick(view, slideShowInfo);
					}
				}
			});

			container.addView(imageView);
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

	}

	private final class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			
		}

		@Override
		public void onPageSelected(int index) {
			// Maps the pager index back to a figure; for example, index 8 with 3 figures gives 2.
			final int position = index % pageCount;
			String title = figures.get(position).getCarouselOrder();
			// A null or empty title is shown as an empty string.
			titleView.setText(TextUtils.isEmpty(title)? "":title);
			
			((ImageView)indicationGroup.getChildAt(lastPosition)).setImageBitmap(unselectedBitmap);
			((ImageView)indicationGroup.getChildAt(position)).setImageBitmap(selectedBitmap);
			// Remembering the index lets the next selection turn this dot back. This relies on the
			// group holding pageCount dots.
			lastPosition = position;
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			if (pageScrollListener != null) {
				pageScrollListener.onScrollStateChanged(state);
			}
		}

	}

}
