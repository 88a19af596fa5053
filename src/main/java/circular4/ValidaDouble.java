/*
 * Keeps a TextField readable by Double.valueOf: the text the field held when it gained focus is
 * put back on focus loss if the new text throws NumberFormatException.
 */
package circular4;

import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

//mantiene en el campo un numero que Double.valueOf pueda leer
class ValidaDouble implements FocusListener{
  String textoValido;                  //texto del campo al ganar el foco

  public void focusGained(FocusEvent e) {
    textoValido=((TextField)e.getSource()).getText();
  }
  public void focusLost(FocusEvent e) {
    TextField campo=(TextField)e.getSource();
    try{
      Double.valueOf(campo.getText());
    }
    catch(NumberFormatException ex){
      campo.setText(textoValido);
    }
  }
}
