/*
 * Acts as a lexical scope for an interpreter when built with a parent and an Evaluator. variables
 * hold this level's names, lookup and isDefined walk up through parent, assign writes to the
 * nearest scope defining a name, and evaluation goes through the shared evaluator. Built by
 * inflate, the same untyped fields hold the history screen's views instead, and the interpreter
 * methods would fail their casts.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chsktrs.ftiobat.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import runtime.Array;
import runtime.BreakSignal;
import runtime.Evaluator;
import runtime.Value;

public final class Scope {
  public final Object variables;

  /**
   * Names in this map block writes here: defineLocal and assign return without change. It is only
   * checked by key.
   */
  public final Object constants;

  public final Object parent;
  public final Object interpreter;

  public Scope(Scope parent, Evaluator interpreter) {
    this.variables = new HashMap<String, Value>();
    this.constants = new HashMap<String, Value>();
    this.parent = parent;
    this.interpreter = interpreter;
  }

  // The same fields also serve as a holder for layout views.
  public Scope(RelativeLayout parent, ImageView variables, RecyclerView constants, RelativeLayout interpreter) {
    this.parent = parent;
    this.variables = variables;
    this.constants = constants;
    this.interpreter = interpreter;
  }

  /** The history screen's views: root, back control, list and title bar. */
  public static Scope inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_history, null, false);
    return new Scope((RelativeLayout) root, root.findViewById(R.id.backAction), root.findViewById(R.id.list),
        root.findViewById(R.id.titleBar));
  }

  public final Scope createChild() {
    return new Scope(this, ((Evaluator) this.interpreter));
  }

  public final Value evaluate(Value expression) {
    return ((Evaluator) this.interpreter).evaluate(this, expression);
  }

  /**
   * Evaluates in index order and returns the last result; an empty array gives Value.EMPTY. A
   * BreakSignal stops the loop and is itself returned, so for statements a, break, c the third is
   * never run.
   */
  public final Value evaluateAll(Array statements) {
    Value result = Value.EMPTY;

    Iterator iterator = statements.indices();
    while (iterator.hasNext()) {
      int index = (Integer) iterator.next();

      result = ((Evaluator) this.interpreter).evaluate(this, statements.get(index));

      if (result instanceof BreakSignal) {
        break;
      }
    }

    return result;
  }

  /**
   * A name held here shadows the same name in any ancestor; reaching the root without it throws
   * IllegalArgumentException.
   */
  public final Value lookup(String name) {
    if (((Map) this.variables).containsKey(name)) {
      return (Value) ((Map) this.variables).get(name);
    } else if (this.parent != null) {
      return ((Scope) this.parent).lookup(name);
    }

    throw new IllegalArgumentException(String.format("%s is not defined", name));
  }

  public final void defineLocal(String name, Value value) {
    if (((Map) this.constants).containsKey(name)) {
      return;
    }

    if (value == null) {
      ((Map) this.variables).remove(name);
    } else {
      ((Map) this.variables).put(name, value);
    }
  }

  public final void assign(String name, Value value) {
    // If the name is absent here but defined in an ancestor, the nearest such ancestor is updated;
    // otherwise the value lands here as a new local. With x in the parent, assigning x in the
    // child changes the parent's x.
    if (!((Map) this.variables).containsKey(name) && this.parent != null && ((Scope) this.parent).isDefined(name)) {
      ((Scope) this.parent).assign(name, value);

      return;
    }

    if (((Map) this.constants).containsKey(name)) {
      return;
    }

    // A null value deletes the binding, so a later lookup falls through to an ancestor or fails.
    if (value == null) {
      ((Map) this.variables).remove(name);
    } else {
      ((Map) this.variables).put(name, value);
    }
  }

  public final boolean isDefined(String name) {
    if (((Map) this.variables).containsKey(name)) {
      return true;
    } else if (this.parent != null) {
      return ((Scope) this.parent).isDefined(name);
    } else {
      return false;
    }
  }
}
