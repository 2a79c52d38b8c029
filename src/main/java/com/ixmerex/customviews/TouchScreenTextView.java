/*
 * Plain text view that applies one of the bundled fonts, chosen by a string XML attribute. The
 * constructors given attributes call init, which maps the attribute value case-insensitively to a
 * font file in assets. Without attributes, or with an unmatched value, the default typeface stays.
 */
package com.ixmerex.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixmerex.client.R;

public class TouchScreenTextView extends TextView {
    public TouchScreenTextView(Context context) {
        super(context);
    }

    public TouchScreenTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TouchScreenTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // Reads its font name from the styleable declared for TouchScreenEditText, so both
            // custom views accept the same attribute and the same values.
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TouchScreenEditText);
            String fontName = ta.getString(0);
            // Null means no attribute was given; the empty string matches none of the names below.
            if (fontName == null) {
                fontName = "";
            }
            // Names are matched whole, not by prefix: light_it loads the light italic file, while
            // light_italic matches nothing and keeps the default.
            if (fontName.equalsIgnoreCase("black")) {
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
            // Recycles the attribute array on every path, matched or not, so it returns to the
            // framework pool.
            ta.recycle();
        }
    }
}
