/*
 * Stateless function that turns an Editable into its current text; a null or non-Editable input
 * throws.
 */
package app.draw.attributes.ui;

import android.text.Editable;

import java.util.function.Function;

public final class EditableToStringMapper implements Function
{
  public static final EditableToStringMapper INSTANCE = new EditableToStringMapper();

  public final Object apply(Object obj) {
    return ((Editable) obj).toString();
  }

  public EditableToStringMapper() {
  }
}
