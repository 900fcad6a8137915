/*
 * Shows a drawable through an image matrix it manages itself. fitImage resets that matrix to fit
 * the whole image inside the padded view, centred, and runs again when a bitmap is set or the
 * view's size changes. Touches go to a ScaleGestureDetector for pinching and to one tracked
 * pointer for dragging. After each scale or drag step, keepInBounds corrects the translation and
 * applies the matrix. The zoom field is measured against the fitted scale, so it agrees with the
 * matrix only because fitImage and onScale are the only places that scale it.
 */
package com.brabevo.navispherecarrier.driver.view.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for document photos. The image is fitted into the view and centred; the user can
 * pinch it up to four times that size and drag it while it is larger than the view.
 */
public class ZoomableImageView extends AppCompatImageView {

    /**
     * The upper limit is relative to the fitted scale, not to the image's pixel size.
     */
    private static final float MAX_ZOOM = 4f;

    /**
     * It is changed in place by fitImage, onScale, dragging and keepInBounds, and each of them
     * ends by passing it to setImageMatrix.
     */
    private final Matrix imageMatrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    /**
     * A value of 1 means fitted; fitImage resets it to 1, and onScale clamps it between 1 and
     * MAX_ZOOM.
     */
    private float zoom = 1f;
    private float lastX;
    private float lastY;
    /**
     * This is the finger that drives dragging; it is INVALID between gestures, so a stray MOVE
     * finds no index and is ignored.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public ZoomableImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The MATRIX scale type makes the view draw with the matrix given to setImageMatrix
        // instead of one it computes.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The zoom stays between the fitted size and MAX_ZOOM times it.
                float newZoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
                // This is the step actually applied: at zoom 3.5 a pinch factor of 1.5 clamps
                // newZoom to 4, so factor is 4 / 3.5 ≈ 1.14; at zoom 1 a pinch inward gives factor
                // 1.
                float factor = newZoom / zoom;
                zoom = newZoom;
                // Scaling around the focus point keeps the spot between the fingers under them.
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInBounds();
                return true;
            }
        });
    }

    /**
     * A new image starts fitted and centred, whatever the zoom of the previous one.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before layout, width and height are 0 and fitImage returns without changes, so this call
        // does the first fit; any later resize also drops the zoom.
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            // With no image, touch handling falls back to ImageView and no gesture is processed
            // here.
            return super.onTouchEvent(event);
        }
        // The detector sees every event before the switch, so a pinch is tracked even while the
        // drag code runs.
        scaleDetector.onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                lastX = event.getX();
                lastY = event.getY();
                // Keeps any scrolling parent from intercepting the gesture while the image is
                // being touched.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(activePointerId);
                // A negative index means the tracked pointer is not in this event, for example
                // after an UP has reset it to INVALID.
                if (index < 0) {
                    break;
                }
                float x = event.getX(index);
                float y = event.getY(index);
                // Dragging is left to the pinch while two fingers are down.
                if (!scaleDetector.isInProgress()) {
                    imageMatrix.postTranslate(x - lastX, y - lastY);
                    keepInBounds();
                }
                // The last position updates even during a pinch, so dragging resumes from where
                // the finger is without a jump.
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // When the tracked finger lifts, the drag continues with the other one.
                int index = event.getActionIndex();
                if (event.getPointerId(index) == activePointerId) {
                    // The replacement is pointer index 0, or index 1 if index 0 is the finger
                    // lifting.
                    int other = index == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(other);
                    lastX = event.getX(other);
                    lastY = event.getY(other);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing clears the tracked pointer and lets the parent intercept touches
                // again.
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // Returning true claims the gesture, so this view keeps receiving the MOVE and UP events.
        return true;
    }

    private void fitImage() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Fitting waits for a laid-out view and a drawable with a real size, since a non-positive
        // intrinsic size cannot be divided by.
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }

        // The smaller ratio fits the whole image: a 2000×1000 image in a 1000×1000 area gets
        // min(0.5, 1) = 0.5. It is drawn at 1000×500 and moved down by (1000 − 500) / 2 = 250.
        float fitScale = Math.min((float) viewWidth / drawable.getIntrinsicWidth(),
                (float) viewHeight / drawable.getIntrinsicHeight());
        zoom = 1f;
        imageMatrix.reset();
        imageMatrix.postScale(fitScale, fitScale);
        imageMatrix.postTranslate((viewWidth - drawable.getIntrinsicWidth() * fitScale) / 2f,
                (viewHeight - drawable.getIntrinsicHeight() * fitScale) / 2f);
        setImageMatrix(imageMatrix);
    }

    /**
     * An image smaller than the view stays centred on that axis; a larger one cannot be dragged
     * past its edges.
     */
    private void keepInBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // Mapping the image's own rectangle through the matrix gives where it is drawn now.
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageMatrix.mapRect(bounds);
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        imageMatrix.postTranslate(correction(bounds.left, bounds.right, viewWidth),
                correction(bounds.top, bounds.bottom, viewHeight));
        setImageMatrix(imageMatrix);
    }

    private static float correction(float start, float end, int viewSize) {
        float size = end - start;
        if (size <= viewSize) {
            // Smaller than the view on this axis: the image is centred. For example, a 600-wide
            // image at left 50 in a 1000 view moves by 200 − 50 = 150.
            return (viewSize - size) / 2f - start;
        }
        if (start > 0) {
            // Larger than the view, with a gap at the start: it moves back to 0, so left 30 gives
            // −30.
            return -start;
        }
        if (end < viewSize) {
            // A gap at the end: the end is pushed out to viewSize, so a wide image ending at 900
            // in a 1000 view moves by 100.
            return viewSize - end;
        }
        return 0f;
    }
}
