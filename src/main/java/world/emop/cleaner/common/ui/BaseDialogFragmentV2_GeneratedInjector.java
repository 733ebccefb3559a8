/*
 * Declares the method a Dagger component implements to inject a BaseDialogFragmentV2.
 */
package world.emop.cleaner.common.ui;

public interface BaseDialogFragmentV2_GeneratedInjector {
  void injectBaseDialogFragmentV2(BaseDialogFragmentV2 baseDialogFragmentV2);
}
