/*
 * Wraps single Android platform calls as static methods: three nullable casts, three constructors,
 * one dispatcher getter, one layout-parameter setter and one forwarding call on a
 * CoordinatorLayout. No state is kept, each method makes exactly one call, and @JvmStatic lets
 * Java code call them without going through the object instance.
 */
package androidx.core.os

import android.content.Context
import android.content.res.TypedArray
import android.graphics.ImageDecoder
import android.os.OutcomeReceiver
import android.text.PrecomputedText
import android.text.TextPaint
import android.util.AttributeSet
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inspector.InspectionCompanion
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout

object `Profiling$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun castToOnHeaderDecodedListener(o: Any?): ImageDecoder.OnHeaderDecodedListener? {
        // A null argument comes back as null, while a non-null object of another type throws
        // ClassCastException.
        return o as ImageDecoder.OnHeaderDecodedListener?
    }

    @JvmStatic
    fun castToOutcomeReceiver(o: Any?): OutcomeReceiver<*, *>? {
        // Type arguments are erased at runtime, so only the OutcomeReceiver interface is checked,
        // not its result or error types.
        return o as OutcomeReceiver<*, *>?
    }

    @JvmStatic
    fun newPrecomputedTextParamsBuilder(paint: TextPaint): PrecomputedText.Params.Builder {
        return PrecomputedText.Params.Builder(paint)
    }

    @JvmStatic
    fun newWindowInsetsBuilder(): WindowInsets.Builder {
        return WindowInsets.Builder()
    }

    @JvmStatic
    fun newUninitializedPropertyMapException(): InspectionCompanion.UninitializedPropertyMapException {
        // The exception is only built and returned here, so the caller has to throw it.
        return InspectionCompanion.UninitializedPropertyMapException()
    }

    @JvmStatic
    fun castToOnBackInvokedCallback(o: Any?): OnBackInvokedCallback? {
        return o as OnBackInvokedCallback?
    }

    @JvmStatic
    fun getDialogBackInvokedDispatcher(dialog: ComponentDialog): OnBackInvokedDispatcher {
        return dialog.getOnBackInvokedDispatcher()
    }

    @JvmStatic
    fun setLayoutInDisplayCutoutMode(params: WindowManager.LayoutParams, layoutInDisplayCutoutMode: Int) {
        // Writes into the given params object and returns nothing, so the change is seen through
        // the caller's own reference.
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
    }

    @JvmStatic
    fun saveStyleableAttributeData(
        layout: CoordinatorLayout,
        context: Context,
        attrs: IntArray,
        attributeSet: AttributeSet?,
        typedArray: TypedArray,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // Passes all six values through unchanged and in the same order.
        layout.saveAttributeDataForStyleable(
            context,
            attrs,
            attributeSet,
            typedArray,
            defStyleAttr,
            defStyleRes
        )
    }
}
