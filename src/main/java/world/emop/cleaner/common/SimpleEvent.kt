/*
 * A payload-free Event for one-shot signals handled at most once.
 */
package world.emop.cleaner.common

class SimpleEvent : Event<Unit>(Unit)
