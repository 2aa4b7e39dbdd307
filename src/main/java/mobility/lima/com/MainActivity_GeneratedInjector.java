/*
 * Interface ActivityC extends so it can inject a MainActivity instance.
 */
package mobility.lima.com;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
