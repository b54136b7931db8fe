import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.util.Random;

import javax.swing.JOptionPane;

public class GrilleApplet extends Applet
{
	private int num_ligne;
	private int num_col;
	private int num_boules[][];
	private Random alea;
	private boolean messageAffiche;// le message de motus est ouvert
	
/* ************************************************************************
 * Role     : constructeur
 * 
 * Parametre: 
 * Renvoie  : instancie la classe  
 **************************************************************************/	
	public GrilleApplet()
	{
		// -1 in either field means no motus; a value from 0 to 4 names the finished row or column
		// to paint in red.
		num_ligne = num_col = -1;// constructeur par defaut
	}// constructeur applet
	
/***************************************************************************/
//	void init()
//	initialise le tableau des boules
/***************************************************************************/
	public void init()
	{
		initTab();// initialise le tableau des boules
	}// init
/***************************************************************************/
//	void initTab()
//	initialise le tableau des boules
/***************************************************************************/
	public void initTab()	
	{
		int nb=0, x=0, y=0, val=0,yEnA_Marre=0;
		alea = new Random();
		// Cells start at 0; -1 marks a yellow ball.
		num_boules = new int[5][5];
		
		// A cell already yellow is drawn again, so exactly five distinct cells turn yellow.
		while (nb < 5)
		{			
			x = alea.nextInt(5);// on choisit une case au hasard
			y = alea.nextInt(5);
			if (num_boules[x][y] != -1) // pas encore de boule jaune dans cette case
			{
				nb++;
				num_boules[x][y] = -1;// c'est une boule jaune
			}// if
		}// while
				
		int i = 0;
		nb=0;x=0;y=0;
		int tab[] = new int[25];
		// Scans cells row by row (x row, y column), skipping yellow ones; the counter stops the
		// loop after 999 passes.
		while (nb < 20 && ++yEnA_Marre!=1000)
		{
			if (num_boules[x][y]==-1)
			{
				if (++y==5)
				{
					x++;
					y=0;
				}
			}// if
			else if (nb < 20)
			{
				// Values run from 50 to 99, each used once through tab.
				val = alea.nextInt(50) + 50;
				// On a duplicate, i is set to nb and the loop increment makes it nb+1, so the test
				// below rejects the value and another is drawn.
				for (i = 0 ; i < nb ; i++)
				{
					if (val == tab[i])
						i = nb;	
				}// for
				if (i == nb)
				{
					tab[nb] = val;
					num_boules[x][y] = val;
					if (++y==5)
					{
						x++;
						y=0;
					}// if
					nb++;
				}// if
			}// if
		}// while
	}// initTab
	
/***************************************************************************/
//	int choisirUneBoule()
//	l'ordinateur choisi une boule
/***************************************************************************/
	public int choisirUneBoule()		
	{
		int num;
		// Recurses until it hits a numbered cell, so at least one must remain.
		num = num_boules[alea.nextInt(5)][alea.nextInt(5)];
		if (num == -1) // boule jaune choisie, on retire un autre numero
			return choisirUneBoule();
		else
			return num;// la boule avec le numero choisi
	}// choisirUneBoule

/***************************************************************************/
//	void setBoule(int val)
//	chaque joueur enleve les numero choisis
/***************************************************************************/
	public void setBoule(int val)	
	{
		// y starts at -1 so the first step lands on [0][0]; val must be in the grid or the search
		// runs past the last row.
		int x = 0, y = -1;
		int num = 0;
		
		// recherche la case contenant le numero
		for (num=0; val!=num; num=num_boules[x][y])
				if (++y==5)
				{
					y=0;
					x++;
				}
		// la case devient une boule jaune
		num_boules[x][y]=-1;
					
		// y a motus
		yaMotus(x,y);
							
		// on repaint
		repaint();
	}// setBoule
	
/***************************************************************************/
//	void recommencer()
//	affiche le message de motus et recommence
/***************************************************************************/	
	public void recommencer()
	{
		messageAffiche = true;// un repaint sous le message n'en ouvre pas un autre
		JOptionPane.showMessageDialog(null,"Y a Motus Bavo Tej!");
		messageAffiche = false;
		num_ligne = num_col = -1;
		initTab();
		repaint();
	}// recommencer

/***************************************************************************/
//	void paint(Graphics g)
//	redefini la methode paint
/***************************************************************************/	
	public void paint(Graphics g)
	{
		int x=0, y=0,i;
		g.setColor(Color.BLACK);// le tracee des rectangles en noir	
		g.setFont( new Font("Arial", Font.BOLD,14)); // la police du texte
		int ligne=0;
		int col=0;
		int istr=0;
		for (i=0; i<5; )// i compte les lignes dessinees
		{
			g.setColor(Color.BLACK);
			g.drawRect(x,y,40,40); // les rectangles
			// y a motus?
			if (ligne==num_ligne || col==num_col)
			{
				// on dessine un rectangle en rouge 
				g.setColor(Color.RED);
				g.fillRect(x+2,y+2,35,35);
				g.setColor(Color.BLACK);
				// Only one of num_ligne and num_col is set at a time, so exactly five red cells
				// spell M, O, T, U, S.
				g.drawString(String.valueOf("MOTUS".charAt(istr++)),x+15,y+25);// la lettre
			}
			else
			{
				// boule jaune
				if (num_boules[ligne][col]==-1)
				{
					g.setColor(Color.YELLOW);
					g.fillOval(x,y,40,40);// on dessine une boule en jaune
				}// if
				else
					g.drawString(String.valueOf(num_boules[ligne][col]),x+15,y+25);// le numero
			}// else
			col++;
			x+=40;
			// Five cells fill 200 pixels: go to the next row.
			if (x==200)
			{
				i++;
				x=0;
				y+=40;
				col = 0;
				ligne++;
			}// if
		}// for
		// Once the finished line is drawn, a new grid is dealt, unless its message is already open.
		if ((num_ligne!=-1 || num_col!=-1) && !messageAffiche)
			recommencer();
	}// paint
	
/***************************************************************************/
//	void yaMotus(int ligne,int col)
//	y a motus?
/***************************************************************************/		
	private void yaMotus(int ligne, int col)		
	{
		boolean l=true;// y a motus sur la ligne?
		boolean c=true;// y a motus sur la colonne?
		
		// y a motus sur la colonne
		for (int i = 0; i < 5 && c; c=(num_boules[i++][col]==-1));
		// c stays true only if all five cells of the column are yellow.
		if (c)
		{
			num_ligne = -1;
			num_col = col;
		}// if
		// y a motus sur la ligne
		for (int i = 0; i<5 && l; l=(num_boules[ligne][i++]==-1));
		// Checked after the column, so when both are complete the row is shown.
		if (l)
		{
			num_ligne = ligne;
			num_col = -1;
		}
	}// yaMotus
}// GrilleApplet
