/*
 * Builds an applet with a drawing canvas in the centre and, below it, a control strip: a friction
 * field and a velocity field, each paired with a scrollbar, plus four buttons. jbInit sizes the
 * applet from its WIDTH and HEIGHT parameters, attaches Accion and Barra listeners that call back
 * into the handler methods here, and starts the Hilo thread. The handlers parse the text fields,
 * pass the values to the canvas and send numeric messages to the thread. The buttons are enabled
 * in a fixed order: Nuevo enables Empieza, which in turn enables Pausa and Paso.
 */
package circular4;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;

public class CircularApplet4 extends Applet {

  Panel bevelPanel1 = new Panel();
  Button btnEmpieza = new Button();
  Button btnPausa = new Button();
  Button btnPaso = new Button();
  Panel bevelPanel5 = new Panel();
  Panel bevelPanel7 = new Panel();
  Label label3 = new Label();
  TextField textRoza = new TextField();
  Scrollbar sbRoza = new Scrollbar();
  Panel bevelPanel8 = new Panel();
  FlowLayout flowLayout5 = new FlowLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  BorderLayout borderLayout5 = new BorderLayout();
  FlowLayout flowLayout1 = new FlowLayout();
  Panel bevelPanel2 = new Panel();
  Panel bevelPanel3 = new Panel();
  Label label1 = new Label();
  TextField textVelocidad = new TextField();
  Scrollbar sbVelocidad = new Scrollbar();
  FlowLayout flowLayout2 = new FlowLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout3 = new BorderLayout();
  MiCanvas canvas;
  Hilo hilo;
  /**
   * True while the thread is meant to be running, so the next Pausa click stops it; false after a
   * pause or a single step, so the next click resumes.
   */
  boolean bPausa = false;
  Button btnNuevo = new Button();

  public void init() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  public void jbInit() throws Exception {
    // Both parameters must be present and integral; otherwise parseInt throws, init only prints
    // the trace, and the remaining setup is skipped.
    int ancho  = Integer.parseInt(getParameter ("WIDTH"));
    int alto   = Integer.parseInt(getParameter ("HEIGHT"));
    setSize (new Dimension (ancho, alto));
    
    // Both take this applet so they can reach its state; the thread is only started at the end of
    // setup.
    canvas = new MiCanvas(this);
    hilo = new Hilo(this);
    bevelPanel1.setBackground(new Color(192, 192, 192));
    bevelPanel1.setLayout(borderLayout3);
    this.setLayout(borderLayout5);
    
    Accion accion = new Accion(this);
    btnEmpieza.addActionListener(accion);
    btnPaso.addActionListener(accion);
    btnPausa.addActionListener(accion);
    btnNuevo.addActionListener(accion);
    
    Barra barra = new Barra(this);
    sbRoza.addAdjustmentListener(barra);
    sbVelocidad.addAdjustmentListener(barra);
    
    btnEmpieza.setLabel("Empieza");
    btnPausa.setLabel("  Pausa  ");
    btnPaso.setLabel("Paso");
    bevelPanel5.setLayout(borderLayout2);
    flowLayout5.setVgap(1);
    bevelPanel2.setLayout(borderLayout1);
    bevelPanel3.setLayout(flowLayout2);
    label1.setText("Velocidad (m/s)");
    textVelocidad.setText("50.0");
    textVelocidad.setColumns(4);
    flowLayout2.setAlignment(FlowLayout.RIGHT);
    flowLayout2.setVgap(1);
    btnNuevo.setLabel("Nuevo");
    sbVelocidad.setValue(50);
    sbVelocidad.setOrientation(Scrollbar.HORIZONTAL);
    bevelPanel7.setLayout(flowLayout5);
    bevelPanel8.setLayout(flowLayout1);
    ValidaDouble valDouble = new ValidaDouble();
    textRoza.addFocusListener(valDouble);
    textVelocidad.addFocusListener(valDouble);
    sbRoza.setOrientation(Scrollbar.HORIZONTAL);
    bevelPanel8.setBackground(Color.gray);
    textRoza.setText("0.6");
    textRoza.setColumns(4);
    label3.setText("Coef. rozamiento");
    sbRoza.setValue(60);
    flowLayout5.setAlignment(FlowLayout.RIGHT);

    this.add(bevelPanel1,  BorderLayout.SOUTH);
    this.add(canvas,  BorderLayout.CENTER);
    bevelPanel1.add(bevelPanel5,  BorderLayout.WEST);
    bevelPanel5.add(bevelPanel7,  BorderLayout.CENTER);
    bevelPanel7.add(label3, null);
    bevelPanel7.add(textRoza, null);
    bevelPanel5.add(sbRoza,  BorderLayout.SOUTH);
    bevelPanel1.add(bevelPanel8, BorderLayout.EAST);
    bevelPanel8.add(btnNuevo, null);
    bevelPanel8.add(btnEmpieza, null);
    bevelPanel8.add(btnPausa, null);
    bevelPanel8.add(btnPaso, null);
    bevelPanel1.add(bevelPanel2,  BorderLayout.CENTER);
    bevelPanel2.add(bevelPanel3,  BorderLayout.CENTER);
    bevelPanel3.add(label1, null);
    bevelPanel3.add(textVelocidad, null);
    bevelPanel2.add(sbVelocidad,  BorderLayout.SOUTH);
    
    // At first only Nuevo is usable, so a simulation has to be created before it can be started,
    // paused or stepped.
    btnPausa.setEnabled(false);
    btnEmpieza.setEnabled(false);
    btnPaso.setEnabled(false);
    
    // Started only after every component has been created, wired and added.
    hilo.start();
  }

