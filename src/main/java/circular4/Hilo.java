/*
 * Runs the animation on its own thread, driven by integer messages queued through putMsg. Queued
 * messages are always served first, one per pass, and only an empty queue lets a running thread
 * step the canvas and wait one dt. All of run holds this object's monitor, which is released only
 * inside wait.
 */
package circular4;

import java.util.LinkedList;

//hilo de la animacion: mensajes 0 lo para, 2 lo reanuda, 1 avanza un paso
class Hilo extends Thread{
  CircularApplet4 applet;
  LinkedList<Integer> mensajes=new LinkedList<Integer>();   //mensajes aun sin atender
  boolean bCorre=false;                //empieza parado

  public Hilo(CircularApplet4 applet) {
    this.applet = applet;
  }

  // Also called from this thread inside mover(): the monitor is reentrant and the message is
  // only queued, so nothing waits for it.
  synchronized void putMsg(int msg){
    mensajes.add(msg);
    notify();
  }

  // mover() runs holding the monitor, so a putMsg from the event thread waits for the step in
  // progress and the message is read before the next step. wait() lets the monitor go.
  public synchronized void run(){
    try{
      while(true){
        if(!mensajes.isEmpty()){
          int msg=mensajes.removeFirst();
          // Every message rewrites the running flag and only 2 sets it, so a step (1) also leaves
          // a running animation stopped after that step.
          bCorre=(msg==2);
          if(msg==1) applet.canvas.mover();
        }
        else if(bCorre){
          applet.canvas.mover();
          // The notify in putMsg cuts this wait short, so a message is served without waiting out
          // the rest of the dt.
          wait((long)(applet.canvas.dt*1000));    //un dt de tiempo simulado
        }
        else wait();
      }
    }
    catch(InterruptedException e){}
  }
}
