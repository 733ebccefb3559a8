/*
 * Empty class: declares no fields or methods, so instances hold no state.
 */
package world.emop.cleaner.prefs;

public class PrefsStorage {
}
