/*
 * Wraps a list of Value items, passes that same list up as raw, and offers reads by index plus an
 * iterator over the valid positions.
 */
package runtime;

import java.util.Iterator;
import java.util.List;
import java.util.stream.IntStream;

/** A list of values, read by position. */
public class Array extends Value {
  private final List<Value> items;

  public Array(List<Value> items) {
    super(items);
    this.items = items;
  }

  public Iterator<Integer> indices() {
    return IntStream.range(0, items.size()).iterator();
  }

  public Value get(int index) {
    return items.get(index);
  }
}
