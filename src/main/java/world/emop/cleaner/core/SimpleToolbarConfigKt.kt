/*
 * Builds an app bar config with a plain toolbar; titleProvider is read once, during setup.
 */
package world.emop.cleaner.core

import world.emop.cleaner.core.databinding.StubAppbarSimpleToolbarBinding

fun simpleToolbar(
    titleProvider: () -> String? = { null }
) = appbarConfig<StubAppbarSimpleToolbarBinding> {
    setup {
        toolbar.title = titleProvider()
    }
}
