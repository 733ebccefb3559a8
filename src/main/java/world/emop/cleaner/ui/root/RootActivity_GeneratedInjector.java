/*
 * Declares the hook through which a RootActivity receives its injected fields.
 */
package world.emop.cleaner.ui.root;

public interface RootActivity_GeneratedInjector {
    void injectRootActivity(RootActivity rootActivity);
}
