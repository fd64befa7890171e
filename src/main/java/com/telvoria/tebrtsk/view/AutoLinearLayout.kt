/*
 * Places children left to right and starts a new line when the next child would overflow the
 * width. onMeasure measures every child, records in lineCounts how many fit on each line and sets
 * the total height; onLayout replays those counts to position children, so it relies on a measure
 * pass over the same children. setCompatibilities appends styled text chips.
 */
package com.telvoria.tebrtsk.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chsktrs.ftiobat.R

class AutoLinearLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    // Number of children placed on each line
    private val lineCounts = ArrayList<Int>()
    /**
     * Pixel gap after each child on a line, from styleable index 1, default 15dp.
     */
    private var horizontalSpacing = 0
    /**
     * Pixel gap between lines, from styleable index 2, default 10dp.
     */
    private var verticalSpacing = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AutoLinearLayout)
        horizontalSpacing = a.getDimensionPixelSize(1, dpToPx(15))
        verticalSpacing = a.getDimensionPixelSize(2, dpToPx(10))
        a.recycle()
    }

    /**
     * Uses the system display metrics rather than this view's context; fractions are truncated.
     */
    private fun dpToPx(value: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    /**
     * Children start at (0,0), so padding is ignored; each line is as tall as its tallest child,
     * and a missing child still consumes an index.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var childIndex = 0
        var curY = 0
        for (lineCount in lineCounts) {
            var maxHeight = 0
            var curX = 0
            for (i in 0 until lineCount) {
                val child = getChildAt(childIndex++) ?: continue
                val childHeight = child.measuredHeight
                if (maxHeight < childHeight) {
                    maxHeight = childHeight
                }
                child.layout(
                    curX,
                    curY,
                    curX + child.measuredWidth,
                    curY + child.measuredHeight
                )
                curX += child.measuredWidth + horizontalSpacing
            }
            curY += maxHeight + verticalSpacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Cleared on every pass so counts from an earlier measure do not accumulate.
        lineCounts.clear()
        val childCount = childCount
        val measureWidth = MeasureSpec.getSize(widthMeasureSpec)
        var measureHeight = 0

        var lineCount = 0
        var lineWidth = 0
        var lineHeight = 0

        // Wrap children onto a new line once the available width is exceeded
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val childHeight = child.measuredHeight
            val childWidth = child.measuredWidth
            // lineWidth carries a trailing gap per child; e.g. width 300, spacing 15: children 140
            // and 140 reach 155+140=295 and share a line, then any third child wraps.
            if (lineWidth + childWidth > measureWidth) {
                // lineCount is 0 only when the first child alone overflows; no empty line is
                // recorded and that child opens line one.
                if (lineCount > 0) {
                    lineCounts.add(lineCount)
                }
                measureHeight += lineHeight

                lineHeight = childHeight
                lineWidth = childWidth + horizontalSpacing
                lineCount = 1
            } else {
                lineCount++
                if (childHeight >= lineHeight) {
                    lineHeight = childHeight
                }
                lineWidth = lineWidth + childWidth + horizontalSpacing
            }
        }
        if (lineCount > 0) {
            lineCounts.add(lineCount)
        }
        // Adds the last line plus one gap between each pair of lines; e.g. three 40px lines with
        // 10px gaps measure 140px.
        measureHeight += lineHeight + verticalSpacing * maxOf(lineCounts.size - 1, 0)
        setMeasuredDimension(measureWidth, measureHeight)
    }

    /**
     * Appends one 40dp-tall centred white chip per string after existing children.
     */
    fun setCompatibilities(data: List<String>) {
        for (word in data) {
            val textView = TextView(context)
            textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(40))
            textView.setBackgroundResource(R.drawable.background_cpi_item)
            textView.setTextColor(ContextCompat.getColor(context, R.color.white))
            textView.textSize = 16.0f
            textView.text = word
            textView.gravity = Gravity.CENTER
            textView.setPadding(dpToPx(20), 0, dpToPx(20), 0)
            super.addView(textView)
        }
    }

    override fun addView(child: View) {
        super.addView(child)
    }
}
