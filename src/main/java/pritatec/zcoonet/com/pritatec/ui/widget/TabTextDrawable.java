/*
 * Drawable that paints text measured to its own size, so it can be positioned like any drawable.
 * The constructor seeds size, colour and typeface from the theme's textAppearance. Each setter
 * changes the TextPaint and, when the paint really changes, rebuilds a StaticLayout whose size
 * becomes the intrinsic width and height. draw translates to the bounds' top-left and draws the
 * layout, or draws text along a path when one is set, and the colour follows a ColorStateList
 * through the drawable state.
 */
package pritatec.zcoonet.com.pritatec.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

@SuppressWarnings("deprecation")
public class TabTextDrawable extends Drawable {

    /**
     * Read from the theme to find its textAppearance style resource, if there is one.
     */
    private static final int[] TEXT_APPEARANCE_ATTRS = new int[]{android.R.attr.textAppearance};

    /**
     * The constructor's switch relies on these positions: 0 size, 1 typeface, 2 style, 3 colour.
     */
    private static final int[] TEXT_ATTRS = new int[]{android.R.attr.textSize, android.R.attr.typeface,
            android.R.attr.textStyle, android.R.attr.textColor};

    private ColorStateList colorStateList;

    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;

    private StaticLayout layout;

    private Path path;

    private CharSequence text = "";

    private TextPaint paint;

    private Resources resources;

    /**
     * Holds the measured text size after updateLayout, but onBoundsChange overwrites it with the
     * bounds assigned to the drawable.
     */
    private Rect bounds;


    public TabTextDrawable(Context context) {
        resources = context.getResources();
        bounds = new Rect();

        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        paint.density = resources.getDisplayMetrics().density;

        paint.setDither(true);

        int appearanceId = -1;
        // A result of -1 means the theme has no textAppearance, and the defaults below are kept.
        TypedArray a = context.getTheme().obtainStyledAttributes(TEXT_APPEARANCE_ATTRS);
        appearanceId = a.getResourceId(0, -1);
        a.recycle();

        if (appearanceId != -1) {
            a = context.obtainStyledAttributes(appearanceId, TEXT_ATTRS);
        } else {
            a = null;
        }

        // The default of 15 is used directly as pixels when the appearance gives no size.
        int textSize = 15;
        int typefaceIndex = -1;
        int styleIndex = -1;
        ColorStateList textColor = null;

        if (a != null) {
            int index;
            int count = a.getIndexCount();
            for (int i = 0; i < count; i++) {
                index = a.getIndex(i);

                switch (index) {
                    case 0:
                        textSize = a.getDimensionPixelSize(index, textSize);
                        break;
                    case 1:
                        typefaceIndex = a.getInt(index, typefaceIndex);
                        break;
                    case 2:
                        styleIndex = a.getInt(index, styleIndex);
                        break;
                    case 3:
                        textColor = a.getColorStateList(index);
                        break;
                }
            }

            a.recycle();
        }

        // Black when the appearance supplies no colour.
        if (textColor == null) {
            textColor = ColorStateList.valueOf(Color.BLACK);
        }

        setTextColor(textColor);
        setTextSizePx(textSize);

        Typeface tf = null;
        // Typeface values 1 to 3 select the stock families; any other value leaves tf null.
        switch (typefaceIndex) {
            case 1:
                tf = Typeface.SANS_SERIF;
                break;
            case 2:
                tf = Typeface.SERIF;
                break;
            case 3:
                tf = Typeface.MONOSPACE;
                break;
        }

        setTypeface(tf, styleIndex);
    }


    /**
     * With a path set, there is no layout and the bounds are emptied, so both intrinsic sizes
     * report -1. Otherwise the layout width is the text's desired width rounded up, e.g. 83.2 px
     * becomes 84, so no line wraps inside a paragraph.
     */
    private void updateLayout() {
        if (path != null) {
            layout = null;
            bounds.setEmpty();
        } else {
            float textWidth = (float) Math.ceil(Layout.getDesiredWidth(text, paint));
            layout = new StaticLayout(text, paint, (int) textWidth, alignment, 1.0f, 0, false);
            bounds.set(0, 0, layout.getWidth(), layout.getHeight());
        }

        invalidateSelf();
    }

