package com.soldatro.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.soldatro.shufa42.R;

/**
 * The row's round download button: its background shows download or delete, and a download in
 * progress is drawn over it as a ring on a dark disc with the percentage in the middle.
 */
public class RoundProgressBarWidthNumber extends ProgressBar {

	private float radius;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private RectF oval = new RectF();

	public RoundProgressBarWidthNumber(Context context, AttributeSet attrs) {
		// The horizontal style is not indeterminate-only, so the download progress is kept.
		super(context, attrs, android.R.attr.progressBarStyleHorizontal);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBarWidthNumber);
		radius = a.getDimension(R.styleable.RoundProgressBarWidthNumber_radius, 20);
		a.recycle();
		paint.setStrokeWidth(radius / 5);
		paint.setTextSize(radius / 2);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		if (getProgress() <= 0 || getMax() <= 0) {
			return;
		}
		float cx = getWidth() / 2f, cy = getHeight() / 2f;
		oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
		// A dark disc covers the background's word, so that the percentage reads on it.
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xFF0D47A1);
		canvas.drawCircle(cx, cy, radius, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.LTGRAY);
		canvas.drawCircle(cx, cy, radius, paint);
		paint.setColor(Color.YELLOW);
		canvas.drawArc(oval, -90, 360f * getProgress() / getMax(), false, paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);
		canvas.drawText(getProgress() * 100L / getMax() + "%", cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
	}
}
