/*
 * Scratch-off text view. The TextView draws its text, then a 480x800 bitmap filled with the mask
 * color is drawn over it, and finger strokes are drawn into that bitmap with a CLEAR paint so the
 * text shows through. Touch down starts a new path, moves extend it and redraw, and up marks a
 * progress check as pending. A worker thread started on attach wakes every 100 ms, counts cleared
 * pixels in the area shared by the view and the mask, and posts the percentage to a handler that
 * calls the WipeListener. running and progressPending are the flags the two threads share.
 */
package com.norvezo.susuzhuan.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 刮刮乐的View
 * 
 */
@SuppressLint("HandlerLeak")
public class RubberView extends TextView {

	/**
	 * 刮奖的进度
	 * 
	 */
	public interface WipeListener {
		public void onProgress(int percent);
	}

	/**
	 * The mask has this fixed size and is drawn at the view's top-left, so any part of a larger
	 * view is left uncovered.
	 */
	private final static int BITMAP_WIDTH = 480;
	private final static int BITMAP_HEIGHT = 800;

	private final static int MSG_PROGRESS = 1;

	private final static int DEFAULT_STROKE_WIDTH = 50;
	/*const background color*/
	private final static int DEFAULT_MASK_COLOR = 0xffd6d6d6;

	private int strokeWidth;
	private int maskColor;
	// 计算进度得到的View的宽度和高度
	private int viewWidth;
	private int viewHeight;

	private Paint erasePaint;
	private Paint bitmapPaint;
	private Path path;
	/**
	 * Reused between scans and allocated again only when the scanned area grows.
	 */
	private int[] pixels;

	private float lastX;
	private float lastY;

	private Canvas maskCanvas;
	private Bitmap maskBitmap;

	private WipeListener wipeListener;

	private volatile boolean running;
	/**
	 * Asks the worker for one scan. It is set on finger-up and cleared by the next down or move,
	 * so scans happen only after a stroke ends.
	 */
	private volatile boolean progressPending;
	private Thread progressThread;

	public RubberView(Context context) {
		super(context);
		init(context);
	}

	public RubberView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	/**
	 * 初始化
	 * 
	 * @param context
	 */
	private final void init(Context context) {
		maskColor = DEFAULT_MASK_COLOR;
		strokeWidth = DEFAULT_STROKE_WIDTH;
		path = new Path();
		bitmapPaint = new Paint();
		erasePaint = new Paint();
		erasePaint.setAntiAlias(true);
		erasePaint.setDither(true);
		// 擦除效果
		erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		// 只划线，不填充
		erasePaint.setStyle(Paint.Style.STROKE);
		erasePaint.setStrokeJoin(Paint.Join.ROUND);
		erasePaint.setStrokeCap(Paint.Cap.ROUND);
		erasePaint.setStrokeWidth(strokeWidth);
		// 准备Bitmap
		maskBitmap = Bitmap.createBitmap(BITMAP_WIDTH, BITMAP_HEIGHT, Bitmap.Config.ARGB_8888);
		maskCanvas = new Canvas(maskBitmap);
		// 画一个背景色
		maskCanvas.drawColor(maskColor);
		setGravity(Gravity.CENTER);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The whole current stroke is drawn into the mask on every draw. Pixels cleared by earlier
		// strokes stay cleared after the path is reset on the next touch down.
		maskCanvas.drawPath(path, erasePaint);
		canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = View.MeasureSpec.getSize(widthMeasureSpec);

		int height = View.MeasureSpec.getSize(heightMeasureSpec);

		// Sizes come from the specs, not from the measured result. When a spec size is zero, the
		// earlier values stay; if none were set, the worker scans an empty area and reports
		// nothing.
		if (width > 0 && height > 0) {
			viewWidth = width;
			viewHeight = height;
		}
	}

	public void reset() {
		path.reset();
		// Drawing the CLEAR paint over the whole canvas empties the mask before it is filled again
		// with the current mask color.
		maskCanvas.drawPaint(erasePaint);
		maskCanvas.drawColor(maskColor);
		invalidate();
	}

	public void setOnWipeListener(WipeListener listener) {
		wipeListener = listener;
	}

