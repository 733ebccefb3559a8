/*
 * A hidden placeholder that, on inflate, creates a view binding by reflection and puts the
 * binding's root in its own place within the parent.
 */
package world.emop.cleaner.core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class AppbarStubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    init {
        setWillNotDraw(true)
        visibility = GONE
    }

    fun <B: ViewBinding> inflate(cls: Class<B>): B {
        // Finds the static inflate(LayoutInflater, ViewGroup, Boolean) method of the binding
        // class; passing false leaves attaching to replaceSelfWithView.
        val inflateMethod = cls.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )

        val binding = inflateMethod.invoke(
            null,
            LayoutInflater.from(context),
            parent,
            false
        ) as B

        // The stub must already sit in a ViewGroup parent, or this cast fails.
        replaceSelfWithView(binding.root, parent as ViewGroup)

        return binding
    }

    private fun replaceSelfWithView(view: View, parent: ViewGroup) {
        val index = parent.indexOfChild(this)
        parent.removeViewInLayout(this)
        // The root takes the stub's index and layout params, so it keeps the stub's position and
        // sizing.
        parent.addView(view, index, layoutParams)
    }
}
