/*
 * An empty class: instances carry no data beyond their type.
 */
package world.emop.cleaner.core.legacy

class AuthChangedEvent
