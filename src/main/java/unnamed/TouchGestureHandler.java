package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Turns raw touch events into drag, fling and scale callbacks on the listener. It tracks one
 * gesture at a time by following a single active pointer.
 */
public class TouchGestureHandler {
    public final float minFlingVelocity;
    public final float touchSlop;
    public boolean dragging;
    public float lastY;
    public float lastX;
    public VelocityTracker velocityTracker;
    public int activePointerId = -1;
    public int activePointerIndex = 0;
    public GestureListener listener;
    public final ScaleGestureDetector scaleDetector;

    public TouchGestureHandler(Context context, GestureListener listener) {
        ViewConfiguration viewConfig = ViewConfiguration.get(context);
        this.minFlingVelocity = (float)viewConfig.getScaledMinimumFlingVelocity();
        this.touchSlop = (float)viewConfig.getScaledTouchSlop();
        this.listener = listener;
        ScaleGestureDetector.OnScaleGestureListener scaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // A NaN or infinite factor returns false. The detector then keeps measuring from
                // the previous span instead of treating this step as consumed.
                if (!Float.isNaN(factor) && !Float.isInfinite(factor)) {
                    // A negative factor is still consumed but is not passed on to the listener.
                    if (factor >= 0.0F) {
                        TouchGestureHandler.this.listener.onScale(factor, detector.getFocusX(), detector.getFocusY());
                    }

                    return true;
                } else {
                    return false;
                }
            }

            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        };
        this.scaleDetector = new ScaleGestureDetector(context, scaleGestureListener);
    }

    /**
     * Reads the tracked pointer. If its index is not valid for this event, it falls back to the
     * first pointer.
     */
    public final float getPointerX(MotionEvent e) {
        try {
            return e.getX(this.activePointerIndex);
        } catch (Exception pointerLeftTheScreen) {
            return e.getX();
        }
    }

    public final float getPointerY(MotionEvent e) {
        try {
            return e.getY(this.activePointerIndex);
        } catch (Exception pointerLeftTheScreen) {
            return e.getY();
        }
    }

    public boolean isDragging() {
        return this.dragging;
    }

    public boolean isScaling() {
        return this.scaleDetector.isInProgress();
    }

    /**
     * The scale detector sees every event first, so pinch state stays current while drag handling
     * runs. An IllegalArgumentException is swallowed and the event still counts as handled.
     */
    public boolean onTouchEvent(MotionEvent e) {
        try {
            this.scaleDetector.onTouchEvent(e);
            return this.handleMotionEvent(e);
        } catch (IllegalArgumentException ignored) {
            return true;
        }
    }

    public final boolean handleMotionEvent(MotionEvent e) {
        // The low byte is the action without its pointer index. The cases are 0 down, 1 up, 2
        // move, 3 cancel and 6 secondary pointer up.
        switch(e.getAction() & 255) {
            case 0:
                this.activePointerId = e.getPointerId(0);
                // Each gesture gets a new tracker, which is recycled on up or cancel.
                this.velocityTracker = VelocityTracker.obtain();
                if (this.velocityTracker != null) {
                    this.velocityTracker.addMovement(e);
                }

                this.lastX = this.getPointerX(e);
                this.lastY = this.getPointerY(e);
                this.dragging = false;
                break;
            case 1:
                this.activePointerId = -1;
                if (this.dragging && this.velocityTracker != null) {
                    this.lastX = this.getPointerX(e);
                    this.lastY = this.getPointerY(e);
                    this.velocityTracker.addMovement(e);
                    // Units of 1000 give velocities in pixels per second, the same units as the
                    // minimum fling velocity. The listener receives both components negated.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float vX = this.velocityTracker.getXVelocity();
                    float vY = this.velocityTracker.getYVelocity();
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= this.minFlingVelocity) {
                        this.listener.onFling(this.lastX, this.lastY, -vX, -vY);
                    }
                }

                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            case 2:
                float x = this.getPointerX(e);
                float y = this.getPointerY(e);
                float dx = x - this.lastX;
                float dy = y - this.lastY;
                if (!this.dragging) {
                    // Dragging starts once the distance from the last anchor reaches touch slop.
                    // With a slop of 8 and dx = dy = 6, the distance is about 8.49, so dragging
                    // starts. The anchor stays at the down point until then, so the first onDrag
                    // delta includes the slop distance.
                    this.dragging = Math.sqrt((double)(dx * dx + dy * dy)) >= (double)this.touchSlop;
                }

                if (this.dragging) {
                    this.listener.onDrag(dx, dy);
                    this.lastX = x;
                    this.lastY = y;
                    if (this.velocityTracker != null) {
                        this.velocityTracker.addMovement(e);
                    }
                }
                break;
            case 3:
                this.activePointerId = -1;
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            case 4:
            case 5:
            default:
                break;
            case 6:
                int pointerIndex = MotionEventUtils.getActionPointerIndex(e.getAction());
                int pointerId = e.getPointerId(pointerIndex);
                if (pointerId == this.activePointerId) {
                    // When the tracked pointer lifts, tracking moves to the other pointer. The
                    // anchor is reset so the next move does not jump.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    this.activePointerId = e.getPointerId(newPointerIndex);
                    this.lastX = e.getX(newPointerIndex);
                    this.lastY = e.getY(newPointerIndex);
                }
        }

        // The index is refreshed from the id after every event because pointer indices shift as
        // fingers come and go. With no active pointer, id 0 is looked up.
        this.activePointerIndex = e.findPointerIndex(this.activePointerId != -1 ? this.activePointerId : 0);
        return true;
    }
}
