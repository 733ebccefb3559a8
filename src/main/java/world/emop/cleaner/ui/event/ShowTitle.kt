package world.emop.cleaner.ui.event

/**
 * Asks the main screen to show this text as its toolbar title.
 */
class ShowTitle(val title: String)
