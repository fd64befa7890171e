package runtime;

/** A value that the evaluator reads and produces; EMPTY stands for no value. */
public class Value {
  /**
   * Value does not override equals, so test for EMPTY by identity: new Value(null) is not EMPTY.
   */
  public static final Value EMPTY = new Value(null);

  public final Object raw;

  public Value(Object raw) {
    this.raw = raw;
  }
}
