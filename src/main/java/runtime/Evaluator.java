package runtime;

import app.layout.Scope;

/** Evaluates one expression in a scope; the caller of Scope hands its evaluator in. */
public interface Evaluator {
  /**
   * The scope is passed on each call, so one evaluator can serve several scopes.
   */
  Value evaluate(Scope scope, Value expression);
}