  // Messages to the thread: 0 stops it, 2 resumes it, 1 advances one step
  void btnNuevo_actionPerformed(ActionEvent e) {
    
    // The thread is stopped before setNuevo and resumed after it; non-numeric friction text makes
    // Double.valueOf throw, and the later steps do not run.
    hilo.putMsg(0);
    double mu = Double.valueOf(textRoza.getText()).doubleValue();
    btnEmpieza.setEnabled(true);
    canvas.setNuevo(mu);
    hilo.putMsg(2);
  }

  void btnEmpieza_actionPerformed(ActionEvent e) {
    double v = Double.valueOf(textVelocidad.getText()).doubleValue(); 
    btnPausa.setEnabled(true);
    btnPaso.setEnabled(true);
    btnPausa.setLabel("  Pausa  ");
    // Marks the thread as running so the first Pausa click sends the stop message.
    bPausa = true;
    canvas.setVelocidad(v);
    hilo.putMsg(2);
  }

  /**
   * Toggles between stopping and resuming, keeping the label in step with the next action.
   */
  void btnPausa_actionPerformed(ActionEvent e) {
    if(bPausa) {
      hilo.putMsg(0);
      btnPausa.setLabel("Continua");
      bPausa = false;
    }
    else {
      btnPausa.setLabel("  Pausa  ");
      hilo.putMsg(2);
      bPausa = true;
    }
  }

  /**
   * After a single step the thread counts as paused, so the next Pausa click, labelled Continua,
   * resumes it.
   */
  void btnPaso_actionPerformed(ActionEvent e) {
    hilo.putMsg(1);
    btnPausa.setLabel("Continua");
    bPausa = false;
  }

  public String getAppletInfo() {
    return ("(C) Autor Ejemplo. Universidad Ejemplo");
  }

  /**
   * Scales the scrollbar value to a coefficient in hundredths: 60 becomes round(600) / 1000 = 0.6,
   * the field's initial text.
   */
  void sbRoza_adjustmentValueChanged(AdjustmentEvent e) {
    int valor = sbRoza.getValue();
    textRoza.setText( String.valueOf(((double)
    Math.round(valor*10))/1000) );
  }

  /**
   * Shows the raw scrollbar value as a double, so 50 becomes "50.0", matching the field's initial
   * text.
   */
  void sbVelocidad_adjustmentValueChanged(AdjustmentEvent e) {
    double valor = sbVelocidad.getValue();
    textVelocidad.setText( String.valueOf(valor) );
  }
}
