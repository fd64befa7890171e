package ui;

/** The target that DatePickerClickListener forwards clicks to for kinds other than 0. */
public interface CallbackHolder {
  /**
   * Takes no arguments, so the implementer must hold whatever state the click needs.
   */
  void handleClick();
}
