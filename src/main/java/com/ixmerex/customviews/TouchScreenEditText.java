/*
 * Text field that picks a bundled font from a string XML attribute when inflated. The two
 * constructors that receive attributes call init, which reads the attribute, matches it
 * case-insensitively against a fixed set of names and loads the matching font file from assets.
 * The code-only constructor skips init and keeps the default typeface.
 */
package com.ixmerex.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixmerex.client.R;

public class TouchScreenEditText extends AppCompatEditText {

    public TouchScreenEditText(Context context) {
        super(context);
    }

    public TouchScreenEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TouchScreenEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // Reads the TouchScreenEditText styleable; index 0 is the first entry of that
            // styleable, and the array is recycled below once the value has been read.
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TouchScreenEditText);
            String fontName = ta.getString(0);
            // An absent attribute becomes an empty string, so the comparisons below can run
            // without a null check; it matches no name and leaves the default typeface.
            if (fontName == null) {
                fontName = "";
            }
            // Case-insensitive: black, Black and BLACK all load the same file.
            if (fontName.equalsIgnoreCase("black")) {
                // createFromAsset loads a new Typeface from the asset file each time a view is
                // created, and throws if the file is not among the assets.
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "ProximaNova-Black.otf");
                setTypeface(myTypeface);
            } else if (fontName.equalsIgnoreCase("bold")) {
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "ProximaNova-Bold.otf");
                setTypeface(myTypeface);
            } else if (fontName.equalsIgnoreCase("light")) {
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "ProximaNova-Light.otf");
                setTypeface(myTypeface);
            } else if (fontName.equalsIgnoreCase("light_it")) {
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "ProximaNova-LightItalic.otf");
                setTypeface(myTypeface);
            } else if (fontName.equalsIgnoreCase("reg_it")) {
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "ProximaNova-RegItalic.otf");
                setTypeface(myTypeface);
            } else if (fontName.equalsIgnoreCase("regular")) {
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "ProximaNova-Regular.otf");
                setTypeface(myTypeface);
            } else if (fontName.equalsIgnoreCase("regular_it")) {
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "ProximaNova-RegularItalic.otf");
                setTypeface(myTypeface);
            } else if (fontName.equalsIgnoreCase("semibold")) {
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "ProximaNova-Semibold.otf");
                setTypeface(myTypeface);
            }
            ta.recycle();
        }
    }
}
