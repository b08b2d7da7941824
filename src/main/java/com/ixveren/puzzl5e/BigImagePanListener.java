package com.ixveren.puzzl5e;

import android.graphics.Bitmap;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Lets the user pan the big image
 */
public final class BigImagePanListener implements GestureDetector.OnGestureListener {
    /**
     * The owning activity
     */
    final mainbig owner;

    /**
     * @param owner Activity to attach to
     */
    public BigImagePanListener(mainbig owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
    }

    /**
     * @param e1        event that started the scroll
     * @param e2        current move event
     * @param distanceX horizontal distance scrolled since the last call
     * @param distanceY vertical distance scrolled since the last call
     * @return always false
     */
    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        /*
         * Clamp the visible rectangle so we don't
         * scroll outside the actual big image
         */
        if (owner.offsetX + distanceX >= 0) {
            // The upper bound keeps offsetX + viewWidth within imageWidth, which the createBitmap
            // call below requires.
            if ((owner.offsetX + distanceX) > (owner.imageWidth - owner.viewWidth)) {
                owner.offsetX = owner.imageWidth - owner.viewWidth;
            } else {
                // offsetX is used as an int by createBitmap, so this compound assignment truncates
                // the sum: an offset of 10 plus a 0.7 pixel step gives 10.7, stored as 10.
                owner.offsetX += distanceX;
            }
        } else {
            owner.offsetX = 0;
        }
        // Same clamping as the horizontal axis, against imageHeight and viewHeight.
        if (owner.offsetY + distanceY >= 0) {
            if ((owner.offsetY + distanceY) > (owner.imageHeight - owner.viewHeight)) {
                owner.offsetY = owner.imageHeight - owner.viewHeight;
            } else {
                owner.offsetY += distanceY;
            }
        } else {
            owner.offsetY = 0;
        }

        /*
         * Only redraw if we are actually scrolling and not stationary.
         */
        if ((distanceX != 0) || (distanceY != 0)) {
            // Every scroll event that moves builds a new bitmap cropped to the view size at the
            // current offsets.
            Bitmap bitmap = Bitmap.createBitmap(owner.bigBitmap, owner.offsetX, owner.offsetY, owner.viewWidth, owner.viewHeight);
            owner.imageView.setImageBitmap(bitmap);
        }

        return false;
    }

    @Override
    public final void onShowPress(MotionEvent event) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        return false;
    }
}
