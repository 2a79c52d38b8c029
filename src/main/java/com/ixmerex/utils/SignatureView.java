/*
 * Draws finger strokes as one growing path: a down starts a new sub-path, moves and ups extend it,
 * and each handled event redraws the view. isSigned tells callers whether anything was drawn, and
 * getSignatureBitmap renders the view and its background into a bitmap.
 */
package com.ixmerex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pad the member signs on with a finger. The strokes are kept as one path, drawn in black on
 * white.
 */
public class SignatureView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Set by the first MOVE or UP, so even a tap counts as signed; nothing in this class sets it
     * back.
     */
    private boolean signed;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(5f);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is compared whole, so CANCEL and multi-touch pointer actions reach default,
        // return false and leave the path unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // moveTo starts a separate sub-path, so a new stroke is not joined to the end of
                // the last one.
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                signed = true;
                break;
            default:
                return false;
        }
        // Requests onDraw so the extended path shows.
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    /** True once a stroke has been drawn. */
    public boolean isSigned() {
        return signed;
    }

    /** The pad as drawn, white background included. */
    public Bitmap getSignatureBitmap() {
        // createBitmap rejects a zero width or height, so a view not yet laid out gives a 1x1
        // bitmap instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        // draw paints the background before calling onDraw, which is why the white background is
        // in the bitmap.
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
