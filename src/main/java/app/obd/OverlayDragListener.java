/*
 * Moves a floating overlay window with the finger and stops its service on a long, still press.
 * The down event saves the touch point, the window's x and y, and the time in shared ref holders.
 * Move events reposition the window from those saved values, and the up event decides whether to
 * stop the service.
 */
package app.obd;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.pratheepan.obd.OverlayService;

import j3.FloatRef;
import j3.IntRef;
import j3.LongRef;

public final class OverlayDragListener implements View.OnTouchListener {
    public final FloatRef startX;
    public final FloatRef startY;
    public final IntRef startParamX;
    public final WindowManager.LayoutParams layoutParams;
    public final IntRef startParamY;
    public final LongRef downTime;
    public final WindowManager windowManager;
    public final OverlayService service;

    public OverlayDragListener(FloatRef startX, FloatRef startY, IntRef startParamX,
            WindowManager.LayoutParams layoutParams, IntRef startParamY, LongRef downTime,
            WindowManager windowManager, OverlayService service) {
        this.startX = startX;
        this.startY = startY;
        this.startParamX = startParamX;
        this.layoutParams = layoutParams;
        this.startParamY = startParamY;
        this.downTime = downTime;
        this.windowManager = windowManager;
        this.service = service;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        FloatRef startX = this.startX;
        FloatRef startY = this.startY;
        IntRef startParamX = this.startParamX;
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        IntRef startParamY = this.startParamY;
        LongRef downTime = this.downTime;
        boolean handled = true;
        // Actions 0, 1 and 2 are MotionEvent's down, up and move; any other action, such as
        // cancel, returns false and leaves the window where it is.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    handled = false;
                } else {
                    // The new position is the start plus the finger delta: window x 100, down at
                    // raw x 300 and now at 350 gives x 150. This relies on a prior down event
                    // having filled the refs.
                    layoutParams.x = startParamX.element + (int) (motionEvent.getRawX() - startX.element);
                    layoutParams.y = startParamY.element + (int) (motionEvent.getRawY() - startY.element);
                    windowManager.updateViewLayout(view, layoutParams);
                }
            } else {
                // A press that barely moved and was held long enough closes the overlay.
                float dx = Math.abs(motionEvent.getRawX() - startX.element);
                // Movement is |dx|+|dy| in raw pixels. A move of 8 + 10 = 18 stays within the 20
                // limit, and a 700 ms hold exceeds 600, so stopSelf runs; a hold of exactly 600 ms
                // does not.
                if (!(Math.abs(motionEvent.getRawY() - startY.element) + dx > 20.0F)
                        && System.currentTimeMillis() - downTime.element > 600L) {
                    this.service.stopSelf();
                }
            }
        } else {
            startX.element = motionEvent.getRawX();
            startY.element = motionEvent.getRawY();
            startParamX.element = layoutParams.x;
            startParamY.element = layoutParams.y;
            downTime.element = System.currentTimeMillis();
        }
        return handled;
    }
}
