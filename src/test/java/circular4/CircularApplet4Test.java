/*
 * Tests CircularApplet4 shown in a real Frame, with a stub standing in for the page. The
 * constructor runs init and start and waits for the first paint. Each test then drives the
 * controls by calling their listeners directly and checks the canvas fields, reading the
 * animation's time while holding the thread's monitor. After each test the animation is stopped
 * and the window is disposed.
 */
package circular4;

import static org.junit.jupiter.api.Assertions.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Button;
import java.awt.Frame;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.net.URL;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// Needs a display (xvfb-run -a on a machine without one): AWT controls cannot be made headless.
class CircularApplet4Test {

  // The page's parameters, handed over as a host does.
  static class Pagina implements AppletStub {
    int ancho, alto;
    public boolean isActive() { return true; }
    public URL getDocumentBase() { return null; }
    public URL getCodeBase() { return null; }
    public String getParameter(String nombre) {
      // Only the names WIDTH and HEIGHT are answered, compared case-sensitively; every other
      // parameter gives null.
      return nombre.equals("WIDTH") ? "600" : nombre.equals("HEIGHT") ? "450" : null;
    }
    public AppletContext getAppletContext() { return null; }
    /**
     * Only records the size the applet asks for, so the first test can check it; nothing is
     * resized here.
     */
    public void appletResize(int ancho, int alto) { this.ancho = ancho; this.alto = alto; }
  }

  Pagina pagina = new Pagina();
  CircularApplet4 applet = new CircularApplet4();
  Frame marco = new Frame();

  CircularApplet4Test() throws Exception {
    applet.setStub(pagina);
    applet.init();
    // pack() lays the Frame out from preferred sizes, so this keeps the size the applet took
    // during init, which also reached appletResize above.
    applet.setPreferredSize(applet.getSize());
    marco.add(applet);
    marco.pack();
    marco.setVisible(true);
    applet.start();
    // The canvas sets its scales on its first paint.
    for (int i = 0; i < 100 && applet.canvas.escala == 0; i++) Thread.sleep(50);
  }

  @AfterEach
  void cierra() {
    // Message 0 clears the running flag, so the thread stays waiting and makes no more steps on a
    // canvas whose window is gone.
    applet.hilo.putMsg(0);
    marco.dispose();
  }

  void pulsa(Button boton) {
    // The listeners are called on the test thread rather than through the event queue, so whatever
    // they change is done when pulsa returns. This also happens whether or not the button is
    // enabled.
    ActionEvent e = new ActionEvent(boton, ActionEvent.ACTION_PERFORMED, boton.getActionCommand());
    for (ActionListener l : boton.getActionListeners()) l.actionPerformed(e);
  }

  // The time after the thread has had 200 ms; read under the thread's monitor, which mover() holds.
  double tiempo() throws Exception {
    Thread.sleep(200);
    // run() holds this monitor for the whole of each mover(), so t is never read in the middle of
    // a step.
    synchronized (applet.hilo) {
      return applet.canvas.t;
    }
  }

  void empieza(String mu, String v) {
    applet.textRoza.setText(mu);
    applet.textVelocidad.setText(v);
    // Nuevo reads the fields into the canvas (the last test sees roza taken from textRoza), so it
    // must come before Empieza starts the motion.
    pulsa(applet.btnNuevo);
    pulsa(applet.btnEmpieza);
  }

  @Test
  void initConstruyeElPanelConLosParametrosDeLaPagina() {
    assertEquals(600, pagina.ancho);
    assertEquals(450, pagina.alto);
    assertTrue(applet.btnNuevo.isEnabled());
    assertFalse(applet.btnEmpieza.isEnabled());
    assertFalse(applet.btnPausa.isEnabled());
    assertFalse(applet.btnPaso.isEnabled());
    assertEquals("0.6", applet.textRoza.getText());
    assertEquals("50.0", applet.textVelocidad.getText());
    assertTrue(applet.hilo.isAlive());
    assertTrue(applet.canvas.escala > 0);
  }

  @Test
  void arrastrarLaBolaMueveElCentroDeMasasDentroDeSuCaja() {
    MiCanvas c = applet.canvas;
    arrastra(20, -20);
    // Screen y grows downward, so dy = -20 raises the ball. At, say, 100 px per metre the centre
    // moves from 1 to 1.2 m on each axis, give or take 0.02 m.
    assertEquals(1 + 20 / c.escala, c.xCM, 2 / c.escala);
    assertEquals(1 + 20 / c.escala, c.yCM, 2 / c.escala);

    // Dragged far past the top right corner, it stops at the box's corner (to the pixel).
    arrastra(500, -500);
    // The first check shows that the clamp never overshoots the box; the two below show that it
    // stops within one pixel of the corner.
    assertTrue(c.xCM <= 1.625 && c.yCM <= 1.75);
    assertEquals(1.625, c.xCM, 1 / c.escala);
    assertEquals(1.75, c.yCM, 1 / c.escala);
  }

