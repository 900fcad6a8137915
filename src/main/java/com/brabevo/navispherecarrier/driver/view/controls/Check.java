/*
 * Draws an animated check-mark stroke. computePath builds a three-point line scaled to the view's
 * size whenever layout bounds change, and measures its length. onDraw uses a dash pattern of that
 * length to reveal only the first percent of the stroke. check() animates percent up to 1 while
 * scaling the view from 0.3 to full size with overshoot. unCheck() sets percent to 0 and cancels a
 * running animation.
 */
package com.brabevo.navispherecarrier.driver.view.controls;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.core.content.ContextCompat;

import com.brabevo.navispherecarrier.driver.R;

public class Check extends View {

    private static final long ANIMATION_DURATION_MS = 350;
    private static final float DEFAULT_STROKE_WIDTH = 3.0f;
    /**
     * Stroke width in pixels. It keeps this default when no attributes, or no width attribute, are
     * supplied.
     */
    private float mLineWidth = DEFAULT_STROKE_WIDTH;
    private RectF mRect = new RectF();
    private Path mCheckPath = new Path();
    private Paint mCheckPaint = new Paint();
    private AnimatorSet mAnimatorSet;
    private float percent;
    private float mCheckDistance;
    private PathMeasure mPathMeasure = new PathMeasure();
    /**
     * The dash on and off lengths, both set to the full path length in computePath.
     */
    private float[] mCheckIntervals = new float[2];

    public Check(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public Check(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public Check(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Check, 0, 0);
            // Index 0 is the first attribute of the Check styleable. getDimension returns pixels,
            // and the 3.0 default is taken as pixels as well.
            mLineWidth = array.getDimension(0, DEFAULT_STROKE_WIDTH);
            array.recycle();
        }

        mCheckPaint.setColor(ContextCompat.getColor(context, R.color.accent_material));
        mCheckPaint.setStrokeJoin(Paint.Join.MITER);
        mCheckPaint.setStrokeWidth(mLineWidth);
        mCheckPaint.setAntiAlias(true);
        mCheckPaint.setStyle(Paint.Style.STROKE);
    }

    public void unCheck() {
        this.percent = 0;

        // percent is cleared before the cancel, and invalidate then redraws with none of the
        // stroke revealed.
        if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
        }
        invalidate();
    }

    public void check() {
        // Starts from the current percent rather than 0, so calling check() partway through
        // continues from what is already drawn. ObjectAnimator resolves the "percent" name to
        // getPercent and setPercent at run time.
        ObjectAnimator totalAnimator = ObjectAnimator.ofFloat(this, "percent", percent, 1f).setDuration(ANIMATION_DURATION_MS);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 0.3f, 1f).setDuration(ANIMATION_DURATION_MS);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 0.3f, 1f).setDuration(ANIMATION_DURATION_MS);

        mAnimatorSet = new AnimatorSet();
        scaleXAnimator.setInterpolator(new OvershootInterpolator());
        scaleYAnimator.setInterpolator(new OvershootInterpolator());
        mAnimatorSet.playTogether(totalAnimator, scaleXAnimator, scaleYAnimator);
        mAnimatorSet.start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The path depends only on the view's width and height, so it is rebuilt only when the
        // layout bounds change.
        if (changed) {
            computePath();
            invalidate();
        }
    }

    /**
     * Reached only through ObjectAnimator's reflective "percent" property, so no direct caller
     * exists. Renaming this pair breaks the animation in check().
     */
    @SuppressWarnings("unused")
    public float getPercent() {
        return percent;
    }

    @SuppressWarnings("unused")
    public void setPercent(float percent) {
        this.percent = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final float percent = this.percent;
        float targetPercent;
        // Values above 0.95 are snapped to 1, so the whole check is drawn once the animation gets
        // that close to its end.
        if (percent > 0.95f) {
            targetPercent = 1.0f;
        } else {
            targetPercent = percent;
        }

        // This is the phase into a dash pattern of L on and L off, where L is the path length.
        // Phase L lands at the start of the gap, so nothing shows, while phase 0 shows the whole
        // path. In a 100x100 view, L is about 21.9 + 48.1 = 70.0, and percent 0.5 gives phase 35,
        // which draws the first 35 px of the stroke.
        final float stopPercent = mCheckDistance * (1.0f - targetPercent);
        mCheckPaint.setPathEffect(new DashPathEffect(mCheckIntervals, stopPercent));

        canvas.drawPath(mCheckPath, mCheckPaint);
        super.onDraw(canvas);
    }

    private void computePath() {
        mCheckPath.reset();
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // The points are fractions of getWidth() and getHeight(): (0.25, 0.50), (0.40, 0.66) and
        // (0.75, 0.33). A 100x100 view therefore gets (25,50), (40,66) and (75,33).
        mCheckPath.moveTo(getWidth() * 0.25f, getHeight() * 0.50f);
        mCheckPath.lineTo(getWidth() * 0.40f, getHeight() * 0.66f);
        mCheckPath.lineTo(getWidth() * 0.75f, getHeight() * 0.33f);

        mPathMeasure.setPath(mCheckPath, false);

        // The path was set with forceClosed false, so the length covers the two segments only,
        // with no closing segment back to the start.
        mCheckDistance = mPathMeasure.getLength();
        mCheckIntervals[0] = mCheckDistance;
        mCheckIntervals[1] = mCheckDistance;
    }
}
