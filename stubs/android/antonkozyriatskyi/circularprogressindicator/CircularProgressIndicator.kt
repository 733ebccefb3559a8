// Stand-in for antonkozyriatskyi's CircularProgressIndicator (not served by the registry): a ring
// whose arc shows progress / max, drawn in the progress colour or as a linear gradient, with the
// progress as a whole number in its centre.
// Only the members the app calls.
package antonkozyriatskyi.circularprogressindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.min
import kotlin.math.roundToLong

class CircularProgressIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var progress = 0.0
    private var maxProgress = 100.0
    private var progressColor = Color.BLUE
    private var gradientType = 0
    private var gradientEndColor = Color.BLUE
    private val stroke = 4 * resources.displayMetrics.density
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = Color.LTGRAY
    }
    private val arc = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
    }
    private val label = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
    }
    private val bounds = RectF()

    fun setProgress(current: Double, max: Double) {
        progress = current
        maxProgress = max
        invalidate()
    }

    fun setProgressColor(color: Int) {
        progressColor = color
        invalidate()
    }

    /** type 0: no gradient, 1: linear from the progress colour to [endColor]. */
    fun setGradient(type: Int, endColor: Int) {
        gradientType = type
        gradientEndColor = endColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val size = min(width, height) - stroke
        bounds.set(0f, 0f, size, size)
        bounds.offset((width - size) / 2, (height - size) / 2)
        canvas.drawOval(bounds, track)
        arc.color = progressColor
        arc.shader = if (gradientType == 1) {
            LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                progressColor, gradientEndColor, Shader.TileMode.CLAMP)
        } else null
        val sweep = if (maxProgress > 0) (360 * progress / maxProgress).coerceIn(0.0, 360.0) else 0.0
        canvas.drawArc(bounds, -90f, sweep.toFloat(), false, arc)
        label.color = progressColor
        val baseline = bounds.centerY() - (label.ascent() + label.descent()) / 2
        canvas.drawText(progress.roundToLong().toString(), bounds.centerX(), baseline, label)
    }
}