    public void setText(CharSequence text) {
        // Null is stored as an empty string, so measuring and drawing always get a CharSequence.
        if (text == null) {
            text = "";
        }

        this.text = text;
        updateLayout();
    }

    private void setTextSizePx(float size) {
        // Skips the relayout when the size is unchanged.
        if (size != paint.getTextSize()) {
            paint.setTextSize(size);
            updateLayout();
        }
    }

    public void setTextSize(int unit, float size) {
        // Converts to pixels with the screen metrics; a px unit passes through unchanged.
        size = TypedValue.applyDimension(unit, size, resources.getDisplayMetrics());
        setTextSizePx(size);
    }

    public void setTextColor(ColorStateList color) {
        colorStateList = color;
        // Applies the colour for the drawable's current state at once.
        updateColor(getState());
    }

    public void setTextColor(int color) {
        setTextColor(ColorStateList.valueOf(color));
    }

    public void setTypeface(Typeface typeface) {
        if (paint.getTypeface() != typeface) {
            paint.setTypeface(typeface);
            updateLayout();
        }
    }

    /**
     * Example: style BOLD_ITALIC (3) on a typeface whose own style is BOLD (1) leaves need = 2, so
     * only a -0.25 skew is faked and the bold comes from the typeface.
     */
    public void setTypeface(Typeface tf, int style) {
        if (style > 0) {
            if (tf == null) {
                tf = Typeface.defaultFromStyle(style);
            } else {
                tf = Typeface.create(tf, style);
            }

            setTypeface(tf);
            int typefaceStyle = tf != null ? tf.getStyle() : 0;
            int need = style & ~typefaceStyle;
            paint.setFakeBoldText((need & Typeface.BOLD) != 0);
            paint.setTextSkewX((need & Typeface.ITALIC) != 0 ? -0.25f : 0);
        } else {
            // A style of 0 or less clears any faked bold or skew and uses tf as given.
            paint.setFakeBoldText(false);
            paint.setTextSkewX(0);
            setTypeface(tf);
        }
    }

    /**
     * Returns true only when the paint colour actually changes; onStateChange passes that result
     * on, so a redraw is requested only then.
     */
    private boolean updateColor(int[] state) {
        // Falls back to opaque white when no state in the list matches.
        int color = colorStateList.getColorForState(state, Color.WHITE);
        if (paint.getColor() != color) {
            paint.setColor(color);
            return true;
        }

        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();

        // The save count lets the translate be undone exactly after drawing.
        int count = canvas.save();
        canvas.translate(r.left, r.top);

        if (path == null) {
            layout.draw(canvas);
        } else {
            canvas.drawTextOnPath(text.toString(), path, 0, 0, paint);
        }


        canvas.restoreToCount(count);
    }

    @Override
    public int getIntrinsicHeight() {
        // A value of -1 tells callers there is no intrinsic size; after setBounds this reports the
        // bounds height until the next relayout.
        return bounds.isEmpty() ? -1 : bounds.bottom - bounds.top;
    }

    @Override
    public int getIntrinsicWidth() {
        return bounds.isEmpty() ? -1 : bounds.right - bounds.left;
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because only the glyphs cover pixels.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isStateful() {
        return colorStateList.isStateful();
    }

    @Override
    protected void onBoundsChange(Rect r) {
        bounds.set(r);
    }

    @Override
    protected boolean onStateChange(int[] state) {
        return updateColor(state);
    }

    @Override
    public void setAlpha(int alpha) {
        // Changes the paint only when the value differs.
        if (paint.getAlpha() != alpha) {
            paint.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        if (paint.getColorFilter() != cf) {
            paint.setColorFilter(cf);
        }
    }
}
