/*
 * Final class with no members; it carries neither state nor behavior.
 */
package world.emop.cleaner.app;

public final class App_ComponentTreeDeps {
}
