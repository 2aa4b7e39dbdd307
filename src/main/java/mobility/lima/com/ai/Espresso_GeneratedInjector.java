/*
 * Declares the hook that fills an Espresso object's injected members.
 */
package mobility.lima.com.ai;

public interface Espresso_GeneratedInjector {
  void injectEspresso(Espresso espresso);
}
