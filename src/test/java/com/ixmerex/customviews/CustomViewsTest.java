/*
 * Inflates the owner-id dialog under AppTheme and checks that its custom submit text view and
 * owner-id field end up with a typeface other than the default. It then lays out and draws a
 * SlantView on a bitmap of the same size and checks that the view holds a path afterwards.
 */
package com.ixmerex.customviews;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.ixmerex.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    @Test
    public void fontNamesLoadTheirFontsAndTheSlantDraws() {
        View dialog = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.dialog_takeownerid, null);
        TouchScreenTextView submit = dialog.findViewById(R.id.tv_submitownerid);
        TouchScreenEditText ownerId = dialog.findViewById(R.id.et_ownerid);
        assertNotNull(submit.getTypeface());
        assertNotEquals(Typeface.DEFAULT, submit.getTypeface());
        assertNotEquals(Typeface.DEFAULT, ownerId.getTypeface());

        SlantView slant = new SlantView(RuntimeEnvironment.getApplication(), null);
        // Layout first gives the view its 100 by 40 bounds, matching the bitmap below, before draw
        // runs.
        slant.layout(0, 0, 100, 40);
        slant.draw(new Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)));
        assertNotNull(slant.path);
    }
}
