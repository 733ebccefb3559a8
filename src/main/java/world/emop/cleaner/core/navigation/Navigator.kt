package world.emop.cleaner.core.navigation

import androidx.navigation.NavDirections
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One shared, buffered stream of navigation commands: routers post, the started activity collects.
 * Each command reaches one collector.
 */
@Singleton
class Navigator @Inject constructor() {
    private val commands = Channel<NavigationCommand>(Channel.BUFFERED)

    val navigationCommands: Flow<NavigationCommand> = commands.receiveAsFlow()

    fun post(command: NavigationCommand) {
        commands.trySend(command)
    }
}

fun Navigator.navigate(directions: NavDirections) = post(NavigationCommand.Forward(directions))
