/*
 * Forwards scrollbar adjustments to the applet, sending events from sbRoza and from sbVelocidad
 * each to its own handler and ignoring any other source.
 */
package circular4;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class Barra implements AdjustmentListener{
  CircularApplet4 applet;
  public Barra(CircularApplet4 applet) {
    this.applet = applet;
  }
  public void adjustmentValueChanged(AdjustmentEvent e) {
    if(e.getSource()==applet.sbRoza) {
      applet.sbRoza_adjustmentValueChanged(e);
    }
    else if(e.getSource()==applet.sbVelocidad) {
      applet.sbVelocidad_adjustmentValueChanged(e);
    }
  }
}
