/*
 * Draws a text range unchanged and strokes a dashed line under it. getSize reports the range's
 * measured width in the given paint, and draw reuses that same measurement for the line's length,
 * so line and text end together.
 */
package mh.matka

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

/** Draws its text with a dotted underline. */
class DottedUnderlineSpan : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Copies the paint's metrics so the span keeps plain text's line height.
        if (fm != null) paint.getFontMetricsInt(fm)
        return paint.measureText(text, start, end).roundToInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float,
                      top: Int, y: Int, bottom: Int, paint: Paint) {
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        val dots = Paint(paint).apply {
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(4f, 4f), 0f)
        }
        // descent() is positive, so the line sits half the descent below the baseline.
        val lineY = y + paint.descent() / 2
        canvas.drawLine(x, lineY, x + paint.measureText(text, start, end), lineY, dots)
    }
}
