/*
 * A class with no members, so only its type carries meaning.
 */
package world.emop.cleaner.ui.event

class CloseUserStatusScreen
