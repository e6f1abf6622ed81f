/*
 * Stand-in for com.uniquestudio.library.CircleCheckBox (a round check box view from a library that
 * no registry here serves). Only the members the app calls: setListener, setChecked, isChecked.
 * A tap toggles it and tells the listener; setChecked from code does not.
 */
package com.uniquestudio.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleCheckBox extends View {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private OnCheckedChangeListener listener;

    public CircleCheckBox(Context context) {
        this(context, null);
    }

    public CircleCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (24 * density));
        setMinimumHeight((int) (24 * density));
        paint.setStrokeWidth(2 * density);
        setClickable(true);
        setOnClickListener(v -> {
            setChecked(!checked);
            if (listener != null) listener.onCheckedChanged(checked);
        });
    }

    public void setListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content takes the minimum size rather than all the room the parent offers.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        // Checked: a filled green disc; unchecked: a grey ring.
        paint.setColor(checked ? Color.rgb(46, 125, 50) : Color.GRAY);
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
