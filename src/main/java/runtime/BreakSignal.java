package runtime;

/** The result that stops a run of statements early. */
public class BreakSignal extends Value {
  /**
   * raw is stored as given; the class adds nothing but its type.
   */
  public BreakSignal(Object raw) {
    super(raw);
  }
}
