/*
 * Routes each button click to the applet's handler chosen by the action command, which AWT takes
 * from the button label.
 */
package circular4;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Accion implements ActionListener{
  CircularApplet4 applet;
  public Accion(CircularApplet4 applet) {
    this.applet = applet;
  }
  public void actionPerformed(ActionEvent e) {
    String titulo = e.getActionCommand();
    if(titulo.equals("Empieza")) {
      applet.btnEmpieza_actionPerformed(e);
    }
    else if(titulo.equals("Paso")) {
      applet.btnPaso_actionPerformed(e);
    }
    else if(titulo.equals("Nuevo")) {
      applet.btnNuevo_actionPerformed(e);
    }
    else {
      // The padded Pausa label and Continua match none of the tests above, so both land here.
      applet.btnPausa_actionPerformed(e);
    }
  }
}
