import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class MOTUS extends Applet
	implements ActionListener
{
	Grille grille;		// la fenetre de la grille
	Boules boules;		// l'applet des boules
	private Button tirer;// le bouton qui lance un tirage
	
/* ************************************************************************
 * Role     : methode init redefinie
 * 
 * Parametre: 
 * Renvoie  : cree la grille, l'applet des boules et les boutons
 **************************************************************************/
	public void init()
	{
		setLayout(new BorderLayout());
		
		// la grille s'affiche dans sa propre fenetre, montree par JeuMotus
		grille = new Grille();
		
		// l'applet des boules occupe toute la fenetre, masquee jusqu'au tirage
		boules = new Boules(this);
		boules.setVisible(false);
		add(boules, BorderLayout.CENTER);
		
		tirer = new Button("Tirer une boule");
		tirer.addActionListener(this);
		add(tirer, BorderLayout.NORTH);
		
		initBoutons();// on initialise les boutons
	}// init
	
/* ************************************************************************
 * Role     : remet les boutons pour le prochain tirage
 * 
 * Parametre: 
 * Renvoie  : 
 **************************************************************************/
	public void initBoutons()
	{
		tirer.setVisible(true);
		validate();// on replace les composants
	}// initBoutons
	
/* ************************************************************************
 * Role     : gestion evenement du bouton
 * 
 * Parametre: ActionEvent e: collection des attributs de l'evenement
 * Renvoie  : masque les boutons et affiche les boules a tirer
 **************************************************************************/
	public void actionPerformed(ActionEvent e)
	{
		tirer.setVisible(false);
		boules.setVisible(true);
		validate();// les boules occupent toute la fenetre
	}// actionPerformed
}// MOTUS
