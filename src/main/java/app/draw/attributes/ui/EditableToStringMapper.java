/*
 * Stateless function that turns an Editable into its current text; a null or non-Editable input
 * throws.
 */
package app.draw.attributes.ui;

import android.text.Editable;

import java.util.function.Function;

public final class EditableToStringMapper implements Function<Editable, String>
{
  public static final EditableToStringMapper INSTANCE = new EditableToStringMapper();

  public final String apply(Editable obj) {
    return ((Editable) obj).toString();
  }

  public EditableToStringMapper() {
  }
}
