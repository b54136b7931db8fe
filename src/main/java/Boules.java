import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Random;

import javax.swing.JOptionPane;

public class Boules extends Applet 
	implements MouseListener
{
	MOTUS pere;
	private Random alea;
	
/* ************************************************************************
 * Role     : constructeur
 * 
 * Parametre: MOTUS parent: le conteneur applet
 * Renvoie  : permet d'instancier la classe 
 **************************************************************************/
	Boules(MOTUS parent)
	{
		// reference sur l'applet conteneur MOTUS
		pere = parent;
		
		// Registers itself so that a click anywhere on this panel draws a ball.
		addMouseListener(this);
	}
	
/* ************************************************************************
 * Role     : methode paint redefinie
 * 
 * Parametre: Graphics g: collection des attributs graphiques de l'applet
 * Renvoie  : affiche a l'ecran 100 boules de couleurs et de coordonnees aleatoires
 **************************************************************************/	
	public void paint(Graphics g)
	{
		int i;// indice
		int w = getSize().width; // determine la largeur de l'applet
		int h = getSize().height;// determine la hauteur
		
		int r = 0;	// couleur boule
		int v = 0;
		int b = 0;
		
		int x = 0; // coordonnees boule
		int y = 0; 
			
		// A new generator on each paint, so every repaint scatters the balls differently.
		alea = new Random();// instancie la classe pour generer les nombres aleatoires
		 
		// The panel must be wider and taller than 40 pixels, since nextInt(w-40) needs a positive
		// bound; this also keeps each ball inside, e.g. width 300 gives x from 0 to 259.
		for (i = 0 ; i < 100 ; i++)// 100 boules
		{
		   // couleur aleatoire
		   r = alea.nextInt(255);
		   v = alea.nextInt(255);
		   b = alea.nextInt(255);
		   // Each component falls between 0 and 254, since nextInt excludes its bound.
		   g.setColor(new Color(r,v,b));
		   // coordonees aleatoires
		   g.fillOval(alea.nextInt(w-40) , alea.nextInt(h-40) , 40, 40);// affiche une boule
		}// for
	}//paint
	
/* ************************************************************************
 * Role     : gestion evenement de la souris
 * 
 * Parametre: MouseEvent e: collection des attributs de l'evenement de la souris
 * Renvoie  : tire une boule, la retire de la grille et revient aux boutons
 **************************************************************************/	
	public void mouseClicked(MouseEvent e)
	{	
		int num;
		 
		// The number is removed from the grid right after it is shown, so it cannot be drawn
		// again.
		num = pere.grille.choisirUneBoule();
		JOptionPane.showMessageDialog(null,"Boule choisie : " + String.valueOf(num));			
		
		pere.grille.setBoule(num);
		
		// The ball panel is hidden before the buttons are restored, then the container repaints to
		// show them.
		pere.boules.setVisible(false);// on masque l'applet	
		pere.initBoutons();			  // et on initialise les boutons 
		pere.repaint(); 			  // on rafraichit l'applet conteneur MOTUS   
	}//mouseClicked
	
/* ************************************************************************
 * Role     : gestion evenement de la souris
 * 
 * Parametre: MouseEvent e: collection des attributs de l'evenement de la souris
 * Renvoie  : rien, evenements ignores
 **************************************************************************/
	public void mousePressed(MouseEvent e){}
	
	public void mouseReleased(MouseEvent e){}
	
	public void mouseEntered(MouseEvent e){}
		
	public void mouseExited(MouseEvent e){}
}//Boules
