/*
 * Interface SingletonC extends, adding one method that injects a BaseApplication instance.
 */
package mobility.lima.com;

public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
