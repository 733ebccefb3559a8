/*
 * An empty class with no fields, so only its type carries meaning.
 */
package world.emop.cleaner.core.legacy

class UserPhotoChanged
