/*
 * Subclasses MaterialToolbar without adding behaviour, exposing the context and attribute-set
 * constructors.
 */
package world.emop.cleaner.uikit.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.MaterialToolbar

class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialToolbar(
    context,
    attrs
)
