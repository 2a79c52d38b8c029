/*
 * Draws a white filled triangle whose corners are derived from the view's width and height on
 * every draw pass.
 */
package com.ixmerex.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class SlantView extends View {
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Path path;
    private Context mContext;

    public SlantView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        // Clears the flag that lets the framework skip onDraw for this view.
        setWillNotDraw(false);
    }



    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        paint.setStrokeWidth(2);
        paint.setColor(Color.WHITE);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);

        path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(0,height);
        // Width and height are used across axes: for width 100 and height 40, the corners are
        // (0,40), (120,40) and (40,120).
        path.lineTo(height*3,width/2.5f );
        path.lineTo(height,width+20 );
        path.close();
        canvas.drawPath(path,paint);
    }
}
