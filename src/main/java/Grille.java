import java.awt.Frame;

public class Grille
	extends Frame
{
	/**
	 * Every grid operation is passed on to this applet, which holds the numbers.
	 */
	private GrilleApplet grilleApplet;
	
/* ************************************************************************
 * Role     : constructeur
 * 
 * Parametre: 
 * Renvoie  : instancie la classe  
 **************************************************************************/	
	
	public Grille()
	{
		super("Grille de motus");// appelle le constructeur Frame
		
		// *** proprietes de la fenetre principale
		setResizable(false);//pas de redimensionnement
		setLocation(600,200);// place la fenetre dans le coin
		// Five 40-pixel cells take 200 pixels each way; the extra room is left for the frame
		// borders and title bar.
		setSize(210, 230);	 // dimensionne la fenetre
		
		// *** creation objet applet
		try
		{
			grilleApplet = new GrilleApplet();	// instancie la classe Applet
			// init is called by hand because an applet placed in a Frame is not started by a
			// browser; the table stays empty until it runs.
			grilleApplet.init();				// initialise la grille et les boules
		}
		catch (Exception p)
		{}// try
				
		add(grilleApplet);// ajoute l'applet a la fenetre
	}// constructeur
	
/* ************************************************************************
 * Role     : methode vide
 * 
 * Parametre: 
 * Renvoie  
 **************************************************************************/	
	private void initGrille()
	{	
	}// initGrille
	
/* ************************************************************************
 * Role     : renvoie le numero d'une boule de la grille choisie au hasard
 * 
 * Parametre: 
 * Renvoie  : le numero aleatoire
 **************************************************************************/
	public int choisirUneBoule()
	{
		// renvoie le numero de la boule choisi par l'ordinateur
		return grilleApplet.choisirUneBoule();
	}// choisirUneBoule
	
/* ************************************************************************
 * Role     : enleve le numero de la boule passe en parametre
 * 
 * Parametre: int num: le numero de la boule
 * Renvoie  : 
 **************************************************************************/
	public void setBoule(int num)
	{
		// retire la boule du tableau de l'applet
		grilleApplet.setBoule(num);
	}// setBoule
	
}// Grille
