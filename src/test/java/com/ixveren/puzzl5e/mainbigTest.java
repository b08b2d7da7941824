/*
 * Robolectric tests that build the activity through its full lifecycle and check the first crop,
 * panning by a drag and stopping at the image edges. They read the activity's package-visible
 * fields and the bitmap its ImageView shows.
 */
package com.ixveren.puzzl5e;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class mainbigTest {
    /**
     * JUnit makes a new test instance per test method, so each test starts from a fresh activity
     * with zero offsets.
     */
    final mainbig activity = Robolectric.buildActivity(mainbig.class).setup().get();

    Bitmap shown() {
        return ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
    }

    /**
     * Presses at (100,100) and sends one move, so the finger travels toX-100 by toY-100; no
     * ACTION_UP is sent.
     */
    void drag(int toX, int toY) {
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, toY, 0));
    }

    @Test
    public void startShowsTopLeftCrop() {
        assertEquals(activity.viewWidth, shown().getWidth());
        assertEquals(activity.viewHeight, shown().getHeight());
        assertEquals(0, activity.offsetX + activity.offsetY);
    }

    @Test
    public void dragPansByFingerDistance() {
        Bitmap before = shown();
        // The finger moves by (-40,-70) and the expected offsets are (40,70), so the crop moves
        // opposite to the finger.
        drag(60, 30);
        assertEquals(40, activity.offsetX);
        assertEquals(70, activity.offsetY);
        assertNotSame(before, shown());
    }

    @Test
    public void dragStopsAtEdges() {
        // Dragging far past the bottom-right must pin the offsets at the last full crop, image
        // size minus view size, and dragging back must pin them at zero.
        drag(-5000, -5000);
        assertEquals(activity.imageWidth - activity.viewWidth, activity.offsetX);
        assertEquals(activity.imageHeight - activity.viewHeight, activity.offsetY);
        drag(5000, 5000);
        assertEquals(0, activity.offsetX + activity.offsetY);
    }
}
