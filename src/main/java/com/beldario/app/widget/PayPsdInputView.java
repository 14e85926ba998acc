/*
 * A password EditText that draws its own grid. It hides the cursor and normal background and
 * paints one dot per entered character across maxLength equal cells. The cells sit inside a
 * bordered box with the current cell highlighted (style 0) or above short underlines (style 1).
 * Sizes are derived in onSizeChanged and the text length and cursor cell in onTextChanged, and
 * onDraw reads both. When the text reaches maxLength it tells the PasswordListener, choosing
 * complete, match or mismatch by comparePassword.
 */
package com.beldario.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.beldario.app.R;

public class PayPsdInputView extends AppCompatEditText {
    /**
     * Defaults below are used only when the XML attributes leave them unset.
     */
    private int dotRadius = 10;
    private int passwordLength = 0;
    /**
     * Also fixes the number of cells and, through the LengthFilter, the most characters accepted.
     */
    private int maxLength = 6;
    private int dotColor = Color.BLACK;
    private int cursorColor = Color.GRAY;
    private int borderColor = Color.GRAY;
    private int boxColor = Color.GRAY;
    private int dividerWidth = 2;
    private int selectedColor = Color.BLUE;
    private int cellWidth;
    private float halfCellWidth;
    private float centerY;
    private RectF boxRect = new RectF();
    private RectF selectedRect = new RectF();
    private int viewHeight;
    private int viewWidth;
    private Paint dotPaint;
    private Paint cursorPaint;
    private Paint borderPaint;
    private Paint dividerPaint;
    private float cursorX;
    private int lineLength;
    /**
     * 0 draws box, dividers and selected cell; 1 draws underlines; any other value draws only the
     * dots.
     */
    private int style = 0;
    private int cornerRadius = 0;
    private PasswordListener compareListener;
    /**
     * When null or empty, a full entry is reported as complete instead of being compared.
     */
    private String comparePassword = null;
    /**
     * Index just past the last edit, and the highlighted cell in style 0.
     */
    private int cursorPosition = 0;

    private Context context;

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes must be read before the paints are built and the filter is set, since both
        // use their values.
        initAttributes(attrs);
        initPaints();

        setBackgroundColor(Color.TRANSPARENT);
        setCursorVisible(false);

        setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxLength)
        });
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PayPsdInputView1);

        maxLength = typedArray.getInt(R.styleable.PayPsdInputView1_pwd_maxLength,
                maxLength);
        dotColor = typedArray.getColor(R.styleable.PayPsdInputView1_pwd_dot_color,
                dotColor);
        cursorColor = typedArray.getColor(R.styleable.PayPsdInputView1_pwd_cursor_color,
                cursorColor);
        dotRadius = typedArray.getDimensionPixelOffset(R.styleable.PayPsdInputView1_pwd_dot_radius,
                dotRadius);
        dividerWidth = typedArray.getDimensionPixelSize(R.styleable.PayPsdInputView1_pwd_divider_width,
                dividerWidth);
        boxColor = typedArray.getColor(R.styleable.PayPsdInputView1_pwd_box_color,
                boxColor);
        style = typedArray.getInt(R.styleable.PayPsdInputView1_pwd_style,
                style);
        cornerRadius = typedArray.getDimensionPixelOffset(R.styleable.PayPsdInputView1_pwd_corner_radius,
                cornerRadius);
        selectedColor = typedArray.getColor(R.styleable.PayPsdInputView1_pwd_selected_color,
                selectedColor);

        // Releases the TypedArray; no attribute can be read from it after this.
        typedArray.recycle();
    }

    private void drawDots(Canvas canvas) {
        for (int i = 0; i < passwordLength; i++) {
            // Dot i is centred at (2i+1) times halfCellWidth; e.g. width 600 and maxLength 6 put
            // dots at 50, 150, 250 and so on.
            canvas.drawCircle(
                    halfCellWidth + i * 2 * halfCellWidth,
                    centerY,
                    dotRadius,
                    dotPaint
            );
        }
    }

    private void drawBorder(Canvas canvas) {
        canvas.drawRoundRect(
                boxRect,
                cornerRadius,
                cornerRadius,
                borderPaint
        );

        // Draws maxLength - 1 vertical lines on the cell boundaries; e.g. 6 cells at width 600
        // give lines at 100, 200, 300, 400 and 500.
        for (int i = 0; i < maxLength - 1; i++) {
            canvas.drawLine(
                    cellWidth * (i + 1),
                    0,
                    cellWidth * (i + 1),
                    viewHeight,
                    dividerPaint
            );
        }
    }

    public String getPasswordString() {

        // trim drops leading and trailing spaces, so the result can be shorter than the raw text
        // length used in onTextChanged.
        return getText().toString().trim();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        switch (style) {
            case 0:
                drawBorder(canvas);
                drawSelectedCell(canvas, cursorPosition);
                break;
            case 1:
                drawDividers(canvas);
                break;
        }
        drawDots(canvas);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // A caret placed anywhere is pushed back to the end, so text is only added or removed
        // there; a ranged selection is left alone.
        if (selStart == selEnd) {
            setSelection(getText().length());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.viewHeight = h;
        this.viewWidth = w;
        // Integer division: width 605 with 6 cells gives cellWidth 100 and halfCellWidth 50,
        // leaving 5 pixels unused on the right.
        this.cellWidth = w / maxLength;
        this.halfCellWidth = w / maxLength / 2;
        this.centerY = h / 2;
        // Underline length for style 1, e.g. 600 / 8 = 75.
        this.lineLength = w / (maxLength + 2);

        boxRect.set(
                0,
                0,
                viewWidth,
                viewHeight
        );
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        // Points just past the changed text; deleting the third of three characters gives start 2
        // and lengthAfter 0, so cell 2 is highlighted.
        cursorPosition = start + lengthAfter;
        passwordLength = text.toString().length();

        // Fires on every change that leaves the text exactly maxLength long.
        if (passwordLength == maxLength && compareListener != null) {
            if (TextUtils.isEmpty(comparePassword)) {
                compareListener.onInputComplete(getPasswordString());
            } else if (TextUtils.equals(comparePassword, getPasswordString())) {
                compareListener.onPasswordMatch(getPasswordString());
            } else {
                compareListener.onPasswordMismatch(comparePassword, getPasswordString());
            }
        }
        invalidate();
    }

    public void setPasswordListener(PasswordListener compareListener) {
        this.compareListener = compareListener;
    }

    public void setComparePassword(String comparePassword) {
        this.comparePassword = comparePassword;
    }

    private void initPaints() {
        dotPaint = createPaint(5, Paint.Style.FILL, dotColor);
        cursorPaint = createPaint(2, Paint.Style.FILL, cursorColor);
        borderPaint = createPaint(3, Paint.Style.STROKE, boxColor);
        dividerPaint = createPaint(dividerWidth, Paint.Style.FILL, boxColor);
    }

    private Paint createPaint(int strokeWidth, Paint.Style paintStyle, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(paintStyle);
        paint.setColor(color);
        paint.setAntiAlias(true);
        return paint;
    }

    private void drawSelectedCell(Canvas canvas, int currentSelection) {
        // With all cells filled the cursor index is past the last cell, so nothing is highlighted.
        if (currentSelection > maxLength - 1) {
            return;
        }

        selectedRect.set(
                currentSelection * cellWidth,
                0,
                (currentSelection + 1) * cellWidth,
                viewHeight
        );

        Paint selectedPaint = createPaint(3, Paint.Style.STROKE, selectedColor);
        canvas.drawRoundRect(
                selectedRect,
                cornerRadius,
                cornerRadius,
                selectedPaint
        );
    }

    private void drawDividers(Canvas canvas) {
        for (int i = 0; i < maxLength; i++) {
            // cursorX holds only the current cell centre for this loop.
            cursorX = halfCellWidth + i * 2 * halfCellWidth;
            canvas.drawLine(
                    cursorX - lineLength / 2,
                    viewHeight,
                    cursorX + lineLength / 2,
                    viewHeight,
                    cursorPaint
            );
        }
    }

    public interface PasswordListener {
        /**
         * Called when a full entry is made and no compare password is set.
         */
        void onInputComplete(String password);

        void onPasswordMismatch(String correct, String incorrect);

        void onPasswordMatch(String inputPassword);
    }
}