  // Presses on the ball's centre, drags it by (dx, dy) and releases it there.
  void arrastra(int dx, int dy) {
    MiCanvas c = applet.canvas;
    // The press has to land inside rectBola for the canvas to take it as a grab, so its centre is
    // used.
    int x = c.rectBola.x + c.rectBola.width / 2, y = c.rectBola.y + c.rectBola.height / 2;
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false));
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_DRAGGED, 0, 0, x + dx, y + dy, 0, false));
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, 0, x + dx, y + dy, 1, false));
  }

  @Test
  void setVelocidadEligeMantieneDeslizaVuelcaOAmbas() {
    MiCanvas c = applet.canvas;
    // setNuevo comes before each setVelocidad with the friction to test, so the choice made there
    // uses that friction.
    c.setNuevo(0.6);
    c.setVelocidad(50);
    assertEquals(1, c.opcion);
    c.setVelocidad(60);
    assertEquals(2, c.opcion);
    c.setNuevo(0.9);
    c.setVelocidad(80);
    assertEquals(4, c.opcion);
    // Same friction and speed as the first case, but with the centre of mass at the box corner the
    // choice changes from 1 to 3, so opcion depends on where the mass is as well.
    c.xCM = 1.625;
    c.yCM = 1.75;
    c.setNuevo(0.6);
    c.setVelocidad(50);
    assertEquals(3, c.opcion);
  }

  @Test
  void empiezaDeslizaYSeParaTrasDosMetros() throws Exception {
    empieza("0.6", "60.0");
    assertEquals(2, applet.canvas.opcion);
    // a = 7.2 - 5.88 = 1.32 m/s², so 2 m are passed at t = 1.74 s.
    for (int i = 0; i < 50 && applet.canvas.xPos <= 2.0; i++) tiempo();
    double t = tiempo();
    // 1.8 s leaves a margin over the 1.74 s worked out above for one step of dt past the mark.
    assertTrue(applet.canvas.xPos > 2.0 && t < 1.8, "t=" + t);
    // The time standing still 200 ms later shows that the motion stopped by itself.
    assertEquals(t, tiempo());
  }

  @Test
  void pausaCongelaYContinuaReanuda() throws Exception {
    empieza("0.6", "50.0");
    pulsa(applet.btnPausa);
    assertEquals("Continua", applet.btnPausa.getLabel());
    double t = tiempo();
    // Equal times 200 ms apart show the thread takes no steps while paused.
    assertEquals(t, tiempo());
    pulsa(applet.btnPausa);
    assertEquals("  Pausa  ", applet.btnPausa.getLabel());
    assertTrue(tiempo() > t);
  }

  @Test
  void pasoAvanzaUnDtCadaVez() throws Exception {
    empieza("0.6", "50.0");
    pulsa(applet.btnPausa);
    double t = tiempo();
    // Both messages are queued before the thread can take either: neither may be lost.
    synchronized (applet.hilo) {
      pulsa(applet.btnPaso);
      pulsa(applet.btnPaso);
    }
    // Exactly two dt steps were taken. Because message 1 also clears the running flag, the second
    // read sees no further steps.
    assertEquals(t + 2 * applet.canvas.dt, tiempo(), 1e-9);
    assertEquals(t + 2 * applet.canvas.dt, tiempo(), 1e-9);
  }

  @Test
  void trasPasoElPrimerContinuaReanudaYElSiguientePausa() throws Exception {
    empieza("0.6", "50.0");
    // Paso on a running animation steps once and leaves it stopped, so the next Pausa press acts
    // as Continua: it resumes and turns the label back to Pausa.
    pulsa(applet.btnPaso);
    double t = tiempo();
    assertEquals(t, tiempo());
    pulsa(applet.btnPausa);
    assertEquals("  Pausa  ", applet.btnPausa.getLabel());
    assertTrue(tiempo() > t);
    pulsa(applet.btnPausa);
    assertEquals("Continua", applet.btnPausa.getLabel());
    t = tiempo();
    assertEquals(t, tiempo());
  }

  @Test
  void cadaBarraEscribeSuCampo() {
    // The roza bar's value is shown divided by 100 (75 gives 0.75), while the velocity bar's value
    // is shown as is. Each assertion pair also checks that the other field keeps its text.
    mueve(applet.sbRoza, 75);
    assertEquals("0.75", applet.textRoza.getText());
    assertEquals("50.0", applet.textVelocidad.getText());
    mueve(applet.sbVelocidad, 30);
    assertEquals("30.0", applet.textVelocidad.getText());
    assertEquals("0.75", applet.textRoza.getText());
  }

  void mueve(Scrollbar barra, int valor) {
    // setValue fires no AdjustmentEvent in AWT, so the event is built and sent to the listeners
    // here.
    barra.setValue(valor);
    AdjustmentEvent e = new AdjustmentEvent(barra, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
        AdjustmentEvent.TRACK, valor);
    for (AdjustmentListener l : barra.getAdjustmentListeners()) l.adjustmentValueChanged(e);
  }

  @Test
  void unTextoQueNoEsNumeroVuelveAlUltimoValido() {
    escribe(applet.textRoza, "abc");
    assertEquals("0.6", applet.textRoza.getText());
    // The empty string is restored too, since Double.valueOf("") throws NumberFormatException.
    escribe(applet.textVelocidad, "");
    assertEquals("50.0", applet.textVelocidad.getText());
    escribe(applet.textRoza, "1.5");
    assertEquals("1.5", applet.textRoza.getText());
    // Nuevo takes whatever text the field keeps, even 1.5, which the test sets by typing rather
    // than with the bar.
    pulsa(applet.btnNuevo);
    assertEquals(1.5, applet.canvas.roza);
  }

  void escribe(TextField campo, String texto) {
    for (FocusListener l : campo.getFocusListeners()) {
      // focusGained has to come first: it records the text that focusLost restores if the new text
      // fails to parse.
      l.focusGained(new FocusEvent(campo, FocusEvent.FOCUS_GAINED));
    }
    campo.setText(texto);
    for (FocusListener l : campo.getFocusListeners()) {
      l.focusLost(new FocusEvent(campo, FocusEvent.FOCUS_LOST));
    }
  }
}
