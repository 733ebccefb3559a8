/*
 * Receives the application Context through Hilt injection and declares no members.
 */
package world.emop.cleaner.feature.login.viewModel

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class LoginPageFormatter @Inject constructor(
    @ApplicationContext
    private val context: Context,
)