	/**
	 * 设置划线的宽度
	 */
	public void setStrokeWidth(int width) {
		strokeWidth = width;
		// The stroke still in the path, which onDraw draws again, also takes the new width.
		erasePaint.setStrokeWidth(width);
	}

	/**
	 * 设置背景色
	 * 
	 * @param color
	 */
	public void setMaskColor(int color) {
		maskColor = color;
		reset();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean handled = false;
		boolean invalidate = false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			onTouchDown(event);
			invalidate = false;
			handled = true;
			break;
		case MotionEvent.ACTION_MOVE:
			invalidate = onTouchMove(event);
			handled = true;
			break;
		case MotionEvent.ACTION_UP:
			onTouchUp(event);
			invalidate = false;
			handled = true;
			break;
		}
		if (invalidate) {
			invalidate();
		}
		// Only down, move and up are handled here; other actions go to TextView.
		return handled ? true : super.onTouchEvent(event);
	}

	private void onTouchDown(MotionEvent event) {
		progressPending = false;

		// 开始前重置路径
		path.reset();

		float x = event.getX();
		float y = event.getY();

		lastX = x;
		lastY = y;

		// Each stroke begins a fresh path, so onDraw draws only the current stroke.
		path.moveTo(x, y);
	}

	private boolean onTouchMove(MotionEvent event) {
		boolean invalidate = false;
		progressPending = false;

		float x = event.getX();
		float y = event.getY();
		float previousX = lastX;
		float previousY = lastY;
		float dx = Math.abs(x - previousX);
		float dy = Math.abs(y - previousY);

		// Moves under one pixel on both axes are ignored and lastX/lastY stay put, so tiny motions
		// add up until one passes the threshold.
		if (dx >= 1 || dy >= 1) {
			// The control point is the midpoint of the last and new points; from (10,10) to
			// (20,30) it is (15,20).
			float cx = (x + previousX) / 2;
			float cy = (y + previousY) / 2;
			path.quadTo(cx, cy, x, y);

			lastX = x;
			lastY = y;
			invalidate = true;
		}

		return invalidate;
	}

	private void onTouchUp(MotionEvent event) {
		// Only flags are set here; the worker sees them within about 100 ms and scans the mask.
		progressPending = true;
		running = true;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The worker runs only while the view is attached, and starts again on each attach.
		running = true;
		if (progressThread == null || !progressThread.isAlive()) {
			progressThread = new Thread(progressRunnable);
			progressThread.start();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The loop ends after its current sleep once it reads this flag.
		running = false;
	}

	private Runnable progressRunnable = new Runnable() {
		@Override
		public void run() {
			while (running) {
				SystemClock.sleep(100);
				if (progressPending) {
					progressPending = false;
					// With a 720x1280 view, the scan covers 480x800, a total of 384000 pixels.
					int w = Math.min(viewWidth, BITMAP_WIDTH);
					int h = Math.min(viewHeight, BITMAP_HEIGHT);
					float total = w * h;
					float erase = 0;
					Bitmap bitmap = maskBitmap;
					if (pixels == null || pixels.length < w * h) {
						pixels = new int[w * h];
					}
					// The area is cut to the 480x800 mask, because getPixels throws when the
					// requested area exceeds the bitmap.
					bitmap.getPixels(pixels, 0, w, 0, 0, w, h);

					for (int i = 0; i < w; i++) {
						for (int j = 0; j < h; j++) {
							int index = (j * w + i);
							// The CLEAR mode writes 0, so a zero pixel counts as scratched.
							if (pixels[index] == 0) {
								erase++;
							}
						}
					}

					// Nothing is sent when no pixel is cleared, so the listener never receives 0
					// from a scan.
					if (erase > 0 && total > 0) {
						// For example, 96000 cleared pixels out of 384000 gives 25 percent; the
						// cast drops any fraction.
						int percent = (int) (erase * 100 / total);
						Message msg = progressHandler.obtainMessage();
						msg.what = MSG_PROGRESS;
						msg.arg1 = percent;
						progressHandler.sendMessage(msg);
					}
				}
			}
		}
	};

	/**
	 * Bound to the looper of the thread that constructs the view, so onProgress runs there and not
	 * on the worker thread.
	 */
	private Handler progressHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (wipeListener != null) {
				wipeListener.onProgress(msg.arg1);
			}
		}

	};
}
