/*
 * Specializes Event for a Failure, so an error is handled once.
 */
package world.emop.cleaner.common

class FailureEvent(failure: Failure) : Event<Failure>(failure)
