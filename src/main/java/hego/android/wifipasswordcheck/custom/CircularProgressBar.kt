package hego.android.wifipasswordcheck.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Speed test progress: [progress] (0 to 100) drawn as an arc clockwise from the top, over a faint
 * full circle.
 */
class CircularProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.rgb(33, 150, 243)
        strokeWidth = 8 * resources.displayMetrics.density
    }
    private val trackPaint = Paint(arcPaint).apply { alpha = 40 }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = arcPaint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        canvas.drawArc(oval, -90f, progress * 360 / 100, false, arcPaint)
    }
}
