package circular4;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class MiCanvas extends Canvas
                      implements MouseListener,
	               		     MouseMotionListener{

	CircularApplet4 parent;
  	int  wAncho,wAlto,cAlto,cAncho;      //tamano de la ventana y del caracter
  	int  orgX,orgY;                      //centro de referencia
	double escala;			     // escala horizontal y vertical
  	int opcion=0;                       
        
	final double radio = 500.0;           //radio de la trayectoria      
  	double v;			     //velocidad del movil (m/s)
	double t=0.0;		             //tiempo relativo	
	double dt=0.01; 		     //incremento de tiempo (s)
	double xPos;
	double angulo=0.0;
	double roza;
	double xCM=1.0,yCM=1.0;		     //situa el CM de la bola
	Rectangle rectBola=new Rectangle();  //área que encierra la bola
	int xBola,yBola;		     //posicion del raton al pinchar
	Rectangle rectCM=new Rectangle();   //area de arrastrar la bola
	boolean bArrastrar=false;	     //control de arrastre del raton
	Polygon pol=new Polygon();
  	Image imag;
  	Graphics gBuffer;
  	Dimension dim;


  public MiCanvas(CircularApplet4 p) {
    parent = p;
    setBackground( Color.white );
    addMouseListener(this);
    addMouseMotionListener(this);
  }

        //establece la escala y la posicion del origen
  void origenEscalas(Graphics g){
    wAncho=getSize().width;     //dimensiones de la ventana
    wAlto=getSize().height;
        //obtiene el tamano de los caracteres en pantalla
    cAlto=g.getFontMetrics().getHeight();    //alto
    cAncho=g.getFontMetrics().stringWidth("0");     //ancho

        //origen de coordenadas Fisicas (coordenadas de pantalla)
    orgX=4*cAncho;			//sobre la vertical bajo eje de ordenadas
    // Leaves a strip of cAlto+cAncho at the bottom; suelo() draws the floor in exactly that strip.
    orgY=wAlto-cAlto-cAncho;		//sobre el eje X y en la parte inferior
    // Pixels per metre chosen so that 2 m of height fits between orgY and one text line from the
    // top. With wAlto=400, cAlto=15 and cAncho=8: orgY=377, escala=181.
    escala=(orgY-cAlto)/2.0;		//pixels por metro

				//area arrastre bola
    int x1=orgX+(int)(0.75*escala/2);
    int y1=orgY-(int)(1.75*escala);
    int lado=(int)(1.26*escala);

    rectCM.setBounds(x1,y1,lado,lado);
    inicioBola();
  }   //origenEscalas

  void setNuevo(double roza){
    this.roza=roza;
    // Only the motion state is reset; xCM and yCM keep the last dragged position, and rectBola is
    // rebuilt from them.
    inicioBola();
    bArrastrar=false;
    opcion=0;
    xPos=0.0;t=0.0; angulo=0.0;
    repaint();
  }
  

  void setVelocidad(double veloc){
	double N1;
    v=veloc;
		//fuerza reaccion rampa sobre la rueda 1
    N1=(9.8*(2.0-xCM)-v*v*yCM/radio)/2.0;
    opcion=1;
    // Time restarts so the integration in mover() starts from rest.
    t=0.0;			     //inicio tiempo relativo al disparo
    angulo=0;
    // Both conditions are tested first so that tipping combined with sliding gets opcion 4;
    // reordering the branches would hide case 4.
    if(N1<0 && v*v/radio > roza*9.8){
      opcion=4;
      System.out.println("4 "+(v*v/radio)+"   "+(roza*9.8));
    }
    else if(N1<0){
      opcion=3;
      System.out.println("3 "+(v*v/radio)+"   "+(roza*9.8));
    }
    else if(v*v/radio > roza*9.8){
      opcion=2;
      System.out.println("2 "+(v*v/radio)+"   "+(roza*9.8));
    }
   	

  }

        //define el area que encierra a la bola
  void inicioBola(){
    int y1=orgY-(int)(yCM*escala);
    int x1=orgX+(int)(xCM*escala);
    rectBola.setBounds(x1-cAncho,y1-cAncho,2*cAncho,2*cAncho);
  }

	//integra ecuatoria posicion
  void mover(){
    // Time advances before the position is computed, so the first step already uses t=dt.
    t += dt;
    switch(opcion){
    case 0: break;
    case 1: break;
    case 2:
      // Uniform relative acceleration (v*v/radio - roza*9.8). With v=50 and roza=0.3, a=2.06, so
      // xPos passes 2 m at t≈1.39 s, about 139 steps of dt. After that, putMsg(0) is called again
      // on every step.
      xPos=(v*v/radio-roza*9.8)*t*t/2;
      if(xPos >2.0) parent.hilo.putMsg(0);
      break;
    case 3:
      double r,ang,momento;
      r=Math.sqrt((2.0-xCM)*(2-xCM)+yCM*yCM);
      // xCM is clamped to at most 1.625 by the drag handlers, so 2-xCM is at least 0.375 and the
      // quotient stays finite.
      ang=Math.atan(yCM/(2-xCM));
      // Torque about the right wheel per unit mass: weight pulls the body back down, the inertial
      // force v*v/radio tips it over. r is the distance from the right wheel contact (2,0) to the
      // CM, and ang is that line's angle above the ground.
      momento=-9.8*r*Math.cos(angulo+ang)+v*v/radio*r*Math.sin(angulo+ang);
      angulo += momento*dt*dt/2;
      if(angulo > Math.PI/2) parent.hilo.putMsg(0);
      break;
    case 4:
      xPos=(v*v/radio-roza*9.8)*t*t/2;
      if(xPos >2.0) parent.hilo.putMsg(0);
      // r, ang and momento are declared in case 3 but are in scope here; they must be reassigned
      // because case 3 did not run.
      r=Math.sqrt((2.0-xCM)*(2-xCM)+yCM*yCM);
      ang=Math.atan(yCM/(2-xCM));
      momento=-9.8*r*Math.cos(angulo+ang)+v*v/radio*r*Math.sin(angulo+ang);
      angulo += momento*dt*dt/2;
      if(angulo > Math.PI/2) parent.hilo.putMsg(0);
      break;
    }
    repaint();
  }

  void dispositivo(Graphics g){
    switch(opcion){
    case 0:
      inicial(g);
      dibujaCM(g);
      break;
    case 1: normal(g); break;
    case 2: desliza(g); break;
    case 3: case 4: vuelca(g); break;
    }
    suelo(g);
  }

  void desliza(Graphics g){
	int x1,x2,y1,y2;
	int fuerza;
    double N1,N2,Fr,Fc;
		//tubo normal
    x2=orgX+(int)(xPos*escala);
    x1=x2+(int)(2.0*escala);
    y1=orgY-(int)(2.0*escala);
    y2=orgY-(int)(0.25*escala);
    g.setColor(Color.lightGray);
    g.fillRect(x2,y1,x1-x2,y2-y1);
    g.setColor(Color.black);
    g.drawRect(x2,y1,x1-x2,y2-y1);

    g.fillRect(x2-cAncho/2,y2,cAncho,orgY-y2);
    g.fillRect(x1-cAncho/2,y2,cAncho,orgY-y2);

	   //fuerza reaccion sobre la rampa
    N1=(9.8*(2-xCM)-v*v*yCM/radio)/2.0;
    // Force arrows use 4*cAlto pixels for 9.8 (the weight), so N1=4.9 gives 2*cAlto.
    fuerza=(int)(4*cAlto*N1/9.8);
    dibujaFlecha(g,Math.PI/2,x2+cAncho/2+4,orgY,fuerza,Color.blue);

    String texto=String.valueOf((double)Math.round(N1*100)/100);
    g.drawString(texto,x2+cAncho/2+8,orgY-cAncho);
                   //fuerza sobre el suelo
    N2=9.8-N1;
    fuerza=(int)(4*cAlto*N2/9.8);
    dibujaFlecha(g,Math.PI/2,x1-cAncho/2-4,orgY,fuerza,Color.blue);
		//rozamiento
    Fr=roza*9.8;
    fuerza=(int)(4*cAlto*Fr/9.8);
    x1=x2+(int)(1.0*escala);
    dibujaFlecha(g,Math.PI,x1,orgY-cAncho,fuerza,Color.red);
    texto=String.valueOf((double)Math.round(Fr*100)/100);
    g.drawString(texto,x1+4,orgY-cAncho);

		//cuerpo y centro de masa
    x1=x2+(int)(xCM*escala);
    y1=orgY-(int)(yCM*escala);

    Fc=v*v/radio;
    fuerza=(int)(4*cAlto*Fc/9.8);
    dibujaFlecha(g,0,x1,y1,fuerza,Color.red);
   	texto=String.valueOf((double)Math.round(Fc*100)/100);
    g.drawString(texto,x1+cAncho,y1-4);

    fuerza=4*cAlto;
    dibujaFlecha(g,-Math.PI/2,x1,y1,fuerza,Color.blue);
    g.drawString("9.8",x1+4,y1+3*cAlto);
  }//desliza


  void vuelca(Graphics g){
  	int x1,x2,y1,y2,x3;
	double Fc,Fr;
	int fuerza;
    g.setColor(Color.black);
    // The same Polygon is reused by resetting npoints before each shape.
    pol.npoints=0;
		//rampa de la izquierda
        x3=orgX+(int)(xPos*escala);
	// The left part is rotated by angulo about the right wheel at (x3+2*escala, orgY). Every point
	// is the unrotated corner turned through sin/cos.
	x1=x3 + (int)((2.0+0.25*Math.sin(angulo))*escala);
	y1=orgY- (int)(0.25*escala*Math.cos(angulo));
	pol.addPoint(x1,y1);
	x1=x3 + (int)((2.0+2.0*Math.sin(angulo))*escala);
	y1=orgY- (int)(2.0*escala*Math.cos(angulo));
    pol.addPoint(x1,y1);		//pt1
	x2=x1-(int)(2.0*escala*Math.cos(angulo));
	y2=y1-(int)(2.0*escala*Math.sin(angulo));
    pol.addPoint(x2,y2);		//pt2
	x1=x2-(int)(1.75*escala*Math.sin(angulo));
	y1=y2+(int)(1.75*escala*Math.cos(angulo));
    pol.addPoint(x1,y1);		//pt3
    g.setColor(Color.lightGray);
    g.fillPolygon(pol);
    g.setColor(Color.black);
    g.drawPolygon(pol);
				//rueda
    pol.npoints=0;

    pol.addPoint(x1,y1);	//pt3
	x2=x1+(int)(cAncho*Math.cos(angulo)/2);
	y2=y1+(int)(cAncho*Math.sin(angulo)/2);
    pol.addPoint(x2,y2);		//pt4
	x1=x2-(int)(0.25*Math.sin(angulo)*escala);
	y1=y2+(int)(0.25*Math.cos(angulo)*escala);
    pol.addPoint(x1,y1);		//pt5
	x2=x1-(int)(cAncho*Math.cos(angulo));
	y2=y1-(int)(cAncho*Math.sin(angulo));
    pol.addPoint(x2,y2);		//pt6
	x1=x2+(int)(0.25*Math.sin(angulo)*escala);
	y1=y2-(int)(0.25*Math.cos(angulo)*escala);
    pol.addPoint(x1,y1);		//pt1
    g.fillPolygon(pol);
   			//rueda de la derecha
    pol.npoints=0;
	x2=x3 + (int)((2.0*escala+cAncho*Math.cos(angulo)/2));
	y2=orgY+(int)(cAncho*Math.sin(angulo)/2);
    pol.addPoint(x2,y2);		//pt1
	x1=x2+(int)(0.25*Math.sin(angulo)*escala);
	y1=y2-(int)(0.25*Math.cos(angulo)*escala);
    pol.addPoint(x1,y1);		//pt2
	x2=x1-(int)(cAncho*Math.cos(angulo));
	y2=y1-(int)(cAncho*Math.sin(angulo));
    pol.addPoint(x2,y2);		//pt3
	x1=x2-(int)(0.25*Math.sin(angulo)*escala);
	y1=y2+(int)(0.25*Math.cos(angulo)*escala);
    pol.addPoint(x1,y1);		//pt4
    g.fillPolygon(pol);
				//fuerza normal
    x1=x3+(int)(2.0*escala);
    fuerza=4*cAlto;
    dibujaFlecha(g,Math.PI/2,x1-cAncho/2-4,orgY-4,fuerza,Color.blue);
                  //fuerza de rozamiento
    Fr=roza*9.8;
    fuerza=(int)(4*cAlto*Fr/9.8);
    dibujaFlecha(g,Math.PI,x1-cAncho/2-4,orgY-4,fuerza,Color.red);
				//fuerza de inercia
    x1=x3 + (int)((2.0+yCM*Math.sin(angulo)-(2.0 - xCM)*Math.cos(angulo))*escala);
    y1=orgY- (int)((yCM*Math.cos(angulo)+(2.0-xCM)*Math.sin(angulo))*escala);
     
    Fc=v*v/radio;
    fuerza=(int)(4*cAlto*Fc/9.8);
    dibujaFlecha(g,0,x1,y1,fuerza,Color.red);
   	String texto=String.valueOf((double)Math.round(Fc*100)/100);
    g.drawString(texto,x1+cAncho,y1-4);
    fuerza=4*cAlto;
    dibujaFlecha(g,-Math.PI/2,x1,y1,fuerza,Color.blue);
    g.drawString("9.8",x1+4,y1+3*cAlto);
  }  //vuelca
       //inicio de circular4 o si la rueda no despega
  void normal(Graphics g){
	int x1,y1,y2;
	double N1,N2,Fr;
	int fuerza;
		//tubo normal
    x1=orgX+(int)(2.0*escala);
    y1=orgY-(int)(2.0*escala);
    y2=orgY-(int)(0.25*escala);
    g.setColor(Color.lightGray);
    g.fillRect(orgX,y1,x1-orgX,y2-y1);
    g.setColor(Color.black);
    g.drawRect(orgX,y1,x1-orgX,y2-y1);

    g.fillRect(orgX-cAncho/2,y2,cAncho,orgY-y2);
    g.fillRect(x1-cAncho/2,y2,cAncho,orgY-y2);

	   //fuerza reaccion sobre la rampa
    N1=(9.8*(2-xCM)-v*v*yCM/radio)/2.0;
    fuerza=(int)(4*cAlto*N1/9.8);
    dibujaFlecha(g,Math.PI/2,orgX+cAncho/2+4,orgY,fuerza,Color.blue);
    String texto=String.valueOf((double)Math.round(N1*100)/100);
    g.drawString(texto,orgX+cAncho/2+8,orgY-cAncho);
                   //fuerza sobre el suelo
    N2=9.8-N1;
    fuerza=(int)(4*cAlto*N2/9.8);
    dibujaFlecha(g,Math.PI/2,x1-cAncho/2-4,orgY,fuerza,Color.blue);
		//inercia 
    Fr=v*v/radio;
    fuerza=(int)(4*cAlto*Fr/9.8);
    x1=orgX+(int)(1.0*escala);
    dibujaFlecha(g,Math.PI,x1,orgY-cAncho,fuerza,Color.red);
    texto=String.valueOf((double)Math.round(Fr*100)/100);
    g.drawString(texto,x1+4,orgY-cAncho);

		//cuerpo y centro de masa
    x1=orgX+(int)(xCM*escala);
    y1=orgY-(int)(yCM*escala);

    dibujaFlecha(g,0,x1,y1,fuerza,Color.red);
   	texto=String.valueOf((double)Math.round(Fr*100)/100);
    g.drawString(texto,x1+cAncho,y1-4);
    fuerza=4*cAlto;
    dibujaFlecha(g,-Math.PI/2,x1,y1,fuerza,Color.blue);
    g.drawString("9.8",x1+4,y1+3*cAlto);
  }

        //escalas en la rampa
  void inicial(Graphics g){
	int x1,y1,y2;
	String texto;
    x1=orgX+(int)(2.0*escala);
    y1=orgY-(int)(2.0*escala);
    y2=orgY-(int)(0.25*escala);
    g.setColor(Color.lightGray);
    g.fillRect(orgX,y1,x1-orgX,y2-y1);
    g.setColor(Color.black);
    g.drawRect(orgX,y1,x1-orgX,y2-y1);

    g.fillRect(orgX-cAncho/2,y2,cAncho,orgY-y2);
    g.fillRect(x1-cAncho/2,y2,cAncho,orgY-y2);

	   //regla de la izquierda tambien es el modulo fuerza peso
    for(int i=0;i<=2;i++){
      y1=orgY-(int)(i*escala);
      g.drawLine(orgX,y1,orgX-cAncho,y1);
      texto=String.valueOf(i);
      g.drawString(texto,orgX-cAncho-g.getFontMetrics().stringWidth(texto),y1+cAlto/4);
      // Stops at 2 m so no tenth ticks are drawn above the top label.
      if(i==2) break;
      for(int j=1;j<10;j++){
	y1=orgY-(int)((i+(double)j/10)*escala);
	g.drawLine(orgX,y1,orgX-cAncho/2,y1);
	if(j==5) g.drawLine(orgX,y1,orgX-3*cAncho/4,y1);
      }
    }
  }  //inicial


        //suelo de color amarillo con su escala
  void suelo(Graphics g){
	int x1;
	String texto;
    g.setColor(Color.yellow);
    x1=orgX+(int)(4.0*escala);
    g.fillRect(0,wAlto-cAlto-cAncho,x1+cAlto,cAlto+cAncho);
    g.setColor(Color.black);
    g.drawRect(0,wAlto-cAlto-cAncho,x1+cAlto,cAlto+cAncho);

    g.fillRect(x1,orgY-3*cAlto,cAlto,3*cAlto);

        //escalas eje de abcisas
    for(int i=0;i<=2;i++){
	x1=orgX+(int)(i*escala);
	g.drawLine(x1,wAlto-cAlto-cAncho,x1,wAlto-cAlto);
	// Labels count down from 2, so the axis reads the distance to the right wheel, the same lever
	// arm shown by dibujaCM as 2-xCM.
	texto=String.valueOf(2-i);
	g.drawString(texto,x1-g.getFontMetrics().stringWidth(texto)/2,wAlto-2);
      if(i==2) break;
      for(int j=1;j<10;j++){
	x1=orgX+(int)((i+(double)j/10)*escala);
	g.drawLine(x1,wAlto-cAlto-cAncho,x1,wAlto-cAlto-cAncho/2);
	if(j==5) g.drawLine(x1,wAlto-cAlto-cAncho,x1,wAlto-cAlto-cAncho/4);
      }
    }
  }  //suelo

        //dibuja la posicion del centro de masa

  void dibujaCM(Graphics g){
    int y1,x1;
	String texto;
    g.setColor(Color.red);
    g.fillOval(rectBola.x,rectBola.y,rectBola.width,rectBola.height);
    g.drawRect(rectCM.x,rectCM.y,rectCM.width,rectCM.height);

    y1=rectBola.y+rectBola.height/2;
    // do-while draws at least one dash even when the ball centre is at or below the floor line.
    do{
      g.drawLine(rectBola.x+rectBola.width/2,y1,
	rectBola.x+rectBola.width/2,
	y1+cAncho/2);
      y1+=cAncho;
    }while(y1<orgY);

    x1=rectBola.x+rectBola.width/2;
    do{
      g.drawLine(x1,
	rectBola.y+rectBola.height/2,
	x1-cAncho/2,
	rectBola.y+rectBola.height/2);
      x1-=cAncho;
    }while(x1>orgX);

    g.setColor(Color.black);
    texto=String.valueOf((double)Math.round((2.0-xCM)*1000)/1000);
    g.drawString(texto,rectBola.x+rectBola.width/2+cAncho,orgY-2);
    texto=String.valueOf((double)Math.round((yCM)*1000)/1000);
    g.drawString(texto,orgX+cAncho,rectBola.y+rectBola.height/2-2);
  }//dibujaCM

        //dibuja una flecha desde (x1,y1) con angulo fi
        //y longitud
  void dibujaFlecha(Graphics g,double fi,int x1,int y1, int longitud, Color color){
    int x2,y2,cap,x3,y3;

    cap=g.getFontMetrics().stringWidth("0");
    // Arrows shorter than one character width are skipped entirely, dot included. This also drops
    // negative lengths such as N1<0.
    if(longitud < cap) return;   //no cabe la punta de flecha
    x2=x1 + (int)(longitud*Math.cos(fi));
    y2=y1 - (int)(longitud*Math.sin(fi));
    g.setColor(color);
    g.fillOval(x1-2,y1-2,4,4);
    if(longitud ==0) return;
        //linea de flecha
    g.drawLine(x1,y1,x2,y2);
        //punta de flecha
    x3=x2 - (int)(cap*Math.cos(fi-Math.PI/6));
    y3=y2 + (int)(cap*Math.sin(fi-Math.PI/6));
    g.drawLine(x2,y2,x3,y3);
    x3=x2 - (int)(cap*Math.sin(-fi+2*Math.PI/6));
    y3=y2 + (int)(cap*Math.cos(-fi+2*Math.PI/6));
    g.drawLine(x2,y2,x3,y3);
  }

        //ciclo de pintado
  public void paint(Graphics g){
    // Scales are recomputed only here. repaint() reaches update() directly, so a timer-driven
    // redraw reuses the last orgX, orgY and escala.
    origenEscalas(g);
    update(g);
  }

        //double-buffering
  public void update(Graphics g)
    {
    Dimension d = getSize();
    // gBuffer is tested first so dim is never read while still null. The off-screen image is
    // rebuilt only when the canvas size changes.
    if ((gBuffer == null) || (d.width != dim.width) || (d.height != dim.height))
      {
      dim = d;
      imag = createImage(d.width, d.height);
      gBuffer = imag.getGraphics();
      }
    gBuffer.setColor(getBackground());
    gBuffer.fillRect(0, 0, d.width, d.height);
    gBuffer.setColor(Color.black);
    dispositivo(gBuffer);
    g.drawImage(imag, 0, 0, null);
    }

  public void mousePressed(MouseEvent ev){
    if(rectBola.contains(ev.getX(),ev.getY())){
      xBola=ev.getX();  yBola=ev.getY();
      bArrastrar=true;
    }
  }
        //si el raton fue liberado
  public void mouseReleased(MouseEvent ev){
    if(bArrastrar){
      bArrastrar=false;
          //posicion del centro de la bola
      yCM=(orgY-rectBola.y-rectBola.height/2)/escala;
      xCM=(rectBola.x+rectBola.width/2-orgX)/escala;

      if(yCM<0.5) yCM=0.5;
      if(yCM>1.75) yCM=1.75;
      if(xCM<3.*0.125) xCM=3.*0.125;
      if(xCM>= 1.625) xCM=1.625;

      rectBola.y= orgY-(int)(yCM*escala)-rectBola.height/2;
      rectBola.x= orgX+(int)(xCM*escala)-rectBola.width/2;
      xBola=ev.getX();  yBola=ev.getY();
      repaint();
    }
  }
    //c.i. rectBola dentro de area arrastre y se arrastra el raton
  public void mouseDragged(MouseEvent ev){
   // The ball moves only while its centre is still inside rectCM. After the move the CM is clamped
   // and the rectangle snapped back to the clamped position.
   if(bArrastrar &&
      rectBola.x+rectBola.width/2 >= rectCM.x &&
      rectBola.x+rectBola.width/2 <= rectCM.x+rectCM.width &&
      rectBola.y+rectBola.height/2 >=rectCM.y &&
      rectBola.y+rectBola.height/2 <=rectCM.y+rectCM.height){
      rectBola.y += ev.getY()-yBola;
      rectBola.x += ev.getX()-xBola;
          //posicion del centro de la bola
      yCM=(orgY-rectBola.y-rectBola.height/2)/escala;
      xCM=(rectBola.x+rectBola.width/2-orgX)/escala;

      if(yCM<0.5) yCM=0.5;
      if(yCM>1.75) yCM=1.75;
      if(xCM<3.*0.125) xCM=3.*0.125;
      if(xCM>= 1.625) xCM=1.625;

      rectBola.y= orgY-(int)(yCM*escala)-rectBola.height/2;
      rectBola.x= orgX+(int)(xCM*escala)-rectBola.width/2;
   }
   // Updated on every drag event so the next delta is measured from the last mouse position, even
   // when nothing moved.
   xBola=ev.getX();  yBola=ev.getY();
   repaint();
  }

        //cuando se mueve el raton
  public void mouseMoved(MouseEvent ev){
  }

        //si se pincha el raton
  public void mouseClicked(MouseEvent ev){
  }

        //el raton entra en la ventana
  public void mouseEntered(MouseEvent ev){}
        //el raton sale de la ventana
  public void mouseExited(MouseEvent ev){ }
  

}  //MiCanvas  class
