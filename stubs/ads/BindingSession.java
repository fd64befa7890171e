// Stand-in (stubs/) for an ad SDK's binding session that RecyclerBinding.newSession hands out: it
// keeps the binding it was opened on.
package ads;

import app.layout.RecyclerBinding;

public final class BindingSession {
  public final RecyclerBinding binding;

  public BindingSession(RecyclerBinding binding) {
    this.binding = binding;
  }
}
