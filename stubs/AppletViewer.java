// Stand-in for the applet viewer, which current JDKs no longer ship. It does the host's part for
// one page and no more: reads the page, takes the attributes of its <applet> tag as the applet's
// parameters, creates the class named by code, puts it in a Frame, calls init(), shows the window
// at the size the applet asked for and calls start(). Closing the window ends the program.
//   java -cp target/classes stubs/AppletViewer.java CircularApplet4.html

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppletViewer implements AppletStub {
  Map<String, String> parametros = new HashMap<>();   //atributos del <applet>, en minusculas
  URL documento, base;
  Applet applet;

  public static void main(String[] args) throws Exception {
    new AppletViewer().muestra(new File(args[0]));
  }

  void muestra(File pagina) throws Exception {
    documento = pagina.toURI().toURL();
    base = new URL(documento, ".");
    Matcher etiqueta = Pattern.compile("<applet\\s([^>]*)>", Pattern.CASE_INSENSITIVE)
        .matcher(Files.readString(pagina.toPath()));
    if (!etiqueta.find()) throw new IllegalArgumentException("no <applet> tag in " + pagina);
    Matcher atributo = Pattern.compile("([\\w-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))")
        .matcher(etiqueta.group(1));
    while (atributo.find()) {
      String valor = atributo.group(2) != null ? atributo.group(2)
          : atributo.group(3) != null ? atributo.group(3) : atributo.group(4);
      parametros.put(atributo.group(1).toLowerCase(), valor);
    }

    applet = (Applet) Class.forName(getParameter("code")).getDeclaredConstructor().newInstance();
    applet.setStub(this);
    Frame marco = new Frame(getParameter("code"));
    marco.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
    marco.add(applet);
    applet.init();
    marco.pack();
    marco.setVisible(true);
    applet.start();
  }

  /**
   * Always true in this stub, while the applet viewer reports an applet as active only from just
   * before start to just before stop.
   */
  public boolean isActive() {
    return true;
  }

  public URL getDocumentBase() {
    return documento;
  }

  public URL getCodeBase() {
    return base;
  }

  public String getParameter(String nombre) {
    return parametros.get(nombre.toLowerCase());
  }

  /**
   * Null in this stub, whereas the applet viewer gives the applet a context for calls such as
   * showDocument and getApplet.
   */
  public AppletContext getAppletContext() {
    return null;
  }

  // The applet's setSize reaches here: the window is packed around this size.
  public void appletResize(int ancho, int alto) {
    applet.setPreferredSize(new Dimension(ancho, alto));
  }
}
