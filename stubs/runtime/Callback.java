// Stand-in (stubs/) for a runtime callback type used by app.layout.ProgressBinding.
package runtime;

public interface Callback {
    void invoke(Object value);
}
