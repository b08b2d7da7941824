/*
 * Decodes one large drawable and shows a top-left crop no bigger than the screen in an ImageView.
 * Every touch on the activity goes to a gesture detector whose listener is given this activity,
 * and with it the size and offset fields.
 */
package com.ixveren.puzzl5e;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a view-sized part of the big image, panned by dragging
 */
public class mainbig extends Activity {
    Bitmap bigBitmap;
    ImageView imageView;
    /**
     * offsetX and offsetY are the crop's top-left corner in image pixels, and they start at zero.
     */
    int imageWidth, imageHeight, viewWidth, viewHeight, offsetX, offsetY;
    GestureDetector gestureDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bigBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.big);
        imageWidth = bigBitmap.getWidth();
        imageHeight = bigBitmap.getHeight();
        // Clamping to the image size keeps the crop inside the bitmap, since createBitmap rejects
        // a region past the source; a 1080-pixel-wide screen over an 800-pixel image gives
        // viewWidth 800.
        viewWidth = Math.min(getResources().getDisplayMetrics().widthPixels, imageWidth);
        viewHeight = Math.min(getResources().getDisplayMetrics().heightPixels, imageHeight);
        imageView = new ImageView(this);
        imageView.setImageBitmap(Bitmap.createBitmap(bigBitmap, 0, 0, viewWidth, viewHeight));
        setContentView(imageView);
        gestureDetector = new GestureDetector(this, new BigImagePanListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the detector sees touches, and its result is returned as whether the event was
        // consumed.
        return gestureDetector.onTouchEvent(event);
    }
}
