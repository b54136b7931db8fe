import java.awt.Cursor;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class JeuMotus extends JFrame
{
	JeuMotus()
	{
		super("Motus");	// titre
		
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setResizable(false);// pas de redimensionnement de la taille
		
		setSize(330, 545);	// dimensionne la fenetre
		
		setLocation(200,120);// place la fenetre dans le coin superieur
		
		// on cree et on ajoute le conteneur applet a la fenetre
		MOTUS motus = null;
		
		try
		{
			motus = new MOTUS();	// instancie la classe
			// init is called by hand since the applet runs inside a JFrame, not a browser.
			motus.init();			// et l'initialise	
			getContentPane().add(motus);// on ajoute a la fenetre
		}// try
		catch (Exception p)// exception
		{
			JOptionPane.showMessageDialog(this,p.toString());
		}// catch
			
		setVisible(true);	// et on affiche tout
		// The grid opens in its own window, after the main window is shown.
		motus.grille.setVisible(true);// et on affiche la grille
		setFocusable(true);		// se concentre sur les touches au clavier
	}// constructeur
	
/***************************************************************************/
//	
//	cree la fenetre	
/***************************************************************************/
	public static void main(String[] x)
	{
		// cree la fenetre principale
		new JeuMotus();
	}// main
	
/***************************************************************************/
//	int choisirBoule()
//	ouvre une fenetre de choix des boules, renvoie toujours 0
/***************************************************************************/		
	public static int choisirBoule()	
	{
		JFrame choix = new JFrame("Choix boules");
		choix.setSize(200, 200);
		// Closing this window ends the whole program, not just this window.
		choix.setDefaultCloseOperation  (JFrame.EXIT_ON_CLOSE); 
		choix.setVisible(true);
		choix.setResizable(false);
		choix.setAlwaysOnTop(true);
		choix.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		JPanel boules = new JPanel();
		ImageIcon image = null;
		try
		{
			// Toolkit ne lit pas le format bmp, ImageIO le lit
			image = new ImageIcon(ImageIO.read(new File("boules.bmp")));
		}// try
		catch (IOException p)// exception
		{
			JOptionPane.showMessageDialog(choix,p.toString());
		}// catch


		JLabel icoBoules = new JLabel(image);// l'etiquette affiche l'image
		boules.add(icoBoules);
		choix.add(boules);
		choix.validate();// la fenetre est deja affichee, on replace les composants
		return 0;
	}// choisirBoule
}// JeuMotus
