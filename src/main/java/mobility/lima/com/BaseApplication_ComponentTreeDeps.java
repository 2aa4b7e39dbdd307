/*
 * Declares an empty final class that holds no state or behavior.
 */
package mobility.lima.com;

public final class BaseApplication_ComponentTreeDeps {
}
